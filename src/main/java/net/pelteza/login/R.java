package net.pelteza.login;

public final class R {
    private R() {}

    public static final class anim {

        public static int fragment_fast_out_extra_slow_in = 0x7f010000;

        private anim() {}
    }

    public static final class animator {

        public static int fragment_close_enter = 0x7f020000;

        public static int fragment_close_exit = 0x7f020001;

        public static int fragment_fade_enter = 0x7f020002;

        public static int fragment_fade_exit = 0x7f020003;

        public static int fragment_open_enter = 0x7f020004;

        public static int fragment_open_exit = 0x7f020005;

        private animator() {}
    }

    public static final class attr {

        public static int alpha = 0x7f030000;

        public static int buttonSize = 0x7f030001;

        public static int circleCrop = 0x7f030002;

        public static int colorScheme = 0x7f030003;

        public static int font = 0x7f030004;

        public static int fontProviderAuthority = 0x7f030005;

        public static int fontProviderCerts = 0x7f030006;

        public static int fontProviderFetchStrategy = 0x7f030007;

        public static int fontProviderFetchTimeout = 0x7f030008;

        public static int fontProviderPackage = 0x7f030009;

        public static int fontProviderQuery = 0x7f03000a;

        public static int fontProviderSystemFontFamily = 0x7f03000b;

        public static int fontStyle = 0x7f03000c;

        public static int fontVariationSettings = 0x7f03000d;

        public static int fontWeight = 0x7f03000e;

        public static int imageAspectRatio = 0x7f03000f;

        public static int imageAspectRatioAdjust = 0x7f030010;

        public static int lStar = 0x7f030011;

        public static int max = 0x7f030012;

        public static int min = 0x7f030013;

        public static int nestedScrollViewStyle = 0x7f030014;

        public static int queryPatterns = 0x7f030015;

        public static int scopeUris = 0x7f030016;

        public static int shortcutMatchRequired = 0x7f030017;

        public static int text = 0x7f030018;

        public static int textColor = 0x7f030019;

        public static int textSize = 0x7f03001a;

        public static int ttcIndex = 0x7f03001b;

        public static int value = 0x7f03001c;

        private attr() {}
    }

    public static final class color {

        public static int androidx_core_ripple_material_light = 0x7f040002;

        public static int androidx_core_secondary_text_default_material_light = 0x7f040003;

        public static int browser_actions_bg_grey = 0x7f040004;

        public static int browser_actions_divider_color = 0x7f040005;

        public static int browser_actions_text_color = 0x7f040006;

        public static int browser_actions_title_color = 0x7f040007;

        public static int colorPrimary = 0x7f040008;

        public static int colorPrimaryDark = 0x7f040009;

        public static int colorSecondary = 0x7f04000a;

        public static int color_dark_intro_1 = 0x7f04000b;

        public static int color_dark_intro_2 = 0x7f04000c;

        public static int color_dark_intro_3 = 0x7f04000d;

        public static int color_dark_intro_4 = 0x7f04000e;

        public static int color_intro_1 = 0x7f04000f;

        public static int color_intro_2 = 0x7f040010;

        public static int color_intro_3 = 0x7f040011;

        public static int color_intro_4 = 0x7f040012;

        public static int common_google_signin_btn_text_dark = 0x7f040013;

        public static int common_google_signin_btn_text_dark_default = 0x7f040014;

        public static int common_google_signin_btn_text_dark_disabled = 0x7f040015;

        public static int common_google_signin_btn_text_dark_focused = 0x7f040016;

        public static int common_google_signin_btn_text_dark_pressed = 0x7f040017;

        public static int common_google_signin_btn_text_light = 0x7f040018;

        public static int common_google_signin_btn_text_light_default = 0x7f040019;

        public static int common_google_signin_btn_text_light_disabled = 0x7f04001a;

        public static int common_google_signin_btn_text_light_focused = 0x7f04001b;

        public static int common_google_signin_btn_text_light_pressed = 0x7f04001c;

        public static int common_google_signin_btn_tint = 0x7f04001d;

