/*
 * Maps each drawable name to the integer ID that Android resource lookups take; other code passes
 * these ints to resource-loading calls instead of the names. Every member is a public static final
 * int set to a literal, so each is a compile-time constant. The Java compiler copies such
 * constants into every class that reads them, so a changed value only reaches callers that are
 * recompiled. Values rise steadily down the class in name order but skip some numbers, so no ID
 * should be computed from another by adding an offset.
 */
package com.galsavik.cargodriver;

/**
 * Has no behaviour, only constants and a private constructor, and it is final, so it is never
 * instantiated or subclassed from outside and callers read fields statically, as in
 * R$drawable.circle. Because each field is a constant expression, a switch over a drawable ID may
 * use these fields directly as case labels. Lookups by ID go through the Android resource system,
 * not through this class.
 */
public final class R$drawable {
  /**
   * 2131230764 is 0x7F08002C in hex; under the Android resource ID layout the top byte 0x7F is the
   * app package, the next byte 0x08 the resource type, and the low 16 bits 0x002C, which is 44,
   * the entry index. So the first entry named in this class is 44, not 0, and every later value
   * keeps the same 0x7F08 top half while the low half grows.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230764;
  
  /**
   * From here on each next field is usually exactly one higher, as 2131230764 then 2131230765
   * shows, but that holds only between neighbours with no gap; code must use the named constant
   * for each image rather than stepping from one ID to the next.
   */
  public static final int abc_action_bar_item_background_material = 2131230765;
  
  public static final int abc_btn_borderless_material = 2131230766;
  
  public static final int abc_btn_check_material = 2131230767;
  
  public static final int abc_btn_check_material_anim = 2131230768;
  
  /**
   * The _000 and _015 suffixes are part of the names only; the two IDs, 2131230769 and 2131230770,
   * differ by one, so the digits in a name say nothing about the distance between values.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230769;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230770;
  
  public static final int abc_btn_colored_material = 2131230771;
  
  public static final int abc_btn_default_mtrl_shape = 2131230772;
  
  public static final int abc_btn_radio_material = 2131230773;
  
  public static final int abc_btn_radio_material_anim = 2131230774;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230775;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230776;
  
  /**
   * Likewise _00001 and _00012 map to 2131230777 and 2131230778, adjacent IDs despite the
   * eleven-step difference in the suffix text.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230777;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230778;
  
  public static final int abc_cab_background_internal_bg = 2131230779;
  
  public static final int abc_cab_background_top_material = 2131230780;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230781;
  
  public static final int abc_control_background_material = 2131230782;
  
  public static final int abc_dialog_material_background = 2131230783;
  
  public static final int abc_edit_text_material = 2131230784;
  
  public static final int abc_ic_ab_back_material = 2131230785;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230786;
  
  public static final int abc_ic_clear_material = 2131230787;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230788;
  
  public static final int abc_ic_go_search_api_material = 2131230789;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230790;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230791;
  
  public static final int abc_ic_menu_overflow_material = 2131230792;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230793;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230794;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230795;
  
  public static final int abc_ic_search_api_material = 2131230796;
  
  public static final int abc_ic_voice_search_api_material = 2131230797;
  
  /**
   * The holo_dark and holo_light pairs here and below sort dark before light, so for each pair the
   * light ID is the dark ID plus one, for example 2131230798 and 2131230799, but only because no
   * other name falls between them.
   */
  public static final int abc_item_background_holo_dark = 2131230798;
  
  public static final int abc_item_background_holo_light = 2131230799;
  
  public static final int abc_list_divider_material = 2131230800;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230801;
  
  public static final int abc_list_focused_holo = 2131230802;
  
  public static final int abc_list_longpressed_holo = 2131230803;
  
  public static final int abc_list_pressed_holo_dark = 2131230804;
  
  public static final int abc_list_pressed_holo_light = 2131230805;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230806;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230807;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230808;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230809;
  
  public static final int abc_list_selector_holo_dark = 2131230810;
  
  public static final int abc_list_selector_holo_light = 2131230811;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230812;
  
  public static final int abc_popup_background_mtrl_mult = 2131230813;
  
  public static final int abc_ratingbar_indicator_material = 2131230814;
  
  public static final int abc_ratingbar_material = 2131230815;
  
  public static final int abc_ratingbar_small_material = 2131230816;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230817;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230818;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230819;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230820;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230821;
  
  public static final int abc_seekbar_thumb_material = 2131230822;
  
  public static final int abc_seekbar_tick_mark_material = 2131230823;
  
  public static final int abc_seekbar_track_material = 2131230824;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230825;
  
  public static final int abc_spinner_textfield_background_material = 2131230826;
  
  public static final int abc_star_black_48dp = 2131230827;
  
  public static final int abc_star_half_black_48dp = 2131230828;
  
  public static final int abc_switch_thumb_material = 2131230829;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230830;
  
  public static final int abc_tab_indicator_material = 2131230831;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230832;
  
  public static final int abc_text_cursor_material = 2131230833;
  
  public static final int abc_text_select_handle_left_mtrl = 2131230834;
  
  public static final int abc_text_select_handle_middle_mtrl = 2131230835;
  
  public static final int abc_text_select_handle_right_mtrl = 2131230836;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230837;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230838;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230839;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230840;
  
  public static final int abc_textfield_search_material = 2131230841;
  
  /**
   * Ends the abc_ run at 2131230842; the next field continues at 2131230843 with no gap.
   */
  public static final int abc_vector_test = 2131230842;
  
  public static final int amu_bubble_mask = 2131230843;
  
  /**
   * The next value jumps from 2131230844 to 2131230846, so no field in this class holds
   * 2131230845; a loop over a numeric ID range would hit a number with no name here.
   */
  public static final int amu_bubble_shadow = 2131230844;
  
  public static final int arrow_background = 2131230846;
  
  /**
   * Another skip: 2131230846 on the field before, 2131230848 here, so 2131230847 has no name in
   * this class.
   */
  public static final int avd_hide_password = 2131230848;
  
  public static final int avd_show_password = 2131230849;
  
  public static final int barcode_scanner = 2131230850;
  
  public static final int baseline_check_circle_outline_24 = 2131230851;
  
  /**
   * Jumps from 2131230851 to 2131230853, leaving 2131230852 unnamed; from here the IDs run one
   * apart for a long stretch up to 2131231121.
   */
  public static final int bg_button = 2131230853;
  
  public static final int bg_google_maps = 2131230854;
  
  public static final int bg_video_alerts_map = 2131230855;
  
  public static final int bg_video_not_playing = 2131230856;
  
  public static final int bg_video_playing = 2131230857;
  
  public static final int bg_video_playing_n = 2131230858;
  
  public static final int bg_video_selector = 2131230859;
  
  public static final int bonuspack_bubble = 2131230860;
  
  public static final int border_ripple_gray = 2131230861;
  
  public static final int bottom_sheet_corners_bg = 2131230862;
  
  public static final int bottomsheet_curve_grey = 2131230863;
  
  public static final int bottomsheet_curve_transparent = 2131230864;
  
  /**
   * The checkbox and radio states below each get their own ID even where the names differ only in
   * an animation suffix; picking the wrong one compiles fine and simply shows a different image.
   */
  public static final int btn_checkbox_checked_mtrl = 2131230865;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230866;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131230867;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230868;
  
  public static final int btn_moreinfo = 2131230869;
  
  public static final int btn_radio_off_mtrl = 2131230870;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131230871;
  
  public static final int btn_radio_on_mtrl = 2131230872;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131230873;
  
  public static final int button_bg = 2131230874;
  
  public static final int button_bg_curve_red = 2131230875;
  
  public static final int button_text_color = 2131230876;
  
  /**
   * Every name maps to one distinct int, and the int carries no meaning of its own beyond
   * identifying that resource to the lookup call.
   */
  public static final int cancel_fr = 2131230877;
  
  public static final int cancel_permission_button_bg = 2131230878;
  
  /**
   * The cargo_driver_ prefix here and the cargodriver_ prefix further down are separate names with
   * separate IDs; for example cargo_driver_badge_background is 2131230883 while
   * cargodriver_badge_background is 2131231061, 178 apart.
   */
  public static final int cargo_deliveries_person = 2131230879;
  
  public static final int cargo_driver__moving_small = 2131230880;
  
  public static final int cargo_driver_aboutus_tab_bg = 2131230881;
  
  public static final int cargo_driver_active_truck = 2131230882;
  
  /**
   * 2131230883 here differs from cargodriver_badge_background at 2131231061 and
   * fleetowner_badge_background at 2131231538; three similarly named fields, three unrelated ints.
   */
  public static final int cargo_driver_badge_background = 2131230883;
  
  public static final int cargo_driver_bottom_right_rounded_corner_30dp_white_bg = 2131230884;
  
  public static final int cargo_driver_chevron_double_right = 2131230885;
  
  public static final int cargo_driver_circle_background = 2131230886;
  
  public static final int cargo_driver_close_circle_outline = 2131230887;
  
  public static final int cargo_driver_corner_green_bg = 2131230888;
  
  public static final int cargo_driver_corner_light_grey_bg = 2131230889;
  
  public static final int cargo_driver_corner_light_pink_bg = 2131230890;
  
  public static final int cargo_driver_curve_grey = 2131230891;
  
  public static final int cargo_driver_curve_red = 2131230892;
  
  public static final int cargo_driver_data_not_showing_img = 2131230893;
  
  public static final int cargo_driver_dcm_truck = 2131230894;
  
  public static final int cargo_driver_dot = 2131230895;
  
  public static final int cargo_driver_dummy_petrol_bunk = 2131230896;
  
  public static final int cargo_driver_empty_truck = 2131230897;
  
  public static final int cargo_driver_faq = 2131230898;
  
  /**
   * The fail, pending and success variants below sort alphabetically, so their IDs run 2131230899,
   * 2131230900, 2131230901; code choosing one by status must name each field rather than add the
   * status to a base ID.
   */
  public static final int cargo_driver_fr_fail = 2131230899;
  
  public static final int cargo_driver_fr_pending = 2131230900;
  
  public static final int cargo_driver_fr_success = 2131230901;
  
  public static final int cargo_driver_green_dotted = 2131230902;
  
  public static final int cargo_driver_green_dotted_vertical_line = 2131230903;
  
  public static final int cargo_driver_green_vertical_filled_line = 2131230904;
  
  public static final int cargo_driver_grey = 2131230905;
  
  public static final int cargo_driver_help = 2131230906;
  
  public static final int cargo_driver_horizantal_more = 2131230907;
  
  public static final int cargo_driver_ic_about_us_email = 2131230908;
  
  /**
   * The email and phone fields sit next to each other only through sort order, 2131230908 and
   * 2131230909.
   */
  public static final int cargo_driver_ic_about_us_phone = 2131230909;
  
  public static final int cargo_driver_ic_accident = 2131230910;
  
  public static final int cargo_driver_ic_add = 2131230911;
  
  public static final int cargo_driver_ic_add_photo = 2131230912;
  
  public static final int cargo_driver_ic_add_vehicle = 2131230913;
  
  public static final int cargo_driver_ic_all_vehicles = 2131230914;
  
  public static final int cargo_driver_ic_book_online = 2131230915;
  
  public static final int cargo_driver_ic_bookmark_green = 2131230916;
  
  public static final int cargo_driver_ic_buy_gps = 2131230917;
  
  public static final int cargo_driver_ic_cellphone_off = 2131230918;
  
  public static final int cargo_driver_ic_check_circle_outline = 2131230919;
  
  public static final int cargo_driver_ic_collison_warming = 2131230920;
  
  public static final int cargo_driver_ic_continuousrunning = 2131230921;
  
  public static final int cargo_driver_ic_detention = 2131230922;
  
  public static final int cargo_driver_ic_distance = 2131230923;
  
  public static final int cargo_driver_ic_distance_im = 2131230924;
  
  public static final int cargo_driver_ic_document = 2131230925;
  
  public static final int cargo_driver_ic_dongle_removal = 2131230926;
  
  public static final int cargo_driver_ic_dotted_line_red = 2131230927;
  
  public static final int cargo_driver_ic_double_arrow_left = 2131230928;
  
  public static final int cargo_driver_ic_down_arrow = 2131230929;
  
  public static final int cargo_driver_ic_download = 2131230930;
  
  public static final int cargo_driver_ic_driver_distraction = 2131230931;
  
  public static final int cargo_driver_ic_driver_fatigue = 2131230932;
  
  public static final int cargo_driver_ic_drop_down = 2131230933;
  
  public static final int cargo_driver_ic_dtc = 2131230934;
  
  public static final int cargo_driver_ic_epod_upload = 2131230935;
  
  public static final int cargo_driver_ic_geofence = 2131230936;
  
  public static final int cargo_driver_ic_geofencespeedviolation = 2131230937;
  
  public static final int cargo_driver_ic_green_location_marker = 2131230938;
  
  public static final int cargo_driver_ic_halt_time = 2131230939;
  
  /**
   * This field, 2131230940, and the next, cargo_driver_ic_harshbreaking at 2131230941, are two
   * different names with two different IDs, so which one a caller uses decides which image is
   * shown.
   */
  public static final int cargo_driver_ic_harsh_braking = 2131230940;
  
  public static final int cargo_driver_ic_harshbreaking = 2131230941;
  
  public static final int cargo_driver_ic_idle_time = 2131230942;
  
  public static final int cargo_driver_ic_ignition_status = 2131230943;
  
  public static final int cargo_driver_ic_insurance = 2131230944;
  
  public static final int cargo_driver_ic_intialscreen = 2131230945;
  
  public static final int cargo_driver_ic_licence = 2131230946;
  
  public static final int cargo_driver_ic_line_green = 2131230947;
  
  public static final int cargo_driver_ic_line_red = 2131230948;
  
  /**
   * cargo_driver_ic_lo_battery at 2131230949 and cargo_driver_ic_low_battery at 2131230953 are
   * separate constants four apart; they are not aliases of each other.
   */
  public static final int cargo_driver_ic_lo_battery = 2131230949;
  
  public static final int cargo_driver_ic_location_marker = 2131230950;
  
  public static final int cargo_driver_ic_long_idle = 2131230951;
  
  public static final int cargo_driver_ic_long_stoppage = 2131230952;
  
  public static final int cargo_driver_ic_low_battery = 2131230953;
  
  public static final int cargo_driver_ic_magnify = 2131230954;
  
  public static final int cargo_driver_ic_market_place = 2131230955;
  
  public static final int cargo_driver_ic_menu_refresh = 2131230956;
  
  public static final int cargo_driver_ic_nightdrivealert = 2131230957;
  
  public static final int cargo_driver_ic_nogozone_violation = 2131230958;
  
  public static final int cargo_driver_ic_nostoppagezone_violation = 2131230959;
  
  /**
   * Alert-type icons in this block are picked by name; their IDs follow alphabetical order, not
   * any alert code, so an alert number can't be turned into one of these IDs by arithmetic.
   */
  public static final int cargo_driver_ic_over_speeding = 2131230960;
  
  public static final int cargo_driver_ic_panic_btn = 2131230961;
  
  public static final int cargo_driver_ic_pause = 2131230962;
  
  public static final int cargo_driver_ic_pdf = 2131230963;
  
  public static final int cargo_driver_ic_photo = 2131230964;
  
  public static final int cargo_driver_ic_play_button = 2131230965;
  
  public static final int cargo_driver_ic_point = 2131230966;
  
  public static final int cargo_driver_ic_privacy_policy_24 = 2131230967;
  
  public static final int cargo_driver_ic_process_bar = 2131230968;
  
  public static final int cargo_driver_ic_rapid_acceleration = 2131230969;
  
