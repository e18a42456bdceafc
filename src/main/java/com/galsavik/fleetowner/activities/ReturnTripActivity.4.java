package com.galsavik.fleetowner.activities;

import android.app.Activity;
import android.content.Context;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.response.Data;
import com.galsavik.fleetowner.models.static_map.PolylinePointsResponse;
import com.galsavik.fleetowner.models.static_map.Routes;
import com.galsavik.fleetowner.models.truck_type_settings.GetTrackTypeSettingsRequest;
import com.galsavik.fleetowner.models.truck_type_settings.GetTrackTypeSettingsResponse;
import com.galsavik.fleetowner.webservices.GRetrofitService;
import com.galsavik.fleetowner.webservices.RetrofitService;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturnTripActivity extends AppCompatActivity  {

    Activity activity;
    String accessToken = "";
    String userIDStr = "";
    String mobileNo = "";
    String clientID = "";
    String enterpriseCode = "";
    float returnTripAverageKm;
    float returnTripBufferTime;
    String originAddressStr;
    private AutoCompleteTextView autVehicle;
    String originLatStr;
    String originLonStr;
    String destinationAddressStr;
    String destinationLatStr;
    String destinationLonStr;
    String type;
    private String vehicleType;
    String pickupLatLngStr;
    String dropLatLngStr;
    CheckBox chPortableTracker;
    private AutoCompleteTextView autPortableDeviceId;


    private int vehicleSource;
    private String primaryDriverMnoStr;
    private String secondaryDriverMnoStr;
    private String isVehicleDriverOn;
    private String isVehicleOn;
    private String isDriverOn;

    private boolean truckTypeGlobalSettingsApi;

    RetrofitService retrofitService;
    GetTrackTypeSettingsResponse getTrackTypeSettingsResponse;

    Data data;

    GRetrofitService gretrofitService;
    Context mcontext;

    /**
     * Loads the average speed and buffer time for the chosen vehicle type, then runs the
     * return-trip schedule calculation. On any server or network failure it uses the defaults
     * instead.
     */
    private void returnTripTruckTypeGlobalSettingsApi() {
        try {
            showProgressDialog();
            GetTrackTypeSettingsRequest getTrackTypeSettingsRequest = new GetTrackTypeSettingsRequest();
            getTrackTypeSettingsRequest.setMno(mobileNo);
            // Integer.parseInt throws on an empty or non-numeric clientID or enterpriseCode. The
            // catch below only prints it, so no request is sent, the dialog shown above is not
            // dismissed here, and no schedule calculation runs.
            getTrackTypeSettingsRequest.setClientid(Integer.parseInt(clientID));
            getTrackTypeSettingsRequest.setEnterpriseCode(Integer.parseInt(enterpriseCode));
            getTrackTypeSettingsRequest.setType(vehicleType);
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessToken);
            headers.put("tokenuserid", userIDStr);
            retrofitService.handleTruckTypeGlobalSettings(getTrackTypeSettingsRequest, headers)
                    .enqueue(new Callback<GetTrackTypeSettingsResponse>() {
                                 @Override
                                 public void onResponse(Call<GetTrackTypeSettingsResponse> call, Response<GetTrackTypeSettingsResponse> response) {
                                     // This local hides the activity field of the same name, so a
                                     // successful response never updates that field.
                                     GetTrackTypeSettingsResponse getTrackTypeSettingsResponse = response.body();
                                     if (getTrackTypeSettingsResponse != null) {
                                         if (getTrackTypeSettingsResponse.getStatus() == 200) {
                                             dismissProgressDialog();
                                             if (getTrackTypeSettingsResponse.getData() != null) {
                                                 // The flag is only set, never cleared, and only when
                                                 // the server actually returned settings. Fallback
                                                 // paths leave it as it was.
                                                 if (vehicleSource==5||vehicleSource==6||vehicleSource==7){
                                                     truckTypeGlobalSettingsApi=true;
                                                 }
                                                 returnTripAverageKm = getTrackTypeSettingsResponse.getData().getAvgspeed();
                                                 returnTripBufferTime = getTrackTypeSettingsResponse.getData().getBuffertime();
                                                 returnTriphandleScheduleCalculations();
                                             } else {
                                                 // No settings returned: fall back to default speed and buffer
                                                 com.galsavik.fleetowner.models.truck_type_settings.Data data = new com.galsavik.fleetowner.models.truck_type_settings.Data();
                                                 data.setBuffertimeunit("Percent");
                                                 data.setAvgspeedunit("kmph");
                                                 data.setBuffertime(10);
                                                 data.setAvgspeed(50);
                                                 data.setId(userIDStr);
                                                 getTrackTypeSettingsResponse.setData(data);
                                                 // The defaults match the fallback Data above: 50
                                                 // kmph average speed and a 10 percent buffer. Every
                                                 // path through onResponse and onFailure calls the
                                                 // schedule calculation exactly once.
                                                 returnTripAverageKm = 50;
                                                 returnTripBufferTime = 10;
                                                 returnTriphandleScheduleCalculations();
                                             }
                                         } else {
                                             com.galsavik.fleetowner.models.truck_type_settings.Data data = new com.galsavik.fleetowner.models.truck_type_settings.Data();
                                             data.setBuffertimeunit("Percent");
                                             data.setAvgspeedunit("kmph");
                                             data.setBuffertime(10);
                                             data.setAvgspeed(50);
                                             data.setId(userIDStr);
                                             getTrackTypeSettingsResponse.setData(data);
                                             returnTripAverageKm = 50;
                                             returnTripBufferTime = 10;
                                             dismissProgressDialog();
                                             returnTriphandleScheduleCalculations();
                                         }
                                     } else {
                                         // A null body, such as an unsuccessful HTTP reply, sets
                                         // only the two numbers. No default Data object is
                                         // attached to anything.
                                         returnTripAverageKm = 50;
                                         returnTripBufferTime = 10;
                                         dismissProgressDialog();
                                         returnTriphandleScheduleCalculations();
                                     }
                                     // This runs after every branch, so paths that already
                                     // dismissed the dialog dismiss it a second time.
                                     dismissProgressDialog();
                                 }

                                 @Override
                                 public void onFailure(Call<GetTrackTypeSettingsResponse> call, Throwable t) {
                                     com.galsavik.fleetowner.models.truck_type_settings.Data data = new com.galsavik.fleetowner.models.truck_type_settings.Data();
                                     data.setBuffertimeunit("Percent");
                                     data.setAvgspeedunit("kmph");
                                     data.setBuffertime(10);
                                     data.setAvgspeed(50);
                                     data.setId(userIDStr);
                                     // There is no response body here, so this writes to the
                                     // activity's field. That field must already be non-null, or
                                     // this line throws before the defaults below are applied.
                                     getTrackTypeSettingsResponse.setData(data);
                                     returnTripAverageKm = 50;
                                     returnTripBufferTime = 10;
                                     dismissProgressDialog();

                                     returnTriphandleScheduleCalculations();
                                     t.printStackTrace();
                                 }
                             }
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks run in order, and only the first failing one shows its message. Only when all pass is
     * the route requested.
     */
    public void validateReturnTrip() {
        if (originAddressStr.isEmpty()) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_origin));
        } else if (destinationAddressStr.isEmpty()) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_destination));
        } else if (type != null && type.equals("03") && destinationAddressStr.equals(originAddressStr)) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.please_select_destination_origin_diff));
        } else if ((isVehicleDriverOn.equalsIgnoreCase("1") || isVehicleOn.equalsIgnoreCase("1")) && (autVehicle.getText().toString() == null || autVehicle.getText().toString().isEmpty())) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.market_vehicle_number_valid));
        } else if ((isVehicleDriverOn.equalsIgnoreCase("1") || isDriverOn.equalsIgnoreCase("1"))
                && (primaryDriverMnoStr == null || primaryDriverMnoStr.isEmpty())) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.primarydriver_number_is_required));

        } else if ((primaryDriverMnoStr != null && !primaryDriverMnoStr.isEmpty() && primaryDriverMnoStr.length() > 10)) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.primary_driver_number_valid));
        } else if ((primaryDriverMnoStr != null && !primaryDriverMnoStr.isEmpty() && primaryDriverMnoStr.length() < 10)) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.primary_driver_number_valid));
        } else if ((secondaryDriverMnoStr != null && !secondaryDriverMnoStr.isEmpty() && secondaryDriverMnoStr.length() < 10)) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.driver_number_valid));

        } else if ((primaryDriverMnoStr != null && !primaryDriverMnoStr.isEmpty())
                && (secondaryDriverMnoStr != null && !secondaryDriverMnoStr.isEmpty())
                && primaryDriverMnoStr.equalsIgnoreCase(secondaryDriverMnoStr)) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.market_driver_number_valid));
            return;
        } else if (chPortableTracker.isChecked() && autPortableDeviceId.getText().toString().isEmpty()) {
            CustomToast.showShortToastMessage(mcontext, mcontext.getString(R.string.portable_deviceid));
        } else {
            // These are "lat,lon" strings, for example "12.5" and "77.6" become "12.5,77.6", as
            // passed to the directions request.
            pickupLatLngStr = originLatStr + "," + originLonStr;
            dropLatLngStr = destinationLatStr + "," + destinationLonStr;
            callPolylinePoints(pickupLatLngStr, dropLatLngStr, "driving");
        }

    }

    private void callPolylinePoints(String originString, String destinationString, String mode) {
        gretrofitService.getOverviewPolylinePoints(originString, destinationString, mode, DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<PolylinePointsResponse>() {
            @Override
            public void onResponse(Call<PolylinePointsResponse> call, Response<PolylinePointsResponse> response) {

                if (response.isSuccessful()) {
                    PolylinePointsResponse responseData = response.body();
                    // A successful HTTP reply can still carry a non-OK status, so the status is
                    // checked before reading routes.
                    if (responseData.getStatus() != null) {
                        if (responseData.getStatus().equalsIgnoreCase("OK")) {
                            // Only the first route is used, and its overview polyline is decoded
                            // into points. An empty routes list makes get(0) throw.
                            List<LatLng> list = PolyUtil.decode(((Routes) response.body().getRoutes().get(0)).getOverviewPolyline().getPoints());
                            createReturnTrip(list);

                        } else {
                            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_toretrive_route));
                        }
                    } else {

                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                    }
                } else {
                    CustomToast.showLongToastMessage(mcontext, "something went wrong");

                }
            }

            @Override
            public void onFailure(Call<PolylinePointsResponse> call, Throwable t) {
                // The failure message is built from the exception text and the request URL.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));
            }
        });
    }

}