        public static int leaderboard_blue = 0x7f04001f;

        public static int leaderboard_green = 0x7f040020;

        public static int leaderboard_light_blue = 0x7f040021;

        public static int leaderboard_orange = 0x7f040022;

        public static int leaderboard_red = 0x7f040023;

        public static int leaderboard_yellow = 0x7f040024;

        public static int marker_blue = 0x7f040025;

        public static int marker_green = 0x7f040026;

        public static int marker_red = 0x7f040027;

        public static int marker_yellow = 0x7f040028;

        public static int notification_action_color_filter = 0x7f040029;

        public static int notification_icon_bg_color = 0x7f04002a;

        public static int vector_tint_color = 0x7f04002b;

        public static int vector_tint_theme_color = 0x7f04002c;

        private color() {}
    }

    public static final class dimen {

        public static int activity_horizontal_margin = 0x7f050000;

        public static int activity_vertical_margin = 0x7f050001;

        public static int browser_actions_context_menu_max_width = 0x7f050002;

        public static int browser_actions_context_menu_min_padding = 0x7f050003;

        public static int compat_button_inset_horizontal_material = 0x7f050004;

        public static int compat_button_inset_vertical_material = 0x7f050005;

        public static int compat_button_padding_horizontal_material = 0x7f050006;

        public static int compat_button_padding_vertical_material = 0x7f050007;

        public static int compat_control_corner_material = 0x7f050008;

        public static int compat_notification_large_icon_max_height = 0x7f050009;

        public static int compat_notification_large_icon_max_width = 0x7f05000a;

        public static int notification_action_icon_size = 0x7f05000b;

        public static int notification_action_text_size = 0x7f05000c;

        public static int notification_big_circle_margin = 0x7f05000d;

        public static int notification_content_margin_start = 0x7f05000e;

        public static int notification_large_icon_height = 0x7f05000f;

        public static int notification_large_icon_width = 0x7f050010;

        public static int notification_main_column_padding_top = 0x7f050011;

        public static int notification_media_narrow_margin = 0x7f050012;

        public static int notification_right_icon_size = 0x7f050013;

        public static int notification_right_side_padding_top = 0x7f050014;

        public static int notification_small_icon_background_padding = 0x7f050015;

        public static int notification_small_icon_size_as_large = 0x7f050016;

        public static int notification_subtext_size = 0x7f050017;

        public static int notification_top_pad = 0x7f050018;

        public static int notification_top_pad_large_text = 0x7f050019;

        private dimen() {}
    }

    public static final class drawable {

        public static int app_background = 0x7f060000;

        public static int common_full_open_on_phone = 0x7f060001;

        public static int common_google_signin_btn_icon_dark = 0x7f060002;

        public static int common_google_signin_btn_icon_dark_focused = 0x7f060003;

        public static int common_google_signin_btn_icon_dark_normal = 0x7f060004;

        public static int common_google_signin_btn_icon_dark_normal_background = 0x7f060005;

        public static int common_google_signin_btn_icon_disabled = 0x7f060006;

        public static int common_google_signin_btn_icon_light = 0x7f060007;

        public static int common_google_signin_btn_icon_light_focused = 0x7f060008;

        public static int common_google_signin_btn_icon_light_normal = 0x7f060009;

        public static int common_google_signin_btn_icon_light_normal_background = 0x7f06000a;

        public static int common_google_signin_btn_text_dark = 0x7f06000b;

        public static int common_google_signin_btn_text_dark_focused = 0x7f06000c;

        public static int common_google_signin_btn_text_dark_normal = 0x7f06000d;

        public static int common_google_signin_btn_text_dark_normal_background = 0x7f06000e;

        public static int common_google_signin_btn_text_disabled = 0x7f06000f;

        public static int common_google_signin_btn_text_light = 0x7f060010;

        public static int common_google_signin_btn_text_light_focused = 0x7f060011;

        public static int common_google_signin_btn_text_light_normal = 0x7f060012;

