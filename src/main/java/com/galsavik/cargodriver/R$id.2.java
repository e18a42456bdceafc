/*
 * Declares integer identifier constants, one per name, which other code uses to refer to elements
 * by number instead of by string. Every field is a compile-time constant, so code that reads one
 * has the literal copied in when it is compiled and keeps no link to this class at run time.
 * Changing a value here therefore reaches a caller only once that caller is recompiled. The values
 * rise with the field names in ASCII order and are all distinct, so any of them can sit side by
 * side as switch case labels. No method, mutable state or call order is involved.
 */
package com.galsavik.cargodriver;

/**
 * Holds only static final int fields, so nothing here changes after class loading and no instance
 * is needed to read a value. The final modifier stops subclassing, so the set of names is exactly
 * what is listed below.
 */
public final class R$id {
  /**
   * Lowest value in the list. 0x7f0a0608 is 2131363336 in decimal: 0x7f0a0000 is 2131361792, and
   * 0x608 adds 1544. The top byte 0x7f is below 0x80, so this value and every later one stay
   * positive as a Java int. Comparisons and arithmetic on them need no sign handling.
   */
  public static final int left = 0x7f0a0608;

  /**
   * leftToRight (0x7f0a0609) and left_to_right (0x7f0a060a) differ only in spelling, yet they hold
   * different values. Referring code must use the exact name it expects, because the two are not
   * interchangeable. The camel-case name comes first and gets the lower number because 'T' (0x54)
   * sorts before '_' (0x5f) in ASCII.
   */
  public static final int leftToRight = 0x7f0a0609;

  public static final int left_to_right = 0x7f0a060a;

  public static final int legacy = 0x7f0a060b;

  public static final int length = 0x7f0a060c;

  public static final int length_title = 0x7f0a060d;

  public static final int licence_check_iv = 0x7f0a060e;

  /**
   * The value jumps from 0x7f0a060e to 0x7f0a0611, so 0x7f0a060f and 0x7f0a0610 have no name in
   * this class. Code must not derive one identifier from another by adding an offset, since the
   * step between neighbours is not always one.
   */
  public static final int licence_et = 0x7f0a0611;

  /**
   * A second jump of two follows, from 0x7f0a0611 to 0x7f0a0614. So licence_et + 1 is not
   * licence_num_rl, and licence_et + 3 is.
   */
  public static final int licence_num_rl = 0x7f0a0614;

  public static final int licence_number_tv = 0x7f0a0615;

  public static final int licence_rl = 0x7f0a0616;

  /**
   * 0x7f0a0617 is skipped between licence_rl (0x7f0a0616) and light. This is the third gap within
   * the first dozen names.
   */
  public static final int light = 0x7f0a0618;

  public static final int line1 = 0x7f0a0619;

  public static final int line3 = 0x7f0a061a;

  public static final int line_tv = 0x7f0a061b;

  public static final int line_view = 0x7f0a061c;

  public static final int linear = 0x7f0a061d;

  /**
   * linearLayout (0x7f0a061e) and linear_layout (0x7f0a0623) are separate identifiers. The
   * numbered and Compat names fall between them because a name sorts before its own extensions,
   * and '1' (0x31) and 'C' (0x43) both sort below '_'.
   */
  public static final int linearLayout = 0x7f0a061e;

  public static final int linearLayout1 = 0x7f0a061f;

  public static final int linearLayout2 = 0x7f0a0620;

  public static final int linearLayout3 = 0x7f0a0621;

  public static final int linearLayoutCompat = 0x7f0a0622;

  public static final int linear_layout = 0x7f0a0623;

  public static final int linear_layout_bottomsheet = 0x7f0a0624;

  public static final int linear_pdf = 0x7f0a0625;

  public static final int listMode = 0x7f0a0626;

  public static final int list_item = 0x7f0a0627;

  public static final int list_ll = 0x7f0a0628;

  public static final int list_rv = 0x7f0a0629;

  /**
   * llMainCategory and llSubCategory come before every ll_ name because uppercase letters sort
   * below '_'. The same rule places camel-case names ahead of underscore names throughout the
   * list.
   */
  public static final int llMainCategory = 0x7f0a062a;

  public static final int llSubCategory = 0x7f0a062b;

  /**
   * The ll_ names span 0x7f0a062c through 0x7f0a06eb, which is 192 values. Three of them carry no
   * name here (0x7f0a069e, 0x7f0a06a9 and 0x7f0a06ab), so the block holds 189 fields. A range test
   * over that span would also accept those three unnamed values.
   */
  public static final int ll_accident = 0x7f0a062c;

