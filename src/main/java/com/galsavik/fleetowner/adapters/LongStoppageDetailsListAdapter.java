/*
 * Shows long-stoppage alert rows in a RecyclerView from the Data list given to the constructor.
 * onCreateViewHolder inflates a row, and its SearchViewHolder finds the views, hides the message
 * section and stores the row's Context in the adapter's context field. onBindViewHolder first
 * clears the text fields and hides the location icon. It then fills them from the entry's alerts
 * object, tints the priority icon using that context and loads an image into the driver icon with
 * Glide. Tapping the location icon hands the row's Data to the LongStoppageDetailsInterface
 * callback.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.LongStoppageDetailsInterface;
import com.galsavik.fleetowner.models.derived_alert_details.long_stoppage.Data;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

public class LongStoppageDetailsListAdapter extends RecyclerView.Adapter<LongStoppageDetailsListAdapter.SearchViewHolder> {
    /**
     * Backing list for getItemCount and onBindViewHolder; the caller's reference is kept rather
     * than copied.
     */
    public List<Data> alertDetailsList;
    /**
     * The constructor fills this with a separate ArrayList of the same entries, which later
     * changes to alertDetailsList do not reach.
     */
    public List<Data> filteredAlertDetailsList=new ArrayList<>();
    public LongStoppageDetailsInterface alertDetailsInterface;
    /**
     * Set by each SearchViewHolder constructor and read in onBindViewHolder for the priority
     * colour and the Glide request; it is null until a holder has been created.
     */
    public Context context;
    /**
     * alertDetailsList must be non-null, since both the copy below and getItemCount dereference
     * it.
     */
    public LongStoppageDetailsListAdapter(List<Data> alertDetailsList, LongStoppageDetailsInterface alertDetailsInterface) {
        this.alertDetailsList = alertDetailsList;
        this.alertDetailsInterface = alertDetailsInterface;
        filteredAlertDetailsList=new ArrayList<>(alertDetailsList);
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
       // the root's layout parameters are applied.
       View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.long_stoppage_alert_details_item, parent, false);
        return new SearchViewHolder(view);
    }

    /**
     * Only NullPointerException is caught, and logged. A null anywhere in a getter chain stops
     * the bind at that step, views not reached keep the cleared values set first, and other
     * exceptions leave this method.
     */
    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder,@SuppressLint("RecyclerView") int position) {
        // Clearing before the try means a reused holder never keeps the previous row's text or
        // icon visibility when a null stops the bind part way through.
        holder.driverNameTV.setText("");
        holder.driverMnoTV.setText("");
        holder.vehicleRegNoTV.setText("");
        holder.vehicleNameTV.setText("");
        holder.polingTimeTV.setText("");
        holder.prorityTv.setText("");
        holder.ivLongStoppage.setVisibility(View.GONE);
        try {
            // With no driver object, this block is skipped and the driver fields are cleared.
            if (alertDetailsList.get(position).getAlerts().getDriver() != null) {
                // Non-empty values are shown; null or empty values write an empty string, which
                // repeats the reset above.
                if (alertDetailsList.get(position).getAlerts().getDriver().getName() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getDriver().getName().isEmpty()) {
                        holder.driverNameTV.setText("" + alertDetailsList.get(position).getAlerts().getDriver().getName());
                    } else {
                        holder.driverNameTV.setText("");
                    }
                } else {
                    holder.driverNameTV.setText("");
                }

                if (alertDetailsList.get(position).getAlerts().getDriver().getMno() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getDriver().getMno().isEmpty()) {
                        holder.driverMnoTV.setText(alertDetailsList.get(position).getAlerts().getDriver().getMno());
                    } else {
                        holder.driverMnoTV.setText("");
                    }
                } else {
                    holder.driverMnoTV.setText("");
                }
            }

            // With no vehicle object, both vehicle fields are likewise cleared.
            if (alertDetailsList.get(position).getAlerts().getVehicle() != null) {
                if (alertDetailsList.get(position).getAlerts().getVehicle().getRegno() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getVehicle().getRegno().isEmpty()) {
                        holder.vehicleRegNoTV.setText("" + alertDetailsList.get(position).getAlerts().getVehicle().getRegno());
                    } else {
                        holder.vehicleRegNoTV.setText("");
                    }
                } else {
                    holder.vehicleRegNoTV.setText("");
                }

                if (alertDetailsList.get(position).getAlerts().getVehicle().getTagname() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getVehicle().getTagname().isEmpty()) {
                        holder.vehicleNameTV.setText("" + alertDetailsList.get(position).getAlerts().getVehicle().getTagname());
                    } else {
                        holder.vehicleNameTV.setText("");
                    }
                } else {
                    holder.vehicleNameTV.setText("");
                }
            }

            // Here the time comes from loc.sts, a String passed straight to
            // Helper.convertSecondsToDate. A missing loc object leaves the field at the cleared
            // empty value.
            if (alertDetailsList.get(position).getAlerts().getLoc() != null) {
                if (alertDetailsList.get(position).getAlerts().getLoc().getSts() != null) {
                    if (!alertDetailsList.get(position).getAlerts().getLoc().getSts().isEmpty()) {
                        String pollingTime = Helper.convertSecondsToDate(alertDetailsList.get(position).getAlerts().getLoc().getSts());
                        holder.polingTimeTV.setText(pollingTime);
                    } else {
                        holder.polingTimeTV.setText("");
                    }
                } else {
                    holder.polingTimeTV.setText("");
                }
            }

            // The icon becomes VISIBLE only if loc exists and both lat and lng are non-null and
            // non-empty. A null alerts object never reaches this check, because earlier steps call
            // methods on getAlerts(), and the resulting NullPointerException goes to the catch.
            if (alertDetailsList.get(position).getAlerts() != null) {
                if (alertDetailsList.get(position).getAlerts().getLoc() != null) {
                    if (alertDetailsList.get(position).getAlerts().getLoc().getLat() != null && alertDetailsList.get(position).getAlerts().getLoc().getLng() != null && (!alertDetailsList.get(position).getAlerts().getLoc().getLat().isEmpty()) && (!alertDetailsList.get(position).getAlerts().getLoc().getLng().isEmpty())) {
                        holder.ivLongStoppage.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivLongStoppage.setVisibility(View.GONE);
                    }
                } else {
                    holder.ivLongStoppage.setVisibility(View.GONE);
                }
            } else {
                holder.ivLongStoppage.setVisibility(View.GONE);
            }

            holder.acknowledgeIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // The listener fetches the entry by the position captured at bind time and does
            // nothing when no callback was supplied; it is attached even while the icon is hidden.
            holder.ivLongStoppage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (alertDetailsInterface != null) {
                        alertDetailsInterface.getAlertDetails(alertDetailsList.get(position));
                    }
                }
            });

            // A missing or empty category shows Medium, but the tint is still looked up from
            // VehicleIconHelper.getProrityColor with that null or empty category.
            if (alertDetailsList.get(position).getAlerts().getCat() != null && !alertDetailsList.get(position).getAlerts().getCat().isEmpty()) {
                holder.prorityTv.setText("" + alertDetailsList.get(position).getAlerts().getCat());
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(alertDetailsList.get(position).getAlerts().getCat())), PorterDuff.Mode.SRC_IN);
            } else {
                holder.prorityTv.setText("Medium");
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(alertDetailsList.get(position).getAlerts().getCat())), PorterDuff.Mode.SRC_IN);
            }

            // Glide runs last, so a failure in any earlier step skips it. If getDriver() is null,
            // this line throws after every other view is bound, and the catch logs it. The
            // placeholder drawable shows while the request loads.
            Glide.with(context)
                    .load(alertDetailsList.get(position).getAlerts().getDriver().getName()).fitCenter()
                    .placeholder(R.drawable.fleetowner_ic_truck_placeholder_2)
                    .into(holder.driverIV);
        }catch(NullPointerException e){
            // The log carries the row position, so a failing entry can be located; afterwards the
            // method returns normally.
            Log.e("LongStoppageDetails", "Failed to bind row " + position, e);
        }

     }



    @Override
    public int getItemCount() {
        // Counts alertDetailsList, the list onBindViewHolder indexes.
        return alertDetailsList.size();
    }

    /**
     * A non-static inner class, so its constructor can assign the adapter's context field.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder{
        public TextView driverNameTV,driverMnoTV,vehicleNameTV,vehicleRegNoTV,polingTimeTV,stoppageTimeTV;
        public ImageView driverIV,ivLongStoppage;
        public ImageButton acknowledgeIB;
        public LinearLayout ll_message;
        public ImageView imvPriority;
        public TextView prorityTv;
        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            // Each new holder overwrites the adapter-wide context with its row's context.
            context = itemView.getContext();
            driverNameTV= itemView.findViewById(R.id.tv_driver_name);
            driverMnoTV= itemView.findViewById(R.id.tv_driver_mno);
            vehicleNameTV= itemView.findViewById(R.id.tv_vehicle_name);
            vehicleRegNoTV= itemView.findViewById(R.id.tv_vehicle_reg_no);
            polingTimeTV= itemView.findViewById(R.id.tv_poling_time);
            driverIV= itemView.findViewById(R.id.truck_icon_iv);
            acknowledgeIB= itemView.findViewById(R.id.ib_acknowledge);
            stoppageTimeTV= itemView.findViewById(R.id.tv_idle_time);
            ivLongStoppage= itemView.findViewById(R.id.imv_stoppage_location);
            ll_message= itemView.findViewById(R.id.ll_message);
            imvPriority = itemView.findViewById(R.id.imv_ls_priority);
            prorityTv =  itemView.findViewById(R.id.tv_ls_priority);

            // The message section is hidden once, at creation. onBindViewHolder never touches it,
            // so it stays hidden each time this holder is reused.
            ll_message.setVisibility(View.GONE);
        }
    }
}
