/*
 * Bottom sheet telling the driver a facial scan was missed for a trip, showing the trip title and
 * booking id, and offering a retry. Pressing OK dismisses the sheet and then hands the stored trip
 * status and notification data to an FRActionInterface; the down arrow only dismisses. On first
 * show the fields come from the five-argument constructor. After re-creation the listener is taken
 * from the host activity in onAttach, and the title, status and data are restored from the Bundle
 * written in onSaveInstanceState, with the Data object carried as Gson JSON.
 */
package com.galsavik.cargodriver.customedialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.activities.CargoDriverMainActivity;
import com.galsavik.cargodriver.model.fcm_pushnotification.Data;

public class FRBottomSheetDialog extends BottomSheetDialogFragment {

    public Context context;
    public ImageView bottomArrowDownIV;
    public String tripTitle;
    public String tripstatus;
    public Data notificatioData;
    /**
     * Receives OK presses; it stays null when no constructor supplied it and the host is not
     * CargoDriverMainActivity, and then OK only dismisses.
     */
    public FRActionInterface frActionInterface;


    public FRBottomSheetDialog() {
    }

    public FRBottomSheetDialog(Context context,
                               String tripTitle, FRActionInterface frActionInterface ,String tripStatus,Data notificatioData) {
        this.context = context;
        this.tripTitle = tripTitle;
        this.tripstatus = tripStatus;
        this.notificatioData = notificatioData;
        this.frActionInterface = frActionInterface;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A sheet the framework re-creates has only the no-argument constructor's empty fields: the
        // listener comes from the host, the trip and notification from the state saved below.
        if (frActionInterface == null && context instanceof CargoDriverMainActivity) {
            this.context = context;
            frActionInterface = ((CargoDriverMainActivity) context).frActionInterface;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null Bundle means a first creation, so the constructor-supplied values are kept
        // untouched.
        if (savedInstanceState != null) {
            tripTitle = savedInstanceState.getString("tripTitle");
            tripstatus = savedInstanceState.getString("tripstatus");
            notificatioData = new Gson().fromJson(savedInstanceState.getString("notificatioData"), Data.class);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("tripTitle", tripTitle);
        outState.putString("tripstatus", tripstatus);
        // Data is stored as a JSON string; a null notificatioData is written as the literal null
        // and read back as null in onCreate.
        outState.putString("notificatioData", new Gson().toJson(notificatioData));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fr_dialog, container, false);
        initUi(v);
        return v;
    }

    public final void initUi(View view) {
        try {
            TextView tvSubTitle = (TextView) view.findViewById(R.id.tv_sub_title);
            // Reads notificatioData directly: if it is null the call throws, the catch below logs
            // it, and none of the listeners after this line get attached.
            tvSubTitle.setText("You missed facial scan for previous " + tripTitle + ", Please retry the facial scan"+"\nTrip id: " +notificatioData.getBookingId());
            Button btnOK = (Button) view.findViewById(R.id.btn_ok);
            Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
            btnCancel.setVisibility(View.GONE);
            bottomArrowDownIV = view.findViewById(R.id.bottom_arrow_down_iv);
            bottomArrowDownIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            btnOK.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismisses first, then notifies the listener, so navigation starts with the
                    // sheet already closing.
                    dismiss();
                    if (frActionInterface != null)
                        frActionInterface.FRActionNavigate(tripstatus,notificatioData);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }




}
