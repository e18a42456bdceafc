/*
 * Builds a title-less confirmation dialog from a layout and fills in the name and number; on
 * confirm it dismisses itself and hands the number to the phone's dialer.
 */
package com.galsavik.commons.utils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsavik.commons.R;

/**
 * Asks whether to call a person, and opens the dialer with the number when the user agrees. The
 * dialog shows as soon as it is made.
 */
public class CallAlertDialog {

    public CallAlertDialog(final String mobileNumber, String name, final Context context) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.commons_call_alert_dialog);
        TextView nameTV = dialog.findViewById(R.id.call_name_tv);
        TextView numberTV = dialog.findViewById(R.id.call_number_tv);
        ImageView cancelIV = dialog.findViewById(R.id.cancel_iv);
        Button callBtn = dialog.findViewById(R.id.btn_call);
        nameTV.setText(name);
        numberTV.setText(mobileNumber);
        // Cancel only closes the dialog; nothing else happens.
        cancelIV.setOnClickListener(v -> dialog.dismiss());
        callBtn.setOnClickListener(v -> {
            dialog.dismiss();
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call,
            // so no call permission is needed.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobileNumber));
            // The context passed in may not be an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // A device without a dialer app throws here; the user gets a short toast instead
                // of a crash.
                CustomToast.showShortToastMessage(context, "No app to make calls");
            }
        });
        dialog.show();
    }
}
