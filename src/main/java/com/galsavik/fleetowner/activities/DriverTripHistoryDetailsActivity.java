/*
 * Shows the full details of one past driver trip, which arrives as JSON text in the launching
 * intent and is parsed into a Data object. onCreate reads the stored login values from shared
 * preferences and then calls initViews. initViews binds every view, fills it from the trip, wires
 * the two call buttons and requests a driving route between the trip's source and destination.
 * That request runs asynchronously through callPolylinePoints, and its callback later loads a
 * static map image built from the returned encoded polyline. The parsed trip is kept in a field so
 * the click listeners read the same data that was bound.
 */
package com.galsavik.fleetowner.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.ApiFailedExceptionHandling;
import com.galsavik.commons.utils.CallAlertDialog;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.commons.utils.DateHelper;
import com.galsavik.commons.utils.googleKey.DecodeApiKey;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.models.driver_trip_history.Data;
import com.galsavik.fleetowner.models.static_map.PolylinePointsResponse;
import com.galsavik.fleetowner.utils.DateTimeFormatter;
import com.galsavik.fleetowner.utils.Helper;
import com.galsavik.fleetowner.webservices.ApiUtils;
import com.galsavik.fleetowner.webservices.GApiUtils;
import com.galsavik.fleetowner.webservices.GRetrofitService;
import com.galsavik.fleetowner.webservices.RetrofitService;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The screen only displays data: everything shown comes from the intent extra plus the one route
 * lookup, and its only navigation is the back button, which finishes it.
 */
public class DriverTripHistoryDetailsActivity extends AppCompatActivity {

    private Context mcontext;
    private SharedPreferences sharedPreferences;
    /**
     * Filled once by getSharedPrefs from the private preferences file; each value falls back to an
     * empty string when its key is absent.
     */
    String accessTokenStr = "", mobileNoStr = "", clientIDStr = "", enterpriseCodeStr = "", registeredNameStr = "";
    RetrofitService retrofitService;
    ProgressDialog progressDialog;
    GRetrofitService gretrofitService;
    ImageButton backIB;
    TextView bookingidTV;
    ImageView staticMapIV;
    ImageView truckTypeIV;
    TextView truckTypeTV;
    TextView registrationNoTV;
    TextView truckCapcityTV;
    TextView goodsTypeTV;
    TextView weightTV;
    TextView billTypeTV;
    TextView estFareTV;
    /**
     * Set once in initViews from the intent extra. It stays null when the extra is missing, and
     * then no view is filled and no listener is attached.
     */
    Data tripDetails;
    TextView pickupPointTV;
    TextView dropPointTV;
    ImageView callIB;
    ImageView callIVCustom;
    TextView mobileNumberTV;

    TextView customerNameTV;
    LinearLayout customerDetailLL;
    LinearLayout contractorDetailsLL;
    LinearLayout driverLL;
    TextView totalDistanceTV;
    TextView totalDurationTV;
    TextView tripStatusTV;

    TextView plannedPickupTmsTV;
    TextView plannedDropTmsTV;
    TextView actualPickupTmsTV;
    TextView actualDropTmsTV;

    TextView driverNameTv;
    TextView driverMobileNumberTv;

    LinearLayout actualTimeLL;
    private TextView totalTravelDistanceTv;
    private TextView totalTravelDurationTv;