  public static final int cargo_driver_ic_route = 2131230970;
  
  /**
   * The active, deviation, inactive and violation route variants land at 2131230971 through
   * 2131230974 with cargo_driver_ic_route_deviation between active and inactive, so active and
   * inactive are two apart, not adjacent.
   */
  public static final int cargo_driver_ic_route_active = 2131230971;
  
  public static final int cargo_driver_ic_route_deviation = 2131230972;
  
  public static final int cargo_driver_ic_route_inactive = 2131230973;
  
  public static final int cargo_driver_ic_route_violation = 2131230974;
  
  public static final int cargo_driver_ic_running_time = 2131230975;
  
  public static final int cargo_driver_ic_seatbeltcomplaince = 2131230976;
  
  public static final int cargo_driver_ic_service = 2131230977;
  
  public static final int cargo_driver_ic_ssud = 2131230978;
  
  public static final int cargo_driver_ic_sts_breach = 2131230979;
  
  public static final int cargo_driver_ic_sudden_stoppage = 2131230980;
  
  /**
   * cargo_driver_ic_tamber_corrected at 2131230981 and cargo_driver_ic_tamper_corrected at
   * 2131230983 are distinct constants; cargo_driver_ic_tamper at 2131230982 sorts between them.
   */
  public static final int cargo_driver_ic_tamber_corrected = 2131230981;
  
  public static final int cargo_driver_ic_tamper = 2131230982;
  
  public static final int cargo_driver_ic_tamper_corrected = 2131230983;
  
  public static final int cargo_driver_ic_tamper_removed = 2131230984;
  
  public static final int cargo_driver_ic_timer = 2131230985;
  
  public static final int cargo_driver_ic_towing = 2131230986;
  
  public static final int cargo_driver_ic_trafficrulesvoilation = 2131230987;
  
  public static final int cargo_driver_ic_truck = 2131230988;
  
  public static final int cargo_driver_ic_truck_placeholder = 2131230989;
  
  public static final int cargo_driver_ic_tyres = 2131230990;
  
  public static final int cargo_driver_ic_untracked = 2131230991;
  
  public static final int cargo_driver_ic_upload = 2131230992;
  
  public static final int cargo_driver_ic_vender = 2131230993;
  
  public static final int cargo_driver_iccamera = 2131230994;
  
  public static final int cargo_driver_icon_backward = 2131230995;
  
  public static final int cargo_driver_icon_forward = 2131230996;
  
  public static final int cargo_driver_icon_on_duty = 2131230997;
  
  public static final int cargo_driver_ignition_curve_grey = 2131230998;
  
  public static final int cargo_driver_ignition_curve_red = 2131230999;
  
  public static final int cargo_driver_img_bg = 2131231000;
  
  /**
   * cargo_driver_insurance at 2131231001 and cargo_driver_insurence at 2131231002 are separate
   * fields, and cargo_driver_ic_insurance at 2131230944 is a third; each resolves to its own
   * resource.
   */
  public static final int cargo_driver_insurance = 2131231001;
  
  public static final int cargo_driver_insurence = 2131231002;
  
  public static final int cargo_driver_layers = 2131231003;
  
  public static final int cargo_driver_light = 2131231004;
  
  public static final int cargo_driver_line_stroke = 2131231005;
  
  public static final int cargo_driver_line_vertical = 2131231006;
  
  public static final int cargo_driver_loc = 2131231007;
  
  public static final int cargo_driver_loc_red = 2131231008;
  
  /**
   * The loc, loc_red and location names above and here take three consecutive IDs, 2131231007 to
   * 2131231009, only because nothing else sorts between them.
   */
  public static final int cargo_driver_location = 2131231009;
  
  public static final int cargo_driver_logout = 2131231010;
  
  public static final int cargo_driver_menu_icon = 2131231011;
  
  public static final int cargo_driver_nav_bar_state = 2131231012;
  
  public static final int cargo_driver_nav_bar_text_state = 2131231013;
  
  public static final int cargo_driver_oil = 2131231014;
  
  public static final int cargo_driver_person = 2131231015;
  
  public static final int cargo_driver_poi = 2131231016;
  
  public static final int cargo_driver_red = 2131231017;
  
  public static final int cargo_driver_red_dotted = 2131231018;
  
  public static final int cargo_driver_red_dotted_vertical_line = 2131231019;
  
  public static final int cargo_driver_red_line = 2131231020;
  
  public static final int cargo_driver_red_oval_bg = 2131231021;
  
  public static final int cargo_driver_red_rounded_corner_4dp = 2131231022;
  
  public static final int cargo_driver_red_vertical_filled_line = 2131231023;
  
  public static final int cargo_driver_red_vertical_line = 2131231024;
  
  /**
   * The rounded_corner_ fields carry size and colour in their names; their IDs, starting at
   * 2131231025, follow the text order, so a 30dp name comes before a 4dp one because the character
   * 3 sorts before 4.
   */
  public static final int cargo_driver_rounded_corner_2dp_outline_grey_white_bg = 2131231025;
  
  /**
   * Example of that text ordering: rounded_corner_2dp at 2131231025, then the 30dp fields at
   * 2131231026 to 2131231028, then the 4dp fields from 2131231029, then the 8dp fields from
   * 2131231034.
   */
  public static final int cargo_driver_rounded_corner_30dp_cancelled_bg = 2131231026;
  
  public static final int cargo_driver_rounded_corner_30dp_primary_bg = 2131231027;
  
  public static final int cargo_driver_rounded_corner_30dp_white_bg = 2131231028;
  
  public static final int cargo_driver_rounded_corner_4dp_app_blue_bg = 2131231029;
  
  public static final int cargo_driver_rounded_corner_4dp_cancelled_bg = 2131231030;
  
  public static final int cargo_driver_rounded_corner_4dp_outline_grey_white_bg = 2131231031;
  
  public static final int cargo_driver_rounded_corner_4dp_outline_red_white_bg = 2131231032;
  
  public static final int cargo_driver_rounded_corner_4dp_primary_bg = 2131231033;
  
  public static final int cargo_driver_rounded_corner_8dp_cancel_input_bg = 2131231034;
  
  public static final int cargo_driver_rounded_corner_8dp_primary_bg = 2131231035;
  
  public static final int cargo_driver_rounded_corner_8dp_theme_blue_bg = 2131231036;
  
  public static final int cargo_driver_rounded_corner_8dp_white_bg = 2131231037;
  
  public static final int cargo_driver_rounded_corner_grey_bg = 2131231038;
  
  public static final int cargo_driver_rounded_corner_navigation_bg = 2131231039;
  
  public static final int cargo_driver_rounded_corner_navigation_gray_bg = 2131231040;
  
  public static final int cargo_driver_rounded_corner_navigation_white_bg = 2131231041;
  
  public static final int cargo_driver_rounded_corner_outline_blue_white_bg = 2131231042;
  
  public static final int cargo_driver_rounded_corner_outline_bluewhite_bg = 2131231043;
  
  public static final int cargo_driver_rounded_corner_outline_drop_bg = 2131231044;
  
  public static final int cargo_driver_rounded_corner_primary_bg = 2131231045;
  
  public static final int cargo_driver_rounded_corner_trip_creation_bg = 2131231046;
  
  public static final int cargo_driver_sb_swipe_view_bg = 2131231047;
  
  public static final int cargo_driver_service_center = 2131231048;
  
  public static final int cargo_driver_small_btn_bg = 2131231049;
  
  public static final int cargo_driver_switch_text = 2131231050;
  
  public static final int cargo_driver_track_truck = 2131231051;
  
  public static final int cargo_driver_truck_image_placeholder = 2131231052;
  
  public static final int cargo_driver_tyres = 2131231053;
  
  public static final int cargo_driver_version = 2131231054;
  
  public static final int cargo_driver_vertical_dotted_line = 2131231055;
  
  public static final int cargo_driver_vertical_more = 2131231056;
  
  public static final int cargo_driver_voterid = 2131231057;
  
  public static final int cargo_driver_white_oval_bg = 2131231058;
  
  /**
   * cargo_face_detection_done is 2131231059 while face_detection_done further down is 2131231188;
   * the shorter name is a different resource ID.
   */
  public static final int cargo_face_detection_done = 2131231059;
  
  public static final int cargo_face_detection_failure = 2131231060;
  
  public static final int cargodriver_badge_background = 2131231061;
  
  public static final int cargodriver_empty_truck_placeholder = 2131231062;
  
  public static final int cargodriver_ic_calendar = 2131231063;
  
  public static final int cargodriver_ic_contractor = 2131231064;
  
  public static final int cargodriver_ic_date = 2131231065;
  
  public static final int cargodriver_ic_default_icon = 2131231066;
  
  public static final int cargodriver_ic_down_arrow = 2131231067;
  
  public static final int cargodriver_ic_notifications = 2131231068;
  
  public static final int cargodriver_ic_phone = 2131231069;
  
  public static final int cargodriver_ic_right_arrow = 2131231070;
  
  public static final int cargodriver_ic_syncs = 2131231071;
  
  public static final int cargodriver_ic_truck_placeholder_2 = 2131231072;
  
  public static final int cargodriver_ic_warning = 2131231073;
  
  /**
   * The four small vehicle-state icons here are not contiguous: idle 2131231074, moving
   * 2131231075, not_reported 2131231076, then stopped at 2131231083, seven above, with six
   * unrelated fields sorted between; a state-to-icon mapping must list each constant.
   */
  public static final int cargodriver_idle_small = 2131231074;
  
  public static final int cargodriver_moving_small = 2131231075;
  
  public static final int cargodriver_not_reported_small = 2131231076;
  
  public static final int cargodriver_poi_icon = 2131231077;
  
  public static final int cargodriver_record_voice_over_24 = 2131231078;
  
  public static final int cargodriver_rounded_corner_30dp_cancelled_bg = 2131231079;
  
  public static final int cargodriver_rounded_corner_5dp_primary_bg = 2131231080;
  
  public static final int cargodriver_rounded_corner_8dp_white_bg = 2131231081;
  
  public static final int cargodriver_rounded_corner_light_bg = 2131231082;
  
  public static final int cargodriver_stopped_small = 2131231083;
  
  /**
   * ongoing, past and upcoming tab icons take 2131231084, 2131231085 and 2131231086 in
   * alphabetical order, which is not the order tabs might appear on screen.
   */
  public static final int cargodriver_tab_ongoing_icon = 2131231084;
  
  public static final int cargodriver_tab_past_icon = 2131231085;
  
  public static final int cargodriver_tab_upcoming_icon = 2131231086;
  
  public static final int cargodriver_truck_image_placeholder = 2131231087;
  
  public static final int cargoplus = 2131231088;
  
  public static final int center = 2131231089;
  
  public static final int chevron_double_right = 2131231090;
  
  /**
   * The circle colour variants run 2131231091 to 2131231095 in name order, circle first and yellow
   * last.
   */
  public static final int circle = 2131231091;
  
  public static final int circle_green = 2131231092;
  
  public static final int circle_red = 2131231093;
  
  public static final int circle_white = 2131231094;
  
  public static final int circle_yellow = 2131231095;
  
  public static final int colorpickerview_ic_bubble_big = 2131231096;
  
  public static final int colorpickerview_ic_bubble_small = 2131231097;
  
  public static final int colorpickerview_wheel = 2131231098;
  
  public static final int common_full_open_on_phone = 2131231099;
  
  public static final int common_google_signin_btn_icon_dark = 2131231100;
  
  public static final int common_google_signin_btn_icon_dark_focused = 2131231101;
  
  public static final int common_google_signin_btn_icon_dark_normal = 2131231102;
  
  public static final int common_google_signin_btn_icon_dark_normal_background = 2131231103;
  
  public static final int common_google_signin_btn_icon_disabled = 2131231104;
  
  public static final int common_google_signin_btn_icon_light = 2131231105;
  
  public static final int common_google_signin_btn_icon_light_focused = 2131231106;
  
  public static final int common_google_signin_btn_icon_light_normal = 2131231107;
  
  public static final int common_google_signin_btn_icon_light_normal_background = 2131231108;
  
  /**
   * The text_ variants repeat the icon_ pattern eight entries later, for example icon_dark
   * 2131231100 and text_dark 2131231109, a distance that holds only while both runs have the same
   * members.
   */
  public static final int common_google_signin_btn_text_dark = 2131231109;
  
  public static final int common_google_signin_btn_text_dark_focused = 2131231110;
  
  public static final int common_google_signin_btn_text_dark_normal = 2131231111;
  
  public static final int common_google_signin_btn_text_dark_normal_background = 2131231112;
  
  public static final int common_google_signin_btn_text_disabled = 2131231113;
  
  public static final int common_google_signin_btn_text_light = 2131231114;
  
  public static final int common_google_signin_btn_text_light_focused = 2131231115;
  
  public static final int common_google_signin_btn_text_light_normal = 2131231116;
  
  public static final int common_google_signin_btn_text_light_normal_background = 2131231117;
  
  public static final int commons_ic_vender = 2131231118;
  
  public static final int custom_checkbox_theme = 2131231119;
  
  public static final int custom_thumb = 2131231120;
  
  /**
   * The next value jumps from 2131231121 to 2131231123, so 2131231122 has no field here.
   */
  public static final int custom_track = 2131231121;
  
  public static final int default_scroll_handle_bottom = 2131231123;
  
  public static final int default_scroll_handle_left = 2131231124;
  
  public static final int default_scroll_handle_right = 2131231125;
  
  /**
   * After 2131231126 the next field is 2131231128, so 2131231127 is unnamed in this class.
   */
  public static final int default_scroll_handle_top = 2131231126;
  
  public static final int design_fab_background = 2131231128;
  
  public static final int design_ic_visibility = 2131231129;
  
  public static final int design_ic_visibility_off = 2131231130;
  
  public static final int design_password_eye = 2131231131;
  
  public static final int design_snackbar_background = 2131231132;
  
  /**
   * device_1 is a single name with its own ID; the digit in it is not an index into a set of
   * device images.
   */
  public static final int device_1 = 2131231133;
  
  public static final int dialog_rounded_corder_white_bg = 2131231134;
  
  public static final int dialog_rounded_corner_light_blue_bg = 2131231135;
  
  /**
   * The direction_white_ run covers 2131231136 to 2131231175 with no gaps, forty consecutive IDs,
   * but their order is alphabetical, not the order of any turn or maneuver code.
   */
  public static final int direction_white_bearleft = 2131231136;
  
  public static final int direction_white_bearright = 2131231137;
  
  public static final int direction_white_continue = 2131231138;
  
  public static final int direction_white_exitleft = 2131231139;
  
  public static final int direction_white_exitright = 2131231140;
  
  public static final int direction_white_finish = 2131231141;
  
  public static final int direction_white_joinleft = 2131231142;
  
  public static final int direction_white_joinright = 2131231143;
  
  public static final int direction_white_keepleft = 2131231144;
  
  public static final int direction_white_keepright = 2131231145;
  
  /**
   * The angle fields sort as text, not as numbers: lh_120 2131231146, lh_150 2131231147, lh_180
   * 2131231148, lh_210, lh_240, lh_270 2131231151, then lh_30 2131231152, lh_300, lh_330, lh_60
   * 2131231155, lh_90 2131231156 and lh_uturn 2131231157.
   */
  public static final int direction_white_lh_120 = 2131231146;
  
  public static final int direction_white_lh_150 = 2131231147;
  
  public static final int direction_white_lh_180 = 2131231148;
  
  public static final int direction_white_lh_210 = 2131231149;
  
  public static final int direction_white_lh_240 = 2131231150;
  
  public static final int direction_white_lh_270 = 2131231151;
  
