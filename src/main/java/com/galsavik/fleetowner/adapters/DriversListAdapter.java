/*
 * Binds a list of Driver objects to RecyclerView rows, filling name, contact, type label, status
 * icons, an on-trip badge and a SIM tracking area. Every user action on a row goes to a
 * DriverInterface callback and is not handled here. Actions come from four places: a tap on the
 * row, a popup menu on the "more" icon with call, edit, delete and trip-history entries, the FR
 * request icon, and the SIM tracking area. The view holder writes its view's context into the
 * adapter's shared context field, and the popup menu and Glide then use that context. Popup menus
 * are made to show their icons through a reflective helper.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.interfaces.DriverInterface;
import com.galsavik.fleetowner.models.driver.Driver;
import com.galsavik.fleetowner.models.token.AccessRights;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class DriversListAdapter extends RecyclerView.Adapter<DriversListAdapter.SearchViewHolder> {

    /**
     * Backing list read by every bind and by getItemCount; rows map to it by index.
     */
    public List<Driver> driversList;
    public Context context;
    /**
     * Receiver of all row actions; each listener checks it for null first, so a null value turns
     * taps into no-ops.
     */
    public DriverInterface driverInterface;
    public List<Driver> filteredDriversList = new ArrayList();
    public AccessRights driverCURD;

    /**
     * The no-argument form leaves driversList null, so getItemCount would throw until a list is
     * assigned.
     */
    public DriversListAdapter() {
    }

    public DriversListAdapter(List<Driver> driversList, DriverInterface driverInterface, Context context, AccessRights driverCURD) {
        this.driversList = driversList;
        this.driverInterface = driverInterface;
        // filteredDriversList gets its own copy of the entries, so adding to or removing from one
        // list later does not change the other.
        filteredDriversList = new ArrayList<>(driversList);
        this.context = context;
        this.driverCURD = driverCURD;
    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row XML's layout params are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fleetowner_driver_item, parent, false);
        return new SearchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder inviteViewHolder, @SuppressLint("RecyclerView") int position) {

        // Concatenating with "" turns the ownership value into text so it can be compared with "1"
        // and "2" below.
        String ownership = driversList.get(position).getOwnership() + "";
        String contact = driversList.get(position).getContact();
        String name = driversList.get(position).getName();
        boolean isactive = driversList.get(position).getIsactive();
        inviteViewHolder.driverNameTV.setText(name);
        inviteViewHolder.driverMnoTV.setText(contact);
        // Rating and remarks are fixed strings, not read from the Driver.
        inviteViewHolder.ratingTV.setText("4.5");
        inviteViewHolder.remarksTV.setText("1");

        // Only "1" and "2" set the type label. For any other value, driverTypeTV is cleared.
        if (ownership.equalsIgnoreCase("2")) {
            inviteViewHolder.driverTypeTV.setText("Transporter");
        } else if (ownership.equalsIgnoreCase("1")) {
            inviteViewHolder.driverTypeTV.setText("Own");
        } else {
            inviteViewHolder.driverTypeTV.setText("");
        }

        if (driversList.get(position).getFrregistered() == 0) {// driver not registered for FR
            inviteViewHolder.frDriverRequestIv.setVisibility(View.GONE);
        } else {
            inviteViewHolder.frDriverRequestIv.setVisibility(View.VISIBLE);
        }

        // Visibility is set in both branches because holders are recycled; a row bound after an
        // active driver would otherwise keep the status icon shown.
        if (isactive) {
            inviteViewHolder.driverStatusIV.setVisibility(View.VISIBLE);
        } else {
            inviteViewHolder.driverStatusIV.setVisibility(View.GONE);
        }

        // Listeners are reattached on each bind and capture the position this row was bound at;
        // the Driver is looked up in driversList when the tap happens.
        inviteViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (driverInterface != null) {
                    driverInterface.getDriver(driversList.get(position));
                }
            }
        });

        inviteViewHolder.moreIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new popup is built on each tap, anchored to the more icon, and its menu
                // resource is inflated anew every time.
                PopupMenu menu = new PopupMenu(context, inviteViewHolder.moreIV);
                menu.inflate(R.menu.driver_pop_up_menu);

                // Runs before show() so the icon flag is already set when the menu is displayed.
                DriversListAdapter.setForceShowIcon(menu);

                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Each handled item returns true to mark the click consumed, even when the
                        // guard skips the callback; an unknown id returns false.
                        int id = item.getItemId();
                        if (id == R.id.menu_call) {
                            // call the driver
                            if (driverInterface != null && driversList != null && driversList.size() > 0) {
                                // The guard only requires a non-empty list; the index used is the
                                // bound position.
                                driverInterface.getMno(driversList.get(position).getContact(), driversList.get(position).getName());
                            }
                            return true;
                        } else if (id == R.id.menu_edit) {
                            // edit driver/info
                            if (driverInterface != null && driversList != null && driversList.size() > 0) {
                                driverInterface.editDriver(driversList.get(position));
                            }
                            return true;
                        } else if (id == R.id.menu_delete) {
                            // delete driver
                            if (driverInterface != null && driversList != null && driversList.size() > 0) {
                                // The position is handed over with the driver so the receiver
                                // knows which row was chosen.
                                driverInterface.deleteDriver(driversList.get(position), position);
                            }
                            return true;
                        } else if (id == R.id.menu_trip) {
                            // get trip details //
                            if (driverInterface != null && driversList != null && driversList.size() > 0) {
                                driverInterface.getDriverTripHistory(driversList.get(position));
                            }
                            return true;
                        }
                        return false;
                    }
                });

                menu.show();

            }
        });


        // Glide.with(context) ties the request to that context, and the adder drawable is shown in
        // the circular image view while the load runs.
        Glide.with(context).load(driversList.get(position).getName()).fitCenter().placeholder(R.drawable.fleetowner_ic_adder_large).into(inviteViewHolder.driverIV);

        inviteViewHolder.frDriverRequestIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // send a fr request to the driver//
                if (driverInterface != null && driversList != null && driversList.size() > 0) {
                    driverInterface.sendFRRequest(driversList.get(position).getContact());
                }
            }
        });


        // SIM tracking codes: "1", any unknown value, and null or blank show "Send Consent" with
        // the plain SIM icon; "2" shows the consent-pending layout with the yellow icon; "3" and
        // "4" show deactivated or activated text with their own icons. Each branch sets both the
        // text view and the pending layout because a recycled row may carry the other state.
        String simtrackstatus = driversList.get(position).getSimtrackstatus();

        // Whitespace-only values count as missing, e.g. " " trims to empty and lands in the final
        // else.
        if (simtrackstatus != null && !simtrackstatus.trim().isEmpty()) {

            if (simtrackstatus.equals("1")) {//direct consent request

                inviteViewHolder.enabled_simtracking_tv.setVisibility(View.VISIBLE);
                inviteViewHolder.enabled_simtracking_tv.setText("Send Consent");

                inviteViewHolder.consent_pending_rl.setVisibility(View.GONE);

                inviteViewHolder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim);

            } else if (simtrackstatus.equals("2")) {

                // This branch writes no text; the text view keeps whatever an earlier bind set,
                // but it is hidden.
                inviteViewHolder.consent_pending_rl.setVisibility(View.VISIBLE);

                inviteViewHolder.enabled_simtracking_tv.setVisibility(View.GONE);

                inviteViewHolder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim_yellow);

            } else if (simtrackstatus.equals("3")) {

                inviteViewHolder.enabled_simtracking_tv.setText("Sim Tracking De Activated");

                inviteViewHolder.enabled_simtracking_tv.setVisibility(View.VISIBLE);

                inviteViewHolder.consent_pending_rl.setVisibility(View.GONE);

                inviteViewHolder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim_deactive);


            } else if (simtrackstatus.equals("4")) {
                inviteViewHolder.enabled_simtracking_tv.setText("Sim Tracking Activated");

                inviteViewHolder.enabled_simtracking_tv.setVisibility(View.VISIBLE);
                inviteViewHolder.consent_pending_rl.setVisibility(View.GONE);

                inviteViewHolder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim_green);


            } else {

                // here also again direct consent request//
                inviteViewHolder.enabled_simtracking_tv.setText("Send Consent");

                inviteViewHolder.enabled_simtracking_tv.setVisibility(View.VISIBLE);
                inviteViewHolder.consent_pending_rl.setVisibility(View.GONE);

                inviteViewHolder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim);

            }


        } else {
            // here also again send consent request//
            inviteViewHolder.enabled_simtracking_tv.setText("Send Consent");

            inviteViewHolder.enabled_simtracking_tv.setVisibility(View.VISIBLE);
            inviteViewHolder.consent_pending_rl.setVisibility(View.GONE);

            inviteViewHolder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim);


        }


        if (driversList.get(position).isOnTrip()) {
            inviteViewHolder.on_trip_tv.setVisibility(View.VISIBLE);
        } else {
            inviteViewHolder.on_trip_tv.setVisibility(View.GONE);
        }


        // A tap anywhere in the SIM tracking area, whatever the current code, passes the driver
        // and its position to updateSimTrackingStatus; the adapter neither changes the status nor
        // redraws the row itself.
        inviteViewHolder.simtracking_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // update sim tracking status //
                if (driverInterface != null) {
                    driverInterface.updateSimTrackingStatus(driversList.get(position), position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // Counts driversList, not filteredDriversList, so the rows shown follow the full list.
        return driversList.size();
    }

    /**
     * Turns on icons in a PopupMenu by reflection. It looks for a field named "mPopup" declared
     * directly on the menu's runtime class, reads the helper object it holds, and calls that
     * helper's public setForceShowIcon(boolean) with true. If no such field exists, the loop ends
     * without any change. Any reflective failure, including a null helper, is caught and only
     * printed, so the menu still shows, just without icons.
     */
    public static void setForceShowIcon(PopupMenu popupMenu) {
        try {
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    // Class.forName on the helper's own class name returns that same class, so
                    // getMethod searches the helper's actual type and its public supertypes.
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

    /**
     * Holds the row's views, found once per inflated row so binding does not repeat findViewById.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {

        public TextView driverNameTV, driverMnoTV, driverTypeTV, ratingTV, remarksTV;
        public CircleImageView driverIV;
        public ImageView moreIV, driverStatusIV, frDriverRequestIv, simIconIV;
        public TextView on_trip_tv;
        // sim tracking //
        public RelativeLayout consent_pending_rl;
        public LinearLayout simtracking_ll;
        public TextView enabled_simtracking_tv;

        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);

            // Writes into the adapter's context field, replacing what the constructor stored;
            // every later PopupMenu and Glide call uses this view's context.
            context = itemView.getContext();

            driverNameTV = itemView.findViewById(R.id.tv_driver_name);
            driverMnoTV = itemView.findViewById(R.id.tv_driver_mno);
            driverTypeTV = itemView.findViewById(R.id.tv_driver_type);
            ratingTV = itemView.findViewById(R.id.tv_rating);
            remarksTV = itemView.findViewById(R.id.tv_remarks);
            driverIV = itemView.findViewById(R.id.iv_driver);
            moreIV = itemView.findViewById(R.id.iv_more);
            driverStatusIV = itemView.findViewById(R.id.iv_driver_status);
            frDriverRequestIv = itemView.findViewById(R.id.ifr_driver_request);

            simIconIV = itemView.findViewById(R.id.sim_icon_iv);
            consent_pending_rl = itemView.findViewById(R.id.consent_pending_rl);
            enabled_simtracking_tv = itemView.findViewById(R.id.enabled_simtracking_tv);
            simtracking_ll = itemView.findViewById(R.id.simtracking_ll);

            on_trip_tv = itemView.findViewById(R.id.on_trip_tv);


        }
    }


}
