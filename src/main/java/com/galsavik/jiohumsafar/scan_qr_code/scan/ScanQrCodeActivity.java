/*
 * Hosts the BarcodeReader fragment and acts as its listener: each single scan is cleaned and
 * checked, and it either ends the activity with the number or opens the invalid-code dialog. The
 * paused flag is shared between onScanned and the dialog callbacks, so while the dialog is up
 * every scan is dropped until the user taps try again. The close button, a denied camera
 * permission, or cancel in the dialog all finish without setResult, which gives the caller
 * RESULT_CANCELED.
 */
package com.galsavik.jiohumsafar.scan_qr_code.scan;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.scanners.BarcodeReader;
import com.galsavik.jiohumsafar.R;
import com.galsavik.jiohumsafar.databinding.ScanQrCodeActivityBinding;
import com.galsavik.jiohumsafar.scan_qr_code.invalid_qr_code.InvalidQrCodeDialog;
import com.galsavik.jiohumsafar.scan_qr_code.invalid_qr_code.ScanInterface;
import com.google.android.gms.vision.barcode.Barcode;

import java.util.List;

/**
 * Scans the tracking device's QR code and returns its IMEI to the caller under the "QR_CODE"
 * extra with RESULT_OK. A code that holds no IMEI (15 or 16 digits) shows InvalidQrCodeDialog,
 * from which the user scans again or gives up.
 */
public class ScanQrCodeActivity extends AppCompatActivity implements BarcodeReader.BarcodeReaderListener {

    ScanQrCodeActivityBinding binding;
    BarcodeReader barcodeReader;
    InvalidQrCodeDialog invalidQrCodeDialog;
    /** Codes read while the invalid-code dialog is up are ignored. */
    boolean paused = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scan_qr_code);
        binding.titleTv.setText(R.string.scan_qr_code);
        binding.closeIb.setOnClickListener(view -> finish());
        barcodeReader = new BarcodeReader();
        barcodeReader.setListener(this);
        // The listener is set before the fragment is attached, so the first scan already reaches
        // onScanned.
        getSupportFragmentManager().beginTransaction().replace(R.id.barcode_scanner, barcodeReader).commit();
    }

    @Override
    public void onScanned(Barcode barcode) {
        if (paused) {
            return;
        }
        // The beep plays for every scan that gets past the pause check, before the value is
        // checked, so invalid codes beep too.
        barcodeReader.playBeep();
        // Every line break is removed and outer blanks trimmed, so 15 digits followed by a
        // newline, or split over two lines, still pass; a null value becomes empty and fails.
        String imei = barcode.displayValue == null ? "" : barcode.displayValue.replaceAll("\n", "").trim();
        // The whole string must be digits: for example 14 digits, 17 digits, or any letter or
        // inner space fails.
        if (imei.matches("\\d{15,16}")) {
            setResult(RESULT_OK, new Intent().putExtra("QR_CODE", imei));
            finish();
        } else {
            showInvalidQrCodeDialog();
        }
    }

    private void showInvalidQrCodeDialog() {
        // Set before the dialog is shown, since the reader can keep reporting the same code while
        // it opens.
        paused = true;
        invalidQrCodeDialog = new InvalidQrCodeDialog();
        invalidQrCodeDialog.setScanInterface(new ScanInterface() {
            @Override
            public void tryAgain(boolean tryAgain) {
                // Scanning resumes whatever value the argument has.
                paused = false;
            }

            @Override
            public void cancel(boolean cancel) {
                finish();
            }
        });
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment prev = getSupportFragmentManager().findFragmentByTag("InvalidQrCodeDialog");
        if (prev != null) {
            // An earlier dialog still registered under the tag is removed in the same transaction
            // that shows the new one, so at most one is attached.
            ft.remove(prev);
        }
        // Back and outside taps cannot close it, so the flag is cleared only through try again,
        // while cancel ends the activity.
        invalidQrCodeDialog.setCancelable(false);
        invalidQrCodeDialog.show(ft, "InvalidQrCodeDialog");
    }

    /**
     * Multiple-code and bitmap results are ignored here; only single scans are acted on.
     */
    @Override
    public void onScannedMultiple(List<Barcode> barcodes) {
    }

    @Override
    public void onBitmapScanned(SparseArray<Barcode> sparseArray) {
    }

    @Override
    public void onScanError(String errorMessage) {
        CustomToast.showShortToastMessage(this, errorMessage);
    }

    @Override
    public void onCameraPermissionDenied() {
        finish();
    }
}