        public static int common_google_signin_btn_text_light_normal_background = 0x7f060013;

        public static int googleg_disabled_color_18 = 0x7f060014;

        public static int googleg_standard_color_18 = 0x7f060015;

        public static int ic_add = 0x7f06001e;

        public static int ic_arrow_back = 0x7f06001f;

        public static int ic_arrow_forward = 0x7f060020;

        public static int ic_close = 0x7f060021;

        public static int ic_done = 0x7f060023;

        public static int ic_error_outline = 0x7f060025;

        public static int ic_expand_more = 0x7f060026;

        public static int ic_google_logo = 0x7f060027;

        public static int ic_info_filled = 0x7f060028;

        public static int ic_info_outline = 0x7f060029;

        public static int ic_leaderboard_filled = 0x7f06002a;

        public static int ic_leaderboard_outline = 0x7f06002b;

        public static int ic_mail_outline = 0x7f06002c;

        public static int ic_matches_filled = 0x7f06002d;

        public static int ic_matches_outline = 0x7f06002e;

        public static int ic_outline_lock = 0x7f060032;

        public static int ic_teams_filled = 0x7f060034;

        public static int ic_teams_outline = 0x7f060035;

        public static int ic_visibility_off = 0x7f060036;

        public static int ic_visibility_on = 0x7f060037;

        public static int img_intro_1 = 0x7f060038;

        public static int img_intro_2 = 0x7f060039;

        public static int img_intro_3 = 0x7f06003a;

        public static int notification_action_background = 0x7f06003b;

        public static int notification_bg = 0x7f06003c;

        public static int notification_bg_low = 0x7f06003d;

        public static int notification_bg_low_normal = 0x7f06003e;

        public static int notification_bg_low_pressed = 0x7f06003f;

        public static int notification_bg_normal = 0x7f060040;

        public static int notification_bg_normal_pressed = 0x7f060041;

        public static int notification_icon_background = 0x7f060042;

        public static int notification_template_icon_bg = 0x7f060043;

        public static int notification_template_icon_low_bg = 0x7f060044;

        public static int notification_tile_bg = 0x7f060045;

        public static int notify_panel_notification_icon_bg = 0x7f060046;

        public static int arrow_back_24px = 0x7f060047;

        private drawable() {}
    }

    public static final class id {

        public static int accessibility_action_clickable_span = 0x7f070000;

        public static int accessibility_custom_action_0 = 0x7f070001;

        public static int accessibility_custom_action_1 = 0x7f070002;

        public static int accessibility_custom_action_10 = 0x7f070003;

        public static int accessibility_custom_action_11 = 0x7f070004;

        public static int accessibility_custom_action_12 = 0x7f070005;

        public static int accessibility_custom_action_13 = 0x7f070006;

        public static int accessibility_custom_action_14 = 0x7f070007;

        public static int accessibility_custom_action_15 = 0x7f070008;

        public static int accessibility_custom_action_16 = 0x7f070009;

        public static int accessibility_custom_action_17 = 0x7f07000a;

        public static int accessibility_custom_action_18 = 0x7f07000b;

        public static int accessibility_custom_action_19 = 0x7f07000c;

        public static int accessibility_custom_action_2 = 0x7f07000d;

        public static int accessibility_custom_action_20 = 0x7f07000e;

        public static int accessibility_custom_action_21 = 0x7f07000f;

        public static int accessibility_custom_action_22 = 0x7f070010;

        public static int accessibility_custom_action_23 = 0x7f070011;

        public static int accessibility_custom_action_24 = 0x7f070012;

        public static int accessibility_custom_action_25 = 0x7f070013;

        public static int accessibility_custom_action_26 = 0x7f070014;

        public static int accessibility_custom_action_27 = 0x7f070015;

        public static int accessibility_custom_action_28 = 0x7f070016;

        public static int accessibility_custom_action_29 = 0x7f070017;

        public static int accessibility_custom_action_3 = 0x7f070018;

        public static int accessibility_custom_action_30 = 0x7f070019;

