/*
 * Writes a message to the Android log at debug level under the caller's tag.
 */
package com.galsavik.commons.utils;

import android.util.Log;

public class CustomLog {

    public static void pringLog(String tag, String message) {
        Log.d(tag, message);
    }
}
