/*
 * Holds a fixed set of int constants, each set from a hexadecimal literal in its declaration and
 * never changed afterwards. There are no methods and no mutable state, so no call order or setup
 * is needed before any field is read. Each field is a constant variable in Java's sense. A class
 * that reads one compiles the number into itself rather than fetching it from here at run time.
 * Names that appear to be misspelled are real field names and must be used exactly as written,
 * because a corrected spelling is a different identifier that will not compile.
 */
package com.galsavik.cargodriver;

/**
 * Resource identifier constants naming the view ids used across the app.
 */
public final class R$id {
    /**
     * Every field here has its value in its declaration, so each is a compile-time constant and
     * can be used as a switch case label. The values rise one by one with the names, and a step
     * of more than one leaves room for an id that this class does not list.
     */
    public static final int epod_image_rv = 0x7F0A0407;
    /**
     * The first value, 0x7F0A0407, is 2131362823 in decimal. Every literal in this class is below
     * 0x80000000, so each one fits in a positive int with no sign bit set. This holds only while
     * the leading byte stays 0x7F or lower.
     */
    public static final int epod_main_ll = 0x7F0A0408;
    public static final int epod_note_tv = 0x7F0A0409;
    public static final int epod_reached_tv = 0x7F0A040A;
    public static final int epod_redline_view = 0x7F0A040B;
    public static final int epod_rv = 0x7F0A040C;
    public static final int epod_start_address_tv = 0x7F0A040D;
    public static final int epod_start_time_tv = 0x7F0A040E;
    public static final int epod_tv = 0x7F0A040F;
    /**
     * escape is 0x7F0A0411 and epod_tv is 0x7F0A040F, so 0x7F0A0410 has no name in this class. A
     * new field that takes that value keeps the values rising with the names only if its name
     * sorts between epod_tv and escape.
     */
    public static final int escape = 0x7F0A0411;
    public static final int est_fare_tv = 0x7F0A0412;
    public static final int estimated_cv = 0x7F0A0413;
    public static final int estimated_kms_tv = 0x7F0A0414;
    public static final int estimated_time = 0x7F0A0415;
    public static final int estmated_time_tv = 0x7F0A0416;
    public static final int estmated_time_tv_tab = 0x7F0A0417;
    /**
     * The next six fields rise by two rather than one: 0x418, 0x41A, 0x41C, 0x41E, 0x420 and
     * 0x422. So 0x419, 0x41B, 0x41D, 0x41F, 0x421 and 0x423 are all unnamed here, and the step of
     * one resumes at et_aadhaar_number with 0x424.
     */
    public static final int et1 = 0x7F0A0418;
    public static final int et2 = 0x7F0A041A;
    public static final int et3 = 0x7F0A041C;
    public static final int et4 = 0x7F0A041E;
    public static final int et5 = 0x7F0A0420;
    public static final int et6 = 0x7F0A0422;
    /**
     * From et_aadhaar_number at 0x424 to ev_parameters_rl at 0x464, the values run with no gap,
     * giving 65 names for 65 consecutive values. Inserting a field anywhere in this stretch
     * therefore means giving it a value that some existing field already holds.
     */
    public static final int et_aadhaar_number = 0x7F0A0424;
    public static final int et_address = 0x7F0A0425;
    public static final int et_contact = 0x7F0A0426;
    public static final int et_contractor_name = 0x7F0A0427;
    public static final int et_current_reading = 0x7F0A0428;
    public static final int et_customer_name = 0x7F0A0429;
    public static final int et_driver_name = 0x7F0A042A;
    public static final int et_email = 0x7F0A042B;
    public static final int et_eta_touchpoint = 0x7F0A042C;
    public static final int et_fixed_total_amount = 0x7F0A042D;
    public static final int et_geofence_name = 0x7F0A042E;
    public static final int et_gst_number = 0x7F0A042F;
    /**
     * et_imei is 0x430, and et_imei1 through et_imei6 take 0x431 to 0x436. The plain name and the
     * six numbered names are seven different values, so a comparison against et_imei does not
     * match any of the numbered ones.
     */
    public static final int et_imei = 0x7F0A0430;
    public static final int et_imei1 = 0x7F0A0431;
    public static final int et_imei2 = 0x7F0A0432;
    public static final int et_imei3 = 0x7F0A0433;
    public static final int et_imei4 = 0x7F0A0434;
    public static final int et_imei5 = 0x7F0A0435;
    public static final int et_imei6 = 0x7F0A0436;
    public static final int et_license_expiry = 0x7F0A0437;
    public static final int et_license_number = 0x7F0A0438;
    public static final int et_location_name = 0x7F0A0439;
    public static final int et_mobile_number = 0x7F0A043A;
    public static final int et_name = 0x7F0A043B;
    public static final int et_odometer_reading = 0x7F0A043C;
    public static final int et_organization_name = 0x7F0A043D;
    public static final int et_other_docu = 0x7F0A043E;
    public static final int et_otp_password = 0x7F0A043F;
    public static final int et_per_kg_start_km = 0x7F0A0440;
    public static final int et_per_kg_total_amount = 0x7F0A0441;
    public static final int et_per_km_start_km = 0x7F0A0442;
    public static final int et_per_km_total_amount = 0x7F0A0443;
    public static final int et_per_ton_start_km = 0x7F0A0444;
    public static final int et_radius = 0x7F0A0445;
    public static final int et_rate_per_kg = 0x7F0A0446;
    public static final int et_rate_per_km = 0x7F0A0447;
    public static final int et_rate_per_ton = 0x7F0A0448;
    public static final int et_role_name = 0x7F0A0449;
    /**
     * The nine et_rt_ fields hold consecutive values from 0x44A to 0x452. A range test from
     * et_rt_current_reading to et_rt_total_ton would cover exactly these nine names, but only
     * while no other field is given a value inside that range.
     */
    public static final int et_rt_current_reading = 0x7F0A044A;
    public static final int et_rt_rate_per_kg = 0x7F0A044B;
    public static final int et_rt_rate_per_km = 0x7F0A044C;
    public static final int et_rt_rate_per_ton = 0x7F0A044D;
    public static final int et_rt_start_km = 0x7F0A044E;
    public static final int et_rt_total_freight_amount = 0x7F0A044F;
    public static final int et_rt_total_kg = 0x7F0A0450;
    public static final int et_rt_total_km = 0x7F0A0451;
    public static final int et_rt_total_ton = 0x7F0A0452;
    public static final int et_search = 0x7F0A0453;
    public static final int et_speed_limit = 0x7F0A0454;
    public static final int et_start_km = 0x7F0A0455;
    public static final int et_tag_name = 0x7F0A0456;
    public static final int et_total_freight_amount = 0x7F0A0457;
    public static final int et_total_kg = 0x7F0A0458;
    public static final int et_total_km = 0x7F0A0459;
    public static final int et_total_ton = 0x7F0A045A;
    public static final int et_trading_name = 0x7F0A045B;
    public static final int et_trip_duration = 0x7F0A045C;
    public static final int et_trip_id = 0x7F0A045D;
    public static final int et_vehicle_reg_no = 0x7F0A045E;
    public static final int eta_actual_time_text_view = 0x7F0A045F;
    public static final int eta_expected_time_text_view = 0x7F0A0460;
    public static final int eta_ll = 0x7F0A0461;
    public static final int eta_trip_status_text_view = 0x7F0A0462;
    public static final int ev_parameters_cv = 0x7F0A0463;
    public static final int ev_parameters_rl = 0x7F0A0464;
    /**
     * exit_poling_time_tv is 0x466 and ev_parameters_rl is 0x464, so 0x465 has no field. The
     * difference of two is the only sign of that unnamed value.
     */
    public static final int exit_poling_time_tv = 0x7F0A0466;
    public static final int expand_activities_button = 0x7F0A0467;
    public static final int expanded_menu = 0x7F0A0468;
    public static final int eye_icon = 0x7F0A0469;
    /**
     * fab_sos, like every id here, has its value from its declaration, so a lookup by this id does
     * not wait on class initialization.
     */
    public static final int fab_sos = 0x7F0A046A;
    public static final int fade = 0x7F0A046B;
    public static final int faq_layout = 0x7F0A046C;
    public static final int filename_tv = 0x7F0A046D;
    public static final int fill = 0x7F0A046E;
    public static final int fillRipple = 0x7F0A046F;
    /**
     * filled is 0x472 and fillRipple is 0x46F, a difference of three. That leaves 0x470 and 0x471
     * unnamed between them.
     */
    public static final int filled = 0x7F0A0472;
    public static final int filter_trips_rv = 0x7F0A0473;
    /**
     * fitCenter is 0x476 after filter_trips_rv at 0x473, so 0x474 and 0x475 are skipped. Further
     * down, fitXY at 0x47A follows fitStart at 0x478, leaving 0x479 without a name.
     */
    public static final int fitCenter = 0x7F0A0476;
    public static final int fitEnd = 0x7F0A0477;
    public static final int fitStart = 0x7F0A0478;
    public static final int fitXY = 0x7F0A047A;
    public static final int fixed = 0x7F0A047B;
    public static final int fl_cancel = 0x7F0A047C;
    public static final int fl_main_map = 0x7F0A047D;
    public static final int fl_static_map_iv = 0x7F0A047E;
    public static final int fleetOwner_upDoc = 0x7F0A047F;
    public static final int fleet_ignition_status_tv = 0x7F0A0480;
    public static final int fleet_owner_alert = 0x7F0A0481;
    public static final int fleet_owner_count_alert_civ = 0x7F0A0482;
    public static final int fleet_owner_date_time = 0x7F0A0483;
    public static final int fleet_owner_driver_passcode_IV = 0x7F0A0484;
    public static final int fleet_owner_icon = 0x7F0A0485;
    public static final int fleet_owner_latest_updated_time_tv = 0x7F0A0486;
    public static final int fleet_owner_passcode_IV = 0x7F0A0487;
    public static final int fleet_owner_passcode_ll = 0x7F0A0488;
    public static final int fleet_owner_vehicle_name = 0x7F0A0489;
    public static final int fleet_status_cv = 0x7F0A048A;
    public static final int fleet_status_iv = 0x7F0A048B;
    public static final int fleet_status_rl = 0x7F0A048C;
    public static final int fleet_status_sl = 0x7F0A048D;
    public static final int fleet_upload_document_profile_img = 0x7F0A048E;
    public static final int fleet_upload_document_webView_pdf = 0x7F0A048F;
    public static final int fleetowner_stops_map = 0x7F0A0490;
    public static final int fleetowner_truck_map = 0x7F0A0491;
    public static final int flip = 0x7F0A0492;
    public static final int floating = 0x7F0A0493;
    public static final int floating_image = 0x7F0A0494;
    public static final int follow_direction_button = 0x7F0A0495;
    public static final int follow_position_button = 0x7F0A0496;
    public static final int follow_system = 0x7F0A0497;
    public static final int footerView = 0x7F0A0498;
    public static final int footer_layout = 0x7F0A0499;
    public static final int forever = 0x7F0A049A;
    /**
     * form_cl is 0x49C and forever is 0x49A, so 0x49B is unnamed. From here through
     * gpsvehicle_empty_tv at 0x4FA, the 95 values run without a gap.
     */
    public static final int form_cl = 0x7F0A049C;
    public static final int forward_iv = 0x7F0A049D;
    public static final int fr_btn_cancel = 0x7F0A049E;
    public static final int fr_btn_sed_req = 0x7F0A049F;
    public static final int fr_cancel_iv = 0x7F0A04A0;
    public static final int fr_custom_status = 0x7F0A04A1;
    public static final int fr_data_ll = 0x7F0A04A2;
    public static final int fr_data_rv = 0x7F0A04A3;
    public static final int fr_details_ll = 0x7F0A04A4;
    /**
     * Each value in this class is larger than the one declared before it, so no two fields share a
     * value. Any of them can therefore sit together as case labels in one switch; two equal
     * constant labels would be a compile-time error.
     */
    public static final int fr_driver_name_tv = 0x7F0A04A5;
    public static final int fr_driver_trip_iv = 0x7F0A04A6;
    public static final int fr_ll = 0x7F0A04A7;
    public static final int fr_request_iv = 0x7F0A04A8;
    public static final int fr_request_type = 0x7F0A04A9;
    public static final int fr_status_tv = 0x7F0A04AA;
    public static final int fr_tend_iv = 0x7F0A04AB;
    public static final int fr_tend_ll = 0x7F0A04AC;
    public static final int fr_time_stamp = 0x7F0A04AD;
    public static final int fr_tripend__value_text_view = 0x7F0A04AE;
    public static final int fr_tripend_linear_layout = 0x7F0A04AF;
    public static final int fr_tripstart_linear_layout = 0x7F0A04B0;
    public static final int fr_tripstart_value_text_view = 0x7F0A04B1;
    public static final int fr_tstart_iv = 0x7F0A04B2;
    public static final int fragment1 = 0x7F0A04B3;
    /**
     * A class that reads fragment_container_view_tag holds the number 0x7F0A04B4 in its own
     * compiled code. Changing this literal has no effect on that class until it is recompiled as
     * well.
     */
    public static final int fragment_container_view_tag = 0x7F0A04B4;
    public static final int fragment_help_screen_bell_rl = 0x7F0A04B5;
    public static final int fragment_help_screen_dashboard_rl = 0x7F0A04B6;
    public static final int fragment_help_screen_menu_rl = 0x7F0A04B7;
    public static final int fragment_help_screen_myfleet_rl = 0x7F0A04B8;
    public static final int fragment_help_screen_tracking_rl = 0x7F0A04B9;
    public static final int fragment_help_screen_trip_rl = 0x7F0A04BA;
    public static final int fragment_ignition_container = 0x7F0A04BB;
    public static final int fragment_trips_container = 0x7F0A04BC;
    public static final int frameLayout = 0x7F0A04BD;
    public static final int frameLayout2 = 0x7F0A04BE;
    public static final int freight_amount_text_view = 0x7F0A04BF;
    public static final int frequency_rl = 0x7F0A04C0;
    public static final int frost = 0x7F0A04C1;
    public static final int fsts_ll = 0x7F0A04C2;
    public static final int fsts_tv = 0x7F0A04C3;
    public static final int fuel_sensor_iv = 0x7F0A04C4;
    public static final int fullScreen_fl = 0x7F0A04C5;
    public static final int fullscreen_header = 0x7F0A04C6;
    public static final int generate_ll = 0x7F0A04C7;
    public static final int generate_otp_btn = 0x7F0A04C8;
    public static final int generate_report_ll = 0x7F0A04C9;
    /**
     * The geo_fence_ and geofence_ prefixes are spelled differently, so they sort apart. The three
     * geo_fence_ names take 0x4CA through 0x4CE, and the geofence_ names follow from 0x4CF.
     */
    public static final int geo_fence_breach_alert_linear_layout = 0x7F0A04CA;
    public static final int geo_fence_breach_alert_value_text_view = 0x7F0A04CB;
    public static final int geo_fence_map = 0x7F0A04CC;
    public static final int geo_fence_speed_violation_alert_linear_layout = 0x7F0A04CD;
    public static final int geo_fence_speed_violation_alert_value_text_view = 0x7F0A04CE;
    public static final int geofence_alerts_nestedSrollView = 0x7F0A04CF;
    public static final int geofence_btn_done = 0x7F0A04D0;
    public static final int geofence_detention_alert_linear_layout = 0x7F0A04D1;
    public static final int geofence_detention_alert_value_text_view = 0x7F0A04D2;
    public static final int geofence_empty_iv = 0x7F0A04D3;
    public static final int geofence_empty_ll = 0x7F0A04D4;
    public static final int geofence_empty_tv = 0x7F0A04D5;
    public static final int geofence_name_tv = 0x7F0A04D6;
    public static final int geofence_overspeed_alert_linear_layout = 0x7F0A04D7;
    public static final int geofence_overspeed_alert_value_text_view = 0x7F0A04D8;
    public static final int geofence_recycler_view = 0x7F0A04D9;
    public static final int geofence_rl = 0x7F0A04DA;
    public static final int geofence_search_et = 0x7F0A04DB;
    public static final int geofence_search_ll = 0x7F0A04DC;
    public static final int geofence_searchcard_view = 0x7F0A04DD;
    public static final int geofence_sl = 0x7F0A04DE;
    public static final int geofence_tv = 0x7F0A04DF;
    public static final int geofence_vehicles_rv = 0x7F0A04E0;
    public static final int geofence_wise_fleetcount_tv = 0x7F0A04E1;
    public static final int geofencewise_fleet_rv = 0x7F0A04E2;
    public static final int getDirectionsBtn = 0x7F0A04E3;
    public static final int ghost_view = 0x7F0A04E4;
    public static final int ghost_view_holder = 0x7F0A04E5;
    public static final int give_us_a_review_landmine_button = 0x7F0A04E6;
    public static final int give_us_a_review_landmine_main_layout = 0x7F0A04E7;
    public static final int give_us_a_review_landmine_text_1 = 0x7F0A04E8;
    public static final int give_us_a_review_landmine_text_2 = 0x7F0A04E9;
    public static final int glide_custom_view_target_tag = 0x7F0A04EA;
    public static final int global_search_ll = 0x7F0A04EB;
    public static final int goLiveButton = 0x7F0A04EC;
    public static final int go_ll = 0x7F0A04ED;
    public static final int gone = 0x7F0A04EE;
    public static final int goods_type_ll = 0x7F0A04EF;
    public static final int goods_type_rv = 0x7F0A04F0;
    public static final int goods_type_tv = 0x7F0A04F1;
    public static final int google_pay_rb = 0x7F0A04F2;
    public static final int gps_icon_iv = 0x7F0A04F3;
    public static final int gps_iv = 0x7F0A04F4;
    public static final int gps_ll = 0x7F0A04F5;
    public static final int gps_status_tv = 0x7F0A04F6;
    public static final int gps_vehicle_selectall_ll = 0x7F0A04F7;
    public static final int gpsvehicle_empty_iv = 0x7F0A04F8;
    public static final int gpsvehicle_empty_ll = 0x7F0A04F9;
    public static final int gpsvehicle_empty_tv = 0x7F0A04FA;
    /**
     * graphicOverlay is 0x4FD and gpsvehicle_empty_tv is 0x4FA, so 0x4FB and 0x4FC are unnamed.
     * That is a difference of three between neighbouring fields.
     */
    public static final int graphicOverlay = 0x7F0A04FD;
    public static final int green_indicators_iv = 0x7F0A04FE;
    public static final int green_iv = 0x7F0A04FF;
    public static final int green_line_with_vehicle = 0x7F0A0500;
    public static final int grey_indicators_iv = 0x7F0A0501;
    public static final int grey_iv = 0x7F0A0502;
    public static final int grey_line_with_vehicle = 0x7F0A0503;
    public static final int group_divider = 0x7F0A0504;
    /**
     * halt_poling_time_tv is 0x50C while group_divider is 0x504. This is the widest gap in the
     * class: the seven values from 0x505 to 0x50B carry no name here.
     */
    public static final int halt_poling_time_tv = 0x7F0A050C;
    public static final int halt_time_alert_linear_layout = 0x7F0A050D;
    public static final int halt_time_text_view = 0x7F0A050E;
    public static final int hardware = 0x7F0A050F;
    public static final int harsh_braking_alert_linear_layout = 0x7F0A0510;
    public static final int harsh_braking_alert_value_text_view = 0x7F0A0511;
    public static final int header = 0x7F0A0512;
    public static final int header_title = 0x7F0A0513;
    public static final int header_tv = 0x7F0A0514;
    public static final int help_tv = 0x7F0A0515;
    public static final int hide_ime_id = 0x7F0A0516;
    public static final int hide_in_inspector_tag = 0x7F0A0517;
    /**
     * holder_ll is 0x519 after hide_in_inspector_tag at 0x517, so 0x518 is skipped. The order of
     * names is case-sensitive: homeAsUp and homeContainer sort after home and before honorRequest.
     */
    public static final int holder_ll = 0x7F0A0519;
    public static final int home = 0x7F0A051A;
    public static final int homeAsUp = 0x7F0A051B;
    public static final int homeContainer = 0x7F0A051C;
    public static final int honorRequest = 0x7F0A051D;
    public static final int horizontal = 0x7F0A051E;
    public static final int horizontal_only = 0x7F0A051F;
    public static final int hotel_search = 0x7F0A0520;
    public static final int hoursPicker = 0x7F0A0521;
    public static final int hybrid = 0x7F0A0522;
    public static final int ib_acknowledge = 0x7F0A0523;
    public static final int ib_alertback = 0x7F0A0524;
    public static final int ib_back = 0x7F0A0525;
    public static final int ib_back_main = 0x7F0A0526;
    public static final int ib_call = 0x7F0A0527;
    public static final int ib_call_customer = 0x7F0A0528;
    public static final int ib_call_driver = 0x7F0A0529;
    public static final int ib_change_map = 0x7F0A052A;
    public static final int ib_close = 0x7F0A052B;
    /**
     * ib_delivery_agent_logout is 0x52D and ib_close is 0x52B, so 0x52C has no name. The remaining
     * ib_ fields run without a gap up to ib_video_back at 0x541.
     */
    public static final int ib_delivery_agent_logout = 0x7F0A052D;
    public static final int ib_dongle = 0x7F0A052E;
    public static final int ib_geofence_back = 0x7F0A052F;
    public static final int ib_global_back = 0x7F0A0530;
    public static final int ib_gps = 0x7F0A0531;
    public static final int ib_ignation = 0x7F0A0532;
    public static final int ib_list = 0x7F0A0533;
    public static final int ib_menu_map = 0x7F0A0534;
    public static final int ib_over_speed_back = 0x7F0A0535;
    public static final int ib_paly_pause = 0x7F0A0536;
    public static final int ib_password = 0x7F0A0537;
    public static final int ib_qr = 0x7F0A0538;
    public static final int ib_qr_sacnner = 0x7F0A0539;
    public static final int ib_select_vehical_back = 0x7F0A053A;
    public static final int ib_show_route = 0x7F0A053B;
    public static final int ib_sim = 0x7F0A053C;
    public static final int ib_swap = 0x7F0A053D;
    public static final int ib_sync = 0x7F0A053E;
    public static final int ib_tag_back = 0x7F0A053F;
    public static final int ib_vehical_type_back = 0x7F0A0540;
    public static final int ib_video_back = 0x7F0A0541;
    /**
     * icon and image are ids with very short, common names. Every reference to R$id.icon
     * or R$id.image in the app resolves to this one field, whichever layout it came from.
     */
    public static final int icon = 0x7F0A0543;
    /**
     * icon is 0x543 and ib_video_back is 0x541, so 0x542 is unnamed. icon_frame and icon_group
     * then follow on from icon at 0x544 and 0x545.
     */
    public static final int icon_frame = 0x7F0A0544;
    public static final int icon_group = 0x7F0A0545;
    /**
     * icon_only is 0x547 after icon_group at 0x545, which leaves 0x546 without a field.
     */
    public static final int icon_only = 0x7F0A0547;
    public static final int idle_indicators_rl = 0x7F0A0548;
    public static final int idle_rl = 0x7F0A0549;
    public static final int idle_time_alert_linear_layout = 0x7F0A054A;
    public static final int idle_time_text_view = 0x7F0A054B;
    public static final int idle_title_indicators_tv = 0x7F0A054C;
    public static final int idle_title_tv = 0x7F0A054D;
    public static final int idle_tv = 0x7F0A054E;
    public static final int ifRoom = 0x7F0A054F;
    public static final int ifr_driver_request = 0x7F0A0550;
    public static final int ignition_alert_title_text_view = 0x7F0A0551;
    public static final int ignition_alert_value_text_view = 0x7F0A0552;
    public static final int ignition_alerts_linear_layout = 0x7F0A0553;
    public static final int ignition_ll = 0x7F0A0554;
    public static final int ignition_status_iv = 0x7F0A0555;
    public static final int ignition_status_tv = 0x7F0A0556;
    public static final int ignition_trip_ll = 0x7F0A0557;
    public static final int ignition_trips_count_tv = 0x7F0A0558;
    public static final int ignition_trips_iv = 0x7F0A0559;
    public static final int ignition_trips_tv = 0x7F0A055A;
    public static final int ignore = 0x7F0A055B;
    public static final int ignoreRequest = 0x7F0A055C;
    public static final int image = 0x7F0A055D;
    /**
     * imageView is 0x55E and imageView1 is 0x55F. These are two distinct values, so the unnumbered
     * name is not an alias for the first numbered one. imageView1 through imageView5 take the
     * consecutive values 0x55F to 0x563.
     */
    public static final int imageView = 0x7F0A055E;
    public static final int imageView1 = 0x7F0A055F;
    public static final int imageView2 = 0x7F0A0560;
    public static final int imageView3 = 0x7F0A0561;
    public static final int imageView4 = 0x7F0A0562;
    public static final int imageView5 = 0x7F0A0563;
    public static final int imageView_helip_myfleet = 0x7F0A0564;
    public static final int imageView_help_traking = 0x7F0A0565;
    public static final int image_ll = 0x7F0A0566;
    public static final int image_pdf = 0x7F0A0567;
    /**
     * imei_ll is 0x56B and image_pdf is 0x567, so 0x568, 0x569 and 0x56A are unnamed. The next
     * field, img_accident, is 0x56D, which skips 0x56C as well.
     */
    public static final int imei_ll = 0x7F0A056B;
    public static final int img_accident = 0x7F0A056D;
    public static final int img_assigned_accident = 0x7F0A056E;
    public static final int img_assigned_restricted = 0x7F0A056F;
    public static final int img_cross = 0x7F0A0570;
    public static final int img_cross_pick = 0x7F0A0571;
    public static final int img_face_recg_Fb = 0x7F0A0572;
    public static final int img_face_recg_Fb_main = 0x7F0A0573;
    public static final int img_preview_iv = 0x7F0A0574;
    public static final int img_restricted = 0x7F0A0575;
    public static final int img_un_halt = 0x7F0A0576;
    public static final int immediateStop = 0x7F0A0577;
    public static final int immobilizer_ll = 0x7F0A0578;
    /**
     * The imv_ fields run from imv_add at 0x579 to imv_ua_priority at 0x59B. That is a difference
     * of 0x22, or 34, so the 35 names fill 35 consecutive values with no gap.
     */
    public static final int imv_add = 0x7F0A0579;
    public static final int imv_alert_location = 0x7F0A057A;
    public static final int imv_cd_priority = 0x7F0A057B;
    public static final int imv_continous_running_location = 0x7F0A057C;
    public static final int imv_contractor_call = 0x7F0A057D;
    public static final int imv_cust_name = 0x7F0A057E;
    public static final int imv_detention_location = 0x7F0A057F;
    public static final int imv_dt_priority = 0x7F0A0580;
    public static final int imv_geofence_location = 0x7F0A0581;
    public static final int imv_geofence_priority = 0x7F0A0582;
    public static final int imv_geofence_speed_violation_location = 0x7F0A0583;
    public static final int imv_geofencee_location = 0x7F0A0584;
    public static final int imv_gsv_priority = 0x7F0A0585;
    public static final int imv_idle_location = 0x7F0A0586;
    public static final int imv_li_priority = 0x7F0A0587;
    public static final int imv_location = 0x7F0A0588;
    public static final int imv_ls_priority = 0x7F0A0589;
    public static final int imv_nd_priority = 0x7F0A058A;
    public static final int imv_nightdrive_location = 0x7F0A058B;
    public static final int imv_priority = 0x7F0A058C;
    public static final int imv_rd_priority = 0x7F0A058D;
    public static final int imv_remove = 0x7F0A058E;
    public static final int imv_remove_driver = 0x7F0A058F;
    public static final int imv_repeat_decrement = 0x7F0A0590;
    public static final int imv_repeat_increment = 0x7F0A0591;
    public static final int imv_rv_priority = 0x7F0A0592;
    public static final int imv_sb_priority = 0x7F0A0593;
    public static final int imv_ss_priority = 0x7F0A0594;
    public static final int imv_ssud_priority = 0x7F0A0595;
    public static final int imv_stoppage_location = 0x7F0A0596;
    public static final int imv_suddenstoppage_location = 0x7F0A0597;
    public static final int imv_ti_priority = 0x7F0A0598;
    public static final int imv_tracking_location = 0x7F0A0599;
    public static final int imv_traverse_geofence_main = 0x7F0A059A;
    public static final int imv_ua_priority = 0x7F0A059B;
    public static final int include_bottomsheet = 0x7F0A059C;
    public static final int included = 0x7F0A059D;
    public static final int indeterminate = 0x7F0A059E;
    public static final int indeterminate_pb = 0x7F0A059F;
    public static final int info = 0x7F0A05A0;
    public static final int info_ll = 0x7F0A05A1;
    public static final int info_rl = 0x7F0A05A2;
    public static final int inspection_slot_table_set = 0x7F0A05A3;
    public static final int invisible = 0x7F0A05A4;
    /**
     * inward is 0x5A7 and invisible is 0x5A4, leaving 0x5A5 and 0x5A6 without names.
     */
    public static final int inward = 0x7F0A05A7;
    public static final int is_pooling_container_tag = 0x7F0A05A8;
    public static final int italic = 0x7F0A05A9;
    public static final int item_ll = 0x7F0A05AA;
    public static final int item_touch_helper_previous_elevation = 0x7F0A05AB;
    public static final int item_view = 0x7F0A05AC;
    /**
     * iv_Configure_nav sorts before iv_ad because uppercase letters order before lowercase ones.
     * That is why it takes the lower value, 0x5AD. The iv_ group ends at
     * iv_video_alerts_req_pending, 0x5F4.
     */
    public static final int iv_Configure_nav = 0x7F0A05AD;
    public static final int iv_ad = 0x7F0A05AE;
    public static final int iv_add = 0x7F0A05AF;
    public static final int iv_add_more = 0x7F0A05B0;
    public static final int iv_arrow = 0x7F0A05B1;
    public static final int iv_assigned_geofence_type = 0x7F0A05B2;
    /**
     * iv_battery_status is 0x5B4 while iv_assigned_geofence_type is 0x5B2, so 0x5B3 is the one
     * unnamed value in the iv_ group. That group has 71 fields across 72 values.
     */
    public static final int iv_battery_status = 0x7F0A05B4;
    public static final int iv_call = 0x7F0A05B5;
    public static final int iv_cancel = 0x7F0A05B6;
    public static final int iv_clear_from = 0x7F0A05B7;
    public static final int iv_clear_to = 0x7F0A05B8;
    public static final int iv_close = 0x7F0A05B9;
    public static final int iv_contractor = 0x7F0A05BA;
    public static final int iv_contractor_call = 0x7F0A05BB;
    public static final int iv_customer_call = 0x7F0A05BC;
    public static final int iv_data_analytics_nav_dp = 0x7F0A05BD;
    public static final int iv_date_time = 0x7F0A05BE;
    public static final int iv_device_menu = 0x7F0A05BF;
    public static final int iv_deviceconnected = 0x7F0A05C0;
    public static final int iv_document = 0x7F0A05C1;
    public static final int iv_dongle = 0x7F0A05C2;
    public static final int iv_dongle_status = 0x7F0A05C3;
    public static final int iv_dr_driver_call = 0x7F0A05C4;
    public static final int iv_driver = 0x7F0A05C5;
    public static final int iv_driver_call = 0x7F0A05C6;
    public static final int iv_driver_status = 0x7F0A05C7;
    public static final int iv_edit = 0x7F0A05C8;
    public static final int iv_edit_customers = 0x7F0A05C9;
    public static final int iv_edit_org = 0x7F0A05CA;
    public static final int iv_filter = 0x7F0A05CB;
    public static final int iv_filter_ongoing = 0x7F0A05CC;
    public static final int iv_fr_scan = 0x7F0A05CD;
    public static final int iv_fr_status = 0x7F0A05CE;
    public static final int iv_geofence_type = 0x7F0A05CF;
    public static final int iv_gps = 0x7F0A05D0;
    public static final int iv_help_nav_dp = 0x7F0A05D1;
    public static final int iv_help_nav_dp_red_color = 0x7F0A05D2;
    public static final int iv_icon = 0x7F0A05D3;
    public static final int iv_ignation = 0x7F0A05D4;
    public static final int iv_image = 0x7F0A05D5;
    public static final int iv_live_total_alerts = 0x7F0A05D6;
    public static final int iv_location = 0x7F0A05D7;
    public static final int iv_map = 0x7F0A05D8;
    public static final int iv_menu = 0x7F0A05D9;
    public static final int iv_more = 0x7F0A05DA;
    public static final int iv_nav_data_analytics = 0x7F0A05DB;
    public static final int iv_nav_help = 0x7F0A05DC;
    public static final int iv_phone = 0x7F0A05DD;
    public static final int iv_profile = 0x7F0A05DE;
    public static final int iv_route = 0x7F0A05DF;
    public static final int iv_rpm = 0x7F0A05E0;
    public static final int iv_setting_nav = 0x7F0A05E1;
    public static final int iv_share = 0x7F0A05E2;
    public static final int iv_sim = 0x7F0A05E3;
    public static final int iv_simlive_total_alerts = 0x7F0A05E4;
    public static final int iv_speed = 0x7F0A05E5;
    public static final int iv_status = 0x7F0A05E6;
    public static final int iv_sync = 0x7F0A05E7;
    public static final int iv_trip_cancle = 0x7F0A05E8;
    public static final int iv_trip_cancle_bottom = 0x7F0A05E9;
    public static final int iv_trip_status = 0x7F0A05EA;
    public static final int iv_vechicle = 0x7F0A05EB;
    public static final int iv_vehicle = 0x7F0A05EC;
    public static final int iv_vehicle_type = 0x7F0A05ED;
    /**
     * iv_video1 to iv_video4 take the consecutive values 0x5EE through 0x5F1. Adding a fifth
     * numbered field with the next value would collide with iv_video_alerts at 0x5F2.
     */
    public static final int iv_video1 = 0x7F0A05EE;
    public static final int iv_video2 = 0x7F0A05EF;
    public static final int iv_video3 = 0x7F0A05F0;
    public static final int iv_video4 = 0x7F0A05F1;
    public static final int iv_video_alerts = 0x7F0A05F2;
    public static final int iv_video_alerts_req = 0x7F0A05F3;
    public static final int iv_video_alerts_req_pending = 0x7F0A05F4;
    public static final int journey_title_tv = 0x7F0A05F5;
    public static final int journey_tv = 0x7F0A05F6;
    public static final int jumpToEnd = 0x7F0A05F7;
    public static final int jumpToStart = 0x7F0A05F8;
    public static final int lL_webview = 0x7F0A05F9;
    public static final int labeled = 0x7F0A05FA;
    public static final int language_rv = 0x7F0A05FB;
    public static final int last = 0x7F0A05FC;
    public static final int last_dotted_red_view = 0x7F0A05FD;
    public static final int last_known_location_tv = 0x7F0A05FE;
    public static final int last_mile_reached_alert_linear_layout = 0x7F0A05FF;
    public static final int last_mile_reached_alert_value_text_view = 0x7F0A0600;
    /**
     * last_sim_location is 0x602 after last_mile_reached_alert_value_text_view at 0x600, so 0x601
     * is unnamed.
     */
    public static final int last_sim_location = 0x7F0A0602;
    public static final int latitude = 0x7F0A0603;
    public static final int latitude_et = 0x7F0A0604;
    public static final int latitue_tv = 0x7F0A0605;
    public static final int latlng_tv = 0x7F0A0606;
    /**
     * layout holds the largest value here, 0x7F0A0607, which is 2131363335 in decimal. The span
     * from 0x7F0A0407 to 0x7F0A0607 covers 513 values. The 478 fields take 478 of them and 35 are
     * left unnamed, so a field appended after layout keeps the rising order only with a value
     * above 0x7F0A0607.
     */
    public static final int layout = 0x7F0A0607;
}
