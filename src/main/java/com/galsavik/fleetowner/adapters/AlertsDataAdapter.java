/*
 * Shows alert records in a RecyclerView, one row per AlertsCounts entry. onCreateViewHolder
 * inflates a row, and the holder finds its views once. onBindViewHolder then clears and refills
 * those views each time the row is shown, using the alert text, the timestamp, the vehicle text
 * and an icon that AlertsCountHelper picks from the alert type and vehicle. Tapping a row copies
 * the entry's fields into a new AlertsCounts and passes it to the BellAlertsAlertsInterface
 * callback when one was given.
 */
package com.galsavik.fleetowner.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.BellAlertsAlertsInterface;
import com.galsavik.fleetowner.models.alertcategorisation.Data;
import com.galsavik.fleetowner.models.alerts_count.AlertsCounts;
import com.galsavik.fleetowner.utils.AlertsCountHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class AlertsDataAdapter extends RecyclerView.Adapter<AlertsDataAdapter.BellAlertCountViewHolder> {

    /**
     * Rows come from this list by index. It is held by reference, so a change made through the
     * caller's list reaches the screen only when rows are bound again, and a null list fails in
     * getItemCount.
     */
    public List<AlertsCounts> alertsLists;
    public Context context;
    public List<Data> alertCategorisationDataList;
    public BellAlertsAlertsInterface bellAlertsAlertsInterface;

    public AlertsDataAdapter(Context applicationContext, List<AlertsCounts> data, List<Data> alertCategorisationDataList, BellAlertsAlertsInterface bellAlertsInterface) {
        alertsLists = data;
        context = applicationContext;
        this.alertCategorisationDataList = alertCategorisationDataList;
        bellAlertsAlertsInterface = bellAlertsInterface;
    }

    @NonNull
    @Override
    public BellAlertCountViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.alertcount_show_item, viewGroup, false);
        return new AlertsDataAdapter.BellAlertCountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BellAlertCountViewHolder viewHolder, int i) {
        // Any exception while binding, such as a null alert type or vehicle, is printed and the
        // row is left blank without a tap handler instead of crashing the list.
        viewHolder.vehicleTV.setText("");
        // Views are cleared first because holders are recycled: a row skipped by the check below
        // would otherwise keep the text, icon and tap handler of whatever row it showed before.
        viewHolder.timeStampTv.setText("");
        viewHolder.alertTypeTv.setText("");
        viewHolder.circleImageView.setImageDrawable(null);
        viewHolder.itemView.setOnClickListener(null);
        try {
            // A row is filled unless its alert type is OVERSPEEDING (any case) and its vehicle
            // text contains "normal". Such rows are shown blank.
            if (!alertsLists.get(i).getAlertType().equalsIgnoreCase("OVERSPEEDING") ||
                    !(alertsLists.get(i).getVehicle().contains("normal"))) {
                // vehicleTV receives the alert text, and alertTypeTv receives the vehicle text.
                viewHolder.vehicleTV.setText(alertsLists.get(i).getAlert());
                viewHolder.timeStampTv.setText(alertsLists.get(i).getTimeStamp());
                viewHolder.alertTypeTv.setText(alertsLists.get(i).getVehicle());
                viewHolder.circleImageView.setImageResource(AlertsCountHelper.getBellImageMQTT(alertsLists.get(i).getAlertType(), alertsLists.get(i).getVehicle()));
            }
            viewHolder.voiceImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            // The tap handler is set outside the check above, so a row shown blank still reports
            // its entry. It reads the list at tap time with the position captured at bind, and it
            // sends a new AlertsCounts with five copied fields rather than the list's own object.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bellAlertsAlertsInterface != null) {
                        AlertsCounts objects = new AlertsCounts();
                        objects.setAlertType(alertsLists.get(i).getAlertType());
                        objects.setVehicle(alertsLists.get(i).getVehicle());
                        objects.setAlert(alertsLists.get(i).getAlert());
                        objects.setTimeStamp(alertsLists.get(i).getTimeStamp());
                        objects.setPdid(alertsLists.get(i).getPdid());
                        bellAlertsAlertsInterface.getAlert(objects);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return alertsLists.size();
    }

    /**
     * Views are looked up once per holder. The holder's own click listener, set below, is replaced
     * by onBindViewHolder on every bind, and the voice icon stays hidden.
     */
    public class BellAlertCountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView vehicleTV;
        public TextView timeStampTv;
        public TextView alertTypeTv;
        public CircleImageView circleImageView;
        public CircleImageView voiceImg;
        public BellAlertCountViewHolder(@NonNull View itemView) {
            super(itemView);
            vehicleTV = itemView.findViewById(R.id.fleet_owner_vehicle_name);
            timeStampTv = itemView.findViewById(R.id.fleet_owner_date_time);
            alertTypeTv = itemView.findViewById(R.id.fleet_owner_alert);
            circleImageView = itemView.findViewById(R.id.fleet_owner_count_alert_civ);
            voiceImg = itemView.findViewById(R.id.cargodriver_sound_alert_civ);
            voiceImg.setVisibility(View.GONE);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    public interface RecyclerViewItemClickListener {
        void clickOnItem(AlertsCounts alertsCounts);
    }
}
