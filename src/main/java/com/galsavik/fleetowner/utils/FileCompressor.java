package com.galsavik.fleetowner.utils;

import android.content.Context;

/**
 * Compresses the pictures a screen picks before they are uploaded; holds the screen's context.
 */
public class FileCompressor {
    private final Context context;

    public FileCompressor(Context context) {
        this.context = context;
    }
}
