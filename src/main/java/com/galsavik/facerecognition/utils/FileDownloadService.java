/*
 * Downloads a URL to a file on a new thread and optionally unzips it. Progress and the outcome are
 * posted to the listener on the main thread. Every post goes through one main-thread handler, so
 * the listener hears started first, then progress values, then exactly one of completed or failed.
 */
package com.galsavik.facerecognition.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the face engine's model archive to a file, reporting progress, and unpacks it where
 * the request says.
 */
public class FileDownloadService {

    public interface OnDownloadStatusListener {
        void onDownloadStarted();

        void onDownloadCompleted();

        void onDownloadProgress(int progress);

        void onDownloadFailed();
    }

    /**
     * url and filePath are fixed at construction. When requiresUnzip is set, unzipAtFilePath must
     * be set as well; otherwise new File(null) throws, and the run reports failure.
     */
    public static class DownloadRequest {
        final String url;
        final String filePath;
        boolean requiresUnzip;
        boolean deleteZipAfterExtract;
        String unzipAtFilePath;

        public DownloadRequest(String url, String filePath) {
            this.url = url;
            this.filePath = filePath;
        }

        public void setRequiresUnzip(boolean requiresUnzip) {
            this.requiresUnzip = requiresUnzip;
        }

        public void setDeleteZipAfterExtract(boolean deleteZipAfterExtract) {
            this.deleteZipAfterExtract = deleteZipAfterExtract;
        }

        public void setUnzipAtFilePath(String unzipAtFilePath) {
            this.unzipAtFilePath = unzipAtFilePath;
        }
    }

    public static class FileDownloader {
        private final DownloadRequest request;
        private final OnDownloadStatusListener listener;
        private final Handler main = new Handler(Looper.getMainLooper());

        private FileDownloader(DownloadRequest request, OnDownloadStatusListener listener) {
            this.request = request;
            this.listener = listener;
        }

        /**
         * Returns a new downloader on every call; no instance is shared.
         */
        public static FileDownloader getInstance(DownloadRequest request, OnDownloadStatusListener listener) {
            return new FileDownloader(request, listener);
        }

        /** Runs the download on its own thread; the listener hears of it on the main thread. */
        public void download(Context context) {
            main.post(listener::onDownloadStarted);
            new Thread(this::run, "fr-sdk-download").start();
        }

        private void run() {
            try {
                // Any exception from here on, including the IOException that getInputStream throws
                // for an HTTP error status, ends in onDownloadFailed.
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                // The value is -1 when the server sends no Content-Length. Progress then stays at
                // 0 until the final 100.
                long total = connection.getContentLengthLong();
                File file = new File(request.filePath);
                // FileOutputStream replaces any existing file at filePath.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int lastProgress = -1;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        // For example, with a total of 819200 bytes, each 8192-byte read adds 1
                        // percent. The lastProgress check posts each percentage once instead of
                        // once per read.
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        // 100 is held back in the loop and posted only after the stream is closed
                        // and the connection is released.
                        if (progress != lastProgress && progress < 100) {
                            lastProgress = progress;
                            main.post(() -> listener.onDownloadProgress(progress));
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                main.post(() -> listener.onDownloadProgress(100));
                if (request.requiresUnzip) {
                    ZipUtils.unzip(file, new File(request.unzipAtFilePath));
                    if (request.deleteZipAfterExtract) {
                        file.delete();
                    }
                }
                // When unzipping is requested, completion is reported only after extraction
                // finishes.
                main.post(listener::onDownloadCompleted);
            } catch (Exception e) {
                e.printStackTrace();
                main.post(listener::onDownloadFailed);
            }
        }
    }
}
