package com.galsavik.commons.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.galsavik.commons.R;

/**
 * The loading indicator shown while a call is on its way. It cannot be cancelled by the user.
 */
public class GifProgressDialog {

    private final Dialog dialog;

    public GifProgressDialog(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.commons_gif_progress_dialog);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    public void show() {
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            // The screen may already be finishing.
            e.printStackTrace();
        }
    }

    public void hide() {
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True while the dialog is on screen.
     */
    public boolean check() {
        return dialog.isShowing();
    }
}
