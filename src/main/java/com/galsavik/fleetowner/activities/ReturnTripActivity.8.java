package com.galsavik.fleetowner.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import com.google.gson.Gson;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.AutoCompleteAdapter;
import com.galsavik.fleetowner.customedialoges.TripStatusDialog;
import com.galsavik.fleetowner.models.appbasedtracking.AppBasedTrackingSendingSMSRequest;
import com.galsavik.fleetowner.models.appbasedtracking.AppBasedTrackingSendingSMSResponse;
import com.galsavik.fleetowner.models.appbasedtracking.UpdateAssetDriverStatusRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.driverSearch.DriverDetails;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.driverSearch.DriverSearchRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.driverSearch.DriverSearchResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.GetCargoVehiclesRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.GetCargoVehiclesResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getdrivers.AvailableDriverData;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getdrivers.GetAvailableDriversRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.getdrivers.GetAvailableDriversResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.response.Data;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.response.MultiTouchpointTripResponse;
import com.galsavik.fleetowner.models.fr_config.FRConfigRequest;
import com.galsavik.fleetowner.models.fr_config.FRConfigResponse;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.webservices.RetrofitService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Drives the app-download request for a vehicle's driver: texts the driver, advances the onboard
 * status, then re-reads the vehicle to repaint appDownloadRequestTv. It also loads
 * secondary-driver suggestions and the FR config flag. Retrofit delivers callbacks on the Android
 * main thread, so views are touched directly.
 */
public class ReturnTripActivity extends AppCompatActivity {
    Context mcontext;
    Activity activity;
    AlertDialog dialog;
    Data data;
    private LinearLayout frRequestLL;
    private String frSettingValues;
    AutoCompleteTextView autsecondaryDriverMno,secondaryDriverName;
    private TextView primaryDriverMno;
    private TextView tvSecondaryDriverSimSts;
    private TextView appDownloadRequestTv;
    private boolean isSecondaryDriverNameSearch;
    /**
     * Onboard status as last read from the server; only 1, 2 and 3 repaint the button, any other
     * value leaves it as it was. Both status lookups write it, so the response that arrives last
     * wins.
     */
    private int onBoardSts;
    /**
     * Filled by the last successful status lookup and sent back as it is in
     * callUpdateAssetDriverStatusRequest; null until a lookup has set it.
     */
    private String secondaryDriverMnoStr, secondaryDriverNameStr, appTrackrIdStr;
    private List<AvailableDriverData> availableSecondaryDriversList;
    private AutoCompleteTextView autVehicle;

    private List<String> availableSecondaryDriverMnoList;
    private AutoCompleteAdapter availableSecondaryDriverNameListAdapter, availableSecondaryDriverMnoListAdapter;

    /**
     * Empty until set; with an empty token the header still goes out as "Bearer " with nothing
     * after it.
     */
    String accessToken = "";
    String userIDStr = "";
    String userNameStr = "";
    String clientID = "";

    RetrofitService retrofitService;