        public static int accessibility_custom_action_31 = 0x7f07001a;

        public static int accessibility_custom_action_4 = 0x7f07001b;

        public static int accessibility_custom_action_5 = 0x7f07001c;

        public static int accessibility_custom_action_6 = 0x7f07001d;

        public static int accessibility_custom_action_7 = 0x7f07001e;

        public static int accessibility_custom_action_8 = 0x7f07001f;

        public static int accessibility_custom_action_9 = 0x7f070020;

        public static int action_container = 0x7f070021;

        public static int action_divider = 0x7f070022;

        public static int action_image = 0x7f070023;

        public static int action_text = 0x7f070024;

        public static int actions = 0x7f070025;

        public static int adjust_height = 0x7f070026;

        public static int adjust_width = 0x7f070027;

        public static int androidx_compose_ui_view_composition_context = 0x7f070028;

        public static int async = 0x7f070029;

        public static int auto = 0x7f07002a;

        public static int blocking = 0x7f07002b;

        public static int browser_actions_header_text = 0x7f07002c;

        public static int browser_actions_menu_item_icon = 0x7f07002d;

        public static int browser_actions_menu_item_text = 0x7f07002e;

        public static int browser_actions_menu_items = 0x7f07002f;

        public static int browser_actions_menu_view = 0x7f070030;

        public static int chronometer = 0x7f070031;

        public static int compose_view_saveable_id_tag = 0x7f070032;

        public static int consume_window_insets_tag = 0x7f070033;

        public static int dark = 0x7f070034;

        public static int dialog_button = 0x7f070035;

        public static int forever = 0x7f070036;

        public static int fragment_container_view_tag = 0x7f070037;

        public static int hide_in_inspector_tag = 0x7f070038;

        public static int icon = 0x7f070039;

        public static int icon_group = 0x7f07003a;

        public static int icon_only = 0x7f07003b;

        public static int info = 0x7f07003c;

        public static int inspection_slot_table_set = 0x7f07003d;

        public static int italic = 0x7f07003f;

        public static int light = 0x7f070040;

        public static int line1 = 0x7f070041;

        public static int line3 = 0x7f070042;

        public static int none = 0x7f070043;

        public static int normal = 0x7f070044;

        public static int notification_background = 0x7f070045;

        public static int notification_main_column = 0x7f070046;

        public static int notification_main_column_container = 0x7f070047;

        public static int report_drawn = 0x7f070049;

        public static int right_icon = 0x7f07004a;

        public static int right_side = 0x7f07004b;

        public static int special_effects_controller_view_tag = 0x7f07004c;

        public static int standard = 0x7f07004d;

        public static int tag_accessibility_actions = 0x7f07004e;

        public static int tag_accessibility_clickable_spans = 0x7f07004f;

        public static int tag_accessibility_heading = 0x7f070050;

        public static int tag_accessibility_pane_title = 0x7f070051;

        public static int tag_on_apply_window_listener = 0x7f070052;

        public static int tag_on_receive_content_listener = 0x7f070053;

        public static int tag_on_receive_content_mime_types = 0x7f070054;

        public static int tag_screen_reader_focusable = 0x7f070055;

        public static int tag_state_description = 0x7f070056;

        public static int tag_transition_group = 0x7f070057;

        public static int tag_unhandled_key_event_manager = 0x7f070058;

        public static int tag_unhandled_key_listeners = 0x7f070059;

        public static int tag_window_insets_animation_callback = 0x7f07005a;

        public static int text = 0x7f07005b;

        public static int text2 = 0x7f07005c;

        public static int time = 0x7f07005d;

        public static int title = 0x7f07005e;

        public static int view_tree_lifecycle_owner = 0x7f07005f;

        public static int view_tree_on_back_pressed_dispatcher_owner = 0x7f070060;

        public static int view_tree_saved_state_registry_owner = 0x7f070061;

        public static int view_tree_view_model_store_owner = 0x7f070062;

        public static int visible_removing_fragment_view_tag = 0x7f070063;

        public static int wide = 0x7f070064;

