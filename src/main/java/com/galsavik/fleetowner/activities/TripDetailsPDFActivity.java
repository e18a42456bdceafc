/*
 * Builds a two-page PDF report of one trip from data passed in the launching Intent, then tries to
 * open it in an external viewer. onCreate binds every view, and getIntentExtras parses the trip
 * JSON with Gson, shows the map image, reads the alert counters and durations, and calls
 * setDataToViews. That method fills the layout, hides rows and sections whose values are zero or
 * empty, and posts a one-second delayed task that draws both page layouts into bitmaps. createPdf
 * puts those bitmaps on screen-sized pages, writes them under Documents/Fleet_Reports named by
 * booking id, and openGeneratedPDF hands the file to a viewer through a FileProvider URI.
 */
package com.galsavik.fleetowner.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galsavik.commons.utils.CustomToast;
import com.galsavik.fleetowner.R;
import com.galsavik.fleetowner.adapters.ConsigneeNameAdapter;
import com.galsavik.fleetowner.adapters.TouchPointNamesAdapter;
import com.galsavik.fleetowner.models.TripDetailModel;
import com.galsavik.fleetowner.models.get_trips.Data;
import com.galsavik.fleetowner.utils.DateTimeFormatter;
import com.galsavik.fleetowner.utils.Helper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements View.OnClickListener so onCreate can register the activity itself on the back button,
 * with onClick dispatching on the view id. Everything the screen shows is computed once during
 * creation, and nothing in the class refills the views later, so showing another trip takes a new
 * launch of this activity.
 */
public class TripDetailsPDFActivity extends AppCompatActivity implements View.OnClickListener {


    private ImageButton backImageButton;
    private TextView tripIdTextView;
    private TextView tripStatusTextView;
    private ImageView tripMapImageView;
    private TextView tripOriginTextView;
    private TextView tripDestinationTextView;
    private TextView tripScheduleTimeTextView;
    private TextView tripStartTimeTextView;
    private TextView tripEndTimeTextView;
    private TextView tripDistanceTextView;
    private TextView tripDurationTextView;
    private TextView distanceTravelledTextView;
    private TextView expectedETATimeTextView;
    private TextView actualETATimeTextView;
    private TextView etaTripStatusTextView;
    private TextView freightAmountTextView;
    private TextView totalAmountTextView;
    private TextView vehicleRegNoTextView;
    private TextView vehicleTagNameTextView;
    private TextView driverNameTextView;
    private TextView driverMobNumTextView;
    private TextView customerNameTextView;
    private TextView contractorNameTextView;
    private TextView contractorMobNumTextView;
    private TextView breakDurationTextView;
    private TextView materialTypeTextView;
    private TextView consigneeNameTextView;
    /**
     * Header for the device alert rows. Its visibility comes from the combined zero check in
     * setDataToViews, not from the visibility of the individual rows under it.
     */
    private LinearLayout alertHeaderLinearLayout;
    private TextView sharpTurnAlertValueTextView;
    private TextView accidentDetectionAlertValueTextView;
    private TextView harshBrakingAlertValueTextView;
    private TextView dongalRemovalAlertValueTextView;
    private TextView lowBatteryAlertValueTextView;
    private TextView rapidAccelerationAlertValueTextView;
    private TextView overSpeedingAlertValueTextView;
    private TextView trafficLightAlertValueTextView;
    private TextView seatBeltComplianceAlertValueTextView;
    private TextView collisionWarningAlertValueTextView;
    private TextView driverFatigueAlertValueTextView;
    private TextView driverDistractionAlertValueTextView;
    private TextView ignitionAlertValueTextView;
    private TextView panicButtonAlertValueTextView;
    private TextView geoFenceBreachAlertValueTextView;
    private TextView towAlertValueTextView;
    private TextView dtcAlertValueTextView;
    private TextView deviceLowBatteryRemovalAlertValueTextView;
    private TextView tamperAlertValueTextView;
    private TextView tamperCorrectionAlertValueTextView;
    private TextView deviceTamperAlertValueTextView;
    private TextView deviceTamperCorrectionAlertValueTextView;
    private LinearLayout sharpTurnAlertLinearLayout;
    private LinearLayout accidentDetectionAlertLinearLayout;
    private LinearLayout harshBrakingAlertLinearLayout;
    private LinearLayout dongalRemovalAlertLinearLayout;
    private LinearLayout lowBatteryAlertLinearLayout;
    private LinearLayout rapidAccelerationAlertLinearLayout;
    private LinearLayout overSpeedingAlertLinearLayout;
    private LinearLayout trafficLightAlertLinearLayout;
    private LinearLayout seatBeltComplianceAlertLinearLayout;
    private LinearLayout collisionWarningAlertLinearLayout;
    private LinearLayout driverFatigueAlertLinearLayout;
    private LinearLayout driverDistractionAlertLinearLayout;
    private LinearLayout ignitionAlertsLinearLayout;
    private LinearLayout panicButtonAlertLinearLayout;
    private LinearLayout geoFenceBreachAlertLinearLayout;
    private LinearLayout towAlertLinearLayout;
    private LinearLayout dtcAlertLinearLayout;
    private LinearLayout deviceLowBatteryRemovalAlertLinearLayout;
    private LinearLayout tamperAlertLinearLayout;
    private LinearLayout tamperCorrectionAlertLinearLayout;
    private LinearLayout deviceTamperAlertLinearLayout;
    private LinearLayout deviceTamperCorrectionAlertLinearLayout;
    private LinearLayout continuousRunningAlertLinearLayout;
    private TextView continuousRunningAlertTextView;
    private TextView longIdleAlertTextView;
    private TextView geoFenceSpeedViolationAlertTextView;
    private TextView longStoppageAlertTextView;
    private TextView suddenStoppageAlertTextView;
    private TextView noGoZoneAlertTextView;
    private TextView noStoppageZoneAlertTextView;
    private TextView nightAlertTextView;
    private LinearLayout longIdleAlertLinearLayout;
    private LinearLayout geoFenceSpeedViolationAlertLinearLayout;
    private LinearLayout longStoppageAlertLinearLayout;
    private LinearLayout suddenStoppageAlertLinearLayout;
    private LinearLayout noGoZoneAlertLinearLayout;
    private LinearLayout noStoppageZoneAlertLinearLayout;
    private LinearLayout nightAlertLinearLayout;
    private TextView routeDeviationAlertTextView;
    private TextView routeViolationAlertTextView;
    private TextView staAlertTextView;
    private TextView ssuidAlertTextView;
    private TextView detentionAlertTextView;
    private TextView untrackedAlertTextView;
    private LinearLayout routeDeviationAlertLinearLayout;
    private LinearLayout routeViolationAlertLinearLayout;
    private LinearLayout staAlertLinearLayout;
    private LinearLayout ssuidAlertLinearLayout;
    private LinearLayout detentionAlertLinearLayout;
    private LinearLayout untrackedAlertLinearLayout;

    private TextView originReachedAlertTextView;
    private TextView destinationReachedAlertTextView;
    private TextView tripCompleteAlertTextView;
    private TextView trackingInterruptedAlertTextView;
    private TextView tripStartedAlertTextView;
    private LinearLayout originReachedAlertLinearLayout;
    private LinearLayout destinationReachedAlertLinearLayout;
    private LinearLayout tripCompleteAlertLinearLayout;
    private LinearLayout trackingInterruptedAlertLinearLayout;
    private LinearLayout tripStartedAlertLinearLayout;

    /**
     * Snapshots of the two page layouts. The delayed task in setDataToViews sets them, and
     * createPdf then replaces them with copies scaled to the screen size. Both must be non-null
     * when createPdf runs, and the task keeps that order by capturing both before it calls
     * createPdf.
     */
    private Bitmap bitmapPage_1,bitmapPage_2;
    /**
     * Root layouts of the two PDF pages. Whatever is drawn inside each root, at its laid-out width
     * and height, becomes one page, so moving a row between these roots moves it between pages.
     */
    private LinearLayout pdfPage_1_LinearLayout;
    private LinearLayout pdfPage_2_LinearLayout;
    private RecyclerView touchPointsRecyclerView;
    /**
     * Touch point addresses in trip order. setDataToViews rebuilds the list on each call and hands
     * it to the touch point RecyclerView.
     */
    private List<String> touchPointList;


    /**
     * Alert counters read from int extras. Bundle.getInt returns 0 for an absent key, so a key the
     * opener did not send hides its row just as a real zero does. Most nonzero values are also
     * shown as text and add an entry to the local alert list that drives the trip classification.
     */
    private int sharpTurnAlertCount;
    private int accidentAlertCount;
    private int harshBrakingAlertCount;
    private int dongalRemovalAlertCount;
    private int lowBatteryAlertCount;
    private int rapidAccelerationAlertCount;
    private int overSpeedingAlertCount;
    private int trafficLightAlertCount;
    private int seatBeltComplianceAlertCount;
    private int collisionWarningAlertCount;
    private int driverFatigueAlertCount;
    private int driverDistractionAlertCount;
    private int ignitionAlertCount;
    private int panicButtonAlertCount;
    private int geoFenceBreachAlertCount;
    private int towAlertCount;
    private int dtcAlertCount;
    private int deviceLowBatteryRemovalAlertCount;
    private int tamperAlertCount;
    private int tamperCorrectionAlertCount;
    private int deviceTamperAlertCount;
    private int deviceTamperCorrectionAlertCount;
    private int continuousRunningAlertCount;
    private int longIdleAlertCount;
    private int geoFenceSpeedViolationAlertCount;
    private int longStoppageAlertCount;
    private int suddenStoppageAlertCount;
    private int noGoZoneAlertCount;
    private int noStoppageZoneAlertCount;
    private int nightAlertCount;
    private int routeDeviationAlertCount;
    private int routeViolationAlertCount;
    private int staAlertCount;
    private int geoSSUDAlertCount;
    private int geoDetentionAlertCount;
    private int geoUntrackedAlertCount;

    /**
     * Counters for trip events such as origin reached or trip started. They only toggle and fill
     * their own rows and never add to the alert list, so they do not affect whether the
     * classification text or the empty-trip panel is shown.
     */
    private int originReachedCount;
    private int destinationReachedCount;
    private int tripCompletedCount;
    private int trackingInterruptedCount;
    private int tripStartedCount;

