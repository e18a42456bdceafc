package com.galsavik.cargodriver.tripcreation;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import com.galsavik.cargodriver.adapters.AutoCompleteAdapter;
import com.galsavik.cargodriver.databinding.ActivityCreateScheduletripBinding;
import com.galsavik.cargodriver.model.createtrip.SearchBookingResponse;
import com.galsavik.cargodriver.model.createtrip.Touchpoints;
import com.galsavik.cargodriver.model.createtrip.addmarket_driver.AddMarketDriverResponse;
import com.galsavik.cargodriver.model.createtrip.createnow.CreateTripNowStartDateResponse;
import com.galsavik.cargodriver.model.createtrip.driver_sim_consent_info.DriverSimConsentInfoResponse;
import com.galsavik.cargodriver.model.createtrip.fr_config.FRConfigResponse;
import com.galsavik.cargodriver.model.createtrip.getcargo_vehicles.GetCargoVehiclesResponse;
import com.galsavik.cargodriver.model.createtrip.getdrivers.AvailableDriverData;
import com.galsavik.cargodriver.model.createtrip.getdrivers.GetAvailableDriversResponse;
import com.galsavik.cargodriver.model.createtrip.response.Data;
import com.galsavik.cargodriver.model.createtrip.response.MultiTouchpointTripResponse;
import com.galsavik.cargodriver.model.distance_matrix.DrivingDurationResponse;
import com.galsavik.cargodriver.model.geofence_master_assigned.GetGeofenceMasterAssignedResponse;
import com.galsavik.cargodriver.model.goods_type.GoodsTypeResponseNew;
import com.galsavik.cargodriver.model.goods_type.Lvdata;
import com.galsavik.cargodriver.model.static_map.PolylinePointsResponse;
import com.galsavik.cargodriver.model.truck_type_settings.GetTrackTypeSettingsResponse;
import com.galsavik.cargodriver.model.unassigndeviceids.UnAssignDeviceIdsResponse;
import com.galsavik.cargodriver.tripcreation.viewmodel.CreateScheduleTripViewModel;
import com.galsavik.cargodriver.utils.GeofenceUtil;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.utils.Helper;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for creating a scheduled trip. Most form state lives in the fields below and is filled in
 * by the observers in observeData.
 */
