/*
 * Binds a vehicle-details screen layout to a VehicleDetailsViewModel, and its only binding work is
 * click handling. Construction resolves the inflated view tree into a 157-slot array, hands the
 * typed views to the parent binding, and creates 24 click listeners that each carry a numeric
 * source id. The first executeBindings pass after invalidateAll attaches those listeners to their
 * views. Later clicks come back through _internalCallbackOnClick, which forwards the clicked
 * view's id to whatever view model is current at that moment. mDirtyFlags, read and written while
 * synchronized on this binding, tells executeBindings what to redo: bit 0x1 marks a new view model
 * and bit 0x2 a full rebind.
 */
package com.galsavik.fleetowner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavik.fleetowner.BR;
import com.galsavik.fleetowner.R;

/**
 * Implementing OnClickListener.Listener lets each callback object built in the constructor call
 * back into this instance, so one switch in _internalCallbackOnClick serves all 24 clickable
 * views.
 */
public class VehicleDetailsActivityBindingImpl extends VehicleDetailsActivityBinding implements com.galsavik.fleetowner.generated.callback.OnClickListener.Listener {

    /**
     * Null means no included layouts; mapBindings receives this value unchanged from the public
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to the slot in the bindings array where mapBindings stores the view
     * with that id. Only slots 36 to 156 are listed; slots 0 to 35 are the views whose tags the
     * private constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Built once when the class loads and shared by every instance, so it must not be changed
        // after this block.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id actionbar_ll lands in slot 36, and bindings[36] is the first
        // view the private constructor casts and passes to the parent, as a LinearLayout.
        sViewsWithIds.put(R.id.actionbar_ll, 36);
        sViewsWithIds.put(R.id.veh_id_tv, 37);
        sViewsWithIds.put(R.id.scrollView, 38);
        sViewsWithIds.put(R.id.cardview, 39);
        sViewsWithIds.put(R.id.rl_map, 40);
        // Slot 41 is the view the private constructor casts to android.widget.Button; if the
        // layout gives this id to another widget type, that cast fails during construction.
        sViewsWithIds.put(R.id.btn_live_stop, 41);
        sViewsWithIds.put(R.id.main_trip_ll, 42);
        sViewsWithIds.put(R.id.vehicle_location_rl, 43);
        sViewsWithIds.put(R.id.vehicle_location_sl, 44);
        sViewsWithIds.put(R.id.tracking_rl, 45);
        sViewsWithIds.put(R.id.tv_gps_tracking, 46);
        sViewsWithIds.put(R.id.simtrackingLl, 47);
        sViewsWithIds.put(R.id.tv_simtracking, 48);
        sViewsWithIds.put(R.id.fleet_status_rl, 49);
        sViewsWithIds.put(R.id.vehicle_status_tv, 50);
        sViewsWithIds.put(R.id.fleet_status_sl, 51);
        sViewsWithIds.put(R.id.txt_total_iginition, 52);
        sViewsWithIds.put(R.id.total_geofence_rl, 53);
        sViewsWithIds.put(R.id.txt_geofence, 54);
        sViewsWithIds.put(R.id.txt_total_geofence, 55);
        sViewsWithIds.put(R.id.geofence_sl, 56);
        sViewsWithIds.put(R.id.cv_battery_voltage, 57);
        sViewsWithIds.put(R.id.tv_battery_voltage, 58);
        sViewsWithIds.put(R.id.cv_odometer_reading, 59);
        sViewsWithIds.put(R.id.tv_odometer_reading, 60);
        sViewsWithIds.put(R.id.cv_fuel_level, 61);
        sViewsWithIds.put(R.id.tv_fuel_level, 62);
        sViewsWithIds.put(R.id.cv_engineoil_temp_level, 63);
        sViewsWithIds.put(R.id.tv_engineoil_temp_level, 64);
        sViewsWithIds.put(R.id.txt_total, 65);
        sViewsWithIds.put(R.id.txt_total_alert, 66);
        sViewsWithIds.put(R.id.alerts_sl, 67);
        sViewsWithIds.put(R.id.txt_trip, 68);
        sViewsWithIds.put(R.id.txt_total_trips, 69);
        sViewsWithIds.put(R.id.trip_count_sl, 70);
        sViewsWithIds.put(R.id.distance_count_ll, 71);
        sViewsWithIds.put(R.id.txt_distance, 72);
        sViewsWithIds.put(R.id.distance_count_sl, 73);
        sViewsWithIds.put(R.id.driver_sl, 74);
        sViewsWithIds.put(R.id.cv_driver, 75);
        sViewsWithIds.put(R.id.driver_ll, 76);
        sViewsWithIds.put(R.id.tv_driver_name, 77);
        sViewsWithIds.put(R.id.tv_driver_mno, 78);
        sViewsWithIds.put(R.id.contractor_ll, 79);
        sViewsWithIds.put(R.id.tv_contractor_name, 80);
        sViewsWithIds.put(R.id.tv_contractor_mno, 81);
        sViewsWithIds.put(R.id.ev_parameters_rl, 82);
        sViewsWithIds.put(R.id.soc_count_tv, 83);
        sViewsWithIds.put(R.id.vertical_view, 84);
        sViewsWithIds.put(R.id.soh_count_tv, 85);
        sViewsWithIds.put(R.id.vertical_view1, 86);
        sViewsWithIds.put(R.id.sop_count_tv, 87);
        sViewsWithIds.put(R.id.elapsed_carview, 88);
        sViewsWithIds.put(R.id.total_elapsed_time_tv, 89);
        sViewsWithIds.put(R.id.estmated_time_tv, 90);
        sViewsWithIds.put(R.id.remaining_distance_tv, 91);
        sViewsWithIds.put(R.id.trip_ll, 92);
        sViewsWithIds.put(R.id.trips_sl, 93);
        sViewsWithIds.put(R.id.trip_cv, 94);
        sViewsWithIds.put(R.id.booking_id_tv, 95);
        sViewsWithIds.put(R.id.trip_status_tv, 96);
        sViewsWithIds.put(R.id.vehicle_status_iv, 97);
        sViewsWithIds.put(R.id.pickup_point_tv, 98);
        sViewsWithIds.put(R.id.view_stops_iv, 99);
        sViewsWithIds.put(R.id.touch_points_stops_count_tv, 100);
        sViewsWithIds.put(R.id.touchpoint_count_tv, 101);
        sViewsWithIds.put(R.id.touchpoint0_ll, 102);
        sViewsWithIds.put(R.id.touchpoint0_redlineView, 103);
        sViewsWithIds.put(R.id.touchpoint0_dottedRedView, 104);
        sViewsWithIds.put(R.id.touchpoints_horizontal_rv, 105);
        sViewsWithIds.put(R.id.total_time_touchpoint_ll, 106);
        sViewsWithIds.put(R.id.pending_iv, 107);
        sViewsWithIds.put(R.id.total_time_touchpoint_tv, 108);
        sViewsWithIds.put(R.id.drop_point_tv, 109);
        sViewsWithIds.put(R.id.dotted_green_view, 110);
        sViewsWithIds.put(R.id.redline_view, 111);
        sViewsWithIds.put(R.id.dotted_red_view, 112);
        sViewsWithIds.put(R.id.start_address_tv, 113);
        sViewsWithIds.put(R.id.start_tv, 114);
        sViewsWithIds.put(R.id.start_time_tv, 115);
        sViewsWithIds.put(R.id.touchpoints_rv, 116);
        sViewsWithIds.put(R.id.destination_address_tv, 117);
        sViewsWithIds.put(R.id.end_at_tv, 118);
        sViewsWithIds.put(R.id.end_at_date_tv, 119);
        sViewsWithIds.put(R.id.arrow_down_iv, 120);
        sViewsWithIds.put(R.id.trips_planned_sl, 121);
        sViewsWithIds.put(R.id.trips_actual_sl, 122);
        sViewsWithIds.put(R.id.trip_planned_cv, 123);
        sViewsWithIds.put(R.id.planned_pickup_tms_tv, 124);
        sViewsWithIds.put(R.id.planned_destination_tms_tv, 125);
        sViewsWithIds.put(R.id.actual_cv, 126);
        sViewsWithIds.put(R.id.actual_time_ll, 127);
        sViewsWithIds.put(R.id.actual_pickup_tms_tv, 128);
        sViewsWithIds.put(R.id.actual_destination_tms_tv, 129);
        sViewsWithIds.put(R.id.trips_estimated_sl, 130);
        sViewsWithIds.put(R.id.estimated_cv, 131);
        sViewsWithIds.put(R.id.total_duration_tv, 132);
        sViewsWithIds.put(R.id.total_distance_tv, 133);
        sViewsWithIds.put(R.id.trip_not_avail_ll, 134);
        sViewsWithIds.put(R.id.empty_iv, 135);
        sViewsWithIds.put(R.id.empty_tv, 136);
        sViewsWithIds.put(R.id.iv_dongle_status, 137);
        sViewsWithIds.put(R.id.tv_dongle_status, 138);
        sViewsWithIds.put(R.id.iv_ignation, 139);
        sViewsWithIds.put(R.id.tv_ignition, 140);
        sViewsWithIds.put(R.id.iv_gps, 141);
        sViewsWithIds.put(R.id.tv_gps, 142);
        sViewsWithIds.put(R.id.iv_date_time, 143);
        sViewsWithIds.put(R.id.tv_date_time, 144);
        sViewsWithIds.put(R.id.iv_speed, 145);
        sViewsWithIds.put(R.id.tv_speed, 146);
        sViewsWithIds.put(R.id.iv_rpm, 147);
        sViewsWithIds.put(R.id.tv_rpm, 148);
        sViewsWithIds.put(R.id.weekLine, 149);
        sViewsWithIds.put(R.id.driverWeekLineTv, 150);
        sViewsWithIds.put(R.id.driverMonthLineGraphTV, 151);
        sViewsWithIds.put(R.id.barChart, 152);
        sViewsWithIds.put(R.id.weekBarTV, 153);
        sViewsWithIds.put(R.id.monthBarTV, 154);
        sViewsWithIds.put(R.id.upload_doc_ll, 155);
        // Slot 156 is the highest index in the table, which is why mapBindings is asked for 157
        // slots (0 through 156).
        sViewsWithIds.put(R.id.add_uploaded_doc_list_rv, 156);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView32;
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback148;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    /**
     * mapBindings walks the root's view tree and fills a 157-element Object array, using
     * sViewsWithIds for views found by id; the result goes straight to the private constructor.
     * bindingComponent may be null.
     */
    public VehicleDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 157, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and turns slots into typed view references; it must run only
     * through the public constructor, which supplies an array of the right size.
     */
    private VehicleDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange never
        // reporting a change. The casts that follow are listed in the parent constructor's
        // parameter order, so a slot index or type that does not match the layout throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[126]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[128]
            , (android.widget.LinearLayout) bindings[127]
            , (androidx.recyclerview.widget.RecyclerView) bindings[156]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[67]
            , (android.widget.ImageView) bindings[120]
            , (com.github.mikephil.charting.charts.BarChart) bindings[152]
            , (android.widget.TextView) bindings[95]
            , (android.widget.Button) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[75]
            , (androidx.cardview.widget.CardView) bindings[63]
            , (androidx.cardview.widget.CardView) bindings[61]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[59]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[117]
            , (android.widget.LinearLayout) bindings[71]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[73]
            , (android.view.View) bindings[110]
            , (android.view.View) bindings[112]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.TextView) bindings[151]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[74]
            , (android.widget.TextView) bindings[150]
            , (android.widget.TextView) bindings[109]
            , (androidx.cardview.widget.CardView) bindings[88]
            , (android.widget.ImageView) bindings[135]
            , (android.widget.TextView) bindings[136]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[118]
            , (androidx.cardview.widget.CardView) bindings[131]
            , (android.widget.TextView) bindings[90]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (android.widget.LinearLayout) bindings[82]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[49]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[51]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[56]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[143]
            , (android.widget.ImageView) bindings[137]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[141]
            , (android.widget.ImageView) bindings[139]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[147]
            , (android.widget.ImageView) bindings[145]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.TextView) bindings[154]
            , (android.widget.ImageView) bindings[107]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[124]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[111]
            , (android.widget.TextView) bindings[91]
            , (android.widget.RelativeLayout) bindings[40]
            , (androidx.core.widget.NestedScrollView) bindings[38]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[133]
            , (android.widget.TextView) bindings[132]
            , (android.widget.TextView) bindings[89]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.TextView) bindings[108]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[100]
            , (android.view.View) bindings[104]
            , (android.widget.LinearLayout) bindings[102]
            , (android.view.View) bindings[103]
            , (android.widget.TextView) bindings[101]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[105]
            , (androidx.recyclerview.widget.RecyclerView) bindings[116]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[45]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[70]
            , (androidx.cardview.widget.CardView) bindings[94]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.LinearLayout) bindings[134]
            , (androidx.cardview.widget.CardView) bindings[123]
            , (android.widget.TextView) bindings[96]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[122]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[130]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[121]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[93]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[144]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[142]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[140]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[146]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[68]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[155]
            , (android.widget.TextView) bindings[37]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[43]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[44]
            , (android.widget.ImageView) bindings[97]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[86]
            , (android.widget.ImageView) bindings[99]
            , (android.widget.TextView) bindings[153]
            , (com.github.mikephil.charting.charts.LineChart) bindings[149]
            , (android.widget.ImageView) bindings[5]
            );
        // Each tagged view from slots 0 to 35 has its tag reset to null once it is held in a
        // field, so the view no longer carries the tag that led mapBindings to it.
        this.copyIv.setTag(null);
        this.cvIgnitionLogs.setTag(null);
        this.cvTotalAlerts.setTag(null);
        this.cvTrackingHistory.setTag(null);
        this.evParametersCv.setTag(null);
        this.fleetStatusCv.setTag(null);
        this.fleetStatusIv.setTag(null);
        this.ibBack.setTag(null);
        this.ibChangeMap.setTag(null);
        this.ivContractorCall.setTag(null);
        this.ivDriverCall.setTag(null);
        this.ivMenu.setTag(null);
        this.locationTv.setTag(null);
        // Slot 0 is the layout root, a ConstraintLayout; like the other mboundView fields it is
        // held only in this class, not in the parent binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView31 = (android.widget.LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        // Assigned last although its slot is low; order here does not matter because each
        // assignment reads only its own slot.
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.recenterMapIv.setTag(null);
        this.simTrackingIv.setTag(null);
        this.totalGeofenceCv.setTag(null);
        this.totalTripsRl.setTag(null);
        this.touchpointOriginDesInfoLl.setTag(null);
        this.touchpointShowLl.setTag(null);
        this.touchpointVerticalLl.setTag(null);
        this.trackingIv.setTag(null);
        this.uploadDocIv.setTag(null);
        this.vehicleLlAddTrip.setTag(null);
        this.zoomMapIv.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback148 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 24);
        mCallback136 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 12);
        mCallback140 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 16);
        mCallback137 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 13);
        mCallback125 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 1);
        mCallback141 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 17);
        mCallback146 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 22);
        mCallback134 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 10);
        mCallback135 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 11);
        mCallback147 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 23);
        mCallback128 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 4);
        mCallback144 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 20);
        mCallback132 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 8);
        mCallback129 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 5);
        mCallback133 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 9);
        mCallback145 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 21);
        mCallback126 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 2);
        mCallback138 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 14);
        mCallback142 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 18);
        mCallback130 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 6);
        mCallback139 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 15);
        mCallback127 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 3);
        mCallback131 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 7);
        mCallback143 = new com.galsavik.fleetowner.generated.callback.OnClickListener(this, 19);
        // Marks the full-rebind bit and schedules a pass, so the first executeBindings attaches
        // all 24 listeners. Without it no view would get a click listener until something else
        // called invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so the all-ones initial value and any pending 0x1 bit
                // are replaced by 0x2 alone; since executeBindings acts only on 0x2, dropping 0x1
                // changes nothing it does.
                mDirtyFlags = 0x2L;
        }
        // Schedules a later executeBindings pass rather than running one here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks the same monitor that executeBindings uses when it snapshots and clears the flags,
        // so this never reads a half-updated value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // If the object passed with BR.viewModel is not a VehicleDetailsViewModel, this cast
            // throws ClassCastException; null passes through and clears the view model.
            setViewModel((com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel) variable);
        }
        else {
            // Returning false tells the caller the variable id does not belong to this layout, and
            // no state changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings tests only 0x2, so the pass this schedules
            // attaches nothing new. A new view model still takes effect because every click reads
            // mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a setViewModel or invalidateAll that arrives during
        // the pass sets bits again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction dirtyFlags is 0x2, so this block runs and every listener is
        // attached. After a later setViewModel alone dirtyFlags is 0x1, the block is skipped, and
        // the listeners already attached stay in place.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets the listener whose source id routes to its case: copyIv gets
            // mCallback131, so a tap on it reaches case 7 (131 − 124).
            this.copyIv.setOnClickListener(mCallback131);
            this.cvIgnitionLogs.setOnClickListener(mCallback137);
            this.cvTotalAlerts.setOnClickListener(mCallback139);
            this.cvTrackingHistory.setOnClickListener(mCallback136);
            this.evParametersCv.setOnClickListener(mCallback143);
            this.fleetStatusCv.setOnClickListener(mCallback134);
            this.fleetStatusIv.setOnClickListener(mCallback135);
            this.ibBack.setOnClickListener(mCallback125);
            this.ibChangeMap.setOnClickListener(mCallback127);
            this.ivContractorCall.setOnClickListener(mCallback142);
            this.ivDriverCall.setOnClickListener(mCallback141);
            this.ivMenu.setOnClickListener(mCallback126);
            this.locationTv.setOnClickListener(mCallback130);
            this.recenterMapIv.setOnClickListener(mCallback128);
            this.simTrackingIv.setOnClickListener(mCallback133);
            this.totalGeofenceCv.setOnClickListener(mCallback138);
            this.totalTripsRl.setOnClickListener(mCallback140);
            this.touchpointOriginDesInfoLl.setOnClickListener(mCallback144);
            this.touchpointShowLl.setOnClickListener(mCallback146);
            this.touchpointVerticalLl.setOnClickListener(mCallback145);
            this.trackingIv.setOnClickListener(mCallback132);
            this.uploadDocIv.setOnClickListener(mCallback147);
            this.vehicleLlAddTrip.setOnClickListener(mCallback148);
            this.zoomMapIv.setOnClickListener(mCallback129);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 24 each have a case; any other id matches none and the click does nothing.
        switch(sourceId) {
            // Reached from ibBack through mCallback125. It reads mViewModel once into a local so a
            // concurrent setViewModel cannot swap the object between the null test and the call.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, for example before setViewModel or after
                // setViewModel(null), the click is silently dropped.
                if (viewModelJavaLangObjectNull) {
                    // A null view has no id to forward, so the view model is not called.
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        // Passes the clicked view's resource id, so the back button's own id
                        // reaches onResorceClick.
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Reached from ivMenu through mCallback126 (126 − 124 = 2); the menu icon's id is
            // forwarded under the same null checks as case 1.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Reached from ibChangeMap through mCallback127; the view model gets that button's id,
            // and nothing happens while it is null.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Reached from recenterMapIv through mCallback128; the same single read of mViewModel
            // and the same two null tests apply.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Reached from zoomMapIv through mCallback129; only the view id travels onward, so the
            // view model must map ids to actions.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Reached from locationTv through mCallback130, a text view that receives a click
            // listener.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Reached from copyIv through mCallback131, the worked example in executeBindings: 131
            // − 124 gives this case 7.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Reached from trackingIv through mCallback132; with a view model present, its view id
            // is forwarded.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Reached from simTrackingIv through mCallback133; it behaves the same as trackingIv's
            // case except for which view id is passed.
            case 9: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Reached from fleetStatusCv through mCallback134, the card view; its icon
            // fleetStatusIv has a listener of its own in case 11.
            case 10: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Reached from fleetStatusIv through mCallback135, so a tap on the icon and a tap on
            // its card send different view ids.
            case 11: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Reached from cvTrackingHistory through mCallback136; the card's view id is what
            // onResorceClick receives.
            case 12: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Reached from cvIgnitionLogs through mCallback137.
            case 13: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // If setViewModel(null) ran before this tap, the test fails here and the
                // ignition-logs click has no effect.
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Reached from totalGeofenceCv through mCallback138, with the usual null checks on the
            // view model and the view.
            case 14: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Reached from cvTotalAlerts through mCallback139; the card's id is forwarded
            // unchanged.
            case 15: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Reached from totalTripsRl through mCallback140, a relative layout rather than a card
            // or an icon.
            case 16: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Reached from ivDriverCall through mCallback141; case 18 handles the contractor's
            // equivalent icon.
            case 17: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Reached from ivContractorCall through mCallback142; it is told apart from the driver
            // icon only by its view id.
            case 18: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Reached from evParametersCv through mCallback143.
            case 19: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Reached from touchpointOriginDesInfoLl through mCallback144, the first of three
            // touchpoint layouts with listeners (cases 20 to 22).
            case 20: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Reached from touchpointVerticalLl through mCallback145; the source ids 21 and 22 are
            // crossed relative to field order, since touchpointShowLl holds mCallback146.
            case 21: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Reached from touchpointShowLl through mCallback146; its view id goes to the view
            // model as in every other case.
            case 22: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Reached from uploadDocIv through mCallback147.
            case 23: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
            // Reached from vehicleLlAddTrip through mCallback148; 24 is the highest source id, so
            // this is the last case in the switch.
            case 24: {
                // localize variables for thread safety
                // viewModel
                com.galsavik.fleetowner.vehicle_profile.VehicleDetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // As in every case, a missing view model or a null clicked view ends the click
                // here without any call.
                if (viewModelJavaLangObjectNull) {
                    if (callbackArg_0 != null) {
                        // callbackArg_0.getId()
                        int callbackArg_0Getid = callbackArg_0.getId();
                        viewModel.onResorceClick(callbackArg_0.getId());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
