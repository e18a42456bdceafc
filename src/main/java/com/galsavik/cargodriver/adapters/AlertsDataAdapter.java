/*
 * Binds a list of AlertsCounts to RecyclerView rows that show a title, a timestamp, an alert-type
 * line, a bell icon and a voice icon. The title is the alert text, or the vehicle tag name when
 * that text is missing. The type line and voice icon depend on a case-insensitive match of the
 * alert type against fixed labels. Taps on the row and on the voice icon both go to the
 * VoiceAlertsInterface callback, each to a different method, with the tapped item.
 */
package com.galsavik.cargodriver.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.cargodriver.R;
import com.galsavik.cargodriver.interfaces.VoiceAlertsInterface;
import com.galsavik.cargodriver.model.alerts_count.AlertsCounts;
import com.galsavik.fleetowner.models.alertcategorisation.Data;
import com.galsavik.fleetowner.utils.AlertsCountHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/*
adapter class for show alert list data
*/

public class AlertsDataAdapter extends RecyclerView.Adapter<AlertsDataAdapter.BellAlertCountViewHolder> {
    /**
     * Stored by reference, not copied, and getItemCount reads its size on each call, so a caller
     * that changes this list must notify the adapter.
     */
    public List<AlertsCounts> alertsLists;
    public Context context;
    public String driverVehicleRegno,driverVehicleTagName;
    public VoiceAlertsInterface voiceAlertsInterface;
    public List<Data> alertCategorisationDataList;
    /**
     * The second argument, vehicleType, is stored as driverVehicleTagName and is the row title
     * when an item has no alert text.
     */
    public AlertsDataAdapter(Context cargoDriverAlerts, String vehicleType,String driverVehicleRegno, List<AlertsCounts> bellAlertCounts, VoiceAlertsInterface voiceAlertsInterface,List<Data> alertCategorisationDataList) {
        this.alertsLists = bellAlertCounts;
        this.context = cargoDriverAlerts;
        this.driverVehicleRegno = driverVehicleRegno;
        this.driverVehicleTagName = vehicleType;
        this.voiceAlertsInterface=voiceAlertsInterface;
        this.alertCategorisationDataList=alertCategorisationDataList;
    }
    @NonNull
    @Override
    public BellAlertCountViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params resolve.
        View listItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.alertcount_show_item, viewGroup, false);
        return new BellAlertCountViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(@NonNull BellAlertCountViewHolder bellAlertCountViewHolder, @SuppressLint("RecyclerView") final int position) {
        // Title fallback: a null or empty alert, for example "", shows the tag name, say "Truck
        // 7"; any non-empty alert text is shown as is.
        if (alertsLists.get(position).getAlert() != null && !alertsLists.get(position).getAlert().isEmpty()) {
            bellAlertCountViewHolder.vehicleTV.setText(alertsLists.get(position).getAlert());
        } else {
            bellAlertCountViewHolder.vehicleTV.setText(driverVehicleTagName);
        }
        bellAlertCountViewHolder.timeStampTv.setText(alertsLists.get(position).getTimeStamp());
        // The type line first shows the vehicle value. Matched branches below overwrite it with
        // the alert type, so an unmatched type keeps the vehicle text.
        bellAlertCountViewHolder.alertTypeTv.setText(alertsLists.get(position).getVehicle());
        new StringBuilder().append("").append(alertsLists.get(position).getBookingId());
        try {
                // The voice icon is only configured when the vehicle value is non-empty. Otherwise
                // its visibility and image stay as the bound view already had them.
                if (alertsLists.get(position).getVehicle()!=null && !alertsLists.get(position).getVehicle().isEmpty()) {
                    bellAlertCountViewHolder.voiceImg.setVisibility(View.VISIBLE);
                    // A null alert type throws here and is caught below, so the row keeps the
                    // vehicle text on the type line and the icon made visible just above.
                    if (alertsLists.get(position).getAlertType().equalsIgnoreCase("Trip Created") || alertsLists.get(position).getAlertType().equalsIgnoreCase("Trip Assigned")) {
                        bellAlertCountViewHolder.voiceImg.setImageResource(R.drawable.ic_cargo_driver_voice_plays);
                        bellAlertCountViewHolder.alertTypeTv.setText(alertsLists.get(position).getAlertType());
                    }else if(alertsLists.get(position).getAlertType().equalsIgnoreCase("Trip Started")){
                        bellAlertCountViewHolder.voiceImg.setImageResource(R.drawable.ic_cargo_driver_voice_plays);
                        bellAlertCountViewHolder.alertTypeTv.setText(alertsLists.get(position).getAlertType());
                    }else if(alertsLists.get(position).getAlertType().equalsIgnoreCase("Trip Updated")){
                        // "Trip Updated" is the one named type that hides the voice icon; the
                        // other named types set the play image and show the type text.
                        bellAlertCountViewHolder.voiceImg.setVisibility(View.INVISIBLE);
                        bellAlertCountViewHolder.alertTypeTv.setText(alertsLists.get(position).getAlertType());
                    }else if(alertsLists.get(position).getAlertType().equalsIgnoreCase("Trip Completed")){
                        bellAlertCountViewHolder.voiceImg.setImageResource(R.drawable.ic_cargo_driver_voice_plays);
                        bellAlertCountViewHolder.alertTypeTv.setText(alertsLists.get(position).getAlertType());
                    }else if(alertsLists.get(position).getAlertType().equalsIgnoreCase("Trip Cancelled")){
                        bellAlertCountViewHolder.voiceImg.setImageResource(R.drawable.ic_cargo_driver_voice_plays);
                        bellAlertCountViewHolder.alertTypeTv.setText(alertsLists.get(position).getAlertType());
                    }else if(alertsLists.get(position).getAlertType().equalsIgnoreCase("No-Go Zone Entry")){
                        bellAlertCountViewHolder.voiceImg.setImageResource(R.drawable.ic_cargo_driver_voice_plays);
                        bellAlertCountViewHolder.alertTypeTv.setText(alertsLists.get(position).getAlertType());
                    }else if(alertsLists.get(position).getAlertType().equalsIgnoreCase("No-Stoppage Zone Entry")){
                        bellAlertCountViewHolder.voiceImg.setImageResource(R.drawable.ic_cargo_driver_voice_plays);
                        bellAlertCountViewHolder.alertTypeTv.setText(alertsLists.get(position).getAlertType());
                    }else if(alertsLists.get(position).getAlertType().equalsIgnoreCase("Geofence Speed Violation")){
                        bellAlertCountViewHolder.voiceImg.setImageResource(R.drawable.ic_cargo_driver_voice_plays);
                        bellAlertCountViewHolder.alertTypeTv.setText(alertsLists.get(position).getAlertType());
                    }else if(alertsLists.get(position).getAlertType().equalsIgnoreCase("Route Deviation detected")){
                        bellAlertCountViewHolder.voiceImg.setImageResource(R.drawable.ic_cargo_driver_voice_plays);
                        bellAlertCountViewHolder.alertTypeTv.setText(alertsLists.get(position).getAlertType());
                    }else if(alertsLists.get(position).getAlertType().equalsIgnoreCase("Route Violation detected")){
                        bellAlertCountViewHolder.voiceImg.setImageResource(R.drawable.ic_cargo_driver_voice_plays);
                        bellAlertCountViewHolder.alertTypeTv.setText(alertsLists.get(position).getAlertType());
                    }else if(alertsLists.get(position).getAlertType().equalsIgnoreCase("ePOD Document Rejected")){
                        bellAlertCountViewHolder.voiceImg.setImageResource(R.drawable.ic_cargo_driver_voice_plays);
                        bellAlertCountViewHolder.alertTypeTv.setText(alertsLists.get(position).getAlertType());
                    }else if(alertsLists.get(position).getAlertType().equalsIgnoreCase("Geofence Entry ")){
                        bellAlertCountViewHolder.voiceImg.setImageResource(R.drawable.ic_cargo_driver_voice_plays);
                        bellAlertCountViewHolder.alertTypeTv.setText(alertsLists.get(position).getAlertType());
                    }else if(alertsLists.get(position).getAlertType().equalsIgnoreCase("Geofence Entry")){
                        bellAlertCountViewHolder.voiceImg.setImageResource(R.drawable.ic_cargo_driver_voice_plays);
                        bellAlertCountViewHolder.alertTypeTv.setText(alertsLists.get(position).getAlertType());
                    }else if(alertsLists.get(position).getAlertType().equalsIgnoreCase("Geofence Exit")){
                        bellAlertCountViewHolder.voiceImg.setImageResource(R.drawable.ic_cargo_driver_voice_plays);
                        bellAlertCountViewHolder.alertTypeTv.setText(alertsLists.get(position).getAlertType());
                    }else if(alertsLists.get(position).getAlertType().equalsIgnoreCase("Origin Reached")){
                        bellAlertCountViewHolder.voiceImg.setImageResource(R.drawable.ic_cargo_driver_voice_plays);
                        bellAlertCountViewHolder.alertTypeTv.setText(alertsLists.get(position).getAlertType());
                    }else if(alertsLists.get(position).getAlertType().equalsIgnoreCase("Destination Reached")){
                        bellAlertCountViewHolder.voiceImg.setImageResource(R.drawable.ic_cargo_driver_voice_plays);
                        bellAlertCountViewHolder.alertTypeTv.setText(alertsLists.get(position).getAlertType());
                    }else if(alertsLists.get(position).getAlertType().equalsIgnoreCase("Last Mile Reached")){
                        bellAlertCountViewHolder.voiceImg.setImageResource(R.drawable.ic_cargo_driver_voice_plays);
                        bellAlertCountViewHolder.alertTypeTv.setText(alertsLists.get(position).getAlertType());
                    }else if(alertsLists.get(position).getAlertType().equalsIgnoreCase("FR Required")){
                        // "FR Required" only sets the type text. It leaves the voice icon visible
                        // with whatever image the view already shows.
                        bellAlertCountViewHolder.alertTypeTv.setText(alertsLists.get(position).getAlertType());
                    }
                    else {
                        // Any unlisted type hides the icon with INVISIBLE, which keeps its layout
                        // space so the row does not shift.
                        bellAlertCountViewHolder.voiceImg.setVisibility(View.INVISIBLE);
                    }
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener captures the position at bind time and looks up the item only when tapped;
        // with no callback set, the tap does nothing.
        bellAlertCountViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (voiceAlertsInterface != null)
                    voiceAlertsInterface.getVoiceAlertsData(alertsLists.get(position));


            }
        });
        // Tapping the voice icon calls getVoiceAlerts, while tapping the rest of the row calls
        // getVoiceAlertsData, so one item leads to two different actions.
        bellAlertCountViewHolder.voiceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (voiceAlertsInterface != null)
                    voiceAlertsInterface.getVoiceAlerts(alertsLists.get(position));


            }
        });
        // Set outside the try block. The bell drawable comes from AlertsCountHelper, chosen from
        // both the alert type and the vehicle value.
        bellAlertCountViewHolder.circleImageView.setImageResource(AlertsCountHelper.getBellImageMQTT(alertsLists.get(position).getAlertType(),alertsLists.get(position).getVehicle()));
    }

    @Override
    public int getItemCount() {
        return alertsLists.size();

    }
    /**
     * Looks up each child view once per holder so binding does not search the layout again. Row
     * clicks are handled by listeners set in onBindViewHolder, not by this onClick.
     */
    public class BellAlertCountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView vehicleTV,timeStampTv,alertTypeTv;
        public CircleImageView circleImageView,voiceImg;
        public BellAlertCountViewHolder(@NonNull View itemView) {
            super(itemView);
            vehicleTV = itemView.findViewById(R.id.fleet_owner_vehicle_name);
            timeStampTv = itemView.findViewById(R.id.fleet_owner_date_time);
            alertTypeTv = itemView.findViewById(R.id.fleet_owner_alert);
            circleImageView = itemView.findViewById(R.id.fleet_owner_count_alert_civ);
            voiceImg = itemView.findViewById(R.id.cargodriver_sound_alert_civ);


        }

        @Override
        public void onClick(View view) {

        }
    }
}
