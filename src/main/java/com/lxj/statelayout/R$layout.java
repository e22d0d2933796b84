package com.lxj.statelayout;

/**
 * Holds integer identifiers for layout resources as static constants. The class is final and its
 * only constructor is private, so it can't be subclassed or instantiated and is used only through
 * its static fields.
 */
public final class R$layout {
    /**
     * Fields initialized inline like this one are compile-time constants, so the Java compiler
     * copies their values into every class that references them. A changed value here reaches
     * those callers only after they are recompiled as well.
     */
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
    /**
     * These three fields are blank finals with no initializer on their declaration, so each must
     * be assigned exactly once in the static block below. Because of that they are not
     * compile-time constants, and callers read them at run time instead of inlining them.
     */
    public static final int _loading_layout_empty;
    public static final int _loading_layout_error;
    public static final int _loading_layout_loading;

    static {
        // Runs once when the class is initialized, before any of these three fields can be read.
        // Their values are consecutive and lower than every inline constant above, so none of them
        // repeats another identifier in this class.
        _loading_layout_empty = 2131427335;
        _loading_layout_error = 2131427336;
        _loading_layout_loading = 2131427337;
    }

    /**
     * The private, empty constructor blocks instantiation from outside, and nothing inside the
     * class creates an instance.
     */
    private R$layout() {
    }
}
