/*
 * Shows the camera preview on a SurfaceView and decodes each preview frame with ZXing on a single
 * background thread. The camera opens only when the surface exists, the fragment is resumed and
 * the camera permission is granted. Both onResume and surfaceCreated call startCamera, so
 * whichever of them comes last opens the camera. onPause and surfaceDestroyed release it. A
 * decoded code is wrapped in a vision Barcode and posted to the listener on the main thread, and
 * camera start failures go to onScanError.
 */
package com.galsavik.commons.utils.scanners;

import android.Manifest;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shows the back camera and reads codes (ZXing) from its preview frames; each code read is handed
 * to the listener on the main thread.
 */
public class BarcodeReader extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /**
     * Callers pass the listener to setListener. onScanned is posted to the main looper.
     * onScanError and onCameraPermissionDenied come from lifecycle and permission callbacks, so
     * they also run on the main thread.
     */
    public interface BarcodeReaderListener {
        void onScanned(Barcode barcode);

        void onScannedMultiple(List<Barcode> barcodes);

        void onBitmapScanned(SparseArray<Barcode> sparseArray);

        void onScanError(String errorMessage);

        void onCameraPermissionDenied();
    }

    private BarcodeReaderListener listener;
    private SurfaceHolder surfaceHolder;
    private Camera camera;
    /**
     * Only the decoder thread uses this reader, and it is reset after every frame, so no decoding
     * state carries over between frames.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    /**
     * Set while a frame is queued or being decoded. Frames that arrive while it is set are dropped
     * instead of piling up in the executor.
     */
    private final AtomicBoolean decoding = new AtomicBoolean(false);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Limits the permission request to one per fragment instance. The system dialog pauses and
     * resumes the fragment, and without this flag a denial would re-trigger the request on every
     * onResume.
     */
    private boolean permissionRequested;
    /**
     * registerForActivityResult has to be called while the fragment is being initialised, so the
     * launcher is created as a field.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    startCamera();
                } else if (listener != null) {
                    listener.onCameraPermissionDenied();
                }
            });

    public void setListener(BarcodeReaderListener listener) {
        this.listener = listener;
    }

    public void playBeep() {
        ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        // The generator is released 200 ms after start, which is 50 ms after the 150 ms tone ends,
        // so the beep is not cut short.
        mainHandler.postDelayed(tone::release, 200);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SurfaceView surfaceView = new SurfaceView(requireContext());
        surfaceView.getHolder().addCallback(this);
        return surfaceView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the permission is already granted, startCamera still waits for the surface if
        // surfaceCreated has not run yet.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else if (!permissionRequested) {
            // The flag is set before launching, so an onResume caused by the permission dialog
            // itself does not launch the request again.
            permissionRequested = true;
            permissionLauncher.launch(Manifest.permission.CAMERA);
        }
    }

    @Override
    public void onPause() {
        // Releasing the camera on pause frees it for other apps, and the next onResume reopens it.
        stopCamera();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Drops any queued frame and interrupts the decoder thread. The executor cannot be
        // restarted, so the fragment instance is not reusable after this.
        decoder.shutdownNow();
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        surfaceHolder = holder;
        startCamera();
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        surfaceHolder = null;
        stopCamera();
    }

    private void startCamera() {
        // Returns without effect unless all conditions hold: no open camera, a live surface, a
        // resumed fragment and the permission. Because of this, repeated calls from onResume,
        // surfaceCreated and the permission result cannot open the camera twice.
        if (camera != null || surfaceHolder == null || !isResumed()
                || ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            // Camera.open() opens the first back-facing camera and returns null when there is
            // none.
            camera = Camera.open();
            if (camera == null) {
                reportError("No camera on this device");
                return;
            }
            // Rotates only what is displayed. The frame bytes in onPreviewFrame keep the sensor's
            // orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(surfaceHolder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // Releases a camera that opened but failed to start its preview, so the next
            // startCamera can try again.
            stopCamera();
            reportError("Unable to start the camera: " + e.getMessage());
        }
    }

    private void stopCamera() {
        if (camera != null) {
            // The callback is cleared before stopping and releasing, so no frame reaches
            // onPreviewFrame for a released camera.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        // One frame at a time; frames that arrive meanwhile are skipped.
        if (data == null || !decoding.compareAndSet(false, true)) {
            return;
        }
        // The size is read on the camera's callback thread, before the task is queued, because the
        // decoder thread must not touch the camera.
        Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        decoder.execute(() -> {
            try {
                // Uses the first width*height bytes of the buffer as luminance, which is the Y
                // plane of the default NV21 preview format. Cropping starts at 0,0 and covers the
                // whole frame.
                Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                        new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false))));
                // QR codes map to Barcode.QR_CODE and every other format maps to 0. The decoded
                // text fills both string arguments.
                final Barcode barcode = new Barcode(result.getBarcodeFormat() == BarcodeFormat.QR_CODE ? Barcode.QR_CODE : 0,
                        result.getText(), result.getText());
                mainHandler.post(() -> {
                    if (listener != null) {
                        listener.onScanned(barcode);
                    }
                });
            } catch (ReaderException notFound) {
                // No code in this frame.
            } finally {
                // Runs in finally so that a frame with no code, or one that throws anything else,
                // still frees the slot. Without it, one failed frame would stop all later
                // decoding.
                reader.reset();
                decoding.set(false);
            }
        });
    }

    private void reportError(String message) {
        if (listener != null) {
            listener.onScanError(message);
        }
    }
}
