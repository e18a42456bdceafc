/*
 * Dialog that reports the outcome of a trip create or update request. getData reads the fragment
 * arguments into fields: a MultiTouchpointTripResponse serialized as JSON under TRIP_DETAILS_OBJ,
 * plus three boolean flags. initViews then reads those fields to pick the message, error text,
 * icon, banner colour and title, so getData must run first. The Close button either finishes the
 * host activity or only dismisses the dialog, using the same status check as the styling.
 */
package com.galsavik.cargodriver.customedialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.model.createtrip.response.MultiTouchpointTripResponse;

import java.lang.reflect.Type;

public class TripStatusDialog extends DialogFragment {
    public MultiTouchpointTripResponse createTripResponse;
    public TextView tvMessege, tvClose, tvTitle,tvErrorMsg;
    public ImageView tripStatusImv;
    public LinearLayout successLL;
    public View view;
    /**
     * Filled from arguments; getBoolean returns false for a missing key, so absent flags mean a
     * non-edit, non-return trip with a response present.
     */
    public boolean isTripEdit = false, isResponseNull = false,returnTripMsg = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fleet_owner_bottom_sheet_tripstatus_dialog, container, false);
        getData();
        initViews();
        return view;
    }

    public final void getData() {
        try {
            Type type = new TypeToken<MultiTouchpointTripResponse>() {}.getType();
            // If there are no arguments, getArguments returns null and the call throws. The catch
            // leaves createTripResponse null and all flags false, which initViews renders as Trip
            // creation failed with the Failed styling.
            createTripResponse = new Gson().fromJson(getArguments().getString("TRIP_DETAILS_OBJ"), type);
            isTripEdit = getArguments().getBoolean("IS_TRIPEDIT");
            isResponseNull = getArguments().getBoolean("IS_RESPONSE");
            returnTripMsg = getArguments().getBoolean("RETURNTRIP_MSG");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initViews() {
        try {
            tvMessege = view.findViewById(R.id.tv_message);
            tripStatusImv = view.findViewById(R.id.iv_trip_status);
            tvClose = view.findViewById(R.id.tv_close);
            tvTitle = view.findViewById(R.id.tx_title);
            successLL = view.findViewById(R.id.success_ll);
            tvErrorMsg = view.findViewById(R.id.tv_error_msg);
            // The response-missing flag overrides everything else and always shows the generic
            // failure text and red styling.
            if (isResponseNull) {
                tvMessege.setText("Something went wrong.");
                tripStatusImv.setImageResource(R.drawable.round_cancel);
                successLL.setBackgroundColor(Color.parseColor("#D43834"));
                tvTitle.setText("Failed!");
                tvClose.setText("Close");
                tvClose.setBackgroundResource(R.drawable.tripstatus_background_button);
            } else {
                // Success text needs status 200 and a non-empty message; for example, status 200
                // with Trip Created and returnTripMsg true shows Return trip created successfully.
                if (createTripResponse != null && createTripResponse.getStatus() == 200 && createTripResponse.getMessage() != null &&
                        !createTripResponse.getMessage().isEmpty()) {
                    // Matching ignores case, so update success from the server maps to the same
                    // text.
                    if (createTripResponse.getMessage().equalsIgnoreCase("Update Success"))
                        tvMessege.setText("Trip updated successfully");
                    else if (createTripResponse.getMessage().equalsIgnoreCase("Trip Created")) {
                        if (returnTripMsg) {
                            tvMessege.setText("Return trip created successfully");
                        } else
                            tvMessege.setText("Trip created successfully");
                    } else {
                        // Any other message on a 200 response is shown as sent.
                        tvMessege.setText(createTripResponse.getMessage());
                    }
                } else {
                    if (isTripEdit) {
                        tvMessege.setText("Trip update failed");
                        if (createTripResponse != null) {
                            // The server message goes into the separate error line beneath the
                            // headline.
                            tvErrorMsg.setText(createTripResponse.getMessage());
                        }
                    } else {
                        tvMessege.setText("Trip creation failed");
                        if (createTripResponse != null) {
                            tvErrorMsg.setText(createTripResponse.getMessage());
                        }
                    }
                }
                // Icon, colour and title depend only on the status code, not on the message checks
                // above.
                if ( createTripResponse != null && createTripResponse.getStatus() == 200) {
                    tripStatusImv.setImageResource(R.drawable.round_success);
                    successLL.setBackgroundColor(Color.parseColor("#35c28d"));
                    tvTitle.setText("Success!");
                    tvClose.setText("Close");
                    tvClose.setBackgroundResource(R.drawable.tripstatus_background_button);
                } else {
                    tripStatusImv.setImageResource(R.drawable.round_cancel);
                    successLL.setBackgroundColor(Color.parseColor("#D43834"));
                    tvTitle.setText("Failed!");
                    tvClose.setText("Close");
                    tvClose.setBackgroundResource(R.drawable.tripstatus_background_button);
                }
            }

            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isResponseNull) {
                        // Close only dismisses here, leaving the screen open.
                        getDialog().dismiss();
                    } else {
                        // a successful trip closes the whole screen, otherwise only the dialog
                        if (createTripResponse!=null && createTripResponse.getStatus() == 200) {
                            // Ends the host activity, which takes this dialog down with it.
                            getActivity().finish();
                        }
                        else {
                            getDialog().dismiss();
                        }

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
