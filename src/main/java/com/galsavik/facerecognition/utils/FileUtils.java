/*
 * Lazily creates one shared FileUtils instance and reports whether a file named torrimex.zip
 * exists in the app's external files directory.
 */
package com.galsavik.facerecognition.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    public static FileUtils sInstance;

    public static FileUtils GetInstance()
    {
        if (sInstance == null)
            sInstance = new FileUtils();

        return sInstance;
    }

    public boolean isTorrimexModelFilesAvailable(Context context) {
        String previewPath = context.getExternalFilesDir(null) + "/torrimex.zip";
        File torrimex = new File(previewPath);
        // Only the file's existence is checked, not its size or contents.
        if (torrimex.exists()) {
            return true;
        }
        return false;
    }
}