  /**
   * Because of that text order, an angle of 60 can't be reached from lh_30 by adding 60 divided by
   * 30 to 2131231152; that gives 2131231154, which is lh_330, while lh_60 is 2131231155.
   */
  public static final int direction_white_lh_30 = 2131231152;
  
  public static final int direction_white_lh_300 = 2131231153;
  
  public static final int direction_white_lh_330 = 2131231154;
  
  public static final int direction_white_lh_60 = 2131231155;
  
  public static final int direction_white_lh_90 = 2131231156;
  
  public static final int direction_white_lh_uturn = 2131231157;
  
  /**
   * The rh_ angle fields repeat the same text ordering, from rh_120 at 2131231158 to rh_uturn at
   * 2131231169, exactly twelve above each lh_ counterpart in the current set, for example lh_90
   * 2131231156 and rh_90 2131231168.
   */
  public static final int direction_white_rh_120 = 2131231158;
  
  public static final int direction_white_rh_150 = 2131231159;
  
  public static final int direction_white_rh_180 = 2131231160;
  
  public static final int direction_white_rh_210 = 2131231161;
  
  public static final int direction_white_rh_240 = 2131231162;
  
  public static final int direction_white_rh_270 = 2131231163;
  
  public static final int direction_white_rh_30 = 2131231164;
  
  public static final int direction_white_rh_300 = 2131231165;
  
  public static final int direction_white_rh_330 = 2131231166;
  
  public static final int direction_white_rh_60 = 2131231167;
  
  public static final int direction_white_rh_90 = 2131231168;
  
  public static final int direction_white_rh_uturn = 2131231169;
  
  /**
   * start, straight and takeferry sort after the rh_ group, at 2131231170, 2131231171 and
   * 2131231172.
   */
  public static final int direction_white_start = 2131231170;
  
  public static final int direction_white_straight = 2131231171;
  
  public static final int direction_white_takeferry = 2131231172;
  
  public static final int direction_white_turnleft = 2131231173;
  
  public static final int direction_white_turnright = 2131231174;
  
  public static final int direction_white_waypointreached = 2131231175;
  
  public static final int directions_bottomsheet_background = 2131231176;
  
  public static final int document_rounded_4dp_bg = 2131231177;
  
  /**
   * The selector and its _ios variant are adjacent, 2131231178 and 2131231179, but the next field
   * jumps to 2131231181.
   */
  public static final int double_date_picker_button_background_selector = 2131231178;
  
  public static final int double_date_picker_button_background_selector_ios = 2131231179;
  
  /**
   * 2131231181 follows 2131231179, so 2131231180 has no name here.
   */
  public static final int driver_poi_trip_creation = 2131231181;
  
  public static final int driver_sb_thumb_bg = 2131231182;
  
  public static final int driver_trip_cardrounded_corners = 2131231183;
  
  public static final int elock_logs = 2131231184;
  
  public static final int empty_circle = 2131231185;
  
  public static final int eu_speed_bg = 2131231186;
  
  /**
   * Jumps from 2131231186 to 2131231188, leaving 2131231187 unnamed; from here the IDs run one
   * apart without a break up to 2131231844.
   */
  public static final int face_detection_done = 2131231188;
  
  public static final int face_detection_failure = 2131231189;
  
  /**
   * feleet_owner_fr_pending at 2131231190 and fleet_owner_fr_pending at 2131231236 are two
   * distinct names with IDs 46 apart; the spelling decides which resource loads.
   */
  public static final int feleet_owner_fr_pending = 2131231190;
  
  public static final int feleet_owner_fr_success = 2131231191;
  
  /**
   * feleet_owner_frfail sorts after feleet_owner_fr_success because the character f sorts after _
   * in this ordering, giving 2131231192.
   */
  public static final int feleet_owner_frfail = 2131231192;
  
  public static final int flaticon_pdf_dummy = 2131231193;
  
  public static final int fleet_idle_round_corner_blue = 2131231194;
  
  /**
   * fleet_onwer_ fields form their own sorted group, between fleet_idle_ and fleet_owner_, with
   * IDs 2131231195 to 2131231199.
   */
  public static final int fleet_onwer_ic_password_show = 2131231195;
  
  public static final int fleet_onwer_ic_phone_on = 2131231196;
  
  public static final int fleet_onwer_icon_forward = 2131231197;
  
  public static final int fleet_onwer_jio_logo = 2131231198;
  
  public static final int fleet_onwer_red_oval_bg = 2131231199;
  
  /**
   * fleet_owner_ fields start at 2131231200 and continue through 2131231526, separate from the
   * later fleetowner_ group that begins at 2131231535.
   */
  public static final int fleet_owner_aboutus_tab_bg = 2131231200;
  
  public static final int fleet_owner_accident_prone = 2131231201;
  
  public static final int fleet_owner_adb = 2131231202;
  
  public static final int fleet_owner_addalert = 2131231203;
  
  public static final int fleet_owner_alert = 2131231204;
  
  public static final int fleet_owner_alert_email = 2131231205;
  
  public static final int fleet_owner_archive = 2131231206;
  
  public static final int fleet_owner_back_arrow = 2131231207;
  
  public static final int fleet_owner_blue_oval_bg = 2131231208;
  
  public static final int fleet_owner_bottom_right_corner_20dp_light_grey_bg = 2131231209;
  
  public static final int fleet_owner_circle_map = 2131231210;
  
  public static final int fleet_owner_circle_map_laste = 2131231211;
  
  /**
   * fleet_owner_close_circle_outline at 2131231212 and cargo_driver_close_circle_outline at
   * 2131230887 are different constants even though the suffix is the same.
   */
  public static final int fleet_owner_close_circle_outline = 2131231212;
  
  public static final int fleet_owner_corner_4dp_blue_bg = 2131231213;
  
  public static final int fleet_owner_corner_4dp_light_blue_bg = 2131231214;
  
  public static final int fleet_owner_corner_4dp_light_red_bg = 2131231215;
  
  public static final int fleet_owner_corner_4dp_red_bg = 2131231216;
  
  public static final int fleet_owner_corner_blue_bg = 2131231217;
  
  public static final int fleet_owner_corner_green_bg = 2131231218;
  
  public static final int fleet_owner_corner_light_grey_bg = 2131231219;
  
  public static final int fleet_owner_corner_light_pink_bg = 2131231220;
  
  public static final int fleet_owner_corner_red_bg = 2131231221;
  
  public static final int fleet_owner_curve_grey = 2131231222;
  
  public static final int fleet_owner_curve_red = 2131231223;
  
  public static final int fleet_owner_custom_info_bubble = 2131231224;
  
  public static final int fleet_owner_deactive_oval_bg = 2131231225;
  
  public static final int fleet_owner_detention = 2131231226;
  
  public static final int fleet_owner_distance = 2131231227;
  
  public static final int fleet_owner_driver = 2131231228;
  
  public static final int fleet_owner_driver_ic_intialscreen = 2131231229;
  
  public static final int fleet_owner_dummy_petrol_bunk = 2131231230;
  
  public static final int fleet_owner_ewb = 2131231231;
  
  public static final int fleet_owner_expand_more = 2131231232;
  
  public static final int fleet_owner_fast_forward = 2131231233;
  
  public static final int fleet_owner_fast_rewind = 2131231234;
  
  public static final int fleet_owner_fr_log = 2131231235;
  
  /**
   * fleet_owner_fr_pending here is 2131231236; compare feleet_owner_fr_pending at 2131231190 and
   * cargo_driver_fr_pending at 2131230900.
   */
  public static final int fleet_owner_fr_pending = 2131231236;
  
  public static final int fleet_owner_geofence = 2131231237;
  
  public static final int fleet_owner_geofence_speed_violation = 2131231238;
  
  public static final int fleet_owner_gray_bottom_shadow_bg = 2131231239;
  
  public static final int fleet_owner_gray_dotted = 2131231240;
  
  public static final int fleet_owner_gray_oval_with_paddding = 2131231241;
  
  public static final int fleet_owner_gray_top_shadow_bg = 2131231242;
  
  public static final int fleet_owner_green_car = 2131231243;
  
  public static final int fleet_owner_green_dotted = 2131231244;
  
  public static final int fleet_owner_green_line = 2131231245;
  
  public static final int fleet_owner_green_oval_bg = 2131231246;
  
  public static final int fleet_owner_green_oval_with_paddding = 2131231247;
  
  public static final int fleet_owner_green_vehicle = 2131231248;
  
  public static final int fleet_owner_green_vehicle_with_padding = 2131231249;
  
  public static final int fleet_owner_grey = 2131231250;
  
  public static final int fleet_owner_grey_oval_bg = 2131231251;
  
  public static final int fleet_owner_ic_abous_us_email = 2131231252;
  
  public static final int fleet_owner_ic_about_us = 2131231253;
  
  public static final int fleet_owner_ic_about_us_phone = 2131231254;
  
  public static final int fleet_owner_ic_accedental = 2131231255;
  
  public static final int fleet_owner_ic_accident = 2131231256;
  
  public static final int fleet_owner_ic_allowed_deviation = 2131231257;
  
  public static final int fleet_owner_ic_arrow_left = 2131231258;
  
  public static final int fleet_owner_ic_arrow_right = 2131231259;
  
  public static final int fleet_owner_ic_arrow_right_thin = 2131231260;
  
  public static final int fleet_owner_ic_auto_bazaar = 2131231261;
  
  public static final int fleet_owner_ic_autonews = 2131231262;
  
  public static final int fleet_owner_ic_baseline_close_24 = 2131231263;
  
  public static final int fleet_owner_ic_battery = 2131231264;
  
  public static final int fleet_owner_ic_bell_fr_logo = 2131231265;
  
  public static final int fleet_owner_ic_blue_all_vehicles = 2131231266;
  
  public static final int fleet_owner_ic_bookmark = 2131231267;
  
  public static final int fleet_owner_ic_bookmark_green = 2131231268;
  
  public static final int fleet_owner_ic_calendar_month = 2131231269;
  
  public static final int fleet_owner_ic_calendarview = 2131231270;
  
  public static final int fleet_owner_ic_callwhiledriving = 2131231271;
  
  public static final int fleet_owner_ic_cancel = 2131231272;
  
  public static final int fleet_owner_ic_cellphone_off = 2131231273;
  
  public static final int fleet_owner_ic_cellphone_on = 2131231274;
  
  public static final int fleet_owner_ic_celluler = 2131231275;
  
  public static final int fleet_owner_ic_check_circle = 2131231276;
  
  public static final int fleet_owner_ic_check_circle_outline = 2131231277;
  
  public static final int fleet_owner_ic_circle_add = 2131231278;
  
  public static final int fleet_owner_ic_clock = 2131231279;
  
  public static final int fleet_owner_ic_close_circle = 2131231280;
  
  /**
   * fleet_owner_ic_collison_warming at 2131231281 and the next field, with a trailing s, at
   * 2131231282 are separate resources.
   */
  public static final int fleet_owner_ic_collison_warming = 2131231281;
  
  public static final int fleet_owner_ic_collison_warmings = 2131231282;
  
  public static final int fleet_owner_ic_connected = 2131231283;
  
  public static final int fleet_owner_ic_continuousrunning = 2131231284;
  
  public static final int fleet_owner_ic_copy = 2131231285;
  
  public static final int fleet_owner_ic_current_location = 2131231286;
  
  public static final int fleet_owner_ic_current_location_active = 2131231287;
  
  public static final int fleet_owner_ic_custom_geofence_in_out = 2131231288;
  
  public static final int fleet_owner_ic_custom_info__cancel = 2131231289;
  
  public static final int fleet_owner_ic_customer = 2131231290;
  
  public static final int fleet_owner_ic_device_connected = 2131231291;
  
  public static final int fleet_owner_ic_device_disconnected = 2131231292;
  
  public static final int fleet_owner_ic_device_low_battery_alert = 2131231293;
  
  public static final int fleet_owner_ic_device_power_connected = 2131231294;
  
  public static final int fleet_owner_ic_device_power_disconnected = 2131231295;
  
  /**
   * The device status icons active, incactive, provisioned, removed and total take 2131231296 to
   * 2131231300 in name order, so the order is not a lifecycle order and must not be indexed by a
   * status number.
   */
  public static final int fleet_owner_ic_device_status_active = 2131231296;
  
  public static final int fleet_owner_ic_device_status_incactive = 2131231297;
  
  public static final int fleet_owner_ic_device_status_provisioned = 2131231298;
  
  public static final int fleet_owner_ic_device_status_removed = 2131231299;
  
  public static final int fleet_owner_ic_device_status_total = 2131231300;
  
  public static final int fleet_owner_ic_dialog_close = 2131231301;
  
  public static final int fleet_owner_ic_disconnected = 2131231302;
  
  public static final int fleet_owner_ic_distance = 2131231303;
  
  public static final int fleet_owner_ic_dongle_con_lost = 2131231304;
  
  public static final int fleet_owner_ic_dongle_green = 2131231305;
  
  public static final int fleet_owner_ic_dongle_inactive = 2131231306;
  
  public static final int fleet_owner_ic_dongle_off = 2131231307;
  
  public static final int fleet_owner_ic_dongle_status = 2131231308;
  
  public static final int fleet_owner_ic_dongle_yellow = 2131231309;
  
  public static final int fleet_owner_ic_dongleon = 2131231310;
  
  public static final int fleet_owner_ic_dotted_line = 2131231311;
  
  public static final int fleet_owner_ic_dotted_line_red = 2131231312;
  
  public static final int fleet_owner_ic_double_arrow_left = 2131231313;
  
  public static final int fleet_owner_ic_download = 2131231314;
  
  /**
   * The singular and plural driver_distraction names are adjacent IDs, 2131231315 and 2131231316,
   * and load different resources.
   */
  public static final int fleet_owner_ic_driver_distraction = 2131231315;
  
  public static final int fleet_owner_ic_driver_distractions = 2131231316;
  
  public static final int fleet_owner_ic_driver_fatigue = 2131231317;
  
  public static final int fleet_owner_ic_driveridentification = 2131231318;
  
  public static final int fleet_owner_ic_drivinghours = 2131231319;
  
  public static final int fleet_owner_ic_dtc = 2131231320;
  
  public static final int fleet_owner_ic_edit_sqaure = 2131231321;
  
  public static final int fleet_owner_ic_epod_upload = 2131231322;
  
  public static final int fleet_owner_ic_filter_list = 2131231323;
  
  public static final int fleet_owner_ic_gas_station = 2131231324;
  
  public static final int fleet_owner_ic_geofence = 2131231325;
  
  public static final int fleet_owner_ic_geofenceentry = 2131231326;
  
  public static final int fleet_owner_ic_geofenceexit = 2131231327;
  
  public static final int fleet_owner_ic_geofencespeedviolation = 2131231328;
  
  /**
   * The gps_ icons in this block are grouped by name, 2131231329 to 2131231341; the _trips
   * variants sit right after their short forms, as completed 2131231333 then completed_trips
   * 2131231334.
   */
  public static final int fleet_owner_ic_gps = 2131231329;
  
  public static final int fleet_owner_ic_gps_blue = 2131231330;
  
  public static final int fleet_owner_ic_gps_cancelled = 2131231331;
  
  public static final int fleet_owner_ic_gps_cancelled_trips = 2131231332;
  
  public static final int fleet_owner_ic_gps_completed = 2131231333;
  
  public static final int fleet_owner_ic_gps_completed_trips = 2131231334;
  
  public static final int fleet_owner_ic_gps_green = 2131231335;
  
  public static final int fleet_owner_ic_gps_inactive = 2131231336;
  
