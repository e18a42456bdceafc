/*
 * Shows one vehicle's details in a bottom sheet and lets the user call its driver, open a tracking
 * screen, start a trip for it or toggle its immobilizer. onViewCreated fixes the order: read the
 * menu flags from Paper, bind the views and build the Retrofit service, pick the vehicle out of
 * vehiclesList by registration, fill the views, load the credentials from shared preferences, then
 * validate the immobilizer and start a six-second poll. The asset field, the last immobilizer
 * response and triggerStatus are shared state. The refresh poll, the validation callback, the
 * ImmobilizerDialog callback and the row's click handler all read or rewrite that state. Each
 * network reply lands on the main thread and updates the views only while the fragment is still
 * added.
 */
package com.galsavik.fleetowner.customedialoges;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallAlertDialog;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.GifProgressDialog;
import com.galsavik.commons.utils.InternetHelper;
import com.galsavik.commons.utils.LocationAddress;
import com.galsavik.commons.utils.enable_menu.MenuDetails;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.activities.CreateTripMain;
import com.galsavik.fleetowner.activities.SimLiveTrackingActivity;
import com.galsavik.fleetowner.activities.SimTrackingActivity;
import com.galsavik.fleetowner.activities.VehicleLiveTrackingActivity;
import com.galsavik.fleetowner.dialogs.immobilizer.ImmobilizerDialog;
import com.galsavik.fleetowner.dialogs.immobilizer.ImmobilizerStatusInterface;
import com.galsavik.fleetowner.models.get_immobilizer_or_deImmobilizer_data_req.GetImmobilizerOrDeImmobilizerDataReq;
import com.galsavik.fleetowner.models.get_immobilizer_or_deImmobilizer_data_req.GetImmobilizerOrDeImmobilizerDataRes;
import com.galsavik.fleetowner.models.harman_vehicle_list.Assetlist;
import com.galsavik.fleetowner.models.validate_immobilizer.ValidateImmobilizerReq;
import com.galsavik.fleetowner.models.validate_immobilizer.ValidateImmobilizerRes;
import com.galsavik.fleetowner.utils.AppConstants;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.utils.VehicleIconHelper;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.RetrofitService;

import io.paperdb.Paper;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The framework can only re-create the sheet through the no-argument constructor, so regNo,
 * vehiclesList and from are set only when the sheet is opened through the four-argument one.
 */
public class BottomSheetMapDialog extends BottomSheetDialogFragment {

    /**
     * The immobilizer data call shows this dialog when its flag is true. It is hidden again after
     * every response, every failure and on dismiss.
     */
    public GifProgressDialog progressDialog;

    /**
     * Starts as an empty object, so setValue always has something to read when regNo matches no
     * entry. getAssetData or updateVehicleData replaces it.
     */
    public Assetlist asset = new Assetlist();
    /**
     * setValue shows the add-trip row only when getStatus() of this object is true. getMenuData
     * may replace it.
     */
    public MenuDetails menuDetailsTrips = new MenuDetails();
    public Activity activity;
    public View view;
    public ImageView truck_icon_iv, bottomArrowDownIV, mobilize_iv, iv_call;
    public TextView tag_name_tv, speed_tv, date_time_tv, address_tv, mobilize_tv, tv_driver_name,
            track_tv, tv_driver_mno,vehicalRegistationNoTv;
    public View space_view;
    public Context context;
    /**
     * from names the screen that opened the sheet. setValue compares it, ignoring case, with
     * "live_tracking", "live_trip_tracking" and "vehical_status". It must not be null, or setValue
     * stops at its first check and the address, time and speed stay unset.
     */
    public String regNo, from;
    public ArrayList<Assetlist> vehiclesList;
    public LinearLayout vehicleAddTrip, immobilizer_ll;

    public SharedPreferences sharedPreferences;
    /**
     * All start empty and are filled by getSharedPrefs. The immobilizer requests put userIDStr and
     * adminUsernameStr in their bodies and accessTokenStr in their headers, so getSharedPrefs has
     * to run before either call.
     */
    public String accessTokenStr = "", userIDStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "",
            harmanAccessTokenStr = "", adminUsernameStr = "";
    public RetrofitService retrofitService;