  public static final int ll_actionbar = 0x7f0a062d;

  public static final int ll_add = 0x7f0a062e;

  public static final int ll_add_adv_exp = 0x7f0a062f;

  public static final int ll_add_device = 0x7f0a0630;

  public static final int ll_add_more = 0x7f0a0631;

  public static final int ll_add_new_contractor = 0x7f0a0632;

  public static final int ll_add_new_customer = 0x7f0a0633;

  public static final int ll_add_new_driver = 0x7f0a0634;

  public static final int ll_add_new_location_config = 0x7f0a0635;

  public static final int ll_add_new_organization = 0x7f0a0636;

  public static final int ll_add_new_organization_customer = 0x7f0a0637;

  public static final int ll_add_new_route = 0x7f0a0638;

  public static final int ll_add_new_user = 0x7f0a0639;

  public static final int ll_add_new_vehicle = 0x7f0a063a;

  public static final int ll_add_trip = 0x7f0a063b;

  public static final int ll_addnew_trip_main = 0x7f0a063c;

  public static final int ll_alert_date = 0x7f0a063d;

  public static final int ll_alerttype = 0x7f0a063e;

  public static final int ll_all_vehicles = 0x7f0a063f;

  public static final int ll_app_tracking = 0x7f0a0640;

  public static final int ll_apply = 0x7f0a0641;

  public static final int ll_assign_vehicles = 0x7f0a0642;

  public static final int ll_assigned_car_crash = 0x7f0a0643;

  public static final int ll_assigned_geofence_item = 0x7f0a0644;

  public static final int ll_assigned_radius = 0x7f0a0645;

  public static final int ll_assigned_stop = 0x7f0a0646;

  public static final int ll_availability = 0x7f0a0647;

  public static final int ll_car_crash = 0x7f0a0648;

  public static final int ll_change_passcode = 0x7f0a0649;

  public static final int ll_color_picker = 0x7f0a064a;

  public static final int ll_color_picker_main = 0x7f0a064b;

  public static final int ll_confirmtrip_main = 0x7f0a064c;

  public static final int ll_connected = 0x7f0a064d;

  public static final int ll_connection_lost = 0x7f0a064e;

  public static final int ll_contractor = 0x7f0a064f;

  public static final int ll_create_return_trip = 0x7f0a0650;

  /**
   * The ll_dashboard_ names run without a gap from 0x7f0a0651 to 0x7f0a0663: 19 fields for 19
   * values. Within the tripstatus_scheduled group, the bare name comes first because it is a
   * prefix of the _last and _next names.
   */
  public static final int ll_dashboard_accident = 0x7f0a0651;

  public static final int ll_dashboard_cargo_gps = 0x7f0a0652;

  public static final int ll_dashboard_cargo_sim = 0x7f0a0653;

  public static final int ll_dashboard_collision_warning = 0x7f0a0654;

  public static final int ll_dashboard_error = 0x7f0a0655;

  public static final int ll_dashboard_harsh_braking = 0x7f0a0656;

  public static final int ll_dashboard_ignotion_trips = 0x7f0a0657;

  public static final int ll_dashboard_inside = 0x7f0a0658;

  public static final int ll_dashboard_no_zone_violation = 0x7f0a0659;

  public static final int ll_dashboard_outside = 0x7f0a065a;

  public static final int ll_dashboard_over_speeding = 0x7f0a065b;

  public static final int ll_dashboard_rapid_acceleration = 0x7f0a065c;

  public static final int ll_dashboard_sos = 0x7f0a065d;

  public static final int ll_dashboard_tripstatus_cancelled = 0x7f0a065e;

  public static final int ll_dashboard_tripstatus_complte = 0x7f0a065f;

  public static final int ll_dashboard_tripstatus_ongoing = 0x7f0a0660;

  public static final int ll_dashboard_tripstatus_scheduled = 0x7f0a0661;

  public static final int ll_dashboard_tripstatus_scheduled_last = 0x7f0a0662;

  public static final int ll_dashboard_tripstatus_scheduled_next = 0x7f0a0663;

  public static final int ll_default_speed_limit = 0x7f0a0664;

  public static final int ll_delete_geofence = 0x7f0a0665;

  public static final int ll_destination = 0x7f0a0666;

  public static final int ll_device_power = 0x7f0a0667;

  public static final int ll_device_status = 0x7f0a0668;

  public static final int ll_device_status_remove = 0x7f0a0669;