        public static int wrapped_composition_tag = 0x7f070065;

        private id() {}
    }

    public static final class integer {

        public static int google_play_services_version = 0x7f080000;

        public static int status_bar_notification_info_maxnum = 0x7f080001;

        private integer() {}
    }

    public static final class layout {

        public static int browser_actions_context_menu_page = 0x7f090000;

        public static int browser_actions_context_menu_row = 0x7f090001;

        public static int custom_dialog = 0x7f090002;

        public static int notification_action = 0x7f090003;

        public static int notification_action_tombstone = 0x7f090004;

        public static int notification_template_custom_big = 0x7f090005;

        public static int notification_template_icon_group = 0x7f090006;

        public static int notification_template_part_chronometer = 0x7f090007;

        public static int notification_template_part_time = 0x7f090008;

        private layout() {}
    }

    public static final class raw {

        public static int firebase_common_keep = 0x7f0b0000;

        private raw() {}
    }

    public static final class string {

        public static int account_and_team_details = 0x7f0c0006;

        public static int action_add_teams = 0x7f0c0007;

        public static int action_already_own_account = 0x7f0c0008;

        public static int action_create = 0x7f0c0009;

        public static int action_create_tournament = 0x7f0c000a;

        public static int action_delete = 0x7f0c000b;

        public static int action_delete_account = 0x7f0c000c;

        public static int action_edit = 0x7f0c000e;

        public static int action_forgot_password = 0x7f0c000f;

        public static int action_no_account = 0x7f0c0010;

        public static int action_register_team_account = 0x7f0c0011;

        public static int action_reset_password = 0x7f0c0012;

        public static int action_search = 0x7f0c0013;

        public static int action_search_team = 0x7f0c0014;

        public static int action_sign_in = 0x7f0c0015;

        public static int action_sign_out = 0x7f0c0016;

        public static int action_sign_up = 0x7f0c0017;

        public static int action_update = 0x7f0c0018;

        public static int action_use_offline = 0x7f0c0019;

        public static int action_use_without_account = 0x7f0c001a;

        public static int agree_terms_and_conditions = 0x7f0c001d;

        public static int app_name = 0x7f0c001f;

        public static int close_drawer = 0x7f0c0021;

        public static int close_sheet = 0x7f0c0022;

        public static int collapsed = 0x7f0c0023;

        public static int color_blue = 0x7f0c0024;

        public static int color_default = 0x7f0c0025;

        public static int color_green = 0x7f0c0026;

        public static int color_mark = 0x7f0c0027;

        public static int color_red = 0x7f0c0028;

        public static int color_yellow = 0x7f0c0029;

        public static int common_google_play_services_enable_button = 0x7f0c002b;

        public static int common_google_play_services_enable_text = 0x7f0c002c;

        public static int common_google_play_services_enable_title = 0x7f0c002d;

        public static int common_google_play_services_install_button = 0x7f0c002e;

        public static int common_google_play_services_install_text = 0x7f0c002f;

        public static int common_google_play_services_install_title = 0x7f0c0030;

        public static int common_google_play_services_notification_channel_name = 0x7f0c0031;

        public static int common_google_play_services_notification_ticker = 0x7f0c0032;

        public static int common_google_play_services_unknown_issue = 0x7f0c0033;

        public static int common_google_play_services_unsupported_text = 0x7f0c0034;

        public static int common_google_play_services_update_button = 0x7f0c0035;

        public static int common_google_play_services_update_text = 0x7f0c0036;

        public static int common_google_play_services_update_title = 0x7f0c0037;

        public static int common_google_play_services_updating_text = 0x7f0c0038;

        public static int common_google_play_services_wear_update_text = 0x7f0c0039;

        public static int common_open_on_phone = 0x7f0c003a;

        public static int common_signin_button_text = 0x7f0c003b;

        public static int common_signin_button_text_long = 0x7f0c003c;

        public static int confirm_account_delete = 0x7f0c003d;

        public static int confirm_account_delete_desc = 0x7f0c003e;

