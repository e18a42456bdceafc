/*
 * Shows alert definitions in a RecyclerView, one row per AlertdData: name, email ids, mobile
 * numbers, a from-to time window and, when present, asset names. The list, the AlertsInterface
 * callback and the Context are all supplied at construction and read on every bind. Each row's
 * overflow icon opens a popup menu whose edit and delete entries pass that row's item back through
 * the interface. Counting items also drives the interface's show and hide of an empty view.
 */
package com.galsavik.fleetowner.alerts.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.alerts.model.AlertdData;
import com.galsavik.fleetowner.interfaces.AlertsInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class AlertsListAdapter extends RecyclerView.Adapter<AlertsListAdapter.SearchViewHolder> {
    /**
     * Read by position on every bind and count; the adapter keeps the caller's own list reference
     * rather than a copy.
     */
    public List<AlertdData> alertdData;
    /**
     * Used as the popup menu's context; each view holder's constructor replaces it with its item
     * view's context.
     */
    public Context context;
    public AlertsInterface alertsInterface;

    public AlertsListAdapter(List<AlertdData> alertdData, AlertsInterface alertsInterface, Context context) {
        this.alertdData = alertdData;
        this.alertsInterface = alertsInterface;
        this.context = context;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fleetowner_alerts_item,
                parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder inviteViewHolder, @SuppressLint("RecyclerView") final int position) {
        inviteViewHolder.alertNameTV.setText(alertdData.get(position).getAlertname());
        inviteViewHolder.emailTV.setText(alertdData.get(position).getEmailids());
        inviteViewHolder.mobileTv.setText(alertdData.get(position).getMobilenos());
        // Joins the two values with a bare hyphen, e.g. from 09:00 and to 18:00 render as
        // "09:00-18:00".
        inviteViewHolder.alertTime.setText(alertdData.get(position).getAlertfromtime()+"-"+alertdData.get(position).getAlerttotime());

        // A null vehicles object hides the whole vehicle row; the explicit GONE is needed because
        // a recycled holder may still show the previous item's vehicles.
        if (alertdData.get(position).getVehicles() != null) {
            inviteViewHolder.vehiclell.setVisibility(View.VISIBLE);
            inviteViewHolder.vehicleTV.setText(alertdData.get(position).getVehicles().getAssetNames());
        } else {
            inviteViewHolder.vehiclell.setVisibility(View.GONE);
        }


        inviteViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        inviteViewHolder.moreIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Anchors the menu to this row's more icon so it opens next to the tapped row.
                PopupMenu popupMenu = new PopupMenu(context, inviteViewHolder.moreIV);

                popupMenu.inflate(R.menu.location_pop_up_menu);

                // Asks the popup to draw item icons before it is shown; if the reflective call
                // fails, the menu still appears, only without forced icons.
                setForceShowIcon(popupMenu);

                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Edit and delete return true to mark the click handled, and any other id
                        // returns false. The item handed over is the one at the position captured
                        // when this row was last bound.
                        switch (item.getItemId()) {
                            case R.id.menu_edit:
                                if (alertsInterface != null) {
                                    alertsInterface.getEditAlert(alertdData.get(position));
                                }
                                return true;
                            case R.id.menu_delete:
                                if (alertsInterface != null) {
                                    alertsInterface.getDeleteAlert(alertdData.get(position));
                                }
                                return true;
                            default:
                                return false;
                        }
                    }
                });
                popupMenu.show();
            }
        });

    }

    @Override
    public int getItemCount() {
        // Runs each time RecyclerView asks for the count, so the empty view follows the list size:
        // zero items shows "No records found", any other size hides it. This code has no null
        // check, unlike the menu handlers, so alertsInterface must be non-null whenever the
        // adapter is attached.
        if (alertdData.size() == 0){
            alertsInterface.showEmptyView("No records found");
        }else {
            alertsInterface.hideEmptyView();
        }
        return alertdData.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView alertNameTV, vehicleTV, emailTV, mobileTv, alertTime;
        public ImageView moreIV;
        public LinearLayout vehiclell;

        /**
         * Looks up each row view once per holder; findViewById returns null for an id missing from
         * fleetowner_alerts_item.
         */
        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            alertNameTV = itemView.findViewById(R.id.tv_alert_name);
            vehicleTV = itemView.findViewById(R.id.tv_vehcile);
            emailTV = itemView.findViewById(R.id.tv_email);
            moreIV = itemView.findViewById(R.id.iv_more);
            mobileTv = itemView.findViewById(R.id.tv_phone);
            alertTime = itemView.findViewById(R.id.tv_alert_time);
            vehiclell = itemView.findViewById(R.id.vehicle_ll);

        }
    }

    // Uses reflection to make the popup menu show item icons
    public static void setForceShowIcon(PopupMenu popupMenu) {
        try {
            // Scans the popup's runtime class for a declared field named "mPopup" and makes it
            // accessible. It then calls a public setForceShowIcon(boolean) with true on the object
            // that field holds, and the break stops at the first match.
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper
                            .getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod(
                            "setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Throwable e) {
            // Any failure, such as no such field, a null value, a missing method or denied access,
            // is caught and only printed, so the menu keeps its default look.
            e.printStackTrace();
        }
    }



}
