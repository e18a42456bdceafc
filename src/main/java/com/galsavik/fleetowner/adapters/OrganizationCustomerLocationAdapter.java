/*
 * Shows organization customer locations in a RecyclerView, with name, phone, email, address and a
 * geofence value per row, and routes row taps and popup-menu choices to an
 * OrganizationCustomerLocInterface. The displayed list is the one passed in, and filter rebuilds
 * it from a snapshot copied at construction. Edit and delete entries in the popup are enabled from
 * the AccessRights flags. The adapter's context is filled in by each view holder, so popups depend
 * on a holder having been created first. The interface also drives the empty-state view, from both
 * getItemCount and filter.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.OrganizationCustomerLocInterface;
import com.galsavik.fleetowner.models.organization_customer_location.Data;
import com.galsavik.fleetowner.models.token.AccessRights;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class OrganizationCustomerLocationAdapter extends RecyclerView.Adapter<OrganizationCustomerLocationAdapter.SearchViewHolder> {

    /**
     * Bound list, held by reference to the caller's object, so filter's clear and add change the
     * caller's list too.
     */
    public List<Data> customerList;
    public Context context;

    /**
     * Snapshot of the entries at construction; later changes to customerList don't reach it, and
     * filter only reads from it.
     */
    public List<Data> filteredCustomerList = new ArrayList<>();

    public OrganizationCustomerLocInterface orgInterface;
    public AccessRights customerCURDOperations;
    public OrganizationCustomerLocationAdapter(List<Data> customerList, OrganizationCustomerLocInterface orgInterface, AccessRights customerCURDOperations) {
        this.customerList = customerList;
        this.orgInterface = orgInterface;
        this.filteredCustomerList = new ArrayList<>(customerList);
        this.customerCURDOperations = customerCURDOperations;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fleetowner_organization_customer_loc_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder inviteViewHolder, @SuppressLint("RecyclerView") int position) {

        // Null or empty phone, email and address fall back to "--"; name and geofence are set
        // exactly as returned.
        String mobileno = customerList.get(position).getMobileno();
        String custname = customerList.get(position).getCustname();
        String email = customerList.get(position).getEmail();

        inviteViewHolder.orgNameTV.setText(custname);
        inviteViewHolder.geofenceTV.setText(customerList.get(position).getIsGeofence());
        if(mobileno!= null && !mobileno.isEmpty()){
            inviteViewHolder.orgMnoTV.setText(mobileno);
        }
        else{
            inviteViewHolder.orgMnoTV.setText("--");
        }
        if(email != null && !email.isEmpty()){
            inviteViewHolder.orgEmailTV.setText(email);
        }
        else{
            inviteViewHolder.orgEmailTV.setText("--");
        }
        if(customerList.get(position).getAddress()!= null && !customerList.get(position).getAddress().isEmpty()){
            inviteViewHolder.addressTV.setText(customerList.get(position).getAddress());
        }
        else{
            inviteViewHolder.addressTV.setText("--");
        }

        // Listeners capture the position passed to this bind and look up customerList only at
        // click time, so they act on whatever entry sits at that index when tapped.
        inviteViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (orgInterface != null) {
                    orgInterface.getDetails(customerList.get(position));
                }
            }
        });
        inviteViewHolder.editorgIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // context here is the value stored by SearchViewHolder's constructor.
                PopupMenu menu1 = new PopupMenu(context, inviteViewHolder.editorgIV);
                menu1.inflate(R.menu.organization_customer_pop_up_menu);

                // Each action is enabled only when its flag equals exactly 1; null rights disable
                // both, and a disabled item can't be chosen.
                if(customerCURDOperations != null && customerCURDOperations.getFupdate() == 1){
                    menu1.getMenu().findItem(R.id.customer_edit).setEnabled(true);
                }
                else{
                    menu1.getMenu().findItem(R.id.customer_edit).setEnabled(false);
                }
                if(customerCURDOperations != null && customerCURDOperations.getFdelete() ==1 ){
                    menu1.getMenu().findItem(R.id.customer_delete).setEnabled(true);
                }
                else{
                    menu1.getMenu().findItem(R.id.customer_delete).setEnabled(false);
                }
                setForceShowIcon(menu1);
                menu1.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Returning true marks the click as handled; any other item id returns
                        // false.
                        switch (item.getItemId()) {
                            case R.id.customer_edit:
                                if(orgInterface != null){
                                    orgInterface.getEditDetails(customerList.get(position));
                                }
                                return true;
                            case R.id.customer_delete:
                                if(orgInterface != null){
                                    orgInterface.deletecustomer(customerList.get(position));
                                }
                                return true;

                            default:
                                return false;
                        }
                    }
                });

                menu1.show();
            }
        });
    }

    // Makes the popup menu show item icons through its private helper
    public static void setForceShowIcon(PopupMenu popupMenu) {
        // Reflection scans the declared fields for one named mPopup, reads its helper object, and
        // calls that object's public setForceShowIcon(true), stopping at the first match. Any
        // failure, such as a missing field or method, is printed and the menu then shows without
        // forced icons.
        try {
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
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Runs each time RecyclerView asks for the count, toggling the empty view as a side
        // effect; orgInterface is used here without a null check, so it must be non-null.
        if (customerList.size() == 0) {
            orgInterface.showEmptyView("No records found");
        }
        else {
            orgInterface.hideEmptyView();
        }
        return customerList.size();
    }


    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView orgNameTV, orgMnoTV, orgEmailTV, addressTV,geofenceTV;
        public ImageView editorgIV;


        @SuppressLint("WrongViewCast")
        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Stores the item's context on the adapter; the popup menu in onBindViewHolder reads
            // it.
            context = itemView.getContext();
            orgNameTV = itemView.findViewById(R.id.tv_name);
            orgMnoTV = itemView.findViewById(R.id.tv_mno);
            orgEmailTV = itemView.findViewById(R.id.tv_email);
            editorgIV = itemView.findViewById(R.id.iv_edit);
            addressTV = itemView.findViewById(R.id.tv_address);
            geofenceTV = itemView.findViewById(R.id.tv_geofence);

        }
    }

    // FILTER THE LIST
    public void filter(String query) {
        // Rebuilds customerList from the snapshot. An empty query restores every entry; otherwise
        // the match is a case-insensitive substring test on custname, and entries with a null or
        // empty name never match. Example: query "Ram" becomes "ram" and keeps "Sriram Traders"
        // but not "RAJ Logistics".
        customerList.clear();
        if (query.isEmpty()) {
            customerList.addAll(filteredCustomerList);
        } else {
            query = query.toLowerCase();

            for (Data poi : filteredCustomerList) {
                if (poi.getCustname() != null && !poi.getCustname().isEmpty() && poi.getCustname().toLowerCase().contains(query)) {
                    customerList.add(poi);
                }
            }
            // Only the non-empty query path toggles the empty view here; after an empty query the
            // getItemCount call that follows the refresh handles it.
            if (customerList.size() == 0) {
                orgInterface.showEmptyView("No records found");
            }
            else {
                orgInterface.hideEmptyView();
            }
        }
        // A full refresh is needed because the list was changed in place without per-item
        // notifications.
        notifyDataSetChanged();
    }
}
