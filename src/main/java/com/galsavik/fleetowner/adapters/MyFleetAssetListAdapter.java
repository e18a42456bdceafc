/*
 * Shows a fleet's assets as RecyclerView rows, turning each asset's sensor, live, trip, SIM,
 * driver-app, capacity, ownership, contact and tracker-device fields into icons, texts and
 * visibilities. The adapter displays myFleetList, while filteredMyFleetList holds a copy of the
 * starting items; every filter method clears myFleetList, refills it from that copy, calls
 * notifyDataSetChanged and writes the new count into a caller-supplied TextView. Row clicks and
 * call-icon clicks are forwarded to MyFleetAssetInterface, which is also told to show or hide an
 * empty view each time the item count is read. The shared context field is filled in by the
 * view-holder constructor, so binding relies on a holder having been created first, which
 * RecyclerView always does before a bind.
 */
package com.galsavik.fleetowner.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.fragments.MyFleetFragment;
import com.galsavik.fleetowner.interfaces.MyFleetAssetInterface;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.harman_vehicle_list.FilterVehicleTypelist;
import com.galsavik.fleetowner.models.harman_vehicle_list.Sensor;
import com.galsavik.fleetowner.utils.VehicleIconHelper;

import java.util.ArrayList;
import java.util.List;

public class MyFleetAssetListAdapter extends RecyclerView.Adapter<MyFleetAssetListAdapter.SearchViewHolder> {

    /**
     * Set from each new holder's item view in SearchViewHolder, not from the adapter constructor;
     * onBindViewHolder uses it to resolve colours and drawables.
     */
    public Context context;
    /**
     * List the rows are drawn from. The constructor stores the caller's list reference without
     * copying it, so the clear and add calls in the filter methods change that caller's list as
     * well.
     */
    public List<Assetlist> myFleetList;
    /**
     * Copy of the starting assets taken in the constructor. The filters read only from this list,
     * so it decides what a cleared search or an empty type filter brings back; items added to
     * myFleetList later are not in it.
     */
    public List<Assetlist> filteredMyFleetList = new ArrayList<>();
    public MyFleetAssetInterface myFleetInterface;
    /**
     * Fixed for the life of the adapter; when false the trip status label is hidden on every row.
     */
    public boolean tripMenuStatus = false;

    /**
     * The copy made here is what later filtering restores to, so an empty input list leaves every
     * filter with nothing to show.
     */
    public MyFleetAssetListAdapter(List<Assetlist> myFleetList, MyFleetAssetInterface myFleetInterface, boolean tripMenuStatus) {
        this.myFleetList = myFleetList;
        this.myFleetInterface = myFleetInterface;
        this.filteredMyFleetList = new ArrayList<>(myFleetList);
        this.tripMenuStatus = tripMenuStatus;

    }

    @NonNull
    @Override
    public SearchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view itself; the parent is still
        // passed so the layout's own layout params are applied.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.my_fleet_item1, parent, false);