  public static final int fleet_owner_ic_gps_ongoing = 2131231337;
  
  public static final int fleet_owner_ic_gps_ongoing_trips = 2131231338;
  
  public static final int fleet_owner_ic_gps_upcoming = 2131231339;
  
  public static final int fleet_owner_ic_gps_upcoming_trips = 2131231340;
  
  public static final int fleet_owner_ic_gps_yellow = 2131231341;
  
  public static final int fleet_owner_ic_green_location_marker = 2131231342;
  
  public static final int fleet_owner_ic_green_moving = 2131231343;
  
  public static final int fleet_owner_ic_grey_not_reporting = 2131231344;
  
  public static final int fleet_owner_ic_harsh_brake = 2131231345;
  
  public static final int fleet_owner_ic_harshbreaking = 2131231346;
  
  public static final int fleet_owner_ic_hours = 2131231347;
  
  /**
   * The ignition_ icons repeat that pattern from 2131231348 to 2131231355, with each _trips form
   * one above its short form.
   */
  public static final int fleet_owner_ic_ignition_completed = 2131231348;
  
  public static final int fleet_owner_ic_ignition_completed_trips = 2131231349;
  
  public static final int fleet_owner_ic_ignition_green = 2131231350;
  
  public static final int fleet_owner_ic_ignition_inactive = 2131231351;
  
  public static final int fleet_owner_ic_ignition_ongoing = 2131231352;
  
  public static final int fleet_owner_ic_ignition_ongoing_trips = 2131231353;
  
  public static final int fleet_owner_ic_ignition_status = 2131231354;
  
  public static final int fleet_owner_ic_ignition_yellow = 2131231355;
  
  public static final int fleet_owner_ic_inside = 2131231356;
  
  public static final int fleet_owner_ic_insurance = 2131231357;
  
  public static final int fleet_owner_ic_key = 2131231358;
  
  public static final int fleet_owner_ic_lanedeparture_warming = 2131231359;
  
  public static final int fleet_owner_ic_left_arrow = 2131231360;
  
  public static final int fleet_owner_ic_line_green = 2131231361;
  
  public static final int fleet_owner_ic_line_red = 2131231362;
  
  public static final int fleet_owner_ic_liters = 2131231363;
  
  public static final int fleet_owner_ic_location_blue = 2131231364;
  
  public static final int fleet_owner_ic_location_marker = 2131231365;
  
  public static final int fleet_owner_ic_location_name = 2131231366;
  
  public static final int fleet_owner_ic_logs_download = 2131231367;
  
  public static final int fleet_owner_ic_long_idle = 2131231368;
  
  /**
   * fleet_owner_ic_lowbatter at 2131231369 and fleet_owner_ic_device_low_battery_alert at
   * 2131231293 are two unrelated IDs; the names do not share a lookup.
   */
  public static final int fleet_owner_ic_lowbatter = 2131231369;
  
  public static final int fleet_owner_ic_magnify = 2131231370;
  
  public static final int fleet_owner_ic_mail = 2131231371;
  
  public static final int fleet_owner_ic_map_check = 2131231372;
  
  public static final int fleet_owner_ic_map_recenter = 2131231373;
  
  public static final int fleet_owner_ic_market_place = 2131231374;
  
  public static final int fleet_owner_ic_new_phone = 2131231375;
  
  public static final int fleet_owner_ic_nightdrivealert = 2131231376;
  
  public static final int fleet_owner_ic_nogozone_violation = 2131231377;
  
  public static final int fleet_owner_ic_normalspeed = 2131231378;
  
  public static final int fleet_owner_ic_nostoppagezone_violation = 2131231379;
  
  public static final int fleet_owner_ic_notreporting = 2131231380;
  
  public static final int fleet_owner_ic_oncalldetection = 2131231381;
  
  public static final int fleet_owner_ic_organization = 2131231382;
  
  public static final int fleet_owner_ic_outside = 2131231383;
  
  public static final int fleet_owner_ic_over_speeding = 2131231384;
  
  /**
   * fleet_owner_ic_over_speeding at 2131231384 and fleet_owner_ic_overspeed at 2131231385 are
   * separate resources despite the similar names.
   */
  public static final int fleet_owner_ic_overspeed = 2131231385;
  
  public static final int fleet_owner_ic_password_hide = 2131231386;
  
  public static final int fleet_owner_ic_pause = 2131231387;
  
  public static final int fleet_owner_ic_pause_image = 2131231388;
  
  public static final int fleet_owner_ic_phone_off = 2131231389;
  
  public static final int fleet_owner_ic_play_button = 2131231390;
  
  public static final int fleet_owner_ic_power_disconnection = 2131231391;
  
  public static final int fleet_owner_ic_privacy_policy_24 = 2131231392;
  
  public static final int fleet_owner_ic_process = 2131231393;
  
  public static final int fleet_owner_ic_process_bar = 2131231394;
  
  public static final int fleet_owner_ic_rapidacceleration = 2131231395;
  
  public static final int fleet_owner_ic_red_line = 2131231396;
  
  public static final int fleet_owner_ic_red_stopped = 2131231397;
  
  public static final int fleet_owner_ic_right_thin_arrow = 2131231398;
  
  public static final int fleet_owner_ic_road_variant = 2131231399;
  
  public static final int fleet_owner_ic_road_variant_blue = 2131231400;
  
  public static final int fleet_owner_ic_route = 2131231401;
  
  public static final int fleet_owner_ic_route_active = 2131231402;
  
  public static final int fleet_owner_ic_route_deviation = 2131231403;
  
  public static final int fleet_owner_ic_route_inactive = 2131231404;
  
  public static final int fleet_owner_ic_route_violation = 2131231405;
  
  /**
   * The seatbeltcomplaince pair, 2131231406 and 2131231407, differ only by a trailing s and are
   * separate resources.
   */
  public static final int fleet_owner_ic_seatbeltcomplaince = 2131231406;
  
  public static final int fleet_owner_ic_seatbeltcomplainces = 2131231407;
  
  public static final int fleet_owner_ic_service = 2131231408;
  
  public static final int fleet_owner_ic_settings = 2131231409;
  
  public static final int fleet_owner_ic_share = 2131231410;
  
  public static final int fleet_owner_ic_share_square = 2131231411;
  
  /**
   * sharpturn and sharpturns, 2131231412 and 2131231413, are likewise two IDs.
   */
  public static final int fleet_owner_ic_sharpturn = 2131231412;
  
  public static final int fleet_owner_ic_sharpturns = 2131231413;
  
  public static final int fleet_owner_ic_sim = 2131231414;
  
  /**
   * The sim_ icons from 2131231414 to 2131231427 follow the same short-then-_trips pattern as the
   * gps_ and ignition_ groups, for example sim_ongoing 2131231422 and sim_ongoing_trips
   * 2131231423.
   */
  public static final int fleet_owner_ic_sim_cancelled = 2131231415;
  
  public static final int fleet_owner_ic_sim_cancelled_trips = 2131231416;
  
  public static final int fleet_owner_ic_sim_completed = 2131231417;
  
  public static final int fleet_owner_ic_sim_completed_trips = 2131231418;
  
  public static final int fleet_owner_ic_sim_deactive = 2131231419;
  
  public static final int fleet_owner_ic_sim_green = 2131231420;
  
  public static final int fleet_owner_ic_sim_inactive = 2131231421;
  
  public static final int fleet_owner_ic_sim_ongoing = 2131231422;
  
  public static final int fleet_owner_ic_sim_ongoing_trips = 2131231423;
  
  public static final int fleet_owner_ic_sim_upcoming = 2131231424;
  
  public static final int fleet_owner_ic_sim_upcoming_trips = 2131231425;
  
  public static final int fleet_owner_ic_sim_white = 2131231426;
  
  public static final int fleet_owner_ic_sim_yellow = 2131231427;
  
  public static final int fleet_owner_ic_simlocation = 2131231428;
  
  public static final int fleet_owner_ic_simlocation_active = 2131231429;
  
  public static final int fleet_owner_ic_simlocation_pending = 2131231430;
  
  public static final int fleet_owner_ic_sos = 2131231431;
  
  public static final int fleet_owner_ic_sos_button = 2131231432;
  
  public static final int fleet_owner_ic_ssud_exception = 2131231433;
  
  public static final int fleet_owner_ic_stops = 2131231434;
  
  public static final int fleet_owner_ic_sts_breach = 2131231435;
  
  /**
   * fleet_owner_ic_sync at 2131231436 and fleet_owner_ic_syncs at 2131231437 are different fields;
   * cargodriver_ic_syncs at 2131231071 is a third.
   */
  public static final int fleet_owner_ic_sync = 2131231436;
  
  public static final int fleet_owner_ic_syncs = 2131231437;
  
  public static final int fleet_owner_ic_timer = 2131231438;
  
  public static final int fleet_owner_ic_timer_blue = 2131231439;
  
  public static final int fleet_owner_ic_towing = 2131231440;
  
  public static final int fleet_owner_ic_tracking_interrupted = 2131231441;
  
  /**
   * The trafficrulesvoilation singular and plural forms are 2131231442 and 2131231443.
   */
  public static final int fleet_owner_ic_trafficrulesvoilation = 2131231442;
  
  public static final int fleet_owner_ic_trafficrulesvoilations = 2131231443;
  
  public static final int fleet_owner_ic_transparent_bg = 2131231444;
  
  public static final int fleet_owner_ic_trip_alet_bell = 2131231445;
  
  public static final int fleet_owner_ic_truck_blue = 2131231446;
  
  public static final int fleet_owner_ic_tyres = 2131231447;
  
  public static final int fleet_owner_ic_unauthorised_distance = 2131231448;
  
  public static final int fleet_owner_ic_upload = 2131231449;
  
  public static final int fleet_owner_ic_uptime = 2131231450;
  
  public static final int fleet_owner_ic_yellow_idle = 2131231451;
  
  public static final int fleet_owner_icon_backward = 2131231452;
  
  public static final int fleet_owner_ignition = 2131231453;
  
  public static final int fleet_owner_ignition_curve_grey = 2131231454;
  
  public static final int fleet_owner_ignition_curve_red = 2131231455;
  
  public static final int fleet_owner_img_bg = 2131231456;
  
  public static final int fleet_owner_in_out = 2131231457;
  
  public static final int fleet_owner_inactive_oval_bg = 2131231458;
  
  public static final int fleet_owner_left_curve_red = 2131231459;
  
  public static final int fleet_owner_logs = 2131231460;
  
  public static final int fleet_owner_map_zoom = 2131231461;
  
  public static final int fleet_owner_marcker_circle_green = 2131231462;
  
  public static final int fleet_owner_marcker_circle_red = 2131231463;
  
  public static final int fleet_owner_master = 2131231464;
  
  public static final int fleet_owner_master_carggo_trips = 2131231465;
  
  public static final int fleet_owner_mobile = 2131231466;
  
  public static final int fleet_owner_more_vert_24 = 2131231467;
  
  public static final int fleet_owner_my_circle_item = 2131231468;
  
  public static final int fleet_owner_new_driver = 2131231469;
  
  public static final int fleet_owner_normal = 2131231470;
  
  public static final int fleet_owner_nrd_history = 2131231471;
  
  public static final int fleet_owner_order_now = 2131231472;
  
  public static final int fleet_owner_orders = 2131231473;
  
  public static final int fleet_owner_pdf = 2131231474;
  
  public static final int fleet_owner_person = 2131231475;
  
  public static final int fleet_owner_picker_divider = 2131231476;
  
  public static final int fleet_owner_play_arrow = 2131231477;
  
  public static final int fleet_owner_pressed = 2131231478;
  
  public static final int fleet_owner_red = 2131231479;
  
  public static final int fleet_owner_red_dotted = 2131231480;
  
  public static final int fleet_owner_red_line = 2131231481;
  
  public static final int fleet_owner_refresh = 2131231482;
  
  public static final int fleet_owner_report_excel = 2131231483;
  
  public static final int fleet_owner_report_pdf = 2131231484;
  
  public static final int fleet_owner_reports = 2131231485;
  
  public static final int fleet_owner_right_curve_grey = 2131231486;
  
  public static final int fleet_owner_rounded_corner_20dp_light_grey_bg = 2131231487;
  
  public static final int fleet_owner_rounded_corner_4dp_cancelled_bg = 2131231488;
  
  public static final int fleet_owner_rounded_corner_4dp_outline_grey_white_bg = 2131231489;
  
  public static final int fleet_owner_rounded_corner_4dp_primary_bg = 2131231490;
  
  public static final int fleet_owner_rounded_corner_grey_bg = 2131231491;
  
  public static final int fleet_owner_rounded_corner_light_grey_bg = 2131231492;
  
  public static final int fleet_owner_rounded_corner_orange_bg = 2131231493;
  
  public static final int fleet_owner_rounded_corner_outline_blue_white_bg = 2131231494;
  
  public static final int fleet_owner_rounded_corner_outline_bluewhite_bg = 2131231495;
  
  public static final int fleet_owner_rounded_trip_blue = 2131231496;
  
  public static final int fleet_owner_rounded_trip_red = 2131231497;
  
  public static final int fleet_owner_sim_track = 2131231498;
  
  public static final int fleet_owner_sim_track_marcker_circle = 2131231499;
  
  public static final int fleet_owner_sim_track_report = 2131231500;
  
  public static final int fleet_owner_speed = 2131231501;
  
  /**
   * The fleet_owner_test_ fields, 2131231502 to 2131231513, are ordinary constants like the rest;
   * nothing in this class treats them differently.
   */
  public static final int fleet_owner_test = 2131231502;
  
  public static final int fleet_owner_test_acceleration = 2131231503;
  
  public static final int fleet_owner_test_dongle_status = 2131231504;
  
  public static final int fleet_owner_test_dtc = 2131231505;
  
  public static final int fleet_owner_test_fleetbooking_main_gradient_bg = 2131231506;
  
  public static final int fleet_owner_test_geofence = 2131231507;
  
  public static final int fleet_owner_test_harsh_brake = 2131231508;
  
  public static final int fleet_owner_test_ignition_status = 2131231509;
  
  public static final int fleet_owner_test_low_battery = 2131231510;
  
  public static final int fleet_owner_test_over_speed = 2131231511;
  
  public static final int fleet_owner_test_sharp_turn = 2131231512;
  
  public static final int fleet_owner_test_temperature = 2131231513;
  
  public static final int fleet_owner_time = 2131231514;
  
  public static final int fleet_owner_time_based_distance = 2131231515;
  
  public static final int fleet_owner_top_left_corner_20dp_light_red_bg = 2131231516;
  
  public static final int fleet_owner_trip = 2131231517;
  
  public static final int fleet_owner_trip_green_marker = 2131231518;
  
  public static final int fleet_owner_trip_red_marker = 2131231519;
  
  public static final int fleet_owner_trucks_bg = 2131231520;
  
  public static final int fleet_owner_unauthorised_distance = 2131231521;
  
  public static final int fleet_owner_vehicle = 2131231522;
  
  public static final int fleet_owner_vertical_progressbar = 2131231523;
  
  public static final int fleet_owner_voice_box = 2131231524;
  
  public static final int fleet_owner_white_oval_bg = 2131231525;
  
  public static final int fleet_owner_yellow_oval_bg = 2131231526;
  
  /**
   * The fleetdriver_, fleetower_ and fleetowneer_ fields each sort into their own position between
   * fleet_owner_ and fleetowner_, at 2131231527 to 2131231534.
   */
  public static final int fleetdriver_truck_items_list = 2131231527;
  
  public static final int fleetower_custom_info_location = 2131231528;
  
  public static final int fleetowneer_download_icon = 2131231529;
  