  public static final int ll_device_status_total = 0x7f0a066a;

  public static final int ll_devicepower_connected = 0x7f0a066b;

  public static final int ll_devicepower_dervice_status = 0x7f0a066c;

  public static final int ll_devicepower_disconnected = 0x7f0a066d;

  public static final int ll_devicestatus_removed = 0x7f0a066e;

  public static final int ll_disconnected = 0x7f0a066f;

  public static final int ll_done = 0x7f0a0670;

  public static final int ll_dongle_connect = 0x7f0a0671;

  public static final int ll_driver = 0x7f0a0672;

  public static final int ll_driver_add_trip = 0x7f0a0673;

  public static final int ll_driver_details = 0x7f0a0674;

  public static final int ll_driver_status = 0x7f0a0675;

  public static final int ll_driving_behaviour_alerts = 0x7f0a0676;

  public static final int ll_edit_contractor = 0x7f0a0677;

  public static final int ll_edit_customer = 0x7f0a0678;

  public static final int ll_edit_driver = 0x7f0a0679;

  public static final int ll_edit_geofence = 0x7f0a067a;

  public static final int ll_edit_organization = 0x7f0a067b;

  public static final int ll_edit_vehicle = 0x7f0a067c;

  public static final int ll_end_time = 0x7f0a067d;

  public static final int ll_enterotp = 0x7f0a067e;

  public static final int ll_epod_action = 0x7f0a067f;

  public static final int ll_epod_comment = 0x7f0a0680;

  public static final int ll_error_msg = 0x7f0a0681;

  public static final int ll_fixed = 0x7f0a0682;

  public static final int ll_fleet_geofence = 0x7f0a0683;

  public static final int ll_fr_request = 0x7f0a0684;

  public static final int ll_geofence_category = 0x7f0a0685;

  public static final int ll_geofence_item = 0x7f0a0686;

  public static final int ll_geofence_items = 0x7f0a0687;

  public static final int ll_geofence_name = 0x7f0a0688;

  public static final int ll_geofence_type = 0x7f0a0689;

  public static final int ll_geofencesatus = 0x7f0a068a;

  public static final int ll_global_items = 0x7f0a068b;

  public static final int ll_gongle_status = 0x7f0a068c;

  public static final int ll_googlemap_startNavigation = 0x7f0a068d;

  public static final int ll_gps_connected = 0x7f0a068e;

  public static final int ll_header_main = 0x7f0a068f;

  public static final int ll_icons = 0x7f0a0690;

  public static final int ll_idle = 0x7f0a0691;

  public static final int ll_ignition = 0x7f0a0692;

  public static final int ll_imei = 0x7f0a0693;

  public static final int ll_iteam = 0x7f0a0694;

  public static final int ll_jxpoler_startNavigation = 0x7f0a0695;

  public static final int ll_location = 0x7f0a0696;

  public static final int ll_logout = 0x7f0a0697;

  public static final int ll_main = 0x7f0a0698;

  public static final int ll_main_customer_location = 0x7f0a0699;

  public static final int ll_main_organization = 0x7f0a069a;

  public static final int ll_maintenance = 0x7f0a069b;

  public static final int ll_map = 0x7f0a069c;

  public static final int ll_message = 0x7f0a069d;

  /**
   * 0x7f0a069e is skipped after ll_message (0x7f0a069d), so ll_moving is two above ll_message.
   */
  public static final int ll_moving = 0x7f0a069f;

  public static final int ll_name = 0x7f0a06a0;

  public static final int ll_new_destination = 0x7f0a06a1;

  public static final int ll_no_sim_tracking = 0x7f0a06a2;

  public static final int ll_nodatafound = 0x7f0a06a3;

  public static final int ll_not_installed = 0x7f0a06a4;

  public static final int ll_not_reporting = 0x7f0a06a5;

  public static final int ll_odometer = 0x7f0a06a6;

  public static final int ll_odometer_reading = 0x7f0a06a7;

  public static final int ll_origin = 0x7f0a06a8;

  /**
   * ll_parent is 0x7f0a06aa, two above ll_origin at 0x7f0a06a8. 0x7f0a06a9 has no name here.
   */
  public static final int ll_parent = 0x7f0a06aa;

  /**
   * 0x7f0a06ab is also skipped, so ll_parent and ll_per_kg differ by two as well.
   */
  public static final int ll_per_kg = 0x7f0a06ac;

  public static final int ll_per_km = 0x7f0a06ad;

  public static final int ll_per_ton = 0x7f0a06ae;

