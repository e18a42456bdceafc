/*
 * Shares one ProgressDialog across the app through a static field. GetInstance makes a new one
 * whenever it gets a context other than the last one, compared by reference. The fragment's
 * onCreateDialog returns that same dialog, made non-cancelable with a fixed message, or null if
 * none exists yet.
 */
package com.galsavik.facerecognition.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class SpinnerDialog extends DialogFragment  {

    public static ProgressDialog _dialog = null;
    public static Context mContext;

    public static ProgressDialog GetInstance(Context context) {
        if (_dialog == null || mContext != context)
            _dialog = new ProgressDialog(context);
        mContext = context;

        return _dialog;

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (_dialog != null) {
            setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
            _dialog.setMessage("Processing..");
            setCancelable(false);
            _dialog.setCancelable(false);
            _dialog.setCanceledOnTouchOutside(false);
        }
        return _dialog;
    }
}
