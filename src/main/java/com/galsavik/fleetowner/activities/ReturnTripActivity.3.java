package com.galsavik.fleetowner.activities;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateFormat;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.AutoCompleteAdapter;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.SearchBookingRequest;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.SearchBookingResponse;
import com.galsavik.fleetowner.models.create_trip.create_trip_new.response.Data;
import com.galsavik.fleetowner.models.distance_matrix.DrivingDurationResponse;
import com.galsavik.fleetowner.models.goods_type.GoodsTypeRequestNew;
import com.galsavik.fleetowner.models.goods_type.GoodsTypeResponseNew;
import com.galsavik.fleetowner.models.goods_type.Lvdata;
import com.galsavik.fleetowner.webservices.GRetrofitService;
import com.galsavik.fleetowner.webservices.RetrofitService;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReturnTripActivity extends AppCompatActivity {
    Activity activity;

    long returnTripDrivingDurationInSecondsStr;
    private int retruntripOrgNameFlag;
    private List<String> consignorNameList;
    private List<String> consigneeNameList;
    private List<String> customerNameList;
    Data data;
    String accessToken = "";
    String userIDStr = "";
    String userNameStr = "";
    String clientID = "";
    int minutesToSeconds;
    int daysToSeconds;
    int hoursToSeconds;
    private List<String> goodsNameList;
    private AutoCompleteAdapter materialListAdapter;
    private List<com.galsavik.fleetowner.models.create_trip.create_trip_new.Data> consignorDataList;
    private List<com.galsavik.fleetowner.models.create_trip.create_trip_new.Data> consigneeDataList;
    private List<com.galsavik.fleetowner.models.create_trip.create_trip_new.Data> customerDataList;
    private AutoCompleteAdapter autoCompleteAdapter;
    AutoCompleteTextView autMaterial, autvRtConsignor, autvRtConsignee, autvRtCustomer;
    private List<Lvdata> goodsTypeList;
    private boolean isCallActiveGoods;
    TextView tvRtEstimatedDuration;
    RetrofitService retrofitService;
    GRetrofitService distanceMatrixRetrofitService;
    Context mcontext;
    float returnTripAverageKm;
    float returnTripBufferTime;
    long returnTripVehicleCalculateDurationInseconds;
    long returnTripExpectedDurationInSeconds;
    int returnTripScheduleTripxpecteDistanceInKm;
    long returnTripScheduleTripxpectedDurationInSeconds;
    float returnTripDistanceInKm;

    /**
     * Returns true when the device is set to the 24-hour clock; it does not return a time.
     */
    public static boolean getTime(Context context) {
        return DateFormat.is24HourFormat(context);
    }

    /**
     * Shows the driving or scheduled duration plus a stop break entered as days, hours and
     * minutes. The seconds argument is not read; the base comes from
     * returnTripScheduleTripxpectedDurationInSeconds.
     */
    private void calculateRetrunTripTotalEstimatedDuration(String daysStr, String hoursStr, String minutesStr, long seconds) {

        // Nothing is updated unless all three fields are non-empty. A non-numeric field makes
        // parseInt throw NumberFormatException, which is not caught here.
        if (daysStr != null && !daysStr.isEmpty() && hoursStr != null && !hoursStr.isEmpty() && minutesStr != null && ! minutesStr.isEmpty()) {
            daysToSeconds = Integer.parseInt(daysStr) * 24* 60 * 60;
            hoursToSeconds = Integer.parseInt(hoursStr) * 60 * 60;
            minutesToSeconds = Integer.parseInt(minutesStr) * 60;

            // Example: days "1", hours "2", minutes "30" add 86400 + 7200 + 1800 = 95400 s to
            // whichever duration was last stored for the schedule.
            String returnTripTimeStopBreak = stopBreakcalculateTime(daysToSeconds+hoursToSeconds+minutesToSeconds+returnTripScheduleTripxpectedDurationInSeconds);

            tvRtEstimatedDuration.setText(returnTripTimeStopBreak);
        }
    }

    /**
     * Same format as calculateTime, but rounds to the nearest minute instead of truncating.
     */
    private String stopBreakcalculateTime(long seconds) {
        // min1 holds the leftover seconds after whole minutes, 0 to 59. For example, 3690 s leaves
        // 30, rounds up to 3720 and shows "1 hours 2 minutes". A remainder under 30 is dropped.
        long min1 = TimeUnit.SECONDS.toSeconds(seconds)
                - TimeUnit.SECONDS.toMinutes(seconds) * 60;

        // round up to the next full minute when 30 or more seconds remain
        if(min1 >= 30 && min1 <60)
        {
            long roundof = 60-min1;
            seconds += roundof;
        }

        // Each unit is the total in that unit minus the part already counted in the larger unit,
        // so hours stay 0 to 23 and minutes 0 to 59.
        int days = (int) TimeUnit.SECONDS.toDays(seconds);
        long hours = TimeUnit.SECONDS.toHours(seconds) - (days *24);
        long minute = TimeUnit.SECONDS.toMinutes(seconds) - (TimeUnit.SECONDS.toHours(seconds)* 60);

        String time;
        // Only "day" is made singular. Hours and minutes always use the plural form, even for 1 or
        // 0.
        if(days > 0) {
            if(days >= 2)
            {
                time = days + " days " +hours+" hours "+minute+" minutes";
            }
            else
            {
                time = days + " day " +hours+" hours "+minute+" minutes";
            }

        } else
            time = hours+" hours "+minute+" minutes";
        return time;
    }

    /**
     * Fills the material dropdown from the goods-type search. Old suggestions are cleared only
     * when the response has at least one data entry, so an empty or failed result leaves the
     * previous list in place.
     */
    public void callReturnTripGoodsTypeApi(String searchText) {

        try {
            GoodsTypeRequestNew goodsTypeRequestNew = new GoodsTypeRequestNew();
            goodsTypeRequestNew.setAdminid(userNameStr);
            goodsTypeRequestNew.setSearchText(searchText);

            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            headers.put("Authorization", "Bearer " + accessToken);
            headers.put("tokenuserid", userIDStr);

            Call<GoodsTypeResponseNew> call3 = retrofitService.handleGoodsTypeRequestCall(goodsTypeRequestNew, headers);
            call3.enqueue(new Callback<GoodsTypeResponseNew>() {
                @Override
                public void onResponse(Call<GoodsTypeResponseNew> call, Response<GoodsTypeResponseNew> response) {

                    GoodsTypeResponseNew goodsTypeResponseNew = response.body();
                    if (goodsTypeResponseNew != null) {
                        try {
                            if (goodsTypeResponseNew.getStatus() == 200) {
                                List<com.galsavik.fleetowner.models.goods_type.Data> goodsTypedata;
                                goodsTypedata = goodsTypeResponseNew.getData();
                                if (goodsTypedata != null && goodsTypedata.size() > 0) {
                                    goodsTypeList.clear();
                                    goodsNameList.clear();
                                    for (int i=0; i<goodsTypedata.size(); i++ ) {
                                        List<Lvdata> goodsTypedataList = new ArrayList<>();
                                        // Every Lvdata entry goes into goodsTypeList. Its name
                                        // goes into goodsNameList, in the same order.
                                        goodsTypeList.addAll(goodsTypedata.get(i).getLvdata());
                                        goodsTypedataList = goodsTypedata.get(i).getLvdata();
                                        if (goodsTypedataList != null && goodsTypedataList.size()>0) {
                                            for (int j = 0; j< goodsTypedataList.size(); j++)
                                                goodsNameList.add(goodsTypedataList.get(j).getName());
                                        }
                                    }

                                    // AutoCompleteTextView treats a threshold of 0 or less as 1,
                                    // so filtering starts after one typed character.
                                    autMaterial.setThreshold(0);
                                    materialListAdapter = new AutoCompleteAdapter(mcontext, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, goodsNameList);
                                    autMaterial.setAdapter(materialListAdapter);

                                    // The dropdown opens on its own only while isCallActiveGoods
                                    // is false.
                                    if (goodsNameList != null && goodsNameList.size() > 0 && !isCallActiveGoods)
                                        autMaterial.showDropDown();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<GoodsTypeResponseNew> call, Throwable t) {
                    dismissProgressDialog();
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up organisations by name for one of three fields. retruntripOrgNameFlag is read when
     * the response arrives, not when the request is sent.
     */
    public void callRetrunTripSearchBooking(String organisationName) {

        try {

            SearchBookingRequest requestparams = new SearchBookingRequest();
            requestparams.setSearchby(organisationName);
            requestparams.setClientId(clientID);

            Map<String, String> headers1 = new HashMap<>();
            headers1.put("Content-Type", "application/json");
            headers1.put("Authorization", "Bearer " + accessToken);
            headers1.put("tokenuserid", userIDStr);

            Call<SearchBookingResponse> searchBookingResponseCall = retrofitService.handleSearchbookingRequestCall(requestparams, headers1);
            searchBookingResponseCall.enqueue(new Callback<SearchBookingResponse>() {
                @Override
                public void onResponse(Call<SearchBookingResponse> call, Response<SearchBookingResponse> response) {

                    SearchBookingResponse searchBookingResponse = response.body();
                    if (searchBookingResponse != null) {
                        try {
                            if (searchBookingResponse.getStatus() == 200) {
                                // Flag 1 fills consignor, 2 consignee and 3 customer. Any other
                                // value discards the response. An empty data list keeps that
                                // field's previous adapter.
                                if (retruntripOrgNameFlag == 1) {

                                    consignorDataList = searchBookingResponse.getData();
                                    if (consignorDataList != null && consignorDataList.size() > 0) {
                                        consignorNameList = new ArrayList<>();
                                        consignorNameList.clear();
                                        for (int i=0; i< consignorDataList.size(); i++)
                                            consignorNameList.add(consignorDataList.get(i).getCustname());
                                        autoCompleteAdapter = new AutoCompleteAdapter(ReturnTripActivity.this, android.R.layout.simple_dropdown_item_1line, android.R.id.text1,consignorNameList);
                                        autvRtConsignor.setAdapter(autoCompleteAdapter);
                                    }
                                } else if (retruntripOrgNameFlag == 2) {
                                    consigneeDataList = searchBookingResponse.getData();
                                    if (consigneeDataList != null && consigneeDataList.size() > 0) {
                                        consigneeNameList = new ArrayList<>();
                                        consigneeNameList.clear();
                                        for (int i=0; i<consigneeDataList.size(); i++)
                                            consigneeNameList.add(consigneeDataList.get(i).getCustname());
                                        autoCompleteAdapter = new AutoCompleteAdapter(ReturnTripActivity.this, android.R.layout.simple_dropdown_item_1line, android.R.id.text1,consigneeNameList);
                                        autvRtConsignee.setAdapter(autoCompleteAdapter);
                                    }
                                } else if (retruntripOrgNameFlag == 3) {
                                    customerDataList = searchBookingResponse.getData();
                                    if (customerDataList != null && customerDataList.size() > 0) {
                                        customerNameList = new ArrayList<>();
                                        customerNameList.clear();
                                        for (int i=0; i< customerDataList.size(); i++)
                                            customerNameList.add(customerDataList.get(i).getCustname());
                                        autoCompleteAdapter = new AutoCompleteAdapter(ReturnTripActivity.this, android.R.layout.simple_dropdown_item_1line, android.R.id.text1, customerNameList);
                                        autvRtCustomer.setAdapter(autoCompleteAdapter);
                                    }
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<SearchBookingResponse> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Seconds are truncated, not rounded. For example, 90061 s gives "1 day 1 hours 1 minutes".
     */
    private String calculateTime(long seconds) {

        int days = (int) TimeUnit.SECONDS.toDays(seconds);
        long hours = TimeUnit.SECONDS.toHours(seconds) - (days *24);
        long minute = TimeUnit.SECONDS.toMinutes(seconds) - (TimeUnit.SECONDS.toHours(seconds)* 60);

        String time;
        if(days > 0) {
            if(days >= 2) {
                time = days + " days " +hours+" hours "+minute+" minutes";
            }
            else {
                time = days + " day " +hours+" hours "+minute+" minutes";
            }

        } else
            time = hours+" hours "+minute+" minutes";
        return time;
    }

    String returnTripDrivingDurationStr;
    String returnTripDistanceInKmStr;

    /**
     * Asks the Distance Matrix service for one origin and one destination. Only the first row and
     * its first element are used.
     */
    private void returnTripDrivingDistanceAPI(String startLatLng, String endLatLng) {

        // The units argument changes only the text fields. The numeric values stay in meters and
        // seconds.
        distanceMatrixRetrofitService.getDrivingDistance("imperial", startLatLng, endLatLng
                , DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<DrivingDurationResponse>() {
            @Override
            public void onResponse(Call<DrivingDurationResponse> call, Response<DrivingDurationResponse> response) {

                if (response.isSuccessful()) {
                    DrivingDurationResponse drivingDurationResponse = response.body();
                    if (drivingDurationResponse.getStatus().equalsIgnoreCase("OK")) {
                        // Only an empty rows list shows the place-not-found toast. An empty
                        // elements list or a non-OK element status ends silently.
                        if (drivingDurationResponse.getRows().size() > 0) {
                            if (drivingDurationResponse.getRows().get(0).getElements().size() > 0) {
                                if (drivingDurationResponse.getRows().get(0).getElements().get(0).getStatus().equalsIgnoreCase("OK")) {
                                    if (drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getText() != null) {
                                        try {
                                            returnTripDrivingDurationStr = calculateTime(drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getValue());
                                            returnTripDrivingDurationInSecondsStr = drivingDurationResponse.getRows().get(0).getElements().get(0).getDuration().getValue();
                                            returnTripDistanceInKmStr = String.valueOf(drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue() / 1000);

                                            float distanceinkm = drivingDurationResponse.getRows().get(0).getElements().get(0).getDistance().getValue() / 1000;
                                            returnEtaKmsStr = distanceinkm + " KM";
                                            returnTripDistanceInKm = Float.parseFloat(returnTripDistanceInKmStr);

                                            // The raw driving duration is shown first. The call
                                            // below replaces both this text and the stored
                                            // schedule duration when average speed, buffer and
                                            // distance are all positive.
                                            tvRtEstimatedDuration.setText(returnTripDrivingDurationStr);

                                            // This value is the base that
                                            // calculateRetrunTripTotalEstimatedDuration adds the
                                            // stop break to.
                                            returnTripScheduleTripxpectedDurationInSeconds = returnTripDrivingDurationInSecondsStr;
                                            returnTripScheduleTripxpecteDistanceInKm = Math.round(returnTripDistanceInKm);

                                            returnTriphandleScheduleCalculations();


                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.place_id_not_found));
                        }
                    }
                } else {
                    // A non-2xx HTTP status lands here. A 2xx response with a non-OK top-level
                    // status shows nothing.
                    CustomToast.showLongToastMessage(mcontext, "something went wrong");
                }
            }

            @Override
            public void onFailure(Call<DrivingDurationResponse> call, Throwable t) {
                String str = t.getMessage();
                // The toast text is built from the exception message and the request URL.
                String strMsg = ApiFailedExceptionHandling.getExceptionMessage(str, call.request().url());
                CustomToast.showLongToastMessage(mcontext, strMsg);
            }
        });
    }
    /**
     * Recomputes the trip duration from distance, average speed and buffer percentage instead of
     * the driving time.
     */
    private void returnTriphandleScheduleCalculations() {

        // This is reset on every call, so it reads 0 when the guard fails. The schedule duration
        // then keeps the value set from the driving response.
        returnTripExpectedDurationInSeconds  = 0;
        if (returnTripAverageKm> 0 && returnTripBufferTime > 0 && returnTripDistanceInKm > 0) {

            // travel hours at the average speed plus the buffer percentage of those hours
            float vehicleCalculateDuration = returnTripDistanceInKm/returnTripAverageKm;
            // Example: 100 km at 50 gives 2 h. A buffer of 25 adds 0.5 h, giving 2.5 h.
            vehicleCalculateDuration += ((vehicleCalculateDuration/100)*returnTripBufferTime);

            // The cast truncates toward zero. 2.5 h becomes 9000 s, shown as "2 hours 30 minutes".
            returnTripVehicleCalculateDurationInseconds = (long) (vehicleCalculateDuration*60f*60f);
            returnTripExpectedDurationInSeconds += returnTripVehicleCalculateDurationInseconds;

            returnTripExpectedDurationStr = calculateTime(returnTripExpectedDurationInSeconds);
            tvRtEstimatedDuration.setText(returnTripExpectedDurationStr);

            returnTripScheduleTripxpectedDurationInSeconds = returnTripExpectedDurationInSeconds;
            returnTripScheduleTripxpecteDistanceInKm = Math.round(returnTripDistanceInKm);
        }
    }


    String returnTripExpectedDurationStr;
    String returnEtaKmsStr;



}