  public static final int ll_planned_destination = 0x7f0a06af;

  public static final int ll_planned_origin = 0x7f0a06b0;

  public static final int ll_planned_stops = 0x7f0a06b1;

  public static final int ll_planned_trip = 0x7f0a06b2;

  public static final int ll_poi_main = 0x7f0a06b3;

  public static final int ll_portable_tracker = 0x7f0a06b4;

  public static final int ll_priority = 0x7f0a06b5;

  public static final int ll_provisioned = 0x7f0a06b6;

  public static final int ll_qr_scanner = 0x7f0a06b7;

  public static final int ll_radius = 0x7f0a06b8;

  public static final int ll_recycleview = 0x7f0a06b9;

  public static final int ll_reg_number = 0x7f0a06ba;

  public static final int ll_reset = 0x7f0a06bb;

  public static final int ll_ret_portable_tracker = 0x7f0a06bc;

  /**
   * ll_rt_app_tracking (0x7f0a06bd) and ll_rtt_app_tracking (0x7f0a06c4) differ by a single letter
   * but are distinct values. A mix-up between them compiles without complaint and only shows at
   * run time.
   */
  public static final int ll_rt_app_tracking = 0x7f0a06bd;

  public static final int ll_rt_fixed = 0x7f0a06be;

  public static final int ll_rt_fr_request = 0x7f0a06bf;

  public static final int ll_rt_per_kg = 0x7f0a06c0;

  public static final int ll_rt_per_km = 0x7f0a06c1;

  public static final int ll_rt_per_ton = 0x7f0a06c2;

  public static final int ll_rt_portable_tracker = 0x7f0a06c3;

  public static final int ll_rtt_app_tracking = 0x7f0a06c4;

  public static final int ll_rtt_fr_request = 0x7f0a06c5;

  public static final int ll_search = 0x7f0a06c6;

  public static final int ll_search_geofence = 0x7f0a06c7;

  public static final int ll_search_global = 0x7f0a06c8;

  public static final int ll_section_weight_2 = 0x7f0a06c9;

  public static final int ll_short_screen = 0x7f0a06ca;

  public static final int ll_sim_track_geofencesatus = 0x7f0a06cb;

  public static final int ll_speed = 0x7f0a06cc;

  public static final int ll_startNavigation = 0x7f0a06cd;

  public static final int ll_start_date = 0x7f0a06ce;

  public static final int ll_start_date_notavail = 0x7f0a06cf;

  public static final int ll_start_time = 0x7f0a06d0;

  public static final int ll_stop = 0x7f0a06d1;

  public static final int ll_stopped = 0x7f0a06d2;

  public static final int ll_task = 0x7f0a06d3;

  public static final int ll_time = 0x7f0a06d4;

  public static final int ll_total_time = 0x7f0a06d5;

  public static final int ll_traverse_geofence_main = 0x7f0a06d6;

  public static final int ll_trip = 0x7f0a06d7;

  public static final int ll_trip_alerts = 0x7f0a06d8;

  public static final int ll_trip_planeed = 0x7f0a06d9;

  public static final int ll_trip_start = 0x7f0a06da;

  public static final int ll_trip_totaldistance = 0x7f0a06db;

  public static final int ll_tripstart_date = 0x7f0a06dc;

  public static final int ll_tripstatus = 0x7f0a06dd;

  public static final int ll_unauthorized_halt = 0x7f0a06de;

  public static final int ll_upload_document = 0x7f0a06df;

  public static final int ll_user = 0x7f0a06e0;

  public static final int ll_vehical = 0x7f0a06e1;

  public static final int ll_vehicle_alerts = 0x7f0a06e2;

  public static final int ll_vehicle_contractor = 0x7f0a06e3;

  public static final int ll_vehicle_details = 0x7f0a06e4;

  public static final int ll_vehicle_search = 0x7f0a06e5;

  public static final int ll_vehicle_status = 0x7f0a06e6;

  public static final int ll_video = 0x7f0a06e7;

  public static final int ll_video1 = 0x7f0a06e8;

  public static final int ll_video2 = 0x7f0a06e9;

  public static final int ll_video3 = 0x7f0a06ea;

  /**
   * Last ll_ name, at 0x7f0a06eb. The next value, 0x7f0a06ec, goes to loaderLayout with no gap.
   */
  public static final int ll_video4 = 0x7f0a06eb;

  public static final int loaderLayout = 0x7f0a06ec;

  public static final int loading_progress_bar = 0x7f0a06ed;

