/*
 * Holds int identifiers for drawable resources, one public static final field per drawable name,
 * laid out like an Android generated R class, so code can pass them to resource lookups. Most
 * fields are compile-time constants, and javac copies their values into each class that reads
 * them. Three fields, ic_record_audition, ic_record_pause and ic_record_start, are blank finals
 * set in the static block. They are real field reads that force this class to initialize, and they
 * cannot serve as switch case labels. The class is final and its only constructor is private, so
 * it works purely as a namespace of values.
 */
package me.valmetor.recorder.ui;

/**
 * The dollar sign is part of this top-level class's own name, so source refers to it as
 * R$drawable.name. Its binary name matches that of a nested class drawable inside a class R in
 * this package, so the two cannot both exist here.
 */
public final class R$drawable {
  /**
   * A constant variable because it has an initializer: a reader compiles to the literal
   * 0x7f07000d, not to a field access. Changing this value means recompiling every class that uses
   * it, or those classes keep the old number.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f07000d;

  public static final int abc_action_bar_item_background_material=0x7f07000e;

  public static final int abc_btn_borderless_material=0x7f07000f;

  public static final int abc_btn_check_material=0x7f070010;

  public static final int abc_btn_check_material_anim=0x7f070011;

  public static final int abc_btn_check_to_on_mtrl_000=0x7f070012;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f070013;

  public static final int abc_btn_colored_material=0x7f070014;

  public static final int abc_btn_default_mtrl_shape=0x7f070015;

  public static final int abc_btn_radio_material=0x7f070016;

  public static final int abc_btn_radio_material_anim=0x7f070017;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f070018;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f070019;

  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f07001a;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f07001b;

  public static final int abc_cab_background_internal_bg=0x7f07001c;

  public static final int abc_cab_background_top_material=0x7f07001d;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f07001e;

  public static final int abc_control_background_material=0x7f07001f;

  public static final int abc_dialog_material_background=0x7f070020;

  public static final int abc_edit_text_material=0x7f070021;

  public static final int abc_ic_ab_back_material=0x7f070022;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f070023;

  public static final int abc_ic_clear_material=0x7f070024;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f070025;

  public static final int abc_ic_go_search_api_material=0x7f070026;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f070027;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f070028;

  public static final int abc_ic_menu_overflow_material=0x7f070029;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f07002a;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f07002b;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f07002c;

  public static final int abc_ic_search_api_material=0x7f07002d;

  public static final int abc_ic_star_black_16dp=0x7f07002e;

  public static final int abc_ic_star_black_36dp=0x7f07002f;

  public static final int abc_ic_star_black_48dp=0x7f070030;

  public static final int abc_ic_star_half_black_16dp=0x7f070031;

  public static final int abc_ic_star_half_black_36dp=0x7f070032;

  public static final int abc_ic_star_half_black_48dp=0x7f070033;

  public static final int abc_ic_voice_search_api_material=0x7f070034;

  public static final int abc_item_background_holo_dark=0x7f070035;

  public static final int abc_item_background_holo_light=0x7f070036;

  public static final int abc_list_divider_material=0x7f070037;

  public static final int abc_list_divider_mtrl_alpha=0x7f070038;

  public static final int abc_list_focused_holo=0x7f070039;

  public static final int abc_list_longpressed_holo=0x7f07003a;

  public static final int abc_list_pressed_holo_dark=0x7f07003b;

  public static final int abc_list_pressed_holo_light=0x7f07003c;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f07003d;

  public static final int abc_list_selector_background_transition_holo_light=0x7f07003e;

  public static final int abc_list_selector_disabled_holo_dark=0x7f07003f;

  public static final int abc_list_selector_disabled_holo_light=0x7f070040;

  public static final int abc_list_selector_holo_dark=0x7f070041;

  public static final int abc_list_selector_holo_light=0x7f070042;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f070043;

  public static final int abc_popup_background_mtrl_mult=0x7f070044;

  public static final int abc_ratingbar_indicator_material=0x7f070045;

  public static final int abc_ratingbar_material=0x7f070046;

  public static final int abc_ratingbar_small_material=0x7f070047;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f070048;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f070049;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f07004a;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f07004b;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f07004c;

  public static final int abc_seekbar_thumb_material=0x7f07004d;

  public static final int abc_seekbar_tick_mark_material=0x7f07004e;

  public static final int abc_seekbar_track_material=0x7f07004f;

  public static final int abc_spinner_mtrl_am_alpha=0x7f070050;

  public static final int abc_spinner_textfield_background_material=0x7f070051;

  public static final int abc_switch_thumb_material=0x7f070052;

  public static final int abc_switch_track_mtrl_alpha=0x7f070053;

  public static final int abc_tab_indicator_material=0x7f070054;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f070055;

  public static final int abc_text_cursor_material=0x7f070056;

  public static final int abc_text_select_handle_left_mtrl_dark=0x7f070057;

  public static final int abc_text_select_handle_left_mtrl_light=0x7f070058;

  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f070059;

  public static final int abc_text_select_handle_middle_mtrl_light=0x7f07005a;

  public static final int abc_text_select_handle_right_mtrl_dark=0x7f07005b;

  public static final int abc_text_select_handle_right_mtrl_light=0x7f07005c;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f07005d;

  public static final int abc_textfield_default_mtrl_alpha=0x7f07005e;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f07005f;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f070060;

  public static final int abc_textfield_search_material=0x7f070061;

  /**
   * Values rise in declaration order but are not contiguous: the next field jumps from 0x7f070062
   * to 0x7f07006b. Never derive one identifier from another by adding an offset; always name the
   * field.
   */
  public static final int abc_vector_test=0x7f070062;