    /**
     * Created with the fragment and tied to the looper of the creating thread. It runs
     * periodicUpdate, and onDestroy clears it.
     */
    public Handler handler = new Handler();
    public Runnable periodicUpdate;
    /**
     * Set by immobilizerStatusInterface after the dialog reports a verified request.
     * updateImmobilizerData reads them only when the status comes back empty.
     */
    public boolean isVerified = false;
    /**
     * triggerStatus holds the last confirmed immobilizer state as the on or off constant.
     * showImmobilizerDialog asks for the opposite of it.
     */
    public String verifiedTrigger = "", triggerStatus = "";
    public ImmobilizerDialog immobilizerDialog;
    /**
     * Every data response overwrites this, even with null. showImmobilizerDialog falls back to
     * requesting "on" when it holds no trigger.
     */
    public GetImmobilizerOrDeImmobilizerDataRes getImmobilizerOrDeImmobilizerDataRes;
    /**
     * Set once validation reports that there is no mobilizer. The poll then skips the data call
     * but keeps rescheduling itself.
     */
    public boolean isImmobilizerAbsent = false;


    public BottomSheetMapDialog() {
    }

    /**
     * The vehicle is looked up later by an exact match of regNo against each entry's registration.
     */
    public BottomSheetMapDialog(String regNo, ArrayList<Assetlist> vehiclesList, Context context, String from) {
        this.regNo = regNo;
        this.vehiclesList = vehiclesList;
        this.context = new WeakReference<>(context).get();
        this.from = from;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment adds the returned view to its own
        // window.
        view = inflater.inflate(R.layout.bottom_sheet_track, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept so the network callbacks can check activity != null together with isAdded() before
        // touching resources.
        activity = getActivity();
        // A sheet the framework re-creates has only the no-argument constructor's empty fields.
        if (context == null) {
            context = getContext();
        }
        // Paper has to be initialised before getMenuData reads its book.
        Paper.init(getContext());
        // The order matters: initUi needs a context for the Retrofit service and binds the views
        // that setValue fills. getAssetData must pick the vehicle before setValue draws it.
        getMenuData();
        initUi(view);
        getAssetData();
        setValue();
        getSharedPrefs();
        // Only a vehicle with a non-blank pdid starts the immobilizer validation. Without one, the
        // immobilizer row keeps its layout default.
        if (asset != null && asset.getPdid() != null && !asset.getPdid().trim().isEmpty()) {
            callValidateImmobilizerApi(true);
        }
        refresh();
    }

    public final void refresh() {
        // Each run fetches the immobilizer state without a progress dialog, but only while online,
        // while the immobilizer is not marked absent and while the pdid is non-blank. An exception
        // before the repost ends the chain.
        periodicUpdate = new Runnable() {
            @Override
            public void run() {
                try {
                    if (InternetHelper.isConnectedToInternet(getActivity()) && !isImmobilizerAbsent
                            && asset != null && asset.getPdid() != null && !asset.getPdid().trim().isEmpty()) {
                        callgetImmobilizerOrDeImmobilizerDataApi(false);
                    }
                    // The repost runs even when the call was skipped, so polling resumes every
                    // 6000 ms (6 s) once the conditions hold again.
                    handler.postDelayed(periodicUpdate, 6000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // The first run happens at once, so right after the sheet opens a data call can run
        // alongside the one started by the validation reply.
        handler.post(periodicUpdate);

    }

    /**
     * Scans the list in order and keeps the first entry whose registration equals regNo exactly.
     * For example, regNo "MH12AB1234" matches that string but not "mh12ab1234". With no match, or
     * a null regNo, the previous asset stays. A null list throws inside the try and is ignored.
     */
    public final void getAssetData() {
        try {
            if (regNo != null) {
                for (Assetlist listData : vehiclesList) {
                    if (regNo.equals(listData.getRegno())) {
                        asset = listData;
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fills every view from asset, and updateVehicleData calls it again for fresh data. Its steps
     * share one try, so a failure in an early step leaves the later views untouched.
     */
    public final void setValue() {
        try {
            tag_name_tv.setText(asset.getAssetname());
            tv_driver_name.setText(asset.getDrivername());
            tv_driver_mno.setText(asset.getDrivermobileno());
            vehicalRegistationNoTv.setText(asset.getRegno());
            // First set the common icon
            int placeholderIcon;
            // An asset type takes priority over the status. Otherwise the status picks the icon,
            // ignoring case. For example, an empty type with status "idle" gives the idle icon,
            // while "NotReporting", "Not Installed", any unknown status and a null status all give
            // the not-reporting icon.
            if (asset.getLiveStatus() != null) {
                // Determine common icon based on the status
                if (asset.getAssettype() != null && !asset.getAssettype().isEmpty()) {
                    placeholderIcon = VehicleIconHelper.getVehicleIcon(asset.getAssettype(), asset.getLiveStatus());
                }else if (asset.getLiveStatus().equalsIgnoreCase("Moving")) {
                    placeholderIcon = R.drawable.fleetowner_moving_small;
                } else if (asset.getLiveStatus().equalsIgnoreCase("Idle")) {
                    placeholderIcon = R.drawable.fleetowner_idle_small;
                } else if (asset.getLiveStatus().equalsIgnoreCase("Stopped")) {
                    placeholderIcon = R.drawable.fleetowner_stopped_small;
                } else if (asset.getLiveStatus().equalsIgnoreCase("NotReporting")) {
                    placeholderIcon = R.drawable.fleetowner_not_reported_small;
                } else if (asset.getLiveStatus().equalsIgnoreCase("Not Reporting")) {
                    placeholderIcon = R.drawable.fleetowner_not_reported_small;
                } else if (asset.getLiveStatus().equalsIgnoreCase("ConnectionLost")) {
                    placeholderIcon = R.drawable.fleetowner_not_reported_small;
                } else if (asset.getLiveStatus().equalsIgnoreCase("Not Installed")) {
                    placeholderIcon = R.drawable.fleetowner_not_reported_small;
                } else {
                    placeholderIcon = R.drawable.fleetowner_not_reported_small;
                }
            }else {
                placeholderIcon = R.drawable.fleetowner_not_reported_small;
            }

            // Load the common icon using Glide
            Glide.with(context)
                    .load("")  // Pass an empty URL to placeholder
                    .fitCenter()
                    .placeholder(placeholderIcon)  // Load vehicle icon based on status
                    .into(truck_icon_iv);

            // Handle specific asset images if available
            if (asset.getAssettype() != null && !asset.getAssettype().isEmpty()) {
                // Dynamic image for Asset Type and Status
                int truckImageResource = VehicleIconHelper.getInfoWindowVehicleIcon(asset.getAssettype(), asset.getLiveStatus());
                // This sets the drawable straight away, in place of the status placeholder loaded
                // above.
                truck_icon_iv.setImageDrawable(ContextCompat.getDrawable(context, truckImageResource));  // Load specific asset image
            } else {
                // If no asset type is available, use the not-reported icon
                Glide.with(context)
                        .load("")  // Pass an empty URL to placeholder
                        .fitCenter()
                        .placeholder(R.drawable.fleetowner_not_reported_small)
                        .into(truck_icon_iv);
            }


            // The track button is hidden when the sheet was opened from a tracking screen.
            // Anywhere else it is hidden only for "Not Reporting" and "ConnectionLost", ignoring
            // case, so "NotReporting" still shows it.
            if (from.equalsIgnoreCase("live_tracking") || from.equalsIgnoreCase("live_trip_tracking")) {
                track_tv.setVisibility(View.GONE);
            }else {
                if ((asset!=null && asset.getLiveStatus() != null && asset.getLiveStatus().equalsIgnoreCase("Not Reporting")) || (asset.getLiveStatus() != null && asset.getLiveStatus().equalsIgnoreCase("ConnectionLost"))) {
                    track_tv.setVisibility(View.GONE);
                }else {
                    track_tv.setVisibility(View.VISIBLE);
                }
            }

            // Only the "vehical_status" caller hides the spacer.
            if (from.equalsIgnoreCase("vehical_status")) {
                space_view.setVisibility(View.GONE);
            } else {
                space_view.setVisibility(View.VISIBLE);
            }

            // Adding a trip is offered only outside the tracking screens and only when the trips
            // menu entry is enabled.
            if (from.equalsIgnoreCase("live_tracking") || from.equalsIgnoreCase("live_trip_tracking")) {
                vehicleAddTrip.setVisibility(View.GONE);
            } else {
                if (menuDetailsTrips.getStatus()) {
                    vehicleAddTrip.setVisibility(View.VISIBLE);
                } else {
                    vehicleAddTrip.setVisibility(View.GONE);
                }
            }

            // These boxed values are unboxed in the comparison below. A null coordinate throws,
            // and the outer catch skips the speed step.
            Double lati = asset.getLatitude();
            Double longi = asset.getLongitude();

            String time = "";
            // Both coordinates have to be strictly positive. A zero or negative value skips the
            // address and the time and leaves their previous text in place.
            if (lati > 0 && longi > 0) {
                time = LocationAddress.getCompleteAddressString(context, lati, longi);
                address_tv.setText(time);

                String lastUpdate = "";
                if (asset.getLastUpdatedTime() != null) {
                    // A numeric value is read as epoch milliseconds and formatted in the device
                    // time zone with a 12-hour clock and an AM/PM marker. Any other non-empty text
                    // is shown as it is.
                    if (!asset.getLastUpdatedTime().isEmpty() && Helper.isNumeric(asset.getLastUpdatedTime())) {
                        long devTime = Long.parseLong(asset.getLastUpdatedTime());
                        DateFormat formatter = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss a");
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(devTime);
                        lastUpdate = formatter.format(calendar.getTime());
                    } else if (!asset.getLastUpdatedTime().isEmpty()) {
                        lastUpdate = asset.getLastUpdatedTime();
                    }
                }
                date_time_tv.setText(lastUpdate);
            }

            // A blank speed or exactly "0.0" shows "0 (kmph)". Anything else is rounded to a whole
            // number, so "42.6" shows "43 (kmph)" and "0.4" rounds to "0" and shows "0 (kmph)".
            // Text that does not parse leaves the previous speed in place.
            if (asset.getSpeed() != null) {
                if (asset.getSpeed().trim().equals("")) {
                    speed_tv.setText("0 (kmph)");
                }
                if (asset.getSpeed().trim().equals("0.0")) {
                    speed_tv.setText("0 (kmph)");
                } else {
                    try {
                        if (!asset.getSpeed().trim().isEmpty()) {
                            String value = String.format("%.0f", Float.parseFloat(asset.getSpeed()));
                            if (value != null && !value.isEmpty() && !value.equalsIgnoreCase("0")) {
                                speed_tv.setText(value + " (kmph)");
                            } else {
                                speed_tv.setText("0 (kmph)");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the views and sets their click handlers. It also creates the progress dialog and the
     * Retrofit service that the immobilizer calls use, which is why it must run before
     * callValidateImmobilizerApi.
     */
    public final void initUi(View view) {
        try {
            vehicalRegistationNoTv=view.findViewById(R.id.vehicle_reg_no_tv);
            progressDialog = new GifProgressDialog(getActivity());
            retrofitService = ApiUtils.getRetrofitService(context);
            tag_name_tv = view.findViewById(R.id.tag_name_tv);
            space_view = view.findViewById(R.id.space_view);
            tv_driver_name = view.findViewById(R.id.tv_driver_name);
            tv_driver_mno = view.findViewById(R.id.tv_driver_mno);
            truck_icon_iv = view.findViewById(R.id.truck_icon_iv);
            date_time_tv = view.findViewById(R.id.date_time_tv);
            speed_tv = view.findViewById(R.id.speed_tv);
            address_tv = view.findViewById(R.id.location_tv);
            track_tv = view.findViewById(R.id.track_tv);
            mobilize_tv = view.findViewById(R.id.mobilize_tv);
            mobilize_iv = view.findViewById(R.id.mobilize_iv);
            bottomArrowDownIV = view.findViewById(R.id.bottom_arrow_down_iv);
            iv_call = view.findViewById(R.id.iv_call);
            vehicleAddTrip = view.findViewById(R.id.tracking_ll_add_trip);
            immobilizer_ll = view.findViewById(R.id.immobilizer_ll);
            // A call is offered only when the asset has a non-empty driver number. CallAlertDialog
            // receives that number and the driver's name, and a missing number shows a toast
            // instead.
            iv_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String vehicleReg = "";
                        if (regNo != null && !regNo.isEmpty()) {
                            vehicleReg = regNo.trim();
                        }
                        if (asset != null && asset.getDrivermobileno() != null && !asset.getDrivermobileno().isEmpty()) {
                            new CallAlertDialog(asset.getDrivermobileno(), asset.getDrivername(), context);
                        } else {
                            CustomToast.showLongToastMessage(context, context.getString(R.string.unable_to_proceed_call));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        CustomToast.showLongToastMessage(context, context.getString(R.string.unable_to_proceed_call));
                    }
                }
            });
            bottomArrowDownIV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
            // Starts the chosen screen from the stored context, not from the fragment.
            track_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String vehicleReg = "";
                    if (asset != null) {
                        if (regNo != null && !regNo.isEmpty()) {
                            vehicleReg = regNo.trim();
                        }
                        if (asset != null) {
                            Double lati = asset.getLatitude();
                            Double longi = asset.getLongitude();
                            String pdid = asset.getPdid();
                            String tripStatus = asset.getTripstatus();

                            // A missing coordinate or one of exactly 0.0 counts as no location. A non-blank pdid
                            // opens VehicleLiveTrackingActivity. Otherwise trip status "54" opens
                            // SimTrackingActivity, and anything else opens
                            // SimLiveTrackingActivity. Each receives the asset as JSON under
                            // VEHICLE_TRACKING_OBJ_STR, with IS_GO_LIVE set to true.
                            if (lati != null && longi != null && lati != 0.0 && longi != 0.0) {
                                if (pdid != null && !pdid.trim().isEmpty()) {
                                    Gson gson = new Gson();
                                    String assetModelString = gson.toJson(asset);
                                    Intent i = new Intent(context, VehicleLiveTrackingActivity.class);
                                    i.putExtra("IS_GO_LIVE", true);
                                    i.putExtra("VEHICLE_TRACKING_OBJ_STR", assetModelString);
                                    context.startActivity(i);
                                } else if (tripStatus != null && !tripStatus.isEmpty() && tripStatus.equals("54")) {
                                    Gson gson = new Gson();
                                    String assetModelString = gson.toJson(asset);
                                    Intent i = new Intent(context, SimTrackingActivity.class);
                                    i.putExtra("IS_GO_LIVE", true);
                                    i.putExtra("VEHICLE_TRACKING_OBJ_STR", assetModelString);
                                    context.startActivity(i);
                                } else {
                                    Gson gson = new Gson();
                                    String assetModelString = gson.toJson(asset);
                                    Intent i = new Intent(context, SimLiveTrackingActivity.class);
                                    i.putExtra("IS_GO_LIVE", true);
                                    i.putExtra("VEHICLE_TRACKING_OBJ_STR", assetModelString);
                                    context.startActivity(i);
                                }
                            } else {
                                CustomToast.showLongToastMessage(context, context.getString(R.string.no_location_data));
                            }
                        }
                    }
                }
            });

            // Sends the coordinates and registration to CreateTripMain with the type "Vehicle
            // Trip", starting it through the fragment.
            vehicleAddTrip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Double latitude = asset.getLatitude();
                    Double longitude = asset.getLongitude();
                    // Does nothing, without a message, when a coordinate is missing or 0.0 or the
                    // registration is missing.
                    if (latitude != null && longitude != null && latitude != 0.0 && longitude != 0.0) {
                        if (asset.getRegno() != null && !asset.getRegno().isEmpty()) {
                            Intent intent = new Intent(context, CreateTripMain.class);
                            intent.putExtra("TYPE", "Vehicle Trip");
                            intent.putExtra("LAT_VALUE", latitude);
                            intent.putExtra("LONG_VALUE", longitude);
                            intent.putExtra("VEHICLE_REG", asset.getRegno());

                            Bundle bundle = new Bundle();
                            startActivity(intent);
                        }
                    }
                }
            });

            immobilizer_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showImmobilizerDialog();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the saved menu list. Each entry whose title contains "Trips" loads the stored entry
     * under the fixed key into menuDetailsTrips. A missing list throws inside the try, and the
     * default menu object stays.
     */
    public final void getMenuData() {
        try {
            List<MenuDetails> menuList = Paper.book().read("menuDetailsList");
            for (MenuDetails list : menuList) {
                if (list.getTitle().contains("Trips")) {
                    menuDetailsTrips = Paper.book().read("0cc34d60-070c-11eb-922d-005056af269b");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens ImmobilizerDialog with the vehicle's pdid and the trigger to request. When the last
     * response carried a trigger, it asks for the opposite of triggerStatus, so "on" sends "off"
     * and anything else sends "on". With no such response it asks for "on".
     */
    public final void showImmobilizerDialog() {
        try {
            Bundle bundle = new Bundle();
            bundle.putString("pdid", asset.getPdid());
            if (getImmobilizerOrDeImmobilizerDataRes != null && getImmobilizerOrDeImmobilizerDataRes.getData() != null &&
                    getImmobilizerOrDeImmobilizerDataRes.getData().getTrigger() != null) {
                if (triggerStatus.equalsIgnoreCase(AppConstants.ImmobilizerTrigger.on.toString())) {
                    bundle.putString("trigger", AppConstants.ImmobilizerTrigger.off.toString());
                } else {
                    bundle.putString("trigger", AppConstants.ImmobilizerTrigger.on.toString());
                }
            } else {
                bundle.putString("trigger", AppConstants.ImmobilizerTrigger.on.toString());
            }
            immobilizerDialog = new ImmobilizerDialog();
            immobilizerDialog.setCancelable(false);
            immobilizerDialog.setArguments(bundle);
            // The callback is registered on the class, not on this instance, so whichever sheet
            // opened the dialog last receives its result.
            ImmobilizerDialog.setImmobilizerStatusInterface(immobilizerStatusInterface);
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            // Any dialog already showing under the same tag is removed in the same transaction, so
            // at most one immobilizer dialog is on screen.
            Fragment fragment = getActivity().getSupportFragmentManager().findFragmentByTag("Immobilizer Dialog");
            if (fragment != null) {
                fragmentTransaction.remove(fragment);
            }
            // The back stack entry lets Back pop the dialog. show() commits the transaction.
            fragmentTransaction.addToBackStack(null);
            immobilizerDialog.show(fragmentTransaction, "Immobilizer Dialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Missing keys fall back to empty strings, so the requests still go out, with blank
     * credentials.
     */
    public final void getSharedPrefs() {
        sharedPreferences = context.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        harmanAccessTokenStr = sharedPreferences.getString("FLEET_OWNER_HARMAN_ACCESS_TOKEN", "");
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        userIDStr = sharedPreferences.getString("FLEET_OWNER_ADMIN_USER_ID", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        adminUsernameStr = sharedPreferences.getString("FLEET_OWNER_TO_ADMIN_USERNAME", "");
    }

    /**
     * The validation step decides whether this vehicle has an immobilizer. It calls the data API
     * only when the body's status is 200, the sensor type equals IMMOBILISATION ignoring case, and
     * isMobilizer is 1. It passes isShowProgress on to that call. It shows no progress of its own.
     */
    public final void callValidateImmobilizerApi(boolean isShowProgress) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                CustomToast.showLongToastMessage(context, "Please, check your network !");
                return;
            }
            ValidateImmobilizerReq req = new ValidateImmobilizerReq();
            req.setAdmid(adminUsernameStr);
            req.setUid(userIDStr);
            req.setPdid(asset.getPdid());
            Map<String, String> map = new HashMap<>();
            map.put("Content-Type", "application/json");
            // Every immobilizer request sends the same three headers: JSON content, the stored
            // bearer token and the user id.
            map.put("Authorization", "Bearer " + accessTokenStr);
            map.put("tokenuserid", userIDStr);
            retrofitService.handleValidateImmobilizerRequestCall(req, map).enqueue(new Callback<ValidateImmobilizerRes>() {
                @Override
                public void onResponse(Call<ValidateImmobilizerRes> call, Response<ValidateImmobilizerRes> response) {
                    ValidateImmobilizerRes validateImmobilizerRes = response.body();
                    if (validateImmobilizerRes != null) {
                        // This checks the status field inside the body, not the HTTP code. A
                        // non-200 body only hides the progress.
                        if (validateImmobilizerRes.getStatus() == 200) {
                            if (validateImmobilizerRes.getData() != null) {
                                if (validateImmobilizerRes.getData().getSensorType() != null &&
                                        validateImmobilizerRes.getData().getSensorType().equalsIgnoreCase(AppConstants.IMMOBILISATION)) {
                                    if (validateImmobilizerRes.getData().getIsMobilizer() == 1) {
                                        callgetImmobilizerOrDeImmobilizerDataApi(isShowProgress);
                                    } else {
                                        dismissProgressDialog();
                                        // With no mobilizer, the row is hidden and the poll stops
                                        // calling the data API for the life of the sheet.
                                        isImmobilizerAbsent = true;
                                        immobilizer_ll.setVisibility(View.GONE);
                                    }
                                } else {
                                    dismissProgressDialog();
                                }
                            }
                        } else {
                            dismissProgressDialog();
                        }
                    } else {
                        dismissProgressDialog();
                        CustomToast.showLongToastMessage(context, "Something went wrong");
                    }
                }

                @Override
                public void onFailure(Call<ValidateImmobilizerRes> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(context, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
            dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Fetches the current immobilizer trigger and its status and passes them to
     * updateImmobilizerData. The refresh poll calls it without progress, while the validation
     * reply and the dialog callback can call it with progress.
     */
    public final void callgetImmobilizerOrDeImmobilizerDataApi(boolean isShowProgress) {
        try {
            if (!InternetHelper.isConnectedToInternet(context)) {
                CustomToast.showLongToastMessage(context, "Please, check your network !");
                return;
            }
            if (isShowProgress) {
                showProgressDialog();
            }
            GetImmobilizerOrDeImmobilizerDataReq req = new GetImmobilizerOrDeImmobilizerDataReq();
            req.setAdmid(adminUsernameStr);
            req.setUid(userIDStr);
            req.setPdid(asset.getPdid());
            Map<String, String> map = new HashMap<>();
            map.put("Content-Type", "application/json");
            map.put("Authorization", "Bearer " + accessTokenStr);
            map.put("tokenuserid", userIDStr);
            retrofitService.handleGetImmobilizerOrDeImmobilizerDataRequestCall(req, map).enqueue(new Callback<GetImmobilizerOrDeImmobilizerDataRes>() {
                @Override
                public void onResponse(Call<GetImmobilizerOrDeImmobilizerDataRes> call, Response<GetImmobilizerOrDeImmobilizerDataRes> response) {
                    // Stored before any check, so a null body also clears what
                    // showImmobilizerDialog uses to pick the trigger.
                    getImmobilizerOrDeImmobilizerDataRes = response.body();
                    if (getImmobilizerOrDeImmobilizerDataRes != null) {
                        if (getImmobilizerOrDeImmobilizerDataRes.getStatus() == 200) {
                            if (getImmobilizerOrDeImmobilizerDataRes.getData() != null) {
                                // Any 200 body with data makes the row visible. The icon and label
                                // change only when the data also carries a status.
                                immobilizer_ll.setVisibility(View.VISIBLE);
                                if (getImmobilizerOrDeImmobilizerDataRes != null && getImmobilizerOrDeImmobilizerDataRes.getData() != null &&
                                        getImmobilizerOrDeImmobilizerDataRes.getData().getStatus() != null) {
                                    String trigger = getImmobilizerOrDeImmobilizerDataRes.getData().getTrigger();
                                    String status = getImmobilizerOrDeImmobilizerDataRes.getData().getStatus();
                                    updateImmobilizerData(trigger, status);
                                }
                            }
                        } else {
                            // A non-200 body shows the grey inactive state and keeps the row
                            // clickable. The isAdded guard skips the update when the sheet is no
                            // longer attached.
                            if (activity != null && isAdded()) {
                                mobilize_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_immobilizer_gray));
                                mobilize_tv.setText(getResources().getString(R.string.inactive));
                                immobilizer_ll.setClickable(true);
                            }
                        }
                    } else {
                        CustomToast.showLongToastMessage(context, "Something went wrong");
                    }
                    // Runs for both a null and a non-null body, so the progress shown at the start
                    // of the call is always hidden.
                    dismissProgressDialog();
                }

                @Override
                public void onFailure(Call<GetImmobilizerOrDeImmobilizerDataRes> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                    CustomToast.showLongToastMessage(context, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
                }
            });
        } catch (Exception e) {
            dismissProgressDialog();
            e.printStackTrace();
        }
    }

    /**
     * Maps the trigger and status to the icon, the label, whether the row can be clicked, and
     * triggerStatus. The trigger is compared ignoring case, while the status is matched exactly by
     * the switch. For example, trigger "off" with "FAILURE" shows the green immobilize state and
     * sets triggerStatus to on, so the next tap asks for "off" again.
     */
    public final void updateImmobilizerData(String trigger, String status) {

        try {
            if (activity != null && isAdded()) {
                // For "on": SUCCESS means immobilized and FAILURE means mobilized. INPROGRESS
                // locks the row and leaves triggerStatus unchanged. Any status not listed shows
                // grey inactive.
                if (trigger.equalsIgnoreCase(AppConstants.ImmobilizerTrigger.on.toString())) {
                    switch (status) {
                        case "SUCCESS":
                            mobilize_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_immobilizer_green));
                            mobilize_tv.setText(getResources().getString(R.string.immobilize));
                            immobilizer_ll.setClickable(true);
                            isVerified = false;
                            triggerStatus = AppConstants.ImmobilizerTrigger.on.toString();
                            break;
                        case "FAILURE":
                            mobilize_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_immobilizer_red));
                            mobilize_tv.setText(getResources().getString(R.string.demobilize));
                            immobilizer_ll.setClickable(true);
                            isVerified = false;
                            triggerStatus = AppConstants.ImmobilizerTrigger.off.toString();
                            break;
                        case "INPROGRESS":
                            mobilize_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_immobilizer_orange));
                            mobilize_tv.setText(getResources().getString(R.string.immobilize_inprogress));
                            immobilizer_ll.setClickable(false);
                            isVerified = false;
                            break;
                        // An empty status shows in-progress only if the dialog reported a verified
                        // request for this same trigger. isVerified stays true here, so later
                        // empty polls keep that state until another case resets it.
                        case "":
                            if (isVerified && verifiedTrigger.equalsIgnoreCase(AppConstants.ImmobilizerTrigger.on.toString())) {
                                mobilize_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_immobilizer_orange));
                                mobilize_tv.setText(getResources().getString(R.string.immobilize_inprogress));
                                immobilizer_ll.setClickable(false);
                            } else {
                                mobilize_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_immobilizer_red));
                                mobilize_tv.setText(getResources().getString(R.string.demobilize));
                                immobilizer_ll.setClickable(true);
                                isVerified = false;
                                triggerStatus = AppConstants.ImmobilizerTrigger.off.toString();
                            }
                            break;
                        default:
                            mobilize_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_immobilizer_gray));
                            mobilize_tv.setText(getResources().getString(R.string.inactive));
                            immobilizer_ll.setClickable(true);
                            isVerified = false;
                            break;
                    }
                } else if (trigger.equalsIgnoreCase(AppConstants.ImmobilizerTrigger.off.toString())) {
                    // The "off" branch mirrors the "on" branch with the colours swapped. A trigger
                    // that is neither on nor off changes nothing.
                    switch (status) {
                        case "SUCCESS":
                            mobilize_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_immobilizer_red));
                            mobilize_tv.setText(getResources().getString(R.string.demobilize));
                            immobilizer_ll.setClickable(true);
                            isVerified = false;
                            triggerStatus = AppConstants.ImmobilizerTrigger.off.toString();
                            break;
                        case "FAILURE":
                            mobilize_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_immobilizer_green));
                            mobilize_tv.setText(getResources().getString(R.string.immobilize));
                            immobilizer_ll.setClickable(true);
                            isVerified = false;
                            triggerStatus = AppConstants.ImmobilizerTrigger.on.toString();
                            break;
                        case "INPROGRESS":
                            mobilize_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_immobilizer_orange));
                            mobilize_tv.setText(getResources().getString(R.string.demobilize_inprogress));
                            immobilizer_ll.setClickable(false);
                            isVerified = false;
                            break;
                        case "":
                            if (isVerified && verifiedTrigger.equalsIgnoreCase(AppConstants.ImmobilizerTrigger.off.toString())) {
                                mobilize_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_immobilizer_orange));
                                mobilize_tv.setText(getResources().getString(R.string.demobilize_inprogress));
                                immobilizer_ll.setClickable(false);
                            } else {
                                mobilize_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_immobilizer_green));
                                mobilize_tv.setText(getResources().getString(R.string.immobilize));
                                immobilizer_ll.setClickable(true);
                                isVerified = false;
                                triggerStatus = AppConstants.ImmobilizerTrigger.on.toString();
                            }
                            break;
                        default:
                            mobilize_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_immobilizer_gray));
                            mobilize_tv.setText(getResources().getString(R.string.inactive));
                            immobilizer_ll.setClickable(true);
                            isVerified = false;
                            break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Hides any progress still showing so it does not stay over the activity after the sheet
        // closes.
        dismissProgressDialog();
        super.onDismiss(dialog);
    }

