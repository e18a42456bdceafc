/*
 * Holds named int constants, one per dimension entry, grouped by name prefix and listed in
 * strictly rising value order from 0x7f070298 to 0x7f0706fc. Nothing is computed or stored at run
 * time. Every field is a static final int with a constant initializer, so code that reads a field
 * gets the number copied in when that code is compiled. The class only gives these identifiers
 * names; it has no behaviour and cannot be instantiated.
 */
package com.torrimex.esprit.lib;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated; it serves purely as a namespace for static fields.
 */
public final class R$dimen {
    /**
     * Each value is a compile-time constant, so Java inlines it into every class that reads it and
     * allows it as a switch case label. Editing a number here has no effect on classes that were
     * already compiled until they are recompiled too. No two fields share a value, so each name
     * maps to exactly one identifier.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070298;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f070299;
    public static final int abc_action_bar_default_height_material = 0x7f07029a;
    public static final int abc_action_bar_default_padding_end_material = 0x7f07029b;
    public static final int abc_action_bar_default_padding_start_material = 0x7f07029c;
    public static final int abc_action_bar_elevation_material = 0x7f07029d;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07029e;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07029f;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f0702a0;
    public static final int abc_action_bar_stacked_max_height = 0x7f0702a1;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f0702a2;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0702a3;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0702a4;
    public static final int abc_action_button_min_height_material = 0x7f0702a5;
    public static final int abc_action_button_min_width_material = 0x7f0702a6;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0702a7;
    public static final int abc_alert_dialog_button_bar_height = 0x7f0702a8;
    public static final int abc_alert_dialog_button_dimen = 0x7f0702a9;
    public static final int abc_button_inset_horizontal_material = 0x7f0702aa;
    public static final int abc_button_inset_vertical_material = 0x7f0702ab;
    public static final int abc_button_padding_horizontal_material = 0x7f0702ac;
    public static final int abc_button_padding_vertical_material = 0x7f0702ad;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f0702ae;
    public static final int abc_config_prefDialogWidth = 0x7f0702af;
    public static final int abc_control_corner_material = 0x7f0702b0;
    public static final int abc_control_inset_material = 0x7f0702b1;
    public static final int abc_control_padding_material = 0x7f0702b2;
    public static final int abc_dialog_corner_radius_material = 0x7f0702b3;
    public static final int abc_dialog_fixed_height_major = 0x7f0702b4;
    public static final int abc_dialog_fixed_height_minor = 0x7f0702b5;
    public static final int abc_dialog_fixed_width_major = 0x7f0702b6;
    public static final int abc_dialog_fixed_width_minor = 0x7f0702b7;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0702b8;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f0702b9;
    public static final int abc_dialog_min_width_major = 0x7f0702ba;
    public static final int abc_dialog_min_width_minor = 0x7f0702bb;
    public static final int abc_dialog_padding_material = 0x7f0702bc;
    public static final int abc_dialog_padding_top_material = 0x7f0702bd;
    public static final int abc_dialog_title_divider_material = 0x7f0702be;
    public static final int abc_disabled_alpha_material_dark = 0x7f0702bf;
    public static final int abc_disabled_alpha_material_light = 0x7f0702c0;
    public static final int abc_dropdownitem_icon_width = 0x7f0702c1;
    public static final int abc_dropdownitem_text_padding_left = 0x7f0702c2;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0702c3;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0702c4;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0702c5;
    public static final int abc_edit_text_inset_top_material = 0x7f0702c6;
    public static final int abc_floating_window_z = 0x7f0702c7;
    public static final int abc_list_item_height_large_material = 0x7f0702c8;
    public static final int abc_list_item_height_material = 0x7f0702c9;
    public static final int abc_list_item_height_small_material = 0x7f0702ca;
    public static final int abc_list_item_padding_horizontal_material = 0x7f0702cb;
    public static final int abc_panel_menu_list_width = 0x7f0702cc;
    public static final int abc_progress_bar_height_material = 0x7f0702cd;
    public static final int abc_search_view_preferred_height = 0x7f0702ce;
    public static final int abc_search_view_preferred_width = 0x7f0702cf;
    public static final int abc_seekbar_track_background_height_material = 0x7f0702d0;
    public static final int abc_seekbar_track_progress_height_material = 0x7f0702d1;
    public static final int abc_select_dialog_padding_start_material = 0x7f0702d2;
    /**
     * The sequence jumps from 0x7f0702d2 to 0x7f0702d6 at this entry. The three values in between
     * have no field in this class, so no name here refers to them.
     */
    public static final int abc_switch_padding = 0x7f0702d6;
    public static final int abc_text_size_body_1_material = 0x7f0702d7;
    public static final int abc_text_size_body_2_material = 0x7f0702d8;
    public static final int abc_text_size_button_material = 0x7f0702d9;
    public static final int abc_text_size_caption_material = 0x7f0702da;
    public static final int abc_text_size_display_1_material = 0x7f0702db;
    public static final int abc_text_size_display_2_material = 0x7f0702dc;
    public static final int abc_text_size_display_3_material = 0x7f0702dd;
    public static final int abc_text_size_display_4_material = 0x7f0702de;
    public static final int abc_text_size_headline_material = 0x7f0702df;
    public static final int abc_text_size_large_material = 0x7f0702e0;
    public static final int abc_text_size_medium_material = 0x7f0702e1;
    public static final int abc_text_size_menu_header_material = 0x7f0702e2;
    public static final int abc_text_size_menu_material = 0x7f0702e3;
    public static final int abc_text_size_small_material = 0x7f0702e4;
    public static final int abc_text_size_subhead_material = 0x7f0702e5;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0702e6;
    public static final int abc_text_size_title_material = 0x7f0702e7;
    public static final int abc_text_size_title_material_toolbar = 0x7f0702e8;
    /**
     * Values jump from 0x7f0702e8 to 0x7f0702ec here, and then to 0x7f0702f8 on the next entry.
     * Neighbouring names need not have neighbouring numbers, so a field must always be referenced
     * by name and never derived by adding an offset to another field.
     */
    public static final int appcompat_dialog_background_inset = 0x7f0702ec;
    public static final int cardview_compat_inset_shadow = 0x7f0702f8;
    public static final int cardview_default_elevation = 0x7f0702f9;
    public static final int cardview_default_radius = 0x7f0702fa;
    /**
     * The compat_ entries run from 0x7f07030b through 0x7f070311 without a gap. That run still
     * gives no licence to compute one entry from another, since other groups show the numbering
     * can break between any two names.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f07030b;
    public static final int compat_button_inset_vertical_material = 0x7f07030c;
    public static final int compat_button_padding_horizontal_material = 0x7f07030d;
    public static final int compat_button_padding_vertical_material = 0x7f07030e;
    public static final int compat_control_corner_material = 0x7f07030f;
    public static final int compat_notification_large_icon_max_height = 0x7f070310;
    public static final int compat_notification_large_icon_max_width = 0x7f070311;
    /**
     * Within the design_ entries, 0x7f07032e has no field: bottom_navigation_item_min_width at
     * 0x7f07032d is followed directly by bottom_navigation_margin at 0x7f07032f. Likewise
     * 0x7f070341 is skipped before navigation_max_width.
     */
    public static final int design_appbar_elevation = 0x7f070325;
    public static final int design_bottom_navigation_active_item_max_width = 0x7f070326;
    public static final int design_bottom_navigation_active_item_min_width = 0x7f070327;
    public static final int design_bottom_navigation_active_text_size = 0x7f070328;
    public static final int design_bottom_navigation_elevation = 0x7f070329;
    public static final int design_bottom_navigation_height = 0x7f07032a;
    public static final int design_bottom_navigation_icon_size = 0x7f07032b;
    public static final int design_bottom_navigation_item_max_width = 0x7f07032c;
    public static final int design_bottom_navigation_item_min_width = 0x7f07032d;
    public static final int design_bottom_navigation_margin = 0x7f07032f;
    public static final int design_bottom_navigation_shadow_height = 0x7f070330;
    public static final int design_bottom_navigation_text_size = 0x7f070331;
    public static final int design_bottom_sheet_elevation = 0x7f070332;
    public static final int design_bottom_sheet_modal_elevation = 0x7f070333;
    public static final int design_bottom_sheet_peek_height_min = 0x7f070334;
    public static final int design_fab_border_width = 0x7f070335;
    public static final int design_fab_elevation = 0x7f070336;
    public static final int design_fab_image_size = 0x7f070337;
    public static final int design_fab_size_mini = 0x7f070338;
    public static final int design_fab_size_normal = 0x7f070339;
    public static final int design_fab_translation_z_hovered_focused = 0x7f07033a;
    public static final int design_fab_translation_z_pressed = 0x7f07033b;
    public static final int design_navigation_elevation = 0x7f07033c;
    public static final int design_navigation_icon_padding = 0x7f07033d;
    public static final int design_navigation_icon_size = 0x7f07033e;
    public static final int design_navigation_item_horizontal_padding = 0x7f07033f;
    public static final int design_navigation_item_icon_padding = 0x7f070340;
    public static final int design_navigation_max_width = 0x7f070342;
    public static final int design_navigation_padding_bottom = 0x7f070343;
    public static final int design_navigation_separator_vertical_padding = 0x7f070344;
    public static final int design_snackbar_action_inline_max_width = 0x7f070345;
    public static final int design_snackbar_action_text_color_alpha = 0x7f070346;
    public static final int design_snackbar_background_corner_radius = 0x7f070347;
    public static final int design_snackbar_elevation = 0x7f070348;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f070349;
    public static final int design_snackbar_max_width = 0x7f07034a;
    public static final int design_snackbar_min_width = 0x7f07034b;
    public static final int design_snackbar_padding_horizontal = 0x7f07034c;
    public static final int design_snackbar_padding_vertical = 0x7f07034d;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f07034e;
    public static final int design_snackbar_text_size = 0x7f07034f;
    public static final int design_tab_max_width = 0x7f070350;
    public static final int design_tab_scrollable_min_width = 0x7f070351;
    public static final int design_tab_text_size = 0x7f070352;
    public static final int design_tab_text_size_2line = 0x7f070353;
    public static final int design_textinput_caption_translate_y = 0x7f070354;
    /**
     * A field here holds an identifier, not an opacity. A value such as 0x7f070363 lies far
     * outside both 0..1 and 0..255, so any fraction must be looked up through the identifier
     * rather than taken from it directly.
     */
    public static final int disabled_alpha_material_dark = 0x7f070363;
    public static final int disabled_alpha_material_light = 0x7f070364;
    /**
     * These three entries take consecutive values 0x7f07036b, 0x7f07036c and 0x7f07036d. The next
     * entry restarts far higher, at 0x7f070391.
     */
    public static final int fastscroll_default_thickness = 0x7f07036b;
    public static final int fastscroll_margin = 0x7f07036c;
    public static final int fastscroll_minimum_range = 0x7f07036d;
    /**
     * As with the entries above, each int is only a key. Its numeric value, for example
     * 0x7f070391, says nothing about the amount its name describes.
     */
    public static final int highlight_alpha_material_colored = 0x7f070391;
    public static final int highlight_alpha_material_dark = 0x7f070392;
    public static final int highlight_alpha_material_light = 0x7f070393;
    public static final int hint_alpha_material_dark = 0x7f070394;
    public static final int hint_alpha_material_light = 0x7f070395;
    public static final int hint_pressed_alpha_material_dark = 0x7f070396;
    public static final int hint_pressed_alpha_material_light = 0x7f070397;
    /**
     * These three entries occupy consecutive values from 0x7f0703a3 to 0x7f0703a5. Their numeric
     * size, roughly two billion in decimal, shows they cannot be used as a distance or speed
     * directly.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0703a3;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0703a4;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0703a5;
    /**
     * 0x7f070574 has no field here, so medium at 0x7f070576 is two steps above disabled at
     * 0x7f070573 rather than one.
     */
    public static final int material_emphasis_disabled = 0x7f070573;
    public static final int material_emphasis_high_type = 0x7f070575;
    public static final int material_emphasis_medium = 0x7f070576;
    /**
     * The mtrl_ block is the largest group, spanning 0x7f0705aa to 0x7f07066f, and it has several
     * holes. For example, 0x7f0705b1 is skipped between badge_long_text_horizontal_padding and
     * badge_text_horizontal_edge_offset, and 0x7f0705c8 is skipped after btn_letter_spacing.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0705aa;
    public static final int mtrl_alert_dialog_background_inset_end = 0x7f0705ab;
    public static final int mtrl_alert_dialog_background_inset_start = 0x7f0705ac;
    public static final int mtrl_alert_dialog_background_inset_top = 0x7f0705ad;
    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0705ae;
    public static final int mtrl_badge_horizontal_edge_offset = 0x7f0705af;
    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0705b0;
    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0705b2;
    public static final int mtrl_badge_text_size = 0x7f0705b3;
    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0705b7;
    public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0705b8;
    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0705b9;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0705ba;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0705bb;
    public static final int mtrl_bottomappbar_height = 0x7f0705bc;
    public static final int mtrl_btn_corner_radius = 0x7f0705bd;
    public static final int mtrl_btn_dialog_btn_min_width = 0x7f0705be;
    public static final int mtrl_btn_disabled_elevation = 0x7f0705bf;
    public static final int mtrl_btn_disabled_z = 0x7f0705c0;
    public static final int mtrl_btn_elevation = 0x7f0705c1;
    public static final int mtrl_btn_focused_z = 0x7f0705c2;
    public static final int mtrl_btn_hovered_z = 0x7f0705c3;
    public static final int mtrl_btn_icon_btn_padding_left = 0x7f0705c4;
    public static final int mtrl_btn_icon_padding = 0x7f0705c5;
    public static final int mtrl_btn_inset = 0x7f0705c6;
    public static final int mtrl_btn_letter_spacing = 0x7f0705c7;
    public static final int mtrl_btn_padding_bottom = 0x7f0705c9;
    public static final int mtrl_btn_padding_left = 0x7f0705ca;
    public static final int mtrl_btn_padding_right = 0x7f0705cb;
    public static final int mtrl_btn_padding_top = 0x7f0705cc;
    public static final int mtrl_btn_pressed_z = 0x7f0705cd;
    public static final int mtrl_btn_stroke_size = 0x7f0705cf;
    public static final int mtrl_btn_text_btn_icon_padding = 0x7f0705d0;
    public static final int mtrl_btn_text_btn_padding_left = 0x7f0705d1;
    public static final int mtrl_btn_text_btn_padding_right = 0x7f0705d2;
    public static final int mtrl_btn_text_size = 0x7f0705d3;
    public static final int mtrl_btn_z = 0x7f0705d4;
    /**
     * 0x7f0705d5 has no field, so the calendar entries begin one step past the value that would
     * follow btn_z at 0x7f0705d4.
     */
    public static final int mtrl_calendar_action_height = 0x7f0705d6;
    public static final int mtrl_calendar_action_padding = 0x7f0705d7;
    public static final int mtrl_calendar_bottom_padding = 0x7f0705d8;
    public static final int mtrl_calendar_content_padding = 0x7f0705d9;
    public static final int mtrl_calendar_day_corner = 0x7f0705da;
    public static final int mtrl_calendar_day_height = 0x7f0705db;
    public static final int mtrl_calendar_day_horizontal_padding = 0x7f0705dc;
    public static final int mtrl_calendar_day_today_stroke = 0x7f0705dd;
    public static final int mtrl_calendar_day_vertical_padding = 0x7f0705de;
    public static final int mtrl_calendar_day_width = 0x7f0705df;
    public static final int mtrl_calendar_days_of_week_height = 0x7f0705e0;
    public static final int mtrl_calendar_dialog_background_inset = 0x7f0705e1;
    public static final int mtrl_calendar_header_content_padding = 0x7f0705e2;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0705e3;
    public static final int mtrl_calendar_header_divider_thickness = 0x7f0705e4;
    public static final int mtrl_calendar_header_height = 0x7f0705e5;
    public static final int mtrl_calendar_header_height_fullscreen = 0x7f0705e6;
    public static final int mtrl_calendar_header_selection_line_height = 0x7f0705e7;
    public static final int mtrl_calendar_header_text_padding = 0x7f0705e8;
    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0705e9;
    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0705ea;
    public static final int mtrl_calendar_landscape_header_width = 0x7f0705eb;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0705ec;
    public static final int mtrl_calendar_month_horizontal_padding = 0x7f0705ed;
    public static final int mtrl_calendar_month_vertical_padding = 0x7f0705ee;
    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0705ef;
    public static final int mtrl_calendar_navigation_height = 0x7f0705f0;
    public static final int mtrl_calendar_navigation_top_padding = 0x7f0705f1;
    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0705f2;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0705f3;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0705f4;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0705f5;
    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f0705f6;
    public static final int mtrl_calendar_text_input_padding_top = 0x7f0705f7;
    public static final int mtrl_calendar_title_baseline_to_top = 0x7f0705f8;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0705f9;
    public static final int mtrl_calendar_year_corner = 0x7f0705fa;
    public static final int mtrl_calendar_year_height = 0x7f0705fb;
    public static final int mtrl_calendar_year_horizontal_padding = 0x7f0705fc;
    public static final int mtrl_calendar_year_vertical_padding = 0x7f0705fd;
    public static final int mtrl_calendar_year_width = 0x7f0705fe;
    public static final int mtrl_card_checked_icon_margin = 0x7f0705ff;
    public static final int mtrl_card_checked_icon_size = 0x7f070600;
    public static final int mtrl_card_corner_radius = 0x7f070601;
    public static final int mtrl_card_dragged_z = 0x7f070602;
    public static final int mtrl_card_elevation = 0x7f070603;
    public static final int mtrl_card_spacing = 0x7f070604;
    public static final int mtrl_chip_pressed_translation_z = 0x7f070605;
    public static final int mtrl_chip_text_size = 0x7f070606;
    public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070607;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f070608;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f070609;
    public static final int mtrl_extended_fab_bottom_padding = 0x7f07060a;
    public static final int mtrl_extended_fab_disabled_elevation = 0x7f07060b;
    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f07060c;
    public static final int mtrl_extended_fab_elevation = 0x7f07060d;
    public static final int mtrl_extended_fab_end_padding = 0x7f07060e;
    public static final int mtrl_extended_fab_end_padding_icon = 0x7f07060f;
    public static final int mtrl_extended_fab_icon_size = 0x7f070610;
    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070611;
    public static final int mtrl_extended_fab_min_height = 0x7f070612;
    public static final int mtrl_extended_fab_min_width = 0x7f070613;
    public static final int mtrl_extended_fab_start_padding = 0x7f070614;
    public static final int mtrl_extended_fab_start_padding_icon = 0x7f070615;
    public static final int mtrl_extended_fab_top_padding = 0x7f070616;
    public static final int mtrl_extended_fab_translation_z_base = 0x7f070617;
    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f070618;
    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f070619;
    public static final int mtrl_fab_elevation = 0x7f07061a;
    public static final int mtrl_fab_min_touch_target = 0x7f07061b;
    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f07061c;
    public static final int mtrl_fab_translation_z_pressed = 0x7f07061d;
    public static final int mtrl_high_ripple_default_alpha = 0x7f07061e;
    public static final int mtrl_high_ripple_focused_alpha = 0x7f07061f;
    public static final int mtrl_high_ripple_hovered_alpha = 0x7f070620;
    public static final int mtrl_high_ripple_pressed_alpha = 0x7f070621;
    public static final int mtrl_low_ripple_default_alpha = 0x7f070622;
    public static final int mtrl_low_ripple_focused_alpha = 0x7f070623;
    public static final int mtrl_low_ripple_hovered_alpha = 0x7f070624;
    public static final int mtrl_low_ripple_pressed_alpha = 0x7f070625;
    public static final int mtrl_min_touch_target_size = 0x7f070626;
    /**
     * Two values, 0x7f070627 and 0x7f070628, are skipped between min_touch_target_size and
     * navigation_elevation. A later jump from 0x7f07062e to 0x7f070646 skips many more before the
     * shape_ entries.
     */
    public static final int mtrl_navigation_elevation = 0x7f070629;
    public static final int mtrl_navigation_item_horizontal_padding = 0x7f07062a;
    public static final int mtrl_navigation_item_icon_padding = 0x7f07062b;
    public static final int mtrl_navigation_item_icon_size = 0x7f07062c;
    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f07062d;
    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f07062e;
    public static final int mtrl_shape_corner_size_large_component = 0x7f070646;
    public static final int mtrl_shape_corner_size_medium_component = 0x7f070647;
    public static final int mtrl_shape_corner_size_small_component = 0x7f070648;
    public static final int mtrl_slider_halo_radius = 0x7f070649;
    public static final int mtrl_slider_label_padding = 0x7f07064a;
    public static final int mtrl_slider_label_radius = 0x7f07064b;
    public static final int mtrl_slider_label_square_side = 0x7f07064c;
    public static final int mtrl_slider_thumb_elevation = 0x7f07064d;
    public static final int mtrl_slider_thumb_radius = 0x7f07064e;
    /**
     * 0x7f07064f and 0x7f070650 are skipped after slider_thumb_radius, so track_height sits three
     * values above it.
     */
    public static final int mtrl_slider_track_height = 0x7f070651;
    public static final int mtrl_slider_track_side_padding = 0x7f070652;
    public static final int mtrl_slider_widget_height = 0x7f070653;
    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070654;
    public static final int mtrl_snackbar_background_corner_radius = 0x7f070655;
    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070656;
    public static final int mtrl_snackbar_margin = 0x7f070657;
    /**
     * Both sides of this entry skip values, 0x7f070658 to 0x7f07065a before it and 0x7f07065c to
     * 0x7f07065f after it.
     */
    public static final int mtrl_switch_thumb_elevation = 0x7f07065b;
    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f070660;
    public static final int mtrl_textinput_box_corner_radius_small = 0x7f070661;
    public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070662;
    public static final int mtrl_textinput_box_stroke_width_default = 0x7f070663;
    public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070664;
    public static final int mtrl_textinput_counter_margin_start = 0x7f070665;
    public static final int mtrl_textinput_end_icon_margin_start = 0x7f070666;
    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070667;
    public static final int mtrl_textinput_start_icon_margin_end = 0x7f070668;
    public static final int mtrl_toolbar_default_height = 0x7f070669;
    /**
     * These names mix camelCase with the snake_case used elsewhere. They must be written exactly
     * as they stand, because a field is reached only by its exact Java identifier.
     */
    public static final int mtrl_tooltip_arrowSize = 0x7f07066a;
    public static final int mtrl_tooltip_cornerSize = 0x7f07066b;
    public static final int mtrl_tooltip_minHeight = 0x7f07066c;
    public static final int mtrl_tooltip_minWidth = 0x7f07066d;
    public static final int mtrl_tooltip_padding = 0x7f07066e;
    public static final int mtrl_transition_shared_axis_slide_distance = 0x7f07066f;
    /**
     * The notification_ entries run from 0x7f070674 to 0x7f070682 with no gap between them.
     */
    public static final int notification_action_icon_size = 0x7f070674;
    public static final int notification_action_text_size = 0x7f070675;
    public static final int notification_big_circle_margin = 0x7f070676;
    public static final int notification_content_margin_start = 0x7f070677;
    public static final int notification_large_icon_height = 0x7f070678;
    public static final int notification_large_icon_width = 0x7f070679;
    public static final int notification_main_column_padding_top = 0x7f07067a;
    public static final int notification_media_narrow_margin = 0x7f07067b;
    public static final int notification_right_icon_size = 0x7f07067c;
    public static final int notification_right_side_padding_top = 0x7f07067d;
    public static final int notification_small_icon_background_padding = 0x7f07067e;
    public static final int notification_small_icon_size_as_large = 0x7f07067f;
    public static final int notification_subtext_size = 0x7f070680;
    public static final int notification_top_pad = 0x7f070681;
    public static final int notification_top_pad_large_text = 0x7f070682;
    /**
     * The tooltip_ entries hold the highest values in the class, 0x7f0706f5 through 0x7f0706fc,
     * and keep the rising order to the last field.
     */
    public static final int tooltip_corner_radius = 0x7f0706f5;
    public static final int tooltip_horizontal_padding = 0x7f0706f6;
    public static final int tooltip_margin = 0x7f0706f7;
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0706f8;
    public static final int tooltip_precise_anchor_threshold = 0x7f0706f9;
    public static final int tooltip_vertical_padding = 0x7f0706fa;
    public static final int tooltip_y_offset_non_touch = 0x7f0706fb;
    public static final int tooltip_y_offset_touch = 0x7f0706fc;

    /**
     * The constructor is private and empty, so no outside code can create an instance; since every
     * member is static, an instance would have nothing of its own to hold.
     */
    private R$dimen() {
    }
}