        return new SearchViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull SearchViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The whole bind sits in one try block: an exception from any getter or view call ends
        // binding of this row at that point and is only printed, and the views not yet reached
        // keep whatever the recycled holder last showed.
        try {
            //set fuel icon to list
            List<Sensor> sensors = myFleetList.get(position).getSensors();
            // Only the first sensor decides the fuel icon. A null or empty sensor list hides
            // both the fuel and voice icons.
            if (sensors != null && !sensors.isEmpty()) {
                if (myFleetList.get(position).getSensors().get(0).getSensorType().equalsIgnoreCase("Fuel")) {
                    holder.fuelSensorIv.setImageResource(R.drawable.fleet_owner_ic_gas_station);
                    holder.fuelSensorIv.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_pickup_color));
                    holder.fuelSensorIv.setVisibility(View.VISIBLE);

                } else {
                    holder.fuelSensorIv.setImageResource(R.drawable.fleet_owner_ic_gas_station);
                    holder.fuelSensorIv.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_inactive_grey));
                    holder.fuelSensorIv.setVisibility(View.GONE);
                }

                //set voice icon to list
                if (myFleetList.get(position).getModel_id() != null && myFleetList.get(position).getModel_name() != null) {
                    // Both model id and model name must be non-empty for the voice icon to show; a
                    // null or empty value in either hides it.
                    if (!myFleetList.get(position).getModel_id().isEmpty() && !myFleetList.get(position).getModel_name().isEmpty()) {
                        holder.voiceBoxIv.setImageResource(R.drawable.cargodriver_record_voice_over_24);
                        holder.voiceBoxIv.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_pickup_color));
                        holder.voiceBoxIv.setVisibility(View.VISIBLE);
                    } else {
                        holder.voiceBoxIv.setImageResource(R.drawable.cargodriver_record_voice_over_24);
                        holder.voiceBoxIv.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_inactive_grey));
                        holder.voiceBoxIv.setVisibility(View.GONE);
                    }
                } else {
                    holder.voiceBoxIv.setImageResource(R.drawable.cargodriver_record_voice_over_24);
                    holder.voiceBoxIv.setColorFilter(ContextCompat.getColor(context, R.color.fleetowner_inactive_grey));
                    holder.voiceBoxIv.setVisibility(View.GONE);
                }

            } else {
                holder.fuelSensorIv.setVisibility(View.GONE);
                holder.voiceBoxIv.setVisibility(View.GONE);
            }

            // set truck movement status icon
            if (myFleetList.get(position).getLiveStatus() != null && myFleetList.get(position).getLiveStatus().length() > 0) {
                // With an asset type present, VehicleIconHelper picks the drawable from type and
                // live status together; without one, the live status alone selects a generic icon
                // below.
                if (myFleetList.get(position).getAssettype() != null && !myFleetList.get(position).getAssettype().isEmpty()) {
                    holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, VehicleIconHelper.getVehicleIcon(myFleetList.get(position).getAssettype(), myFleetList.get(position).getLiveStatus())));
                } else {
                    // Status names are compared ignoring case, so "moving" and "MOVING" both give
                    // the moving icon; status text not listed here, such as "Offline", falls to
                    // the not-reported icon, the same one used for a null or empty status.
                    if (myFleetList.get(position).getLiveStatus().equalsIgnoreCase("Moving")) {
                        holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_moving));// icon for movingStatus
                    } else if (myFleetList.get(position).getLiveStatus().equalsIgnoreCase("Idle")) {
                        holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_idle));// icon for idle status
                    } else if (myFleetList.get(position).getLiveStatus().equalsIgnoreCase("Stopped")) {
                        holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_stopped));// icon for stoppedStatus
                    } else if (myFleetList.get(position).getLiveStatus().equalsIgnoreCase("Not Reporting")) {
                        holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_not_reported));// icon for Not Reporting
                    } else {
                        holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_not_reported));// icon for Not Reporting
                    }
                }
            } else {
                holder.truckIconIV.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.fleetowner_ic_not_reported));
            }


            // set trip status
            String tripStatus = myFleetList.get(position).getTripstatus();
            if (tripMenuStatus) {
                holder.tripStatusTV.setVisibility(View.VISIBLE);
                if (tripStatus != null) {
                    // Codes are compared as exact strings: tripStatus "55" gives a bold "Ongoing",
                    // "52" a bold "Scheduled", and "57" or null an empty label while the view
                    // stays visible.
                    if (tripStatus.equals("54") || tripStatus.equals("55") || tripStatus.equals("56")) {
                        holder.tripStatusTV.setText("Ongoing");
                        holder.tripStatusTV.setTypeface(null, Typeface.BOLD);
                        holder.tripStatusTV.setTextColor(ContextCompat.getColor(context, R.color.fleetowner_ongoing_colour));

                    } else if (tripStatus.equalsIgnoreCase("51") || tripStatus.equalsIgnoreCase("52") || tripStatus.equalsIgnoreCase("53")) {
                        holder.tripStatusTV.setText("Scheduled");
                        holder.tripStatusTV.setTypeface(null, Typeface.BOLD);
                        holder.tripStatusTV.setTextColor(ContextCompat.getColor(context, R.color.fleetowner_ongoing_colour));
                    } else {
                        // The text must be cleared because holders are recycled; without it a row
                        // with no matching code would keep the label of the row it last showed.
                        holder.tripStatusTV.setText("");
                    }
                } else {
                    holder.tripStatusTV.setText("");
                }
            } else {
                holder.tripStatusTV.setVisibility(View.GONE);
            }

            // set Truck capacity
            String truckCapacity = myFleetList.get(position).getCapacity();
            // set vehicle Reg no
            String vehicleRegNo = myFleetList.get(position).getRegno();
            // set vehicle type
            String vehicleType = myFleetList.get(position).getAssetname();

            //    ownwer type
            String ownerType = myFleetList.get(position).getOwnerType() + "";
            // Registration number and asset name are shown exactly as returned, with no fallback
            // text for missing values.
            holder.vehicleRegNoTV.setText(vehicleRegNo);
            holder.vehicleTypeTV.setText(vehicleType);

            // get switch status
            String switchStatus = myFleetList.get(position).getSwitchStatus();

            // get no-tracker flag
            int dongleID = myFleetList.get(position).getHasnotracker();

            //get simtrackstatus
            String simtrackstatus = myFleetList.get(position).getSimtrackstatus();

            // simtrackstatus values are matched as exact strings: "2", "3" and "4" each pick their
            // own SIM drawable, while "1" and any other non-null value share the default SIM icon;
            // only null uses the inactive SIM icon.
            if (simtrackstatus != null) {
                if (simtrackstatus.equals("1")) {
                    holder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim);

                } else if (simtrackstatus.equals("2")) {
                    holder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim_yellow);
                } else if (simtrackstatus.equals("3")) {
                    holder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim_deactive);

                } else if (simtrackstatus.equals("4")) {
                    holder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim_green);
                } else {
                    holder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim);
                }
            } else {
                holder.simIconIV.setImageResource(R.drawable.fleet_owner_ic_sim_inactive);
            }

            // check Driver switch status
            holder.mobileIconIv.setVisibility(View.VISIBLE);
            // The icon is made visible just above so that a recycled row hidden by an earlier null
            // status shows it again. "true" in any case, or an empty string, shows phone-on; other
            // text such as "false" shows phone-off; null hides the icon.
            if (switchStatus != null) {
                if (switchStatus.equalsIgnoreCase("true") || switchStatus.isEmpty()) {
                    holder.mobileIconIv.setImageResource(R.drawable.fleet_onwer_ic_phone_on);
                } else {
                    holder.mobileIconIv.setImageResource(R.drawable.fleet_owner_ic_phone_off);
                }
            } else {
                holder.mobileIconIv.setVisibility(View.GONE);
            }


            // check truck capacity and set data
            if (truckCapacity != null && !truckCapacity.isEmpty()) {
                // Example: capacity "12" shows "12 tons", an empty string shows "NA", and null
                // hides the capacity text.
                holder.truckCapacityTV.setVisibility(View.VISIBLE);
                String tCapacity = truckCapacity + " tons";
                holder.truckCapacityTV.setText(tCapacity);
            } else if (truckCapacity != null && truckCapacity.isEmpty()) {
                holder.truckCapacityTV.setVisibility(View.VISIBLE);
                holder.truckCapacityTV.setText("NA");
            } else {
                holder.truckCapacityTV.setVisibility(View.GONE);
            }


            // check truck ownership type and set data
            if (ownerType != null) {
                // ownerType cannot be null here, because concatenating with "" turns a null owner
                // type into the text "null"; so only "Contractor" in any letter case yields
                // "Transporter", and every other value, a null owner type included, yields "Own".
                if (ownerType.equalsIgnoreCase("Contractor")) {
                    // This visibility does not last: the contractor-name block below sets
                    // contractorLL again, so the contractor section ends visible only when the
                    // contractor name is non-empty, whatever the owner type.
                    holder.contractorLL.setVisibility(View.VISIBLE);
                    //set truck ownership type
                    holder.ownershipTypeTV.setVisibility(View.VISIBLE);
                    holder.ownershipTypeTV.setText("Transporter");
                } else {
                    holder.ownershipTypeTV.setText("Own");
                    holder.contractorLL.setVisibility(View.GONE);
                    //set truck ownership type
                    holder.ownershipTypeTV.setVisibility(View.VISIBLE);
                }
            }

            //set Contractor Name
            if (myFleetList.get(position).getContractorName() != null) {
                // The nested tests come down to one rule: a non-null, non-empty contractor name
                // shows the section with that name, and anything else hides it.
                if (myFleetList.get(position).getContractorName() != null) {
                    if (myFleetList.get(position).getContractorName() != null && !myFleetList.get(position).getContractorName().equals("")) {
                        holder.contractorLL.setVisibility(View.VISIBLE);
                        String contractorName = "" + myFleetList.get(position).getContractorName();
                        holder.contractorNameTV.setText(contractorName);
                    } else {
                        holder.contractorLL.setVisibility(View.GONE);
                    }
                } else {
                    holder.contractorLL.setVisibility(View.GONE);
                }
            } else {
                holder.contractorLL.setVisibility(View.GONE);
            }
            //set Contractor phone
            if (myFleetList.get(position).getContractorContact() != null && !myFleetList.get(position).getContractorContact().isEmpty()) {
                // The call icon and the number are always shown or hidden together, so the
                // contractor call icon never appears without a number beside it.
                String contractorContact = "" + myFleetList.get(position).getContractorContact();
                if (contractorContact != null && !contractorContact.isEmpty()) {
                    holder.contractorCallIV.setVisibility(View.VISIBLE);
                    holder.contractorMnoTV.setVisibility(View.VISIBLE);
                    holder.contractorMnoTV.setText(contractorContact);
                } else {
                    holder.contractorMnoTV.setVisibility(View.GONE);
                    holder.contractorCallIV.setVisibility(View.GONE);
                }
            } else {
                // The text is cleared as well as hidden so a recycled row does not carry the
                // previous row's number in its hidden view.
                holder.contractorMnoTV.setText("");
                holder.contractorMnoTV.setVisibility(View.GONE);
                holder.contractorCallIV.setVisibility(View.GONE);
            }

            //set driver Name
            if (myFleetList.get(position).getDrivername() != null) {
                // Same rule as the contractor name: only a non-null, non-empty driver name shows
                // driverLL with that name.
                if (myFleetList.get(position).getDrivername() != null) {
                    if (myFleetList.get(position).getDrivername() != null && !myFleetList.get(position).getDrivername().isEmpty()) {
                        holder.driverLL.setVisibility(View.VISIBLE);
                        String driverName = myFleetList.get(position).getDrivername();
                        holder.driverNameTV.setText(driverName);
                    } else {
                        holder.driverLL.setVisibility(View.GONE);
                    }
                } else {
                    holder.driverLL.setVisibility(View.GONE);
                }
            } else {
                holder.driverLL.setVisibility(View.GONE);
            }

            //set driver phone number
            if (myFleetList.get(position).getDrivermobileno() != null && !myFleetList.get(position).getDrivermobileno().isEmpty()) {
                // The driver call icon and number depend only on the mobile number, not on the
                // driver name check above.
                holder.driverCallIV.setVisibility(View.VISIBLE);
                holder.driverMnoTV.setVisibility(View.VISIBLE);
                String driverNo = myFleetList.get(position).getDrivermobileno();
                holder.driverMnoTV.setText(driverNo);
            } else {
                holder.driverCallIV.setVisibility(View.GONE);
                holder.driverMnoTV.setVisibility(View.GONE);
                holder.driverMnoTV.setText("");
            }

            // on click fleet ietm
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Listeners are set again on every bind, replacing those a recycled holder
                    // carried, so a click reports the asset this row was last bound to together
                    // with its booking id, live status and pdid. Clicks do nothing when no
                    // MyFleetAssetInterface was given.
                    if (myFleetInterface != null) {
                        myFleetInterface.getMyFleet(myFleetList.get(position), myFleetList.get(position).getBookingId(), myFleetList.get(position).getLiveStatus(), myFleetList.get(position).getPdid());
                    }
                }
            });

            // on click driver Mobile No
            holder.driverCallIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (myFleetInterface != null) {
                        // Passes the driver number and name as stored; the call icon is visible
                        // only when that number is non-empty.
                        myFleetInterface.getDriverMno(myFleetList.get(position).getDrivermobileno(), myFleetList.get(position).getDrivername());
                    }
                }
            });

            // on click contractor Mobile No
            holder.contractorCallIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (myFleetInterface != null) {
                        // Both values are built by concatenation with "", so the interface always
                        // receives non-null strings.
                        myFleetInterface.getContractorMno("" + myFleetList.get(position).getContractorContact(), "" + myFleetList.get(position).getContractorName());
                    }
                }
            });

            // check dongle connected or disconnected
            if (dongleID == 0) {

                // Reached only when getHasnotracker returns 0; any other value takes the else
                // branch that shows the dongle, ignition and GPS icons as inactive. This inner try
                // prints a failure in the device icons without reaching the outer catch.
                try {
                    // The GPS icon is green when isGpsStatus is true and yellow otherwise,
                    // independent of the dongle state handled below.
                    if (myFleetList.get(position).isGpsStatus()) {
                        holder.gpsIV.setImageResource(R.drawable.fleet_owner_ic_gps_green);

                    } else {
                        holder.gpsIV.setImageResource(R.drawable.fleet_owner_ic_gps_yellow);

                    }

                    String dongleState = myFleetList.get(position).getDongleStatusType();
                    boolean Ignationstatus = myFleetList.get(position).isIgnationStatus();

                    // A null dongle state shows inactive dongle and ignition icons, the same
                    // result as an unrecognised state.
                    if (dongleState != null) {
                        int status = 0;
                        // Upper-casing makes the match case-insensitive, so "Sleep" becomes
                        // "SLEEP" and maps to 3. Every branch assigns status, so its starting 0
                        // never reaches the second switch unchanged; unrecognised text becomes -1.
                        switch (dongleState.toUpperCase()) {
                            case "CONNECTED":
                                status = 1;
                                break;
                            case "DISCONNECTED":
                                status = 2;
                                break;
                            case "NOTREPORTING":
                                status = 4;
                                break;
                            case "SLEEP":
                                status = 3;
                                break;
                            case "WHITELISTED":
                                status = 6;
                                break;
                            case "PROVISIONED":
                                status = 5;
                                break;
                            case "CONNECTIONLOST":
                                status = 0;
                                break;
                            default:
                                status = -1;
                                break;
                        }

                        // Second step, code to icons: 2, 3 and 4 give yellow dongle and ignition
                        // icons, 5, 6 and -1 give inactive ones, and only 1 and 0 let the ignition
                        // flag choose between green and yellow ignition.
                        switch (status) {
                            case 1: //connected
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_green);
                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_green);

                                // Example: "CONNECTED" with ignition on ends with a green dongle
                                // and green ignition; with ignition off, the green ignition set
                                // just above is replaced by yellow.
                                if (Ignationstatus) {
                                    holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_green);
                                } else {

                                    holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);

                                }

                                break;
                            case 2: // dicconnected
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                                break;
                            case 4: // not reportable
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                                break;
                            case 3: // sleep
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_yellow);
                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);

                                break;
                            case 5: // provisioned
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                                break;
                            case 6: // white listed
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);

                                break;
                            case 0: // dongle connection lost
                                // Connection lost has its own dongle drawable but still shows the
                                // ignition flag as green or yellow.
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_con_lost);
                                if (Ignationstatus) {
                                    holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_green);
                                } else {
                                    holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_yellow);
                                }

                                break;
                            default:
                                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                                break;
                        }
                    } else {
                        holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                        holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {

                // Assets flagged as having no tracker show all three device icons inactive,
                // whatever their GPS or dongle fields hold.
                holder.dongleIconIv.setImageResource(R.drawable.fleet_owner_ic_dongle_inactive);
                holder.ignitionIconIv.setImageResource(R.drawable.fleet_owner_ic_ignition_inactive);
                holder.gpsIV.setImageResource(R.drawable.fleet_owner_ic_gps_inactive);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {

        // RecyclerView calls this whenever it needs the count, so the empty view is shown or
        // hidden as a side effect each time, including right after a filter empties or refills the
        // list. myFleetInterface must be non-null here, since it is called without a check.
        if (myFleetList.size() == 0) {
            myFleetInterface.showEmptyView("No vehicles found");
        } else {
            myFleetInterface.hideEmptyView();

        }
        return myFleetList.size();
    }

    /**
     * Text search: an empty string restores every item from the copy; otherwise the text is
     * lower-cased and an item is kept when its lower-cased registration number or asset name
     * contains it. Example: "ka01" keeps an item with registration "KA01AB1234". Every item in the
     * copy needs a non-null registration and asset name, since this loop has no try block.
     */
    public void filter(String text, TextView totalNoOfItemsTV) {
        // Each search starts again from the full copy rather than narrowing the previous result,
        // which is why myFleetList can be cleared first.
        myFleetList.clear();

        if (text.isEmpty()) {

            myFleetList.addAll(filteredMyFleetList);
        } else {
            text = text.toLowerCase();
            for (Assetlist item : filteredMyFleetList) {
                if (item.getRegno().toLowerCase().contains(text) || item.getAssetname().toLowerCase().contains(text)) {
                    myFleetList.add(item);
                }
            }
        }
        notifyDataSetChanged();
        String bookingCountText = "Total Count: " + myFleetList.size() + "";
        totalNoOfItemsTV.setText(bookingCountText);
    }

    /**
     * Combines text and vehicle types: an item is kept when the text matches its registration or
     * name as in filter and its asset type equals, ignoring case, one of the types in list. With
     * non-empty text and an empty type list nothing matches, so the list ends empty.
     */
    public void filterWithText(String text, ArrayList<FilterVehicleTypelist> list, TextView totalNoOfItemsTV) {
        myFleetList.clear();

        if (text.isEmpty()) {

            // Empty text hands over to filters with the static selection held in MyFleetFragment,
            // not the list argument; filters clears, refills, notifies and sets the count itself,
            // and the lines after this branch then do the notify and count again.
            filters(MyFleetFragment.newSelectFilterVehicleTypeList, totalNoOfItemsTV);
        } else {
            text = text.toLowerCase();

            for (Assetlist item : filteredMyFleetList) {

                if (item.getRegno().toLowerCase().contains(text) || item.getAssetname().toLowerCase().contains(text)) {
                    // An item is added once per matching entry in list, so a vehicle type listed
                    // twice adds the same item twice.
                    for (int j = 0; j < list.size(); j++) {
                        if (item.getAssettype() != null && item.getAssettype().equalsIgnoreCase(list.get(j).getVehicleType())) {
                            myFleetList.add(item);
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
        String bookingCountText = "Total Count: " + myFleetList.size() + "";
        totalNoOfItemsTV.setText(bookingCountText);
    }


    /**
     * Type-only filter: an empty list restores the whole copy; otherwise items keep the copy's
     * order and are added once per type entry they match, ignoring case. Example: types "Truck"
     * and "Trailer" keep assets of type "TRUCK" and "trailer" and drop every other type.
     */
    public void filters(ArrayList<FilterVehicleTypelist> list, TextView totalNoOfItemsTV) {

        myFleetList.clear();

        if (list.size() == 0) {

            myFleetList.addAll(filteredMyFleetList);
        } else {
            for (int i = 0; i < filteredMyFleetList.size(); i++) {
                for (int j = 0; j < list.size(); j++) {
                    // A null asset type matches no selected type.
                    if (filteredMyFleetList.get(i).getAssettype() != null && filteredMyFleetList.get(i).getAssettype().equalsIgnoreCase(list.get(j).getVehicleType())) {
                        myFleetList.add(filteredMyFleetList.get(i));
                    }

                }
            }
        }
        notifyDataSetChanged();
        String bookingCountText = "Total Count :" + myFleetList.size() + "";
        totalNoOfItemsTV.setText(bookingCountText);
    }


    /**
     * Holds one row's views, looked up once by id so later binds reuse them instead of searching
     * the layout again.
     */
    public class SearchViewHolder extends RecyclerView.ViewHolder {
        public TextView truckCapacityTV;
        public TextView vehicleRegNoTV;
        public TextView vehicleTypeTV;
        public ImageView gpsIV;
        public ImageView simIconIV;

        public ImageView mobileIconIv;

        public ImageView driverCallIV;
        public TextView driverMnoTV;
        public TextView driverNameTV;
        public LinearLayout driverLL;

        public ImageView contractorCallIV;
        public TextView contractorMnoTV;
        public TextView contractorNameTV;
        public ImageView truckIconIV;
        public TextView ownershipTypeTV;
        public LinearLayout contractorLL;
        public TextView tripStatusTV;

        public ImageView dongleIconIv;
        public ImageView ignitionIconIv;

        public ImageView fuelSensorIv;
        public ImageView voiceBoxIv;


        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            // Writes the outer adapter's context field, so each holder created overwrites that one
            // shared field with its own item view's context before any bind uses it.
            context = itemView.getContext();
            truckCapacityTV = itemView.findViewById(R.id.truck_capacity_tv);
            vehicleRegNoTV = itemView.findViewById(R.id.vehicle_reg_no_tv);
            truckIconIV = itemView.findViewById(R.id.truck_icon_iv);
            gpsIV = itemView.findViewById(R.id.gps_iv);
            driverCallIV = itemView.findViewById(R.id.iv_driver_call);
            driverNameTV = itemView.findViewById(R.id.tv_driver_name);

            driverMnoTV = itemView.findViewById(R.id.tv_driver_mno);

            contractorCallIV = itemView.findViewById(R.id.iv_contractor_call);
            contractorNameTV = itemView.findViewById(R.id.tv_contractor_name);
            contractorMnoTV = itemView.findViewById(R.id.tv_contractor_mno);
            vehicleTypeTV = itemView.findViewById(R.id.truck_type_tv);
            ownershipTypeTV = itemView.findViewById(R.id.tv_contractor_truck);
            contractorLL = itemView.findViewById(R.id.contractor_ll);
            driverLL = itemView.findViewById(R.id.driver_ll);
            tripStatusTV = itemView.findViewById(R.id.trip_status_tv);
            simIconIV = itemView.findViewById(R.id.sim_icon_iv);
            mobileIconIv = itemView.findViewById(R.id.mobile_icon_iv);
            dongleIconIv = itemView.findViewById(R.id.iv_dongle_status);
            ignitionIconIv = itemView.findViewById(R.id.fleet_ignition_status_tv);
            fuelSensorIv = itemView.findViewById(R.id.fuel_sensor_iv);
            voiceBoxIv = itemView.findViewById(R.id.voice_box_iv);
        }
    }
}
