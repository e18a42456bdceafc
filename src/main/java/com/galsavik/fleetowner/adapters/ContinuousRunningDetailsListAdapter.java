/*
 * Binds continuous-running alert records to list rows, one row per entry in alertDetailsList. Each
 * bind first clears every view. It then fills the driver, vehicle, stopped and journey durations,
 * last-poll time, a location icon and a priority badge from the entry's alert, stopping early if a
 * NullPointerException is thrown. The context used for priority colours is stored on the adapter
 * by each view holder's constructor, so a holder must be created before a bind reads it. Taps on
 * the location icon hand the bound entry to the ContinuousRunningDetailsInterface callback.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.ContinuousRunningDetailsInterface;
import com.galsavik.fleetowner.models.derived_alert_details.continucedriverresponse.Data;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

public class ContinuousRunningDetailsListAdapter extends RecyclerView.Adapter<ContinuousRunningDetailsListAdapter.SearchViewHolder> {

    /**
     * Backing list for both getItemCount and onBindViewHolder; the adapter keeps the caller's list
     * object rather than copying it, so changes the caller makes to it show up after a notify
     * call.
     */
    public List<com.galsavik.fleetowner.models.derived_alert_details.continucedriverresponse.Data> alertDetailsList;
    /**
     * The initializer here is replaced in the constructor by a snapshot of the list contents as
     * they were at construction time.
     */
    public List<com.galsavik.fleetowner.models.derived_alert_details.continucedriverresponse.Data> filteredAlertDetailsList= new ArrayList<>();
    /**
     * Set by every SearchViewHolder constructor to its item view's context, and read in
     * onBindViewHolder to resolve priority colours.
     */
    public Context context;

    /**
     * May be null; the location-icon click checks it before calling back.
     */
    public ContinuousRunningDetailsInterface alertDetailsInterface;

    public ContinuousRunningDetailsListAdapter(List<com.galsavik.fleetowner.models.derived_alert_details.continucedriverresponse.Data> alertDetailsList, ContinuousRunningDetailsInterface alertDetailsInterface) {
        this.alertDetailsList = alertDetailsList;
        this.alertDetailsInterface = alertDetailsInterface;
        // new ArrayList copies the entries, so later adds or removals on alertDetailsList do not
        // change this list, though both lists hold the same Data objects.
        filteredAlertDetailsList = new ArrayList<>(alertDetailsList);
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout root's layout parameters apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.continous_running_alert_details_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") final int i) {

        // A null anywhere in a chain such as getAlerts().getLoc() throws here and ends the bind at
        // that point. Views not yet set in that call keep the cleared values set below.
        holder.driverNameTV.setText("");
        holder.driverMnoTV.setText("");
        holder.vehicleRegNoTV.setText("");
        holder.vehicleNameTV.setText("");
        holder.deviationTimeTV.setText("");
        holder.deviationDistanceTV.setText("");
        holder.polingTimeTV.setText("");
        holder.ivContinousRunning.setVisibility(View.GONE);
        holder.prorityTv.setText("");
        holder.imvPriority.clearColorFilter();
        try{

            // When the driver is null, both driver views stay cleared.
            if (alertDetailsList.get(i).getAlerts().getDriver() != null) {
                if (alertDetailsList.get(i).getAlerts().getDriver().getName() != null) {
                    if (!alertDetailsList.get(i).getAlerts().getDriver().getName().isEmpty()) {
                        holder.driverNameTV.setText("" + alertDetailsList.get(i).getAlerts().getDriver().getName());
                    } else {
                        holder.driverNameTV.setText("");
                    }
                } else {
                    holder.driverNameTV.setText("");
                }

                if (alertDetailsList.get(i).getAlerts().getDriver().getMno() != null) {
                    if (!alertDetailsList.get(i).getAlerts().getDriver().getMno().isEmpty()) {
                        holder.driverMnoTV.setText("" + alertDetailsList.get(i).getAlerts().getDriver().getMno());
                    } else {
                        holder.driverMnoTV.setText("");
                    }
                } else {
                    holder.driverMnoTV.setText("");
                }
            }
            // When the vehicle is null, both vehicle views stay cleared.
            if (alertDetailsList.get(i).getAlerts().getVehicle() != null) {

                if (alertDetailsList.get(i).getAlerts().getVehicle().getRegno() != null) {
                    if (!alertDetailsList.get(i).getAlerts().getVehicle().getRegno().isEmpty()) {
                        holder.vehicleRegNoTV.setText("" + alertDetailsList.get(i).getAlerts().getVehicle().getRegno());
                    } else {
                        holder.vehicleRegNoTV.setText("");
                    }
                } else {
                    holder.vehicleRegNoTV.setText("");
                }

                if (alertDetailsList.get(i).getAlerts().getVehicle().getTagname() != null) {
                    if (!alertDetailsList.get(i).getAlerts().getVehicle().getTagname().isEmpty()) {
                        holder.vehicleNameTV.setText("" + alertDetailsList.get(i).getAlerts().getVehicle().getTagname());
                    } else {
                        holder.vehicleNameTV.setText("");
                    }
                } else {
                    holder.vehicleNameTV.setText("");
                }
            }

            // A null location ends the bind at this line through the caught exception, leaving
            // this and every later view cleared. A value of 45 shows on two lines, Deviation
            // Stopped and then 45 Min.
            if (alertDetailsList.get(i).getAlerts().getLoc().getStoppeddurationmins() != null) {
                if (!String.valueOf(alertDetailsList.get(i).getAlerts().getLoc().getStoppeddurationmins()).isEmpty())
                    holder.deviationTimeTV.setText("Deviation Stopped\n" + String.valueOf(alertDetailsList.get(i).getAlerts().getLoc().getStoppeddurationmins()) + " Min");
                else
                    holder.deviationTimeTV.setText("");
            } else
                holder.deviationTimeTV.setText("");

            // Same pattern for journey hours: a value of 3 shows as Deviation Journey, then 3
            // Hours on the next line.
            if (alertDetailsList.get(i).getAlerts().getLoc().getJourneydurationhours() != null) {
                if (!String.valueOf(alertDetailsList.get(i).getAlerts().getLoc().getJourneydurationhours()).isEmpty())
                    holder.deviationDistanceTV.setText("Deviation Journey\n" + String.valueOf(alertDetailsList.get(i).getAlerts().getLoc().getJourneydurationhours()) + " Hours");
                else
                    holder.deviationDistanceTV.setText("");
            } else
                holder.deviationDistanceTV.setText("");

            if (alertDetailsList.get(i).getAlerts().getLoc() != null) {
                if (alertDetailsList.get(i).getAlerts().getLoc().getSts() != null) {
                    if (!alertDetailsList.get(i).getAlerts().getLoc().getSts().isEmpty()) {
                        // The sts string goes through Helper.convertSecondsToDate and the result
                        // is shown as the last-poll time.
                        holder.polingTimeTV.setText("" + Helper.convertSecondsToDate(alertDetailsList.get(i).getAlerts().getLoc().getSts()));
                    } else {
                        holder.polingTimeTV.setText("");
                    }
                } else {
                    holder.polingTimeTV.setText("");
                }
            }


            if (alertDetailsList.get(i).getAlerts()!=null && alertDetailsList.get(i).getAlerts().getLoc()!=null) {
                // The icon is shown only when lat and lng are both present and non-empty; one
                // missing coordinate hides it.
                if (alertDetailsList.get(i).getAlerts().getLoc().getLat() != null && alertDetailsList.get(i).getAlerts().getLoc().getLng() != null
                        && !alertDetailsList.get(i).getAlerts().getLoc().getLat().isEmpty() && !alertDetailsList.get(i).getAlerts().getLoc().getLng().isEmpty()) {
                    holder.ivContinousRunning.setVisibility(View.VISIBLE);
                }else
                    holder.ivContinousRunning.setVisibility(View.GONE);
            }
            else
                holder.ivContinousRunning.setVisibility(View.GONE);


            holder.acknowledgeIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // The listener captures i from this bind, so on click it reads whatever entry sits at
            // that index in alertDetailsList at click time.
            holder.ivContinousRunning.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (alertDetailsInterface != null) {
                        alertDetailsInterface.getAlertDetails(alertDetailsList.get(i));
                    }
                }
            });

            // A non-empty category is shown as it is and passed to
            // VehicleIconHelper.getProrityColor for the badge tint; SRC_IN replaces the icon's
            // colours while keeping its shape.
            if (alertDetailsList.get(i).getAlerts().getCat() != null && !alertDetailsList.get(i).getAlerts().getCat().isEmpty()) {
                holder.prorityTv.setText(alertDetailsList.get(i).getAlerts().getCat());
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(alertDetailsList.get(i).getAlerts().getCat())), PorterDuff.Mode.SRC_IN);
            }else {
                // With a null or empty category the label falls back to Medium, while the tint
                // still comes from the helper given that same null or empty category.
                holder.prorityTv.setText("Medium");
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(alertDetailsList.get(i).getAlerts().getCat())), PorterDuff.Mode.SRC_IN);

            }
        }catch (NullPointerException ignored){

        }




    }

    @Override
    public int getItemCount() {
        // Counts alertDetailsList, not the snapshot copy, matching what onBindViewHolder reads.
        return alertDetailsList.size();
    }

    /**
     * Holds a row's views, looked up once per inflated row so that binds do not repeat
     * findViewById calls.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView driverNameTV;
        public TextView driverMnoTV;
        public TextView vehicleNameTV;
        public TextView vehicleRegNoTV;
        public TextView messageTV;
        public TextView polingTimeTV;
        public TextView deviationTimeTV;
        public TextView deviationDistanceTV;
        public ImageView driverIV;
        public ImageButton acknowledgeIB;

        public ImageView imvPriority;
        public TextView prorityTv;

        public ImageView ivContinousRunning;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            // Writes to the enclosing adapter's shared context field, which gives context a value
            // before any bind can run.
            context = itemView.getContext();

            driverNameTV = itemView.findViewById(R.id.tv_driver_name);
            driverMnoTV = itemView.findViewById(R.id.tv_driver_mno);
            vehicleNameTV = itemView.findViewById(R.id.tv_vehicle_name);
            vehicleRegNoTV = itemView.findViewById(R.id.tv_vehicle_reg_no);
            messageTV = itemView.findViewById(R.id.tv_message);
            polingTimeTV = itemView.findViewById(R.id.tv_poling_time);
            driverIV = itemView.findViewById(R.id.truck_icon_iv);
            acknowledgeIB = itemView.findViewById(R.id.ib_acknowledge);
            deviationTimeTV = itemView.findViewById(R.id.tv_dev_time);
            deviationDistanceTV = itemView.findViewById(R.id.tv_dev_distance);
            ivContinousRunning = itemView.findViewById(R.id.imv_continous_running_location);
            imvPriority = itemView.findViewById(R.id.imv_cd_priority);
            prorityTv = itemView.findViewById(R.id.tv_cd_priority);

        }
    }
}
