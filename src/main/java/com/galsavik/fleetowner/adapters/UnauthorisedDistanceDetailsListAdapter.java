/*
 * Shows unauthorised-driving alert details, one row per item in the list. Each row has the
 * driver's name and contact, the vehicle's registration and name, the start address, end address
 * and distance of the first location entry, the report date, and a category label with a tinted
 * icon. Every field falls back to blank text when its object or value is null or empty, so a
 * recycled row does not keep text from an earlier item. The icon tint uses the context that the
 * view holder constructor stores on the adapter, so a holder must be created before any bind.
 */
package com.galsavik.fleetowner.adapters;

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
import com.galsavik.fleetowner.models.derived_alert_details.unathorised_driving.Details;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

public class UnauthorisedDistanceDetailsListAdapter extends RecyclerView.Adapter<UnauthorisedDistanceDetailsListAdapter.SearchViewHolder>{

    public List<Details> alertDetailsList;
    public Context context;
    public List<Details> filteredAlertDetailsList = new ArrayList<>();

    public UnauthorisedDistanceDetailsListAdapter(List<Details> alertDetailsList) {
        this.alertDetailsList = alertDetailsList;
        // The copy is a new ArrayList, so later changes to the passed list do not show up in it. A
        // null list throws here.
        filteredAlertDetailsList = new ArrayList<>(alertDetailsList);
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.unathorised_distance_alert_details_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, int position) {
        try {
            // A null or empty driver name or contact shows as blank. These fields are also cleared
            // when no driver object is present.
            if (alertDetailsList.get(position).getDriver() != null){
                if (alertDetailsList.get(position).getDriver().getName()!= null) {
                    if (!alertDetailsList.get(position).getDriver().getName().isEmpty()) {
                        holder.driverNameTV.setText(alertDetailsList.get(position).getDriver().getName());
                    } else {
                        holder.driverNameTV.setText("");
                    }
                }else {
                    holder.driverNameTV.setText("");
                }

                if (alertDetailsList.get(position).getDriver().getContact()!= null) {
                    if (!alertDetailsList.get(position).getDriver().getContact().isEmpty()) {
                        holder.driverMnoTV.setText(alertDetailsList.get(position).getDriver().getContact());
                    } else {
                        holder.driverMnoTV.setText("");
                    }
                }else {
                    holder.driverMnoTV.setText("");
                }
            } else {
                holder.driverNameTV.setText("");
                holder.driverMnoTV.setText("");
            }

            // A null or empty registration number or vehicle name shows as blank. These fields are
            // also cleared when no vehicle object is present.
            if (alertDetailsList.get(position).getVehicle() != null) {
                // A registration is shown as given only when it is non-null and non-empty;
                // otherwise the field is set to blank.
                if (alertDetailsList.get(position).getVehicle().getRegno()!= null) {
                    if (!alertDetailsList.get(position).getVehicle().getRegno().isEmpty()) {
                        holder.vehicleRegNoTV.setText(alertDetailsList.get(position).getVehicle().getRegno());
                    } else {
                        holder.vehicleRegNoTV.setText("");
                    }
                }else {
                    holder.vehicleRegNoTV.setText("");
                }

                if (alertDetailsList.get(position).getVehicle().getName()!= null) {
                    if (!alertDetailsList.get(position).getVehicle().getName().isEmpty()) {
                        // The empty-string prefix turns the name into its plain string form.
                        holder.vehicleNameTV.setText("" + alertDetailsList.get(position).getVehicle().getName());
                    } else {
                        holder.vehicleNameTV.setText("");
                    }
                }else {
                    holder.vehicleNameTV.setText("");
                }
            } else {
                holder.vehicleRegNoTV.setText("");
                holder.vehicleNameTV.setText("");
            }

            // Only the first location entry feeds the source, destination and distance fields; any
            // later entries are ignored.
            if (alertDetailsList.get(position).getLocation() != null) {
                if (alertDetailsList.get(position).getLocation().size() > 0) {
                    if (alertDetailsList.get(position).getLocation().get(0).getStartAddress() != null && !alertDetailsList.get(position).getLocation().get(0).getStartAddress().isEmpty()) {
                        // The start address is shown only when it is non-null and non-empty;
                        // otherwise the field is cleared.
                        holder.sourceTV.setText("" + alertDetailsList.get(position).getLocation().get(0).getStartAddress());
                    } else {
                        holder.sourceTV.setText("");
                    }

                    // Distance is shown only when there is at least one location, else cleared. It
                    // is shown as its plain string form, with no unit or formatting.
                    holder.tv_distance.setText(""+alertDetailsList.get(position).getLocation().get(0).getDistance());
                } else {

                    holder.sourceTV.setText("");
                    holder.tv_distance.setText("");
                }

            } else {
                holder.sourceTV.setText("");
                holder.tv_distance.setText("");
            }

            if (alertDetailsList!= null) {
                // The report date is shown as the raw string it arrives as, with no parsing or
                // formatting, and is blank when null or empty.
                if (alertDetailsList.get(position).getReportdate() != null && !alertDetailsList.get(position).getReportdate().isEmpty()) {
                    holder.polingTimeTV.setText("" + alertDetailsList.get(position).getReportdate());
                } else {
                    holder.polingTimeTV.setText("");
                }
            }else {
                holder.polingTimeTV.setText("");
            }

            if (alertDetailsList.get(position).getLocation() != null) {
                if (alertDetailsList.get(position).getLocation().size() > 0) {
                    // The end address follows the same rule as the start address and also comes
                    // from the first location entry. With no location list, or an empty one, it is
                    // cleared.
                    if (alertDetailsList.get(position).getLocation().get(0).getEndAddress() != null && !alertDetailsList.get(position).getLocation().get(0).getEndAddress().isEmpty()) {
                        holder.destinationTV.setText("" + alertDetailsList.get(position).getLocation().get(0).getEndAddress());
                    } else {
                        holder.destinationTV.setText("");
                    }
                } else {
                    holder.destinationTV.setText("");
                }

            } else {
                holder.destinationTV.setText("");
            }

            // The label shows the category text, or "Medium" when it is null or empty. In both
            // cases the tint is looked up from the raw category value, not from the label text
            // shown.
            if (alertDetailsList.get(position).getCat()!= null && !alertDetailsList.get(position).getCat().isEmpty()) {
                holder.prorityTv.setText(alertDetailsList.get(position).getCat());
                // The helper returns a colour resource id that ContextCompat resolves against the
                // stored context. SRC_IN repaints the icon in that colour and keeps its shape and
                // transparency.
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(alertDetailsList.get(position).getCat())), PorterDuff.Mode.SRC_IN);
            }else {
                holder.prorityTv.setText("Medium");
                holder.imvPriority.setColorFilter(ContextCompat.getColor(context, VehicleIconHelper.getProrityColor(alertDetailsList.get(position).getCat())), PorterDuff.Mode.SRC_IN);
            }