    /**
     * Parsed from the trip's start and end times only when those strings are non-empty; the travel
     * duration is shown only when both end up non-null.
     */
    Date startDate;
    Date endDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_trip_history_details);
        mcontext = DriverTripHistoryDetailsActivity.this;
        // Preferences are read before initViews, so the stored values are already in place when
        // the views and network clients are set up.
        getSharedPrefs();
        initViews();
    }

    private void getSharedPrefs() {
        sharedPreferences = mcontext.getSharedPreferences("JIO_HUMSAFAR_PREFS", Context.MODE_PRIVATE);
        accessTokenStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_ACCESS_TOKEN", "");
        mobileNoStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_MOBILE", "");
        clientIDStr = sharedPreferences.getString("FLEET_OWNER_CLIENT_ID", "");
        enterpriseCodeStr = sharedPreferences.getString("FLEET_OWNER_ENTERPRISE_CODE", "");
        registeredNameStr = sharedPreferences.getString("FLEET_OWNER_LOGGED_IN_USERNAME", "");
    }

    private void initViews() {
        // Both Retrofit clients are created before the trip is parsed, because callPolylinePoints,
        // called further down, uses gretrofitService straight away.
        gretrofitService = GApiUtils.getPlaceIDRetrofitService();
        retrofitService = ApiUtils.getRetrofitService(mcontext);
        // Not cancelable, so a back press cannot close it while it is shown; showProgressDialog
        // and dismissProgressDialog are the only methods here that toggle it.
        progressDialog = new ProgressDialog(mcontext, R.style.FleetOwnerCustomProgressDialogTheme);
        progressDialog.setCancelable(false);
        backIB = findViewById(R.id.back_ib);
        backIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bookingidTV = findViewById(R.id.booking_id_tv);
        staticMapIV = findViewById(R.id.static_map_iv);
        truckTypeIV = findViewById(R.id.truck_type_iv);
        truckTypeTV = findViewById(R.id.truck_type_tv);
        registrationNoTV = findViewById(R.id.reg_no_tv);
        truckCapcityTV = findViewById(R.id.truck_capacity_tv);
        goodsTypeTV = findViewById(R.id.goods_type_tv);
        weightTV = findViewById(R.id.weight_tv);
        billTypeTV = findViewById(R.id.bill_type_tv);
        estFareTV = findViewById(R.id.est_fare_tv);
        pickupPointTV = findViewById(R.id.pickup_point_tv);
        dropPointTV = findViewById(R.id.drop_point_tv);

        callIB = findViewById(R.id.ib_call_driver);
        callIVCustom = findViewById(R.id.ib_call_customer);
        mobileNumberTV = findViewById(R.id.tv_mobile_number);
        customerNameTV = findViewById(R.id.customer_name_tv);
        customerDetailLL = findViewById(R.id.customer_details_ll);
        contractorDetailsLL = findViewById(R.id.contractor_ll);
        driverLL = findViewById(R.id.driver_ll);
        totalDistanceTV = findViewById(R.id.total_distance_tv);
        totalDurationTV = findViewById(R.id.total_duration_tv);
        tripStatusTV = findViewById(R.id.trip_status_tv);

        plannedPickupTmsTV = findViewById(R.id.planned_pickup_tms_tv);
        plannedDropTmsTV = findViewById(R.id.planned_destination_tms_tv);
        actualPickupTmsTV = findViewById(R.id.actual_pickup_tms_tv);
        actualDropTmsTV = findViewById(R.id.actual_destination_tms_tv);

        driverNameTv = findViewById(R.id.driver_name_tv);
        driverMobileNumberTv = findViewById(R.id.driver_mobile_number_tv);

        actualTimeLL = findViewById(R.id.actual_time_ll);

        totalTravelDistanceTv = findViewById(R.id.total_travel_distance_tv);
        totalTravelDurationTv = findViewById(R.id.total_travel_duration_tv);



        // The extra holds a whole trip serialized as JSON, and the TypeToken gives Gson the Data
        // type to build. Gson returns null for a null string, which the null checks below rely on.
        String tripDetailsStr = getIntent().getStringExtra("TRIP_OBJ_STR");
        Type type = new TypeToken<Data>() {
        }.getType();
        tripDetails = new Gson().fromJson(tripDetailsStr, type);
        if (tripDetails != null) {
            //bind data
            callPolylinePoints(tripDetails.getSource().getLat().concat(",").concat(tripDetails.getSource().getLon()), tripDetails.getDestination().getLat().concat(",").concat(tripDetails.getDestination().getLon()), "driving");
            // Booking status arrives as a string code: 51 and 52 show Scheduled, 54 Ongoing, 57
            // Completed and 58 Cancelled, each with its own colour. Any other code leaves the
            // status view as the layout set it.
            if (tripDetails.getBookingsts().equalsIgnoreCase("51") || tripDetails.getBookingsts().equalsIgnoreCase("52")) {
                tripStatusTV.setText("Scheduled");
                tripStatusTV.setTextColor(mcontext.getResources().getColor(R.color.fleetowner_ongoing_colour));
            } else if (tripDetails.getBookingsts().equalsIgnoreCase("54")) {
                tripStatusTV.setText("Ongoing");
                tripStatusTV.setTextColor(mcontext.getResources().getColor(R.color.fleetowner_ongoing_colour));
            } else if (tripDetails.getBookingsts().equalsIgnoreCase("57")) {
                tripStatusTV.setText("Completed");
                tripStatusTV.setTextColor(mcontext.getResources().getColor(R.color.fleetowner_completed_colour));
            } else if (tripDetails.getBookingsts().equalsIgnoreCase("58")) {
                tripStatusTV.setText("Cancelled");
                tripStatusTV.setTextColor(mcontext.getResources().getColor(R.color.fleetowner_cancelled_colour));
            }
            if (tripDetails.getPickupdate() != null) {
                plannedPickupTmsTV.setText(tripDetails.getPickupdate());
                // Based on ETA
                if (tripDetails.getExpectedeta() != null) {
                    // The planned drop time is the pickup time plus the expected ETA value. The
                    // pattern must match the pickup text exactly, and the parse uses the device's
                    // default time zone.
                    SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy hh:mm aa");
                    try {
                        long now = format.parse(tripDetails.getPickupdate()).getTime();
                        // The ETA value is read as seconds and widened to long before multiplying
                        // by 1000, so large values do not overflow int. An ETA of 5400 adds
                        // 5,400,000 ms, which shows a drop time 1 hour 30 minutes after pickup.
                        // Any exception in this block leaves the planned drop text untouched.
                        long plus = ((long) tripDetails.getExpectedeta().getValue() * 1000L) + now;
                        String convertedAddedTime = Helper.convertMillisToDate(String.valueOf(plus));
                        plannedDropTmsTV.setText(convertedAddedTime);

                    } catch (Exception e) {

                    }
                }
            }
            // The actual-times section is hidden unless a start time is present. The end-time
            // block below can show it again, so a trip with only an end time still shows the
            // section, with just the drop time filled.
            if (tripDetails.getTripstarttime() != null) {
                if (!tripDetails.getTripstarttime().isEmpty()) {
                    actualTimeLL.setVisibility(View.VISIBLE);
                    actualPickupTmsTV.setText(changeDateFormat(tripDetails.getTripstarttime()));
                } else {
                    actualTimeLL.setVisibility(View.GONE);
                }
            } else {
                actualTimeLL.setVisibility(View.GONE);
            }
            if (tripDetails.getTripendtime() != null) {
                if (!tripDetails.getTripendtime().isEmpty()) {
                    actualTimeLL.setVisibility(View.VISIBLE);
                    actualDropTmsTV.setText(changeDateFormat(tripDetails.getTripendtime()));

                }
            }
            // The contractor section appears only when the customer has a non-empty name. Inside
            // it, the customer call icon is hidden when the number is null or empty, and the
            // number view is then left as the layout set it.
            if (tripDetails.getCustomer() != null) {
                if (tripDetails.getCustomer().getName() != null) {
                    if (!tripDetails.getCustomer().getName().isEmpty()) {
                        contractorDetailsLL.setVisibility(View.VISIBLE);
                        customerNameTV.setText(tripDetails.getCustomer().getName());
                        if (tripDetails.getCustomer().getMno() != null) {
                            if (!tripDetails.getCustomer().getMno().isEmpty()) {
                                mobileNumberTV.setText(tripDetails.getCustomer().getMno());
                            } else {
                                callIVCustom.setVisibility(View.GONE);
                            }
                        } else {
                            callIVCustom.setVisibility(View.GONE);
                        }
                    } else {
                        contractorDetailsLL.setVisibility(View.GONE);
                    }
                } else {
                    contractorDetailsLL.setVisibility(View.GONE);
                }

            } else {
                contractorDetailsLL.setVisibility(View.GONE);
            }
            // The booking id is shown directly after the crn string resource, with no separator
            // added here.
            bookingidTV.setText(mcontext.getString(R.string.crn).concat(tripDetails.getBookingid()));
            truckTypeTV.setText(tripDetails.getTruck().getValue());
            registrationNoTV.setText(tripDetails.getVehicle().getRegno());
            // Capacity gets " tons" appended, so "10" shows as "10 tons"; a null or empty value
            // shows NA.
            if (tripDetails.getCapacity().getValue() != null) {
                if (!tripDetails.getCapacity().getValue().isEmpty()) {
                    truckCapcityTV.setText(tripDetails.getCapacity().getValue().concat(" tons"));
                } else {
                    truckCapcityTV.setText("NA");
                }
            } else {
                truckCapcityTV.setText("NA");
            }
            // Goods type prefers the material info name, then the plain material field. An empty
            // value or the labels "Goods Type" and "Good Type", in any case, count as unset. NA
            // shows when neither source has a real value.
            if (tripDetails.getMaterialInfo().getName() != null) {
                if (!tripDetails.getMaterialInfo().getName().isEmpty() && !tripDetails.getMaterialInfo().getName().equalsIgnoreCase("Goods Type") && !tripDetails.getMaterialInfo().getName().equalsIgnoreCase("Good Type")) {
                    goodsTypeTV.setText(tripDetails.getMaterialInfo().getName());
                } else if (tripDetails.getMaterial() != null) {
                    if (!tripDetails.getMaterial().isEmpty() && !tripDetails.getMaterial().equalsIgnoreCase("Goods Type") && !tripDetails.getMaterial().equalsIgnoreCase("Good Type")) {
                        goodsTypeTV.setText(tripDetails.getMaterial());
                    } else {
                        goodsTypeTV.setText("NA");
                    }
                } else {
                    goodsTypeTV.setText("NA");
                }
            } else if (tripDetails.getMaterial() != null) {
                if (!tripDetails.getMaterial().isEmpty() && !tripDetails.getMaterial().equalsIgnoreCase("Goods Type") && !tripDetails.getMaterial().equalsIgnoreCase("Good Type")) {
                    goodsTypeTV.setText(tripDetails.getMaterial());
                } else {
                    goodsTypeTV.setText("NA");
                }
            } else {
                goodsTypeTV.setText("NA");
            }

            Glide.
                    with(mcontext)
                    .load("")
                    .centerInside()
                    .placeholder(R.drawable.fleetowner_ic_all_vehicles)
                    .into(truckTypeIV);
            // Total units become text by concatenation with an empty string, so the value shows
            // without a unit.
            weightTV.setText(tripDetails.getCost().getTotalunits() + "");
            billTypeTV.setText(tripDetails.getBillingtype());

            String totalPayble = tripDetails.getTotalpayble();

            // An empty payable amount still shows the rupee symbol, followed by NA instead of a
            // number.
            if (!totalPayble.equalsIgnoreCase("")) {
                estFareTV.setText(mcontext.getString(R.string.fleetowner_rupee_symbol).concat(" ").concat(totalPayble));
            }else {
                estFareTV.setText(mcontext.getString(R.string.fleetowner_rupee_symbol).concat(" ").concat("NA"));
            }
            pickupPointTV.setText(tripDetails.getSource().getAddr());
            dropPointTV.setText(tripDetails.getDestination().getAddr());
            // ETA kilometres are shown as sent, with " KM" appended; a missing or empty value
            // shows "0 KM".
            if (tripDetails.getEtakms() != null) {
                if (!tripDetails.getEtakms().isEmpty()) {
                    totalDistanceTV.setText(tripDetails.getEtakms() + " " + "KM");
                } else {
                    totalDistanceTV.setText("0 KM");
                }
            } else {
                totalDistanceTV.setText("0 KM");
            }
            // ETA text is shown verbatim; only null or empty text falls back to "00 Hours 00
            // minutes".
            if (tripDetails.getExpectedeta() != null) {
                if (tripDetails.getExpectedeta().getText() != null) {
                    if (!tripDetails.getExpectedeta().getText().isEmpty()) {
                        totalDurationTV.setText(tripDetails.getExpectedeta().getText());
                    } else {
                        totalDurationTV.setText("00 Hours 00 minutes");
                    }
                } else {
                    totalDurationTV.setText("00 Hours 00 minutes");
                }
            } else {
                totalDurationTV.setText("00 Hours 00 minutes");
            }
            // With no driver object, the whole driver section is hidden. Otherwise a missing name
            // or number shows as blank text, and the driver call button appears only with a
            // non-empty number.
            if (tripDetails.getDriver() != null) {
                if (tripDetails.getDriver().getName() != null) {
                    if (!tripDetails.getDriver().getName().isEmpty()) {
                        driverNameTv.setText(tripDetails.getDriver().getName());
                    } else {
                        driverNameTv.setText("");
                    }
                } else {
                    driverNameTv.setText("");
                }
                if (tripDetails.getDriver().getMno() != null) {
                    if (!tripDetails.getDriver().getMno().isEmpty()) {
                        callIB.setVisibility(View.VISIBLE);
                        driverMobileNumberTv.setText(tripDetails.getDriver().getMno());
                    } else {
                        driverMobileNumberTv.setText("");
                        callIB.setVisibility(View.GONE);
                    }
                } else {
                    driverMobileNumberTv.setText("");
                    callIB.setVisibility(View.GONE);
                }
            } else {
                driverLL.setVisibility(View.GONE);
            }
            // The listener re-checks the trip at click time rather than relying on what was bound.
            // Any missing link among trip, customer and number gives the same
            // unable-to-proceed-call toast; otherwise a CallAlertDialog is built with the number
            // and name.
            callIVCustom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (tripDetails != null) {
                        if (tripDetails.getCustomer() != null) {
                            if (tripDetails.getCustomer().getMno() != null) {
                                if (!tripDetails.getCustomer().getMno().isEmpty()) {
                                    new CallAlertDialog(tripDetails.getCustomer().getMno(), tripDetails.getCustomer().getName(), mcontext);
                                } else {
                                    CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_to_proceed_call));
                                }
                            } else {
                                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_to_proceed_call));
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_to_proceed_call));
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_to_proceed_call));
                    }
                }
            });
            // Runs the same checks as the customer button, applied to the driver's number and
            // name.
            callIB.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (tripDetails != null) {
                        if (tripDetails.getDriver() != null) {
                            if (tripDetails.getDriver().getMno() != null) {
                                if (!tripDetails.getDriver().getMno().isEmpty()) {
                                    new CallAlertDialog(tripDetails.getDriver().getMno(), tripDetails.getDriver().getName(), mcontext);
                                } else {
                                    CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_to_proceed_call));
                                }
                            } else {
                                CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_to_proceed_call));
                            }
                        } else {
                            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_to_proceed_call));
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.unable_to_proceed_call));
                    }
                }
            });
        }

        // Everything below needs the trip, so a missing extra ends here and leaves the actual
        // distance and duration views as the layout set them.
        if (tripDetails == null) {
            return;
        }
        // Actual kilometres may arrive with or without "KM" and are normalised to one decimal
        // place; any text that does not parse shows "0 KM".
        if (tripDetails.getActkms() != null) {
            String actkmsStr = tripDetails.getActkms();
            try {
                if (actkmsStr.contains("KM")) {
                    // Only the last two characters are dropped, so "12.46 KM" becomes "12.46"
                    // after trimming. If "KM" is not at the end, the remaining text fails to parse
                    // and lands in the catch.
                    String modifiedKMs = actkmsStr.substring(0, actkmsStr.length() - 2).trim();
                    double doubleValue = Double.parseDouble(modifiedKMs);
                    // Formatting with "#.#" and US symbols keeps a dot as the decimal separator,
                    // so Double.valueOf can read the text back in any device locale. For example,
                    // 12.46 formats as "12.5" and displays "12.5 KM". A whole 7 formats as "7" but
                    // prints as "7.0 KM", because a double is appended.
                    double kmDouble = Double.valueOf(new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US)).format(doubleValue));
                    totalTravelDistanceTv.setText(kmDouble + " KM");
                } else {
                    double doubleValue = Double.parseDouble(actkmsStr);
                    double kmDouble = Double.valueOf(new DecimalFormat("#.#", DecimalFormatSymbols.getInstance(Locale.US)).format(doubleValue));
                    totalTravelDistanceTv.setText(kmDouble + " KM");
                }
            } catch (Exception exception) {
                totalTravelDistanceTv.setText("0 KM");
            }
        } else {
            totalTravelDistanceTv.setText("0 KM");
        }
        // Start and end times are parsed again here, through DateHelper, to get Date values for
        // the duration; the display strings above came from changeDateFormat instead.
        if (tripDetails.getTripstarttime() != null) {
            if (!tripDetails.getTripstarttime().isEmpty()) {
                actualTimeLL.setVisibility(View.VISIBLE);
                startDate = DateHelper.getDateFromString(tripDetails.getTripstarttime());
            }
        }
        if (tripDetails.getTripendtime() != null) {
            if (!tripDetails.getTripendtime().isEmpty()) {
                endDate = DateHelper.getDateFromString(tripDetails.getTripendtime());
            }
        }
        // The duration is printed only when both times parsed; printDurationPDF takes the end time
        // first and the start time second.
        if (startDate != null && endDate != null) {
            totalTravelDurationTv.setText((new DateTimeFormatter().printDurationPDF(endDate, startDate)));
        }
    }// initViews


    /**
     * Converts an ISO timestamp ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") into "dd-MM-yyyy hh:mm a". The
     * server's other forms (epoch millis, no milliseconds) are read as the trip lists read them, and
     * text in no known form is returned as sent.
     */
    private String changeDateFormat(String dateVal) {
        // The 'Z' is matched as a literal letter, and the parsed time is read as UTC. The output
        // uses 12-hour time with an AM/PM marker.
        SimpleDateFormat convertIntoSdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        convertIntoSdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // No time zone is set on the output format, so the parsed UTC instant is shown in the
        // device's default zone.
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd-MM-yyyy hh:mm a");
        Date convertedDate = null;
        try {
            convertedDate = convertIntoSdf.parse(dateVal);
        } catch (ParseException e) {
            e.printStackTrace();
            // A Helper result of 0 is taken to mean the text could not be read; any other value
            // becomes the Date that gets formatted.
            long millis = Helper.convertDateFormatToMilliSeconds(dateVal);
            convertedDate = millis == 0 ? null : new Date(millis);
        }
        return convertedDate == null ? dateVal : sdf1.format(convertedDate);
    }

    /**
     * Requests a route from source to destination in the given travel mode and, on an OK reply,
     * draws it into staticMapIV as a static map image. Source and destination are "lat,lon"
     * strings that are reused as marker positions in the image URL.
     */
    private void callPolylinePoints(String source, String destination, String mode) {
        // The call is enqueued, so initViews returns before the map arrives; the callback runs
        // later and updates the views then.
        gretrofitService.getOverviewPolylinePoints(source, destination, mode, DecodeApiKey.getSplitedDecodedApiKey()).enqueue(new Callback<PolylinePointsResponse>() {
            @Override
            public void onResponse(Call<PolylinePointsResponse> call, Response<PolylinePointsResponse> response) {
                if (response.isSuccessful()) {
                    PolylinePointsResponse polylinePointsResponse = response.body();
                    // A null status, or any status other than OK, shows the could-not-fetch toast
                    // and leaves the map view as it was.
                    if (polylinePointsResponse.getStatus() != null) {
                        if (polylinePointsResponse.getStatus().equalsIgnoreCase("OK")) {
                            // Only the first route's overview polyline is used. It stays in its
                            // encoded form and goes into the image URL as the path.
                            String decodedPoints = polylinePointsResponse.getRoutes().get(0).getOverviewPolyline().getPoints();
                            // The image width comes from the view's maximum width, while the
                            // height is fixed at 250; a maximum width of 600 requests a 600x250
                            // image.
                            int width = staticMapIV.getMaxWidth();
                            String url = "";
                            String splitKey = DecodeApiKey.getSplitedDecodedApiKey();
                            // With an empty polyline, the URL stays an empty string and no markers
                            // or path are requested; that empty string is still passed to Glide
                            // below.
                            if (!decodedPoints.equalsIgnoreCase("")) {
                                // The source gets a green marker and the destination a red one.
                                // The path is drawn with weight 3, and the key comes from the same
                                // decoder used for the route request.
                                url = "https://maps.googleapis.com/maps/api/staticmap?format=jpg-baseline&markers=color:green%7C" + source + "&markers=color:red%7C" + destination + "&size=" + width + "x" + "250" + "&" + "maptype=roadmap&sensor=true&path=color:0x000000ff%7Cweight:3%7Cenc%3A" + decodedPoints + "&key=" + splitKey;
                            }
                            Glide.
                                    with(mcontext)
                                    .load(url)
                                    .centerCrop()
                                    .placeholder(R.drawable.fleetowner_truck_image_placeholder)
                                    .into(staticMapIV);
                        } else {
                            CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                        }
                    } else {
                        CustomToast.showLongToastMessage(mcontext, mcontext.getString(R.string.cloud_not_fetch_ployline));
                    }
                } else {
                    // A reply that is not successful at the HTTP level gets a generic toast
                    // instead of the polyline message.
                    CustomToast.showLongToastMessage(mcontext, "something went wrong");
                }
            }

            @Override
            public void onFailure(Call<PolylinePointsResponse> call, Throwable t) {
                // Network or conversion failures show a message built from the exception text and
                // the request URL.
                CustomToast.showLongToastMessage(mcontext, ApiFailedExceptionHandling.getExceptionMessage(t.getMessage(), call.request().url()));

            }
        });
    }

    /**
     * The null check guards calls made before initViews has created the dialog.
     */
    public void showProgressDialog() {
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * Uses the same guard as showProgressDialog, so it can be called before setup without failing.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