  public static final int fleetowneer_ic_dongleconect = 2131231530;
  
  public static final int fleetowneer_ic_dongleconect_off = 2131231531;
  
  public static final int fleetowneer_ic_dongleconect_on = 2131231532;
  
  public static final int fleetowneer_ic_dongledisconect = 2131231533;
  
  public static final int fleetowneer_ic_idle = 2131231534;
  
  public static final int fleetowner_action_ic = 2131231535;
  
  /**
   * The fleetowner_ group starts here at 2131231536 and runs without a gap to 2131231834.
   */
  public static final int fleetowner_active_truck_active = 2131231536;
  
  public static final int fleetowner_appdownload_bg = 2131231537;
  
  public static final int fleetowner_badge_background = 2131231538;
  
  public static final int fleetowner_blue_rounded_corner_4dp = 2131231539;
  
  public static final int fleetowner_bottom_right_rounded_corner_30dp_white_bg = 2131231540;
  
  public static final int fleetowner_capacity_custom_selection = 2131231541;
  
  public static final int fleetowner_checkbox_selecter = 2131231542;
  
  /**
   * connectivity lost, off and on are 2131231543, 2131231544 and 2131231545, ordered by name, so
   * on is off plus one only while no name sorts between them.
   */
  public static final int fleetowner_connectivity_lost = 2131231543;
  
  public static final int fleetowner_connectivity_off = 2131231544;
  
  public static final int fleetowner_connectivity_on = 2131231545;
  
  public static final int fleetowner_custom_check = 2131231546;
  
  public static final int fleetowner_custom_info_ignition = 2131231547;
  
  public static final int fleetowner_custom_info_speed = 2131231548;
  
  public static final int fleetowner_custom_info_time = 2131231549;
  
  public static final int fleetowner_custom_tab_indicator = 2131231550;
  
  /**
   * date_time_off at 2131231551 and date_time_on at 2131231552 follow the same off-then-on
   * pattern.
   */
  public static final int fleetowner_date_time_off = 2131231551;
  
  public static final int fleetowner_date_time_on = 2131231552;
  
  public static final int fleetowner_distance_report = 2131231553;
  
  public static final int fleetowner_empty_placeholder = 2131231554;
  
  public static final int fleetowner_empty_truck = 2131231555;
  
  public static final int fleetowner_empty_truck_small = 2131231556;
  
  public static final int fleetowner_flag_green = 2131231557;
  
  public static final int fleetowner_flag_red = 2131231558;
  
  public static final int fleetowner_flage_location_green = 2131231559;
  
  public static final int fleetowner_flage_location_red = 2131231560;
  
  public static final int fleetowner_flage_location_stope = 2131231561;
  
  public static final int fleetowner_green_rounded_corner_4dp = 2131231562;
  
  public static final int fleetowner_grey_rounded_corner_4dp = 2131231563;
  
  public static final int fleetowner_ic_active_driver = 2131231564;
  
  public static final int fleetowner_ic_add = 2131231565;
  
  public static final int fleetowner_ic_add_driver = 2131231566;
  
  public static final int fleetowner_ic_add_location = 2131231567;
  
  public static final int fleetowner_ic_add_vehicle = 2131231568;
  
  public static final int fleetowner_ic_adder_large = 2131231569;
  
  public static final int fleetowner_ic_alerts = 2131231570;
  
  public static final int fleetowner_ic_all_vehicles = 2131231571;
  
  /**
   * The all_vehicles variants take 2131231571 to 2131231575, with the plain name first, then bike,
   * bus, car and car_small.
   */
  public static final int fleetowner_ic_all_vehicles_bike = 2131231572;
  
  public static final int fleetowner_ic_all_vehicles_bus = 2131231573;
  
  public static final int fleetowner_ic_all_vehicles_car = 2131231574;
  
  public static final int fleetowner_ic_all_vehicles_car_small = 2131231575;
  
  public static final int fleetowner_ic_allocated = 2131231576;
  
  public static final int fleetowner_ic_apps = 2131231577;
  
  public static final int fleetowner_ic_auto_news = 2131231578;
  
  public static final int fleetowner_ic_availble_ = 2131231579;
  
  public static final int fleetowner_ic_back = 2131231580;
  
  public static final int fleetowner_ic_bell_count = 2131231581;
  
  public static final int fleetowner_ic_book_now = 2131231582;
  
  public static final int fleetowner_ic_book_online = 2131231583;
  
  public static final int fleetowner_ic_bookmark = 2131231584;
  
  public static final int fleetowner_ic_buy_gps = 2131231585;
  
  public static final int fleetowner_ic_calendar = 2131231586;
  
  public static final int fleetowner_ic_cancel = 2131231587;
  
  public static final int fleetowner_ic_capture = 2131231588;
  
  public static final int fleetowner_ic_car = 2131231589;
  
  public static final int fleetowner_ic_car_tab = 2131231590;
  
  public static final int fleetowner_ic_cash_color = 2131231591;
  
  public static final int fleetowner_ic_cb_check = 2131231592;
  
  public static final int fleetowner_ic_cb_uncheck = 2131231593;
  
  public static final int fleetowner_ic_change_passcode = 2131231594;
  
  public static final int fleetowner_ic_check = 2131231595;
  
  public static final int fleetowner_ic_circle = 2131231596;
  
  public static final int fleetowner_ic_clear = 2131231597;
  
  public static final int fleetowner_ic_contractor = 2131231598;
  
  public static final int fleetowner_ic_cost = 2131231599;
  
  public static final int fleetowner_ic_date = 2131231600;
  
  public static final int fleetowner_ic_datetime = 2131231601;
  
  public static final int fleetowner_ic_default_icon = 2131231602;
  
  public static final int fleetowner_ic_delete = 2131231603;
  
  public static final int fleetowner_ic_detention = 2131231604;
  
  public static final int fleetowner_ic_distance = 2131231605;
  
  public static final int fleetowner_ic_document = 2131231606;
  
  public static final int fleetowner_ic_dongle = 2131231607;
  
  public static final int fleetowner_ic_dongle_removal = 2131231608;
  
  public static final int fleetowner_ic_down_arrow = 2131231609;
  
  public static final int fleetowner_ic_down_arrow_n = 2131231610;
  
  public static final int fleetowner_ic_driver = 2131231611;
  
  public static final int fleetowner_ic_drop_down = 2131231612;
  
  public static final int fleetowner_ic_drop_location = 2131231613;
  
  public static final int fleetowner_ic_edit = 2131231614;
  
  public static final int fleetowner_ic_email = 2131231615;
  
  public static final int fleetowner_ic_faq = 2131231616;
  
  public static final int fleetowner_ic_google_pay = 2131231617;
  
  public static final int fleetowner_ic_gps_fixed = 2131231618;
  
  public static final int fleetowner_ic_gps_off = 2131231619;
  
  public static final int fleetowner_ic_gps_on = 2131231620;
  
  public static final int fleetowner_ic_halt_time = 2131231621;
  
  public static final int fleetowner_ic_help = 2131231622;
  
  public static final int fleetowner_ic_home = 2131231623;
  
  /**
   * The idle, moving, not_reported and stopped sets below each have plain, bike, bus, bus_small,
   * car and car_small members, six per state; idle starts at 2131231624, moving at 2131231647,
   * not_reported at 2131231654 and stopped at 2131231699.
   */
  public static final int fleetowner_ic_idle = 2131231624;
  
  /**
   * Within one state the vehicle variants are consecutive, as idle 2131231624 then idle_bike
   * 2131231625, but the distance between states varies, 23 from idle to moving and 7 from moving
   * to not_reported, so state IDs can't share one offset.
   */
  public static final int fleetowner_ic_idle_bike = 2131231625;
  
  public static final int fleetowner_ic_idle_bus = 2131231626;
  
  public static final int fleetowner_ic_idle_bus_small = 2131231627;
  
  public static final int fleetowner_ic_idle_car = 2131231628;
  
  public static final int fleetowner_ic_idle_car_small = 2131231629;
  
  public static final int fleetowner_ic_idle_time = 2131231630;
  
  public static final int fleetowner_ic_ignition = 2131231631;
  
  public static final int fleetowner_ic_insurence = 2131231632;
  
  public static final int fleetowner_ic_land_departure_warning = 2131231633;
  
  public static final int fleetowner_ic_left_arrow = 2131231634;
  
  public static final int fleetowner_ic_light = 2131231635;
  
  public static final int fleetowner_ic_list = 2131231636;
  
  public static final int fleetowner_ic_lo_battery = 2131231637;
  
  public static final int fleetowner_ic_location = 2131231638;
  
  public static final int fleetowner_ic_location_marker = 2131231639;
  
  public static final int fleetowner_ic_logout = 2131231640;
  
  public static final int fleetowner_ic_long_stoppage = 2131231641;
  
  public static final int fleetowner_ic_map_marker = 2131231642;
  
  public static final int fleetowner_ic_menu = 2131231643;
  
  public static final int fleetowner_ic_message = 2131231644;
  
  public static final int fleetowner_ic_more = 2131231645;
  
  public static final int fleetowner_ic_more_horizontal = 2131231646;
  
  public static final int fleetowner_ic_moving = 2131231647;
  
  public static final int fleetowner_ic_moving_bike = 2131231648;
  
  public static final int fleetowner_ic_moving_bus = 2131231649;
  
  public static final int fleetowner_ic_moving_bus_small = 2131231650;
  
  public static final int fleetowner_ic_moving_car = 2131231651;
  
  public static final int fleetowner_ic_moving_car_small = 2131231652;
  
  public static final int fleetowner_ic_my_current_location = 2131231653;
  
  public static final int fleetowner_ic_not_reported = 2131231654;
  
  public static final int fleetowner_ic_not_reported_bike = 2131231655;
  
  public static final int fleetowner_ic_not_reported_bus = 2131231656;
  
  public static final int fleetowner_ic_not_reported_bus_small = 2131231657;
  
  public static final int fleetowner_ic_not_reported_car = 2131231658;
  
  public static final int fleetowner_ic_not_reported_car_small = 2131231659;
  
  public static final int fleetowner_ic_notifications = 2131231660;
  
  /**
   * fleetowner_ic_notifications at 2131231660 and fleetowner_ic_notificationss at 2131231661 are
   * two different resources.
   */
  public static final int fleetowner_ic_notificationss = 2131231661;
  
  public static final int fleetowner_ic_offers = 2131231662;
  
  public static final int fleetowner_ic_oil = 2131231663;
  
  public static final int fleetowner_ic_owner_menu_refresh = 2131231664;
  
  public static final int fleetowner_ic_panic_btn = 2131231665;
  
  public static final int fleetowner_ic_past = 2131231666;
  
  public static final int fleetowner_ic_payments = 2131231667;
  
  public static final int fleetowner_ic_perdevice = 2131231668;
  
  public static final int fleetowner_ic_person = 2131231669;
  
  public static final int fleetowner_ic_phone = 2131231670;
  
  public static final int fleetowner_ic_phone_1 = 2131231671;
  
  public static final int fleetowner_ic_phone_green = 2131231672;
  
  public static final int fleetowner_ic_phonepe = 2131231673;
  
  public static final int fleetowner_ic_photo = 2131231674;
  
  public static final int fleetowner_ic_pickup_location = 2131231675;
  
  public static final int fleetowner_ic_pin = 2131231676;
  
  public static final int fleetowner_ic_poi = 2131231677;
  
  public static final int fleetowner_ic_point = 2131231678;
  
  public static final int fleetowner_ic_profit = 2131231679;
  
  public static final int fleetowner_ic_qr = 2131231680;
  
  public static final int fleetowner_ic_rapid_acceleration = 2131231681;
  
  /**
   * The singular and plural rapid_acceleration fields are 2131231681 and 2131231682.
   */
  public static final int fleetowner_ic_rapid_accelerations = 2131231682;
  
  public static final int fleetowner_ic_revenue = 2131231683;
  
  public static final int fleetowner_ic_right_arrow = 2131231684;
  
  public static final int fleetowner_ic_right_correct_check = 2131231685;
  
  public static final int fleetowner_ic_right_correct_check_green = 2131231686;
  
  public static final int fleetowner_ic_right_correct_check_grey = 2131231687;
  
  public static final int fleetowner_ic_right_correct_uncheck = 2131231688;
  
  public static final int fleetowner_ic_route = 2131231689;
  
  public static final int fleetowner_ic_running_time = 2131231690;
  
  public static final int fleetowner_ic_rupee = 2131231691;
  
  public static final int fleetowner_ic_search = 2131231692;
  
  public static final int fleetowner_ic_secondary_driver = 2131231693;
  
  public static final int fleetowner_ic_sent_otp = 2131231694;
  
  public static final int fleetowner_ic_service_center = 2131231695;
  
  public static final int fleetowner_ic_sos = 2131231696;
  
  public static final int fleetowner_ic_star = 2131231697;
  
  public static final int fleetowner_ic_steering = 2131231698;
  
  public static final int fleetowner_ic_stopped = 2131231699;
  
  public static final int fleetowner_ic_stopped_bike = 2131231700;
  
  public static final int fleetowner_ic_stopped_bus = 2131231701;
  
  public static final int fleetowner_ic_stopped_bus_small = 2131231702;
  
  public static final int fleetowner_ic_stopped_car = 2131231703;
  
  public static final int fleetowner_ic_stopped_car_small = 2131231704;
  
  public static final int fleetowner_ic_sudden_stoppage = 2131231705;
  
  public static final int fleetowner_ic_swap = 2131231706;
  
  public static final int fleetowner_ic_sync = 2131231707;
  
  public static final int fleetowner_ic_sync_small = 2131231708;
  
  /**
   * fleetowner_ic_tamber_corrected at 2131231709 and fleetowner_ic_tamper_corrected at 2131231711
   * repeat the pairing seen in the cargo_driver_ group, with fleetowner_ic_tamper at 2131231710
   * between them.
   */
  public static final int fleetowner_ic_tamber_corrected = 2131231709;
  
  public static final int fleetowner_ic_tamper = 2131231710;
  
  public static final int fleetowner_ic_tamper_corrected = 2131231711;
  
  public static final int fleetowner_ic_tamper_removed = 2131231712;
  
  public static final int fleetowner_ic_time = 2131231713;
  
  /**
   * fleetowner_ic_time at 2131231713 and fleetowner_ic_time1 at 2131231714 are separate; the 1 is
   * part of the name, not an index.
   */
  public static final int fleetowner_ic_time1 = 2131231714;
  
  public static final int fleetowner_ic_timer = 2131231715;
  
  public static final int fleetowner_ic_timer_sand = 2131231716;
  
  public static final int fleetowner_ic_track_truck = 2131231717;
  
  public static final int fleetowner_ic_trip_more = 2131231718;
  
  public static final int fleetowner_ic_truck = 2131231719;
  
  public static final int fleetowner_ic_truck_placeholder_2 = 2131231720;
  
  public static final int fleetowner_ic_tyres = 2131231721;
  
  public static final int fleetowner_ic_uncheck = 2131231722;
  
  public static final int fleetowner_ic_upcoming = 2131231723;
  
  public static final int fleetowner_ic_upload = 2131231724;
  
  public static final int fleetowner_ic_used = 2131231725;
  
  public static final int fleetowner_ic_vender = 2131231726;
  
  public static final int fleetowner_ic_vender_large = 2131231727;
  
  public static final int fleetowner_ic_venders = 2131231728;
  
  public static final int fleetowner_ic_warning = 2131231729;
  
  public static final int fleetowner_icon_accident = 2131231730;
  
  public static final int fleetowner_icon_cancelled = 2131231731;
  
  public static final int fleetowner_icon_fuel_cost = 2131231732;
  
