/*
 * Shows one stop in a bottom sheet. It finds the PosStop in the supplied list whose name equals
 * the marker string, then puts that stop's location and stop-type description into two text views.
 * onCreateView inflates the layout, looks up the views in initUi, then fills them in setValue, so
 * initUi must run first. If nothing matches, the empty default PosStop is shown instead.
 */
package com.galsavik.fleetowner.customedialoges;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.get_near_by_pos.PosStop;
import com.galsavik.fleetowner.utils.Helper;

import java.util.List;

public class BottomSheetPoiMapMarkerDialog extends BottomSheetDialogFragment {
    public TextView stop_name;
    public TextView stop_type_tv;
    public ImageView bottomArrowDownIV;
    public GifProgressDialog progressDialog;
    public Context context;
    public String marker;
    public String vehicleLatlng;
    public List<PosStop> vehiclesList;
    /**
     * Fallback shown when the marker is null or matches no name in the list; setValue replaces it
     * with the matching list entry.
     */
    public PosStop posStop =new PosStop();

    /**
     * Leaves every field null, so setValue skips the search and shows the empty default stop.
     */
    public BottomSheetPoiMapMarkerDialog() {
    }
    public BottomSheetPoiMapMarkerDialog(String marker, List<PosStop> vehiclesList, Context context, String vehicleLatlng) {
        this.marker = marker;
        this.vehiclesList=vehiclesList;
        this.context = context;
        this.vehicleLatlng=vehicleLatlng;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fleet_owner_bottom_sheet_map_marker_dialog, container, false);
        // Must come before setValue, which writes into the text views that initUi looks up.
        initUi(view);
        setValue();
        return view;
    }

    public final void setValue() {
        try{
            if (marker != null) {
                // This is a linear search with a case-sensitive comparison, and the first matching
                // name wins. A null list with a non-null marker throws here; the catch below
                // prints it, and both text views keep their layout text.
                for (PosStop vehicles : vehiclesList) {
                    if(marker.equals(vehicles.getName())){
                        posStop=vehicles;
                        break;
                    }
                }
            }
            double latitude = Helper.parseLatLng(posStop.getLat());
            double longitude = Helper.parseLatLng(posStop.getLng());
            String location=posStop.getLocation();
            String stoptypedesc=posStop.getStoptypedesc();
            // The title is the chosen stop's location, not the name that was used for matching.
            stop_name.setText(location);
            stop_type_tv.setText(stoptypedesc);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public final void initUi(View view) {
        try {
            progressDialog = new GifProgressDialog(getActivity());
            stop_name = (TextView) view.findViewById(R.id.stop_name_tv);
            stop_type_tv = (TextView) view.findViewById(R.id.stop_type_tv);
            bottomArrowDownIV = (ImageView) view.findViewById(R.id.bottom_arrow_down_iv);
            bottomArrowDownIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
