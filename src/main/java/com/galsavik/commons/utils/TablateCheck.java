package com.galsavik.commons.utils;

import android.content.Context;
import android.content.res.Configuration;

public class TablateCheck {

    /**
     * True on large and extra-large screens.
     */
    public static boolean isCheckTab(Context context) {
        int size = context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