  public static final int fleetowner_icon_journey_hours = 2131231733;
  
  public static final int fleetowner_icon_mileage = 2131231734;
  
  public static final int fleetowner_icon_off_duty = 2131231735;
  
  public static final int fleetowner_icon_on_duty = 2131231736;
  
  public static final int fleetowner_icon_trip_assigned = 2131231737;
  
  public static final int fleetowner_icon_trip_unassigned = 2131231738;
  
  public static final int fleetowner_icon_truck = 2131231739;
  
  public static final int fleetowner_icon_truck_inactive = 2131231740;
  
  public static final int fleetowner_icon_truck_maintenance = 2131231741;
  
  public static final int fleetowner_icon_truck_upcoming = 2131231742;
  
  public static final int fleetowner_icon_upcoming = 2131231743;
  
  public static final int fleetowner_idle_bike_small = 2131231744;
  
  public static final int fleetowner_idle_small = 2131231745;
  
  public static final int fleetowner_image_truck = 2131231746;
  
  public static final int fleetowner_key_icon = 2131231747;
  
  public static final int fleetowner_layers = 2131231748;
  
  public static final int fleetowner_light_blue_rounded_corner_4dp = 2131231749;
  
  /**
   * The live_ fields go gps_off, gps_on, ignition_off, ignition_on from 2131231750 to 2131231753,
   * each on one above its off.
   */
  public static final int fleetowner_live_gps_off = 2131231750;
  
  public static final int fleetowner_live_gps_on = 2131231751;
  
  public static final int fleetowner_live_ignition_off = 2131231752;
  
  public static final int fleetowner_live_ignition_on = 2131231753;
  
  public static final int fleetowner_main_gradient_bg = 2131231754;
  
  public static final int fleetowner_map = 2131231755;
  
  public static final int fleetowner_menu__cart = 2131231756;
  
  public static final int fleetowner_menu_icon = 2131231757;
  
  public static final int fleetowner_menu_item_unselected_bg = 2131231758;
  
  public static final int fleetowner_moving_bike_small = 2131231759;
  
  public static final int fleetowner_moving_small = 2131231760;
  
  public static final int fleetowner_nav_bar_state = 2131231761;
  
  public static final int fleetowner_not_reported_bike_small = 2131231762;
  
  public static final int fleetowner_not_reported_small = 2131231763;
  
  public static final int fleetowner_orange_rounded_corner_4dp = 2131231764;
  
  public static final int fleetowner_order_now = 2131231765;
  
  public static final int fleetowner_qr_code_reader_square = 2131231766;
  
  public static final int fleetowner_red_rounded_corner_4dp = 2131231767;
  
  public static final int fleetowner_red_rounded_corner_4dp_outline_white_bg = 2131231768;
  
  /**
   * More text-ordered sizes: 15dp at 2131231769 sorts before 1dp at 2131231770 because 5 sorts
   * before d, and 2dp and 30dp follow.
   */
  public static final int fleetowner_rounded_corner_15dp_light_bg = 2131231769;
  
  public static final int fleetowner_rounded_corner_1dp_outline_red_white_bg = 2131231770;
  
  public static final int fleetowner_rounded_corner_1dp_red_bg = 2131231771;
  
  public static final int fleetowner_rounded_corner_1dp_white_bg = 2131231772;
  
  public static final int fleetowner_rounded_corner_2dp_outline_grey_white_bg = 2131231773;
  
  public static final int fleetowner_rounded_corner_2dp_outline_grey_whitefilled_bg = 2131231774;
  
  public static final int fleetowner_rounded_corner_30dp_accepted_bg = 2131231775;
  
  public static final int fleetowner_rounded_corner_30dp_cancelled_bg = 2131231776;
  
  public static final int fleetowner_rounded_corner_30dp_grey_bg = 2131231777;
  
  public static final int fleetowner_rounded_corner_30dp_light_grey_bg = 2131231778;
  
  public static final int fleetowner_rounded_corner_30dp_primary_bg = 2131231779;
  
  public static final int fleetowner_rounded_corner_30dp_primary_dark_bg = 2131231780;
  
  public static final int fleetowner_rounded_corner_30dp_white_bg = 2131231781;
  
  public static final int fleetowner_rounded_corner_4dp_app_blue_bg = 2131231782;
  
  public static final int fleetowner_rounded_corner_4dp_drop_trans_bg = 2131231783;
  
  public static final int fleetowner_rounded_corner_4dp_outline_grey_white_bg = 2131231784;
  
  public static final int fleetowner_rounded_corner_4dp_outline_red_white_bg = 2131231785;
  
  public static final int fleetowner_rounded_corner_4dp_primary_trans_bg = 2131231786;
  
  public static final int fleetowner_rounded_corner_5dp_border_grey_bg = 2131231787;
  
  public static final int fleetowner_rounded_corner_5dp_primary_bg = 2131231788;
  
  public static final int fleetowner_rounded_corner_5dp_white_bg = 2131231789;
  
  public static final int fleetowner_rounded_corner_8dp_app_blue_bg = 2131231790;
  
  public static final int fleetowner_rounded_corner_8dp_black_bg = 2131231791;
  
  public static final int fleetowner_rounded_corner_8dp_cancel_input_bg = 2131231792;
  
  public static final int fleetowner_rounded_corner_8dp_drop_trans_bg = 2131231793;
  
  public static final int fleetowner_rounded_corner_8dp_light_bg = 2131231794;
  
  public static final int fleetowner_rounded_corner_8dp_outline_primary_bg = 2131231795;
  
  public static final int fleetowner_rounded_corner_8dp_primary_bg = 2131231796;
  
  public static final int fleetowner_rounded_corner_8dp_primary_trans_bg = 2131231797;
  
  public static final int fleetowner_rounded_corner_8dp_shadow = 2131231798;
  
  public static final int fleetowner_rounded_corner_8dp_white_bg = 2131231799;
  
  public static final int fleetowner_rounded_corner_about_us_button_bg = 2131231800;
  
  public static final int fleetowner_rounded_corner_bottom_40dp_primary_bg = 2131231801;
  
  public static final int fleetowner_rounded_corner_cancelled_bg = 2131231802;
  
  public static final int fleetowner_rounded_corner_drop_trans_bg = 2131231803;
  
  public static final int fleetowner_rounded_corner_grey_bg = 2131231804;
  
  public static final int fleetowner_rounded_corner_light_bg = 2131231805;
  
  public static final int fleetowner_rounded_corner_light_primary_bg = 2131231806;
  
  public static final int fleetowner_rounded_corner_outline_drop_bg = 2131231807;
  
  public static final int fleetowner_rounded_corner_pickup_trans_bg = 2131231808;
  
  public static final int fleetowner_rounded_corner_primary_bg = 2131231809;
  
  public static final int fleetowner_rounded_corner_primary_trans_bg = 2131231810;
  
  public static final int fleetowner_rounded_corner_search_bg = 2131231811;
  
  public static final int fleetowner_rounded_corner_sos_bg = 2131231812;
  
  public static final int fleetowner_rounded_corner_top_20dp_light_bg = 2131231813;
  
  public static final int fleetowner_rounded_corner_top_20dp_white_bg = 2131231814;
  
  public static final int fleetowner_rounded_corner_top_60dp_white_bg = 2131231815;
  
  public static final int fleetowner_rounded_corner_top_bottomsheet_bg = 2131231816;
  
  public static final int fleetowner_rounded_corner_yellow_trans_bg = 2131231817;
  
  public static final int fleetowner_rounded_white_bg = 2131231818;
  
  public static final int fleetowner_route_bg = 2131231819;
  
  /**
   * rpm_off 2131231820 and rpm_on 2131231821, then speed_off 2131231823 and speed_on 2131231824,
   * with fleetowner_screen_bg between the two pairs.
   */
  public static final int fleetowner_rpm_off = 2131231820;
  
  public static final int fleetowner_rpm_on = 2131231821;
  
  public static final int fleetowner_screen_bg = 2131231822;
  
  public static final int fleetowner_speed_off = 2131231823;
  
  public static final int fleetowner_speed_on = 2131231824;
  
  public static final int fleetowner_stopped_bike_small = 2131231825;
  
  public static final int fleetowner_stopped_small = 2131231826;
  
  /**
   * The fleetowner_ tab icons are 2131231827 to 2131231829, distinct from the cargodriver_ tab
   * icons at 2131231084 to 2131231086.
   */
  public static final int fleetowner_tab_ongoing_icon = 2131231827;
  
  public static final int fleetowner_tab_past_icon = 2131231828;
  
  public static final int fleetowner_tab_upcoming_icon = 2131231829;
  
  public static final int fleetowner_top_truck_marker = 2131231830;
  
  public static final int fleetowner_truck = 2131231831;
  
  public static final int fleetowner_truck_icon_placeholder = 2131231832;
  
  public static final int fleetowner_truck_image_placeholder = 2131231833;
  
  /**
   * Ends the unbroken fleetowner_ run at 2131231834.
   */
  public static final int fleetowner_uparrow = 2131231834;
  
  public static final int fr_login_bg1 = 2131231835;
  
  public static final int fr_rounded_corner_5dp_primary_bg = 2131231836;
  
  public static final int fr_rounded_corner_5dp_primary_bg_tf = 2131231837;
  
  public static final int fullscreen_black_24dp = 2131231838;
  
  public static final int fullscreen_exit_black_24dp = 2131231839;
  
  public static final int googleg_disabled_color_18 = 2131231840;
  
  public static final int googleg_standard_color_18 = 2131231841;
  
  /**
   * gps_low, gps_off and gps_on run 2131231842 to 2131231844; after gps_on the numbering starts to
   * skip.
   */
  public static final int gps_low = 2131231842;
  
  public static final int gps_off = 2131231843;
  
  public static final int gps_on = 2131231844;
  
  /**
   * 2131231846 follows 2131231844, so 2131231845 has no field here.
   */
  public static final int gray_bg = 2131231846;
  
  /**
   * Jumps again, from 2131231846 to 2131231848, leaving 2131231847 unnamed.
   */
  public static final int green_rounded_bg = 2131231848;
  
  public static final int green_sb_thumb = 2131231849;
  
  /**
   * 2131231851 follows 2131231849, leaving 2131231850 without a field.
   */
  public static final int home_bg = 2131231851;
  
  public static final int ic_abous_us_email = 2131231852;
  
  public static final int ic_about_us = 2131231853;
  
  public static final int ic_about_us_phone = 2131231854;
  
  public static final int ic_accident_prone = 2131231855;
  
  public static final int ic_add = 2131231856;
  
  public static final int ic_add_assign_entity = 2131231857;
  
  public static final int ic_add_geofence = 2131231858;
  
  public static final int ic_add_redcolor = 2131231859;
  
  public static final int ic_add_selected = 2131231860;
  
  public static final int ic_alert_notification = 2131231861;
  
  public static final int ic_alert_notification_grey = 2131231862;
  
  public static final int ic_app_based_tracking_off = 2131231863;
  
  public static final int ic_app_based_tracking_on = 2131231864;
  
  public static final int ic_app_logo = 2131231865;
  
  public static final int ic_arrow_back_black_24 = 2131231866;
  
  public static final int ic_arrow_directional = 2131231867;
  
  public static final int ic_arrow_down_24dp = 2131231868;
  
  public static final int ic_arrow_downward = 2131231869;
  
  public static final int ic_arrow_inward = 2131231870;
  
  public static final int ic_arrow_inward_black = 2131231871;
  
  public static final int ic_arrow_right = 2131231872;
  
  public static final int ic_arrow_upward = 2131231873;
  
  public static final int ic_atm = 2131231874;
  
  public static final int ic_back = 2131231875;
  
  public static final int ic_bank = 2131231876;
  
  /**
   * Jumps from 2131231876 to 2131231878, so 2131231877 is unnamed here.
   */
  public static final int ic_baseline_arrow_right = 2131231878;
  
  public static final int ic_baseline_filter_alt_24 = 2131231879;
  
  public static final int ic_baseline_keyboard_arrow_right_24 = 2131231880;
  
  public static final int ic_baseline_language_24 = 2131231881;
  
  public static final int ic_baseline_manage_accounts_24 = 2131231882;
  
  public static final int ic_baseline_minimize_24 = 2131231883;
  
  public static final int ic_baseline_zoom_out_map_24 = 2131231884;
  
  public static final int ic_battery = 2131231885;
  
  public static final int ic_blue_marker = 2131231886;
  
  /**
   * ic_cago_driver_ignition_green at 2131231887 sorts under ic_ca, separate from the
   * ic_cargo_driver_ignition_ fields that start at 2131231931.
   */
  public static final int ic_cago_driver_ignition_green = 2131231887;
  
  public static final int ic_calender = 2131231888;
  
  public static final int ic_call_answer = 2131231889;
  
  public static final int ic_call_answer_low = 2131231890;
  
  public static final int ic_call_answer_video = 2131231891;
  
  public static final int ic_call_answer_video_low = 2131231892;
  
  public static final int ic_call_decline = 2131231893;
  
  public static final int ic_call_decline_low = 2131231894;
  
  public static final int ic_cancel_assign_entiry = 2131231895;
  
  public static final int ic_car = 2131231896;
  
  public static final int ic_car_crash = 2131231897;
  
  public static final int ic_car_driver_pos_marker = 2131231898;
  
  public static final int ic_car_loader = 2131231899;
  
  public static final int ic_cargo_deliveries_back_arrow = 2131231900;
  
  public static final int ic_cargo_driver = 2131231901;
  
  public static final int ic_cargo_driver_about_us = 2131231902;
  
  public static final int ic_cargo_driver_arrow_right = 2131231903;
  
  public static final int ic_cargo_driver_back_arrow = 2131231904;
  
  public static final int ic_cargo_driver_black_back_arrow = 2131231905;
  
  public static final int ic_cargo_driver_calendar = 2131231906;
  
  public static final int ic_cargo_driver_call = 2131231907;
  
  public static final int ic_cargo_driver_cancel = 2131231908;
  
  public static final int ic_cargo_driver_check = 2131231909;
  
  public static final int ic_cargo_driver_close = 2131231910;
  
  public static final int ic_cargo_driver_comment = 2131231911;
  
  public static final int ic_cargo_driver_current_trip = 2131231912;
  
  public static final int ic_cargo_driver_customer = 2131231913;
  
  public static final int ic_cargo_driver_dashboard = 2131231914;
  
  public static final int ic_cargo_driver_document = 2131231915;
  
  /**
   * The dongle, gps, ignition and sim variants of ic_cargo_driver_ each sort within their own
   * name, so for example gps_active 2131231925 through gps_yellow 2131231929 are consecutive.
   */
  public static final int ic_cargo_driver_dongle_connected = 2131231916;
  
  public static final int ic_cargo_driver_dongle_connected_green = 2131231917;
  
  public static final int ic_cargo_driver_dongle_green = 2131231918;
  
  public static final int ic_cargo_driver_dongle_inactive = 2131231919;
  
  public static final int ic_cargo_driver_dongle_yellow = 2131231920;
  
  public static final int ic_cargo_driver_email = 2131231921;
  
  public static final int ic_cargo_driver_face = 2131231922;
  
  public static final int ic_cargo_driver_faq = 2131231923;
  
  public static final int ic_cargo_driver_fill_notification = 2131231924;
  
  public static final int ic_cargo_driver_gps_active = 2131231925;
  
  public static final int ic_cargo_driver_gps_connected = 2131231926;
  
  public static final int ic_cargo_driver_gps_green = 2131231927;
  
  public static final int ic_cargo_driver_gps_inactive = 2131231928;
  
