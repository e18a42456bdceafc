/*
 * Shows saved locations as RecyclerView rows with a code, stop type and address, and offers edit
 * and delete through a popup menu on each row's more icon. Each bind reads the Data entry at the
 * bound position. A menu choice passes that entry to the LocationInterface callback, and
 * getItemCount also tells the same callback whether to show or hide the empty view.
 * setForceShowIcon turns the popup's icons on through reflection.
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
import com.galsavik.fleetowner.interfaces.LocationInterface;
import com.galsavik.fleetowner.models.location.Data;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class LocationsListAdapter extends RecyclerView.Adapter<LocationsListAdapter.SearchViewHolder> {

    public List<Data> locationList;
    public LocationInterface locationInterface;
    /**
     * This is set by the constructor, then overwritten by each new SearchViewHolder with its item
     * view's context; the popup menu is built with whatever value is current.
     */
    public Context context;


    public LocationsListAdapter(List<Data> locationList, LocationInterface locationInterface, Context context) {
        this.locationList = locationList;
        this.locationInterface = locationInterface;
        this.context = context;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fleetowner_location_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder inviteViewHolder, @SuppressLint("RecyclerView") final int position) {

        // Concatenation with an empty string turns the code into text whatever its type, and a
        // null code shows as "null".
        String name = locationList.get(position).getErpcode() + "";
        String stopType = locationList.get(position).getStoptypedesc();
        String address = locationList.get(position).getLocation();
        inviteViewHolder.locationNameTV.setText(name);
        inviteViewHolder.stopTypeTV.setText(stopType);
        inviteViewHolder.addressTV.setText(address);

        // Item click does nothing
        inviteViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        //More Icon Click
        inviteViewHolder.moreIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new popup is built on each tap and anchored to this row's more icon.
                PopupMenu popupMenu = new PopupMenu(context, inviteViewHolder.moreIV);
                popupMenu.inflate(R.menu.location_pop_up_menu);
                setForceShowIcon(popupMenu);
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Returning true marks edit and delete as handled; any other item returns
                        // false.
                        int itemId = item.getItemId();
                        if (itemId == R.id.menu_edit) {

                            if (locationInterface != null) {
                                locationInterface.getEditLocation(locationList.get(position));
                            }

                            return true;
                        }
                        if (itemId == R.id.menu_delete) {

                            if (locationInterface != null) {
                                locationInterface.getDeleteLocation(locationList.get(position));
                            }
                            return true;
                        }
                        return false;
                    }
                });
                popupMenu.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        // This runs each time RecyclerView asks for the count, so the empty view follows the list
        // size. Unlike the menu callbacks, it uses locationInterface without a null check, so that
        // field must be set.
        if (locationList.size() == 0) {
            locationInterface.showEmptyView("No records found");
        } else {
            locationInterface.hideEmptyView();
        }
        return locationList.size();
    }

    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView locationNameTV, stopTypeTV, addressTV;
        public ImageView moreIV;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            context = itemView.getContext();
            locationNameTV = itemView.findViewById(R.id.tv_location_name);
            stopTypeTV = itemView.findViewById(R.id.tv_stop_typr);
            addressTV = itemView.findViewById(R.id.tv_addr);
            moreIV = itemView.findViewById(R.id.iv_more);
        }


    }

    // Forces the popup menu to show item icons via its hidden helper
    public static void setForceShowIcon(PopupMenu popupMenu) {
        try {
            // Only fields declared on the popup's own runtime class are scanned. The first one
            // named mPopup is made accessible, its helper object is read, and that helper's public
            // setForceShowIcon(boolean) is called with true.
            for (Field field : popupMenu.getClass().getDeclaredFields()) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