  /**
   * loc_rl (0x7f0a06ee) and locationIv (0x7f0a06f0) leave 0x7f0a06ef unnamed. loc_rl sorts first
   * because '_' (0x5f) is below 'a' (0x61), which is the opposite of how '_' compares with
   * uppercase letters.
   */
  public static final int loc_rl = 0x7f0a06ee;

  public static final int locationIv = 0x7f0a06f0;

  /**
   * Follows locationIv because 'I' (0x49) sorts below '_'. So the camel-case name comes before
   * every location_ name, even though the underscore names share the longer prefix.
   */
  public static final int location_add_unauthorised_poi_cb = 0x7f0a06f1;

  public static final int location_cv = 0x7f0a06f2;

  public static final int location_email_et = 0x7f0a06f3;

  public static final int location_empty_iv = 0x7f0a06f4;

  public static final int location_erpcode_et = 0x7f0a06f5;

  public static final int location_et_search = 0x7f0a06f6;

  public static final int location_headertv = 0x7f0a06f7;

  public static final int location_ib_back = 0x7f0a06f8;

  public static final int location_img = 0x7f0a06f9;

  public static final int location_name_tv = 0x7f0a06fa;

  public static final int location_phone_et = 0x7f0a06fb;

  public static final int location_radius_et = 0x7f0a06fc;

  public static final int location_rv = 0x7f0a06fd;

  public static final int location_swipe_rl = 0x7f0a06fe;

  public static final int location_tv = 0x7f0a06ff;

  public static final int location_user_et = 0x7f0a0700;

  public static final int locations_ll_view = 0x7f0a0701;

  public static final int locations_rv = 0x7f0a0702;

  /**
   * This is the largest gap in the list. After locations_rv at 0x7f0a0702 the next value is
   * 0x7f0a0709, so six values, 0x7f0a0703 through 0x7f0a0708, have no name here.
   */
  public static final int long_idle_alert_linear_layout = 0x7f0a0709;

  public static final int long_idle_alert_value_text_view = 0x7f0a070a;

  public static final int long_stoppage_alert_linear_layout = 0x7f0a070b;

  public static final int long_stoppage_alert_value_text_view = 0x7f0a070c;

  public static final int longitude = 0x7f0a070d;

  public static final int longitude_et = 0x7f0a070e;

  public static final int longitude_tv = 0x7f0a070f;

  public static final int lottie_layer_name = 0x7f0a0710;

  public static final int low_battery_alert_linear_layout = 0x7f0a0711;

  public static final int low_battery_alert_value_text_view = 0x7f0a0712;

  /**
   * 0x7f0a0713 is skipped after low_battery_alert_value_text_view, so lvCategory is two above it.
   */
  public static final int lvCategory = 0x7f0a0714;

  public static final int lyt_route = 0x7f0a0715;

  public static final int lyt_rt_route = 0x7f0a0716;

  public static final int m3_side_sheet = 0x7f0a0717;

  public static final int mail_tv = 0x7f0a0718;

  /**
   * mainRl (0x7f0a0719) and main_rl (0x7f0a071c) are different identifiers three values apart.
   * Matching one does not match the other.
   */
  public static final int mainRl = 0x7f0a0719;

  public static final int main_layout = 0x7f0a071a;

  public static final int main_ll = 0x7f0a071b;

  public static final int main_rl = 0x7f0a071c;

  public static final int main_trip_ll = 0x7f0a071d;

  public static final int map = 0x7f0a071e;

  /**
   * map, mapView, map_map_view and map_view hold four distinct values, 0x7f0a071e, 0x7f0a071f,
   * 0x7f0a0723 and 0x7f0a0728. Each must be referenced by its own name. mapViewRl sits directly
   * after mapView because a name sorts before its extensions.
   */
  public static final int mapView = 0x7f0a071f;

  public static final int mapViewRl = 0x7f0a0720;

  public static final int map_cardview = 0x7f0a0721;

  public static final int map_ll = 0x7f0a0722;

  public static final int map_map_view = 0x7f0a0723;

  public static final int map_nestedscroll_view = 0x7f0a0724;

  public static final int map_play_btn = 0x7f0a0725;

  public static final int map_relative_layout = 0x7f0a0726;

  public static final int map_rl = 0x7f0a0727;

  public static final int map_view = 0x7f0a0728;

  public static final int marker_iv = 0x7f0a0729;

  public static final int market_second_drvsimstsll = 0x7f0a072a;

  public static final int marquee = 0x7f0a072b;

