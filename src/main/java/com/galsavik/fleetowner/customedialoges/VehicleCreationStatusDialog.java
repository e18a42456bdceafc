/*
 * Shows the result of a create, update or delete request for the kind of record named by TYPE, and
 * decides what closing the dialog does. It reuses the trip status layout. getData reads TYPE,
 * MESSEGE, STATUS and IS_RESPONSE from the arguments, then initViews sets the text, icon and
 * colours and installs the close handler, so getData must run first. Success means STATUS equals
 * 200. For instance, TYPE "driver" with STATUS 200 shows a green Success! header, and Close
 * dismisses the dialog and finishes the host activity. Failures mostly just dismiss.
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

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.FleetOwnerMainActivity;

public class VehicleCreationStatusDialog extends DialogFragment {

    public TextView tvMessege, tvClose, tvTitle;
    public LinearLayout successLL;
    public ImageView tripStatusImv;
    public View view;
    public String typeStr, messege;
    /**
     * Read with getInt, so a missing STATUS becomes 0 and is shown as a failure.
     */
    public int status;
    public boolean isResponseNull = false;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fleet_owner_bottom_sheet_tripstatus_dialog, container, false);
        getData();
        initViews();

        return view;
    }

    public final void getData() {
        try {
            // Null arguments make this throw; the catch then leaves typeStr and messege null,
            // status 0 and isResponseNull false.
            Bundle bundle = getArguments();
            typeStr = bundle.getString("TYPE");
            messege = bundle.getString("MESSEGE");
            status = bundle.getInt("STATUS");
            isResponseNull = bundle.getBoolean("IS_RESPONSE");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Method for initializing the views
     */
    public final void initViews() {
        try {
            // The shared layout's tv_error_msg view is never looked up here, so it keeps whatever
            // the layout gives it.
            tvMessege = view.findViewById(R.id.tv_message);
            tripStatusImv = view.findViewById(R.id.iv_trip_status);
            tvClose = view.findViewById(R.id.tv_close);
            tvTitle = view.findViewById(R.id.tx_title);
            successLL = view.findViewById(R.id.success_ll);
            // Unlike TripStatusDialog, the IS_RESPONSE failure shows the caller's message rather
            // than fixed text.
            if (isResponseNull) {
                tvMessege.setText(messege);
                tripStatusImv.setImageResource(R.drawable.round_cancel);
                successLL.setBackgroundColor(Color.parseColor("#D43834"));
                tvTitle.setText("Failed!");
                tvClose.setText("Close");
                tvClose.setBackgroundResource(R.drawable.tripstatus_background_button);
            } else {
                // A null or empty message leaves tv_message with its layout text; the header below
                // still follows status.
                if (messege != null && messege != null && !messege.isEmpty()) {
                    tvMessege.setText(messege);
                }
                // Only exactly 200 counts as success; for example, 201 gets the red Failed!
                // header.
                if (status == 200) {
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
                    // Close behaviour depends on TYPE, matched ignoring case, so "Vehicle" takes
                    // the VEHICLE branch. A null, empty or unlisted TYPE matches no branch, so
                    // tapping Close does nothing and the dialog stays open.
                    if (isResponseNull) {
                        getDialog().dismiss();
                    } else {
                        if (typeStr != null && !typeStr.isEmpty() && typeStr.equalsIgnoreCase("VEHICLE")) {
                            // A successfully created vehicle opens the main screen on bottom-nav
                            // position "3" without finishing the host activity.
                            if (status == 200) {
                                getDialog().dismiss();
                                Intent dashboardIntent = new Intent(getActivity(), FleetOwnerMainActivity.class);
                                dashboardIntent.putExtra("FLEET_OWNER_BOTTOM_NAV_MY_FLEET_POSITION", "3");
                                startActivity(dashboardIntent);
                            } else {
                                getDialog().dismiss();
                            }
                        } else if (typeStr != null && !typeStr.isEmpty() && typeStr.equalsIgnoreCase("DRIVER")) {
                            // For this and the following entity types, success dismisses the
                            // dialog and finishes the host activity. Failure only dismisses,
                            // leaving the host activity open.
                            if (status == 200) {
                                getDialog().dismiss();
                                getActivity().finish();
                            } else {
                                getDialog().dismiss();
                            }
                        } else if (typeStr != null && !typeStr.isEmpty() && typeStr.equalsIgnoreCase("TRANSPORTER")) {
                            if (status == 200) {
                                getDialog().dismiss();
                                getActivity().finish();
                            } else {
                                getDialog().dismiss();
                            }
                        } else if (typeStr != null && !typeStr.isEmpty() && typeStr.equalsIgnoreCase("ROUTE")) {
                            if (status == 200) {
                                getDialog().dismiss();
                                getActivity().finish();
                            } else {
                                getDialog().dismiss();
                            }
                        } else if (typeStr != null && !typeStr.isEmpty() && typeStr.equalsIgnoreCase("STOP")) {
                            // STOP and the DELETE_ types below dismiss whatever the status and
                            // never finish the host.
                            getDialog().dismiss();
                        } else if (typeStr != null && !typeStr.isEmpty() && typeStr.equalsIgnoreCase("CONSIGNEE")) {
                            if (status == 200) {
                                getDialog().dismiss();
                                getActivity().finish();
                            } else {
                                getDialog().dismiss();
                            }
                        } else if (typeStr != null && !typeStr.isEmpty() && typeStr.equalsIgnoreCase("LOCATION")) {
                            if (status == 200) {
                                getDialog().dismiss();
                                getActivity().finish();
                            } else {
                                getDialog().dismiss();
                            }
                        } else if (typeStr != null && !typeStr.isEmpty() && typeStr.equalsIgnoreCase("TRIPCANCEL")) {
                            if (status == 200) {
                                getDialog().dismiss();
                                getActivity().finish();
                            } else {
                                getDialog().dismiss();
                            }
                        } else if (typeStr != null && !typeStr.isEmpty() && typeStr.equalsIgnoreCase("VEHICLEDELETE")) {
                            if (status == 200) {
                                getDialog().dismiss();
                                getActivity().finish();
                            } else {
                                getDialog().dismiss();
                            }
                        } else if (typeStr != null && !typeStr.isEmpty() && (typeStr.equalsIgnoreCase("DELETE_DRIVER") || typeStr.equalsIgnoreCase("DELETE_LOCATION")
                                || typeStr.equalsIgnoreCase("DELETE_ROUTE") || typeStr.equalsIgnoreCase("DELETE_TRANSPORTER")
                                || typeStr.equalsIgnoreCase("DELETE_CONSIGNEE"))) {
                            getDialog().dismiss();
                        } else if (typeStr != null && !typeStr.isEmpty() && typeStr.equalsIgnoreCase("ONBOARD_VEHICLE")) {
                            if (status == 200) {
                                getDialog().dismiss();
                                getActivity().finish();
                            } else {
                                getDialog().dismiss();
                            }
                        } else if (typeStr != null && !typeStr.isEmpty() && (typeStr.equalsIgnoreCase("REPORT") || typeStr.equalsIgnoreCase("OverSpeedLimit"))) {
                            // REPORT and OverSpeedLimit finish the host activity even when status
                            // is not 200.
                            getDialog().dismiss();
                            getActivity().finish();
                        }
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