        public static int confirm_sign_out = 0x7f0c003f;

        public static int confirm_sign_out_desc = 0x7f0c0040;

        public static int confirm_use_offline_account = 0x7f0c0041;

        public static int confirm_use_offline_account_desc = 0x7f0c0042;

        public static int copy_toast_msg = 0x7f0c0043;

        public static int date_input_headline = 0x7f0c004c;

        public static int date_input_headline_description = 0x7f0c004d;

        public static int date_input_invalid_for_pattern = 0x7f0c004e;

        public static int date_input_invalid_not_allowed = 0x7f0c004f;

        public static int date_input_invalid_year_range = 0x7f0c0050;

        public static int date_input_label = 0x7f0c0051;

        public static int date_input_no_input_description = 0x7f0c0052;

        public static int date_input_title = 0x7f0c0053;

        public static int date_picker_headline = 0x7f0c0054;

        public static int date_picker_headline_description = 0x7f0c0055;

        public static int date_picker_navigate_to_year_description = 0x7f0c0056;

        public static int date_picker_no_selection_description = 0x7f0c0057;

        public static int date_picker_scroll_to_earlier_years = 0x7f0c0058;

        public static int date_picker_scroll_to_later_years = 0x7f0c0059;

        public static int date_picker_switch_to_calendar_mode = 0x7f0c005a;

        public static int date_picker_switch_to_day_selection = 0x7f0c005b;

        public static int date_picker_switch_to_input_mode = 0x7f0c005c;

        public static int date_picker_switch_to_next_month = 0x7f0c005d;

        public static int date_picker_switch_to_previous_month = 0x7f0c005e;

        public static int date_picker_switch_to_year_selection = 0x7f0c005f;

        public static int date_picker_title = 0x7f0c0060;

        public static int date_picker_today_description = 0x7f0c0061;

        public static int date_picker_year_picker_pane_title = 0x7f0c0062;

        public static int date_range_input_invalid_range_input = 0x7f0c0063;

        public static int date_range_input_title = 0x7f0c0064;

        public static int date_range_picker_end_headline = 0x7f0c0065;

        public static int date_range_picker_scroll_to_next_month = 0x7f0c0066;

        public static int date_range_picker_scroll_to_previous_month = 0x7f0c0067;

        public static int date_range_picker_start_headline = 0x7f0c0068;

        public static int date_range_picker_title = 0x7f0c0069;

        public static int default_error_message = 0x7f0c006a;

        public static int default_popup_window_title = 0x7f0c006b;

        public static int dialog = 0x7f0c0076;

        public static int dropdown_menu = 0x7f0c0077;

        public static int error_field_required = 0x7f0c007c;

        public static int error_incorrect_confirm_password = 0x7f0c007d;

        public static int error_incorrect_password = 0x7f0c007e;

        public static int error_invalid_email = 0x7f0c007f;

        public static int error_invalid_number = 0x7f0c0080;

        public static int error_invalid_password = 0x7f0c0081;

        public static int error_invalid_team_name = 0x7f0c0082;

        public static int error_invalid_team_number = 0x7f0c0083;

        public static int error_register_failed = 0x7f0c0084;

        public static int expanded = 0x7f0c0085;

        public static int fallback_menu_item_copy_link = 0x7f0c0086;

        public static int fallback_menu_item_open_in_browser = 0x7f0c0087;

        public static int fallback_menu_item_share_link = 0x7f0c0088;

        public static int in_progress = 0x7f0c008f;

        public static int indeterminate = 0x7f0c0090;

        public static int intro_desc_1 = 0x7f0c0091;

        public static int intro_desc_2 = 0x7f0c0092;

        public static int intro_desc_3 = 0x7f0c0093;

        public static int intro_title_1 = 0x7f0c0094;

        public static int intro_title_2 = 0x7f0c0095;

        public static int intro_title_3 = 0x7f0c0096;

        public static int link_your_account = 0x7f0c0097;

        public static int name = 0x7f0c00a1;

        public static int navigation_menu = 0x7f0c00a2;