    /**
     * Step one of the app-download request: asks the server to text mobileNumber. Only a body with
     * status 200 moves on; another status, an empty body or a failure just hides the progress
     * dialog with no message.
     */
    public void callAppBasedTrackingSendingSMS(String mobileNumber) {
        try {
            showProgressDialog();
            AppBasedTrackingSendingSMSRequest request = new AppBasedTrackingSendingSMSRequest();
            request.setAdminid(userNameStr);
            request.setLoginid(userIDStr);
            request.setClientId(clientID);
            request.setMobileNumber(mobileNumber);

            Map<String, String> map = new HashMap<>();
            map.put("Content-Type", "application/json");
            map.put("Authorization", "Bearer " + accessToken);
            map.put("tokenuserid", userIDStr);

            Call<AppBasedTrackingSendingSMSResponse> call = retrofitService.handleAppBasedTrackingSendingSMSRequestCall(request, map);

            call.enqueue(new Callback<AppBasedTrackingSendingSMSResponse>() {
                @Override
                public void onResponse(Call<AppBasedTrackingSendingSMSResponse> call, Response<AppBasedTrackingSendingSMSResponse> response) {

                    AppBasedTrackingSendingSMSResponse responseBody = response.body();
                    // Dismissed before the status check so the dialog goes away even when the
                    // chain stops here; the next step shows its own.
                    dismissProgressDialog();

                    if (responseBody != null) {
                        try {
                            if (responseBody.getStatus() == 200) {

                                // Chained only after the SMS is accepted, so the stored status is
                                // not advanced for a number that was not texted.
                                callUpdateAssetDriverStatusRequest(mobileNumber);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            dismissProgressDialog();
                        }
                    }
                }

                @Override
                public void onFailure(Call<AppBasedTrackingSendingSMSResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * Step two: records the new onboard status on the server, then re-reads the vehicle so the
     * button reflects it.
     */
    public void callUpdateAssetDriverStatusRequest(String mobileNumber) {
        try {
            showProgressDialog();
            UpdateAssetDriverStatusRequest request = new UpdateAssetDriverStatusRequest();
            request.setAdminid(userNameStr);
            request.setLoginid(userIDStr);
            request.setClientId(clientID);
            request.setMobileNumber(mobileNumber);
            request.setAppTrackerId(appTrackrIdStr);
            // Status 1 is advanced to 2 because this call only follows an accepted SMS; 2 and 3
            // are sent back unchanged. Example: onBoardSts 1 sends 2, onBoardSts 3 sends 3.
            if(onBoardSts==1){
                request.setOnboardSTS(2);
            }else{
                request.setOnboardSTS(onBoardSts);
            }

            Map<String, String> map = new HashMap<>();
            map.put("Content-Type", "application/json");
            map.put("Authorization", "Bearer " + accessToken);
            map.put("tokenuserid", userIDStr);

            Call<AppBasedTrackingSendingSMSResponse> call = retrofitService.handleUpdateAssetDriverStatusRequestCall(request, map);

            call.enqueue(new Callback<AppBasedTrackingSendingSMSResponse>() {
                @Override
                public void onResponse(Call<AppBasedTrackingSendingSMSResponse> call, Response<AppBasedTrackingSendingSMSResponse> response) {

                    AppBasedTrackingSendingSMSResponse responseBody = response.body();
                    dismissProgressDialog();

                    if (responseBody != null) {
                        try {
                            if (responseBody.getStatus() == 200) {
                                // Shown before the refresh, so the user gets feedback even if the
                                // vehicle lookup fails without a message.
                                CustomToast.showLongToastMessage(mcontext, "Request sent for app download");

                                // The refresh is keyed on the text now in the vehicle field, not
                                // on mobileNumber, so an empty field means the button is not
                                // repainted after the request.
                                String assetRegNo = autVehicle.getText().toString();
                                if (assetRegNo != null && !assetRegNo.isEmpty())
                                    callGetCargoVehiclesForAssetId(assetRegNo);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            dismissProgressDialog();
                        }
                    }
                }

                @Override
                public void onFailure(Call<AppBasedTrackingSendingSMSResponse> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * Looks up the vehicle by registration number and paints appDownloadRequestTv from the first
     * match only; when several vehicles match, the one the server lists first is used. Shows no
     * progress dialog and no error message.
     */
    public void callGetCargoVehiclesForAssetId(String assetNum) {

        try {

            GetCargoVehiclesRequest request = new GetCargoVehiclesRequest();
            request.setClientid(clientID);
            request.setUserid(userIDStr);
            request.setSearchregno(assetNum);


            Map<String, String> map = new HashMap<>();

            map.put("Content-Type", "application/json");
            map.put("Authorization", "Bearer " + accessToken);
            map.put("tokenuserid", userIDStr);

            Call<GetCargoVehiclesResponse> call = retrofitService.handleGetCargoVehiclesRequestCall(request, map);

            call.enqueue(new Callback<GetCargoVehiclesResponse>() {
                @Override
                public void onResponse(Call<GetCargoVehiclesResponse> call, Response<GetCargoVehiclesResponse> response) {

                    GetCargoVehiclesResponse responseCargoVehicles = response.body();
                    if (responseCargoVehicles != null) {
                        try {
                            if (responseCargoVehicles.getStatus() == 200) {

                                List<com.galsavik.fleetowner.models.create_trip.create_trip_new.getcargo_vehicles.Data> responseData = responseCargoVehicles.getData();
                                if (responseData != null && responseData.size() > 0) {


                                    // A vehicle with a driver number carries its own onboard
                                    // status and tracker id; one without falls back to a search on
                                    // the primary driver's number.
                                    if (responseData.get(0).getMobilenumber() != null && !responseData.get(0).getMobilenumber().isEmpty()) {

                                        onBoardSts = responseData.get(0).getOnboardSTS();
                                        appTrackrIdStr = responseData.get(0).getAppTrackerId();

                                        if (onBoardSts == 1) {
                                            appDownloadRequestTv.setText("Request For App Download");
                                            appDownloadRequestTv.setTextColor(ContextCompat.getColor(mcontext, R.color.white));
                                            appDownloadRequestTv.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.fleetowner_dark_blue));
                                        } else if (onBoardSts == 2) {
                                            // Status 2 sets no text color, so the text keeps the
                                            // color the previous state left on it.
                                            appDownloadRequestTv.setText(Helper.getSpanableString(mcontext));
                                            appDownloadRequestTv.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.fleetowner_bg_color));
                                        } else if (onBoardSts == 3) {
                                            appDownloadRequestTv.setText("Tracking Enabled");
                                            appDownloadRequestTv.setTextColor(ContextCompat.getColor(mcontext, R.color.color_lightblack));
                                            appDownloadRequestTv.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.fleetowner_bg_color));
                                        }
                                    } else {
                                        // No driver number on the vehicle: fall back to the primary driver's onboard status
                                        if ((primaryDriverMno.getText().toString() != null && !primaryDriverMno.getText().toString().isEmpty())) {
                                            getDriversOnboardStatus(primaryDriverMno.getText().toString());

                                        }
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<GetCargoVehiclesResponse> call, Throwable t) {
                    t.printStackTrace();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens TripStatusDialog with the trip serialized to JSON under TRIP_DETAILS_OBJ. Bundle keys
     * are matched by exact string, so RETURN_RIP keeps its spelling. RETURNTRIP_MSG is always true
     * from this method.
     */
    private void callTripStatus(MultiTouchpointTripResponse createTripData, String spi, String spi1, boolean isReturnTrip, boolean isEditTrip, String tripId, boolean isResponse) {
        try {
            Bundle bundle = new Bundle();


            bundle.putString("TRIP_DETAILS_OBJ", new Gson().toJson(createTripData));
            bundle.putString("TYPE", spi);
            bundle.putString("NAV_TYPE", spi1);
            bundle.putBoolean("RETURN_RIP", isReturnTrip);
            bundle.putBoolean("IS_TRIPEDIT", isEditTrip);
            bundle.putString("TRIP_ID", tripId);
            bundle.putBoolean("IS_RESPONSE", isResponse);
            bundle.putBoolean("RETURNTRIP_MSG", true);

            TripStatusDialog tSD = new TripStatusDialog();
            tSD.setArguments(bundle);
            tSD.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomSheetDialogStyle);
            // Not cancelable, so the back key and outside taps do not dismiss it.
            tSD.setCancelable(false);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Any fragment tagged AddEditGeofenceDialog is removed in the same transaction that
            // shows the dialog; the transaction goes on the back stack, so popping it also removes
            // the dialog.
            Fragment prev = getSupportFragmentManager().findFragmentByTag("AddEditGeofenceDialog");
            if (prev != null) ft.remove(prev);
             ft.addToBackStack(null);
            tSD.show(ft, "Trip Status");
        } catch (
                Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed either pops a back-stack entry or finishes the activity;
        // callRetrunTripUpdateStatus runs afterwards in both cases.
        super.onBackPressed();
        callRetrunTripUpdateStatus();
    }

    /**
     * Loads display names of available drivers matching searchTxt into one of the two
     * secondary-driver fields. Status 200 with a null or empty list keeps the current adapter; any
     * other status clears the chosen secondary driver and labels its SIM status Market.
     */
    public void getSecondaryAvailableDrivers(String searchTxt) {
        GetAvailableDriversRequest request = new GetAvailableDriversRequest();
        request.setLoginid(userIDStr);
        request.setAdminid(userNameStr);
        request.setClientId(clientID);
        request.setSearchText(searchTxt);

        Map<String, String> map = new HashMap<>();
        map.put("Content-Type", "application/json");
        map.put("Authorization", "Bearer " + accessToken);
        map.put("tokenuserid", userIDStr);

        Call<GetAvailableDriversResponse> call = retrofitService.getAvailableDriversCallApi(request, map);
        call.enqueue(new Callback<GetAvailableDriversResponse>() {
            @Override
            public void onResponse(Call<GetAvailableDriversResponse> call, Response<GetAvailableDriversResponse> response) {

                GetAvailableDriversResponse response1 = response.body();
                if (response1 != null) {
                    try {
                        if (response1.getStatus() == 200) {
                            availableSecondaryDriversList.clear();
                            // From here the field holds the response's own list, which may be
                            // null.
                            availableSecondaryDriversList = response1.getData();
                            if (availableSecondaryDriversList != null && availableSecondaryDriversList.size() > 0) {

                                // A new list per response, so an adapter built from an earlier
                                // search keeps its own items.
                                availableSecondaryDriverMnoList = new ArrayList<>();
                                availableSecondaryDriverMnoList.clear();

                                for (int i = 0; i < availableSecondaryDriversList.size(); i++) {
                                    availableSecondaryDriverMnoList.add(availableSecondaryDriversList.get(i).getDriverListName());
                                }
                                // true fills the name field, false fills the mobile number field;
                                // both get the same name strings from getDriverListName.
                                if (isSecondaryDriverNameSearch) {
                                    availableSecondaryDriverNameListAdapter = new AutoCompleteAdapter(mcontext,
                                            android.R.layout.simple_dropdown_item_1line, android.R.id.text1, availableSecondaryDriverMnoList);
                                    secondaryDriverName.setAdapter(availableSecondaryDriverNameListAdapter);
                                } else {
                                    availableSecondaryDriverMnoListAdapter = new AutoCompleteAdapter(mcontext,
                                            android.R.layout.simple_dropdown_item_1line, android.R.id.text1, availableSecondaryDriverMnoList);
                                    autsecondaryDriverMno.setAdapter(availableSecondaryDriverMnoListAdapter);
                                }

                            }

                        } else {
                            secondaryDriverMnoStr = "";
                            secondaryDriverNameStr = "";
                            tvSecondaryDriverSimSts.setText("Market");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetAvailableDriversResponse> call, Throwable t) {
                dismissProgressDialog();
                t.printStackTrace();
            }
        });
    }
    /**
     * Shows frRequestLL only when the first detail has the FR summary key enabled. An empty detail
     * list, a non-200 status or a failure leaves its visibility unchanged.
     */
    public void callFRConfigRequestCall() {

        try {

            FRConfigRequest frConfigRequest = new FRConfigRequest();
            frConfigRequest.setCid(clientID);
            frConfigRequest.setUid(userIDStr);
            frConfigRequest.setSettingID(frSettingValues);


            Map<String, String> map = new HashMap<>();
            map.put("Content-Type", "application/json");
            map.put("Authorization", "Bearer " + accessToken);
            map.put("tokenuserid", userIDStr);

            Call<FRConfigResponse> call = retrofitService.handleGetFRConfigRequestCall(frConfigRequest, map);

            call.enqueue(new Callback<FRConfigResponse>() {
                @Override
                public void onResponse(Call<FRConfigResponse> call, Response<FRConfigResponse> response) {

                    FRConfigResponse response1 = response.body();
                    if (response1 != null) {
                        try {
                            if (response1.getStatus() == 200) {
                                if (response1.getDetails() != null && response1.getDetails().size() > 0) {
                                    if (response1.getDetails().get(0).getFrSummeryEnableKey()) {
                                        frRequestLL.setVisibility(View.VISIBLE);
                                    } else {
                                        frRequestLL.setVisibility(View.GONE);
                                    }
                                }

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<FRConfigResponse> call, Throwable t) {
                    t.printStackTrace();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Token and user id are read when the map is built, so a map kept from before they change
     * still holds the old values.
     */
    private Map<String, String> constructHeaders() {
        Map<String, String> map = new HashMap<>();
        map.put("Content-Type", "application/json");
        map.put("Authorization", "Bearer " + accessToken);
        map.put("tokenuserid", userIDStr);
        return map;
    }

    /**
     * Fallback for the vehicle lookup: searches drivers by searchTxt and paints the button from
     * the first result, updating onBoardSts and appTrackrIdStr the same way. A first result
     * without a driver name and number changes nothing.
     */
    public void getDriversOnboardStatus(String searchTxt) {
        DriverSearchRequest request = new DriverSearchRequest();
        request.setLoginid(userIDStr);
        request.setClientId(clientID);
        request.setSearchText(searchTxt);

        Map<String, String> map = new HashMap<>();
        map.put("Content-Type", "application/json");
        map.put("Authorization", "Bearer " + accessToken);
        map.put("tokenuserid", userIDStr);

        Call<DriverSearchResponse> call = retrofitService.callDriverSearchApi(request, map);
        call.enqueue(new Callback<DriverSearchResponse>() {
            @Override
            public void onResponse(Call<DriverSearchResponse> call, Response<DriverSearchResponse> response) {

                DriverSearchResponse response1 = response.body();
                if (response1 != null) {
                    try {
                        if (response1.getStatus() == 200) {
                            List<DriverDetails> responseData = new ArrayList<>();
                            responseData = response1.getData();
                            if (responseData != null && responseData.size() > 0) {


                                if (responseData.get(0).getDriverNameNumber() != null && !responseData.get(0).getDriverNameNumber().isEmpty()) {

                                    onBoardSts = responseData.get(0).getOnboardSTS();
                                    // Here the tracker id goes through String.valueOf, while the
                                    // vehicle lookup stores it as returned.
                                    appTrackrIdStr = String.valueOf(responseData.get(0).getAppTrackerId());
                                    if (onBoardSts == 1) {
                                        appDownloadRequestTv.setText("Request For App Download");
                                        appDownloadRequestTv.setTextColor(ContextCompat.getColor(mcontext, R.color.white));
                                        appDownloadRequestTv.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.fleetowner_dark_blue));
                                    } else if (onBoardSts == 2) {
                                        appDownloadRequestTv.setText("Request sent for App Download");
                                        appDownloadRequestTv.setText(Helper.getSpanableString(mcontext));
                                        appDownloadRequestTv.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.fleetowner_bg_color));
                                    } else if (onBoardSts == 3) {
                                        appDownloadRequestTv.setText("Tracking Enabled");
                                        appDownloadRequestTv.setTextColor(ContextCompat.getColor(mcontext, R.color.color_lightblack));
                                        appDownloadRequestTv.setBackgroundColor(ContextCompat.getColor(mcontext, R.color.fleetowner_bg_color));
                                    }
                                }
                            }

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<DriverSearchResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

}