    /**
     * Simple class name of the opening activity. It decides how the map image is loaded and
     * whether any counters are read. It has to be non-null because equals is called on it
     * directly.
     */
    private String activityType;
    /**
     * Trip parsed from the trip_data JSON extra. Besides filling the views, its booking id names
     * the PDF file, both when the file is written and when it is reopened.
     */
    private Data tripDetails;
    /**
     * Map image source sent by the multiple-touch opener. It is passed unchanged to Glide's load
     * call.
     */
    private String imageMapStr;
    private TextView tripClassificationTextView;
    private TextView runningTimeTextView;
    private TextView routeDeviationDistanceTextView;
    private TextView haltTimeTextView;
    private TextView idleTimeTextView;
    /**
     * Durations that default to zero, which hides their values from the alert list logic. Going by
     * the arithmetic in setDataToViews, running time is handled as minutes, halt and idle time as
     * seconds, and route deviation distance as metres.
     */
    private Double runningTime = 0.0;
    private Double routeDeviationDistance = 0.0;
    private Double haltTime = 0.0;
    private Double idleTime = 0.0;
    private TextView customerTitleTextView;
    private TextView contractorTitleTextView;
    private LinearLayout customerDetailLinearLayout;
    private LinearLayout contractorNameLinearLayout;
    private LinearLayout contractorMnoLinearLayout;
    private LinearLayout runningTimeAlertLinearLayout;
    private LinearLayout routeDeviationDistanceLinearLayout;
    private LinearLayout haltTimeAlertLinearLayout;
    private LinearLayout idleTimeAlertLinearLayout;
    private TextView touchPointsTitleTextView;
    private LinearLayout touchPointsDataLinearLayout;
    private TextView vehicleDetailsTitleTextView;
    private LinearLayout vehicleRegNoLinearLayout;
    private LinearLayout vehicleTagNameLinearLayout;
    private RecyclerView materialTypeRecyclerView;
    private RecyclerView consigneeNameRecyclerView;
    /**
     * Material names of all touch points, flattened in touch point order, and one consignee name
     * per touch point. Both are filled in the same loop that builds touchPointList.
     */
    private List<String> materialTypeList;
    private List<String> consigneeNameList;

    /**
     * Divider views that go with each details section: lineView1 for customer, lineView2 for
     * contractor, lineView3 for touch points, lineView4 for vehicle and lineView5 for driver. Each
     * divider is shown or hidden together with its section title.
     */
    private View lineView1;
    private View lineView2;
    private View lineView3;
    private View lineView4;
    private View lineView5;
    private TextView driverDetailTitleTextView;
    private LinearLayout driverNameLinearLayout;
    private LinearLayout driverMnoLinearLayout;
    /**
     * Header for the derived alert rows. It is shown when any count in its combined zero check is
     * nonzero.
     */
    private LinearLayout derivedAlertsHeaderLinearLayout;
    /**
     * Rows for the fr start and end times. They are shown only when the trip reports isHasfr as
     * true.
     */
    private LinearLayout frTripStartLinearLayout;
    private LinearLayout frTripEndLinearLayout;
    private TextView frTripStartTextView;
    private TextView frTripEndTextView;
    private TextView frStatusTv;

    private LinearLayout geofenceOverSpeedLL;
    /**
     * Panel shown in place of the trip classification text when the local alert list ends up
     * empty.
     */
    private LinearLayout emptyTripsLinearLayout;
    private LinearLayout lastMileReachedLL;
    private LinearLayout accidentProneZoneLL;
    private LinearLayout geofenceDetentionLL;

    private TextView geofenceOverSpeedTV;
    private TextView lastMileReachedTv;
    private TextView accidenetProneZoneTv;
    private TextView geofenceDetentionTv;
    /**
     * Four counts whose rows are toggled on their own. None of them feeds the alert list or either
     * header check.
     */
    private int geofenceOverSpeedCount;
    private int lastMileReachedCount;
    private int accidentProneZoneCount;
    private int geofenceDetentionCount;