  public static final int avd_hide_password=0x7f07006b;

  public static final int avd_show_password=0x7f07006c;

  /**
   * bg_circle_record_pressed (0x7f070070) and bg_record_pop_content (0x7f070082) are far apart in
   * value even though they sit next to each other here.
   */
  public static final int bg_circle_record_pressed=0x7f070070;

  public static final int bg_record_pop_content=0x7f070082;

  public static final int btn_checkbox_checked_mtrl=0x7f07008d;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f07008e;

  public static final int btn_checkbox_unchecked_mtrl=0x7f07008f;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f070090;

  /**
   * The btn_dialog_negative_* and btn_dialog_positive_* fields run in one unbroken range from
   * 0x7f070091 to 0x7f07009a. Because they are constants, they can appear directly as case labels
   * when a switch picks a drawable by id.
   */
  public static final int btn_dialog_negative_disable=0x7f070091;

  public static final int btn_dialog_negative_normal=0x7f070092;

  public static final int btn_dialog_negative_pressed=0x7f070093;

  public static final int btn_dialog_positive_disable=0x7f070094;

  public static final int btn_dialog_positive_error=0x7f070095;

  public static final int btn_dialog_positive_normal=0x7f070096;

  public static final int btn_dialog_positive_one_normal=0x7f070097;

  public static final int btn_dialog_positive_one_pressed=0x7f070098;

  public static final int btn_dialog_positive_pressed=0x7f070099;

  public static final int btn_dialog_positive_warn=0x7f07009a;

  public static final int btn_radio_off_mtrl=0x7f07009b;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f07009c;

  public static final int btn_radio_on_mtrl=0x7f07009d;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f07009e;

  public static final int design_bottom_navigation_item_background=0x7f0700aa;

  public static final int design_fab_background=0x7f0700ab;

  public static final int design_ic_visibility=0x7f0700ac;

  public static final int design_ic_visibility_off=0x7f0700ad;

  public static final int design_password_eye=0x7f0700ae;

  public static final int design_snackbar_background=0x7f0700af;

  /**
   * The ic_mtrl_* run ends at 0x7f0700c9, and the ic_record_* values resume at 0x7f0700cf.
   */
  public static final int ic_mtrl_checked_circle=0x7f0700c6;

  public static final int ic_mtrl_chip_checked_black=0x7f0700c7;

  public static final int ic_mtrl_chip_checked_circle=0x7f0700c8;

  public static final int ic_mtrl_chip_close_circle=0x7f0700c9;

  /**
   * A blank final with no initializer, so it is not a constant expression. Its value, 0x7f0700cf,
   * arrives only when the static block runs. Using it in a switch case label fails to compile, for
   * example case R$drawable.ic_record_audition, whereas case R$drawable.ic_record_save is
   * accepted.
   */
  public static final int ic_record_audition;

  /**
   * Also a blank final, set to 0x7f0700d0 in the static block. Reading it from another class emits
   * a field read, so the value is fetched at run time and not copied into the caller.
   */
  public static final int ic_record_pause;

  /**
   * Unlike its neighbours on either side, this field and ic_record_save are true constants. The
   * ic_record_* block therefore mixes inlined values (0x7f0700d1, 0x7f0700d2) with run-time values
   * (0x7f0700cf, 0x7f0700d0, 0x7f0700d3).
   */
  public static final int ic_record_restart=0x7f0700d1;

  public static final int ic_record_save=0x7f0700d2;

