package com.chad.library;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static final int abc_action_bar_title_item = 2131427356;
        public static final int abc_action_bar_up_container = 2131427357;
        public static final int abc_action_menu_item_layout = 2131427358;
        public static final int abc_action_menu_layout = 2131427359;
        public static final int abc_action_mode_bar = 2131427360;
        public static final int abc_action_mode_close_item_material = 2131427361;
        public static final int abc_activity_chooser_view = 2131427362;
        public static final int abc_activity_chooser_view_list_item = 2131427363;
        public static final int abc_alert_dialog_button_bar_material = 2131427364;
        public static final int abc_alert_dialog_material = 2131427365;
        public static final int abc_alert_dialog_title_material = 2131427366;
        public static final int abc_cascading_menu_item_layout = 2131427367;
        public static final int abc_dialog_title_material = 2131427368;
        public static final int abc_expanded_menu_layout = 2131427369;
        public static final int abc_list_menu_item_checkbox = 2131427370;
        public static final int abc_list_menu_item_icon = 2131427371;
        public static final int abc_list_menu_item_layout = 2131427372;
        public static final int abc_list_menu_item_radio = 2131427373;
        public static final int abc_popup_menu_header_item_layout = 2131427374;
        public static final int abc_popup_menu_item_layout = 2131427375;
        public static final int abc_screen_content_include = 2131427376;
        public static final int abc_screen_simple = 2131427377;
        public static final int abc_screen_simple_overlay_action_mode = 2131427378;
        public static final int abc_screen_toolbar = 2131427379;
        public static final int abc_search_dropdown_item_icons_2line = 2131427380;
        public static final int abc_search_view = 2131427381;
        public static final int abc_select_dialog_material = 2131427382;
        public static final int abc_tooltip = 2131427383;
        public static final int brvah_quick_view_load_more = 2131427423;
        public static final int custom_dialog = 2131427429;
        public static final int notification_action = 2131427555;
        public static final int notification_action_tombstone = 2131427556;
        public static final int notification_template_custom_big = 2131427563;
        public static final int notification_template_icon_group = 2131427564;
        public static final int notification_template_part_chronometer = 2131427568;
        public static final int notification_template_part_time = 2131427569;
        public static final int select_dialog_item_material = 2131427626;
        public static final int select_dialog_multichoice_material = 2131427627;
        public static final int select_dialog_singlechoice_material = 2131427628;
        public static final int support_simple_spinner_dropdown_item = 2131427637;
    }

    public static final class string {
        private string() {
        }

        public static final int abc_action_bar_home_description = 2131820544;
        public static final int abc_action_bar_up_description = 2131820545;
        public static final int abc_action_menu_overflow_description = 2131820546;
        public static final int abc_action_mode_done = 2131820547;
        public static final int abc_activity_chooser_view_see_all = 2131820548;
        public static final int abc_activitychooserview_choose_application = 2131820549;
        public static final int abc_capital_off = 2131820550;
        public static final int abc_capital_on = 2131820551;
        public static final int abc_menu_alt_shortcut_label = 2131820552;
        public static final int abc_menu_ctrl_shortcut_label = 2131820553;
        public static final int abc_menu_delete_shortcut_label = 2131820554;
        public static final int abc_menu_enter_shortcut_label = 2131820555;
        public static final int abc_menu_function_shortcut_label = 2131820556;
        public static final int abc_menu_meta_shortcut_label = 2131820557;
        public static final int abc_menu_shift_shortcut_label = 2131820558;
        public static final int abc_menu_space_shortcut_label = 2131820559;
        public static final int abc_menu_sym_shortcut_label = 2131820560;
        public static final int abc_prepend_shortcut_label = 2131820561;
        public static final int abc_search_hint = 2131820562;
        public static final int abc_searchview_description_clear = 2131820563;
        public static final int abc_searchview_description_query = 2131820564;
        public static final int abc_searchview_description_search = 2131820565;
        public static final int abc_searchview_description_submit = 2131820566;
        public static final int abc_searchview_description_voice = 2131820567;
        public static final int abc_shareactionprovider_share_with = 2131820568;
        public static final int abc_shareactionprovider_share_with_application = 2131820569;
        public static final int abc_toolbar_collapse_description = 2131820570;
        public static final int brvah_load_complete = 2131820605;
        public static final int brvah_load_end = 2131820606;
        public static final int brvah_load_failed = 2131820607;
        public static final int brvah_loading = 2131820608;
        public static final int search_menu_title = 2131820798;
        public static final int status_bar_notification_info_overflow = 2131820816;
    }
}