  public static final int ic_cargo_driver_gps_yellow = 2131231929;
  
  public static final int ic_cargo_driver_home = 2131231930;
  
  public static final int ic_cargo_driver_ignition_inactive = 2131231931;
  
  public static final int ic_cargo_driver_ignition_on = 2131231932;
  
  public static final int ic_cargo_driver_ignition_on_green = 2131231933;
  
  public static final int ic_cargo_driver_ignition_yellow = 2131231934;
  
  public static final int ic_cargo_driver_jhs_refresh = 2131231935;
  
  public static final int ic_cargo_driver_location = 2131231936;
  
  public static final int ic_cargo_driver_locations = 2131231937;
  
  public static final int ic_cargo_driver_map_placeholder = 2131231938;
  
  public static final int ic_cargo_driver_map_recenter = 2131231939;
  
  public static final int ic_cargo_driver_menu = 2131231940;
  
  public static final int ic_cargo_driver_message = 2131231941;
  
  public static final int ic_cargo_driver_navigation = 2131231942;
  
  public static final int ic_cargo_driver_no_sim_tracking = 2131231943;
  
  public static final int ic_cargo_driver_notification = 2131231944;
  
  public static final int ic_cargo_driver_notifications = 2131231945;
  
  public static final int ic_cargo_driver_person = 2131231946;
  
  public static final int ic_cargo_driver_picker_divider = 2131231947;
  
  public static final int ic_cargo_driver_pos = 2131231948;
  
  public static final int ic_cargo_driver_profile = 2131231949;
  
  public static final int ic_cargo_driver_renault_scala = 2131231950;
  
  public static final int ic_cargo_driver_road_variant = 2131231951;
  
  public static final int ic_cargo_driver_search = 2131231952;
  
  public static final int ic_cargo_driver_service = 2131231953;
  
  /**
   * The ic_cargo_driver_sim_ fields run 2131231954 to 2131231958 in colour-name order, blue,
   * green, inactive, yellow after the plain name.
   */
  public static final int ic_cargo_driver_sim = 2131231954;
  
  public static final int ic_cargo_driver_sim_blue = 2131231955;
  
  public static final int ic_cargo_driver_sim_green = 2131231956;
  
  public static final int ic_cargo_driver_sim_inactive = 2131231957;
  
  public static final int ic_cargo_driver_sim_yellow = 2131231958;
  
  public static final int ic_cargo_driver_sos = 2131231959;
  
  public static final int ic_cargo_driver_star = 2131231960;
  
  public static final int ic_cargo_driver_timer = 2131231961;
  
  public static final int ic_cargo_driver_trip_location = 2131231962;
  
  public static final int ic_cargo_driver_tyres = 2131231963;
  
  public static final int ic_cargo_driver_version_red = 2131231964;
  
  public static final int ic_cargo_driver_voice_play = 2131231965;
  
  public static final int ic_cargo_driver_voice_plays = 2131231966;
  
  public static final int ic_cargo_driver_warning = 2131231967;
  
  public static final int ic_cargodriver_moving_small = 2131231968;
  
  /**
   * Jumps from 2131231968 to 2131231970, leaving 2131231969 without a field.
   */
  public static final int ic_check_circle = 2131231970;
  
  public static final int ic_checked = 2131231971;
  
  public static final int ic_circle = 2131231972;
  
  public static final int ic_circle_hamburger = 2131231973;
  
  public static final int ic_clear = 2131231974;
  
  public static final int ic_clear_black_24 = 2131231975;
  
  public static final int ic_clear_filed = 2131231976;
  
  public static final int ic_clear_new = 2131231977;
  
  public static final int ic_clear_rounded = 2131231978;
  
  public static final int ic_clock_black_24dp = 2131231979;
  
  public static final int ic_close = 2131231980;
  
  public static final int ic_close_zoom_map = 2131231981;
  
  public static final int ic_comment = 2131231982;
  
  public static final int ic_compass = 2131231983;
  
  /**
   * Jumps from 2131231983 to 2131231985, leaving 2131231984 unnamed.
   */
  public static final int ic_create_legend = 2131231985;
  
  public static final int ic_d_connected = 2131231986;
  
  public static final int ic_data_analytics = 2131231987;
  
  public static final int ic_delete = 2131231988;
  
  public static final int ic_delete_legend = 2131231989;
  
  public static final int ic_delete_selected = 2131231990;
  
  public static final int ic_demo_start = 2131231991;
  
  public static final int ic_demo_start_rounded = 2131231992;
  
  public static final int ic_demo_stop = 2131231993;
  
  /**
   * Jumps from 2131231993 to 2131231995, so 2131231994 has no field here.
   */
  public static final int ic_direction = 2131231995;
  
  public static final int ic_direction_new = 2131231996;
  
  public static final int ic_direction_rounded = 2131231997;
  
  /**
   * The ic_directional_ fields, 2131231998 to 2131232003, are separate from the direction_white_
   * run and from ic_arrow_directional at 2131231867.
   */
  public static final int ic_directional_left_downword = 2131231998;
  
  public static final int ic_directional_long_left_upword = 2131231999;
  
  public static final int ic_directional_long_right_upword = 2131232000;
  
  public static final int ic_directional_right_downword = 2131232001;
  
  public static final int ic_directional_right_upword = 2131232002;
  
  public static final int ic_directional_upword = 2131232003;
  
  public static final int ic_done = 2131232004;
  
  public static final int ic_down_arrow = 2131232005;
  
  public static final int ic_drop_down = 2131232006;
  
  public static final int ic_dropdown_wit_background = 2131232007;
  
  public static final int ic_dummy = 2131232008;
  
  public static final int ic_edit = 2131232009;
  
  public static final int ic_edit_legend = 2131232010;
  
  public static final int ic_edit_selected = 2131232011;
  
  public static final int ic_end = 2131232012;
  
  /**
   * Jumps from 2131232012 to 2131232014, leaving 2131232013 unnamed.
   */
  public static final int ic_exit = 2131232014;
  
  public static final int ic_filled_circle_close = 2131232015;
  
  public static final int ic_finish = 2131232016;
  
  /**
   * Jumps from 2131232016 to 2131232018, so 2131232017 has no field.
   */
  public static final int ic_fleet_owner_about_us = 2131232018;
  
  public static final int ic_fleet_owner_close = 2131232019;
  
  public static final int ic_fleet_owner_destination_reached = 2131232020;
  
  public static final int ic_fleet_owner_lastmile_reached = 2131232021;
  
  public static final int ic_fleet_owner_locationtype = 2131232022;
  
  public static final int ic_fleet_owner_origin_reached = 2131232023;
  
  public static final int ic_fleet_owner_poi = 2131232024;
  
  public static final int ic_fleet_owner_poi_marker = 2131232025;
  
  public static final int ic_fleet_owner_trip_completed = 2131232026;
  
  public static final int ic_fleet_owner_trip_created = 2131232027;
  
  public static final int ic_fleet_owner_trip_started = 2131232028;
  
  public static final int ic_fleetowner_faq = 2131232029;
  
  public static final int ic_fleetowner_route = 2131232030;
  
  public static final int ic_follow_direction = 2131232031;
  
  public static final int ic_follow_direction_activated = 2131232032;
  
  public static final int ic_follow_direction_default = 2131232033;
  
  public static final int ic_forword = 2131232034;
  
  public static final int ic_fr_back_arrow = 2131232035;
  
  public static final int ic_fr_logo = 2131232036;
  
  public static final int ic_fr_logo1 = 2131232037;
  
  public static final int ic_fr_report = 2131232038;
  
  public static final int ic_fuel = 2131232039;
  
  public static final int ic_fullscreen = 2131232040;
  
  /**
   * Each geofence shape has a plain and a _selected ID one apart, circle 2131232041 and
   * 2131232042, polygon 2131232043 and 2131232044.
   */
  public static final int ic_geofence_circle = 2131232041;
  
  public static final int ic_geofence_circle_selected = 2131232042;
  
  public static final int ic_geofence_polygon = 2131232043;
  
  public static final int ic_geofence_polygon_selected = 2131232044;
  
  public static final int ic_geofence_route = 2131232045;
  
  public static final int ic_green_marker = 2131232046;
  
  public static final int ic_group = 2131232047;
  
  public static final int ic_hand_add_stops = 2131232048;
  
  public static final int ic_hand_stops = 2131232049;
  
  public static final int ic_home = 2131232050;
  
  public static final int ic_hospital = 2131232051;
  
  public static final int ic_hotel = 2131232052;
  
  /**
   * The touchpoint colour variants take 2131232053 to 2131232056, the plain name first.
   */
  public static final int ic_icon_touchpoint = 2131232053;
  
  public static final int ic_icon_touchpoint_green = 2131232054;
  
  public static final int ic_icon_touchpoint_red = 2131232055;
  
  public static final int ic_icon_touchpoint_yellow = 2131232056;
  
  /**
   * The immobilizer colours go gray, green, orange, red at 2131232057 to 2131232060, alphabetical
   * order rather than any severity order.
   */
  public static final int ic_immobilizer_gray = 2131232057;
  
  public static final int ic_immobilizer_green = 2131232058;
  
  public static final int ic_immobilizer_orange = 2131232059;
  
  public static final int ic_immobilizer_red = 2131232060;
  
  /**
   * Jumps from 2131232060 to 2131232062, leaving 2131232061 unnamed.
   */
  public static final int ic_intermediate_stop = 2131232062;
  
  /**
   * Jumps again by two, from 2131232062 to 2131232064, so 2131232063 has no field.
   */
  public static final int ic_jio_tracker_device = 2131232064;
  
  public static final int ic_keyboard_black_24dp = 2131232065;
  
  public static final int ic_launcher_background = 2131232066;
  
  public static final int ic_launcher_foreground = 2131232067;
  
  public static final int ic_licence_management = 2131232068;
  
  public static final int ic_location = 2131232069;
  
  public static final int ic_location_center = 2131232070;
  
  public static final int ic_location_center_rounded = 2131232071;
  
  public static final int ic_location_new = 2131232072;
  
  public static final int ic_location_video_alerts = 2131232073;
  
  public static final int ic_lock = 2131232074;
  
  /**
   * Jumps from 2131232074 to 2131232076, leaving 2131232075 unnamed.
   */
  public static final int ic_m3_chip_check = 2131232076;
  
  public static final int ic_m3_chip_checked_circle = 2131232077;
  
  public static final int ic_m3_chip_close = 2131232078;
  
  public static final int ic_mail_lock = 2131232079;
  
  public static final int ic_mark_email_read = 2131232080;
  
  public static final int ic_menu_compass = 2131232081;
  
  public static final int ic_menu_mapmode = 2131232082;
  
  public static final int ic_menu_mylocation = 2131232083;
  
  public static final int ic_menu_new = 2131232084;
  
  public static final int ic_menu_offline = 2131232085;
  
  public static final int ic_minus = 2131232086;
  
  public static final int ic_mtrl_checked_circle = 2131232087;
  
  public static final int ic_mtrl_chip_checked_black = 2131232088;
  
  public static final int ic_mtrl_chip_checked_circle = 2131232089;
  
  public static final int ic_mtrl_chip_close_circle = 2131232090;
  
  public static final int ic_mute = 2131232091;
  
  public static final int ic_my_location = 2131232092;
  
  public static final int ic_my_location_activated = 2131232093;
  
  public static final int ic_my_location_default = 2131232094;
  
  public static final int ic_new_phone = 2131232095;
  
  public static final int ic_not_restricted = 2131232096;
  
  /**
   * Jumps from 2131232096 to 2131232098, so 2131232097 has no field here.
   */
  public static final int ic_notification = 2131232098;
  
  /**
   * Another two-step jump, from 2131232098 to 2131232100, leaving 2131232099 unnamed.
   */
  public static final int ic_notification_logo_n = 2131232100;
  
  public static final int ic_open_zoom_map = 2131232101;
  
  /**
   * Jumps from 2131232101 to 2131232103, so 2131232102 has no field.
   */
  public static final int ic_parking = 2131232103;
  
  /**
   * Jumps three, from 2131232103 to 2131232106, leaving 2131232104 and 2131232105 unnamed.
   */
  public static final int ic_pause = 2131232106;
  
  public static final int ic_pause_new = 2131232107;
  
  public static final int ic_pause_rounded = 2131232108;
  
  public static final int ic_pdf_document = 2131232109;
  
  public static final int ic_place = 2131232110;
  
  public static final int ic_play_new = 2131232111;
  
  public static final int ic_play_video = 2131232112;
  
  public static final int ic_plus = 2131232113;
  
  public static final int ic_polygon = 2131232114;
  
  /**
   * Jumps three, from 2131232114 to 2131232117, leaving 2131232115 and 2131232116 without fields.
   */
  public static final int ic_radius = 2131232117;
  
  public static final int ic_rb_selected = 2131232118;
  
  public static final int ic_rb_unselected = 2131232119;
  
  public static final int ic_red_marker = 2131232120;
  
  /**
   * Jumps three, from 2131232120 to 2131232123, leaving 2131232121 and 2131232122 unnamed.
   */
  public static final int ic_return = 2131232123;
  
  public static final int ic_riight_arrow = 2131232124;
  
  public static final int ic_rotate_left = 2131232125;
  
  public static final int ic_rotate_right = 2131232126;
  
  /**
   * Jumps from 2131232126 to 2131232128, so 2131232127 has no field here.
   */
  public static final int ic_search = 2131232128;
  
  public static final int ic_search_black_24 = 2131232129;
  
  public static final int ic_sent_sms_new = 2131232130;
  
  public static final int ic_settings = 2131232131;
  
  public static final int ic_settings_new = 2131232132;
  
  public static final int ic_settings_rounded = 2131232133;
  
  public static final int ic_snap_route = 2131232134;
  
  public static final int ic_soc = 2131232135;
  
  public static final int ic_soh = 2131232136;
  
  public static final int ic_speed = 2131232137;
  
  public static final int ic_speed_black = 2131232138;
  
  public static final int ic_splash_logo3 = 2131232139;
  
  public static final int ic_square = 2131232140;
  
  public static final int ic_ssud = 2131232141;
  
  public static final int ic_sta_breach = 2131232142;
  
  public static final int ic_start = 2131232143;
  
  public static final int ic_steps_new = 2131232144;
  
  public static final int ic_stop_circle = 2131232145;
  
  public static final int ic_stop_sign = 2131232146;
  
  public static final int ic_time_black = 2131232147;
  
  public static final int ic_unchecked = 2131232148;
  
  public static final int ic_unlock = 2131232149;
  
  public static final int ic_unmute = 2131232150;
  
  public static final int ic_untracked = 2131232151;
  
  /**
   * Jumps from 2131232151 to 2131232153, leaving 2131232152 unnamed.
   */
  public static final int ic_video_alert_icon = 2131232153;
  
  public static final int ic_video_alerts_home = 2131232154;
  
  public static final int ic_video_alerts_list = 2131232155;
  
  public static final int ic_video_alerts_map_new = 2131232156;
  
  public static final int ic_video_alerts_new = 2131232157;
  
  public static final int ic_video_alerts_req = 2131232158;
  
  public static final int ic_video_cancel = 2131232159;
  
  public static final int ic_video_play = 2131232160;
  
  /**
   * ic_view, ic_view_legend and ic_view_selected take 2131232161 to 2131232163; the edit, delete
   * and add groups above use the same plain, legend, selected naming but sit at their own
   * alphabetical positions.
   */
  public static final int ic_view = 2131232161;
  
  public static final int ic_view_legend = 2131232162;
  
  public static final int ic_view_selected = 2131232163;
  
  public static final int ic_visibility = 2131232164;
  