    public void showProgressDialog() {
        if (progressDialog != null)
            progressDialog.show();
    }

    /**
     * hide() keeps the dialog object, so showProgressDialog can show the same instance again.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.hide();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Runs on every start and stretches the window to full width while its height follows
            // the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * After the dialog reports a request, this stores the verified flag and trigger and fetches
     * the state at once with progress, instead of waiting for the next poll.
     */
    public ImmobilizerStatusInterface immobilizerStatusInterface = new ImmobilizerStatusInterface() {
        @Override
        public void onStatusUpdated(boolean isVerified, String verifiedTrigger) {
            BottomSheetMapDialog.this.isVerified = isVerified;
            BottomSheetMapDialog.this.verifiedTrigger = verifiedTrigger;
            callgetImmobilizerOrDeImmobilizerDataApi(true);
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Replaces the vehicle and redraws it without a new lookup or validation. The next poll then
     * uses this asset's pdid.
     */
    public void updateVehicleData(Assetlist asset) {
        this.asset = asset;
        setValue();
    }

    @Override
    public void onDestroy() {
        // Removing the pending run first and then dropping the handler ends the six-second poll
        // with the fragment.
        if (handler != null) {
            handler.removeCallbacks(periodicUpdate);
            handler = null;
        }
        super.onDestroy();
    }
}
