package com.github.zalsalia.ceilinglayout;

public final class R {

    private R() {}

    public static final class integer{
        private integer() {}

        public static final int abc_config_activityDefaultDur = 0x7f090000;
        public static final int abc_config_activityShortDur = 0x7f090001;
        public static final int cancel_button_image_alpha = 0x7f090005;
        public static final int config_tooltipAnimTime = 0x7f090007;
        public static final int status_bar_notification_info_maxnum = 0x7f090016;
    }

    public static final class layout{
        private layout() {}
        public static final int abc_action_bar_title_item = 0x7f0b001c;
        public static final int abc_action_bar_up_container = 0x7f0b001d;
        public static final int abc_action_menu_item_layout = 0x7f0b001e;
        public static final int abc_action_menu_layout = 0x7f0b001f;
        public static final int abc_action_mode_bar = 0x7f0b0020;
        public static final int abc_action_mode_close_item_material = 0x7f0b0021;
        public static final int abc_activity_chooser_view = 0x7f0b0022;
        public static final int abc_activity_chooser_view_list_item = 0x7f0b0023;
        public static final int abc_alert_dialog_button_bar_material = 0x7f0b0024;
        public static final int abc_alert_dialog_material = 0x7f0b0025;
        public static final int abc_alert_dialog_title_material = 0x7f0b0026;
        public static final int abc_cascading_menu_item_layout = 0x7f0b0027;
        public static final int abc_dialog_title_material = 0x7f0b0028;
        public static final int abc_expanded_menu_layout = 0x7f0b0029;
        public static final int abc_list_menu_item_checkbox = 0x7f0b002a;
        public static final int abc_list_menu_item_icon = 0x7f0b002b;
        public static final int abc_list_menu_item_layout = 0x7f0b002c;
        public static final int abc_list_menu_item_radio = 0x7f0b002d;
        public static final int abc_popup_menu_header_item_layout = 0x7f0b002e;
        public static final int abc_popup_menu_item_layout = 0x7f0b002f;
        public static final int abc_screen_content_include = 0x7f0b0030;
        public static final int abc_screen_simple = 0x7f0b0031;
        public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0032;
        public static final int abc_screen_toolbar = 0x7f0b0033;
        public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0034;
        public static final int abc_search_view = 0x7f0b0035;
        public static final int abc_select_dialog_material = 0x7f0b0036;
        public static final int abc_tooltip = 0x7f0b0037;
        public static final int layout_net_error = 0x7f0b00bf;
        public static final int layout_net_fail = 0x7f0b00c0;
        public static final int notification_action = 0x7f0b00e3;
        public static final int notification_action_tombstone = 0x7f0b00e4;
        public static final int notification_template_custom_big = 0x7f0b00eb;
        public static final int notification_template_icon_group = 0x7f0b00ec;
        public static final int notification_template_part_chronometer = 0x7f0b00f0;
        public static final int notification_template_part_time = 0x7f0b00f1;
        public static final int select_dialog_item_material = 0x7f0b012a;
        public static final int select_dialog_multichoice_material = 0x7f0b012b;
        public static final int select_dialog_singlechoice_material = 0x7f0b012c;
        public static final int support_simple_spinner_dropdown_item = 0x7f0b0135;



    }

    public static final class string{
        private string() {}

        public static final int abc_action_bar_home_description = 0x7f110000;
        public static final int abc_action_bar_up_description = 0x7f110001;
        public static final int abc_action_menu_overflow_description = 0x7f110002;
        public static final int abc_action_mode_done = 0x7f110003;
        public static final int abc_activity_chooser_view_see_all = 0x7f110004;
        public static final int abc_activitychooserview_choose_application = 0x7f110005;
        public static final int abc_capital_off = 0x7f110006;
        public static final int abc_capital_on = 0x7f110007;
        public static final int abc_menu_alt_shortcut_label = 0x7f110008;
        public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;
        public static final int abc_menu_delete_shortcut_label = 0x7f11000a;
        public static final int abc_menu_enter_shortcut_label = 0x7f11000b;
        public static final int abc_menu_function_shortcut_label = 0x7f11000c;
        public static final int abc_menu_meta_shortcut_label = 0x7f11000d;
        public static final int abc_menu_shift_shortcut_label = 0x7f11000e;
        public static final int abc_menu_space_shortcut_label = 0x7f11000f;
        public static final int abc_menu_sym_shortcut_label = 0x7f110010;
        public static final int abc_prepend_shortcut_label = 0x7f110011;
        public static final int abc_search_hint = 0x7f110012;
        public static final int abc_searchview_description_clear = 0x7f110013;
        public static final int abc_searchview_description_query = 0x7f110014;
        public static final int abc_searchview_description_search = 0x7f110015;
        public static final int abc_searchview_description_submit = 0x7f110016;
        public static final int abc_searchview_description_voice = 0x7f110017;
        public static final int abc_shareactionprovider_share_with = 0x7f110018;
        public static final int abc_shareactionprovider_share_with_application = 0x7f110019;
        public static final int abc_toolbar_collapse_description = 0x7f11001a;
        public static final int app_name = 0x7f110031;
        public static final int search_menu_title = 0x7f1100fe;
        public static final int srl_component_falsify = 0x7f1100ff;
        public static final int srl_content_empty = 0x7f110100;
        public static final int srl_footer_failed = 0x7f110101;
        public static final int srl_footer_finish = 0x7f110102;
        public static final int srl_footer_loading = 0x7f110103;
        public static final int srl_footer_nothing = 0x7f110104;
        public static final int srl_footer_pulling = 0x7f110105;
        public static final int srl_footer_refreshing = 0x7f110106;
        public static final int srl_footer_release = 0x7f110107;
        public static final int srl_header_failed = 0x7f110108;
        public static final int srl_header_finish = 0x7f110109;
        public static final int srl_header_loading = 0x7f11010a;
        public static final int srl_header_pulling = 0x7f11010b;
        public static final int srl_header_refreshing = 0x7f11010c;
        public static final int srl_header_release = 0x7f11010d;
        public static final int srl_header_secondary = 0x7f11010e;
        public static final int srl_header_update = 0x7f11010f;
        public static final int status_bar_notification_info_overflow = 0x7f110110;


    }
}
