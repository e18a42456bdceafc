/*
 * Extends the Material bottom sheet behavior with a public peek height computed from the screen
 * height when the behavior is inflated from attributes.
 */
package com.galsavik.cargodriver.navmii.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class CustomBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public int peekHeight;

    public CustomBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);


        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;

        // The cast truncates, so a 2340-pixel-tall display gives 468.0 and stores 468 pixels.
        peekHeight = (int) (screenHeight * 0.2); // 20% of the screen height
    }
}
