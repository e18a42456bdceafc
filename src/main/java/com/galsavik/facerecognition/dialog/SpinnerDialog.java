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
        mContext = context;
        if (_dialog == null)
            _dialog = new ProgressDialog(mContext);

        return _dialog;

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        if (_dialog != null) {
            setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
            _dialog.setMessage("Processing..");
            _dialog.setCancelable(false);
            _dialog.setCanceledOnTouchOutside(true);
        }
        return _dialog;
    }
}