public class CreateScheduleTripActivity extends AppCompatActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    CreateScheduleTripViewModel createScheduleTripViewModel;
    private Context mcontext;
    private GoogleMap sMap;
    private String userIDStr = "";

    private String typeStr = "", navigationType = "";
    private boolean isTouchPointAdded = false, totalEta = false, isTouchpointRemoved = false, isEditVehicletotalEta = false, isTripRecurring = false;
    private String drivingDurationStr = "", distanceInKmStr = "", etaKmsStr = "", expectedDurationStr = "";
    private String vehicleRegNoStr = "", selectedVehicleType = "";
    /**
     * Holds the driving duration in seconds from the last distance matrix reply.
     */
    private long drivingDurationInSecondsStr = 0;
    private float distanceInKm = 0;
    private List<Touchpoints> tripCreationTouchpoints = new ArrayList<>();
    private float averageKm = 0, bufferTime = 0;
    /**
     * Expected trip duration in seconds and the trip start time parsed from the server.
     */
    private long scheduleTripxpectedDurationInSeconds = 0, tripStartDateInMillis = 0;
    /**
     * originTouchTypePosition is the index of the touchpoint that the next distance reply updates.
     */
    private int scheduleTripxpecteDistanceInKm = 0, originTouchTypePosition = 0;
    private String tripEtaStr;
    private com.galsavik.cargodriver.model.createtrip.getcargo_vehicles.Data vehicleData;

    private List<com.galsavik.cargodriver.model.createtrip.getcargo_vehicles.Data> vehicleList = new ArrayList<>();
    private int assetId = 0, onBoardSts = 0, ptDeviceTypeId = 0, primDriverSimFlag = 0, orgNameFlag = 0;
    private String vehicleNumberStr = "", driverNameStr = "", driverMobileStr = "", vehicleType = "", deviceId = "", deviceType = "", venderId = "", venderType = "", appTrackrIdStr = "", ptDeviceId = "", ptDeviceVendor = "", pdidStr = "", primaryDrivermnoStr = "", primaryDriverNameStr = "", secondaryDriverMnoStr = "", secondaryDriverType = "", primDriverSimNam = "", primDriverSimStsStr = "";
    private String secondaryDriverNameStr;
    private List<com.galsavik.cargodriver.model.createtrip.Data> consignorDataList = new ArrayList<>();
    private List<com.galsavik.cargodriver.model.createtrip.Data> consigneeDataList = new ArrayList<>();
    private List<String> consignorNameList = new ArrayList<>();
    private List<String> consigneeNameList = new ArrayList<>();
    private List<Lvdata> goodsTypeList = new ArrayList<>();
    private List<String> goodsNameList = new ArrayList<>();
    private AutoCompleteAdapter materialListAdapter;
    private List<AvailableDriverData> availableSecondaryDriversList = new ArrayList<>();
    private List<String> availableSecondaryDriverMnoList = new ArrayList<>();
    private AutoCompleteAdapter availableSecondaryDriverNameListAdapter, availableSecondaryDriverMnoListAdapter, autoCompleteAdapter;

    private boolean isexpexteaCal = false, isTempDriver = false, isConsignorApiCall = false, isConsigneeApiCall = false, isCallActiveGoods = false, isSecondaryDriverNameSearch = false, secondaryDrivercheck = false;

    private ActivityCreateScheduletripBinding binding;
    private int tripScheduleType = 0;
    private String tripStartDateStr = "";
    private GetGeofenceMasterAssignedResponse geofenceMasterAssignedResponse;
    private List<com.galsavik.cargodriver.model.unassigndeviceids.Data> portableDeviceDataList = new ArrayList<>();
    private List<String> portableDeviceList = new ArrayList<>();
    private AutoCompleteAdapter portableDeviceAdapter;
    int size = 0;

    /**
     * Registers every LiveData observer with this activity as lifecycle owner. Each handler
     * catches its own exceptions, so a failure partway through can leave the screen partly
     * updated.
     */
    private void observeData() {
        createScheduleTripViewModel.getLoading().observe(CreateScheduleTripActivity.this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean fetchViaRefreshToken) {
                try {
                    // true shows the progress dialog and false dismisses it.
                    if (fetchViaRefreshToken) {
                        showProgressDialog();
                    } else {
                        dismissProgressDialog();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });

        createScheduleTripViewModel.getGetCargoVehiclesResponse().observe(this, new Observer<GetCargoVehiclesResponse>() {
            @Override
            public void onChanged(GetCargoVehiclesResponse getCargoVehiclesResponse) {
                try {
                    // An empty or missing vehicle list changes nothing on screen.
                    if (getCargoVehiclesResponse != null && getCargoVehiclesResponse.getData() != null && getCargoVehiclesResponse.getData().size() > 0) {

                        binding.cdRecurringRb.setEnabled(true);
                        binding.cdAutOwnVehicle.setText(vehicleRegNoStr);
                        // The previous list is cleared and then replaced by the list from the
                        // response.
                        vehicleList.clear();
                        vehicleList = getCargoVehiclesResponse.getData();
                        selectedVehicleType = getResources().getString(R.string.selected_vehicle_typeown);
                        binding.cdTvVehicleType.setText(selectedVehicleType);
                        vehicleData = new com.galsavik.cargodriver.model.createtrip.getcargo_vehicles.Data();
                        for (int i = 0; i < vehicleList.size(); i++) {
                            // Registrations are matched ignoring case. When nothing matches,
                            // vehicleData stays a blank object and the driver and device fields
                            // keep their earlier values.
                            if (vehicleList.get(i).getRegno().equalsIgnoreCase(vehicleRegNoStr)) {
                                binding.cdChAppTracking.setEnabled(true);
                                selectedVehicleType = getResources().getString(R.string.selected_vehicle_typeown);
                                binding.cdTvVehicleType.setText(selectedVehicleType);
                                binding.cdOwnVehicleDriverll.setVisibility(View.VISIBLE);
                                vehicleNumberStr = vehicleList.get(i).getRegno();
                                driverNameStr = vehicleList.get(i).getDrivername();
                                driverMobileStr = vehicleList.get(i).getMobilenumber();
                                vehicleData.setImei(vehicleList.get(i).getImei());
                                vehicleData.setAssetname(vehicleList.get(i).getAssetname());
                                vehicleData.setRegno(vehicleList.get(i).getRegno());
                                vehicleData.setPdId(vehicleList.get(i).getPdId());
                                vehicleData.setTruckid(vehicleList.get(i).getTruckid());
                                vehicleData.setTrucktype(vehicleList.get(i).getTrucktype());
                                vehicleData.setCapacityid(vehicleList.get(i).getCapacityid());
                                vehicleData.setCapacity(vehicleList.get(i).getCapacity());
                                vehicleData.setDrivername(vehicleList.get(i).getDrivername());
                                vehicleData.setMobilenumber(vehicleList.get(i).getMobilenumber());
                                vehicleData.setClientid(vehicleList.get(i).getClientid());
                                vehicleData.setAssetid(vehicleList.get(i).getAssetid());
                                vehicleData.setModeltype(vehicleList.get(i).getModeltype());
                                vehicleType = vehicleList.get(i).getTrucktype();
                                deviceId = String.valueOf(vehicleList.get(i).getDeviceID());
                                deviceType = vehicleList.get(i).getDeviceType();
                                venderId = String.valueOf(vehicleList.get(i).getVendorID());
                                venderType = vehicleList.get(i).getVendorType();
                                assetId = vehicleList.get(i).getAssetid();
                                primaryDrivermnoStr = vehicleList.get(i).getMobilenumber();
                                primaryDriverNameStr = vehicleList.get(i).getDrivername();
                                onBoardSts = vehicleList.get(i).getOnboardSTS();
                                appTrackrIdStr = vehicleList.get(i).getAppTrackerId();
                                // App tracking stays enabled only for a tracker ID that is
                                // non-null, non-empty and not "0".
                                if (appTrackrIdStr != null && !appTrackrIdStr.isEmpty() && !appTrackrIdStr.equals("0")) {
                                    binding.cdChAppTracking.setEnabled(true);
                                } else {
                                    binding.cdChAppTracking.setEnabled(false);
                                }
                                // Only onboard status 1 or 2 changes the download request view.
                                // Other values keep its previous look.
                                if (onBoardSts == 1) {
                                    binding.cdTvAppDownloadreq.setText("Request For App Download");
                                    binding.cdTvAppDownloadreq.setTextColor(ContextCompat.getColor(mcontext, R.color.white));
                                    binding.cdTvAppDownloadreq.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.fleetowner_dark_blue));
                                } else if (onBoardSts == 2) {
                                    binding.cdTvAppDownloadreq.setText(Helper.getSpanableString(mcontext));
                                    binding.cdTvAppDownloadreq.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.fleetowner_bg_color));
                                }
                                // deviceId is the vehicle's device ID as a string. "1" or "2"
                                // disables and clears the portable tracker. "3" fills the tracker
                                // from the vehicle and locks it. "0" lets the user pick one. Any
                                // other value leaves the controls as they were.
                                if (deviceId != null && !deviceId.isEmpty() && (deviceId.equals("1") || deviceId.equals("2"))) {
                                    binding.chPortableTracker.setEnabled(false);
                                    binding.cdAutPortableDeviceid.setEnabled(false);
                                    binding.cdPortableTrackerRl.setVisibility(View.GONE);
                                    binding.chPortableTracker.setChecked(false);
                                    binding.cdAutPortableDeviceid.setText("");
                                    ptDeviceId = "";
                                    ptDeviceVendor = "";
                                    ptDeviceTypeId = 0;
                                } else if (deviceId != null && !deviceId.isEmpty() && deviceId.equals("3")) {
                                    ptDeviceId = vehicleList.get(i).getDevice_ID();
                                    ptDeviceVendor = vehicleList.get(i).getVendorID();
                                    ptDeviceTypeId = vehicleList.get(i).getDeviceTypeID();
                                    binding.chPortableTracker.setChecked(true);
                                    binding.cdAutPortableDeviceid.setText(ptDeviceId);
                                    binding.chPortableTracker.setEnabled(false);
                                    binding.cdAutPortableDeviceid.setEnabled(false);
                                    binding.cdPortableTrackerRl.setVisibility(View.VISIBLE);
                                } else if (deviceId != null && !deviceId.isEmpty() && deviceId.equals("0")) {
                                    binding.chPortableTracker.setEnabled(true);
                                    binding.cdAutPortableDeviceid.setEnabled(true);
                                }

                                binding.cdCbDriverConsent.setEnabled(true);
                                // Consent is pre-checked only when pdId is the empty string. A
                                // null pdId falls to the else branch and leaves pdidStr null.
                                if (vehicleList.get(i).getPdId() != null && vehicleList.get(i).getPdId().equals("")) {
                                    binding.cdCbDriverConsent.setChecked(true);
                                    pdidStr = "";
                                } else {
                                    binding.cdCbDriverConsent.setChecked(false);
                                    pdidStr = vehicleList.get(i).getPdId();
                                }
                                binding.cdSwtDriver.setOn(true);
                                isEditVehicletotalEta = true;

                                // The return trip checkbox is disabled whether or not the trip is
                                // recurring.
                                if (!isTripRecurring) {
                                    binding.cdChReturnTrip.setEnabled(false);
                                } else {
                                    binding.cdChReturnTrip.setEnabled(false);
                                }
                                // With a registered mobile number the driver fields are locked.
                                // primDriverSimFlag is set to 1 before the consent call so that
                                // the reply is shown in the primary driver views.
                                if (vehicleList.get(i).getMobilenumber() != null && !vehicleList.get(i).getMobilenumber().isEmpty()) {
                                    binding.cdOwnVehicleDriverll.setVisibility(View.VISIBLE);
                                    binding.cdEdtDriverName.setText(vehicleList.get(i).getDrivername());
                                    binding.cdTvPrimaryDriverMno.setText(vehicleList.get(i).getMobilenumber());
                                    primDriverSimFlag = 1;

                                    createScheduleTripViewModel.callDriverSimConsentApi(vehicleList.get(i).getMobilenumber());
                                    binding.cdEdtDriverName.setEnabled(false);
                                    binding.cdTvPrimaryDriverMno.setEnabled(false);
                                    isTempDriver = false;
                                    binding.cdTvOwnPrdriverSimsts.setText("Onboarded");
                                } else {
                                    binding.cdOwnVehicleDriverll.setVisibility(View.VISIBLE);
                                    binding.cdEdtDriverName.setEnabled(true);
                                    binding.cdTvPrimaryDriverMno.setEnabled(true);
                                    isTempDriver = true;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });

        createScheduleTripViewModel.getGetDriverSimConsentResponse().observe(this, new Observer<DriverSimConsentInfoResponse>() {
            @Override
            public void onChanged(DriverSimConsentInfoResponse driverSimConsentInfoResponse) {
                if (driverSimConsentInfoResponse != null) {
                    try {
                        // Only a status 200 with at least one record updates the SIM details, and
                        // only the first record is used.
                        if (driverSimConsentInfoResponse.getStatus() == 200) {
                            if (driverSimConsentInfoResponse.getData() != null && driverSimConsentInfoResponse.getData().size() > 0) {
                                primDriverSimNam = driverSimConsentInfoResponse.getData().get(0).getCarrier();
                                primDriverSimStsStr = driverSimConsentInfoResponse.getData().get(0).getSimtrackstatus();
                                // primDriverSimFlag decides whose views show the reply: 1 for the
                                // primary driver, 2 for the secondary driver. Any other value only
                                // stores the carrier and status.
                                if (primDriverSimFlag == 1) {
                                    binding.cdOwnPrmDrvSimsts.setVisibility(View.VISIBLE);
                                    binding.cdTvOwnPrdriverSimname.setText(primDriverSimNam);
                                    // SIM name is red for status 1-3 and green for status 4
                                    if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("1")) {
                                        binding.cdTvOwnPrdriverSimname.setTextColor(Color.RED);
                                    } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("2")) {
                                        binding.cdTvOwnPrdriverSimname.setTextColor(Color.RED);
                                    } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("3")) {
                                        binding.cdTvOwnPrdriverSimname.setTextColor(Color.RED);
                                    } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("4")) {
                                        binding.cdTvOwnPrdriverSimname.setTextColor(Color.GREEN);
                                    }
                                } else if (primDriverSimFlag == 2) {
                                    binding.cdTvSecondaryDriverSimname.setText(primDriverSimNam);
                                    // Same colour rule as for the primary driver. A status outside
                                    // 1 to 4 keeps the previous colour.
                                    if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("1")) {
                                        binding.cdTvSecondaryDriverSimname.setTextColor(Color.RED);
                                    } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("2")) {
                                        binding.cdTvSecondaryDriverSimname.setTextColor(Color.RED);
                                    } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("3")) {
                                        binding.cdTvSecondaryDriverSimname.setTextColor(Color.RED);
                                    } else if (primDriverSimStsStr != null && !primDriverSimStsStr.isEmpty() && primDriverSimStsStr.equals("4")) {
                                        binding.cdTvSecondaryDriverSimname.setTextColor(Color.GREEN);
                                    }
                                }
                            }
                        } else {
                            if (primDriverSimFlag == 1) {
                                binding.cdTvOwnPrdriverSimname.setText("-");
                            }
                            if (primDriverSimFlag == 2) {
                                binding.cdTvSecondaryDriverSimname.setText("-");
                            }
                            primDriverSimNam = "";
                            primDriverSimStsStr = "";
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
        });

        createScheduleTripViewModel.getFrConfigResponse().observe(this, new Observer<FRConfigResponse>() {
            @Override
            public void onChanged(FRConfigResponse frConfigResponse) {
                try {
                    if (frConfigResponse != null) {
                        if (frConfigResponse.getStatus().intValue() == 200) {
                            if (frConfigResponse.getDetails() != null && frConfigResponse.getDetails().size() > 0) {
                                // The FR request section follows the flag of the first details
                                // entry only. Empty details leave its visibility unchanged.
                                if (frConfigResponse.getDetails().get(0).getFrSummeryEnableKey()) {
                                    binding.cdLlFrRequest.setVisibility(View.VISIBLE);
                                } else {
                                    binding.cdLlFrRequest.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });

        createScheduleTripViewModel.getGeoFenceApiResponse().observe(this, new Observer<GetGeofenceMasterAssignedResponse>() {
            @Override
            public void onChanged(GetGeofenceMasterAssignedResponse getGeofenceMasterAssignedResponse) {
                if (getGeofenceMasterAssignedResponse != null) {
                    try {
                        // The response is stored even when its status is not 200. Geofences are
                        // drawn on sMap only for a non-empty list.
                        geofenceMasterAssignedResponse = getGeofenceMasterAssignedResponse;
                        if (getGeofenceMasterAssignedResponse.getStatus() == 200) {
                            if (getGeofenceMasterAssignedResponse.getGeofence() != null && getGeofenceMasterAssignedResponse.getGeofence().size() > 0) {
                                GeofenceUtil.handleGeofenceData(geofenceMasterAssignedResponse.getGeofence(), sMap, mcontext);
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
        });

        createScheduleTripViewModel.getGetSearchBookingResponse().observe(this, new Observer<SearchBookingResponse>() {
            @Override
            public void onChanged(SearchBookingResponse searchBookingResponse) {
                try {
                    if (searchBookingResponse != null && searchBookingResponse.getStatus() == 200) {
                        // orgNameFlag sends the results to the consignor field when 1 and the
                        // consignee field when 2. Any other value drops them.
                        if (orgNameFlag == 1) {
                            consignorDataList = searchBookingResponse.getData();
                            if (consignorDataList != null && consignorDataList.size() > 0) {
                                consignorNameList = new ArrayList<>();
                                consignorNameList.clear();
                                for (int i = 0; i < consignorDataList.size(); i++) {
                                    consignorNameList.add(consignorDataList.get(i).getCustname());
                                }
                                // autoCompleteAdapter is shared by both fields. Each response
                                // replaces it with a new adapter over the new name list.
                                autoCompleteAdapter = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, consignorNameList);
                                binding.cdAutConsignor.setThreshold(0);
                                binding.cdAutConsignor.setAdapter(autoCompleteAdapter);
                                // isConsignorApiCall suppresses the dropdown while the adapter is
                                // still refreshed.
                                if (consignorNameList != null && consignorNameList.size() > 0 && !isConsignorApiCall) {
                                    binding.cdAutConsignor.showDropDown();
                                }
                            }
                        } else if (orgNameFlag == 2) {
                            consigneeDataList = searchBookingResponse.getData();
                            if (consigneeDataList != null && consigneeDataList.size() > 0) {
                                consigneeNameList = new ArrayList<>();
                                consigneeNameList.clear();
                                for (int i = 0; i < consigneeDataList.size(); i++) {
                                    consigneeNameList.add(consigneeDataList.get(i).getCustname());
                                }
                                autoCompleteAdapter = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, consigneeNameList);
                                binding.cdAutvConsignee.setThreshold(0);
                                binding.cdAutvConsignee.setAdapter(autoCompleteAdapter);
                                // isConsigneeApiCall suppresses the dropdown in the same way for
                                // the consignee field.
                                if (consigneeNameList != null && consigneeNameList.size() > 0 && !isConsigneeApiCall) {
                                    binding.cdAutvConsignee.showDropDown();
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });

        createScheduleTripViewModel.getDrivingDistanceResponse().observe(this, new Observer<DrivingDurationResponse>() {
            @Override
            public void onChanged(DrivingDurationResponse drivingDurationResponse) {
                try {
                    if (drivingDurationResponse != null && drivingDurationResponse.getStatus().equalsIgnoreCase("OK")) {
                        if (drivingDurationResponse.getRows().size() > 0) {
                            // Only the first row and first element of the distance matrix are
                            // read. Each response is applied to exactly one target, picked by
                            // flag: the leg to an added touchpoint first, then the leg to the
                            // destination, otherwise the whole trip.
                            if (drivingDurationResponse.getRows().get(0).getElements().get(0).getStatus().equalsIgnoreCase("OK") && drivingDurationResponse.getRows().get(0).getElements().size() > 0 && drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getText() != null) {
                                try {
                                    // isTouchPointAdded wins over isexpexteaCal when both are set.
                                    // Each flag is cleared as it is consumed, so the next response
                                    // goes to the next branch or to the whole trip.
                                    if (isTouchPointAdded) {
                                        isTouchPointAdded = false;
                                        totalEta = false;
                                        drivingDurationStr = calculateTime(drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getValue());
                                        drivingDurationInSecondsStr = drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getValue();
                                        // Metres become whole kilometres, for example 12,345 m
                                        // gives 12.345 and the string "12", and 12,500 m rounds up
                                        // to "13". Because the string always holds a whole number,
                                        // the Long.parseLong calls below can read it.
                                        double doubleDistance = drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue() * 0.001;
                                        distanceInKmStr = "" + Math.round(doubleDistance);
                                        float dist = drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue() / 1000;
                                        etaKmsStr = (dist) + " KM";
                                        distanceInKm = Float.parseFloat(distanceInKmStr);

                                        // Clearing isTouchpointRemoved here means a removal
                                        // affects only this one response.
                                        if (isTouchpointRemoved) {
                                            isTouchpointRemoved = false;
                                            if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() > 0) {
                                                // originTouchTypePosition must be a valid index into
                                                // tripCreationTouchpoints. The ETA written here is
                                                // expectedDurationStr as it stands, since this
                                                // handler never updates it.
                                                tripCreationTouchpoints.get(originTouchTypePosition).setDistance(distanceInKmStr);
                                                tripCreationTouchpoints.get(originTouchTypePosition).setTouchpointDistance(Long.parseLong(distanceInKmStr));
                                                tripCreationTouchpoints.get(originTouchTypePosition).setTouchpointDuration(drivingDurationInSecondsStr);
                                                tripCreationTouchpoints.get(originTouchTypePosition).setEta(expectedDurationStr);
                                            }
                                        } else {
                                            if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() > 0) {
                                                tripCreationTouchpoints.get(originTouchTypePosition).setDistance(distanceInKmStr);
                                                tripCreationTouchpoints.get(originTouchTypePosition).setTouchpointDistance(Long.parseLong(distanceInKmStr));
                                                tripCreationTouchpoints.get(originTouchTypePosition).setTouchpointDuration(drivingDurationInSecondsStr);
                                                tripCreationTouchpoints.get(originTouchTypePosition).setEta(expectedDurationStr);
                                            }
                                        }
                                        // totalEta is false, so the leg values stored above feed
                                        // the per-touchpoint ETA.
                                        handleScheduleTouchPointEtaCalculations(totalEta);
                                    } else if (isexpexteaCal) {
                                        isexpexteaCal = false;
                                        totalEta = true;
                                        drivingDurationStr = calculateTime(drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getValue());
                                        drivingDurationInSecondsStr = drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getValue();
                                        double doubleDistance = drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue() * 0.001;
                                        distanceInKmStr = "" + Math.round(doubleDistance);
                                        float dist = drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue() / 1000;
                                        etaKmsStr = (dist) + " KM";
                                        distanceInKm = Float.parseFloat(distanceInKmStr);

                                        if (isTouchpointRemoved) {
                                            isTouchpointRemoved = false;
                                            if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() > 0) {
                                                isTouchpointRemoved = false;
                                                tripCreationTouchpoints.get(originTouchTypePosition).setTouchpointDestDistance(Long.parseLong(distanceInKmStr));
                                                tripCreationTouchpoints.get(originTouchTypePosition).setTouchpointDestDuration(drivingDurationInSecondsStr);
                                            }
                                        } else {
                                            if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() > 0) {
                                                tripCreationTouchpoints.get(originTouchTypePosition).setTouchpointDestDistance(Long.parseLong(distanceInKmStr));
                                                tripCreationTouchpoints.get(originTouchTypePosition).setTouchpointDestDuration(drivingDurationInSecondsStr);
                                            }
                                        }
                                        handleScheduleTouchPointEtaCalculations(totalEta);
                                    } else {
                                        drivingDurationStr = calculateTime(drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getValue());
                                        drivingDurationInSecondsStr = drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getValue();
                                        double doubleDistance = drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue() * 0.001;
                                        distanceInKmStr = "" + Math.round(doubleDistance);
                                        float dist = drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue() / 1000;
                                        etaKmsStr = (dist) + " KM";
                                        binding.cdTvDrivingDuration.setText(drivingDurationStr);
                                        distanceInKm = Float.parseFloat(distanceInKmStr);
                                        binding.cdTvEstimatedDuration.setText(drivingDurationStr);
                                        scheduleTripxpectedDurationInSeconds = drivingDurationInSecondsStr;
                                        // Math.round on the float distance gives an int, for
                                        // example 12.0 gives 12.
                                        scheduleTripxpecteDistanceInKm = Math.round(distanceInKm);
                                        handleScheduleCalculations();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.place_id_not_found));
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });

        createScheduleTripViewModel.getTruckTypeGlobalSettingsResponse().observe(this, new Observer<GetTrackTypeSettingsResponse>() {
            @Override
            public void onChanged(GetTrackTypeSettingsResponse getTrackTypeSettingsResponse) {
                try {
                    if (getTrackTypeSettingsResponse != null) {
                        if (getTrackTypeSettingsResponse.getStatus() == 200) {
                            // The progress dialog is dismissed here only on status 200.
                            dismissProgressDialog();

                            if (getTrackTypeSettingsResponse.getData() != null) {
                                averageKm = getTrackTypeSettingsResponse.getData().getAvgspeed();
                                bufferTime = getTrackTypeSettingsResponse.getData().getBuffertime();

                                // When touchpoints exist, the new speed and buffer are applied leg
                                // by leg. Otherwise the single-trip calculation runs.
                                if (tripCreationTouchpoints != null && tripCreationTouchpoints.size() > 0) {
                                    totalEta = false;
                                    handleScheduleTouchPointEtaCalculations(totalEta);
                                } else {
                                    handleScheduleCalculations();
                                }
                            } else {
                                // Missing settings data falls back to 50 kmph and a 10 percent
                                // buffer. The defaults are also written into the response object
                                // so later readers see the same values.
                                com.galsavik.cargodriver.model.truck_type_settings.Data data = new com.galsavik.cargodriver.model.truck_type_settings.Data();
                                data.setBuffertimeunit("Percent");
                                data.setAvgspeedunit("kmph");
                                data.setBuffertime(10);
                                data.setAvgspeed(50);
                                data.setId(userIDStr);

                                getTrackTypeSettingsResponse.setData(data);
                                averageKm = 50;
                                bufferTime = 10;

                                handleScheduleCalculations();
                            }
                        } else {
                            com.galsavik.cargodriver.model.truck_type_settings.Data data = new com.galsavik.cargodriver.model.truck_type_settings.Data();
                            data.setBuffertimeunit("Percent");
                            data.setAvgspeedunit("kmph");
                            data.setBuffertime(10);
                            data.setAvgspeed(50);
                            data.setId(userIDStr);

                            getTrackTypeSettingsResponse.setData(data);
                            averageKm = 50;
                            bufferTime = 10;
                        }
                    } else {
                        // No response: fall back to the default speed and buffer time
                        averageKm = 50;
                        bufferTime = 10;
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        });

        createScheduleTripViewModel.getGetGoodsTypeResponse().observe(this, new Observer<GoodsTypeResponseNew>() {
            @Override
            public void onChanged(GoodsTypeResponseNew goodsTypeResponse) {
                try {
                    if (goodsTypeResponse != null && goodsTypeResponse.getStatus() == 200) {
                        List<com.galsavik.cargodriver.model.goods_type.Data> goodsTypeResponseData = goodsTypeResponse.getData();
                        List<Lvdata> lvdata = new ArrayList<>();
                        // The lists are cleared only when groups come back. An empty reply keeps
                        // the previous goods.
                        if (goodsTypeResponseData != null && goodsTypeResponseData.size() > 0) {
                            goodsTypeList.clear();
                            goodsNameList.clear();
                            lvdata.clear();
                            for (int i = 0; i < goodsTypeResponseData.size(); i++) {
                                // Names are added in the same order as goodsTypeList, so a
                                // position in goodsNameList matches the same position in
                                // goodsTypeList.
                                goodsTypeList.addAll(goodsTypeResponseData.get(i).getLvdata());
                                lvdata = goodsTypeResponseData.get(i).getLvdata();
                                if (lvdata != null && lvdata.size() > 0) {
                                    for (int j = 0; j < lvdata.size(); j++) {
                                        goodsNameList.add(lvdata.get(j).getName());
                                    }
                                }
                            }

                            binding.cdAutMaterial.setThreshold(0);
                            materialListAdapter = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, goodsNameList);
                            binding.cdAutMaterial.setAdapter(materialListAdapter);
                            // isCallActiveGoods suppresses the popup while still refreshing the
                            // adapter.
                            if (goodsNameList != null && goodsNameList.size() > 0 && !isCallActiveGoods) {
                                binding.cdAutMaterial.showDropDown();
                            }

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        createScheduleTripViewModel.getSecondaryAvailableDriversResponse().observe(this, new Observer<GetAvailableDriversResponse>() {
            @Override
            public void onChanged(GetAvailableDriversResponse getAvailableDriversResponse) {
                if (getAvailableDriversResponse != null) {
                    try {
                        if (getAvailableDriversResponse.getStatus() == 200) {
                            availableSecondaryDriversList.clear();
                            availableSecondaryDriversList = getAvailableDriversResponse.getData();
                            if (availableSecondaryDriversList != null && availableSecondaryDriversList.size() > 0) {
                                availableSecondaryDriverMnoList = new ArrayList<>();
                                availableSecondaryDriverMnoList.clear();
                                for (int i = 0; i < availableSecondaryDriversList.size(); i++) {
                                    // The name list is built in the same order as
                                    // availableSecondaryDriversList, so positions in the two lists
                                    // match.
                                    availableSecondaryDriverMnoList.add(availableSecondaryDriversList.get(i).getDriverListName());
                                }
                                // isSecondaryDriverNameSearch decides whether the results go to
                                // the name field or the mobile number field. Both fields use the
                                // same list.
                                if (isSecondaryDriverNameSearch) {
                                    availableSecondaryDriverNameListAdapter = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, availableSecondaryDriverMnoList);
                                    binding.cdEdtSecondaryDriverName.setThreshold(0);
                                    binding.cdEdtSecondaryDriverName.setAdapter(availableSecondaryDriverNameListAdapter);
                                    if (availableSecondaryDriverMnoList != null && availableSecondaryDriverMnoList.size() > 0) {
                                        binding.cdEdtSecondaryDriverName.showDropDown();
                                    }
                                } else {
                                    availableSecondaryDriverMnoListAdapter = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, availableSecondaryDriverMnoList);
                                    binding.cdAutSecondaryDriverMno.setThreshold(0);
                                    binding.cdAutSecondaryDriverMno.setAdapter(availableSecondaryDriverMnoListAdapter);
                                    if (availableSecondaryDriverMnoList != null && availableSecondaryDriverMnoList.size() > 0) {
                                        binding.cdAutSecondaryDriverMno.showDropDown();
                                    }
                                }
                            }
                        } else {
                            // No available drivers returned: treat the secondary driver as a market driver
                            secondaryDriverMnoStr = "";
                            secondaryDriverNameStr = "";
                            binding.cdTvSecondaryDriverSimsts.setText("Market");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        createScheduleTripViewModel.getUnAssignDeviceIdsResponse().observe(this, new Observer<UnAssignDeviceIdsResponse>() {
            @Override
            public void onChanged(UnAssignDeviceIdsResponse unAssignDeviceIdsResponse) {
                try {
                    if (unAssignDeviceIdsResponse != null) {
                        if (unAssignDeviceIdsResponse.getStatus() == 200) {
                            if (unAssignDeviceIdsResponse.getData().size() > 0) {
                                portableDeviceDataList.clear();
                                portableDeviceDataList = unAssignDeviceIdsResponse.getData();
                                portableDeviceList = new ArrayList<>();
                                portableDeviceList.clear();
                                for (int i = 0; i < portableDeviceDataList.size(); i++) {
                                    // portableDeviceList follows the order of
                                    // portableDeviceDataList, so positions in the two lists match.
                                    portableDeviceList.add(portableDeviceDataList.get(i).getDeviceId());
                                }
                                portableDeviceAdapter = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, portableDeviceList);
                                binding.cdAutPortableDeviceid.setThreshold(0);
                                binding.cdAutPortableDeviceid.setAdapter(portableDeviceAdapter);
                            }
                        } else {
                            CustomToast.showShortToastMessage(mcontext, unAssignDeviceIdsResponse.getMessage());
                        }
                    } else {
                        CustomToast.showShortToastMessage(mcontext, "Something went wrong");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        createScheduleTripViewModel.getAddMarketDriverResponse().observe(this, new Observer<AddMarketDriverResponse>() {
            @Override
            public void onChanged(AddMarketDriverResponse addMarketDriverResponse) {
                if (addMarketDriverResponse != null) {
                    try {
                        // Statuses 200, 400 and 204 all count as success here, so the trip flow
                        // goes on even when the server declines to add the driver.
                        if (addMarketDriverResponse.getStatus() == 200 || addMarketDriverResponse.getStatus() == 400 || addMarketDriverResponse.getStatus() == 204) {
                            // A market secondary driver needs a second add call.
                            // secondaryDrivercheck is set before that call, so the second response
                            // skips this branch and goes on to the start date instead of calling
                            // again.
                            if (secondaryDriverMnoStr != null && !secondaryDriverMnoStr.isEmpty() && secondaryDriverType.equalsIgnoreCase("Market") &&  !secondaryDrivercheck) {
                                secondaryDrivercheck = true;
                                createScheduleTripViewModel.callAddMarketDriver(secondaryDriverMnoStr);
                            } else if (tripScheduleType == 1) {
                                createScheduleTripViewModel.callStartDate();
                            } else {
                                buttonStartDateClick();
                            }
                        } else {
                            // The check is reset on failure so that a retry adds the secondary
                            // driver again.
                            secondaryDrivercheck = false;
                            CustomToast.showLongToastMessage(mcontext, addMarketDriverResponse.getMessage());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        createScheduleTripViewModel.getStartDateResponse().observe(this, new Observer<CreateTripNowStartDateResponse>() {
            @Override
            public void onChanged(CreateTripNowStartDateResponse createTripNowStartDateResponse) {
                try {
                    if (createTripNowStartDateResponse != null && createTripNowStartDateResponse.getStatus() == 200) {
                        if (createTripNowStartDateResponse.getDetails() != null) {
                            // epochtime must be numeric. If parsing throws, the catch below
                            // swallows it and the details dialog is not shown.
                            tripStartDateInMillis = Long.parseLong(createTripNowStartDateResponse.getDetails().getEpochtime());
                            tripStartDateStr = Helper.convertMillisToDate(createTripNowStartDateResponse.getDetails().getEpochtime());
                            // The ETA is taken from the estimated duration on screen at this
                            // moment.
                            tripEtaStr = binding.cdTvEstimatedDuration.getText().toString();
                            showScheduleTripDetailsDialog();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        createScheduleTripViewModel.getPolylinePointsResponse().observe(this, new Observer<PolylinePointsResponse>() {
            @Override
            public void onChanged(PolylinePointsResponse polylinePointsResponse) {
                try {
                    if (polylinePointsResponse != null) {
                        if (polylinePointsResponse.getStatus() != null) {
                            if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {
                                // Only the first route's overview polyline is decoded into
                                // coordinates for trip creation.
                                List<LatLng> decodedPath = PolyUtil.decode(polylinePointsResponse.getRoutes().get(0).getOverviewPolyline().getPoints());
                                callTripCreationApi(decodedPath);
                            } else {
                                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_toretrive_route));
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, "something went wrong");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        createScheduleTripViewModel.getCreateMultiCargoTripResponse().observe(this, new Observer<MultiTouchpointTripResponse>() {
            @Override
            public void onChanged(MultiTouchpointTripResponse multiTouchpointTripResponse) {
                try {
                    if (multiTouchpointTripResponse != null) {
                        if (multiTouchpointTripResponse.getStatus() == 200) {
                            callTripStatus(multiTouchpointTripResponse, typeStr, navigationType, binding.cdChReturnTrip.isChecked(), false, "", false);
                        } else if (multiTouchpointTripResponse.getStatus() == 201) {
                            List<Data> data = new ArrayList<>();
                            data.add(multiTouchpointTripResponse.getData());
                            if (multiTouchpointTripResponse.getMessage() != null && multiTouchpointTripResponse.getMessage().equalsIgnoreCase("Device Id mapped to another trip")) {
                                showConfirmTripDialog("Device Id mapped to another trip", data);
                            } else {
                                showConfirmTripDialog(multiTouchpointTripResponse.getMessage(), data);
                            }
                        } else {
                            callTripStatus(multiTouchpointTripResponse, typeStr, navigationType, binding.cdChReturnTrip.isChecked(), false, "", false);
                        }
                    } else {
                        // A null response still reaches callTripStatus, with the last argument set
                        // to true.
                        callTripStatus(multiTouchpointTripResponse, typeStr, navigationType, binding.cdChReturnTrip.isChecked(), false, "", true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