  public static final int ic_visibility_off = 2131232165;
  
  public static final int ic_voice = 2131232166;
  
  public static final int ignition_trip_distance = 2131232167;
  
  public static final int immobilizer_logs = 2131232168;
  
  public static final int indeterminate_static = 2131232169;
  
  /**
   * Jumps from 2131232169 to 2131232171, leaving 2131232170 unnamed.
   */
  public static final int jioxplore = 2131232171;
  
  public static final int layout_bg = 2131232172;
  
  public static final int left_rounded_rectangle = 2131232173;
  
  public static final int light_blue_oval = 2131232174;
  
  public static final int loc_off = 2131232175;
  
  public static final int loc_on_green = 2131232176;
  
  /**
   * Jumps three, from 2131232176 to 2131232179, leaving 2131232177 and 2131232178 without fields.
   */
  public static final int logs = 2131232179;
  
  public static final int m3_avd_hide_password = 2131232180;
  
  public static final int m3_avd_show_password = 2131232181;
  
  public static final int m3_bottom_sheet_drag_handle = 2131232182;
  
  public static final int m3_password_eye = 2131232183;
  
  public static final int m3_popupmenu_background_overlay = 2131232184;
  
  public static final int m3_radiobutton_ripple = 2131232185;
  
  public static final int m3_selection_control_ripple = 2131232186;
  
  public static final int m3_tabs_background = 2131232187;
  
  public static final int m3_tabs_line_indicator = 2131232188;
  
  public static final int m3_tabs_rounded_line_indicator = 2131232189;
  
  public static final int m3_tabs_transparent_background = 2131232190;
  
  public static final int map_marker_1 = 2131232191;
  
  /**
   * The marker_circle_ and marker_circles_ names differ by one letter and sort apart, giving
   * 2131232192 and 2131232193 for the first and 2131232194 to 2131232196 for the second.
   */
  public static final int marker_circle_green = 2131232192;
  
  public static final int marker_circle_red_empty = 2131232193;
  
  public static final int marker_circles_gray = 2131232194;
  
  public static final int marker_circles_green = 2131232195;
  
  public static final int marker_circles_red = 2131232196;
  
  public static final int marker_default = 2131232197;
  
  public static final int marker_default_focused_base = 2131232198;
  
  public static final int material_cursor_drawable = 2131232199;
  
  public static final int material_ic_calendar_black_24dp = 2131232200;
  
  public static final int material_ic_clear_black_24dp = 2131232201;
  
  public static final int material_ic_edit_black_24dp = 2131232202;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232203;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232204;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232205;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232206;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131232207;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131232208;
  
  public static final int md_btn_selected = 2131232209;
  
  public static final int md_btn_selected_dark = 2131232210;
  
  public static final int md_btn_selector = 2131232211;
  
  public static final int md_btn_selector_dark = 2131232212;
  
  public static final int md_btn_selector_ripple = 2131232213;
  
  public static final int md_btn_selector_ripple_dark = 2131232214;
  
  public static final int md_btn_shape = 2131232215;
  
  public static final int md_item_selected = 2131232216;
  
  public static final int md_item_selected_dark = 2131232217;
  
  public static final int md_nav_back = 2131232218;
  
  public static final int md_selector = 2131232219;
  
  public static final int md_selector_dark = 2131232220;
  
  public static final int md_transparent = 2131232221;
  
  public static final int moreinfo_arrow = 2131232222;
  
  public static final int moreinfo_arrow_pressed = 2131232223;
  
  public static final int mtrl_bottomsheet_drag_handle = 2131232224;
  
  /**
   * The mtrl_checkbox_button_ fields, 2131232225 to 2131232234, name each state transition
   * separately; the order is alphabetical, not a state machine order.
   */
  public static final int mtrl_checkbox_button = 2131232225;
  
  public static final int mtrl_checkbox_button_checked_unchecked = 2131232226;
  
  public static final int mtrl_checkbox_button_icon = 2131232227;
  
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131232228;
  
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131232229;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131232230;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131232231;
  
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131232232;
  
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131232233;
  
  public static final int mtrl_checkbox_button_unchecked_checked = 2131232234;
  
  public static final int mtrl_dialog_background = 2131232235;
  
  public static final int mtrl_dropdown_arrow = 2131232236;
  
  public static final int mtrl_ic_arrow_drop_down = 2131232237;
  
  public static final int mtrl_ic_arrow_drop_up = 2131232238;
  
  public static final int mtrl_ic_cancel = 2131232239;
  
  public static final int mtrl_ic_check_mark = 2131232240;
  
  public static final int mtrl_ic_checkbox_checked = 2131232241;
  
  public static final int mtrl_ic_checkbox_unchecked = 2131232242;
  
  public static final int mtrl_ic_error = 2131232243;
  
  public static final int mtrl_ic_indeterminate = 2131232244;
  
  public static final int mtrl_navigation_bar_item_background = 2131232245;
  
  public static final int mtrl_popupmenu_background = 2131232246;
  
  public static final int mtrl_popupmenu_background_overlay = 2131232247;
  
  /**
   * The mtrl_switch_thumb_ fields, 2131232248 to 2131232257, follow the same pattern, one ID per
   * named state or transition.
   */
  public static final int mtrl_switch_thumb = 2131232248;
  
  public static final int mtrl_switch_thumb_checked = 2131232249;
  
  public static final int mtrl_switch_thumb_checked_pressed = 2131232250;
  
  public static final int mtrl_switch_thumb_checked_unchecked = 2131232251;
  
  public static final int mtrl_switch_thumb_pressed = 2131232252;
  
  public static final int mtrl_switch_thumb_pressed_checked = 2131232253;
  
  public static final int mtrl_switch_thumb_pressed_unchecked = 2131232254;
  
  public static final int mtrl_switch_thumb_unchecked = 2131232255;
  
  public static final int mtrl_switch_thumb_unchecked_checked = 2131232256;
  
  public static final int mtrl_switch_thumb_unchecked_pressed = 2131232257;
  
  public static final int mtrl_switch_track = 2131232258;
  
  public static final int mtrl_switch_track_decoration = 2131232259;
  
  public static final int mtrl_tabs_default_indicator = 2131232260;
  
  public static final int navigation_empty_icon = 2131232261;
  
  public static final int navto_small = 2131232262;
  
  public static final int next = 2131232263;
  
  public static final int notification_action_background = 2131232264;
  
  public static final int notification_bg = 2131232265;
  
  public static final int notification_bg_low = 2131232266;
  
  public static final int notification_bg_low_normal = 2131232267;
  
  public static final int notification_bg_low_pressed = 2131232268;
  
  public static final int notification_bg_normal = 2131232269;
  
  public static final int notification_bg_normal_pressed = 2131232270;
  
  public static final int notification_icon_background = 2131232271;
  
  public static final int notification_oversize_large_icon_bg = 2131232272;
  
  public static final int notification_template_icon_bg = 2131232273;
  
  public static final int notification_template_icon_low_bg = 2131232274;
  
  public static final int notification_tile_bg = 2131232275;
  
  public static final int notify_panel_notification_icon_bg = 2131232276;
  
  /**
   * odometer_off at 2131232277 and odometer_on at 2131232278 follow the off-then-on order seen
   * above.
   */
  public static final int odometer_off = 2131232277;
  
  public static final int odometer_on = 2131232278;
  
  /**
   * Jumps from 2131232278 to 2131232280, leaving 2131232279 unnamed.
   */
  public static final int osm_ic_center_map = 2131232280;
  
  public static final int osm_ic_follow_me = 2131232281;
  
  public static final int osm_ic_follow_me_on = 2131232282;
  
  public static final int osm_ic_ic_map_ortho = 2131232283;
  
  /**
   * Jumps from 2131232283 to 2131232285, so 2131232284 has no field.
   */
  public static final int pdf = 2131232285;
  
  public static final int permissionx_default_dialog_bg = 2131232286;
  
  public static final int permissionx_ic_alert = 2131232287;
  
  public static final int permissionx_ic_install = 2131232288;
  
  /**
   * The permissionx_ fields take 2131232286 to 2131232290 in name order.
   */
  public static final int permissionx_ic_notification = 2131232289;
  
  public static final int permissionx_ic_setting = 2131232290;
  
  public static final int person = 2131232291;
  
  public static final int picker_default_divider = 2131232292;
  
  public static final int picker_divider = 2131232293;
  
  /**
   * place_page_indicator, _active and _inactive are 2131232294, 2131232295 and 2131232296.
   */
  public static final int place_page_indicator = 2131232294;
  
  public static final int place_page_indicator_active = 2131232295;
  
  public static final int place_page_indicator_inactive = 2131232296;
  
  public static final int places_autocomplete_toolbar_shadow = 2131232297;
  
  public static final int places_ic_clear = 2131232298;
  
  public static final int places_ic_search = 2131232299;
  
  public static final int places_powered_by_google_dark = 2131232300;
  
  public static final int places_powered_by_google_light = 2131232301;
  
  public static final int poi_background = 2131232302;
  
  public static final int poi_search_bottomsheet_background = 2131232303;
  
  public static final int poi_spinner_light_grey_bg = 2131232304;
  
  public static final int powered_by_google_dark = 2131232305;
  
  public static final int powered_by_google_light = 2131232306;
  
  public static final int preference_list_divider_material = 2131232307;
  
  public static final int previous = 2131232308;
  
  public static final int profile_outside_line = 2131232309;
  
  /**
   * Jumps three, from 2131232309 to 2131232312, leaving 2131232310 and 2131232311 unnamed.
   */
  public static final int quantum_ic_arrow_back_grey600_24 = 2131232312;
  
  public static final int quantum_ic_clear_grey600_24 = 2131232313;
  
  public static final int quantum_ic_cloud_off_vd_theme_24 = 2131232314;
  
  public static final int quantum_ic_search_grey600_24 = 2131232315;
  
  /**
   * radio_checked 2131232316 and radio_unchecked 2131232317 are separate from ic_rb_selected and
   * ic_rb_unselected at 2131232118 and 2131232119.
   */
  public static final int radio_checked = 2131232316;
  
  public static final int radio_unchecked = 2131232317;
  
  public static final int rb_drawable = 2131232318;
  
  public static final int realign_ic = 2131232319;
  
  public static final int rectangle = 2131232320;
  
  public static final int red_bg = 2131232321;
  
  /**
   * Jumps three, from 2131232321 to 2131232324, leaving 2131232322 and 2131232323 without fields.
   */
  public static final int red_track = 2131232324;
  
  public static final int right_rounded_rectangle = 2131232325;
  
  public static final int riiple_circle = 2131232326;
  
  public static final int round_cancel = 2131232327;
  
  public static final int round_corner_2dp_border = 2131232328;
  
  public static final int round_navigation_white_48 = 2131232329;
  
  public static final int round_success = 2131232330;
  
  /**
   * Jumps from 2131232330 to 2131232332, leaving 2131232331 unnamed.
   */
  public static final int rounded_corner = 2131232332;
  
  /**
   * The largest jump in this class: from 2131232332 to 2131232343, eleven apart, so the ten values
   * 2131232333 to 2131232342 have no fields here.
   */
  public static final int rounded_corner_2dp_filled_red_bg = 2131232343;
  
  /**
   * Continues at 2131232344, one above the field before.
   */
  public static final int rounded_corner_30dp_white_bg = 2131232344;
  
  /**
   * Jumps from 2131232344 to 2131232346, leaving 2131232345 unnamed.
   */
  public static final int rounded_corner_50dp_white_light_bg = 2131232346;
  
  /**
   * Jumps four, from 2131232346 to 2131232350, so 2131232347 to 2131232349 have no fields.
   */
  public static final int rounded_corner_5dp_primary_bg = 2131232350;
  
  public static final int rounded_corner_5dp_red_border_white_bg = 2131232351;
  
  /**
   * Jumps six, from 2131232351 to 2131232357, leaving the five values 2131232352 to 2131232356
   * unnamed.
   */
  public static final int rounded_corners_background = 2131232357;
  
  public static final int route_poi = 2131232358;
  
  public static final int route_progress = 2131232359;
  
  public static final int sample_background = 2131232360;
  
  public static final int save_permission_button_bg = 2131232361;
  
  public static final int sb_swipe_view_bg = 2131232362;
  
  public static final int sb_swipe_view_green_bg = 2131232363;
  
  public static final int sb_thumb_bg = 2131232364;
  
  public static final int search_item_bg = 2131232365;
  
  /**
   * The selector_ fields, 2131232366 to 2131232371, sit apart from the ic_ add, delete, edit and
   * view icons they share words with.
   */
  public static final int selector_add = 2131232366;
  
  public static final int selector_delete = 2131232367;
  
  public static final int selector_edit = 2131232368;
  
  public static final int selector_geofence_circle = 2131232369;
  
  public static final int selector_geofence_polygon = 2131232370;
  
  public static final int selector_view = 2131232371;
  
  /**
   * Jumps from 2131232371 to 2131232373, so 2131232372 has no field.
   */
  public static final int shapes = 2131232373;
  
  public static final int sharp_add_black_36 = 2131232374;
  
  public static final int sharp_remove_black_36 = 2131232375;
  
  public static final int simlocation_green = 2131232376;
  
  public static final int simlocation_grey = 2131232377;
  
  public static final int speed_limit = 2131232378;
  
  public static final int spinner_bg = 2131232379;
  
  public static final int test_level_drawable = 2131232380;
  
  public static final int text_view_bg = 2131232381;
  
  public static final int toast_background = 2131232382;
  
  public static final int tooltip_frame_dark = 2131232383;
  
  public static final int tooltip_frame_light = 2131232384;
  
  public static final int track_location_right = 2131232385;
  
  /**
   * Jumps from 2131232385 to 2131232387, leaving 2131232386 unnamed.
   */
  public static final int transparent_bg = 2131232387;
  
  public static final int trip_img = 2131232388;
  
  public static final int tripstatus_background_button = 2131232389;
  
  public static final int tripstatus_fail_background_button = 2131232390;
  
  public static final int truck = 2131232391;
  
  public static final int vehicle_history = 2131232392;
  
  public static final int vide_bg = 2131232393;
  
  public static final int video_alerts = 2131232394;
  
  public static final int video_alerts_location = 2131232395;
  
  public static final int video_bg1 = 2131232396;
  
  public static final int visibility_off = 2131232397;
  
  /**
   * The vpi__ tab fields take 2131232398 to 2131232404, selected forms before unselected because s
   * sorts before u.
   */
  public static final int vpi__tab_indicator = 2131232398;
  
  public static final int vpi__tab_selected_focused_holo = 2131232399;
  
  public static final int vpi__tab_selected_holo = 2131232400;
  
  public static final int vpi__tab_selected_pressed_holo = 2131232401;
  
  public static final int vpi__tab_unselected_focused_holo = 2131232402;
  
  public static final int vpi__tab_unselected_holo = 2131232403;
  
  public static final int vpi__tab_unselected_pressed_holo = 2131232404;
  
  public static final int white_background_button = 2131232405;
  
  public static final int white_bg = 2131232406;
  
  public static final int white_filled_green_border_oval_bg = 2131232407;
  
  public static final int white_filled_grey_broder_oval_bg = 2131232408;
  
  public static final int zoom_in = 2131232409;
  
  /**
   * The highest ID in this class, 2131232410, is 0x7F08069A, entry 1690; with entries running from
   * 44 to 1690, 1647 slots, and 1586 fields, 61 numbers in that span have no name here.
   */
  public static final int zoom_out = 2131232410;
  
  /**
   * Private and empty, so no instance can be made from outside this class; together with final it
   * leaves the static constants as the only way to use it.
   */
  private R$drawable() {}
}