  public static final int masked = 0x7f0a072c;

  public static final int match_constraint = 0x7f0a072d;

  public static final int match_parent = 0x7f0a072e;

  /**
   * The material_ names run without a gap from 0x7f0a072f to 0x7f0a0749: 27 fields for 27 values.
   */
  public static final int material_aut = 0x7f0a072f;

  public static final int material_clock_display = 0x7f0a0730;

  public static final int material_clock_display_and_toggle = 0x7f0a0731;

  public static final int material_clock_face = 0x7f0a0732;

  public static final int material_clock_hand = 0x7f0a0733;

  public static final int material_clock_level = 0x7f0a0734;

  public static final int material_clock_period_am_button = 0x7f0a0735;

  public static final int material_clock_period_pm_button = 0x7f0a0736;

  public static final int material_clock_period_toggle = 0x7f0a0737;

  public static final int material_data_form_ll = 0x7f0a0738;

  public static final int material_form_ll = 0x7f0a0739;

  public static final int material_hour_text_input = 0x7f0a073a;

  public static final int material_hour_tv = 0x7f0a073b;

  public static final int material_label = 0x7f0a073c;

  public static final int material_list_rv = 0x7f0a073d;

  public static final int material_minute_text_input = 0x7f0a073e;

  public static final int material_minute_tv = 0x7f0a073f;

  public static final int material_textinput_timepicker = 0x7f0a0740;

  public static final int material_timepicker_cancel_button = 0x7f0a0741;

  public static final int material_timepicker_container = 0x7f0a0742;

  public static final int material_timepicker_mode_button = 0x7f0a0743;

  public static final int material_timepicker_ok_button = 0x7f0a0744;

  public static final int material_timepicker_view = 0x7f0a0745;

  public static final int material_tv = 0x7f0a0746;

  public static final int material_type_recycler_view = 0x7f0a0747;

  public static final int material_type_text_view = 0x7f0a0748;

  public static final int material_value_index = 0x7f0a0749;

  public static final int matrix = 0x7f0a074a;

  /**
   * The md_ names occupy 0x7f0a074b through 0x7f0a075a with no gap: 16 fields for 16 values.
   * Inside the group, camel-case suffixes follow the same ASCII order as the rest of the list, so
   * uppercase letters sort before lowercase ones.
   */
  public static final int md_buttonDefaultNegative = 0x7f0a074b;

  public static final int md_buttonDefaultNeutral = 0x7f0a074c;

  public static final int md_buttonDefaultPositive = 0x7f0a074d;

  public static final int md_content = 0x7f0a074e;

  public static final int md_contentListViewFrame = 0x7f0a074f;

  public static final int md_contentRecyclerView = 0x7f0a0750;

  public static final int md_contentScrollView = 0x7f0a0751;

  public static final int md_control = 0x7f0a0752;

  public static final int md_customViewFrame = 0x7f0a0753;

  public static final int md_icon = 0x7f0a0754;

  public static final int md_label = 0x7f0a0755;

  public static final int md_minMax = 0x7f0a0756;

  public static final int md_promptCheckbox = 0x7f0a0757;

  public static final int md_root = 0x7f0a0758;

  public static final int md_title = 0x7f0a0759;

  public static final int md_titleFrame = 0x7f0a075a;

  public static final int media_actions = 0x7f0a075b;

  public static final int menuRefresh_IV = 0x7f0a075c;

  public static final int menu_call = 0x7f0a075d;

  public static final int menu_cancel = 0x7f0a075e;

  public static final int menu_delete = 0x7f0a075f;

  public static final int menu_edit = 0x7f0a0760;

  public static final int menu_epod_delete = 0x7f0a0761;

  public static final int menu_epod_edit = 0x7f0a0762;

  public static final int menu_forwordtrip = 0x7f0a0763;

  public static final int menu_geofence = 0x7f0a0764;

  public static final int menu_hybrid_map = 0x7f0a0765;

  public static final int menu_iv = 0x7f0a0766;

  public static final int menu_none_map = 0x7f0a0767;

  public static final int menu_normal_map = 0x7f0a0768;

  public static final int menu_poi = 0x7f0a0769;

  public static final int menu_returntrip = 0x7f0a076a;

  public static final int menu_satellite_map = 0x7f0a076b;

  public static final int menu_terrain_map = 0x7f0a076c;

  public static final int menu_trip = 0x7f0a076d;

  public static final int message = 0x7f0a076e;

  public static final int messageText = 0x7f0a076f;