        public static int none = 0x7f0c00a4;

        public static int not_selected = 0x7f0c00a5;

        public static int off = 0x7f0c00a6;

        public static int on = 0x7f0c00a7;

        public static int prompt_confirm_password = 0x7f0c00b0;

        public static int prompt_email = 0x7f0c00b2;

        public static int prompt_password = 0x7f0c00b5;

        public static int prompt_team_name = 0x7f0c00b9;

        public static int prompt_team_number = 0x7f0c00ba;

        public static int range_end = 0x7f0c00bb;

        public static int range_start = 0x7f0c00bc;

        public static int read_terms_and_conditions = 0x7f0c00bd;

        public static int reset_password_email_not_sent = 0x7f0c00bf;

        public static int reset_password_email_sent = 0x7f0c00c0;

        public static int reset_password_sending = 0x7f0c00c1;

        public static int search_bar_search = 0x7f0c00c2;

        public static int selected = 0x7f0c00c3;

        public static int snackbar_dismiss = 0x7f0c00c4;

        public static int status_bar_notification_info_overflow = 0x7f0c00c7;

        public static int suggestions_available = 0x7f0c00c8;

        public static int switch_role = 0x7f0c00c9;

        public static int tab = 0x7f0c00ca;

        public static int team_details = 0x7f0c00cc;

        public static int team_details_not_found = 0x7f0c00cd;

        public static int team_details_previous_not_found = 0x7f0c00ce;

        public static int team_details_update_error = 0x7f0c00cf;

        public static int team_details_updated = 0x7f0c00d0;

        public static int template_percent = 0x7f0c00d6;

        public static int terms_and_conditions = 0x7f0c00d7;

        public static int time_picker_am = 0x7f0c00d8;

        public static int time_picker_hour = 0x7f0c00d9;

        public static int time_picker_hour_24h_suffix = 0x7f0c00da;

        public static int time_picker_hour_selection = 0x7f0c00db;

        public static int time_picker_hour_suffix = 0x7f0c00dc;

        public static int time_picker_minute = 0x7f0c00dd;

        public static int time_picker_minute_selection = 0x7f0c00de;

        public static int time_picker_minute_suffix = 0x7f0c00df;

        public static int time_picker_period_toggle_description = 0x7f0c00e0;

        public static int time_picker_pm = 0x7f0c00e1;

        public static int title_about = 0x7f0c00e2;

        public static int title_account = 0x7f0c00e3;

        public static int title_tournament_name = 0x7f0c00e8;

        public static int tooltip_long_press_label = 0x7f0c00ea;

        public static int version = 0x7f0c00eb;

        public static int create_new_account_txt = 0x7f0c00f1;

        public static int reset_password_txt = 0x7f0c00f0;

        public static int sign_in_txt = 0x7f0c00ef;

        private string() {}
    }

    public static final class style {

        public static int AppTheme = 0x7f0d0000;

        public static int DialogWindowTheme = 0x7f0d0001;

        public static int FloatingDialogTheme = 0x7f0d0002;

        public static int FloatingDialogWindowTheme = 0x7f0d0003;

        public static int TextAppearance_Compat_Notification = 0x7f0d0004;

        public static int TextAppearance_Compat_Notification_Info = 0x7f0d0005;

        public static int TextAppearance_Compat_Notification_Line2 = 0x7f0d0006;

        public static int TextAppearance_Compat_Notification_Time = 0x7f0d0007;

        public static int TextAppearance_Compat_Notification_Title = 0x7f0d0008;

        public static int Widget_Compat_NotificationActionContainer = 0x7f0d0009;

        public static int Widget_Compat_NotificationActionText = 0x7f0d000a;

        private style() {}
    }

    public static final class styleable {

        public static int[] Capability = {0x7f030015, 0x7f030017};

        public static int Capability_queryPatterns = 0;

        public static int Capability_shortcutMatchRequired = 1;

        public static int[] ColorStateListItem = {0x010101a5, 0x0101031f, 0x01010647, 0x7f030000, 0x7f030011};