  /**
   * The third blank final, assigned 0x7f0700d3 in the static block. It is the only one of the
   * three whose value is greater than every constant in the ic_record_* group.
   */
  public static final int ic_record_start;

  /**
   * The values jump from 0x7f0700d3 to 0x7f070174 here, a far larger gap than any before it in
   * this class.
   */
  public static final int icon_normal_save=0x7f070174;

  public static final int material_ic_calendar_black_24dp=0x7f0701e2;

  public static final int material_ic_clear_black_24dp=0x7f0701e3;

  public static final int material_ic_edit_black_24dp=0x7f0701e4;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f0701e5;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f0701e6;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f0701e7;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f0701e8;

  public static final int mtrl_dialog_background=0x7f0701e9;

  public static final int mtrl_dropdown_arrow=0x7f0701ea;

  public static final int mtrl_ic_arrow_drop_down=0x7f0701eb;

  public static final int mtrl_ic_arrow_drop_up=0x7f0701ec;

  public static final int mtrl_ic_cancel=0x7f0701ed;

  public static final int mtrl_ic_error=0x7f0701ee;

  public static final int mtrl_popupmenu_background=0x7f0701ef;

  public static final int mtrl_popupmenu_background_dark=0x7f0701f0;

  public static final int mtrl_tabs_default_indicator=0x7f0701f1;

  public static final int navigation_empty_icon=0x7f0701f2;

  /**
   * The notification_* and notify_panel_* fields form one unbroken range, 0x7f0701f3 through
   * 0x7f0701fe.
   */
  public static final int notification_action_background=0x7f0701f3;

  public static final int notification_bg=0x7f0701f4;

  public static final int notification_bg_low=0x7f0701f5;

  public static final int notification_bg_low_normal=0x7f0701f6;

  public static final int notification_bg_low_pressed=0x7f0701f7;

  public static final int notification_bg_normal=0x7f0701f8;

  public static final int notification_bg_normal_pressed=0x7f0701f9;

  public static final int notification_icon_background=0x7f0701fa;

  public static final int notification_template_icon_bg=0x7f0701fb;

  public static final int notification_template_icon_low_bg=0x7f0701fc;

  public static final int notification_tile_bg=0x7f0701fd;

  public static final int notify_panel_notification_icon_bg=0x7f0701fe;

  /**
   * The orange_* fields continue that range without a gap, 0x7f0701ff through 0x7f07020b, so the
   * values from material_ic_calendar_black_24dp onward are consecutive up to
   * orange_icon_check_unselected.
   */
  public static final int orange_dialog_background=0x7f0701ff;

  public static final int orange_dialog_base_image_icon=0x7f070200;

  public static final int orange_dialog_btn_error_positive_selector=0x7f070201;

  public static final int orange_dialog_btn_negative_selector=0x7f070202;

  public static final int orange_dialog_btn_one_positive_selector=0x7f070203;

  public static final int orange_dialog_btn_positive_selector=0x7f070204;

  public static final int orange_dialog_edittext_disable=0x7f070205;

  public static final int orange_dialog_edittext_focused=0x7f070206;

  public static final int orange_dialog_edittext_normal=0x7f070207;

  public static final int orange_dialog_edittext_selector=0x7f070208;

  public static final int orange_icon_check=0x7f070209;

  public static final int orange_icon_check_selected=0x7f07020a;

  public static final int orange_icon_check_unselected=0x7f07020b;

  /**
   * After orange_icon_check_unselected at 0x7f07020b, the values skip to 0x7f070260 and then to
   * 0x7f070266 for selector_record_cir_btn.
   */
  public static final int record_bg_circle_record=0x7f070260;

  public static final int selector_record_cir_btn=0x7f070266;

  public static final int test_custom_background=0x7f070267;

  public static final int tooltip_frame_dark=0x7f070268;

  public static final int tooltip_frame_light=0x7f070269;

  static {
    // Runs once, when the class is initialized. A constant field read does not trigger that
    // initialization, because its value is already inlined, but the first read of any of these
    // three fields does. Each blank final must be assigned exactly once on this path, or
    // compilation fails. These assignments keep all five ic_record_* values in ascending order:
    // 0x7f0700cf, 0x7f0700d0, then the constants 0x7f0700d1 and 0x7f0700d2, and finally
    // 0x7f0700d3.
    ic_record_audition=0x7f0700cf;
    ic_record_pause=0x7f0700d0;
    ic_record_start=0x7f0700d3;
  }

  /**
   * Private and empty, so no instance can be created from outside. Together with final, it also
   * rules out subclasses, because a subclass would need an accessible constructor to call.
   */
  private R$drawable() {}
}