  public static final int message_tv = 0x7f0a0770;

  public static final int middle = 0x7f0a0771;

  public static final int mini = 0x7f0a0772;

  public static final int mins_tv = 0x7f0a0773;

  public static final int minutesPicker = 0x7f0a0774;

  public static final int mno_sharetrip_btn = 0x7f0a0775;

  public static final int mno_sharetrip_mno_tv = 0x7f0a0776;

  public static final int mno_sharetrip_revoke_btn = 0x7f0a0777;

  public static final int mobile_et = 0x7f0a0778;

  public static final int mobile_icon_iv = 0x7f0a0779;

  /**
   * mobile_number_et is 0x7f0a077b, two above mobile_icon_iv at 0x7f0a0779. 0x7f0a077a has no name
   * here.
   */
  public static final int mobile_number_et = 0x7f0a077b;

  /**
   * Skips 0x7f0a077c and 0x7f0a077d, so mobile_number_rv is three above mobile_number_et.
   */
  public static final int mobile_number_rv = 0x7f0a077e;

  /**
   * Skips 0x7f0a077f after mobile_number_rv. This is the last gap in the list, and every value
   * from here to the end is assigned.
   */
  public static final int mobileno_tv = 0x7f0a0780;

  public static final int mobilenumber_ll = 0x7f0a0781;

  public static final int mobilize_iv = 0x7f0a0782;

  public static final int mobilize_tv = 0x7f0a0783;

  public static final int modeof_closure_ll = 0x7f0a0784;

  public static final int modeof_closure_tv = 0x7f0a0785;

  public static final int monthBarTV = 0x7f0a0786;

  public static final int monthPicker = 0x7f0a0787;

  public static final int month_grid = 0x7f0a0788;

  public static final int month_navigation_bar = 0x7f0a0789;

  public static final int month_navigation_fragment_toggle = 0x7f0a078a;

  public static final int month_navigation_next = 0x7f0a078b;

  public static final int month_navigation_previous = 0x7f0a078c;

  public static final int month_title = 0x7f0a078d;

  public static final int more_ll = 0x7f0a078e;

  public static final int more_rt_ll = 0x7f0a078f;

  public static final int more_rt_tv = 0x7f0a0790;

  public static final int more_tv = 0x7f0a0791;

  public static final int motion_base = 0x7f0a0792;

  public static final int moving_indicators_rl = 0x7f0a0793;

  public static final int moving_indicators_title_tv = 0x7f0a0794;

  public static final int moving_rl = 0x7f0a0795;

  public static final int moving_title_tv = 0x7f0a0796;

  public static final int moving_tv = 0x7f0a0797;

  /**
   * The mtrl_ names fill 0x7f0a0798 through 0x7f0a07ae without a gap: 23 fields for 23 values.
   */
  public static final int mtrl_anchor_parent = 0x7f0a0798;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a0799;

  public static final int mtrl_calendar_days_of_week = 0x7f0a079a;

  public static final int mtrl_calendar_frame = 0x7f0a079b;

  public static final int mtrl_calendar_main_pane = 0x7f0a079c;

  public static final int mtrl_calendar_months = 0x7f0a079d;

  public static final int mtrl_calendar_selection_frame = 0x7f0a079e;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a079f;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a07a0;

  public static final int mtrl_card_checked_layer_id = 0x7f0a07a1;

  public static final int mtrl_child_content_container = 0x7f0a07a2;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a07a3;

  public static final int mtrl_motion_snapshot_view = 0x7f0a07a4;

  public static final int mtrl_picker_fullscreen = 0x7f0a07a5;

  public static final int mtrl_picker_header = 0x7f0a07a6;

  public static final int mtrl_picker_header_selection_text = 0x7f0a07a7;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a07a8;

  public static final int mtrl_picker_header_toggle = 0x7f0a07a9;

  public static final int mtrl_picker_text_input_date = 0x7f0a07aa;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a07ab;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a07ac;

  public static final int mtrl_picker_title_text = 0x7f0a07ad;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a07ae;

  public static final int multiply = 0x7f0a07af;

  public static final int myCheckBox = 0x7f0a07b0;

  public static final int name = 0x7f0a07b1;

  /**
   * nameTextView (0x7f0a07b2) and name_tv (0x7f0a07b4) are separate identifiers. name_et lies
   * between them, so they are not even neighbours.
   */
  public static final int nameTextView = 0x7f0a07b2;

  public static final int name_et = 0x7f0a07b3;

  public static final int name_tv = 0x7f0a07b4;

