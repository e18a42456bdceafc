/*
 * Shows saved routes in a RecyclerView, each row giving the route name, origin, destination and
 * how many vehicles are mapped to the route, with NA for any missing text. Taps on the row, on the
 * assigned-vehicles area and on the popup menu's edit and delete items go to a RouteDataInterface,
 * together with the route at the holder's current adapter position. The AccessRights object
 * decides whether edit and delete are enabled each time the menu opens. The view holder
 * constructor stores the row Context on the adapter, and the popup menu is built with it.
 */
package com.galsavik.fleetowner.adapters;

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
import com.galsavik.fleetowner.interfaces.RouteDataInterface;
import com.galsavik.fleetowner.models.get_route_location_details.Data;
import com.galsavik.fleetowner.models.token.AccessRights;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class RoutesAdapter extends RecyclerView.Adapter<RoutesAdapter.SearchViewHolder> {

    /**
     * Live list shared with the caller; the row count and every click lookup index into it.
     */
    public List<Data> routeDataList;
    public List<Data> filteredRouteList = new ArrayList<>();
    public Context context;
    public RouteDataInterface routeDataInterface;
    /**
     * Permission flags checked each time the menu opens; null disables both edit and delete.
     */
    public AccessRights routeCurdOperations;

    /**
     * Keeps the caller's list and copies it into filteredRouteList; the copy constructor throws if
     * the list is null.
     */
    public RoutesAdapter(List<Data> routeDataList, RouteDataInterface routeDataInterface, AccessRights routeCurdOperations) {
        this.routeDataList = routeDataList;
        this.routeDataInterface = routeDataInterface;
        filteredRouteList = new ArrayList<>(routeDataList);
        this.routeCurdOperations = routeCurdOperations;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;

        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.route_item, parent, false);

        return new SearchViewHolder(view);
    }

    /**
     * Reads each field once, guarding origin and destination against a null object. Any null or
     * empty text then becomes NA: a route whose origin object is missing and whose destination loc
     * is an empty string shows NA for both.
     */
    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder viewHolder, int position) {
        String routeName = routeDataList.get(position).getName();
        String originLoc = "";
        if(routeDataList.get(position).getOrigin() != null){
            originLoc = routeDataList.get(position).getOrigin().getLoc();
        }
        String destinationLoc = "";
        if(routeDataList.get(position).getDestination() != null){
            destinationLoc = routeDataList.get(position).getDestination().getLoc();
        }
        // The count is the number of entries in the vehicles map, or "0" when the map is null or
        // empty. A map with three entries shows Assigned Vehicles [3].
        String vehicleCount = "0";
        if(routeDataList.get(position).getVehiclesmap() != null && routeDataList.get(position).getVehiclesmap().size()>0)
            vehicleCount = ""+routeDataList.get(position).getVehiclesmap().size();

        if(routeName== null || routeName.isEmpty()){
            routeName ="NA";
        }
        viewHolder.routeNameTV.setText(routeName);

        if(originLoc== null || originLoc.isEmpty()){
            originLoc ="NA";
        }
        viewHolder.source_name_tv.setText(originLoc);

        if(destinationLoc== null || destinationLoc.isEmpty()){
            destinationLoc ="NA";
        }
        viewHolder.destiantion_name_tv.setText(destinationLoc);

        viewHolder.vehicle_count_tv.setText("Assigned Vehicles" +" ["+vehicleCount+"]");

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than captured at bind time, so the route
                // still matches the row after items above it move. NO_POSITION means the holder is
                // not currently tied to an adapter item, and then the tap does nothing.
                int pos = viewHolder.getAdapterPosition();
                if (routeDataInterface != null && pos != RecyclerView.NO_POSITION) {
                    routeDataInterface.getRouteData(routeDataList.get(pos));
                }
            }
        });

        viewHolder.assigned_vehicles_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int pos = viewHolder.getAdapterPosition();
                if (routeDataInterface != null && pos != RecyclerView.NO_POSITION) {
                    routeDataInterface.assignVehicles(routeDataList.get(pos));
                }
            }
        });

        viewHolder.moreIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new PopupMenu is built on every tap, anchored to the more icon and using the
                // adapter's context set by the view holder.
                PopupMenu popup = new PopupMenu(context, viewHolder.moreIV);
                popup.inflate(R.menu.routes_pop_up_menu);
                // Edit is enabled only when fupdate equals 1. Any other value, or a null
                // AccessRights, leaves the item visible but disabled.
                if(routeCurdOperations != null && routeCurdOperations.getFupdate() == 1){
                    popup.getMenu().findItem(R.id.menu_edit).setEnabled(true);
                }
                else{
                    popup.getMenu().findItem(R.id.menu_edit).setEnabled(false);
                }

                // Delete uses the same rule with fdelete: it is enabled only when fdelete equals 1
                // and AccessRights is non-null.
                if(routeCurdOperations != null && routeCurdOperations.getFdelete() == 1){
                    popup.getMenu().findItem(R.id.menu_delete).setEnabled(true);
                }
                else{
                    popup.getMenu().findItem(R.id.menu_delete).setEnabled(false);
                }
                // Must run before show() so the menu items draw their icons.
                setForceShowIcon(popup);

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {

                        // Returning true marks edit or delete as handled even when no callback
                        // runs; any other item id returns false.
                        int itemId = item.getItemId();
                        int pos = viewHolder.getAdapterPosition();
                        if (itemId == R.id.menu_edit) {
                            if (routeDataInterface != null && pos != RecyclerView.NO_POSITION) {
                                routeDataInterface.editRoute(routeDataList.get(pos));
                            }
                            return true;
                        }
                        if (itemId == R.id.menu_delete) {
                            if (routeDataInterface != null && pos != RecyclerView.NO_POSITION) {
                                // Passes the current adapter position so the callee receives the index
                                // along with the route.
                                routeDataInterface.deleteRoute(routeDataList.get(pos), pos);
                            }
                            return true;
                        }
                        return false;
                    }
                });

                /**
                 * Showing the popup menu
                 */
                popup.show();
            }
        });
    }


    /**
     * Uses reflection to find PopupMenu's declared field named mPopup, read the helper object
     * stored in it, and call that object's public setForceShowIcon(true). Any Throwable along the
     * way, such as the field or method not existing, is caught and only printed, so the menu then
     * shows without forced icons.
     */
    public static void setForceShowIcon(PopupMenu popupMenu) {
        try {
            for (Field field : popupMenu.getClass().getDeclaredFields()) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    // Looking up the class by the object's own class name gives its runtime type,
                    // so getMethod searches the actual helper class for setForceShowIcon.
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper
                            .getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod(
                            "setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    // Field names within one class are unique, so the loop stops at the first
                    // match.
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The row count is the size of routeDataList, the list that binding and the click handlers
     * index into.
     */
    @Override
    public int getItemCount() {
        return routeDataList.size();
    }

    /**
     * Caches the row's widgets once per inflated view. As an inner class, it also sets the
     * adapter's context field.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView routeNameTV, vehicle_count_tv, source_name_tv, destiantion_name_tv;
        public ImageView moreIV;
        public LinearLayout assigned_vehicles_ll;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Stores the row's Context on the adapter, where the PopupMenu constructor reads it.
            // Each newly created holder overwrites the value.
            context = itemView.getContext();

            routeNameTV = itemView.findViewById(R.id.tv_route_name);
            vehicle_count_tv = itemView.findViewById(R.id.vehicle_count_tv);
            source_name_tv = itemView.findViewById(R.id.source_name_tv);
            destiantion_name_tv = itemView.findViewById(R.id.destiantion_name_tv);
            moreIV = itemView.findViewById(R.id.iv_more);
            assigned_vehicles_ll = itemView.findViewById(R.id.assigned_vehicles_ll);
        }
    }

}