            holder.acknowledgeIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        } catch (Exception e) {
            // Any exception while binding is only logged. The row keeps whatever fields were set
            // before the failure, along with older values for the rest.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        // The count comes from the unfiltered list, the same one the binding reads.
        return alertDetailsList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView driverNameTV,driverMnoTV,vehicleNameTV,vehicleRegNoTV,messageTV, sourceTV, destinationTV,tv_distance,prorityTv;
        public TextView polingTimeTV;
        public ImageView driverIV, imvPriority;
        public ImageButton acknowledgeIB;


        public SearchViewHolder(@NonNull View view) {
            super(view);
            // Each new holder stores its view's context on the adapter, and the bind step later
            // uses it for colour lookups.
            context = view.getContext();
            driverNameTV = (TextView) view.findViewById(R.id.tv_driver_name);
            driverMnoTV = (TextView) view.findViewById(R.id.tv_driver_mno);
            vehicleNameTV = (TextView) view.findViewById(R.id.tv_vehicle_name);
            vehicleRegNoTV = (TextView) view.findViewById(R.id.tv_vehicle_reg_no);

            messageTV = (TextView) view.findViewById(R.id.tv_message);
            polingTimeTV = (TextView) view.findViewById(R.id.tv_poling_time);
            driverIV = (ImageView) view.findViewById(R.id.truck_icon_iv);

            acknowledgeIB = (ImageButton) view.findViewById(R.id.ib_acknowledge);
            sourceTV = (TextView) view.findViewById(R.id.tv_source);
            destinationTV = (TextView) view.findViewById(R.id.tv_destination);

            tv_distance =(TextView)view.findViewById(R.id.tv_distance);


            imvPriority = (ImageView) view.findViewById(R.id.imv_ua_priority);
            prorityTv = (TextView) view.findViewById(R.id.tv_ua_priority);
        }
    }
}