        public static int ColorStateListItem_alpha = 3;

        public static int ColorStateListItem_android_alpha = 1;

        public static int ColorStateListItem_android_color = 0;

        public static int ColorStateListItem_android_lStar = 2;

        public static int ColorStateListItem_lStar = 4;

        public static int[] CounterView = {0x7f030012, 0x7f030013, 0x7f030018, 0x7f030019, 0x7f03001a, 0x7f03001c};

        public static int CounterView_max = 0;

        public static int CounterView_min = 1;

        public static int CounterView_text = 2;

        public static int CounterView_textColor = 3;

        public static int CounterView_textSize = 4;

        public static int CounterView_value = 5;

        public static int[] FontFamily = {0x7f030005, 0x7f030006, 0x7f030007, 0x7f030008, 0x7f030009, 0x7f03000a,
                0x7f03000b};

        public static int FontFamilyFont_android_font = 0;

        public static int FontFamilyFont_android_fontStyle = 2;

        public static int FontFamilyFont_android_fontVariationSettings = 4;

        public static int FontFamilyFont_android_fontWeight = 1;

        public static int FontFamilyFont_android_ttcIndex = 3;

        public static int[] FontFamilyFont = {0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f030004,
                0x7f03000c, 0x7f03000d, 0x7f03000e, 0x7f03001b};

        public static int FontFamilyFont_font = 5;

        public static int FontFamilyFont_fontStyle = 6;

        public static int FontFamilyFont_fontVariationSettings = 7;

        public static int FontFamilyFont_fontWeight = 8;

        public static int FontFamilyFont_ttcIndex = 9;

        public static int FontFamily_fontProviderAuthority = 0;

        public static int FontFamily_fontProviderCerts = 1;

        public static int FontFamily_fontProviderFetchStrategy = 2;

        public static int FontFamily_fontProviderFetchTimeout = 3;

        public static int FontFamily_fontProviderPackage = 4;

        public static int FontFamily_fontProviderQuery = 5;

        public static int FontFamily_fontProviderSystemFontFamily = 6;

        public static int[] Fragment = {0x01010003, 0x010100d0, 0x010100d1};

        public static int[] FragmentContainerView = {0x01010003, 0x010100d1};

        public static int FragmentContainerView_android_name = 0;

        public static int FragmentContainerView_android_tag = 1;

        public static int Fragment_android_id = 1;

        public static int Fragment_android_name = 0;

        public static int Fragment_android_tag = 2;

        public static int[] GradientColor = {0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4,
                0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513};

        public static int[] GradientColorItem = {0x010101a5, 0x01010514};

        public static int GradientColorItem_android_color = 0;

        public static int GradientColorItem_android_offset = 1;

        public static int GradientColor_android_centerColor = 7;

        public static int GradientColor_android_centerX = 3;

        public static int GradientColor_android_centerY = 4;

        public static int GradientColor_android_endColor = 1;

        public static int GradientColor_android_endX = 10;

        public static int GradientColor_android_endY = 11;

        public static int GradientColor_android_gradientRadius = 5;

        public static int GradientColor_android_startColor = 0;

        public static int GradientColor_android_startX = 8;

        public static int GradientColor_android_startY = 9;

        public static int GradientColor_android_tileMode = 6;

        public static int GradientColor_android_type = 2;

        public static int[] LoadingImageView = {0x7f030002, 0x7f03000f, 0x7f030010};

        public static int LoadingImageView_circleCrop = 0;

        public static int LoadingImageView_imageAspectRatio = 1;

        public static int LoadingImageView_imageAspectRatioAdjust = 2;

        public static int[] SignInButton = {0x7f030001, 0x7f030003, 0x7f030016};

        public static int SignInButton_buttonSize = 0;

        public static int SignInButton_colorScheme = 1;

        public static int SignInButton_scopeUris = 2;

        private styleable() {}
    }

    public static final class xml {

        public static int image_share_filepaths = 0x7f0f0001;

        private xml() {}
    }
}
