/*
 * Hosts a barcode-reader fragment and hands the first usable QR value back to the calling activity
 * as a result extra named "QR_CODE". onCreate loads the layout and initViews registers this
 * activity as the fragment's listener. The fragment then delivers scans to onScanned. Payloads
 * starting with '<' are parsed as XML and only their IMEI field is returned, while any other text
 * is returned as is. The remaining listener callbacks do nothing.
 */
package com.galsavik.fleetowner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.vision.barcode.Barcode;
import com.galsavik.commons.utils.scanners.BarcodeReader;
import com.galsavik.fleetowner.R;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FleetOwnerScanActivity extends AppCompatActivity implements BarcodeReader.BarcodeReaderListener {
    FrameLayout cancelFL;
    TextView headingTV;

    BarcodeReader barcodeReader;
    private Context mcontext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fleet_owner_scan);

        mcontext = this;

        initViews();
    }

    private void initViews() {
        cancelFL = findViewById(R.id.fl_cancel);
        headingTV = findViewById(R.id.tv_heading);
        headingTV.setText("Scan QR Code");

        // get the barcode reader instance
        barcodeReader = (BarcodeReader) getSupportFragmentManager().findFragmentById(R.id.barcode_scanner);
        // Without this registration the fragment's scan callbacks never reach this activity. The
        // layout must contain a BarcodeReader with id barcode_scanner.
        barcodeReader.setListener(this);

        cancelFL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishing without setResult gives the caller the default RESULT_CANCELED.
                finish();
            }
        });
    }

    @Override
    public void onCameraPermissionDenied() {

    }

    @Override
    public void onScanned(Barcode barcode) {
        // The beep plays before validation, so empty scans still beep.
        barcodeReader.playBeep();

        if (barcode.displayValue == null || barcode.displayValue.isEmpty())
            return;

        // Newlines are stripped from the value, so "AB\nC" becomes "ABC".
        String qrString = barcode.displayValue.replaceAll("\n", "");
        if (qrString.isEmpty())
            return;
        if (qrString.charAt(0) == '<') {
            XmlToJson xmlToJson = new XmlToJson.Builder(qrString).build();

            String jsonString = xmlToJson.toString();
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                // If there is no top-level IMEI key, getString throws, the catch only logs, and
                // the activity stays open to scan again.
                String docId = jsonObject.getString("IMEI");
                Intent intent = new Intent();
                intent.putExtra("QR_CODE", docId);
                setResult(RESULT_OK, intent);
                finish();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Intent intent = new Intent();
            intent.putExtra("QR_CODE", qrString);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onScannedMultiple(List<Barcode> barcodes) {

    }

    public void onBitmapScanned(SparseArray<Barcode> sparseArray) {

    }

    public void onScanError(String errorMessage) {

    }
}
