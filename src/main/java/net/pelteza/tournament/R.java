package net.pelteza.tournament;

public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static int fragment_fast_out_extra_slow_in = 2130771968;
    }

    public static final class animator {
        private animator() {
        }

        public static int fragment_close_enter = 2130837504;
        public static int fragment_close_exit = 2130837505;
        public static int fragment_fade_enter = 2130837506;
        public static int fragment_fade_exit = 2130837507;
        public static int fragment_open_enter = 2130837508;
        public static int fragment_open_exit = 2130837509;
    }

    public static final class attr {
        private attr() {
        }

        public static int alpha = 2130903040;
        public static int buttonSize = 2130903041;
        public static int circleCrop = 2130903042;
        public static int colorScheme = 2130903043;
        public static int font = 2130903044;
        public static int fontProviderAuthority = 2130903045;
        public static int fontProviderCerts = 2130903046;
        public static int fontProviderFetchStrategy = 2130903047;
        public static int fontProviderFetchTimeout = 2130903048;
        public static int fontProviderPackage = 2130903049;
        public static int fontProviderQuery = 2130903050;
        public static int fontProviderSystemFontFamily = 2130903051;
        public static int fontStyle = 2130903052;
        public static int fontVariationSettings = 2130903053;
        public static int fontWeight = 2130903054;
        public static int imageAspectRatio = 2130903055;
        public static int imageAspectRatioAdjust = 2130903056;
        public static int lStar = 2130903057;
        public static int max = 2130903058;
        public static int min = 2130903059;
        public static int nestedScrollViewStyle = 2130903060;
        public static int queryPatterns = 2130903061;
        public static int scopeUris = 2130903062;
        public static int shortcutMatchRequired = 2130903063;
        public static int text = 2130903064;
        public static int textColor = 2130903065;
        public static int textSize = 2130903066;
        public static int ttcIndex = 2130903067;
        public static int value = 2130903068;
    }

    public static final class color {
        private color() {
        }

        public static int alliance_blue = 2130968576;
        public static int alliance_red = 2130968577;
        public static int androidx_core_ripple_material_light = 2130968578;
        public static int androidx_core_secondary_text_default_material_light = 2130968579;
        public static int browser_actions_bg_grey = 2130968580;
        public static int browser_actions_divider_color = 2130968581;
        public static int browser_actions_text_color = 2130968582;
        public static int browser_actions_title_color = 2130968583;
        public static int colorPrimary = 2130968584;
        public static int colorPrimaryDark = 2130968585;
        public static int colorSecondary = 2130968586;
        public static int common_google_signin_btn_text_dark = 2130968595;
        public static int common_google_signin_btn_text_dark_default = 2130968596;
        public static int common_google_signin_btn_text_dark_disabled = 2130968597;
        public static int common_google_signin_btn_text_dark_focused = 2130968598;
        public static int common_google_signin_btn_text_dark_pressed = 2130968599;
        public static int common_google_signin_btn_text_light = 2130968600;
        public static int common_google_signin_btn_text_light_default = 2130968601;
        public static int common_google_signin_btn_text_light_disabled = 2130968602;
        public static int common_google_signin_btn_text_light_focused = 2130968603;
        public static int common_google_signin_btn_text_light_pressed = 2130968604;
        public static int common_google_signin_btn_tint = 2130968605;
        public static int leaderboard_blue = 2130968607;
        public static int leaderboard_green = 2130968608;
        public static int leaderboard_light_blue = 2130968609;
        public static int leaderboard_orange = 2130968610;
        public static int leaderboard_red = 2130968611;
        public static int leaderboard_yellow = 2130968612;
        public static int marker_blue = 2130968613;
        public static int marker_green = 2130968614;
        public static int marker_red = 2130968615;
        public static int marker_yellow = 2130968616;
        public static int notification_action_color_filter = 2130968617;
        public static int notification_icon_bg_color = 2130968618;
        public static int vector_tint_color = 2130968619;
        public static int vector_tint_theme_color = 2130968620;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int activity_horizontal_margin = 2131034112;
        public static int activity_vertical_margin = 2131034113;
        public static int browser_actions_context_menu_max_width = 2131034114;
        public static int browser_actions_context_menu_min_padding = 2131034115;
        public static int compat_button_inset_horizontal_material = 2131034116;
        public static int compat_button_inset_vertical_material = 2131034117;
        public static int compat_button_padding_horizontal_material = 2131034118;
        public static int compat_button_padding_vertical_material = 2131034119;
        public static int compat_control_corner_material = 2131034120;
        public static int compat_notification_large_icon_max_height = 2131034121;
        public static int compat_notification_large_icon_max_width = 2131034122;
        public static int notification_action_icon_size = 2131034123;
        public static int notification_action_text_size = 2131034124;
        public static int notification_big_circle_margin = 2131034125;
        public static int notification_content_margin_start = 2131034126;
        public static int notification_large_icon_height = 2131034127;
        public static int notification_large_icon_width = 2131034128;
        public static int notification_main_column_padding_top = 2131034129;
        public static int notification_media_narrow_margin = 2131034130;
        public static int notification_right_icon_size = 2131034131;
        public static int notification_right_side_padding_top = 2131034132;
        public static int notification_small_icon_background_padding = 2131034133;
        public static int notification_small_icon_size_as_large = 2131034134;
        public static int notification_subtext_size = 2131034135;
        public static int notification_top_pad = 2131034136;
        public static int notification_top_pad_large_text = 2131034137;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int common_full_open_on_phone = 2131099649;
        public static int common_google_signin_btn_icon_dark = 2131099650;
        public static int common_google_signin_btn_icon_dark_focused = 2131099651;
        public static int common_google_signin_btn_icon_dark_normal = 2131099652;
        public static int common_google_signin_btn_icon_dark_normal_background = 2131099653;
        public static int common_google_signin_btn_icon_disabled = 2131099654;
        public static int common_google_signin_btn_icon_light = 2131099655;
        public static int common_google_signin_btn_icon_light_focused = 2131099656;
        public static int common_google_signin_btn_icon_light_normal = 2131099657;
        public static int common_google_signin_btn_icon_light_normal_background = 2131099658;
        public static int common_google_signin_btn_text_dark = 2131099659;
        public static int common_google_signin_btn_text_dark_focused = 2131099660;
        public static int common_google_signin_btn_text_dark_normal = 2131099661;
        public static int common_google_signin_btn_text_dark_normal_background = 2131099662;
        public static int common_google_signin_btn_text_disabled = 2131099663;
        public static int common_google_signin_btn_text_light = 2131099664;
        public static int common_google_signin_btn_text_light_focused = 2131099665;
        public static int common_google_signin_btn_text_light_normal = 2131099666;
        public static int common_google_signin_btn_text_light_normal_background = 2131099667;
        public static int googleg_disabled_color_18 = 2131099668;
        public static int googleg_standard_color_18 = 2131099669;
        public static int ic_add = 2131099678;
        public static int ic_arrow_back = 2131099679;
        public static int ic_arrow_forward = 2131099680;
        public static int ic_close = 2131099681;
        public static int ic_delete = 2131099682;
        public static int ic_done = 2131099683;
        public static int ic_edit = 2131099684;
        public static int ic_error_outline = 2131099685;
        public static int ic_expand_more = 2131099686;
        public static int ic_info_filled = 2131099688;
        public static int ic_info_outline = 2131099689;
        public static int ic_leaderboard_filled = 2131099690;
        public static int ic_leaderboard_outline = 2131099691;
        public static int ic_matches_filled = 2131099693;
        public static int ic_matches_outline = 2131099694;
        public static int ic_more_vertical = 2131099696;
        public static int ic_move_group = 2131099697;
        public static int ic_search = 2131099699;
        public static int ic_teams_filled = 2131099700;
        public static int ic_teams_outline = 2131099701;
        public static int notification_action_background = 2131099707;
        public static int notification_bg = 2131099708;
        public static int notification_bg_low = 2131099709;
        public static int notification_bg_low_normal = 2131099710;
        public static int notification_bg_low_pressed = 2131099711;
        public static int notification_bg_normal = 2131099712;
        public static int notification_bg_normal_pressed = 2131099713;
        public static int notification_icon_background = 2131099714;
        public static int notification_template_icon_bg = 2131099715;
        public static int notification_template_icon_low_bg = 2131099716;
        public static int notification_tile_bg = 2131099717;
        public static int notify_panel_notification_icon_bg = 2131099718;
    }

    public static final class id {
        private id() {
        }

        public static int accessibility_action_clickable_span = 2131165184;
        public static int accessibility_custom_action_0 = 2131165185;
        public static int accessibility_custom_action_1 = 2131165186;
        public static int accessibility_custom_action_10 = 2131165187;
        public static int accessibility_custom_action_11 = 2131165188;
        public static int accessibility_custom_action_12 = 2131165189;
        public static int accessibility_custom_action_13 = 2131165190;
        public static int accessibility_custom_action_14 = 2131165191;
        public static int accessibility_custom_action_15 = 2131165192;
        public static int accessibility_custom_action_16 = 2131165193;
        public static int accessibility_custom_action_17 = 2131165194;
        public static int accessibility_custom_action_18 = 2131165195;
        public static int accessibility_custom_action_19 = 2131165196;
        public static int accessibility_custom_action_2 = 2131165197;
        public static int accessibility_custom_action_20 = 2131165198;
        public static int accessibility_custom_action_21 = 2131165199;
        public static int accessibility_custom_action_22 = 2131165200;
        public static int accessibility_custom_action_23 = 2131165201;
        public static int accessibility_custom_action_24 = 2131165202;
        public static int accessibility_custom_action_25 = 2131165203;
        public static int accessibility_custom_action_26 = 2131165204;
        public static int accessibility_custom_action_27 = 2131165205;
        public static int accessibility_custom_action_28 = 2131165206;
        public static int accessibility_custom_action_29 = 2131165207;
        public static int accessibility_custom_action_3 = 2131165208;
        public static int accessibility_custom_action_30 = 2131165209;
        public static int accessibility_custom_action_31 = 2131165210;
        public static int accessibility_custom_action_4 = 2131165211;
        public static int accessibility_custom_action_5 = 2131165212;
        public static int accessibility_custom_action_6 = 2131165213;
        public static int accessibility_custom_action_7 = 2131165214;
        public static int accessibility_custom_action_8 = 2131165215;
        public static int accessibility_custom_action_9 = 2131165216;
        public static int action_container = 2131165217;
        public static int action_divider = 2131165218;
        public static int action_image = 2131165219;
        public static int action_text = 2131165220;
        public static int actions = 2131165221;
        public static int adjust_height = 2131165222;
        public static int adjust_width = 2131165223;
        public static int androidx_compose_ui_view_composition_context = 2131165224;
        public static int async = 2131165225;
        public static int auto = 2131165226;
        public static int blocking = 2131165227;
        public static int browser_actions_header_text = 2131165228;
        public static int browser_actions_menu_item_icon = 2131165229;
        public static int browser_actions_menu_item_text = 2131165230;
        public static int browser_actions_menu_items = 2131165231;
        public static int browser_actions_menu_view = 2131165232;
        public static int chronometer = 2131165233;
        public static int compose_view_saveable_id_tag = 2131165234;
        public static int consume_window_insets_tag = 2131165235;
        public static int dark = 2131165236;
        public static int dialog_button = 2131165237;
        public static int forever = 2131165238;
        public static int fragment_container_view_tag = 2131165239;
        public static int hide_in_inspector_tag = 2131165240;
        public static int icon = 2131165241;
        public static int icon_group = 2131165242;
        public static int icon_only = 2131165243;
        public static int info = 2131165244;
        public static int inspection_slot_table_set = 2131165245;
        public static int italic = 2131165247;
        public static int light = 2131165248;
        public static int line1 = 2131165249;
        public static int line3 = 2131165250;
        public static int none = 2131165251;
        public static int normal = 2131165252;
        public static int notification_background = 2131165253;
        public static int notification_main_column = 2131165254;
        public static int notification_main_column_container = 2131165255;
        public static int report_drawn = 2131165257;
        public static int right_icon = 2131165258;
        public static int right_side = 2131165259;
        public static int special_effects_controller_view_tag = 2131165260;
        public static int standard = 2131165261;
        public static int tag_accessibility_actions = 2131165262;
        public static int tag_accessibility_clickable_spans = 2131165263;
        public static int tag_accessibility_heading = 2131165264;
        public static int tag_accessibility_pane_title = 2131165265;
        public static int tag_on_apply_window_listener = 2131165266;
        public static int tag_on_receive_content_listener = 2131165267;
        public static int tag_on_receive_content_mime_types = 2131165268;
        public static int tag_screen_reader_focusable = 2131165269;
        public static int tag_state_description = 2131165270;
        public static int tag_transition_group = 2131165271;
        public static int tag_unhandled_key_event_manager = 2131165272;
        public static int tag_unhandled_key_listeners = 2131165273;
        public static int tag_window_insets_animation_callback = 2131165274;
        public static int text = 2131165275;
        public static int text2 = 2131165276;
        public static int time = 2131165277;
        public static int title = 2131165278;
        public static int view_tree_lifecycle_owner = 2131165279;
        public static int view_tree_on_back_pressed_dispatcher_owner = 2131165280;
        public static int view_tree_saved_state_registry_owner = 2131165281;
        public static int view_tree_view_model_store_owner = 2131165282;
        public static int visible_removing_fragment_view_tag = 2131165283;
        public static int wide = 2131165284;
        public static int wrapped_composition_tag = 2131165285;
    }

    public static final class integer {
        private integer() {
        }

        public static int google_play_services_version = 2131230720;
        public static int status_bar_notification_info_maxnum = 2131230721;
    }

    public static final class layout {
        private layout() {
        }

        public static int browser_actions_context_menu_page = 2131296256;
        public static int browser_actions_context_menu_row = 2131296257;
        public static int custom_dialog = 2131296258;
        public static int notification_action = 2131296259;
        public static int notification_action_tombstone = 2131296260;
        public static int notification_template_custom_big = 2131296261;
        public static int notification_template_icon_group = 2131296262;
        public static int notification_template_part_chronometer = 2131296263;
        public static int notification_template_part_time = 2131296264;
    }

    public static final class raw {
        private raw() {
        }

        public static int firebase_common_keep = 2131427328;
    }

    public static final class string {
        public static int action_save = 0x7f0c00ec;

        public static int close = 0x7f0c00ed;

        public static int dialog_delete_title = 0x7f0c00f3;

        public static int more_options = 0x7f0c00ee;

        public static int prompt_notes = 0x7f0c00f2;

        private string() {
        }

        public static int account_and_team_details = 2131492870;
        public static int action_add_teams = 2131492871;
        public static int action_create = 2131492873;
        public static int action_create_tournament = 2131492874;
        public static int action_delete = 2131492875;
        public static int action_delete_account = 2131492876;
        public static int action_delete_tournament = 2131492877;
        public static int action_edit = 2131492878;
        public static int action_search = 2131492883;
        public static int action_search_team = 2131492884;
        public static int action_update = 2131492888;
        public static int add_teams_from_matches = 2131492891;
        public static int add_teams_from_matches_desc = 2131492892;
        public static int app_name = 2131492895;
        public static int blue_alliance = 2131492896;
        public static int close_drawer = 2131492897;
        public static int close_sheet = 2131492898;
        public static int collapsed = 2131492899;
        public static int color_blue = 2131492900;
        public static int color_default = 2131492901;
        public static int color_green = 2131492902;
        public static int color_mark = 2131492903;
        public static int color_red = 2131492904;
        public static int color_yellow = 2131492905;
        public static int common_google_play_services_enable_button = 2131492907;
        public static int common_google_play_services_enable_text = 2131492908;
        public static int common_google_play_services_enable_title = 2131492909;
        public static int common_google_play_services_install_button = 2131492910;
        public static int common_google_play_services_install_text = 2131492911;
        public static int common_google_play_services_install_title = 2131492912;
        public static int common_google_play_services_notification_channel_name = 2131492913;
        public static int common_google_play_services_notification_ticker = 2131492914;
        public static int common_google_play_services_unknown_issue = 2131492915;
        public static int common_google_play_services_unsupported_text = 2131492916;
        public static int common_google_play_services_update_button = 2131492917;
        public static int common_google_play_services_update_text = 2131492918;
        public static int common_google_play_services_update_title = 2131492919;
        public static int common_google_play_services_updating_text = 2131492920;
        public static int common_google_play_services_wear_update_text = 2131492921;
        public static int common_open_on_phone = 2131492922;
        public static int common_signin_button_text = 2131492923;
        public static int common_signin_button_text_long = 2131492924;
        public static int copy_toast_msg = 2131492931;
        public static int csv_export = 2131492932;
        public static int csv_export_leaderboard = 2131492933;
        public static int csv_export_matches = 2131492934;
        public static int csv_export_teams = 2131492935;
        public static int csv_import = 2131492936;
        public static int csv_import_matches = 2131492937;
        public static int csv_import_teams = 2131492938;
        public static int csv_saved_successfully = 2131492939;
        public static int date_input_headline = 2131492940;
        public static int date_input_headline_description = 2131492941;
        public static int date_input_invalid_for_pattern = 2131492942;
        public static int date_input_invalid_not_allowed = 2131492943;
        public static int date_input_invalid_year_range = 2131492944;
        public static int date_input_label = 2131492945;
        public static int date_input_no_input_description = 2131492946;
        public static int date_input_title = 2131492947;
        public static int date_picker_headline = 2131492948;
        public static int date_picker_headline_description = 2131492949;
        public static int date_picker_navigate_to_year_description = 2131492950;
        public static int date_picker_no_selection_description = 2131492951;
        public static int date_picker_scroll_to_earlier_years = 2131492952;
        public static int date_picker_scroll_to_later_years = 2131492953;
        public static int date_picker_switch_to_calendar_mode = 2131492954;
        public static int date_picker_switch_to_day_selection = 2131492955;
        public static int date_picker_switch_to_input_mode = 2131492956;
        public static int date_picker_switch_to_next_month = 2131492957;
        public static int date_picker_switch_to_previous_month = 2131492958;
        public static int date_picker_switch_to_year_selection = 2131492959;
        public static int date_picker_title = 2131492960;
        public static int date_picker_today_description = 2131492961;
        public static int date_picker_year_picker_pane_title = 2131492962;
        public static int date_range_input_invalid_range_input = 2131492963;
        public static int date_range_input_title = 2131492964;
        public static int date_range_picker_end_headline = 2131492965;
        public static int date_range_picker_scroll_to_next_month = 2131492966;
        public static int date_range_picker_scroll_to_previous_month = 2131492967;
        public static int date_range_picker_start_headline = 2131492968;
        public static int date_range_picker_title = 2131492969;
        public static int default_error_message = 2131492970;
        public static int default_popup_window_title = 2131492971;
        public static int delete_match = 2131492973;
        public static int delete_match_desc = 2131492974;
        public static int delete_match_desc_offline = 2131492975;
        public static int delete_team = 2131492976;
        public static int delete_team_desc = 2131492977;
        public static int delete_team_desc_offline = 2131492978;
        public static int delete_tournament = 2131492979;
        public static int delete_tournament_desc = 2131492980;
        public static int delete_tournament_desc_offline = 2131492981;
        public static int dialog = 2131492982;
        public static int dropdown_menu = 2131492983;
        public static int empty_tab_info = 2131492984;
        public static int empty_tab_leaderboard = 2131492985;
        public static int empty_tab_matches = 2131492986;
        public static int empty_tab_teams = 2131492987;
        public static int error_invalid_number = 2131492992;
        public static int expanded = 2131492997;
        public static int fallback_menu_item_copy_link = 2131492998;
        public static int fallback_menu_item_open_in_browser = 2131492999;
        public static int fallback_menu_item_share_link = 2131493000;
        public static int in_progress = 2131493007;
        public static int indeterminate = 2131493008;
        public static int link_your_account = 2131493015;
        public static int match_basic_info = 2131493016;
        public static int match_blue_won = 2131493017;
        public static int match_detailed_info = 2131493018;
        public static int match_draw = 2131493019;
        public static int match_info_blue_alliance = 2131493020;
        public static int match_info_red_alliance = 2131493021;
        public static int match_not_played = 2131493022;
        public static int match_red_won = 2131493023;
        public static int match_score_details = 2131493024;
        public static int name = 2131493025;
        public static int navigation_menu = 2131493026;
        public static int none = 2131493028;
        public static int not_selected = 2131493029;
        public static int off = 2131493030;
        public static int on = 2131493031;
        public static int opr_error_data = 2131493032;
        public static int opr_error_no_matches = 2131493033;
        public static int opr_info = 2131493034;
        public static int opr_info_desc = 2131493035;
        public static int period_autonomous = 2131493036;
        public static int period_driver_controlled = 2131493037;
        public static int prompt_autonomous_score = 2131493039;
        public static int prompt_driver_controlled_score = 2131493041;
        public static int prompt_first_team = 2131493043;
        public static int prompt_match_number = 2131493044;
        public static int prompt_predicted_score = 2131493046;
        public static int prompt_score = 2131493047;
        public static int prompt_second_team = 2131493048;
        public static int prompt_team_name = 2131493049;
        public static int prompt_team_number = 2131493050;
        public static int range_end = 2131493051;
        public static int range_start = 2131493052;
        public static int red_alliance = 2131493054;
        public static int search_bar_search = 2131493058;
        public static int selected = 2131493059;
        public static int snackbar_dismiss = 2131493060;
        public static int spreadsheet_error = 2131493061;
        public static int start_zone = 2131493062;
        public static int status_bar_notification_info_overflow = 2131493063;
        public static int suggestions_available = 2131493064;
        public static int switch_role = 2131493065;
        public static int tab = 2131493066;
        public static int team_description = 2131493067;
        public static int team_details = 2131493068;
        public static int team_details_not_found = 2131493069;
        public static int team_details_previous_not_found = 2131493070;
        public static int team_details_update_error = 2131493071;
        public static int team_details_updated = 2131493072;
        public static int team_id_name = 2131493073;
        public static int team_notes = 2131493074;
        public static int team_predicted_score = 2131493075;
        public static int team_starting_zone_left = 2131493076;
        public static int team_starting_zone_right = 2131493077;
        public static int template_percent = 2131493078;
        public static int time_picker_am = 2131493080;
        public static int time_picker_hour = 2131493081;
        public static int time_picker_hour_24h_suffix = 2131493082;
        public static int time_picker_hour_selection = 2131493083;
        public static int time_picker_hour_suffix = 2131493084;
        public static int time_picker_minute = 2131493085;
        public static int time_picker_minute_selection = 2131493086;
        public static int time_picker_minute_suffix = 2131493087;
        public static int time_picker_period_toggle_description = 2131493088;
        public static int time_picker_pm = 2131493089;
        public static int title_about = 2131493090;
        public static int title_account = 2131493091;
        public static int title_info = 2131493092;
        public static int title_leaderboard = 2131493093;
        public static int title_matches = 2131493094;
        public static int title_teams = 2131493095;
        public static int title_tournament_name = 2131493096;
        public static int title_tournaments = 2131493097;
        public static int tooltip_long_press_label = 2131493098;
        public static int version = 2131493099;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme = 2131558400;
        public static int DialogWindowTheme = 2131558401;
        public static int FloatingDialogTheme = 2131558402;
        public static int FloatingDialogWindowTheme = 2131558403;
        public static int TextAppearance_Compat_Notification = 2131558404;
        public static int TextAppearance_Compat_Notification_Info = 2131558405;
        public static int TextAppearance_Compat_Notification_Line2 = 2131558406;
        public static int TextAppearance_Compat_Notification_Time = 2131558407;
        public static int TextAppearance_Compat_Notification_Title = 2131558408;
        public static int Widget_Compat_NotificationActionContainer = 2131558409;
        public static int Widget_Compat_NotificationActionText = 2131558410;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] Capability = {2130903061, 2130903063};
        public static int Capability_queryPatterns = 0;
        public static int Capability_shortcutMatchRequired = 1;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130903040, 2130903057};
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_lStar = 4;
        public static int[] CounterView = {2130903058, 2130903059, 2130903064, 2130903065, 2130903066, 2130903068};
        public static int CounterView_max = 0;
        public static int CounterView_min = 1;
        public static int CounterView_text = 2;
        public static int CounterView_textColor = 3;
        public static int CounterView_textSize = 4;
        public static int CounterView_value = 5;
        public static int[] FontFamily = {2130903045, 2130903046, 2130903047, 2130903048, 2130903049, 2130903050, 2130903051};
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903044, 2130903052, 2130903053, 2130903054, 2130903067};
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int[] Fragment = {16842755, 16842960, 16842961};
        public static int Fragment_android_id = 1;
        public static int Fragment_android_name = 0;
        public static int Fragment_android_tag = 2;
        public static int[] FragmentContainerView = {16842755, 16842961};
        public static int FragmentContainerView_android_name = 0;
        public static int FragmentContainerView_android_tag = 1;
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};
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
        public static int[] LoadingImageView = {2130903042, 2130903055, 2130903056};
        public static int LoadingImageView_circleCrop = 0;
        public static int LoadingImageView_imageAspectRatio = 1;
        public static int LoadingImageView_imageAspectRatioAdjust = 2;
        public static int[] SignInButton = {2130903041, 2130903043, 2130903062};
        public static int SignInButton_buttonSize = 0;
        public static int SignInButton_colorScheme = 1;
        public static int SignInButton_scopeUris = 2;
    }

    public static final class xml {
        private xml() {
        }

        public static int image_share_filepaths = 2131689473;
    }
}
