/*
 * Helpers for content URIs: two lookups with the same steps that read a file path from the
 * MediaStore DATA column, and a copy of a URI's bytes into the app's private files directory.
 */
package com.galsavik.fleetowner.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BaseUtils {


    /**
     * Queries only the DATA column and reads it from the first row. When the resolver returns no
     * cursor, the URI's own path is used instead; any exception is printed and the empty string is
     * returned.
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {

        String filePath = "";
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor == null) {
                filePath = contentUri.getPath();
            } else {
                try {
                    cursor.moveToFirst();
                    int column_index = cursor.getColumnIndex(proj[0]);
                    filePath = cursor.getString(column_index);
                } finally {
                    // Closed in finally, so the cursor is released even when reading the column
                    // throws.
                    cursor.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return filePath;

    }

    /**
     * Same steps and results as getRealPathFromURI.
     */
    public static String getRealFilePathFromURI(Context context, Uri contentUri) {

        String filePath = "";
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor == null) {
                filePath = contentUri.getPath();
            } else {
                try {
                    cursor.moveToFirst();
                    int column_index = cursor.getColumnIndex(proj[0]);
                    filePath = cursor.getString(column_index);
                } finally {
                    cursor.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return filePath;

    }

    /**
     * Writes to fileName inside getFilesDir(), replacing any file of that name, and returns it.
     * Returns null when the resolver gives no stream or an IOException occurs, including
     * FileNotFoundException from openInputStream.
     */
    public static File copyPdfToInternalStorage(Context context, Uri pdfUri, String fileName) {
        File internalFile = new File(context.getFilesDir(), fileName);

        try {
            ContentResolver contentResolver = context.getContentResolver();
            InputStream inputStream = contentResolver.openInputStream(pdfUri);

            if (inputStream == null) {
                return null; // Failed to open input stream
            }

            // Both streams are closed by try-with-resources, even when a read or write fails.
            try (InputStream in = inputStream;
                 FileOutputStream outputStream = new FileOutputStream(internalFile)) {

                byte[] buffer = new byte[1024];
                int bytesRead;

                // Copies in 1 KB chunks until read returns -1 at the end of the stream.
                while ((bytesRead = in.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }
            }

            return internalFile; // Return the File object if successful
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null; // Failed to copy the PDF file
    }
}