  /**
   * nav_about_us (0x7f0a07b5) and nav_aboutus (0x7f0a07b6) are distinct despite the near-identical
   * spelling. The underscore form sorts first because '_' is below 'u'. The nav_ names then run
   * without a gap to the end: 59 fields for 59 values.
   */
  public static final int nav_about_us = 0x7f0a07b5;

  public static final int nav_aboutus = 0x7f0a07b6;

  public static final int nav_aboutus_ll = 0x7f0a07b7;

  public static final int nav_add_photo = 0x7f0a07b8;

  public static final int nav_add_vehicle = 0x7f0a07b9;

  public static final int nav_add_vehicle_ll = 0x7f0a07ba;

  public static final int nav_alert_heat_map_ll = 0x7f0a07bb;

  public static final int nav_alerts_ll = 0x7f0a07bc;

  public static final int nav_app_wakkthrough_help_ll = 0x7f0a07bd;

  public static final int nav_assign_entity_ll = 0x7f0a07be;

  public static final int nav_auto_news = 0x7f0a07bf;

  public static final int nav_auto_news_ll = 0x7f0a07c0;

  public static final int nav_change_passcode = 0x7f0a07c1;

  public static final int nav_change_passcode_ll = 0x7f0a07c2;

  public static final int nav_configure_ll = 0x7f0a07c3;

  public static final int nav_configure_options_ll = 0x7f0a07c4;

  public static final int nav_contact_us_help_ll = 0x7f0a07c5;

  public static final int nav_contractors = 0x7f0a07c6;

  public static final int nav_contractors_ll = 0x7f0a07c7;

  public static final int nav_customer = 0x7f0a07c8;

  public static final int nav_customer_ll = 0x7f0a07c9;

  public static final int nav_data_analytics_ll = 0x7f0a07ca;

  public static final int nav_data_analytics_options_ll = 0x7f0a07cb;

  public static final int nav_deviceconnected_ll = 0x7f0a07cc;

  public static final int nav_distance_report = 0x7f0a07cd;

  public static final int nav_drivers = 0x7f0a07ce;

  public static final int nav_drivers_ll = 0x7f0a07cf;

  public static final int nav_faq = 0x7f0a07d0;

  public static final int nav_faq_ll = 0x7f0a07d1;

  public static final int nav_geofence = 0x7f0a07d2;

  public static final int nav_geofence_ll = 0x7f0a07d3;

  public static final int nav_global_help_ll = 0x7f0a07d4;

  public static final int nav_globle_ll = 0x7f0a07d5;

  public static final int nav_help = 0x7f0a07d6;

  public static final int nav_help_ll = 0x7f0a07d7;

  public static final int nav_help_options_ll = 0x7f0a07d8;

  public static final int nav_help_screen_ll = 0x7f0a07d9;

  public static final int nav_helpl = 0x7f0a07da;

  public static final int nav_licence_ll = 0x7f0a07db;

  public static final int nav_location_ll = 0x7f0a07dc;

  public static final int nav_logout = 0x7f0a07dd;

  public static final int nav_logout_ll = 0x7f0a07de;

  public static final int nav_market_place = 0x7f0a07df;

  public static final int nav_market_place_ll = 0x7f0a07e0;

  public static final int nav_name_tv = 0x7f0a07e1;

  public static final int nav_number_tv = 0x7f0a07e2;

  public static final int nav_order_creation = 0x7f0a07e3;

  public static final int nav_order_creation_ll = 0x7f0a07e4;

  public static final int nav_orders = 0x7f0a07e5;

  public static final int nav_payments = 0x7f0a07e6;

  public static final int nav_payments_ll = 0x7f0a07e7;

  public static final int nav_pdf_help_ll = 0x7f0a07e8;

  public static final int nav_poi = 0x7f0a07e9;

  public static final int nav_poi_ll = 0x7f0a07ea;

  public static final int nav_profile = 0x7f0a07eb;

  public static final int nav_profile_ll = 0x7f0a07ec;

  public static final int nav_reports_ll = 0x7f0a07ed;

  public static final int nav_role_tv = 0x7f0a07ee;

  /**
   * Highest value. 0x7f0a07ef is 2131363823 in decimal: 2131361792 plus 0x7ef, which is 2031. The
   * distance from left at 0x7f0a0608 is 0x1e7, or 487 steps, so the range covers 488 values. The
   * 468 fields and the 20 unnamed values together account for all 488.
   */
  public static final int nav_roles_ll = 0x7f0a07ef;
}