    /**
     * Order matters here. The layout has to be inflated before initViews looks up ids, and the
     * views have to be bound before getIntentExtras runs, because that method goes straight on to
     * fill them and schedule the PDF capture.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_details_pdfactivity);

        // Installs a VM policy built from an empty builder. This replaces any VM policy set
        // earlier in the process with one that has no StrictMode detections enabled.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        initViews();
        getIntentExtras();

        backImageButton.setOnClickListener(this);
    }

    /**
     * Looks up every view by id once. Each id must exist in activity_trip_details_pdfactivity,
     * because findViewById returns null for an absent id and the failure only surfaces later, as
     * an exception inside setDataToViews that the catch in getIntentExtras swallows.
     */
    private void initViews() {

        backImageButton = findViewById(R.id.back_image_button);
        tripIdTextView = findViewById(R.id.trip_id_text_view);
        tripStatusTextView = findViewById(R.id.trip_status_text_view);
        tripMapImageView = findViewById(R.id.trip_map_image_view);
        tripOriginTextView = findViewById(R.id.trip_origin_text_view);
        tripDestinationTextView = findViewById(R.id.trip_desitnation_text_view);
        tripScheduleTimeTextView = findViewById(R.id.trip_schedule_time_text_view);
        tripStartTimeTextView = findViewById(R.id.trip_start_time_text_view);
        tripEndTimeTextView = findViewById(R.id.trip_end_time_text_view);
        tripDistanceTextView = findViewById(R.id.trip_distance_text_view);
        tripDurationTextView = findViewById(R.id.trip_duration_text_view);
        distanceTravelledTextView = findViewById(R.id.distance_travelled_text_view);
        expectedETATimeTextView = findViewById(R.id.eta_expected_time_text_view);
        actualETATimeTextView = findViewById(R.id.eta_actual_time_text_view);
        etaTripStatusTextView = findViewById(R.id.eta_trip_status_text_view);
        freightAmountTextView = findViewById(R.id.freight_amount_text_view);
        totalAmountTextView = findViewById(R.id.total_amount_text_view);
        vehicleRegNoTextView = findViewById(R.id.vehicle_reg_no_text_view);
        vehicleTagNameTextView = findViewById(R.id.vehicle_tag_name_text_view);
        driverNameTextView = findViewById(R.id.driver_name_text_view);
        driverMobNumTextView = findViewById(R.id.driver_mob_num_text_view);
        customerNameTextView = findViewById(R.id.customer_name_text_view);
        contractorNameTextView = findViewById(R.id.contractor_name_text_view);
        contractorMobNumTextView = findViewById(R.id.contractor_mob_num_text_view);
        consigneeNameTextView = findViewById(R.id.consignee_name_text_view);
        breakDurationTextView = findViewById(R.id.break_duration_text_view);
        materialTypeTextView = findViewById(R.id.material_type_text_view);

        sharpTurnAlertValueTextView = findViewById(R.id.sharp_turn_alert_value_text_view);
        accidentDetectionAlertValueTextView = findViewById(R.id.accident_detection_alert_value_text_view);
        harshBrakingAlertValueTextView = findViewById(R.id.harsh_braking_alert_value_text_view);
        dongalRemovalAlertValueTextView = findViewById(R.id.dongal_removal_alert_value_text_view);
        lowBatteryAlertValueTextView = findViewById(R.id.low_battery_alert_value_text_view);
        rapidAccelerationAlertValueTextView = findViewById(R.id.rapid_acc_alert_value_text_view);
        overSpeedingAlertValueTextView = findViewById(R.id.over_speeding_alert_value_text_view);
        trafficLightAlertValueTextView = findViewById(R.id.traffic_light_alert_value_text_view);
        seatBeltComplianceAlertValueTextView = findViewById(R.id.seat_belt_compliance_alert_value_text_view);
        collisionWarningAlertValueTextView = findViewById(R.id.collision_warning_alert_value_text_view);
        driverFatigueAlertValueTextView = findViewById(R.id.driver_fatigue_alert_value_text_view);
        driverDistractionAlertValueTextView = findViewById(R.id.driver_distraction_alert_value_text_view);
        ignitionAlertValueTextView = findViewById(R.id.ignition_alert_value_text_view);
        panicButtonAlertValueTextView = findViewById(R.id.panic_button_alert_value_text_view);
        geoFenceBreachAlertValueTextView = findViewById(R.id.geo_fence_breach_alert_value_text_view);
        towAlertValueTextView = findViewById(R.id.tow_alert_value_text_view);
        dtcAlertValueTextView = findViewById(R.id.dtc_alert_value_text_view);
        deviceLowBatteryRemovalAlertValueTextView = findViewById(R.id.device_low_battery_removal_alert_value_text_view);
        tamperAlertValueTextView = findViewById(R.id.tamper_alert_value_text_view);
        tamperCorrectionAlertValueTextView = findViewById(R.id.tamper_correction_alert_value_text_view);
        deviceTamperAlertValueTextView = findViewById(R.id.device_tamper_alert_value_text_view);
        deviceTamperCorrectionAlertValueTextView = findViewById(R.id.device_tamper_correction_alert_value_text_view);

        continuousRunningAlertTextView = findViewById(R.id.continous_running_alert_value_text_view);
        longIdleAlertTextView = findViewById(R.id.long_idle_alert_value_text_view);
        geoFenceSpeedViolationAlertTextView = findViewById(R.id.geo_fence_speed_violation_alert_value_text_view);
        longStoppageAlertTextView = findViewById(R.id.long_stoppage_alert_value_text_view);
        suddenStoppageAlertTextView = findViewById(R.id.sudden_stoppage_alert_value_text_view);
        noGoZoneAlertTextView = findViewById(R.id.no_go_zone_alert_value_text_view);
        noStoppageZoneAlertTextView = findViewById(R.id.no_stoppage_zone_alert_value_text_view);
        nightAlertTextView = findViewById(R.id.night_alert_value_text_view);
        routeDeviationAlertTextView = findViewById(R.id.route_deviation_alert_value_text_view);
        routeViolationAlertTextView = findViewById(R.id.route_violation_alert_value_text_view);
        staAlertTextView = findViewById(R.id.sta_alert_value_text_view);
        ssuidAlertTextView = findViewById(R.id.ssuid_alert_value_text_view);
        detentionAlertTextView = findViewById(R.id.detention_alert_value_text_view);
        untrackedAlertTextView = findViewById(R.id.untracked_alert_value_text_view);

        originReachedAlertTextView = findViewById(R.id.origin_reached_alert_value_text_view);
        destinationReachedAlertTextView = findViewById(R.id.destination_reached_alert_value_text_view);
        tripCompleteAlertTextView = findViewById(R.id.trip_compete_alert_value_text_view);
        trackingInterruptedAlertTextView = findViewById(R.id.tracking_interrupted_alert_value_text_view);
        tripStartedAlertTextView = findViewById(R.id.tripstarted_alert_value_text_view);


        sharpTurnAlertLinearLayout = findViewById(R.id.sharp_turn_alert_linear_layout);
        accidentDetectionAlertLinearLayout = findViewById(R.id.accident_detection_alert_linear_layout);
        harshBrakingAlertLinearLayout = findViewById(R.id.harsh_braking_alert_linear_layout);
        dongalRemovalAlertLinearLayout = findViewById(R.id.dongal_removal_alert_linear_layout);
        lowBatteryAlertLinearLayout = findViewById(R.id.low_battery_alert_linear_layout);
        rapidAccelerationAlertLinearLayout = findViewById(R.id.rapid_acc_alert_linear_layout);
        overSpeedingAlertLinearLayout = findViewById(R.id.over_speeding_alert_linear_layout);
        trafficLightAlertLinearLayout = findViewById(R.id.traffic_light_alert_linear_layout);
        seatBeltComplianceAlertLinearLayout = findViewById(R.id.seat_belt_compliance_alert_linear_layout);
        collisionWarningAlertLinearLayout = findViewById(R.id.collision_warning_alert_linear_layout);
        driverFatigueAlertLinearLayout = findViewById(R.id.driver_fatigue_alert_linear_layout);
        driverDistractionAlertLinearLayout = findViewById(R.id.driver_distraction_alert_linear_layout);
        ignitionAlertsLinearLayout = findViewById(R.id.ignition_alerts_linear_layout);
        panicButtonAlertLinearLayout = findViewById(R.id.panic_button_alert_linear_layout);
        geoFenceBreachAlertLinearLayout = findViewById(R.id.geo_fence_breach_alert_linear_layout);
        towAlertLinearLayout = findViewById(R.id.tow_alert_linear_layout);
        dtcAlertLinearLayout = findViewById(R.id.dtc_alert_linear_layout);
        deviceLowBatteryRemovalAlertLinearLayout = findViewById(R.id.device_low_battery_removal_alert_linear_layout);
        tamperAlertLinearLayout = findViewById(R.id.tamper_alert_linear_layout);
        tamperCorrectionAlertLinearLayout = findViewById(R.id.tamper_correction_alert_linear_layout);
        deviceTamperAlertLinearLayout = findViewById(R.id.device_tamper_alert_linear_layout);
        deviceTamperCorrectionAlertLinearLayout = findViewById(R.id.device_tamper_correction_alert_linear_layout);


        continuousRunningAlertLinearLayout = findViewById(R.id.continous_running_alert_linear_layout);
        longIdleAlertLinearLayout = findViewById(R.id.long_idle_alert_linear_layout);
        geoFenceSpeedViolationAlertLinearLayout = findViewById(R.id.geo_fence_speed_violation_alert_linear_layout);
        longStoppageAlertLinearLayout = findViewById(R.id.long_stoppage_alert_linear_layout);
        suddenStoppageAlertLinearLayout = findViewById(R.id.sudden_stoppage_alert_linear_layout);
        noGoZoneAlertLinearLayout = findViewById(R.id.no_go_zone_alert_linear_layout);
        noStoppageZoneAlertLinearLayout = findViewById(R.id.no_stoppage_zone_alert_linear_layout);
        nightAlertLinearLayout = findViewById(R.id.night_alert_linear_layout);
        routeDeviationAlertLinearLayout = findViewById(R.id.route_deviation_alert_linear_layout);
        routeViolationAlertLinearLayout = findViewById(R.id.route_violation_alert_linear_layout);
        staAlertLinearLayout = findViewById(R.id.sta_alert_linear_layout);
        ssuidAlertLinearLayout = findViewById(R.id.ssuid_alert_linear_layout);
        detentionAlertLinearLayout = findViewById(R.id.detention_alert_linear_layout);
        untrackedAlertLinearLayout = findViewById(R.id.untracked_alert_linear_layout);

        originReachedAlertLinearLayout = findViewById(R.id.origin_reached_alert_linear_layout);
        destinationReachedAlertLinearLayout = findViewById(R.id.destination_reached_alert_linear_layout);
        tripCompleteAlertLinearLayout = findViewById(R.id.trip_compete_alert_linear_layout);
        trackingInterruptedAlertLinearLayout = findViewById(R.id.tracking_interrupted_alert_linear_layout);
        tripStartedAlertLinearLayout = findViewById(R.id.tripstarted_alert_linear_layout);

        // The two capture roots for the PDF pages. A view meant to appear in the report has to sit
        // inside one of them in the layout.
        pdfPage_1_LinearLayout = findViewById(R.id.pdf_page_1_linear_layout);
        pdfPage_2_LinearLayout = findViewById(R.id.pdf_page_2_linear_layout);
        touchPointsRecyclerView = findViewById(R.id.touch_points_recycler_view);
        alertHeaderLinearLayout = findViewById(R.id.alert_header_linear_layout);
        runningTimeTextView = findViewById(R.id.running_time_text_view);
        routeDeviationDistanceTextView = findViewById(R.id.route_deviation_distance_text_view);
        haltTimeTextView = findViewById(R.id.halt_time_text_view);
        idleTimeTextView = findViewById(R.id.idle_time_text_view);
        derivedAlertsHeaderLinearLayout=findViewById(R.id.derived_alerts_header_linear_layout);


        customerTitleTextView=findViewById(R.id.customer_title_text_view);
        lineView1=findViewById(R.id.customer_view);
        customerDetailLinearLayout=findViewById(R.id.customer_details_linear_layout);
        contractorTitleTextView=findViewById(R.id.contractor_details_title_text_view);
        lineView2=findViewById(R.id.contractor_view);
        contractorNameLinearLayout=findViewById(R.id.contractor_name_linear_layout);
        contractorMnoLinearLayout=findViewById(R.id.contractor_mno_linear_layout);

        touchPointsTitleTextView=findViewById(R.id.touch_points_title_text_view);
        lineView3=findViewById(R.id.touch_points_view);
        touchPointsDataLinearLayout=findViewById(R.id.touch_points_data_linear_layout);
        vehicleDetailsTitleTextView=findViewById(R.id.vehicle_details_title_text_view);
        lineView4=findViewById(R.id.vehicle_details_view);
        vehicleRegNoLinearLayout=findViewById(R.id.vehicle_reg_no_linear_layout);
        vehicleTagNameLinearLayout=findViewById(R.id.vehicle_tag_name_linear_layout);
        materialTypeRecyclerView=findViewById(R.id.material_type_recycler_view);
        consigneeNameRecyclerView=findViewById(R.id.consignee_name_recycler_view);

        runningTimeAlertLinearLayout=findViewById(R.id.running_time_alert_linear_layout);
        routeDeviationDistanceLinearLayout=findViewById(R.id.route_deviation_distance_linear_layout);
        haltTimeAlertLinearLayout=findViewById(R.id.halt_time_alert_linear_layout);
        idleTimeAlertLinearLayout=findViewById(R.id.idle_time_alert_linear_layout);

        tripClassificationTextView=findViewById(R.id.trip_classification_text_view);
        frTripStartLinearLayout=findViewById(R.id.fr_tripstart_linear_layout);
        frTripEndLinearLayout=findViewById(R.id.fr_tripend_linear_layout);

        geofenceOverSpeedLL=findViewById(R.id.geofence_overspeed_alert_linear_layout);
        emptyTripsLinearLayout=findViewById(R.id.empty_trips_linear_layout);
        lastMileReachedLL=findViewById(R.id.last_mile_reached_alert_linear_layout);
        accidentProneZoneLL=findViewById(R.id.accident_prpne_zone_alert_linear_layout);
        geofenceDetentionLL=findViewById(R.id.geofence_detention_alert_linear_layout);


        driverDetailTitleTextView =findViewById(R.id.driver_details_title_text_view);
        lineView5=findViewById(R.id.driver_detail_view);
        driverNameLinearLayout =findViewById(R.id.driver_name_linear_layout);
        driverMnoLinearLayout=findViewById(R.id.driver_mno_linear_layout);

        frTripStartTextView=findViewById(R.id.fr_tripstart_value_text_view);
        frTripEndTextView=findViewById(R.id.fr_tripend__value_text_view);
        frStatusTv=findViewById(R.id.fr_status_tv);
        geofenceOverSpeedTV=findViewById(R.id.geofence_overspeed_alert_value_text_view);
        lastMileReachedTv=findViewById(R.id.last_mile_reached_alert_value_text_view);
        accidenetProneZoneTv=findViewById(R.id.accident_prpne_zone_alert_value_text_view);
        geofenceDetentionTv=findViewById(R.id.geofence_detention_alert_value_text_view);
    }

    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener, so its id is the only case
        // handled. It leaves the screen through the normal back handling.
        switch (view.getId()) {
            case R.id.back_image_button:
                onBackPressed();

                break;
        }
    }


    /**
     * Reads the launch extras and drives the whole fill. Without a trip_data extra it returns
     * without filling anything, and no PDF is produced. Any exception thrown here or inside
     * setDataToViews before the capture task is posted is caught and only printed, which leaves
     * the screen partly filled and skips the PDF.
     */
    private void getIntentExtras() {
        try {
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            // With no extras at all, the views keep whatever the layout itself defines.
            if (bundle != null) {
                //getting activity type from previous activity
                activityType = bundle.getString("activity_type");

                //getting trip details as string
                if (intent.hasExtra("trip_data")) {
                    // The trip arrives as a JSON string and is parsed into Data with Gson. A null
                    // string yields a null trip, and the first access in setDataToViews then
                    // throws into the catch below.
                    String dataStr = intent.getStringExtra("trip_data");
                    Type tripDetailsType = new TypeToken<Data>() {
                    }.getType();
                    tripDetails = new Gson().fromJson(dataStr, tripDetailsType);
                    // The opener decides the map source: the multiple-touch screen sends an image
                    // string for Glide, and the map screen sends a local file path. Any other
                    // opener shows no map image and skips reading the counters.
                    if (activityType.equals(TripMultipleTouchDetailsActivity.class.getSimpleName())) {
                        imageMapStr = bundle.getString("map_image_str");
                        // Glide loads asynchronously and shows the placeholder until the load
                        // finishes. If loading takes longer than the one-second capture delay, the
                        // PDF gets the placeholder instead of the map.
                        Glide.with(this).load(imageMapStr)
                                .placeholder(R.drawable.fleetowner_truck_image_placeholder)
                                .into(tripMapImageView);
                    } else if (activityType.equals(TripMapActivity.class.getSimpleName())) {
                        // The map opener passes a path to an image file, which is decoded
                        // synchronously here. BitmapFactory.decodeFile returns null for a file it
                        // cannot decode, and that leaves the image view empty.
                        String tripImagePath=bundle.getString("map_image");
                        File file = new File(tripImagePath);
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        tripMapImageView.setImageBitmap(bitmap);
                    }
                    // Both openers pass the trip's alert counts.
                    if (activityType.equals(TripMultipleTouchDetailsActivity.class.getSimpleName())
                            || activityType.equals(TripMapActivity.class.getSimpleName())) {
                        // Keys must match the opener's extras exactly, including case and spaces.
                        // getInt yields 0 for a missing key, or for a key stored under another
                        // type, and either reads as no alerts.
                        accidentAlertCount = bundle.getInt("ACCIDENT_DETECTION");
                        harshBrakingAlertCount = bundle.getInt("HARSH_BRAKING");
                        dongalRemovalAlertCount = bundle.getInt("DONGLE_REMOVAL");
                        lowBatteryAlertCount = bundle.getInt("LOW_BATTERY");
                        rapidAccelerationAlertCount = bundle.getInt("RAPID_ACCELERATION");
                        overSpeedingAlertCount = bundle.getInt("OVERSPEEDING");
                        trafficLightAlertCount = bundle.getInt("TRAFFIC_LIGHT_VIOLATION");
                        seatBeltComplianceAlertCount = bundle.getInt("SEAT_BELT_COMPLIANCE");
                        collisionWarningAlertCount = bundle.getInt("COLLISION_WARNING");
                        driverFatigueAlertCount = bundle.getInt("DRIVER_FATIGUE");
                        driverDistractionAlertCount = bundle.getInt("DRIVER_DISTRACTION");
                        ignitionAlertCount = bundle.getInt("IGNITION_ALERT");
                        panicButtonAlertCount = bundle.getInt("PANIC_BUTTON_PRESS");
                        geoFenceBreachAlertCount = bundle.getInt("GeoFenceBreach");
                        towAlertCount = bundle.getInt("TowAlert");
                        dtcAlertCount = bundle.getInt("DTC");
                        deviceLowBatteryRemovalAlertCount = bundle.getInt("Device Low Battery Removal");
                        tamperAlertCount = bundle.getInt("Tamper");
                        tamperCorrectionAlertCount = bundle.getInt("Tamper Correction");
                        deviceTamperAlertCount = bundle.getInt("Device Tamper");
                        deviceTamperCorrectionAlertCount = bundle.getInt("Device Tamper Correction");

                        sharpTurnAlertCount=bundle.getInt("SHARP_TURN");
                        continuousRunningAlertCount=bundle.getInt("Continuous Running");
                        longIdleAlertCount=bundle.getInt("Long Idle");
                        geoFenceSpeedViolationAlertCount=bundle.getInt("Geo Speed Violation");
                        longStoppageAlertCount=bundle.getInt("Long Stoppage");
                        suddenStoppageAlertCount=bundle.getInt("Sudden Stoppage");
                        noGoZoneAlertCount=bundle.getInt("No Go Zone");
                        noStoppageZoneAlertCount=bundle.getInt("No Stoppage");
                        nightAlertCount=bundle.getInt("Night Alert");
                        routeDeviationAlertCount=bundle.getInt("Route Deviation");
                        routeViolationAlertCount=bundle.getInt("Route Violation");
                        staAlertCount=bundle.getInt("Sta");

                        // getDouble likewise returns 0.0 for an absent key, and zero hides or
                        // skips the matching value in setDataToViews.
                        runningTime=bundle.getDouble("Running Time");
                        routeDeviationDistance=bundle.getDouble("Route Deviation Distance");
                        haltTime=bundle.getDouble("Halt Time");
                        idleTime=bundle.getDouble("Idle Time");

                        geoSSUDAlertCount=bundle.getInt("SSUID Alert");
                        geoDetentionAlertCount=bundle.getInt("DETENTION ALERT");
                        geoUntrackedAlertCount=bundle.getInt("Untracked Alert");

                        originReachedCount=bundle.getInt("ORIGIN_REACHED");
                        destinationReachedCount=bundle.getInt("DESTINATION_REACHED");
                        tripCompletedCount=bundle.getInt("TRIP_COMPLETED");
                        trackingInterruptedCount=bundle.getInt("TRACKING_INTERRUPTED");
                        tripStartedCount=bundle.getInt("TRIP_STARTED");

                        geofenceOverSpeedCount=bundle.getInt("GEOFENCE_OVERSPEEDING");
                        lastMileReachedCount=bundle.getInt("LAST_MILE_REACHED");
                        accidentProneZoneCount=bundle.getInt("ACCIDENT_PRONE_ZONE");
                        geofenceDetentionCount=bundle.getInt("GEOFENCE_DETENTION");
                        setDataToViews();
                    } else {
                        // Openers other than these two still get the trip fields filled. Every
                        // counter and duration stays at zero, so all alert rows and both headers
                        // stay hidden and the empty-trip panel is shown.
                        setDataToViews();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills every view from tripDetails and the counter fields, then posts the PDF capture. It
     * assumes tripDetails is non-null, and its exceptions propagate to the catch in
     * getIntentExtras. Most sections follow one pattern: the title, divider and rows are hidden
     * when the backing value is null, empty or zero.
     */
    private void setDataToViews() {
        // Trip id and status carry their labels inside the text itself. The same booking id later
        // becomes the PDF file name.
        tripIdTextView.setText(String.format("Trip ID: %s", tripDetails.getBookingid()));
        tripStatusTextView.setText(String.format("Status: %s", tripDetails.getBookingtext()));
        tripOriginTextView.setText(tripDetails.getSource().getAddr());
        tripDestinationTextView.setText(tripDetails.getDestination().getAddr());
        tripScheduleTimeTextView.setText(tripDetails.getPickupdate());
        // Start and end time strings go through the app's DateTimeFormatter and are upper-cased
        // for display.
        tripStartTimeTextView.setText(new DateTimeFormatter().getFormattedDate(tripDetails.getTripstarttime()).toUpperCase());
        tripEndTimeTextView.setText(new DateTimeFormatter().getFormattedDate(tripDetails.getTripendtime()).toUpperCase());

        // Planned distance: a null value shows '0 KM' and an empty one shows '0'. Otherwise the
        // raw string is set first, so a parse failure in the try below still leaves it on screen.
        if (tripDetails.getEtakms()!=null) {
            if (!tripDetails.getEtakms().isEmpty()) {
                String distance = tripDetails.getEtakms();
                tripDistanceTextView.setText(distance);

                try {
                    // Strings that contain KM lose their last two characters and are reformatted
                    // to at most two decimals. For '12.3456 KM' that gives 12.3456, formatted as
                    // '12.35' and shown as '12.35 KM'.
                    if (distance.contains("KM")) {
                       double distanceValue = Double.parseDouble(distance.substring(0, distance.length() - 2).trim());
                       // Locale.US keeps a dot as the decimal separator, so Double.valueOf can
                       // parse the formatted text back. Printing the resulting double means '12
                       // KM' comes out as '12.0 KM'.
                       double distanceKm = Double.valueOf(new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US)).format(distanceValue));
                       tripDistanceTextView.setText(distanceKm + " KM");
                    }
                    else {
                            // A plain number is formatted with the device locale and joined to KM
                            // without a space, so '7.456' shows as '7.46KM'. In a locale that uses
                            // a decimal comma, the output has a comma.
                            NumberFormat format = new DecimalFormat("#.##");
                            tripDistanceTextView.setText(format.format(Double.parseDouble(tripDetails.getEtakms()))+"KM");
                         }
                }catch (Exception e){e.printStackTrace();}
            } else {
                tripDistanceTextView.setText("0");
            }
        }else{
            tripDistanceTextView.setText("0 KM");
        }

        // Start and end are also parsed into Date objects. The actual ETA text below comes from
        // printDurationPDF called with end first and start second.
        Date date1 = new DateTimeFormatter().getFormattedDate1(tripDetails.getTripstarttime());
        Date date2 = new DateTimeFormatter().getFormattedDate1(tripDetails.getTripendtime());

        // Trip duration and expected ETA both display the expected ETA text.
        tripDurationTextView.setText(tripDetails.getExpectedeta().getText());
        // Actual distance: null, empty or a trimmed '0' shows '0'. Any other value must parse as a
        // double and is printed with exactly two decimals, so '12.3' becomes '12.30'. A
        // non-numeric value throws here, and no local try catches it.
        if(tripDetails.getActkms()==null || tripDetails.getActkms().equals("") || tripDetails.getActkms().trim().equals("0")){
          distanceTravelledTextView.setText("0");
        }else {
            NumberFormat format = new DecimalFormat("0.00");
            distanceTravelledTextView.setText(format.format(Double.parseDouble(tripDetails.getActkms())));
        }
        expectedETATimeTextView.setText(tripDetails.getExpectedeta().getText());
        actualETATimeTextView.setText(new DateTimeFormatter().printDurationPDF(date2, date1));
        etaTripStatusTextView.setText(tripDetails.getTripStatusText());
        freightAmountTextView.setText(tripDetails.getEtafare());
        totalAmountTextView.setText(tripDetails.getTotalpayble());

         // These lists are rebuilt on each call. breakDurationTextView, by contrast, is appended
         // to rather than reset, so its lines are added after whatever text the layout gave it.
         touchPointList = new ArrayList<>();
         materialTypeList = new ArrayList<>();
         consigneeNameList = new ArrayList<>();

        // One pass over the touch points collects the address, an optional break-duration line,
        // every material name and the consignee name. Each touch point needs a location, a
        // materials list and a consignee, because all three are dereferenced.
        for(int i=0;i<tripDetails.getTouchpoints().size();i++){
            String  touchPointName =  tripDetails.getTouchpoints().get(i).getLoc().getAddr();
            touchPointList.add(touchPointName);


            // Buffer time parts are strings that hold seconds, and each is divided down to its own
            // unit with integer division. Day '172800', hour '7200' and min '300' give 2, 2 and 5,
            // which reads '2 days 2 hours 5 minutes'. Only touch points that have a buffer time
            // add a line, and a non-numeric part throws NumberFormatException.
            if(tripDetails.getTouchpoints().get(i).getBuffertime()!=null){
                int day = Integer.parseInt(tripDetails.getTouchpoints().get(i).getBuffertime().getDay()) / 86400;
                int hrs = Integer.parseInt(tripDetails.getTouchpoints().get(i).getBuffertime().getHour()) / 3600;
                int min = Integer.parseInt(tripDetails.getTouchpoints().get(i).getBuffertime().getMin()) / 60;

                // When there are whole days, any hours or minutes that are zero are left out of
                // the text. Plural unit words are used in this branch whatever the values are.
                if(day>0){
                    if(hrs>0){
                      if(min>0){
                          String time = day + " days " + hrs + " hours " + min + " minutes";
                          breakDurationTextView.append(time);
                          breakDurationTextView.append("\n");
                      }else{
                          String time = day + " days " + hrs + " hours ";
                          breakDurationTextView.append(time);
                          breakDurationTextView.append("\n");
                      }
                    }else{
                        if(min>0){
                            String time = day + " days " + min + " minutes";
                            breakDurationTextView.append(time);
                            breakDurationTextView.append("\n");
                        }else{
                            String time = day + " days ";
                            breakDurationTextView.append(time);
                            breakDurationTextView.append("\n");
                        }
                    }
                }else{
                 // Without days, singular words are chosen when hours or minutes equal 1. Hour
                 // '3600' with min '60' gives '1 hour 1 minute', and '7200' with '60' gives '2
                 // hours 1 minute'. A whole number of hours with zero minutes always reads
                 // 'hours'.
                 if(hrs>0){
                     if(min>0){
                         if(hrs==1 && min==1){
                             String time = hrs + " hour " + min + " minute";
                             breakDurationTextView.append(time);
                             breakDurationTextView.append("\n");
                         }
                         else {
                             if (hrs == 1) {
                                 String time = hrs + " hour " + min + " minutes";
                                 breakDurationTextView.append(time);
                                 breakDurationTextView.append("\n");
                             }
                             else if (min == 1) {
                                 String time = hrs + " hours " + min + " minute";
                                 breakDurationTextView.append(time);
                                 breakDurationTextView.append("\n");
                             } else {
                                 String time = hrs + " hours " + min + " minutes";
                                 breakDurationTextView.append(time);
                                 breakDurationTextView.append("\n");
                             }
                         }
                     }else{
                         String time = hrs + " hours ";
                         breakDurationTextView.append(time);
                         breakDurationTextView.append("\n");
                     }
                 }else{
                     if(min>0){
                         if (min == 1) {
                             String time = min + " minute";
                             breakDurationTextView.append(time);
                             breakDurationTextView.append("\n");
                         }
                         else {
                             String time = min + " minutes";
                             breakDurationTextView.append(time);
                             breakDurationTextView.append("\n");
                         }
                     }else{
                         // Only reached when all three parts are zero. This touch point's line
                         // then reads "NA".
                         if(day==0 && hrs==0 && min==0){
                             breakDurationTextView.append("NA");
                             breakDurationTextView.append("\n");
                         }
                     }
                 }
                }
             }

            // Every material name of this touch point is appended in order. Duplicates across
            // touch points are kept.
            for(int j=0;j<tripDetails.getTouchpoints().get(i).getMaterials().size();j++){

                String materialType = tripDetails.getTouchpoints().get(i).getMaterials().get(j).getName();
                materialTypeList.add(materialType);

            }

            // One consignee name is added per touch point, even when the same consignee appears
            // more than once.
            String consigneeName= tripDetails.getTouchpoints().get(i).getConsignee().getName();
            consigneeNameList.add(consigneeName);
        }

        // The touch point title, divider and list appear only when at least one touch point
        // exists. The list is shown through TouchPointNamesAdapter with a vertical
        // LinearLayoutManager.
        if (touchPointList!=null) {

            if (touchPointList.size() != 0) {
                touchPointsTitleTextView.setVisibility(View.VISIBLE);
                lineView3.setVisibility(View.VISIBLE);
                touchPointsDataLinearLayout.setVisibility(View.VISIBLE);
                touchPointsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                TouchPointNamesAdapter touchPointNamesAdapter = new TouchPointNamesAdapter(touchPointList);
                touchPointsRecyclerView.setAdapter(touchPointNamesAdapter);
            } else {
                touchPointsTitleTextView.setVisibility(View.GONE);
                lineView3.setVisibility(View.GONE);
                touchPointsDataLinearLayout.setVisibility(View.GONE);
            }
        }else{
            touchPointsTitleTextView.setVisibility(View.GONE);
            lineView3.setVisibility(View.GONE);
            touchPointsDataLinearLayout.setVisibility(View.GONE);
        }

        if (tripDetails!=null) {
            // Materials reuse TouchPointNamesAdapter for their list. With no materials at all, the
            // list is hidden and the plain text view shows NA instead.
            if (materialTypeList!= null) {
                if (materialTypeList.size() != 0) {
                    materialTypeRecyclerView.setVisibility(View.VISIBLE);
                    materialTypeTextView.setVisibility(View.GONE);
                    materialTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    TouchPointNamesAdapter touchPointNamesAdapter = new TouchPointNamesAdapter(materialTypeList);
                    materialTypeRecyclerView.setAdapter(touchPointNamesAdapter);
                } else {
                    materialTypeRecyclerView.setVisibility(View.GONE);
                    materialTypeTextView.setVisibility(View.VISIBLE);
                    materialTypeTextView.setText("NA");
                }
            }else{
                materialTypeRecyclerView.setVisibility(View.GONE);
                materialTypeTextView.setVisibility(View.VISIBLE);
                materialTypeTextView.setText("NA");
            }
        }else{
            materialTypeRecyclerView.setVisibility(View.VISIBLE);
            materialTypeTextView.setVisibility(View.GONE);
        }

        // Consignees get their own adapter. An empty list falls back to the NA text view, as
        // materials do.
        if (tripDetails!=null && consigneeNameList!= null) {
            if (consigneeNameList.size() != 0) {
                consigneeNameRecyclerView.setVisibility(View.VISIBLE);
                consigneeNameTextView.setVisibility(View.GONE);
                consigneeNameRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                ConsigneeNameAdapter consigneenameAdapter = new ConsigneeNameAdapter(consigneeNameList);
                consigneeNameRecyclerView.setAdapter(consigneenameAdapter);
            } else {
                consigneeNameRecyclerView.setVisibility(View.GONE);
                consigneeNameTextView.setVisibility(View.VISIBLE);
                consigneeNameTextView.setText("NA");
            }
        }else{
            consigneeNameRecyclerView.setVisibility(View.VISIBLE);
            consigneeNameTextView.setVisibility(View.GONE);
            consigneeNameTextView.setText("NA");
        }

        // Vehicle section: the registration number and the tag name each show their own row only
        // when they are present and non-empty.
        if (tripDetails!=null&&tripDetails.getVehicle()!=null){
            if (tripDetails.getVehicle().getRegno()!=null&&!tripDetails.getVehicle().getRegno().equals("")&&!tripDetails.getVehicle().getRegno().isEmpty()){
                vehicleDetailsTitleTextView.setVisibility(View.VISIBLE);
                lineView4.setVisibility(View.VISIBLE);
                vehicleRegNoLinearLayout.setVisibility(View.VISIBLE);
                vehicleRegNoTextView.setText(tripDetails.getVehicle().getRegno());

            }else{
                vehicleDetailsTitleTextView.setVisibility(View.GONE);
                lineView4.setVisibility(View.GONE);
                vehicleRegNoLinearLayout.setVisibility(View.GONE);
            }
            // This check runs after the registration check and also sets the title and divider, so
            // its outcome decides them. With a registration number but no tag name, the
            // registration row shows while the title and divider end up hidden.
            if (tripDetails.getVehicle().getTagname()!=null&&!tripDetails.getVehicle().getTagname().equals("")&&!tripDetails.getVehicle().getTagname().isEmpty()){
                vehicleDetailsTitleTextView.setVisibility(View.VISIBLE);
                lineView4.setVisibility(View.VISIBLE);
                vehicleTagNameLinearLayout.setVisibility(View.VISIBLE);
                vehicleTagNameTextView.setText(tripDetails.getVehicle().getTagname());

            }else{
                vehicleDetailsTitleTextView.setVisibility(View.GONE);
                lineView4.setVisibility(View.GONE);
                vehicleTagNameLinearLayout.setVisibility(View.GONE);
            }
        }else {
            vehicleDetailsTitleTextView.setVisibility(View.GONE);
            lineView4.setVisibility(View.GONE);
            vehicleRegNoLinearLayout.setVisibility(View.GONE);
            vehicleTagNameLinearLayout.setVisibility(View.GONE);
        }
        // The customer title, divider and details are shown together, and only for a non-empty
        // customer name.
        if (tripDetails!=null&&tripDetails.getCustomer()!=null){
            if (tripDetails.getCustomer().getName()!=null&&!tripDetails.getCustomer().getName().equals("")
                    &&!tripDetails.getCustomer().getName().isEmpty()){
                customerTitleTextView.setVisibility(View.VISIBLE);
                lineView1.setVisibility(View.VISIBLE);
                customerDetailLinearLayout.setVisibility(View.VISIBLE);
                customerNameTextView.setText(tripDetails.getCustomer().getName());
            }else{
                customerTitleTextView.setVisibility(View.GONE);
                lineView1.setVisibility(View.GONE);
                customerDetailLinearLayout.setVisibility(View.GONE);
            }
            }else {
                customerTitleTextView.setVisibility(View.GONE);
                lineView1.setVisibility(View.GONE);
                customerDetailLinearLayout.setVisibility(View.GONE);
        }

        // The contractor title and divider depend only on the contractor object existing. The name
        // and number rows are then hidden one by one, so a contractor with neither value still
        // shows the title.
        if (tripDetails!=null&&tripDetails.getContractor()!=null){
            contractorTitleTextView.setVisibility(View.VISIBLE);
            contractorNameLinearLayout.setVisibility(View.VISIBLE);
            contractorMnoLinearLayout.setVisibility(View.VISIBLE);
            lineView2.setVisibility(View.VISIBLE);


            if (tripDetails.getContractor().getName()!=null&&!tripDetails.getContractor().getName().isEmpty()
                    &&!tripDetails.getContractor().getName().equals("")){
                contractorNameLinearLayout.setVisibility(View.VISIBLE);
                contractorNameTextView.setText(tripDetails.getContractor().getName());
            }else{
                contractorNameLinearLayout.setVisibility(View.GONE);
            }


            if (tripDetails.getContractor().getMno()!=null&&!tripDetails.getContractor().getMno().isEmpty()
                    &&!tripDetails.getContractor().getMno().equals("")){
                contractorMnoLinearLayout.setVisibility(View.VISIBLE);
                contractorMobNumTextView.setText(tripDetails.getContractor().getMno());
            }else{
                contractorMnoLinearLayout.setVisibility(View.GONE);
            }
        }else {
            contractorTitleTextView.setVisibility(View.GONE);
            contractorNameLinearLayout.setVisibility(View.GONE);
            contractorMnoLinearLayout.setVisibility(View.GONE);
            lineView2.setVisibility(View.GONE);

        }


        // The driver name and mobile number each toggle their own row, and each also sets the
        // shared title and divider.
        if (tripDetails!=null&&tripDetails.getDriver()!=null){
            if (tripDetails.getDriver().getName()!=null&&!tripDetails.getDriver().getName().isEmpty()
                    &&!tripDetails.getDriver().getName().equals("")){
                driverDetailTitleTextView.setVisibility(View.VISIBLE);
                driverNameLinearLayout.setVisibility(View.VISIBLE);
                lineView5.setVisibility(View.VISIBLE);
                driverNameTextView.setText(tripDetails.getDriver().getName());
            }else {
                driverDetailTitleTextView.setVisibility(View.GONE);
                lineView5.setVisibility(View.GONE);
                driverNameLinearLayout.setVisibility(View.GONE);
            }

            // As with the vehicle tag name, this later check decides the title and divider. A name
            // without a number ends with the name row visible and the title hidden.
            if (tripDetails.getDriver().getMno()!=null&&!tripDetails.getDriver().getMno().isEmpty()
                    &&!tripDetails.getDriver().getMno().equals("")){
                driverDetailTitleTextView.setVisibility(View.VISIBLE);
                driverMnoLinearLayout.setVisibility(View.VISIBLE);
                lineView5.setVisibility(View.VISIBLE);
                driverMobNumTextView.setText(tripDetails.getDriver().getMno());
            }else {
                driverDetailTitleTextView.setVisibility(View.GONE);
                lineView5.setVisibility(View.GONE);
                driverMnoLinearLayout.setVisibility(View.GONE);
            }
        }else {
            driverDetailTitleTextView.setVisibility(View.GONE);
            lineView5.setVisibility(View.GONE);
            driverNameLinearLayout.setVisibility(View.GONE);
            driverMnoLinearLayout.setVisibility(View.GONE);
        }


        // A single model object collects every nonzero value, and that same object is added to
        // alertList once for each nonzero count or duration. Only the size of the list is used
        // afterwards, to choose between the classification text and the empty-trip panel.
        TripDetailModel tripDetailModel=new TripDetailModel();
        List<TripDetailModel> alertList = new ArrayList<>() ;

        // Each alert block repeats one pattern. Zero hides the row; a nonzero count shows the row,
        // writes the count as text, copies it into the model and adds one list entry.
        if (sharpTurnAlertCount == 0) {
            sharpTurnAlertLinearLayout.setVisibility(View.GONE);
        } else {
            sharpTurnAlertLinearLayout.setVisibility(View.VISIBLE);
            sharpTurnAlertValueTextView.setText(String.valueOf(sharpTurnAlertCount));
            tripDetailModel.setSharpTurnAlertCount(sharpTurnAlertCount);
            alertList.add(tripDetailModel);
        }

        if (accidentAlertCount == 0) {
            accidentDetectionAlertLinearLayout.setVisibility(View.GONE);
        } else {
            accidentDetectionAlertLinearLayout.setVisibility(View.VISIBLE);
            accidentDetectionAlertValueTextView.setText(String.valueOf(accidentAlertCount));
            tripDetailModel.setAccidentAlertCount(accidentAlertCount);
            alertList.add(tripDetailModel);
        }
        if (harshBrakingAlertCount == 0) {
            harshBrakingAlertLinearLayout.setVisibility(View.GONE);
        } else {
            harshBrakingAlertLinearLayout.setVisibility(View.VISIBLE);
            harshBrakingAlertValueTextView.setText(String.valueOf(harshBrakingAlertCount));
            tripDetailModel.setHarshBrakingAlertCount(harshBrakingAlertCount);
            alertList.add(tripDetailModel);
        }
        if (dongalRemovalAlertCount == 0) {
            dongalRemovalAlertLinearLayout.setVisibility(View.GONE);
        } else {
            dongalRemovalAlertLinearLayout.setVisibility(View.VISIBLE);
            dongalRemovalAlertValueTextView.setText(String.valueOf(dongalRemovalAlertCount));
            tripDetailModel.setDongalRemovalAlertCount(dongalRemovalAlertCount);
            alertList.add(tripDetailModel);
        }
        if (lowBatteryAlertCount == 0) {
            lowBatteryAlertLinearLayout.setVisibility(View.GONE);
        } else {
            lowBatteryAlertLinearLayout.setVisibility(View.VISIBLE);
            lowBatteryAlertValueTextView.setText(String.valueOf(lowBatteryAlertCount));
            tripDetailModel.setLowBatteryAlertCount(lowBatteryAlertCount);
            alertList.add(tripDetailModel);
        }
        if (rapidAccelerationAlertCount == 0) {
            rapidAccelerationAlertLinearLayout.setVisibility(View.GONE);
        } else {
            rapidAccelerationAlertLinearLayout.setVisibility(View.VISIBLE);
            rapidAccelerationAlertValueTextView.setText(String.valueOf(rapidAccelerationAlertCount));
            tripDetailModel.setRapidAccelerationAlertCount(rapidAccelerationAlertCount);
            alertList.add(tripDetailModel);
        }
        if (overSpeedingAlertCount == 0) {
            overSpeedingAlertLinearLayout.setVisibility(View.GONE);
        } else {
            overSpeedingAlertLinearLayout.setVisibility(View.VISIBLE);
            overSpeedingAlertValueTextView.setText(String.valueOf(overSpeedingAlertCount));
            tripDetailModel.setOverSpeedingAlertCount(overSpeedingAlertCount);
            alertList.add(tripDetailModel);
        }
        if (trafficLightAlertCount == 0) {
            trafficLightAlertLinearLayout.setVisibility(View.GONE);
        } else {
            trafficLightAlertLinearLayout.setVisibility(View.VISIBLE);
            trafficLightAlertValueTextView.setText(String.valueOf(trafficLightAlertCount));
            tripDetailModel.setTrafficLightAlertCount(trafficLightAlertCount);
            alertList.add(tripDetailModel);
        }
        if (seatBeltComplianceAlertCount == 0) {
            seatBeltComplianceAlertLinearLayout.setVisibility(View.GONE);
        } else {
            seatBeltComplianceAlertLinearLayout.setVisibility(View.VISIBLE);
            seatBeltComplianceAlertValueTextView.setText(String.valueOf(seatBeltComplianceAlertCount));
            tripDetailModel.setSeatBeltComplianceAlertCount(seatBeltComplianceAlertCount);
            alertList.add(tripDetailModel);
        }
        if (collisionWarningAlertCount == 0) {
            collisionWarningAlertLinearLayout.setVisibility(View.GONE);
        } else {
            collisionWarningAlertLinearLayout.setVisibility(View.VISIBLE);
            collisionWarningAlertValueTextView.setText(String.valueOf(collisionWarningAlertCount));
            tripDetailModel.setCollisionWarningAlertCount(collisionWarningAlertCount);
            alertList.add(tripDetailModel);
        }
        if (driverFatigueAlertCount == 0) {
            driverFatigueAlertLinearLayout.setVisibility(View.GONE);
        } else {
            driverFatigueAlertLinearLayout.setVisibility(View.VISIBLE);
            driverFatigueAlertValueTextView.setText(String.valueOf(driverFatigueAlertCount));
            tripDetailModel.setDriverFatigueAlertCount(driverFatigueAlertCount);
            alertList.add(tripDetailModel);
        }
        if (driverDistractionAlertCount == 0) {
            driverDistractionAlertLinearLayout.setVisibility(View.GONE);
        } else {
            driverDistractionAlertLinearLayout.setVisibility(View.VISIBLE);
            driverDistractionAlertValueTextView.setText(String.valueOf(driverDistractionAlertCount));
            tripDetailModel.setDriverDistractionAlertCount(driverDistractionAlertCount);
            alertList.add(tripDetailModel);
        }
        if (ignitionAlertCount == 0) {
            ignitionAlertsLinearLayout.setVisibility(View.GONE);
        } else {
            ignitionAlertsLinearLayout.setVisibility(View.VISIBLE);
            ignitionAlertValueTextView.setText(String.valueOf(ignitionAlertCount));
            tripDetailModel.setIgnitionAlertCount(ignitionAlertCount);
            alertList.add(tripDetailModel);
        }
        if (panicButtonAlertCount == 0) {
            panicButtonAlertLinearLayout.setVisibility(View.GONE);
        } else {
            panicButtonAlertLinearLayout.setVisibility(View.VISIBLE);
            panicButtonAlertValueTextView.setText(String.valueOf(panicButtonAlertCount));
            tripDetailModel.setPanicButtonAlertCount(panicButtonAlertCount);
            alertList.add(tripDetailModel);
        }
        // The geofence breach row sits with the device alerts, but its count is part of the
        // derived-alerts header condition rather than the device header condition.
        if (geoFenceBreachAlertCount == 0) {
            geoFenceBreachAlertLinearLayout.setVisibility(View.GONE);
        } else {
            geoFenceBreachAlertLinearLayout.setVisibility(View.VISIBLE);
            geoFenceBreachAlertValueTextView.setText(String.valueOf(geoFenceBreachAlertCount));
            tripDetailModel.setGeoFenceBreachAlertCount(geoFenceBreachAlertCount);
            alertList.add(tripDetailModel);
        }

        if (towAlertCount == 0) {
            towAlertLinearLayout.setVisibility(View.GONE);
        } else {
            towAlertLinearLayout.setVisibility(View.VISIBLE);
            towAlertValueTextView.setText(String.valueOf(towAlertCount));
            tripDetailModel.setTowAlertCount(towAlertCount);
            alertList.add(tripDetailModel);
        }
        if (dtcAlertCount == 0) {
            dtcAlertLinearLayout.setVisibility(View.GONE);
        } else {
            dtcAlertLinearLayout.setVisibility(View.VISIBLE);
            dtcAlertValueTextView.setText(String.valueOf(dtcAlertCount));
            tripDetailModel.setDtcAlertCount(dtcAlertCount);
            alertList.add(tripDetailModel);
        }
        if (deviceLowBatteryRemovalAlertCount == 0) {
            deviceLowBatteryRemovalAlertLinearLayout.setVisibility(View.GONE);
        } else {
            deviceLowBatteryRemovalAlertLinearLayout.setVisibility(View.VISIBLE);
            deviceLowBatteryRemovalAlertValueTextView.setText(String.valueOf(deviceLowBatteryRemovalAlertCount));
            tripDetailModel.setDeviceLowBatteryRemovalAlertCount(deviceLowBatteryRemovalAlertCount);
            alertList.add(tripDetailModel);
        }
        if (tamperAlertCount == 0) {
            tamperAlertLinearLayout.setVisibility(View.GONE);
        } else {
            tamperAlertLinearLayout.setVisibility(View.VISIBLE);
            tamperAlertValueTextView.setText(String.valueOf(tamperAlertCount));
            tripDetailModel.setTamperAlertCount(tamperAlertCount);
            alertList.add(tripDetailModel);
        }
        if (tamperCorrectionAlertCount == 0) {
            tamperCorrectionAlertLinearLayout.setVisibility(View.GONE);
        } else {
            tamperCorrectionAlertLinearLayout.setVisibility(View.VISIBLE);
            tamperCorrectionAlertValueTextView.setText(String.valueOf(tamperCorrectionAlertCount));
            tripDetailModel.setTamperCorrectionAlertCount(tamperCorrectionAlertCount);
            alertList.add(tripDetailModel);
        }
        if (deviceTamperAlertCount == 0) {
            deviceTamperAlertLinearLayout.setVisibility(View.GONE);
        } else {
            deviceTamperAlertLinearLayout.setVisibility(View.VISIBLE);
            deviceTamperAlertValueTextView.setText(String.valueOf(deviceTamperAlertCount));
            tripDetailModel.setDeviceTamperAlertCount(deviceTamperAlertCount);
            alertList.add(tripDetailModel);
        }
        if (deviceTamperCorrectionAlertCount == 0) {
            deviceTamperCorrectionAlertLinearLayout.setVisibility(View.GONE);
        } else {
            deviceTamperCorrectionAlertLinearLayout.setVisibility(View.VISIBLE);
            deviceTamperCorrectionAlertValueTextView.setText(String.valueOf(deviceTamperCorrectionAlertCount));
            tripDetailModel.setDeviceTamperCorrectionAlertCount(deviceTamperCorrectionAlertCount);
            alertList.add(tripDetailModel);
        }

        // Device header: hidden only when the sharp turn count and every device alert count above
        // are zero. Geofence breach is not part of this check.
        if(accidentAlertCount==0&&harshBrakingAlertCount==0&&dongalRemovalAlertCount==0&&lowBatteryAlertCount==0
                &&rapidAccelerationAlertCount==0&&overSpeedingAlertCount==0&&trafficLightAlertCount==0
                &&seatBeltComplianceAlertCount==0&&collisionWarningAlertCount==0&&driverFatigueAlertCount==0
                &&driverDistractionAlertCount==0&&ignitionAlertCount==0&&panicButtonAlertCount==0
                &&towAlertCount==0
                &&dtcAlertCount==0&&deviceLowBatteryRemovalAlertCount==0&&tamperAlertCount==0&&tamperCorrectionAlertCount==0
                &&deviceTamperAlertCount==0&&deviceTamperCorrectionAlertCount==0&&sharpTurnAlertCount==0){
            alertHeaderLinearLayout.setVisibility(View.GONE);
        }else {
            alertHeaderLinearLayout.setVisibility(View.VISIBLE);
        }


        // Derived alerts follow the same pattern and also add entries to alertList.
        if (continuousRunningAlertCount == 0) {
            continuousRunningAlertLinearLayout.setVisibility(View.GONE);
        } else {
            continuousRunningAlertLinearLayout.setVisibility(View.VISIBLE);
            continuousRunningAlertTextView.setText(String.valueOf(continuousRunningAlertCount));
            tripDetailModel.setContinuousRunningAlertCount(continuousRunningAlertCount);
            alertList.add(tripDetailModel);
        }
        if (longIdleAlertCount == 0) {
            longIdleAlertLinearLayout.setVisibility(View.GONE);
        } else {
            longIdleAlertLinearLayout.setVisibility(View.VISIBLE);
            longIdleAlertTextView.setText(String.valueOf(longIdleAlertCount));
            tripDetailModel.setLongIdleAlertCount(longIdleAlertCount);
            alertList.add(tripDetailModel);
        }
        if (geoFenceSpeedViolationAlertCount == 0) {
            geoFenceSpeedViolationAlertLinearLayout.setVisibility(View.GONE);
        } else {
            geoFenceSpeedViolationAlertLinearLayout.setVisibility(View.VISIBLE);
            geoFenceSpeedViolationAlertTextView.setText(String.valueOf(geoFenceSpeedViolationAlertCount));
            tripDetailModel.setGeoFenceSpeedViolationAlertCount(geoFenceSpeedViolationAlertCount);
            alertList.add(tripDetailModel);
        }
        if (longStoppageAlertCount == 0) {
            longStoppageAlertLinearLayout.setVisibility(View.GONE);
        } else {
            longStoppageAlertLinearLayout.setVisibility(View.VISIBLE);
            longStoppageAlertTextView.setText(String.valueOf(longStoppageAlertCount));
            tripDetailModel.setLongStoppageAlertCount(longStoppageAlertCount);
            alertList.add(tripDetailModel);
        }
        if (suddenStoppageAlertCount == 0) {
            suddenStoppageAlertLinearLayout.setVisibility(View.GONE);
        } else {
            suddenStoppageAlertLinearLayout.setVisibility(View.VISIBLE);
            suddenStoppageAlertTextView.setText(String.valueOf(suddenStoppageAlertCount));
            tripDetailModel.setSuddenStoppageAlertCount(suddenStoppageAlertCount);
            alertList.add(tripDetailModel);
        }
        if (noGoZoneAlertCount == 0) {
            noGoZoneAlertLinearLayout.setVisibility(View.GONE);
        } else {
            noGoZoneAlertLinearLayout.setVisibility(View.VISIBLE);
            noGoZoneAlertTextView.setText(String.valueOf(noGoZoneAlertCount));
            tripDetailModel.setNoGoZoneAlertCount(noGoZoneAlertCount);
            alertList.add(tripDetailModel);
        }
        if (noStoppageZoneAlertCount == 0) {
            noStoppageZoneAlertLinearLayout.setVisibility(View.GONE);
        } else {
            noStoppageZoneAlertLinearLayout.setVisibility(View.VISIBLE);
            noStoppageZoneAlertTextView.setText(String.valueOf(noStoppageZoneAlertCount));
            tripDetailModel.setNoStoppageZoneAlertCount(noStoppageZoneAlertCount);
            alertList.add(tripDetailModel);
        }
        if (nightAlertCount == 0) {
            nightAlertLinearLayout.setVisibility(View.GONE);
        } else {
            nightAlertLinearLayout.setVisibility(View.VISIBLE);
            nightAlertTextView.setText(String.valueOf(nightAlertCount));
            tripDetailModel.setNightAlertCount(nightAlertCount);
            alertList.add(tripDetailModel);
        }
        if (routeDeviationAlertCount == 0) {
            routeDeviationAlertLinearLayout.setVisibility(View.GONE);
        } else {
            routeDeviationAlertLinearLayout.setVisibility(View.VISIBLE);
            routeDeviationAlertTextView.setText(String.valueOf(routeDeviationAlertCount));
            tripDetailModel.setRouteDeviationAlertCount(routeDeviationAlertCount);
            alertList.add(tripDetailModel);
        }
        if (routeViolationAlertCount == 0) {
            routeViolationAlertLinearLayout.setVisibility(View.GONE);
        } else {
            routeViolationAlertLinearLayout.setVisibility(View.VISIBLE);
            routeViolationAlertTextView.setText(String.valueOf(routeViolationAlertCount));
            tripDetailModel.setRouteViolationAlertCount(routeViolationAlertCount);
            alertList.add(tripDetailModel);
        }
        if (staAlertCount == 0) {
            staAlertLinearLayout.setVisibility(View.GONE);
        } else {
            staAlertLinearLayout.setVisibility(View.VISIBLE);
            staAlertTextView.setText(String.valueOf(staAlertCount));
            tripDetailModel.setStaAlertCount(staAlertCount);
            alertList.add(tripDetailModel);
        }
        // From here on, the SSUID, detention, untracked and trip event counts only toggle and fill
        // their rows. They add nothing to the model or to alertList.
        if(geoSSUDAlertCount==0){
            ssuidAlertLinearLayout.setVisibility(View.GONE);
        }else{
            ssuidAlertLinearLayout.setVisibility(View.VISIBLE);
            ssuidAlertTextView.setText(String.valueOf(geoSSUDAlertCount));
        }
        if(geoDetentionAlertCount==0){
            detentionAlertLinearLayout.setVisibility(View.GONE);
        }else{
            detentionAlertLinearLayout.setVisibility(View.VISIBLE);
            detentionAlertTextView.setText(String.valueOf(geoDetentionAlertCount));
        }

        if(geoUntrackedAlertCount==0){
            untrackedAlertLinearLayout.setVisibility(View.GONE);
        }else{
            untrackedAlertLinearLayout.setVisibility(View.VISIBLE);
            untrackedAlertTextView.setText(String.valueOf(geoUntrackedAlertCount));
        }

        if(originReachedCount==0){
            originReachedAlertLinearLayout.setVisibility(View.GONE);
        }else{
            originReachedAlertLinearLayout.setVisibility(View.VISIBLE);
            originReachedAlertTextView.setText(String.valueOf(originReachedCount));
        }

        if(destinationReachedCount==0){
            destinationReachedAlertLinearLayout.setVisibility(View.GONE);
        }else{
            destinationReachedAlertLinearLayout.setVisibility(View.VISIBLE);
            destinationReachedAlertTextView.setText(String.valueOf(destinationReachedCount));
        }

        if(tripCompletedCount==0){
            tripCompleteAlertLinearLayout.setVisibility(View.GONE);
        }else{
            tripCompleteAlertLinearLayout.setVisibility(View.VISIBLE);
            tripCompleteAlertTextView.setText(String.valueOf(tripCompletedCount));
        }

        if(trackingInterruptedCount==0){
            trackingInterruptedAlertLinearLayout.setVisibility(View.GONE);
        }else{
            trackingInterruptedAlertLinearLayout.setVisibility(View.VISIBLE);
            trackingInterruptedAlertTextView.setText(String.valueOf(trackingInterruptedCount));
        }

        if(tripStartedCount==0){
            tripStartedAlertLinearLayout.setVisibility(View.GONE);
        }else{
            tripStartedAlertLinearLayout.setVisibility(View.VISIBLE);
            tripStartedAlertTextView.setText(String.valueOf(tripStartedCount));
        }


        // Derived header: hidden when every listed derived, geofence breach, SSUID, detention,
        // untracked and event count is zero. Trip started and the four counts handled at the end
        // are not in this check, so their rows can show while this header stays hidden.
        if(continuousRunningAlertCount==0&&longIdleAlertCount==0&&geoFenceSpeedViolationAlertCount==0&&longStoppageAlertCount==0&&suddenStoppageAlertCount==0
         &&noGoZoneAlertCount==0&&noStoppageZoneAlertCount==0&&nightAlertCount==0&&routeDeviationAlertCount==0&&routeViolationAlertCount==0
         &&staAlertCount==0&&geoFenceBreachAlertCount==0&&geoSSUDAlertCount==0&&geoDetentionAlertCount==0&&geoUntrackedAlertCount==0&&originReachedCount==0
                &&destinationReachedCount==0&&tripCompletedCount==0&&trackingInterruptedCount==0
        ){
            derivedAlertsHeaderLinearLayout.setVisibility(View.GONE);
        }else {
            derivedAlertsHeaderLinearLayout.setVisibility(View.VISIBLE);
        }

           // Running time is handled as minutes. Its row is hidden in both branches, but the text
           // view is still filled and a nonzero value still adds an alertList entry.
           if(runningTime==0){
            runningTimeAlertLinearLayout.setVisibility(View.GONE);
            runningTimeTextView.setText("0 hrs 0 min");
        }else {
            runningTimeAlertLinearLayout.setVisibility(View.GONE);
               // 135.4 minutes gives floor(2.26) = 2 hours and round(15.4) = 15 minutes, shown as
               // '2 hrs 15 min'.
               long hours = (long) Math.floor(runningTime/60);
               long minutes = Math.round(runningTime%60);
               String time=hours+" hrs "+minutes+" min";
               runningTimeTextView.setText(time);
            tripDetailModel.setRunningTime(runningTime);
            alertList.add(tripDetailModel);
        }

        // A nonzero route deviation shows its row. 12345 metres becomes 12.345 km; times 100 that
        // is 1234.5, which rounds to 1235 and divides by 100.0 to 12.35, shown as '12.35 km'.
        // Because the division is by a double, 5000 metres shows as '5.0 km'.
        if(routeDeviationDistance==0){
            routeDeviationDistanceLinearLayout.setVisibility(View.GONE);
        }else {
            routeDeviationDistanceLinearLayout.setVisibility(View.VISIBLE);
            // metres to km, rounded to two decimals
            String roundupRouteDeviationDistanceTextView=String.valueOf(Math.round((routeDeviationDistance/1000) * 100) /100.0+" km");
            routeDeviationDistanceTextView.setText(roundupRouteDeviationDistanceTextView);
            tripDetailModel.setRouteDeviationDistance(routeDeviationDistance);
            alertList.add(tripDetailModel);
        }


        // Halt time, in seconds, is rounded to whole minutes before it is split. Its row stays
        // hidden, but the text and the alertList entry are set just as for running time.
        if(haltTime==0){
            haltTimeAlertLinearLayout.setVisibility(View.GONE);
            haltTimeTextView.setText("0 hrs 0 min");
        }else {
            haltTimeAlertLinearLayout.setVisibility(View.GONE);
            // 5430 seconds is 90.5 minutes, which rounds to 91 and shows as '1 hrs 31 min '. The
            // division by 60 below is on a long, so it truncates before Math.floor sees the value.
            long roundupHaltTime= Math.round(haltTime/60);

            long hours = (long) Math.floor(roundupHaltTime/60);
            long minutes = Math.round(roundupHaltTime%60);
            String time=hours+" hrs "+minutes+" min ";
            haltTimeTextView.setText(time);

            tripDetailModel.setHaltTime(haltTime);
            alertList.add(tripDetailModel);
        }

        if(idleTime==0){
            idleTimeAlertLinearLayout.setVisibility(View.GONE);
            idleTimeTextView.setText("0 hrs 0 min");
        }else {
            idleTimeAlertLinearLayout.setVisibility(View.GONE);
            // Idle time is in seconds and is first rounded to whole minutes. 7530 s is 125.5
            // minutes, rounded to 126, and shows "2 hrs 6 min".
            long roundupIdleTime= Math.round(idleTime/60);
            // Hours come straight from integer division of the rounded minutes, so 59 minutes
            // shows as '0 hrs 59 min'.
            long hours = roundupIdleTime/60;
            long hrsToMin= roundupIdleTime%60;
            String time=hours+" hrs "+hrsToMin+" min";
            idleTimeTextView.setText(time);
            tripDetailModel.setIdleTime(idleTime);
            alertList.add(tripDetailModel);
        }

        // The fr rows appear only when isHasfr is true. Each time falls back to '-' when fr is
        // absent or its timestamp string is null or empty.
        if(tripDetails!=null&&tripDetails.isHasfr()==true){


            frTripStartLinearLayout.setVisibility(View.VISIBLE);
            frTripEndLinearLayout.setVisibility(View.VISIBLE);
            frStatusTv.setVisibility(View.VISIBLE);

            if(tripDetails.getFr()!=null&&tripDetails.getFr().getTstart().getTs()!=null
                    && !tripDetails.getFr().getTstart().getTs().isEmpty()) {
                // A non-empty timestamp string is formatted by
                // Helper.convertMillisToDateWithSeconds before it is shown.
                String frTripStartTime = Helper.convertMillisToDateWithSeconds(tripDetails.getFr().getTstart().getTs());
                frTripStartTextView.setText(frTripStartTime);
            }else{
                frTripStartTextView.setText("-");
            }
            if(tripDetails.getFr()!=null&&tripDetails.getFr().getTend().getTs()!=null
                    && !tripDetails.getFr().getTend().getTs().isEmpty()) {
                String frTripEndTime = Helper.convertMillisToDateWithSeconds(tripDetails.getFr().getTend().getTs());
                frTripEndTextView.setText(frTripEndTime);
            }else{
                frTripEndTextView.setText("-");
            }

        }else{

            frTripStartLinearLayout.setVisibility(View.GONE);
            frTripEndLinearLayout.setVisibility(View.GONE);
            frStatusTv.setVisibility(View.GONE);
        }
        // The four remaining counts only toggle and fill their own rows.
        if (geofenceOverSpeedCount == 0) {
            geofenceOverSpeedLL.setVisibility(View.GONE);
        } else {
            geofenceOverSpeedLL.setVisibility(View.VISIBLE);
            geofenceOverSpeedTV.setText(String.valueOf(geofenceOverSpeedCount));

        }
        if(lastMileReachedCount==0){
            lastMileReachedLL.setVisibility(View.GONE);
        }else{
            lastMileReachedLL.setVisibility(View.VISIBLE);
            lastMileReachedTv.setText(String.valueOf(lastMileReachedCount));
        }
        if(accidentProneZoneCount==0){
            accidentProneZoneLL.setVisibility(View.GONE);
        }else{
            accidentProneZoneLL.setVisibility(View.VISIBLE);
            accidenetProneZoneTv.setText(String.valueOf(accidentProneZoneCount));
        }
        if(geofenceDetentionCount==0){
            geofenceDetentionLL.setVisibility(View.GONE);
        }else{
            geofenceDetentionLL.setVisibility(View.VISIBLE);
            geofenceDetentionTv.setText(String.valueOf(geofenceDetentionCount));
        }

        // An empty alertList means no count or duration that adds entries was nonzero, so the
        // empty-trip panel replaces the classification text. The running, halt and idle rows are
        // hidden in both branches.
        if(alertList.size()==0){
            tripClassificationTextView.setVisibility(View.GONE);
            emptyTripsLinearLayout.setVisibility(View.VISIBLE);

            runningTimeAlertLinearLayout.setVisibility(View.GONE);
            haltTimeAlertLinearLayout.setVisibility(View.GONE);
            idleTimeAlertLinearLayout.setVisibility(View.GONE);
        }else{
            tripClassificationTextView.setVisibility(View.VISIBLE);
            emptyTripsLinearLayout.setVisibility(View.GONE);

            runningTimeAlertLinearLayout.setVisibility(View.GONE);
            haltTimeAlertLinearLayout.setVisibility(View.GONE);
            idleTimeAlertLinearLayout.setVisibility(View.GONE);
        }


        // render both pages to bitmaps once the layout has been drawn, then build the PDF
        Handler handler=new Handler();
        // The delay is a fixed one second on a Handler created on the main thread, and the pages
        // are captured at whatever size they have at that moment. A root that still has zero width
        // or height makes Bitmap.createBitmap throw, and this task runs outside the try in
        // getIntentExtras.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                bitmapPage_1 = loadBitmapFromView(pdfPage_1_LinearLayout,
                        pdfPage_1_LinearLayout.getWidth(), pdfPage_1_LinearLayout.getHeight());
                bitmapPage_2 = loadBitmapFromView(pdfPage_2_LinearLayout,
                        pdfPage_2_LinearLayout.getWidth(), pdfPage_2_LinearLayout.getHeight());
                // createPdf then runs on the main thread, including the file write and the viewer
                // launch.
                createPdf();
            }
        },1000);
    }

    /**
     * Draws a view into a new ARGB_8888 bitmap of the given size. Pixels the view does not paint
     * stay transparent. Memory is width times height times 4 bytes, so 1080 by 2400 takes about
     * 10.4 MB.
     */
    public static Bitmap loadBitmapFromView(View v, int width, int height) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // View.draw renders the view and its children from the view's own origin. Anything outside
        // the given width and height is cut off at the bitmap's edges.
        v.draw(c);
        return b;
    }

    /**
     * Builds the PDF from both page bitmaps, writes it, and then opens it. Both bitmaps and
     * tripDetails must be set before this is called.
     */
    private void createPdf() {

        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // The page size is the display's pixel size, used directly as the PDF page dimensions. A
        // 1080 by 2340 display gives pages 1080 by 2340 points in size.
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float height = displaymetrics.heightPixels;
        float width = displaymetrics.widthPixels;

        int convertHeight = (int) height, convertWidth = (int) width;

        PdfDocument document = new PdfDocument();
        // Pages are numbered 1 and 2 here. PdfDocument needs each page started and finished one at
        // a time, in order, before writeTo is called.
        PdfDocument.PageInfo pageInfo1 = new PdfDocument.PageInfo.Builder(convertWidth, convertHeight, 1).create();
        PdfDocument.Page page1 = document.startPage(pageInfo1);
        Canvas canvas1 = page1.getCanvas();
        Paint paint1 = new Paint();
        // drawPaint fills the whole page with the paint's default opaque black before the bitmap
        // covers it, so transparent pixels in the capture come out black.
        canvas1.drawPaint(paint1);
        // The capture is stretched with filtering to exactly the page size. A 1080 by 3000 capture
        // on a 1080 by 2340 page is squeezed vertically to 78 percent.
        bitmapPage_1 = Bitmap.createScaledBitmap(bitmapPage_1, convertWidth, convertHeight, true);
        paint1.setColor(Color.BLUE);
        canvas1.drawBitmap(bitmapPage_1, 0, 0, null);
        document.finishPage(page1);

        PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(convertWidth, convertHeight,2).create();
        PdfDocument.Page page2 = document.startPage(pageInfo);
        Canvas canvas2 = page2.getCanvas();
        Paint paint2 = new Paint();
        canvas2.drawPaint(paint2);
        bitmapPage_2 = Bitmap.createScaledBitmap(bitmapPage_2, convertWidth, convertHeight, true);
        paint2.setColor(Color.BLUE);
        canvas2.drawBitmap(bitmapPage_2, 0, 0, null);
        document.finishPage(page2);

        // Creates the Documents/Fleet_Reports directory in public external storage if it is
        // missing. If mkdirs fails, the failure surfaces as an IOException from the
        // FileOutputStream below, which the catch handles.
        final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Fleet_Reports");
        file.mkdirs();
        // The write path is rebuilt as a string from the external storage root rather than taken
        // from the directory object above. openGeneratedPDF builds the same string, so the two
        // have to change together.
        String targetPdf = Environment.getExternalStorageDirectory().getPath()+"/Documents/Fleet_Reports/";
        // The file is named by booking id, so generating the report again for the same trip
        // overwrites the earlier file.
        String filePath = targetPdf+tripDetails.getBookingid() + ".pdf";
        File filePDF= new File(filePath);
        try (FileOutputStream outputStream = new FileOutputStream(filePDF)) {
            // An IOException here logs, shows a toast, closes the document and returns without
            // the success message or the open attempt.
            document.writeTo(outputStream);
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(TripDetailsPDFActivity.this, "Something wrong: " + e.toString(), Toast.LENGTH_LONG).show();
            document.close();
            return;
        }
        // The document is closed only after try-with-resources has written and closed the stream.
        // On success, a toast names the folder and the viewer is launched.
        document.close();
        CustomToast.showLongToastMessage(TripDetailsPDFActivity.this,"Trip detail PDF has been generated in Dcouments/Fleet Reports folder");
        openGeneratedPDF();
    }


    /**
     * Finds the file again by recomputing its path from the booking id. If the file does not
     * exist, nothing happens and no message is shown.
     */
    private void openGeneratedPDF(){
        String targetPdf = Environment.getExternalStorageDirectory().getPath()+"/Documents/Fleet_Reports/";
        String filePath = targetPdf + tripDetails.getBookingid() + ".pdf";
        File file = new File(filePath);
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // getUriForFile needs a declared provider whose authority is the package name plus
            // '.provider' and whose paths cover this folder. Otherwise it throws
            // IllegalArgumentException, which is not caught here.
            Uri uri = FileProvider.getUriForFile(TripDetailsPDFActivity.this, getApplicationContext().getPackageName() + ".provider", file);
            intent.setDataAndType(uri, "application/pdf");
            // setFlags replaces any flags on the new intent, and addFlags then grants the viewer
            // read access to the content URI. The viewer needs that grant because it reaches the
            // file only through the provider.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            try {
                // When no installed app handles application/pdf, startActivity throws
                // ActivityNotFoundException, and the catch shows a toast instead.
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No Application available to view pdf", Toast.LENGTH_LONG).show();
            }
        }
    }

}
