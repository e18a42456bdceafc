/*
 * Shows the outcome of a trip create or update request and routes the user onward when the dialog
 * is closed. onCreateView inflates the layout, getData reads the fragment arguments (including the
 * response as JSON), and initViews sets the message, icon, colours and close handler from those
 * values, so getData must run before initViews. Three cases drive both the display and the close
 * action: IS_RESPONSE set, a response with status 200, and anything else. On success, closing
 * opens a follow-up screen chosen by IS_TRIPEDIT, RETURN_RIP and NAV_TYPE.
 */
package com.galsavik.fleetowner.customedialoges;

import android.content.Intent;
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
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;
import com.galsavik.fleetowner.activities.ReturnTripActivity;
import com.galsavik.fleetowner.activities.TripMultipleTouchDetailsActivity;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.response.MultiTouchpointTripResponse;

import java.lang.reflect.Type;

public class TripStatusDialog extends DialogFragment {

    public TextView tvMessege, tvClose, tvTitle,tvErrorMsg;
    public LinearLayout successLL;
    public ImageView tripStatusImv;
    public View view;
    public MultiTouchpointTripResponse createTripResponse;
    public String typeStr, tripId, navigationType;
    /**
     * All four flags start as false, and they stay false if the arguments are missing.
     */
    public boolean isReturnTrip = false, isTripEdit = false, isResponseNull = false, returnTripMsg = false;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fleet_owner_bottom_sheet_tripstatus_dialog, container, false);
        getData();
        initViews();

        return view;
    }


    public final void getData() {
        try {
            // If no arguments were set this is null, so the next lines throw. The catch then
            // leaves every field at its default, and initViews shows the failure state.
            Bundle bundle = getArguments();
            Type workspaceType = new TypeToken<MultiTouchpointTripResponse>() {
            }.getType();
            // Parses the response JSON through a TypeToken. A missing TRIP_DETAILS_OBJ gives a
            // null response, which the checks below treat as failure.
            createTripResponse = new Gson().fromJson(bundle.getString("TRIP_DETAILS_OBJ"), workspaceType);
            typeStr = bundle.getString("TYPE");
            navigationType = bundle.getString("NAV_TYPE");
            // A missing boolean key reads as false.
            isReturnTrip = bundle.getBoolean("RETURN_RIP");
            isTripEdit = bundle.getBoolean("IS_TRIPEDIT");
            tripId = bundle.getString("TRIP_ID");
            isResponseNull = bundle.getBoolean("IS_RESPONSE");
            returnTripMsg = bundle.getBoolean("RETURNTRIP_MSG");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method for initializing the views
     */
    public final void initViews() {
        try {
            tvMessege = view.findViewById(R.id.tv_message);
            tripStatusImv = view.findViewById(R.id.iv_trip_status);
            tvClose = view.findViewById(R.id.tv_close);
            tvTitle = view.findViewById(R.id.tx_title);
            successLL = view.findViewById(R.id.success_ll);
            tvErrorMsg = (TextView) view.findViewById(R.id.tv_error_msg);
            // IS_RESPONSE overrides everything else: it shows fixed failure text and a red header,
            // and leaves the error line untouched.
            if (isResponseNull) {
                tvMessege.setText("Something went wrong.");
                tripStatusImv.setImageResource(R.drawable.round_cancel);
                successLL.setBackgroundColor(Color.parseColor("#D43834"));
                tvTitle.setText("Failed!");
                tvClose.setText("Close");
                tvClose.setBackgroundResource(R.drawable.tripstatus_background_button);
            } else {
                // Success text needs status 200 and a non-empty message. Known messages are
                // matched ignoring case and reworded; any other message is shown as sent. For
                // example, status 200 with "Trip Created" and RETURNTRIP_MSG true shows "Return
                // trip created successfully".
                if (createTripResponse != null && createTripResponse.getStatus() == 200
                        && createTripResponse.getMessage() != null && !createTripResponse.getMessage().isEmpty()) {
                    if (createTripResponse.getMessage().equalsIgnoreCase("Update Success")) {
                        tvMessege.setText("Trip updated successfully");
                    } else if (createTripResponse.getMessage().equalsIgnoreCase("Trip Created")) {
                        if (returnTripMsg) {
                            tvMessege.setText("Return trip created successfully");
                        } else {
                            tvMessege.setText("Trip created successfully");
                        }
                    } else {
                        tvMessege.setText(createTripResponse.getMessage());
                    }
                } else {
                    // Failure text depends only on IS_TRIPEDIT; the server message, if there is
                    // one, goes to the separate error line.
                    if (isTripEdit) {
                        tvMessege.setText("Trip update failed");
                        tvErrorMsg.setText(createTripResponse != null ? createTripResponse.getMessage() : null);
                    } else {
                        tvMessege.setText("Trip creation failed");
                        tvErrorMsg.setText(createTripResponse != null ? createTripResponse.getMessage() : null);
                    }
                }
                // The header is decided by status alone, separately from the message above. Status
                // 200 with an empty message gives a green Success! header while tv_message keeps
                // its layout text.
                if (createTripResponse != null && createTripResponse.getStatus() == 200) {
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
                public void onClick(View view) {
                    // The close action follows the same three cases as the display, so a dialog
                    // shown as failed only ever dismisses itself.
                    if (isResponseNull) {
                        getDialog().dismiss();
                    } else {
                        if (createTripResponse != null && createTripResponse.getStatus() == 200) {
                            if (isTripEdit) {
                                // Return trips pass only the response's data object as JSON plus
                                // TYPE, launched with request code 202, and the host activity is
                                // then finished.
                                if (isReturnTrip) {
                                    Intent intent = new Intent(getActivity(), ReturnTripActivity.class);
                                    intent.putExtra("TRIP_DETAILS_OBJ", new Gson().toJson(createTripResponse.getData()));
                                    intent.putExtra("TYPE", typeStr);
                                    startActivityForResult(intent, 202);
                                    getActivity().finish(); // close Edit Screen Activity
                                } else {
                                    // Edits that are not return trips pass the whole response as
                                    // JSON and the trip id taken from the arguments.
                                    Intent intent = new Intent(getActivity(), TripMultipleTouchDetailsActivity.class);
                                    intent.putExtra("TRIP_DETAILS_OBJ", new Gson().toJson(createTripResponse));
                                    intent.putExtra("TripID", tripId);
                                    startActivity(intent);
                                    getActivity().finish(); // close Edit Screen Activity
                                }
                            } else {
                                // For return trips the create flow does the same as the edit flow.
                                if (isReturnTrip) {
                                    Intent intent = new Intent(getActivity(), ReturnTripActivity.class);
                                    intent.putExtra("TRIP_DETAILS_OBJ", new Gson().toJson(createTripResponse.getData()));
                                    intent.putExtra("TYPE", typeStr);
                                    startActivityForResult(intent, 202);
                                    getActivity().finish(); // close Create Trip Screen Activity
                                } else {
                                    // NAV_TYPE "1" (in any case) opens the main screen on
                                    // bottom-nav position "1"; any other value, including null,
                                    // uses "2". This branch neither dismisses the dialog nor
                                    // finishes the host activity.
                                    if (navigationType != null && !navigationType.isEmpty() && navigationType.equalsIgnoreCase("1")) {
                                        Intent dashboardIntent = new Intent(getActivity(), FleetOwnerMainActivity.class);
                                        dashboardIntent.putExtra("FLEET_OWNER_BOTTOM_NAV_MY_FLEET_POSITION", "1");
                                        startActivity(dashboardIntent);
                                    } else {
                                        Intent dashboardIntent = new Intent(getActivity(), FleetOwnerMainActivity.class);
                                        dashboardIntent.putExtra("FLEET_OWNER_BOTTOM_NAV_MY_FLEET_POSITION", "2");
                                        startActivity(dashboardIntent);
                                    }
                                }
                            }

                        } else {
                            // A non-200 or absent response just closes the dialog and stays on the
                            // current screen.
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
