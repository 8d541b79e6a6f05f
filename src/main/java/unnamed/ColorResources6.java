/*
 * Defines named int constants and nothing else: there are no methods, no instance state and no
 * initialization logic, so other code can only read these fields. Every field is public static
 * final int set from a literal, which makes each one a compile-time constant that javac copies
 * into any class that references it; a changed value reaches callers only when they are recompiled
 * too. The listed values start at 2131099648 on the first field and end at 2131106517 on the last,
 * and the numbering has gaps, so neighbouring fields are not reliably one apart. Many names come
 * as a plain field and a field with a _night suffix, and those two values usually, but not always,
 * differ by 1.
 */
package unnamed;

/**
 * The class is final and holds only static constants; it declares no constructor and no instance
 * fields, so an instance would carry no state. Each field is a constant variable, so a reference
 * such as ColorResources6.black elsewhere is replaced by its literal at compile time, and under
 * the Java rules for class initialization that read does not initialize this class.
 */
public final class ColorResources6 {
  /**
   * The leading underscore is what lets this name open with a digit sequence, because a Java
   * identifier cannot begin with a digit. The value 2131099648 is the lowest in the listing, and
   * the thirteen fields after it climb one at a time up to 2131099661.
   */
  public static final int _000000_ffffff = 2131099648;

  /**
   * The value is a plain literal and is not computed from the name, so renaming the field keeps
   * 2131099649 and editing the literal keeps the name; the digits in the identifier carry no
   * arithmetic link to the int.
   */
  public static final int _0d000000_33ffffff = 2131099649;

  /**
   * Holds 2131099650, third in the opening run; a similarly spelled tg_blue_165dff further down is
   * a separate field with its own value, 2131104734, so the shared text in the names does not tie
   * their values together.
   */
  public static final int _165dff_3371ff = 2131099650;

  public static final int _1a000000_1fffffff = 2131099651;

  public static final int _33000000_38ffffff = 2131099652;

  public static final int _33ffffff_33171717 = 2131099653;

  public static final int _66000000_66ffffff = 2131099654;

  public static final int _99000000_99ffffff = 2131099655;

  /**
   * This field (2131099656) and _f2f2f2_292929 just below it (2131099657) share the text _f2f2f2_
   * at the start of the name, yet they are separate constants one apart; a reference has to spell
   * the whole identifier to get the intended value.
   */
  public static final int _f2f2f2_000000 = 2131099656;

  public static final int _f2f2f2_292929 = 2131099657;

  public static final int _ff381a_ff4a2e = 2131099658;

  /**
   * _ffffff_000000 (2131099659), _ffffff_171717 (2131099660) and _ffffff_33ffffff (2131099661)
   * differ only after the second underscore; in this run the value goes up by 1 on each line, so
   * their order in the listing is also their order by value.
   */
  public static final int _ffffff_000000 = 2131099659;

  public static final int _ffffff_171717 = 2131099660;

  /**
   * 2131099661 ends the first unbroken run; the next field jumps to 2131099669, so no field in
   * this class holds 2131099662 through 2131099668, and code that steps through values by adding 1
   * finds no name here for those seven.
   */
  public static final int _ffffff_33ffffff = 2131099661;

  /**
   * Opens a run of 27 fields, through accent_material_light at 2131099695, in which each value is
   * exactly one above the line before it.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099669;

  public static final int abc_background_cache_hint_selector_material_light = 2131099670;

  public static final int abc_btn_colored_borderless_text_material = 2131099671;

  public static final int abc_btn_colored_text_material = 2131099672;

  public static final int abc_color_highlight_material = 2131099673;

  public static final int abc_decor_view_status_guard = 2131099674;

  public static final int abc_decor_view_status_guard_light = 2131099675;

  public static final int abc_hint_foreground_material_dark = 2131099676;

  public static final int abc_hint_foreground_material_light = 2131099677;

  public static final int abc_primary_text_disable_only_material_dark = 2131099678;

  public static final int abc_primary_text_disable_only_material_light = 2131099679;

  public static final int abc_primary_text_material_dark = 2131099680;

  public static final int abc_primary_text_material_light = 2131099681;

  /**
   * This field and the three abc_search_url_text_ fields after it hold 2131099682 to 2131099685 in
   * listing order, so the unsuffixed name has the smallest of the four values.
   */
  public static final int abc_search_url_text = 2131099682;

  public static final int abc_search_url_text_normal = 2131099683;

  public static final int abc_search_url_text_pressed = 2131099684;

  public static final int abc_search_url_text_selected = 2131099685;

  public static final int abc_secondary_text_material_dark = 2131099686;

  public static final int abc_secondary_text_material_light = 2131099687;

  public static final int abc_tint_btn_checkable = 2131099688;

  public static final int abc_tint_default = 2131099689;

  public static final int abc_tint_edittext = 2131099690;

  public static final int abc_tint_seek_thumb = 2131099691;

  public static final int abc_tint_spinner = 2131099692;

  public static final int abc_tint_switch_track = 2131099693;

  public static final int accent_material_dark = 2131099694;

  /**
   * 2131099695 closes the 27-field run that began with
   * abc_background_cache_hint_selector_material_dark at 2131099669 (2131099669 + 26 = 2131099695).
   */
  public static final int accent_material_light = 2131099695;

  /**
   * The numbering jumps by 93, from 2131099695 to 2131099788, with no field here for the values
   * between; the _night field right below holds 2131099789, one higher.
   */
  public static final int alpha_00000000_33000000 = 2131099788;

  public static final int alpha_00000000_33000000_night = 2131099789;

  /**
   * 2131099790 and its _night partner at 2131099791 differ by 1, the common case in this class;
   * later pairs such as black_000000 show the offset is not fixed.
   */
  public static final int alpha_05000000_33000000 = 2131099790;

  public static final int alpha_05000000_33000000_night = 2131099791;

  /**
   * Holds 2131099794 while the field above ended at 2131099791, so 2131099792 and 2131099793
   * belong to no field in this class.
   */
  public static final int androidx_core_ripple_material_light = 2131099794;

  public static final int androidx_core_secondary_text_default_material_light = 2131099795;

  /**
   * Jumps 52 from androidx_core_secondary_text_default_material_light (2131099795) to 2131099847;
   * the light variant on the next line takes 2131099848.
   */
  public static final int background_floating_material_dark = 2131099847;

  public static final int background_floating_material_light = 2131099848;

  /**
   * Holds 2131099850 while background_floating_material_light above holds 2131099848, so
   * 2131099849 is skipped between them.
   */
  public static final int background_material_dark = 2131099850;

  public static final int background_material_light = 2131099851;

  /**
   * 2131099877 here and 2131099878 for the _night field below follow the usual plus-one pairing;
   * the field before them ends at 2131099851, a gap of 26.
   */
  public static final int bg_ffffff_252528 = 2131099877;

  public static final int bg_ffffff_252528_night = 2131099878;

  /**
   * Holds 2131099914; black_000000 on the next line is 2131099915, but its _night field is
   * 2131099918, so a partner's value has to be read from its own field rather than computed by
   * adding 1.
   */
  public static final int black = 2131099914;

  public static final int black_000000 = 2131099915;

  /**
   * Holds 2131099918 while black_000000 holds 2131099915: this pair is 3 apart, not 1, and
   * 2131099916 and 2131099917 belong to no field in this class.
   */
  public static final int black_000000_night = 2131099918;

  public static final int black_19000000 = 2131099919;

  public static final int black_1E1E1E = 2131099920;

  /**
   * Holds 2131099922 while black_1E1E1E above holds 2131099920, so the numbering skips 2131099921
   * here.
   */
  public static final int black_323232 = 2131099922;

  public static final int black_99000000 = 2131099923;

  /**
   * Holds 2131099929; the field above ends at 2131099923, leaving 2131099924 through 2131099928,
   * five values, without a name in this class.
   */
  public static final int blue = 2131099929;

  public static final int blue_0CA3B0 = 2131099930;

  public static final int blue_0CA3B0_night = 2131099931;

  /**
   * 2131099935 follows 2131099931 on blue_0CA3B0_night, so 2131099932 to 2131099934 are skipped;
   * this field and its _night partner then sit one apart.
   */
  public static final int blue_1A4691EE = 2131099935;

  public static final int blue_1A4691EE_night = 2131099936;

  public static final int blue_334691EE = 2131099937;

  public static final int blue_334691EE_night = 2131099938;

  /**
   * Java identifiers are case-sensitive, so blue_4691EE (2131099939) and blue_4691ee two fields
   * down (2131099941) are distinct constants; a reference with the wrong letter case still
   * compiles and silently yields the other value.
   */
  public static final int blue_4691EE = 2131099939;

  public static final int blue_4691EE_night = 2131099940;

  /**
   * The lower-case twin of blue_4691EE: 2131099941 here against 2131099939 there, and each has its
   * own _night field, 2131099942 and 2131099940, so mixing the spellings mixes the pairs.
   */
  public static final int blue_4691ee = 2131099941;

  /**
   * Because these fields are constant variables they can serve as case labels in a switch on an
   * int; two labels in one switch need different values, which holds for blue_4691ee_night
   * (2131099942) and blue_4691EE_night (2131099940).
   */
  public static final int blue_4691ee_night = 2131099942;

  /**
   * blue_4D4691EE (2131099943) and blue_4c4691EE two fields down (2131099945) differ in one letter
   * and its case, D against c; each is a separate value and each _night field is its base plus 1.
   */
  public static final int blue_4D4691EE = 2131099943;

  public static final int blue_4D4691EE_night = 2131099944;

  public static final int blue_4c4691EE = 2131099945;

  public static final int blue_4c4691EE_night = 2131099946;

  /**
   * Holds 2131099948 while blue_4c4691EE_night above holds 2131099946, so 2131099947 has no field
   * here.
   */
  public static final int blue_7eb2f3 = 2131099948;

  public static final int blue_7eb2f3_night = 2131099949;

  public static final int blue_814691ee = 2131099950;

  public static final int blue_814691ee_night = 2131099951;

  public static final int blue_B34691EE = 2131099952;

  public static final int blue_B34691EE_night = 2131099953;

  /**
   * Holds 2131099958 while blue_B34691EE_night above holds 2131099953, leaving 2131099954 through
   * 2131099957 without a name in this class.
   */
  public static final int blue_e5ffffff = 2131099958;

  /**
   * Starts six fields, through bright_foreground_material_light, that hold 2131099964 to
   * 2131099969 in steps of 1.
   */
  public static final int bright_foreground_disabled_material_dark = 2131099964;

  public static final int bright_foreground_disabled_material_light = 2131099965;

  public static final int bright_foreground_inverse_material_dark = 2131099966;

  public static final int bright_foreground_inverse_material_light = 2131099967;

  public static final int bright_foreground_material_dark = 2131099968;

  public static final int bright_foreground_material_light = 2131099969;

  public static final int brown_5A607A = 2131099970;

  public static final int brown_5A607A_night = 2131099971;

  /**
   * Holds 2131099983 while brown_5A607A_night above holds 2131099971, so the eleven values
   * 2131099972 through 2131099982 are skipped.
   */
  public static final int buffett_bottom_line = 2131099983;

  public static final int buffett_common_notice_text = 2131099984;

  public static final int buffett_global_bg = 2131099985;

  /**
   * Holds 2131099987 while buffett_global_bg above holds 2131099985, so 2131099986 belongs to no
   * field here.
   */
  public static final int buffett_keyboard_bg = 2131099987;

  public static final int buffett_new_black = 2131099988;

  public static final int buffett_new_red = 2131099989;

  public static final int buffett_ocr_dark = 2131099990;

  public static final int buffett_ocr_preview_title_bg = 2131099991;

  public static final int buffett_photo_edit_save_bg = 2131099992;

  public static final int buffett_pic_check_no = 2131099993;

  public static final int buffett_systemsetting_text = 2131099994;

  public static final int buffett_text_gray_color = 2131099995;

  public static final int buffett_theme = 2131099996;

  public static final int buffett_title = 2131099997;

  /**
   * 2131099998 is the last value in the buffett_ group; button_material_dark below jumps to
   * 2131100004, skipping the five values 2131099999 through 2131100003.
   */
  public static final int buffett_white = 2131099998;

  public static final int button_material_dark = 2131100004;

  public static final int button_material_light = 2131100005;

  /**
   * Holds 2131100014 while button_material_light above holds 2131100005, so eight values,
   * 2131100006 through 2131100013, have no field here.
   */
  public static final int call_first_row_color = 2131100014;

  /**
   * Holds 2131100016, one past a skipped 2131100015; this field and the three candidate_ fields
   * after it run 2131100016 to 2131100019, separate from the tg_candidate_ fields, which hold
   * 2131104790 to 2131104793.
   */
  public static final int candidate_background = 2131100016;

  public static final int candidate_normal = 2131100017;

  public static final int candidate_other = 2131100018;

  public static final int candidate_recommended = 2131100019;

  /**
   * This plain field and its _night partner hold 2131100020 and 2131100021, and the title pair
   * below holds 2131100022 and 2131100023, so in this group each plain field is directly followed
   * by its own _night field.
   */
  public static final int capital_yunying_sub_color = 2131100020;

  public static final int capital_yunying_sub_color_night = 2131100021;

  public static final int capital_yunying_title_color = 2131100022;

  public static final int capital_yunying_title_color_night = 2131100023;

  /**
   * Four cardview_ fields hold 2131100024 through 2131100027 in listing order.
   */
  public static final int cardview_dark_background = 2131100024;

  public static final int cardview_light_background = 2131100025;

  public static final int cardview_shadow_end_color = 2131100026;

  public static final int cardview_shadow_start_color = 2131100027;

  /**
   * Holds 2131100063 while cardview_shadow_start_color above holds 2131100027, so the 35 values
   * 2131100028 through 2131100062 have no field here.
   */
  public static final int change_green = 2131100063;

  public static final int change_red = 2131100064;

  /**
   * Holds 2131100081 while change_red above holds 2131100064, leaving 2131100065 through
   * 2131100080, sixteen values, without a name in this class.
   */
  public static final int checkbox_themeable_attribute_color = 2131100081;

  /**
   * Holds 2131100117, while color_000000_night further down holds 2131100131, fourteen higher; the
   * twelve fields listed between them take 2131100119 through 2131100130, and 2131100118 belongs
   * to no field here.
   */
  public static final int color_000000 = 2131100117;

  /**
   * The eight _alp_ fields from here to color_000000_alp_32 hold 2131100119 through 2131100126;
   * the text after _alp_ is only part of the name and plays no part in the value.
   */
  public static final int color_000000_alp_06 = 2131100119;

  public static final int color_000000_alp_09 = 2131100120;

  public static final int color_000000_alp_0a = 2131100121;

  public static final int color_000000_alp_10 = 2131100122;

  public static final int color_000000_alp_14 = 2131100123;

  public static final int color_000000_alp_1e = 2131100124;

  public static final int color_000000_alp_28 = 2131100125;

  public static final int color_000000_alp_32 = 2131100126;

  public static final int color_000000_ffae00 = 2131100127;

  public static final int color_000000_ffae00_night = 2131100128;

  public static final int color_000000_ffffff = 2131100129;

  public static final int color_000000_ffffff_night = 2131100130;

  /**
   * 2131100131 equals color_000000 plus 14, which shows that the _night suffix does not imply a
   * value one above the unsuffixed field.
   */
  public static final int color_000000_night = 2131100131;

  /**
   * Holds 2131100133 while color_000000_night above holds 2131100131, so 2131100132 is skipped.
   */
  public static final int color_00252525 = 2131100133;

  public static final int color_004b6e = 2131100134;

  public static final int color_004b6e_night = 2131100135;

  public static final int color_005a9c = 2131100136;

  public static final int color_005a9c_night = 2131100137;

  public static final int color_006290 = 2131100138;

  public static final int color_006dff_alp_05 = 2131100139;

  public static final int color_006dff_alp_23 = 2131100140;

  public static final int color_007553 = 2131100141;

  public static final int color_007aff = 2131100142;

  /**
   * color_008630 holds 2131100143, and the four fields after it whose names start with
   * color_008630_ hold 2131100144 through 2131100147, so values in a shared-prefix group follow
   * the listing order.
   */
  public static final int color_008630 = 2131100143;

  public static final int color_008630_00a75e = 2131100144;

  public static final int color_008630_00a75e_night = 2131100145;

  public static final int color_008630_01543c = 2131100146;

  public static final int color_008630_01543c_night = 2131100147;

  public static final int color_009234_007553 = 2131100148;

  public static final int color_009234_007553_night = 2131100149;

  public static final int color_009234_00d176 = 2131100150;

  public static final int color_009234_00d176_night = 2131100151;

  public static final int color_009b32_alp_06 = 2131100152;

  public static final int color_00fafafa = 2131100153;

  public static final int color_084765c4_08628aed = 2131100154;

  public static final int color_084765c4_08628aed_night = 2131100155;

  public static final int color_0b9aa6_12909c = 2131100156;

  /**
   * Holds 2131100161 while color_0b9aa6_12909c above holds 2131100156, so 2131100157 through
   * 2131100160 have no field here.
   */
  public static final int color_0d80b0 = 2131100161;

  public static final int color_0d80b0_004667 = 2131100162;

  public static final int color_0d80b0_004667_night = 2131100163;

  public static final int color_0d80b0_006290 = 2131100164;

  public static final int color_0d80b0_006290_night = 2131100165;

  public static final int color_0dff0012_0dff2433 = 2131100166;

  public static final int color_0dff0012_0dff2433_night = 2131100167;

  public static final int color_0e8936_009b32 = 2131100168;

  public static final int color_0e8936_009b32_night = 2131100169;

  /**
   * The three _alp_ fields here hold 2131100170, 2131100171 and 2131100172; the name suffixes 06,
   * 10 and 30 differ by more than the values do.
   */
  public static final int color_0e8936_alp_06 = 2131100170;

  public static final int color_0e8936_alp_10 = 2131100171;

  public static final int color_0e8936_alp_30 = 2131100172;

  /**
   * Holds 2131100175 while color_0e8936_alp_30 above holds 2131100172, so 2131100173 and
   * 2131100174 are skipped.
   */
  public static final int color_0f0e8936_0f009b32 = 2131100175;

  public static final int color_0f0e8936_0f009b32_night = 2131100176;

  public static final int color_111314_with_alpha = 2131100178;

  public static final int color_111314_with_alpha_night = 2131100179;

  public static final int color_121214 = 2131100180;

  /**
   * Holds 2131100183 while color_121214 above holds 2131100180, so 2131100181 and 2131100182
   * belong to no field here.
   */
  public static final int color_168cc4 = 2131100183;

  public static final int color_168cc4_006290 = 2131100184;

  public static final int color_168cc4_006290_night = 2131100185;

  public static final int color_168cc4_2496cc = 2131100186;

  public static final int color_168cc4_2496cc_night = 2131100187;

  public static final int color_182125 = 2131100188;

  /**
   * Holds 2131100197 while color_182125 above holds 2131100188, so eight values, 2131100189
   * through 2131100196, are skipped.
   */
  public static final int color_1affb347 = 2131100197;

  public static final int color_1b1b1e = 2131100198;

  public static final int color_202020 = 2131100199;

  public static final int color_212125 = 2131100200;

  public static final int color_212125_alp_00 = 2131100201;

  public static final int color_2180c6 = 2131100202;

  public static final int color_2180c6_night = 2131100203;

  /**
   * Holds 2131100204, while color_222222_night holds 2131100209, five higher, because the four
   * color_222222_ fields listed between them take 2131100205 through 2131100208.
   */
  public static final int color_222222 = 2131100204;

  public static final int color_222222_dddddd = 2131100205;

  public static final int color_222222_dddddd_night = 2131100206;

  public static final int color_222222_ffffff = 2131100207;

  public static final int color_222222_ffffff_night = 2131100208;

  public static final int color_222222_night = 2131100209;

  public static final int color_243840 = 2131100210;

  public static final int color_243840_night = 2131100211;

  public static final int color_26FF801A = 2131100212;

  public static final int color_26FF801A_night = 2131100213;

  public static final int color_27272c_1b1b1e = 2131100214;

  public static final int color_27272c_1b1b1e_night = 2131100215;

  public static final int color_2d3336 = 2131100216;

  public static final int color_2d3336_night = 2131100217;

  public static final int color_2effb347 = 2131100218;

  public static final int color_33000000 = 2131100219;

  public static final int color_333333 = 2131100220;

  /**
   * color_333333_1 (2131100221) is a different constant from color_333333 (2131100220), and its
   * own _night field is 2131100222; the trailing _1 is part of the identifier, and nothing in the
   * class computes from it.
   */
  public static final int color_333333_1 = 2131100221;

  public static final int color_333333_1_night = 2131100222;

  public static final int color_333333_888888 = 2131100223;

  public static final int color_333333_888888_night = 2131100224;

  public static final int color_333333_dddddd = 2131100225;

  public static final int color_333333_dddddd_night = 2131100226;

  /**
   * Holds 2131100227, seven above color_333333 at 2131100220, because six color_333333_ fields are
   * listed between the two.
   */
  public static final int color_333333_night = 2131100227;

  public static final int color_334691ee_333d76b8 = 2131100228;

  public static final int color_334691ee_333d76b8_night = 2131100229;

  public static final int color_33e93030_33fd4332 = 2131100230;

  public static final int color_33e93030_33fd4332_night = 2131100231;

  public static final int color_353535 = 2131100232;

  public static final int color_36363c_242428 = 2131100233;

  public static final int color_36363c_242428_night = 2131100234;

  public static final int color_37373d_212125 = 2131100235;

  public static final int color_37373d_212125_night = 2131100236;

  public static final int color_3a4c56 = 2131100237;

  public static final int color_3a4c56_night = 2131100238;

  public static final int color_3aa66b_12909c_night = 2131100239;

  public static final int color_3aa66b_2d8052 = 2131100240;

  public static final int color_3aa66b_2d8052_night = 2131100241;

  public static final int color_3d3d42 = 2131100242;

  public static final int color_3d3d42_27272c = 2131100243;

  public static final int color_3d3d42_27272c_night = 2131100244;

  public static final int color_3d3d42_3d3d42 = 2131100245;

  public static final int color_3d3d42_3d3d42_night = 2131100246;

  public static final int color_3d3d42_666666 = 2131100247;

  public static final int color_3d3d42_666666_night = 2131100248;

  public static final int color_3d3d42_dddddd = 2131100249;

  public static final int color_3d3d42_dddddd_night = 2131100250;

  public static final int color_3d549c = 2131100251;

  public static final int color_434a60_cad3dd = 2131100252;

  public static final int color_434a60_cad3dd_night = 2131100253;

  public static final int color_444444_bbbbbb = 2131100254;

  public static final int color_444444_bbbbbb_night = 2131100255;

  public static final int color_444444_dddddd = 2131100256;

  public static final int color_444444_dddddd_night = 2131100257;

  public static final int color_444444_ffffff = 2131100258;

  public static final int color_444444_ffffff_night = 2131100259;

  public static final int color_4765c4 = 2131100260;

  public static final int color_4765c4_628aed = 2131100261;

  public static final int color_4765c4_628aed_night = 2131100262;

  /**
   * The seven _alp_ fields from here to color_4765c4_alp_7f hold 2131100263 through 2131100269 in
   * listing order.
   */
  public static final int color_4765c4_alp_00 = 2131100263;

  public static final int color_4765c4_alp_03 = 2131100264;

  public static final int color_4765c4_alp_05 = 2131100265;

  public static final int color_4765c4_alp_10 = 2131100266;

  public static final int color_4765c4_alp_15 = 2131100267;

  public static final int color_4765c4_alp_19 = 2131100268;

  public static final int color_4765c4_alp_7f = 2131100269;

  /**
   * Spelled alpha30, not in the _alp_ form of the seven fields above, so a reference must use this
   * exact spelling; its value, 2131100270, is one above color_4765c4_alp_7f.
   */
  public static final int color_4765c4_alpha30 = 2131100270;

  public static final int color_4765c4_ffffff = 2131100271;

  public static final int color_4765c4_ffffff_night = 2131100272;

  public static final int color_484673 = 2131100273;

  public static final int color_48484C = 2131100274;

  public static final int color_4DF6F6F6_252525 = 2131100275;

  public static final int color_4DF6F6F6_252525_night = 2131100276;

  public static final int color_4DFF801A = 2131100277;

  public static final int color_4DFF801A_night = 2131100278;

  /**
   * Holds 2131100281 while color_4DFF801A_night above holds 2131100278, so 2131100279 and
   * 2131100280 are skipped.
   */
  public static final int color_4dffffff = 2131100281;

  public static final int color_50a0ff_609de0 = 2131100282;

  public static final int color_50a0ff_609de0_night = 2131100283;

  public static final int color_547bf8_628aed = 2131100284;

  public static final int color_547bf8_628aed_night = 2131100285;

  public static final int color_555555 = 2131100286;

  public static final int color_555555_3d3d42 = 2131100287;

  public static final int color_555555_3d3d42_night = 2131100288;

  public static final int color_555555_aaaaaa = 2131100289;

  public static final int color_555555_aaaaaa_night = 2131100290;

  /**
   * Holds 2131100291, five above color_555555 at 2131100286, with four color_555555_ fields listed
   * between them.
   */
  public static final int color_555555_night = 2131100291;

  public static final int color_5b2f10 = 2131100292;

  /**
   * Holds 2131100294 while color_5b2f10 above holds 2131100292, so 2131100293 belongs to no field
   * here.
   */
  public static final int color_628aed_alp_03 = 2131100294;

  public static final int color_666666 = 2131100295;

  public static final int color_666666_191919 = 2131100296;

  public static final int color_666666_191919_night = 2131100297;

  public static final int color_666666_888888 = 2131100298;

  public static final int color_666666_888888_night = 2131100299;

  public static final int color_666666_A9A9A9 = 2131100300;

  public static final int color_666666_A9A9A9_night = 2131100301;

  /**
   * color_666666_A9A9A9 holds 2131100300 and this field holds 2131100304; the name with upper-case
   * letters has the lower value, and 2131100302 and 2131100303 between the two pairs are skipped.
   */
  public static final int color_666666_aaaaaa = 2131100304;

  public static final int color_666666_aaaaaa_night = 2131100305;

  public static final int color_666666_alp_10 = 2131100306;

  public static final int color_666666_alp_30 = 2131100307;

  public static final int color_666666_dddddd = 2131100308;

  public static final int color_666666_dddddd_night = 2131100309;

  /**
   * Holds 2131100310, fifteen above color_666666 at 2131100295, so this _night field cannot be
   * found by adding 1 to its plain partner.
   */
  public static final int color_666666_night = 2131100310;

  /**
   * Holds 2131100313 while color_666666_night above holds 2131100310, so 2131100311 and 2131100312
   * are skipped; color_7b451f below skips 2131100314 as well.
   */
  public static final int color_6e6e6e = 2131100313;

  public static final int color_7b451f = 2131100315;

  public static final int color_7dffffff = 2131100316;

  public static final int color_80000000 = 2131100317;

  public static final int color_80000000_d2d2d3 = 2131100318;

  public static final int color_80000000_d2d2d3_night = 2131100319;

  public static final int color_80ffffff = 2131100320;

  public static final int color_80ffffff_1E1E1E = 2131100321;

  public static final int color_80ffffff_1E1E1E_night = 2131100322;

  public static final int color_86661b = 2131100323;

  public static final int color_86661b_night = 2131100324;

  public static final int color_888888 = 2131100325;

  public static final int color_888888_night = 2131100326;

  /**
   * Holds 2131100330 while color_888888_night above holds 2131100326, leaving 2131100327 through
   * 2131100329 without a name here.
   */
  public static final int color_99000000 = 2131100330;

  public static final int color_999999 = 2131100331;

  public static final int color_999999_333333 = 2131100332;

  public static final int color_999999_333333_night = 2131100333;

  public static final int color_999999_3d3d42 = 2131100334;

  public static final int color_999999_3d3d42_night = 2131100335;

  public static final int color_999999_666666 = 2131100336;

  public static final int color_999999_666666_night = 2131100337;

  /**
   * Holds 2131100340 while color_999999_666666_night above holds 2131100337, so 2131100338 and
   * 2131100339 are skipped.
   */
  public static final int color_99ffffff = 2131100340;

  /**
   * Holds 2131100343, so 2131100341 and 2131100342 are skipped; this upper-case name comes after
   * color_99ffffff and before color_aaaaaa both in the listing and by value.
   */
  public static final int color_E93030_020202 = 2131100343;

  public static final int color_E93030_020202_night = 2131100344;

  public static final int color_F5F5F5_020202 = 2131100345;

  public static final int color_F5F5F5_020202_night = 2131100346;

  /**
   * Holds 2131100349 while color_F5F5F5_020202_night above holds 2131100346, so 2131100347 and
   * 2131100348 have no field here.
   */
  public static final int color_F9FAFB = 2131100349;

  public static final int color_FFB400 = 2131100350;

  /**
   * Holds 2131100353 after color_FFB400 at 2131100350, skipping 2131100351 and 2131100352; its
   * _night field, further down, is 2131100357, four higher.
   */
  public static final int color_aaaaaa = 2131100353;

  public static final int color_aaaaaa_aaaaaa = 2131100354;

  public static final int color_aaaaaa_aaaaaa_night = 2131100355;

  public static final int color_aaaaaa_alp_40 = 2131100356;

  /**
   * Holds 2131100357, four above color_aaaaaa at 2131100353, because three other color_aaaaaa_
   * fields are listed between them.
   */
  public static final int color_aaaaaa_night = 2131100357;

  public static final int color_b28550 = 2131100359;

  public static final int color_b28550_ffae00 = 2131100360;

  public static final int color_b28550_ffae00_night = 2131100361;

  /**
   * Holds 2131100362, three above color_b28550 at 2131100359, with the color_b28550_ffae00 pair at
   * 2131100360 and 2131100361 between them.
   */
  public static final int color_b28550_night = 2131100362;

  public static final int color_b2b2b2 = 2131100363;

  public static final int color_b35900 = 2131100364;

  public static final int color_b3b3b3 = 2131100365;

  public static final int color_b8eaff = 2131100366;

  public static final int color_b8eaff_night = 2131100367;

  /**
   * Holds 2131100378 while color_b8eaff_night above holds 2131100367, so ten values, 2131100368
   * through 2131100377, are skipped.
   */
  public static final int color_bbbbbb = 2131100378;

  public static final int color_bbbbbb_1b1b1e = 2131100379;

  public static final int color_bbbbbb_1b1b1e_night = 2131100380;

  public static final int color_bbbbbb_27272c = 2131100381;

  public static final int color_bbbbbb_27272c_night = 2131100382;

  public static final int color_bbbbbb_3d3d42 = 2131100383;

  public static final int color_bbbbbb_3d3d42_night = 2131100384;

  public static final int color_bbbbbb_888888 = 2131100385;

  public static final int color_bbbbbb_888888_night = 2131100386;

  public static final int color_bbbbbb_999999 = 2131100387;

  public static final int color_bbbbbb_999999_night = 2131100388;

  /**
   * Holds 2131100389, eleven above color_bbbbbb at 2131100378, because ten color_bbbbbb_ fields
   * are listed between them.
   */
  public static final int color_bbbbbb_night = 2131100389;

  public static final int color_black = 2131100390;

  public static final int color_black_night = 2131100391;

  /**
   * Holds 2131100403 while color_black_night above holds 2131100391, so eleven values, 2131100392
   * through 2131100402, have no field here.
   */
  public static final int color_c2c2c2_1b1b1e = 2131100403;

  public static final int color_c2c2c2_1b1b1e_night = 2131100404;

  public static final int color_c2c2c2_37373d = 2131100405;

  public static final int color_c2c2c2_37373d_night = 2131100406;

  /**
   * Holds 2131100417 while color_c2c2c2_37373d_night above holds 2131100406, skipping the ten
   * values 2131100407 through 2131100416.
   */
  public static final int color_cc000000 = 2131100417;

  public static final int color_ccb37700_ccfd4332 = 2131100418;

  public static final int color_ccb37700_ccfd4332_night = 2131100419;

  public static final int color_cccccc = 2131100420;

  public static final int color_cccccc_3d3d42 = 2131100421;

  public static final int color_cccccc_3d3d42_night = 2131100422;

  public static final int color_cccccc_666666 = 2131100423;

  public static final int color_cccccc_666666_night = 2131100424;

  public static final int color_cccccc_cccccc = 2131100425;

  public static final int color_cccccc_cccccc_night = 2131100426;

  /**
   * Holds 2131100427, seven above color_cccccc at 2131100420, with six color_cccccc_ fields listed
   * between them.
   */
  public static final int color_cccccc_night = 2131100427;

  public static final int color_d71400 = 2131100430;

  public static final int color_db0029 = 2131100431;

  public static final int color_db0029_960714 = 2131100432;

  public static final int color_db0029_960714_night = 2131100433;

  public static final int color_db0029_d71400 = 2131100434;

  public static final int color_db0029_d71400_night = 2131100435;

  /**
   * Holds 2131100436, while color_dddddd_night below holds 2131100449, thirteen higher; the twelve
   * color_dddddd_ fields between them take the other values apart from the skipped 2131100441 and
   * 2131100442.
   */
  public static final int color_dddddd = 2131100436;

  public static final int color_dddddd_1b1b1e = 2131100437;

  public static final int color_dddddd_1b1b1e_night = 2131100438;

  public static final int color_dddddd_27272c = 2131100439;

  public static final int color_dddddd_27272c_night = 2131100440;

  /**
   * Holds 2131100443 while color_dddddd_27272c_night above holds 2131100440, so 2131100441 and
   * 2131100442 are skipped.
   */
  public static final int color_dddddd_37373d = 2131100443;

  public static final int color_dddddd_37373d_night = 2131100444;

  public static final int color_dddddd_3d3d42 = 2131100445;

  public static final int color_dddddd_3d3d42_night = 2131100446;

  public static final int color_dddddd_dddddd = 2131100447;

  public static final int color_dddddd_dddddd_night = 2131100448;

  /**
   * 2131100449 is color_dddddd plus 13; the two color_dddddd_transparent fields after it hold
   * 2131100450 and 2131100451.
   */
  public static final int color_dddddd_night = 2131100449;

  public static final int color_dddddd_transparent = 2131100450;

  public static final int color_dddddd_transparent_night = 2131100451;

  /**
   * Holds 2131100456 while color_dddddd_transparent_night above holds 2131100451, leaving
   * 2131100452 through 2131100455 without a name here.
   */
  public static final int color_e5e5e5 = 2131100456;

  public static final int color_e5e5e5_121214 = 2131100457;

  public static final int color_e5e5e5_121214_night = 2131100458;

  public static final int color_e5e5e5_1b1b1e = 2131100459;

  public static final int color_e5e5e5_1b1b1e_night = 2131100460;

  public static final int color_e5e5e5_212125 = 2131100461;

  public static final int color_e5e5e5_212125_night = 2131100462;

  public static final int color_e5e5e5_27272c = 2131100463;

  public static final int color_e5e5e5_27272c_night = 2131100464;

  public static final int color_e5e5e5_36363c = 2131100465;

  public static final int color_e5e5e5_36363c_night = 2131100466;

  public static final int color_e5e5e5_3d3d42 = 2131100467;

  public static final int color_e5e5e5_3d3d42_night = 2131100468;

  /**
   * Holds 2131100469, thirteen above color_e5e5e5 at 2131100456, because twelve color_e5e5e5_
   * fields are listed between them.
   */
  public static final int color_e5e5e5_night = 2131100469;

  public static final int color_e6e6e6_3d3d42 = 2131100470;

  public static final int color_e6e6e6_3d3d42_night = 2131100471;

  public static final int color_e93030_fd4332 = 2131100472;

  /**
   * Holds 2131100474 while color_e93030_fd4332 above holds 2131100472, so 2131100473 is skipped.
   */
  public static final int color_e9533e = 2131100474;

  /**
   * Holds 2131100477 after 2131100474 on color_e9533e, so 2131100475 and 2131100476 have no field
   * here.
   */
  public static final int color_eb0a34 = 2131100477;

  public static final int color_eb0a34_c61727 = 2131100478;

  public static final int color_eb0a34_c61727_night = 2131100479;

  public static final int color_eb0a34_ff220b = 2131100480;

  public static final int color_eb0a34_ff220b_night = 2131100481;

  public static final int color_ebebeb = 2131100482;

  public static final int color_ebebeb_1b1b1e = 2131100483;

  public static final int color_ebebeb_1b1b1e_night = 2131100484;

  public static final int color_ebebeb_242428 = 2131100485;

  public static final int color_ebebeb_242428_night = 2131100486;

  /**
   * Holds 2131100487, five above color_ebebeb at 2131100482, with the four color_ebebeb_ fields
   * between them.
   */
  public static final int color_ebebeb_night = 2131100487;

  /**
   * Holds 2131100489 while color_ebebeb_night above holds 2131100487, so 2131100488 is skipped.
   */
  public static final int color_edf9ff = 2131100489;

  public static final int color_ee382f = 2131100490;

  public static final int color_ee382f_night = 2131100491;

  public static final int color_eeeeee = 2131100492;

  public static final int color_eeeeee_000000 = 2131100493;

  public static final int color_eeeeee_000000_night = 2131100494;

  public static final int color_eeeeee_191919 = 2131100495;

  public static final int color_eeeeee_191919_night = 2131100496;

  public static final int color_eeeeee_1b1b1e = 2131100497;

  public static final int color_eeeeee_1b1b1e_night = 2131100498;

  public static final int color_eeeeee_212125 = 2131100499;

  public static final int color_eeeeee_212125_night = 2131100500;

  public static final int color_eeeeee_222222 = 2131100501;

  public static final int color_eeeeee_222222_night = 2131100502;

  public static final int color_eeeeee_27272c = 2131100503;

  public static final int color_eeeeee_27272c_night = 2131100504;

  public static final int color_eeeeee_282828 = 2131100505;

  public static final int color_eeeeee_282828_night = 2131100506;

  public static final int color_eeeeee_2e2e2e = 2131100507;

  public static final int color_eeeeee_2e2e2e_night = 2131100508;

  public static final int color_ef3b29 = 2131100509;

  public static final int color_f25557_bf4345 = 2131100510;

  public static final int color_f25557_bf4345_night = 2131100511;

  public static final int color_f2f2f2 = 2131100512;

  public static final int color_f2f2f2_212125 = 2131100513;

  public static final int color_f2f2f2_212125_night = 2131100514;

  /**
   * Holds 2131100515, three above color_f2f2f2 at 2131100512, with the color_f2f2f2_212125 pair in
   * between.
   */
  public static final int color_f2f2f2_night = 2131100515;

  public static final int color_f5f5f5 = 2131100516;

  /**
   * Holds 2131100519 while color_f5f5f5 above holds 2131100516, so 2131100517 and 2131100518 are
   * skipped.
   */
  public static final int color_f5f5f5_212125 = 2131100519;

  public static final int color_f5f5f5_212125_night = 2131100520;

  public static final int color_f5f5f5_242428 = 2131100521;

  public static final int color_f5f5f5_242428_night = 2131100522;

  public static final int color_f5f5f5_27272c = 2131100523;

  public static final int color_f5f5f5_27272c_night = 2131100524;

  public static final int color_f5f5f5_3d3d42 = 2131100525;

  public static final int color_f5f5f5_3d3d42_night = 2131100526;

  /**
   * Holds 2131100527, eleven above color_f5f5f5 at 2131100516, which covers eight listed fields
   * and two skipped values.
   */
  public static final int color_f5f5f5_night = 2131100527;

  /**
   * Holds 2131100530 while color_f5f5f5_night above holds 2131100527, so 2131100528 and 2131100529
   * have no field here.
   */
  public static final int color_f6f6f8_3d3d42 = 2131100530;

  public static final int color_f6f6f8_3d3d42_night = 2131100531;

  public static final int color_f6f7f8_212125 = 2131100532;

  public static final int color_f6f7f8_212125_night = 2131100533;

  /**
   * Holds 2131100535 while color_f6f7f8_212125_night above holds 2131100533, so 2131100534 is
   * skipped.
   */
  public static final int color_f7f7f7_27272c = 2131100535;

  public static final int color_f7f7f7_27272c_night = 2131100536;

  public static final int color_fafafa = 2131100537;

  public static final int color_fafafa_242428 = 2131100538;

  public static final int color_fafafa_242428_night = 2131100539;

  /**
   * Holds 2131100540, three above color_fafafa at 2131100537, with the color_fafafa_242428 pair
   * between them.
   */
  public static final int color_fafafa_night = 2131100540;

  public static final int color_ff0000_alp_22 = 2131100541;

  public static final int color_ff0012_alp_05 = 2131100542;

  public static final int color_ff0012_alp_10 = 2131100543;

  public static final int color_ff0012_alp_30 = 2131100544;

  public static final int color_ff0012_ff2433 = 2131100545;

  public static final int color_ff0012_ff2433_night = 2131100546;

  public static final int color_ff2433_alp_05 = 2131100547;

  public static final int color_ff252525 = 2131100548;

  public static final int color_ff9c00 = 2131100549;

  public static final int color_ff9c00_ff9c00 = 2131100550;

  public static final int color_ff9c00_ff9c00_night = 2131100551;

  public static final int color_ffae00 = 2131100552;

  public static final int color_ffae00_666666 = 2131100553;

  public static final int color_ffae00_666666_night = 2131100554;

  public static final int color_ffae00_ffae00 = 2131100555;

  public static final int color_ffae00_ffae00_night = 2131100556;

  public static final int color_ffae00_transparent = 2131100557;

  public static final int color_ffae00_transparent_night = 2131100558;

  public static final int color_ffb347 = 2131100559;

  public static final int color_fff2f2 = 2131100560;

  public static final int color_fff8f4 = 2131100561;

  public static final int color_fffafafa = 2131100562;

  /**
   * Holds 2131100564 while color_fffafafa above holds 2131100562, so 2131100563 has no field here.
   */
  public static final int color_ffffff = 2131100564;

  public static final int color_ffffff_000000 = 2131100565;

  public static final int color_ffffff_000000_night = 2131100566;

  public static final int color_ffffff_121214 = 2131100567;

  public static final int color_ffffff_121214_night = 2131100568;

  public static final int color_ffffff_1E1E1E = 2131100569;

  public static final int color_ffffff_1E1E1E_night = 2131100570;

  /**
   * Holds 2131100571, while color_ffffff_1b1b1e_night holds 2131100574, three higher, because the
   * _alp80 pair below takes 2131100572 and 2131100573 first.
   */
  public static final int color_ffffff_1b1b1e = 2131100571;

  /**
   * This _alp80 field (2131100572) and its own _night field (2131100573) sit between
   * color_ffffff_1b1b1e and color_ffffff_1b1b1e_night, so the two _night fields in this group
   * belong to different bases.
   */
  public static final int color_ffffff_1b1b1e_alp80 = 2131100572;

  public static final int color_ffffff_1b1b1e_alp80_night = 2131100573;

  public static final int color_ffffff_1b1b1e_night = 2131100574;

  /**
   * Holds 2131100576 while color_ffffff_1b1b1e_night above holds 2131100574, so 2131100575 is
   * skipped.
   */
  public static final int color_ffffff_212125 = 2131100576;

  public static final int color_ffffff_212125_night = 2131100577;

  public static final int color_ffffff_27272c = 2131100578;

  public static final int color_ffffff_27272c_night = 2131100579;

  public static final int color_ffffff_292929 = 2131100580;

  public static final int color_ffffff_292929_night = 2131100581;

  /**
   * Holds 2131100583 while color_ffffff_292929_night above holds 2131100581, so 2131100582 has no
   * field here.
   */
  public static final int color_ffffff_333333 = 2131100583;

  public static final int color_ffffff_333333_night = 2131100584;

  public static final int color_ffffff_3d3d42 = 2131100585;

  public static final int color_ffffff_3d3d42_night = 2131100586;

  /**
   * Holds 2131100589 while color_ffffff_3d3d42_night above holds 2131100586, skipping 2131100587
   * and 2131100588.
   */
  public static final int color_ffffff_666666 = 2131100589;

  public static final int color_ffffff_666666_night = 2131100590;

  public static final int color_ffffff_b3ffffff = 2131100591;

  public static final int color_ffffff_b3ffffff_night = 2131100592;

  /**
   * Holds 2131100595 while color_ffffff_b3ffffff_night above holds 2131100592, so 2131100593 and
   * 2131100594 are skipped.
   */
  public static final int color_ffffff_ffffff = 2131100595;

  public static final int color_ffffff_ffffff_night = 2131100596;

  /**
   * Holds 2131100597, thirty-three above color_ffffff at 2131100564, the widest plain-to-_night
   * spread in this part of the listing.
   */
  public static final int color_ffffff_night = 2131100597;

  /**
   * Holds 2131100618 while color_ffffff_night above holds 2131100597, so twenty values, 2131100598
   * through 2131100617, have no field here.
   */
  public static final int color_permission_dialog_background = 2131100618;

  public static final int color_permission_dialog_background_night = 2131100619;

  public static final int color_permission_dialog_background_shadow = 2131100620;

  /**
   * Holds 2131100643 while color_permission_dialog_background_shadow above holds 2131100620,
   * skipping the 22 values 2131100621 through 2131100642.
   */
  public static final int color_shadow = 2131100643;

  public static final int color_shadow_night = 2131100644;

  public static final int color_slide_delete_bg = 2131100645;

  public static final int color_slide_delete_bg_night = 2131100646;

  /**
   * Holds 2131100669 while color_slide_delete_bg_night above holds 2131100646, again skipping 22
   * values, 2131100647 through 2131100668.
   */
  public static final int color_titlebar_background = 2131100669;

  public static final int color_titlebar_background_night = 2131100670;

  public static final int color_toast_bg_color = 2131100671;

  public static final int color_transparent_20 = 2131100672;

  public static final int color_transparent_90 = 2131100673;

  /**
   * Holds 2131100680 while color_transparent_90 above holds 2131100673, so 2131100674 through
   * 2131100679 are skipped.
   */
  public static final int color_transparent_half = 2131100680;

  public static final int color_transparent_half_night = 2131100681;

  /**
   * Holds 2131100687 while color_transparent_half_night above holds 2131100681, skipping
   * 2131100682 through 2131100686.
   */
  public static final int color_transparent_transparent = 2131100687;

  public static final int color_transparent_transparent_night = 2131100688;

  /**
   * Holds 2131100702 while color_transparent_transparent_night above holds 2131100688, so thirteen
   * values, 2131100689 through 2131100701, have no field here.
   */
  public static final int color_white = 2131100702;

  public static final int color_white_night = 2131100703;

  public static final int color_white_pressed = 2131100704;

  /**
   * Holds 2131100808, a jump of 104 from color_white_pressed at 2131100704; its _night field is
   * 2131100810, two higher, with 2131100809 unused here.
   */
  public static final int curve_cursor = 2131100808;

  /**
   * Two above curve_cursor (2131100808 + 2 = 2131100810), so this pair is another case where
   * adding 1 to the plain value gives the wrong constant.
   */
  public static final int curve_cursor_night = 2131100810;

  /**
   * Starts 38 design_ fields, through design_snackbar_background_color, that hold 2131100969 to
   * 2131101006 one step at a time.
   */
  public static final int design_bottom_navigation_shadow_color = 2131100969;

  public static final int design_box_stroke_color = 2131100970;

  public static final int design_dark_default_color_background = 2131100971;

  public static final int design_dark_default_color_error = 2131100972;

  public static final int design_dark_default_color_on_background = 2131100973;

  public static final int design_dark_default_color_on_error = 2131100974;

  public static final int design_dark_default_color_on_primary = 2131100975;

  public static final int design_dark_default_color_on_secondary = 2131100976;

  public static final int design_dark_default_color_on_surface = 2131100977;

  /**
   * design_dark_default_color_primary holds 2131100978 and design_default_color_primary below
   * holds 2131100991, thirteen apart; names that differ only by _dark_ give no fixed offset to
   * rely on.
   */
  public static final int design_dark_default_color_primary = 2131100978;

  public static final int design_dark_default_color_primary_dark = 2131100979;

  public static final int design_dark_default_color_primary_variant = 2131100980;

  public static final int design_dark_default_color_secondary = 2131100981;

  public static final int design_dark_default_color_secondary_variant = 2131100982;

  public static final int design_dark_default_color_surface = 2131100983;

  public static final int design_default_color_background = 2131100984;

  public static final int design_default_color_error = 2131100985;

  public static final int design_default_color_on_background = 2131100986;

  public static final int design_default_color_on_error = 2131100987;

  public static final int design_default_color_on_primary = 2131100988;

  public static final int design_default_color_on_secondary = 2131100989;

  public static final int design_default_color_on_surface = 2131100990;

  public static final int design_default_color_primary = 2131100991;

  public static final int design_default_color_primary_dark = 2131100992;

  public static final int design_default_color_primary_variant = 2131100993;

  public static final int design_default_color_secondary = 2131100994;

  public static final int design_default_color_secondary_variant = 2131100995;

  public static final int design_default_color_surface = 2131100996;

  public static final int design_error = 2131100997;

  public static final int design_fab_shadow_end_color = 2131100998;

  public static final int design_fab_shadow_mid_color = 2131100999;

  public static final int design_fab_shadow_start_color = 2131101000;

  public static final int design_fab_stroke_end_inner_color = 2131101001;

  public static final int design_fab_stroke_end_outer_color = 2131101002;

  public static final int design_fab_stroke_top_inner_color = 2131101003;

  public static final int design_fab_stroke_top_outer_color = 2131101004;

  public static final int design_icon_tint = 2131101005;

  public static final int design_snackbar_background_color = 2131101006;

  /**
   * Holds 2131101029 while design_snackbar_background_color above holds 2131101006, so the 22
   * values 2131101007 through 2131101028 are skipped.
   */
  public static final int dialog_standrad_bg_color = 2131101029;

  public static final int dialog_standrad_bg_color_night = 2131101030;

  public static final int dialog_standrad_red_btn_color = 2131101031;

  public static final int dialog_standrad_red_btn_color_night = 2131101032;

  public static final int dialog_standrad_text_color = 2131101033;

  public static final int dialog_standrad_text_color_night = 2131101034;

  /**
   * Holds 2131101037 while dialog_standrad_text_color_night above holds 2131101034, so 2131101035
   * and 2131101036 have no field here.
   */
  public static final int dialogplus_black_overlay = 2131101037;

  public static final int dialogplus_card_shadow = 2131101038;

  /**
   * Holds 2131101045 while dialogplus_card_shadow above holds 2131101038, skipping 2131101039
   * through 2131101044.
   */
  public static final int dim_foreground_disabled_material_dark = 2131101045;

  public static final int dim_foreground_disabled_material_light = 2131101046;

  public static final int dim_foreground_material_dark = 2131101047;

  public static final int dim_foreground_material_light = 2131101048;

  /**
   * Holds 2131101228, a jump of 180 from dim_foreground_material_light at 2131101048.
   */
  public static final int error_color_material_dark = 2131101228;

  public static final int error_color_material_light = 2131101229;

  /**
   * Holds 2131101501 while error_color_material_light above holds 2131101229, a gap of 272.
   */
  public static final int foreground_material_dark = 2131101501;

  public static final int foreground_material_light = 2131101502;

  /**
   * global_bg holds 2131101679 and its _night field 2131101680; the tg_global_bg pair further down
   * holds 2131104997 and 2131104998, so the prefix on the name selects an unrelated value.
   */
  public static final int global_bg = 2131101679;

  public static final int global_bg_night = 2131101680;

  /**
   * Holds 2131101701 while global_bg_night above holds 2131101680, so twenty values, 2131101681
   * through 2131101700, are skipped.
   */
  public static final int gold_66b37700 = 2131101701;

  public static final int gold_ccb37700 = 2131101702;

  /**
   * Holds 2131101710 while gold_ccb37700 above holds 2131101702, skipping 2131101703 through
   * 2131101709.
   */
  public static final int gradient = 2131101710;

  public static final int gradient_night = 2131101711;

  public static final int gray = 2131101712;

  public static final int gray_00f7f7f7 = 2131101713;

  public static final int gray_00f7f7f7_night = 2131101714;

  public static final int gray_171616 = 2131101715;

  public static final int gray_171616_night = 2131101716;

  public static final int gray_191919 = 2131101717;

  public static final int gray_1A000000 = 2131101718;

  public static final int gray_1A000000_night = 2131101719;

  public static final int gray_1A999999_1A8e8e8e = 2131101720;

  public static final int gray_1A999999_1A8e8e8e_night = 2131101721;

  public static final int gray_252525 = 2131101722;

  public static final int gray_252525_night = 2131101723;

  /**
   * Holds 2131101724, while gray_323232_night holds 2131101731, seven higher, because six
   * gray_323232_ fields are listed between them.
   */
  public static final int gray_323232 = 2131101724;

  public static final int gray_323232_8e8e8e = 2131101725;

  public static final int gray_323232_8e8e8e_night = 2131101726;

  public static final int gray_323232_A9A9A9 = 2131101727;

  public static final int gray_323232_A9A9A9_night = 2131101728;

  public static final int gray_323232_d2d2d3 = 2131101729;

  public static final int gray_323232_d2d2d3_night = 2131101730;

  public static final int gray_323232_night = 2131101731;

  public static final int gray_333333 = 2131101732;

  public static final int gray_333333_night = 2131101733;

  public static final int gray_33999999 = 2131101734;

  public static final int gray_33999999_night = 2131101735;

  public static final int gray_4D323232 = 2131101736;

  public static final int gray_4D323232_night = 2131101737;

  public static final int gray_4c323232 = 2131101738;

  public static final int gray_4c323232_night = 2131101739;

  /**
   * Holds 2131101742 while gray_4c323232_night above holds 2131101739, so 2131101740 and
   * 2131101741 have no field here.
   */
  public static final int gray_4d5a607a = 2131101742;

  public static final int gray_4d5a607a_night = 2131101743;

  /**
   * Holds 2131101745 after 2131101743 on gray_4d5a607a_night, so 2131101744 is skipped.
   */
  public static final int gray_5a607a = 2131101745;

  public static final int gray_5a607a_night = 2131101746;

  public static final int gray_66323232 = 2131101747;

  public static final int gray_66323232_night = 2131101748;

  public static final int gray_666666 = 2131101749;

  /**
   * gray_66666666 (2131101750) sits one above gray_666666 (2131101749); the identifiers differ by
   * two characters and reach different values, so the extra digits matter.
   */
  public static final int gray_66666666 = 2131101750;

  public static final int gray_66666666_night = 2131101751;

  /**
   * Holds 2131101754 while gray_66666666_night above holds 2131101751, so 2131101752 and
   * 2131101753 are skipped.
   */
  public static final int gray_666666_FX = 2131101754;

  public static final int gray_666666_FX_night = 2131101755;

  public static final int gray_666666_new = 2131101756;

  public static final int gray_666666_new_night = 2131101757;

  /**
   * Holds 2131101758, nine above gray_666666 at 2131101749, since the gray_66666666, _FX and _new
   * groups are listed in between.
   */
  public static final int gray_666666_night = 2131101758;

  public static final int gray_66999999 = 2131101759;

  public static final int gray_66999999_night = 2131101760;

  public static final int gray_70666666 = 2131101761;

  public static final int gray_70666666_night = 2131101762;

  public static final int gray_7fF5F5F5 = 2131101763;

  public static final int gray_7fF5F5F5_night = 2131101764;

  public static final int gray_81e93030_81FD4332 = 2131101765;

  public static final int gray_81e93030_81FD4332_night = 2131101766;

  /**
   * Holds 2131101768 while gray_81e93030_81FD4332_night above holds 2131101766, so 2131101767 has
   * no field here; this field's _night partner is 2131101775, seven higher.
   */
  public static final int gray_999999 = 2131101768;

  public static final int gray_999999_7fffffff = 2131101769;

  public static final int gray_999999_7fffffff_night = 2131101770;

  public static final int gray_999999_8e8e8e = 2131101771;

  public static final int gray_999999_8e8e8e_night = 2131101772;

  public static final int gray_999999_d2d2d3 = 2131101773;

  public static final int gray_999999_d2d2d3_night = 2131101774;

  public static final int gray_999999_night = 2131101775;

  public static final int gray_B3666666 = 2131101776;

  public static final int gray_B3666666_night = 2131101777;

  public static final int gray_BF666666 = 2131101778;

  public static final int gray_BF666666_night = 2131101779;

  public static final int gray_CACACA = 2131101780;

  public static final int gray_CACACA_night = 2131101781;

  /**
   * Holds 2131101782, while gray_CCCCCC_night holds 2131101787, five higher, with the _8E8E8E and
   * _DG pairs listed between them.
   */
  public static final int gray_CCCCCC = 2131101782;

  public static final int gray_CCCCCC_8E8E8E = 2131101783;

  public static final int gray_CCCCCC_8E8E8E_night = 2131101784;

  public static final int gray_CCCCCC_DG = 2131101785;

  public static final int gray_CCCCCC_DG_night = 2131101786;

  public static final int gray_CCCCCC_night = 2131101787;

  public static final int gray_D8080808 = 2131101788;

  /**
   * Holds 2131101789, while gray_DDDDDD_night holds 2131101794; gray_DDDDDD282828 on the next
   * line, written with no underscore, is another constant at 2131101790.
   */
  public static final int gray_DDDDDD = 2131101789;

  public static final int gray_DDDDDD282828 = 2131101790;

  public static final int gray_DDDDDD282828_night = 2131101791;

  public static final int gray_DDDDDD_CURVE_DIVIDE = 2131101792;

  public static final int gray_DDDDDD_CURVE_DIVIDE_night = 2131101793;

  public static final int gray_DDDDDD_night = 2131101794;

  public static final int gray_DEDEDE = 2131101795;

  public static final int gray_DEDEDE_night = 2131101796;

  public static final int gray_EAEAEA = 2131101797;

  public static final int gray_EAEAEA_night = 2131101798;

  public static final int gray_EBEBEB = 2131101799;

  public static final int gray_EBEBEB_323232 = 2131101800;

  public static final int gray_EBEBEB_323232_night = 2131101801;

  public static final int gray_EBEBEB_night = 2131101802;

  public static final int gray_EEEEEE = 2131101803;

  public static final int gray_EEEEEE_CURVE_DIVIDE = 2131101804;

  public static final int gray_EEEEEE_CURVE_DIVIDE_night = 2131101805;

  public static final int gray_EEEEEE_night = 2131101806;

  public static final int gray_F5DDDDDD = 2131101807;

  public static final int gray_F5DDDDDD_night = 2131101808;

  /**
   * Holds 2131101809, while gray_F5F5F5_night holds 2131101818, nine higher, because four
   * gray_F5F5F5_ pairs are listed between them.
   */
  public static final int gray_F5F5F5 = 2131101809;

  public static final int gray_F5F5F5_000000 = 2131101810;

  public static final int gray_F5F5F5_000000_night = 2131101811;

  public static final int gray_F5F5F5_252525 = 2131101812;

  public static final int gray_F5F5F5_252525_night = 2131101813;

  public static final int gray_F5F5F5_FS_DIVIDE = 2131101814;

  public static final int gray_F5F5F5_FS_DIVIDE_night = 2131101815;

  public static final int gray_F5F5F5_FX = 2131101816;

  public static final int gray_F5F5F5_FX_night = 2131101817;

  public static final int gray_F5F5F5_night = 2131101818;

  public static final int gray_F6F6F6171616 = 2131101819;

  public static final int gray_F6F6F6171616_night = 2131101820;

  /**
   * Holds 2131101825 while gray_F6F6F6171616_night above holds 2131101820, so 2131101821 through
   * 2131101824 are skipped.
   */
  public static final int gray_a6a6a6 = 2131101825;

  /**
   * Holds 2131101828 while gray_a6a6a6 above holds 2131101825, so 2131101826 and 2131101827 have
   * no field here.
   */
  public static final int gray_f4323232 = 2131101828;

  public static final int gray_f6f6f6 = 2131101829;

  public static final int gray_f6f6f6_night = 2131101830;

  public static final int gray_f7f7f7 = 2131101831;

  public static final int gray_f7f7f7_night = 2131101832;

  public static final int gray_f7f8fb = 2131101833;

  public static final int gray_f7f8fb_night = 2131101834;

  public static final int gray_fbfbfb = 2131101835;

  public static final int gray_fbfbfb_night = 2131101836;

  /**
   * Holds 2131101837, directly after 2131101836 on gray_fbfbfb_night, so this part of the listing
   * goes from the gray_ names to the green_ names with no skipped value.
   */
  public static final int green = 2131101837;

  public static final int green_009900 = 2131101838;

  public static final int green_009900_night = 2131101839;

  public static final int green_00bfe5bf = 2131101840;

  public static final int green_00bfe5bf_night = 2131101841;

  public static final int green_00f2faf2 = 2131101842;

  public static final int green_00f2faf2_night = 2131101843;

  public static final int green_4db84d = 2131101844;

  public static final int green_4db84d_night = 2131101845;

  public static final int green_bfe5bf = 2131101846;

  public static final int green_bfe5bf_night = 2131101847;

  public static final int green_f2faf2 = 2131101848;

  public static final int green_f2faf2_night = 2131101849;

  /**
   * Holds 2131101860 while green_f2faf2_night above holds 2131101849, skipping ten values,
   * 2131101850 through 2131101859.
   */
  public static final int gsc_float_dialog_text_color = 2131101860;

  public static final int gsc_float_window_bg_color = 2131101861;

  public static final int gsc_float_window_text_color = 2131101862;

  /**
   * Holds 2131101951 while gsc_float_window_text_color above holds 2131101862, a gap of 89.
   */
  public static final int highlighted_text_material_dark = 2131101951;

  public static final int highlighted_text_material_light = 2131101952;

  /**
   * Holds 2131102236 while highlighted_text_material_light above holds 2131101952, a gap of 284,
   * the largest seen so far in the listing.
   */
  public static final int indicator_white_bg = 2131102236;

  public static final int indicator_white_bg_night = 2131102237;

  public static final int indigo_5856D6 = 2131102238;

  public static final int indigo_5856D6_night = 2131102239;

  /**
   * Holds 2131102266 while indigo_5856D6_night above holds 2131102239, so 26 values, 2131102240
   * through 2131102265, are skipped.
   */
  public static final int input_hit_key_mode = 2131102266;

  public static final int input_key_bg_color = 2131102267;

  public static final int input_key_bg_color_night = 2131102268;

  public static final int input_key_bg_press = 2131102269;

  public static final int input_key_bg_press_night = 2131102270;

  public static final int input_key_bg_up = 2131102271;

  public static final int input_key_bg_up_night = 2131102272;

  public static final int input_key_label_color = 2131102273;

  public static final int input_key_label_color_night = 2131102274;

  public static final int input_key_preview_border = 2131102275;

  /**
   * key_color_bg holds 2131102340 and tg_key_color_bg further down holds 2131105114; the names
   * differ only by the tg_ prefix, and the values are unrelated.
   */
  public static final int key_color_bg = 2131102340;

  public static final int key_color_bg_night = 2131102341;

  public static final int key_deviderline_color = 2131102342;

  public static final int key_deviderline_color_night = 2131102343;

  /**
   * keyboard_bg holds 2131102344, while tg_keyboard_bg holds 2131105120; as with key_color_bg,
   * sharing a suffix in the name gives no relation between the ints.
   */
  public static final int keyboard_bg = 2131102344;

  public static final int keyboard_bg_pressed = 2131102345;

  public static final int keyboard_right_key_bg = 2131102346;

  /**
   * Holds 2131102383 while keyboard_right_key_bg above holds 2131102346, skipping 36 values.
   */
  public static final int ksw_md_back_color = 2131102383;

  public static final int ksw_md_ripple_checked = 2131102384;

  public static final int ksw_md_ripple_normal = 2131102385;

  public static final int ksw_md_solid_checked = 2131102386;

  public static final int ksw_md_solid_checked_disable = 2131102387;

  public static final int ksw_md_solid_disable = 2131102388;

  public static final int ksw_md_solid_normal = 2131102389;

  public static final int ksw_md_solid_shadow = 2131102390;

  /**
   * Holds 2131103018 and its _night field 2131103021, three apart with nothing listed between
   * them, while tg_list_divide_color and its _night field further down sit one apart.
   */
  public static final int list_divide_color = 2131103018;

  public static final int list_divide_color_night = 2131103021;

  /**
   * Holds 2131103380 while list_divide_color_night above holds 2131103021, a gap of 359.
   */
  public static final int material_blue_grey_800 = 2131103380;

  public static final int material_blue_grey_900 = 2131103381;

  public static final int material_blue_grey_950 = 2131103382;

  public static final int material_cursor_color = 2131103383;

  public static final int material_deep_teal_200 = 2131103384;

  public static final int material_deep_teal_500 = 2131103385;

  /**
   * Holds 2131103452 while material_deep_teal_500 above holds 2131103385, so 66 values are
   * skipped; from here to material_timepicker_modebutton_tint the 28 fields run one apart up to
   * 2131103479.
   */
  public static final int material_grey_100 = 2131103452;

  public static final int material_grey_300 = 2131103453;

  public static final int material_grey_50 = 2131103454;

  public static final int material_grey_600 = 2131103455;

  public static final int material_grey_800 = 2131103456;

  public static final int material_grey_850 = 2131103457;

  public static final int material_grey_900 = 2131103458;

  public static final int material_on_background_disabled = 2131103459;

  public static final int material_on_background_emphasis_high_type = 2131103460;

  public static final int material_on_background_emphasis_medium = 2131103461;

  public static final int material_on_primary_disabled = 2131103462;

  public static final int material_on_primary_emphasis_high_type = 2131103463;

  public static final int material_on_primary_emphasis_medium = 2131103464;

  public static final int material_on_surface_disabled = 2131103465;

  public static final int material_on_surface_emphasis_high_type = 2131103466;

  public static final int material_on_surface_emphasis_medium = 2131103467;

  public static final int material_on_surface_stroke = 2131103468;

  public static final int material_slider_active_tick_marks_color = 2131103469;

  public static final int material_slider_active_track_color = 2131103470;

  public static final int material_slider_halo_color = 2131103471;

  public static final int material_slider_inactive_tick_marks_color = 2131103472;

  public static final int material_slider_inactive_track_color = 2131103473;

  public static final int material_slider_thumb_color = 2131103474;

  public static final int material_timepicker_button_background = 2131103475;

  public static final int material_timepicker_button_stroke = 2131103476;

  public static final int material_timepicker_clock_text_color = 2131103477;

  public static final int material_timepicker_clockface = 2131103478;

  public static final int material_timepicker_modebutton_tint = 2131103479;

  /**
   * Starts 51 mtrl_ fields, through mtrl_textinput_hovered_box_stroke_color, holding 2131103573 to
   * 2131103623 one step at a time, after a gap of 93 from 2131103479.
   */
  public static final int mtrl_btn_bg_color_selector = 2131103573;

  public static final int mtrl_btn_ripple_color = 2131103574;

  public static final int mtrl_btn_stroke_color_selector = 2131103575;

  public static final int mtrl_btn_text_btn_bg_color_selector = 2131103576;

  public static final int mtrl_btn_text_btn_ripple_color = 2131103577;

  public static final int mtrl_btn_text_color_disabled = 2131103578;

  public static final int mtrl_btn_text_color_selector = 2131103579;

  public static final int mtrl_btn_transparent_bg_color = 2131103580;

  public static final int mtrl_calendar_item_stroke_color = 2131103581;

  public static final int mtrl_calendar_selected_range = 2131103582;

  public static final int mtrl_card_view_foreground = 2131103583;

  public static final int mtrl_card_view_ripple = 2131103584;

  public static final int mtrl_chip_background_color = 2131103585;

  public static final int mtrl_chip_close_icon_tint = 2131103586;

  public static final int mtrl_chip_surface_color = 2131103587;

  public static final int mtrl_chip_text_color = 2131103588;

  public static final int mtrl_choice_chip_background_color = 2131103589;

  public static final int mtrl_choice_chip_ripple_color = 2131103590;

  public static final int mtrl_choice_chip_text_color = 2131103591;

  public static final int mtrl_error = 2131103592;

  public static final int mtrl_fab_bg_color_selector = 2131103593;

  public static final int mtrl_fab_icon_text_color_selector = 2131103594;

  public static final int mtrl_fab_ripple_color = 2131103595;

  public static final int mtrl_filled_background_color = 2131103596;

  public static final int mtrl_filled_icon_tint = 2131103597;

  public static final int mtrl_filled_stroke_color = 2131103598;

  public static final int mtrl_indicator_text_color = 2131103599;

  public static final int mtrl_navigation_bar_colored_item_tint = 2131103600;

  public static final int mtrl_navigation_bar_colored_ripple_color = 2131103601;

  public static final int mtrl_navigation_bar_item_tint = 2131103602;

  public static final int mtrl_navigation_bar_ripple_color = 2131103603;

  public static final int mtrl_navigation_item_background_color = 2131103604;

  public static final int mtrl_navigation_item_icon_tint = 2131103605;

  public static final int mtrl_navigation_item_text_color = 2131103606;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131103607;

  public static final int mtrl_on_surface_ripple_color = 2131103608;

  public static final int mtrl_outlined_icon_tint = 2131103609;

  public static final int mtrl_outlined_stroke_color = 2131103610;

  public static final int mtrl_popupmenu_overlay_color = 2131103611;

  public static final int mtrl_scrim_color = 2131103612;

  public static final int mtrl_tabs_colored_ripple_color = 2131103613;

  public static final int mtrl_tabs_icon_color_selector = 2131103614;

  public static final int mtrl_tabs_icon_color_selector_colored = 2131103615;

  public static final int mtrl_tabs_legacy_text_color_selector = 2131103616;

  public static final int mtrl_tabs_ripple_color = 2131103617;

  public static final int mtrl_text_btn_text_color_selector = 2131103618;

  public static final int mtrl_textinput_default_box_stroke_color = 2131103619;

  public static final int mtrl_textinput_disabled_color = 2131103620;

  public static final int mtrl_textinput_filled_box_default_background_color = 2131103621;

  public static final int mtrl_textinput_focused_box_stroke_color = 2131103622;

  public static final int mtrl_textinput_hovered_box_stroke_color = 2131103623;

  /**
   * Holds 2131103642 while the last mtrl_ field holds 2131103623, skipping eighteen values.
   */
  public static final int new_blue = 2131103642;

  public static final int new_blue_night = 2131103643;

  public static final int new_blue_pressed = 2131103644;

  public static final int new_blue_pressed_night = 2131103645;

  /**
   * Starts 131 new_color_ fields, through new_color_ffffffff, that hold 2131103646 to 2131103776
   * with no skipped value.
   */
  public static final int new_color_000000 = 2131103646;

  public static final int new_color_00000000 = 2131103647;

  public static final int new_color_0027272c = 2131103648;

  public static final int new_color_002900 = 2131103649;

  public static final int new_color_003b18 = 2131103650;

  public static final int new_color_009b32 = 2131103651;

  public static final int new_color_00ffffff = 2131103652;

  public static final int new_color_038b5a = 2131103653;

  public static final int new_color_047b50 = 2131103654;

  public static final int new_color_07935f = 2131103655;

  public static final int new_color_079360 = 2131103656;

  public static final int new_color_088b73 = 2131103657;

  public static final int new_color_0d000000 = 2131103658;

  public static final int new_color_0e8936 = 2131103659;

  public static final int new_color_14000000 = 2131103660;

  public static final int new_color_151515 = 2131103661;

  public static final int new_color_164765c4 = 2131103662;

  public static final int new_color_18a370 = 2131103663;

  public static final int new_color_191919 = 2131103664;

  public static final int new_color_192618 = 2131103665;

  public static final int new_color_1a000000 = 2131103666;

  public static final int new_color_1a4765c4 = 2131103667;

  public static final int new_color_1a628aed = 2131103668;

  public static final int new_color_1affb347 = 2131103669;

  public static final int new_color_1b1b1e = 2131103670;

  public static final int new_color_1d291c = 2131103671;

  public static final int new_color_212125 = 2131103672;

  public static final int new_color_222222 = 2131103673;

  public static final int new_color_232838 = 2131103674;

  public static final int new_color_242429 = 2131103675;

  public static final int new_color_264765c4 = 2131103676;

  public static final int new_color_27272c = 2131103677;

  public static final int new_color_2a2d36 = 2131103678;

  public static final int new_color_2abe2e = 2131103679;

  public static final int new_color_2b2e3b = 2131103680;

  public static final int new_color_2d1d1d = 2131103681;

  public static final int new_color_2effb347 = 2131103682;

  public static final int new_color_2f2222 = 2131103683;

  public static final int new_color_30DDE3F6 = 2131103684;

  public static final int new_color_33000000 = 2131103685;

  public static final int new_color_333333 = 2131103686;

  public static final int new_color_334765C4 = 2131103687;

  public static final int new_color_334ea4 = 2131103688;

  public static final int new_color_344375 = 2131103689;

  public static final int new_color_36363c = 2131103690;

  public static final int new_color_37373d = 2131103691;

  public static final int new_color_374678 = 2131103692;

  public static final int new_color_3754b0 = 2131103693;

  public static final int new_color_3a3a3a = 2131103694;

  public static final int new_color_3d3d42 = 2131103695;

  public static final int new_color_3d5ab5 = 2131103696;

  public static final int new_color_444444 = 2131103697;

  public static final int new_color_44b055 = 2131103698;

  public static final int new_color_4664c3 = 2131103699;

  public static final int new_color_4765c4 = 2131103700;

  public static final int new_color_4dff2433 = 2131103701;

  public static final int new_color_50A0FF = 2131103702;

  public static final int new_color_547BF8 = 2131103703;

  public static final int new_color_555555 = 2131103704;

  public static final int new_color_609DE0 = 2131103705;

  public static final int new_color_628aed = 2131103706;

  public static final int new_color_6466a6 = 2131103707;

  public static final int new_color_66000000 = 2131103708;

  public static final int new_color_666666 = 2131103709;

  public static final int new_color_6B000000 = 2131103710;

  public static final int new_color_7f000000 = 2131103711;

  public static final int new_color_80000000 = 2131103712;

  public static final int new_color_80222222 = 2131103713;

  public static final int new_color_80dddddd = 2131103714;

  public static final int new_color_80ff0012 = 2131103715;

  public static final int new_color_8183ca = 2131103716;

  public static final int new_color_888888 = 2131103717;

  public static final int new_color_97a9df = 2131103718;

  public static final int new_color_99000000 = 2131103719;

  public static final int new_color_994765c4 = 2131103720;

  public static final int new_color_999999 = 2131103721;

  /**
   * new_color_B3000000 (2131103722) and new_color_b3000000 three lines down (2131103725) differ
   * only in letter case, and because Java names are case-sensitive they are two constants three
   * apart.
   */
  public static final int new_color_B3000000 = 2131103722;

  public static final int new_color_a3b2e1 = 2131103723;

  public static final int new_color_aaaaaa = 2131103724;

  /**
   * The lower-case twin of new_color_B3000000: 2131103725 here against 2131103722 there, so a
   * reference typed in the other case compiles and returns the other int.
   */
  public static final int new_color_b3000000 = 2131103725;

  public static final int new_color_b35900 = 2131103726;

  public static final int new_color_b4c6ff = 2131103727;

  public static final int new_color_bbbbbb = 2131103728;

  public static final int new_color_be1942 = 2131103729;

  public static final int new_color_bfede6 = 2131103730;

  public static final int new_color_c6d0f1 = 2131103731;

  public static final int new_color_c71a2e = 2131103732;

  public static final int new_color_ca8185 = 2131103733;

  public static final int new_color_cc000000 = 2131103734;

  public static final int new_color_cce82a40 = 2131103735;

  public static final int new_color_ccff455a = 2131103736;

  public static final int new_color_d4deff = 2131103737;

  public static final int new_color_d8d8d8 = 2131103738;

  public static final int new_color_d8dcd8 = 2131103739;

  public static final int new_color_daf5e3 = 2131103740;

  public static final int new_color_dcdcdc = 2131103741;

  public static final int new_color_dddddd = 2131103742;

  public static final int new_color_dde3f6 = 2131103743;

  public static final int new_color_df885d = 2131103744;

  public static final int new_color_e12238 = 2131103745;

  public static final int new_color_e2e2e2 = 2131103746;

  public static final int new_color_e52224 = 2131103747;

  public static final int new_color_e6f9ec = 2131103748;

  public static final int new_color_e72b40 = 2131103749;

  public static final int new_color_e7ab40 = 2131103750;

  public static final int new_color_e82a40 = 2131103751;

  public static final int new_color_e82c2b = 2131103752;

  public static final int new_color_eb003b = 2131103753;

  public static final int new_color_eeeeee = 2131103754;

  public static final int new_color_f19108 = 2131103755;

  public static final int new_color_f24d45 = 2131103756;

  public static final int new_color_f2e7d2 = 2131103757;

  public static final int new_color_f4f6fc = 2131103758;

  public static final int new_color_f6f6f8 = 2131103759;

  public static final int new_color_f6f7f8 = 2131103760;

  public static final int new_color_f8f8f8 = 2131103761;

  public static final int new_color_fcfcfc = 2131103762;

  public static final int new_color_feeded = 2131103763;

  public static final int new_color_ff0012 = 2131103764;

  public static final int new_color_ff2433 = 2131103765;

  public static final int new_color_ff2651 = 2131103766;

  public static final int new_color_ff27272c = 2131103767;

  public static final int new_color_ff455a = 2131103768;

  public static final int new_color_ff4b68be = 2131103769;

  public static final int new_color_ff5500 = 2131103770;

  public static final int new_color_ff628aed = 2131103771;

  public static final int new_color_ffb347 = 2131103772;

  public static final int new_color_ffb7d0 = 2131103773;

  public static final int new_color_fff5f5 = 2131103774;

  public static final int new_color_ffffff = 2131103775;

  /**
   * new_color_ffffffff (2131103776) and new_color_ffffff on the line above (2131103775) differ by
   * two letters in the name and by 1 in value; the two are easy to confuse when editing.
   */
  public static final int new_color_ffffffff = 2131103776;

  public static final int new_green = 2131103777;

  public static final int new_green_night = 2131103778;

  /**
   * Holds 2131103785 while new_green_night above holds 2131103778, so six values, 2131103779
   * through 2131103784, are skipped.
   */
  public static final int new_red = 2131103785;

  public static final int new_red_night = 2131103786;

  /**
   * Holds 2131103791 while new_red_night above holds 2131103786, skipping 2131103787 through
   * 2131103790.
   */
  public static final int new_yellow = 2131103791;

  public static final int new_yellow_night = 2131103792;

  public static final int notification_action_color_filter = 2131103809;

  public static final int notification_icon_bg_color = 2131103810;

  public static final int notification_material_background_media_default_color = 2131103811;

  /**
   * Holds 2131103833 while notification_material_background_media_default_color above holds
   * 2131103811, a gap of 22.
   */
  public static final int orange_1AFF801A = 2131103833;

  public static final int orange_1AFF801A_night = 2131103834;

  public static final int orange_33FF801A = 2131103835;

  public static final int orange_33FF801A_night = 2131103836;

  public static final int orange_FF801A = 2131103837;

  public static final int orange_FF801A_night = 2131103838;

  public static final int orange_FF9948 = 2131103839;

  public static final int orange_deep_FF801A = 2131103840;

  public static final int orange_deep_FF801A_night = 2131103841;

  /**
   * Holds 2131103882 while orange_deep_FF801A_night above holds 2131103841, a gap of 41.
   */
  public static final int pink_DF295F = 2131103882;

  public static final int pink_DF295F_night = 2131103883;

  public static final int pink_EC6161 = 2131103884;

  public static final int pink_EC6161_night = 2131103885;

  public static final int pink_ffcccc = 2131103886;

  public static final int pink_ffddd6 = 2131103887;

  public static final int pink_ffe6e6 = 2131103888;

  public static final int pink_ffeeeb = 2131103889;

  public static final int primary_dark_material_dark = 2131103956;

  public static final int primary_dark_material_light = 2131103957;

  public static final int primary_material_dark = 2131103958;

  public static final int primary_material_light = 2131103959;

  /**
   * Holds 2131103961 while primary_material_light above holds 2131103959, so 2131103960 has no
   * field here.
   */
  public static final int primary_text_default_material_dark = 2131103961;

  public static final int primary_text_default_material_light = 2131103962;

  public static final int primary_text_disabled_material_dark = 2131103963;

  public static final int primary_text_disabled_material_light = 2131103964;

  /**
   * purple_200, purple_500 and purple_700 hold 2131104046, 2131104047 and 2131104048; the numbers
   * inside the names step by 300 and 200 while the values step by 1.
   */
  public static final int purple_200 = 2131104046;

  public static final int purple_500 = 2131104047;

  public static final int purple_700 = 2131104048;

  public static final int purple_9C27B0 = 2131104049;

  public static final int purple_9C27B0_night = 2131104050;

  public static final int put_first_row_color = 2131104063;

  public static final int radiobutton_themeable_attribute_color = 2131104180;

  /**
   * Holds 2131104208 while radiobutton_themeable_attribute_color above holds 2131104180, skipping
   * 27 values.
   */
  public static final int red = 2131104208;

  public static final int red_00E93030 = 2131104209;

  public static final int red_00E93030_night = 2131104210;

  public static final int red_00f9cbcb = 2131104211;

  public static final int red_00f9cbcb_night = 2131104212;

  public static final int red_00fef4f4 = 2131104213;

  public static final int red_00fef4f4_night = 2131104214;

  public static final int red_1AE93030 = 2131104215;

  public static final int red_1AE93030_night = 2131104216;

  public static final int red_33E93030 = 2131104217;

  public static final int red_33E93030_night = 2131104218;

  public static final int red_33FD5D32 = 2131104219;

  public static final int red_33FD5D32_night = 2131104220;

  public static final int red_4DE93030 = 2131104221;

  public static final int red_4DE93030_night = 2131104222;

  /**
   * Holds 2131104225 while red_4DE93030_night above holds 2131104222, so 2131104223 and 2131104224
   * are skipped.
   */
  public static final int red_80E93030 = 2131104225;

  public static final int red_80E93030_night = 2131104226;

  public static final int red_B3E93030 = 2131104227;

  public static final int red_B3E93030_night = 2131104228;

  public static final int red_C82727 = 2131104229;

  public static final int red_C82727_night = 2131104230;

  public static final int red_D12B2B = 2131104231;

  /**
   * Holds 2131104232, while red_E93030_night holds 2131104237, five higher, because the _10 and
   * _FD4332 pairs are listed between them.
   */
  public static final int red_E93030 = 2131104232;

  public static final int red_E93030_10 = 2131104233;

  public static final int red_E93030_10_night = 2131104234;

  public static final int red_E93030_FD4332 = 2131104235;

  public static final int red_E93030_FD4332_night = 2131104236;

  public static final int red_E93030_night = 2131104237;

  public static final int red_F06F6F = 2131104238;

  public static final int red_F06F6F_night = 2131104239;

  public static final int red_FD5242 = 2131104240;

  public static final int red_FD5242_night = 2131104241;

  public static final int red_FD5D32 = 2131104242;

  public static final int red_FD5D32_night = 2131104243;

  /**
   * red_FFE93030 (2131104244) is a separate constant from red_E93030 (2131104232), even though one
   * name only adds FF to the other.
   */
  public static final int red_FFE93030 = 2131104244;

  public static final int red_FFE93030_night = 2131104245;

  public static final int red_deep_E93030 = 2131104246;

  public static final int red_deep_E93030_night = 2131104247;

  public static final int red_e73131 = 2131104248;

  public static final int red_f9cbcb = 2131104249;

  public static final int red_f9cbcb_night = 2131104250;

  public static final int red_fd4332 = 2131104251;

  public static final int red_fef4f4 = 2131104252;

  public static final int red_fef4f4_night = 2131104253;

  /**
   * Holds 2131104261 while red_fef4f4_night above holds 2131104253, so seven values, 2131104254
   * through 2131104260, have no field here.
   */
  public static final int ripple_material_dark = 2131104261;

  public static final int ripple_material_light = 2131104262;

  public static final int roundimage_border_color = 2131104265;

  public static final int roundimage_border_color_night = 2131104266;

  public static final int scrollbar_color = 2131104330;

  public static final int scrollbar_color_night = 2131104331;

  public static final int secondary_text_default_material_dark = 2131104368;

  public static final int secondary_text_default_material_light = 2131104369;

  public static final int secondary_text_disabled_material_dark = 2131104370;

  public static final int secondary_text_disabled_material_light = 2131104371;

  /**
   * Holds 2131104427, while shadow_night holds 2131104429, two higher, and 2131104428 belongs to
   * no field here; the shadow_push pair after them is one apart.
   */
  public static final int shadow = 2131104427;

  public static final int shadow_night = 2131104429;

  public static final int shadow_push = 2131104430;

  public static final int shadow_push_night = 2131104431;

  public static final int switch_thumb_disabled_material_dark = 2131104588;

  public static final int switch_thumb_disabled_material_light = 2131104589;

  public static final int switch_thumb_material_dark = 2131104590;

  public static final int switch_thumb_material_light = 2131104591;

  public static final int switch_thumb_normal_material_dark = 2131104592;

  public static final int switch_thumb_normal_material_light = 2131104593;

  /**
   * teal_200 and teal_700 hold 2131104621 and 2131104622, so the numbers in the names do not scale
   * the values.
   */
  public static final int teal_200 = 2131104621;

  public static final int teal_700 = 2131104622;

  public static final int test_mtrl_calendar_day = 2131104626;

  public static final int test_mtrl_calendar_day_selected = 2131104627;

  /**
   * text_dark_color and its _night field hold 2131104638 and 2131104639; the unrelated
   * tg_text_dark_color pair holds 2131105448 and 2131105449.
   */
  public static final int text_dark_color = 2131104638;

  public static final int text_dark_color_night = 2131104639;

  public static final int text_dark_color_pressed = 2131104640;

  public static final int text_dark_color_pressed_night = 2131104641;

  /**
   * Holds 2131104649 while text_dark_color_pressed_night above holds 2131104641, so 2131104642
   * through 2131104648 are skipped.
   */
  public static final int text_light_color = 2131104649;

  public static final int text_light_color_night = 2131104650;

  public static final int tg_add_bg = 2131104655;

  /**
   * Holds 2131104657 while tg_add_bg above holds 2131104655, so 2131104656 has no field here.
   */
  public static final int tg_add_qs_tip_bg_color = 2131104657;

  public static final int tg_add_qs_tip_bg_color_night = 2131104658;

  public static final int tg_add_qs_tip_text_color = 2131104659;

  public static final int tg_add_qs_tip_text_color_night = 2131104660;

  public static final int tg_add_sub_bg = 2131104661;

  public static final int tg_add_sub_bg_night = 2131104662;

  public static final int tg_add_topic_color = 2131104663;

  /**
   * Holds 2131104666 after tg_add_topic_color at 2131104663, skipping two values, and begins a run
   * of 136 fields, through tg_cfqxx_text_color_night at 2131104801, that climb one at a time.
   */
  public static final int tg_addtech_label_backgroud = 2131104666;

  public static final int tg_addtech_label_backgroud_night = 2131104667;

  public static final int tg_alpha_layer_color = 2131104668;

  public static final int tg_alpha_layer_color_night = 2131104669;

  public static final int tg_app_theme_color_red = 2131104670;

  public static final int tg_app_theme_color_red_night = 2131104671;

  public static final int tg_apply_item_bg = 2131104672;

  public static final int tg_apply_item_bg_night = 2131104673;

  public static final int tg_apply_separator = 2131104674;

  public static final int tg_apply_separator_night = 2131104675;

  public static final int tg_audio_lock_pagetitle_color = 2131104676;

  public static final int tg_audio_notifycation_title = 2131104677;

  public static final int tg_audio_zixun_rhythm = 2131104678;

  public static final int tg_audio_zixun_rhythm_pressed = 2131104679;

  public static final int tg_bankuai_gg_header = 2131104680;

  public static final int tg_bankuai_gg_header_night = 2131104681;

  public static final int tg_bankuai_gg_pressed = 2131104682;

  public static final int tg_bankuai_normal = 2131104683;

  public static final int tg_bankuai_pressed = 2131104684;

  public static final int tg_banner_line = 2131104685;

  public static final int tg_banner_line_night = 2131104686;

  public static final int tg_base_middle_gray = 2131104687;

  public static final int tg_base_middle_gray_light = 2131104688;

  public static final int tg_bg_gray_light = 2131104689;

  public static final int tg_bg_stock_button = 2131104690;

  public static final int tg_bg_stock_button_click = 2131104691;

  public static final int tg_bg_stock_button_click_night = 2131104692;

  public static final int tg_bg_stock_button_night = 2131104693;

  public static final int tg_black = 2131104694;

  public static final int tg_black_030303_transparent_24 = 2131104695;

  public static final int tg_black_1b1b1b = 2131104696;

  public static final int tg_black_212832 = 2131104697;

  public static final int tg_black_222222 = 2131104698;

  public static final int tg_black_222222_alpha_90 = 2131104699;

  public static final int tg_black_262728 = 2131104700;

  public static final int tg_black_293241 = 2131104701;

  public static final int tg_black_313131 = 2131104702;

  public static final int tg_black_323232 = 2131104703;

  public static final int tg_black_333333 = 2131104704;

  public static final int tg_black_3b3b3b = 2131104705;

  public static final int tg_black_575757 = 2131104706;

  public static final int tg_black_5D646E = 2131104707;

  public static final int tg_black_alpha_20 = 2131104708;

  public static final int tg_black_color = 2131104709;

  public static final int tg_black_dddddd = 2131104710;

  public static final int tg_black_overlay = 2131104711;

  /**
   * The nineteen tg_black_transparent_ fields from _00 to _99 hold 2131104712 to 2131104730 in
   * listing order; the numbers in the names are not the step between values.
   */
  public static final int tg_black_transparent_00 = 2131104712;

  public static final int tg_black_transparent_02 = 2131104713;

  public static final int tg_black_transparent_04 = 2131104714;

  public static final int tg_black_transparent_06 = 2131104715;

  public static final int tg_black_transparent_08 = 2131104716;

  public static final int tg_black_transparent_10 = 2131104717;

  public static final int tg_black_transparent_14 = 2131104718;

  public static final int tg_black_transparent_20 = 2131104719;

  public static final int tg_black_transparent_24 = 2131104720;

  public static final int tg_black_transparent_30 = 2131104721;

  public static final int tg_black_transparent_32 = 2131104722;

  public static final int tg_black_transparent_40 = 2131104723;

  public static final int tg_black_transparent_50 = 2131104724;

  public static final int tg_black_transparent_52 = 2131104725;

  public static final int tg_black_transparent_60 = 2131104726;

  public static final int tg_black_transparent_70 = 2131104727;

  public static final int tg_black_transparent_84 = 2131104728;

  public static final int tg_black_transparent_88 = 2131104729;

  public static final int tg_black_transparent_99 = 2131104730;

  public static final int tg_blue = 2131104731;

  public static final int tg_blue_0296f2 = 2131104732;

  public static final int tg_blue_1282c7 = 2131104733;

  /**
   * tg_blue_165dff (2131104734) and tg_blue_165dff_30 below it (2131104735) are one apart, and the
   * underscore-led _165dff_3371ff near the top of the class, at 2131099650, is unrelated to
   * either.
   */
  public static final int tg_blue_165dff = 2131104734;

  public static final int tg_blue_165dff_30 = 2131104735;

  public static final int tg_blue_166a9b = 2131104736;

  public static final int tg_blue_1b87ed = 2131104737;

  public static final int tg_blue_1da1f2 = 2131104738;

  public static final int tg_blue_1da1f2_transparent_40 = 2131104739;

  public static final int tg_blue_2182c5 = 2131104740;

  public static final int tg_blue_29A6FF = 2131104741;

  public static final int tg_blue_2b2d48 = 2131104742;

  public static final int tg_blue_32a2f6 = 2131104743;

  public static final int tg_blue_335078 = 2131104744;

  public static final int tg_blue_3366FF = 2131104745;

  public static final int tg_blue_3366FF_transparent_10 = 2131104746;

  public static final int tg_blue_3366FF_transparent_12 = 2131104747;

  /**
   * tg_blue_3A75F6 (2131104748) and tg_blue_3a75f6 two lines down (2131104750) differ only in
   * letter case; tg_blue_3A75F6_80, at 2131104749, sits between them.
   */
  public static final int tg_blue_3A75F6 = 2131104748;

  public static final int tg_blue_3A75F6_80 = 2131104749;

  public static final int tg_blue_3a75f6 = 2131104750;

  public static final int tg_blue_3b6299 = 2131104751;

  public static final int tg_blue_3f5676 = 2131104752;

  public static final int tg_blue_4085e5 = 2131104753;

  public static final int tg_blue_418AFF = 2131104754;

  public static final int tg_blue_418AFF_10 = 2131104755;

  public static final int tg_blue_446085 = 2131104756;

  public static final int tg_blue_4685cb = 2131104757;

  public static final int tg_blue_4691EE = 2131104758;

  public static final int tg_blue_4F7CA2 = 2131104759;

  public static final int tg_blue_801b87ed = 2131104760;

  public static final int tg_blue_83cbf8 = 2131104761;

  public static final int tg_blue_99f1f6f9 = 2131104762;

  public static final int tg_blue_c6e6f9 = 2131104763;

  public static final int tg_blue_ccd6dd = 2131104764;

  public static final int tg_blue_color = 2131104765;

  public static final int tg_blue_color_night = 2131104766;

  public static final int tg_blue_d2ecfc = 2131104767;

  public static final int tg_blue_d4d9dc = 2131104768;

  public static final int tg_blue_d4ecfd = 2131104769;

  public static final int tg_blue_e0ecf7 = 2131104770;

  public static final int tg_blue_e6ecf0 = 2131104771;

  public static final int tg_blue_e8f3fd = 2131104772;

  public static final int tg_blue_f1f6f9 = 2131104773;

  public static final int tg_book_text_color = 2131104774;

  public static final int tg_bright_red = 2131104775;

  /**
   * tg_bright_red1 (2131104776) is one above tg_bright_red (2131104775); the trailing 1 is just
   * part of the identifier.
   */
  public static final int tg_bright_red1 = 2131104776;

  public static final int tg_bright_yellow = 2131104777;

  public static final int tg_btn_select = 2131104778;

  public static final int tg_btn_send_textcolor = 2131104779;

  public static final int tg_button_default_color = 2131104780;

  public static final int tg_button_normal = 2131104781;

  public static final int tg_button_selected = 2131104782;

  public static final int tg_buttonbar_normal = 2131104783;

  public static final int tg_buttonbar_selected = 2131104784;

  public static final int tg_buttorbar_selectTextColor = 2131104785;

  public static final int tg_buttorbar_selectTextColor_night = 2131104786;

  public static final int tg_buttorbar_unSelectTextColor = 2131104787;

  public static final int tg_buttorbar_unSelectTextColor_night = 2131104788;

  public static final int tg_cancel_text = 2131104789;

  /**
   * The four tg_candidate_ fields hold 2131104790 to 2131104793, while the candidate_ fields with
   * the same endings near the top hold 2131100016 to 2131100019.
   */
  public static final int tg_candidate_background = 2131104790;

  public static final int tg_candidate_normal = 2131104791;

  public static final int tg_candidate_other = 2131104792;

  public static final int tg_candidate_recommended = 2131104793;

  public static final int tg_cc_function_normal = 2131104794;

  public static final int tg_cc_function_normal_night = 2131104795;

  public static final int tg_cc_function_pressed = 2131104796;

  public static final int tg_cc_function_pressed_night = 2131104797;

  public static final int tg_cfqxx_bg = 2131104798;

  public static final int tg_cfqxx_bg_night = 2131104799;

  public static final int tg_cfqxx_text_color = 2131104800;

  public static final int tg_cfqxx_text_color_night = 2131104801;

  /**
   * Holds 2131104804 while tg_cfqxx_text_color_night above holds 2131104801, so 2131104802 and
   * 2131104803 are skipped.
   */
  public static final int tg_chat_page_background_color = 2131104804;

  public static final int tg_chat_page_edittext_border_color = 2131104805;

  public static final int tg_chat_page_edittext_color = 2131104806;

  public static final int tg_chat_text_master_color = 2131104807;

  public static final int tg_chicang_item_color = 2131104808;

  public static final int tg_chicang_item_color_night = 2131104809;

  public static final int tg_circle_home_title_check_color = 2131104810;

  public static final int tg_circle_list_stick_bg_color = 2131104811;

  public static final int tg_circle_send_btn_disable = 2131104812;

  public static final int tg_circle_send_btn_enable = 2131104813;

  public static final int tg_circle_topic_bg = 2131104814;

  public static final int tg_collection_banner = 2131104815;

  public static final int tg_collection_banner_night = 2131104816;

  public static final int tg_collection_text = 2131104817;

  public static final int tg_collection_text_night = 2131104818;

  /**
   * Holds 2131104820, skipping 2131104819, and begins the longest unbroken run in the class: 511
   * fields, through tg_qq_bg at 2131105330, each one above the last.
   */
  public static final int tg_com_sina_weibo_sdk_blue = 2131104820;

  public static final int tg_com_sina_weibo_sdk_loginview_text_color = 2131104821;

  public static final int tg_common_bg = 2131104822;

  public static final int tg_common_ensure_bg = 2131104823;

  public static final int tg_common_ensure_bg_onclick = 2131104824;

  public static final int tg_company_notice_content_date_color = 2131104825;

  public static final int tg_company_notice_content_date_color_night = 2131104826;

  public static final int tg_company_notice_content_jiedu_color = 2131104827;

  public static final int tg_company_notice_content_jiedu_color_night = 2131104828;

  public static final int tg_company_notice_content_loadtip_color = 2131104829;

  public static final int tg_company_notice_content_loadtip_color_night = 2131104830;

  public static final int tg_company_notice_content_title_color = 2131104831;

  public static final int tg_company_notice_content_title_color_night = 2131104832;

  public static final int tg_company_notice_content_unloadtip_color = 2131104833;

  public static final int tg_company_notice_content_unloadtip_color_night = 2131104834;

  public static final int tg_cover_bkColor = 2131104835;

  public static final int tg_curve_bg = 2131104836;

  public static final int tg_curve_bg_night = 2131104837;

  public static final int tg_curve_button_bg = 2131104838;

  public static final int tg_curve_button_bg_night = 2131104839;

  public static final int tg_curve_button_text_color = 2131104840;

  public static final int tg_curve_button_text_color_night = 2131104841;

  /**
   * Holds 2131104842, while tg_curve_cursor_night holds 2131104844, two higher, because
   * tg_curve_cursor_color takes 2131104843 between them; this pair has the same spacing as
   * curve_cursor, though for a different reason.
   */
  public static final int tg_curve_cursor = 2131104842;

  public static final int tg_curve_cursor_color = 2131104843;

  public static final int tg_curve_cursor_night = 2131104844;

  public static final int tg_curve_down = 2131104845;

  public static final int tg_curve_float_bg = 2131104846;

  public static final int tg_curve_float_bg_night = 2131104847;

  public static final int tg_curve_float_border = 2131104848;

  public static final int tg_curve_float_border_night = 2131104849;

  public static final int tg_curve_floater_backgroundColor = 2131104850;

  public static final int tg_curve_floater_frameColor = 2131104851;

  public static final int tg_curve_grid = 2131104852;

  public static final int tg_curve_grid_divider_color = 2131104853;

  public static final int tg_curve_grid_divider_color_night = 2131104854;

  public static final int tg_curve_grid_night = 2131104855;

  public static final int tg_curve_reference = 2131104856;

  public static final int tg_curve_rise = 2131104857;

  public static final int tg_curve_scale_default = 2131104858;

  public static final int tg_curve_scale_default_night = 2131104859;

  public static final int tg_curve_scale_time = 2131104860;

  public static final int tg_curve_stockName = 2131104861;

  public static final int tg_curve_textColor = 2131104862;

  public static final int tg_dark_gray = 2131104863;

  public static final int tg_dark_gray_777 = 2131104864;

  public static final int tg_dark_grey = 2131104865;

  public static final int tg_dark_moderate_blue = 2131104866;

  public static final int tg_dark_moderate_blue1 = 2131104867;

  public static final int tg_dark_moderate_blue2 = 2131104868;

  public static final int tg_dark_moderate_blue3 = 2131104869;

  public static final int tg_dark_moderate_red = 2131104870;

  public static final int tg_dayfont = 2131104871;

  public static final int tg_dayfont_night = 2131104872;

  public static final int tg_dayhintfont = 2131104873;

  public static final int tg_dayhintfont_night = 2131104874;

  public static final int tg_detail_price_dialog = 2131104875;

  public static final int tg_devy_gray = 2131104876;

  public static final int tg_dialog_normal_bg = 2131104877;

  public static final int tg_dialog_normal_bg_night = 2131104878;

  public static final int tg_dialog_normal_divider_color = 2131104879;

  public static final int tg_dialog_normal_divider_color_night = 2131104880;

  public static final int tg_dialog_normal_text_color = 2131104881;

  public static final int tg_dialog_normal_text_color_night = 2131104882;

  public static final int tg_dialog_normal_text_red = 2131104883;

  public static final int tg_dialog_normal_text_red_night = 2131104884;

  public static final int tg_dialog_press_bg = 2131104885;

  public static final int tg_divider_color = 2131104886;

  public static final int tg_dragndrop_background = 2131104887;

  public static final int tg_drawable_tint_color = 2131104888;

  public static final int tg_feedback_bg = 2131104889;

  public static final int tg_feedback_bg_night = 2131104890;

  public static final int tg_feedback_item_color = 2131104891;

  public static final int tg_feedback_item_color_night = 2131104892;

  public static final int tg_feedback_reply_content_color = 2131104893;

  public static final int tg_feedback_reply_content_color_night = 2131104894;

  public static final int tg_feedback_reply_time_color = 2131104895;

  public static final int tg_feedback_reply_time_color_night = 2131104896;

  public static final int tg_feedback_sendpage_cotent_bg = 2131104897;

  public static final int tg_feedback_sendpage_cotent_bg_night = 2131104898;

  public static final int tg_feedback_sendpage_hint_text = 2131104899;

  public static final int tg_feedback_sendpage_hint_text_night = 2131104900;

  public static final int tg_feedback_sendpage_text_title = 2131104901;

  public static final int tg_feedback_sendpage_text_title_night = 2131104902;

  public static final int tg_feedback_sendpage_title = 2131104903;

  public static final int tg_feedback_sendpage_title_night = 2131104904;

  public static final int tg_feedback_text_color_blue = 2131104905;

  public static final int tg_feedback_text_color_blue_night = 2131104906;

  public static final int tg_feishi_overlay_night_shape = 2131104907;

  public static final int tg_fenshi_bk_more_layout = 2131104908;

  public static final int tg_fenshi_bk_more_layout_night = 2131104909;

  public static final int tg_fenshi_bk_more_textcolor = 2131104910;

  public static final int tg_fenshi_bk_more_textcolor_night = 2131104911;

  public static final int tg_fenshi_headline_bg = 2131104912;

  public static final int tg_fenshi_headline_bg_night = 2131104913;

  public static final int tg_fenshi_overlay_bg = 2131104914;

  public static final int tg_fenshi_overlay_bg_night = 2131104915;

  public static final int tg_fenshi_overlay_normal_bg = 2131104916;

  public static final int tg_fenshi_overlay_normal_bg_night = 2131104917;

  public static final int tg_fenshi_overlay_normal_shape = 2131104918;

  public static final int tg_fenshi_overlay_press_bg = 2131104919;

  public static final int tg_fenshi_overlay_press_bg_night = 2131104920;

  public static final int tg_fenshi_tab_border_color = 2131104921;

  public static final int tg_fenshi_tab_border_color_night = 2131104922;

  public static final int tg_fenshi_tab_color = 2131104923;

  public static final int tg_fenshi_tab_color_night = 2131104924;

  public static final int tg_fenshi_tab_color_select = 2131104925;

  public static final int tg_fenshi_tab_color_select_night = 2131104926;

  public static final int tg_fenshi_tab_text_color = 2131104927;

  public static final int tg_fenshi_tab_text_color_select = 2131104928;

  public static final int tg_fensi_text_color = 2131104929;

  public static final int tg_first_black = 2131104930;

  public static final int tg_first_divider = 2131104931;

  public static final int tg_first_item_normal = 2131104932;

  public static final int tg_first_page_page_index_selected_color = 2131104933;

  public static final int tg_first_tab_normal = 2131104934;

  public static final int tg_first_tab_press = 2131104935;

  public static final int tg_flash_order_cancel_text_color = 2131104936;

  public static final int tg_flash_order_cancel_text_color_night = 2131104937;

  public static final int tg_flash_order_chicang_solid_color = 2131104938;

  public static final int tg_flash_order_chicang_solid_color_night = 2131104939;

  public static final int tg_flash_order_chicang_solid_color_press = 2131104940;

  public static final int tg_flash_order_chicang_solid_color_press_night = 2131104941;

  public static final int tg_flash_order_chicang_stroke_color = 2131104942;

  public static final int tg_flash_order_chicang_stroke_color_night = 2131104943;

  public static final int tg_flash_order_first_jiaoyi_color = 2131104944;

  public static final int tg_flash_order_first_jiaoyi_color_night = 2131104945;

  public static final int tg_flash_order_first_jiaoyi_color_press = 2131104946;

  public static final int tg_flash_order_first_jiaoyi_color_press_night = 2131104947;

  public static final int tg_flash_order_guide_bg = 2131104948;

  public static final int tg_flash_order_popup_view_color = 2131104949;

  public static final int tg_flash_order_popup_view_color_night = 2131104950;

  public static final int tg_flash_order_trade_btn_bg_color = 2131104951;

  public static final int tg_flash_order_zhangting_solid_color = 2131104952;

  public static final int tg_flash_order_zhangting_solid_color_night = 2131104953;

  public static final int tg_flash_order_zhangting_solid_color_press = 2131104954;

  public static final int tg_flash_order_zhangting_solid_color_press_night = 2131104955;

  public static final int tg_fundflow_green_color = 2131104956;

  public static final int tg_fundflow_green_color_night = 2131104957;

  public static final int tg_fundflow_red_color = 2131104958;

  public static final int tg_fundflow_red_color_night = 2131104959;

  public static final int tg_general_green = 2131104960;

  public static final int tg_general_red = 2131104961;

  public static final int tg_gg_bjt_bg = 2131104962;

  public static final int tg_gg_bjt_split = 2131104963;

  public static final int tg_ggqq_data_divider_color = 2131104964;

  public static final int tg_ggqq_data_divider_color_night = 2131104965;

  public static final int tg_ggqq_data_poup_content_bg_color = 2131104966;

  public static final int tg_ggqq_data_poup_content_bg_color_night = 2131104967;

  public static final int tg_ggqq_data_poup_content_textselect_color = 2131104968;

  public static final int tg_ggqq_data_poup_content_textselect_color_night = 2131104969;

  public static final int tg_ggqq_data_poup_content_titletext_color = 2131104970;

  public static final int tg_ggqq_data_poup_content_titletext_color_night = 2131104971;

  public static final int tg_ggqq_header_fenlei_bg_color = 2131104972;

  public static final int tg_ggqq_header_fenlei_bg_color_night = 2131104973;

  public static final int tg_ggqq_header_font_color = 2131104974;

  public static final int tg_ggqq_header_font_color_night = 2131104975;

  public static final int tg_ggqq_header_stock_font_color = 2131104976;

  public static final int tg_ggqq_header_stock_font_color_night = 2131104977;

  public static final int tg_ggqq_jiaoyi_bg_color = 2131104978;

  public static final int tg_ggqq_jiaoyi_bg_color_night = 2131104979;

  public static final int tg_ggqq_jiaoyi_global_bg_color = 2131104980;

  public static final int tg_ggqq_jiaoyi_global_bg_color_night = 2131104981;

  public static final int tg_ggqq_jiaoyi_top_txt_text_color = 2131104982;

  public static final int tg_ggqq_jiaoyi_top_txt_text_color_night = 2131104983;

  public static final int tg_ggqq_jiaoyi_top_txt_value_color = 2131104984;

  public static final int tg_ggqq_jiaoyi_top_txt_value_color_night = 2131104985;

  public static final int tg_ggqq_list_fixcell_bg_color = 2131104986;

  public static final int tg_ggqq_list_fixcell_bg_color_night = 2131104987;

  public static final int tg_ggqq_rengou_color = 2131104988;

  public static final int tg_ggqq_rengu_color = 2131104989;

  public static final int tg_ggqq_stock_bg_color = 2131104990;

  public static final int tg_ggqq_stock_bg_color_night = 2131104991;

  public static final int tg_ggqq_stock_divider_color = 2131104992;

  public static final int tg_ggqq_stock_divider_color_night = 2131104993;

  public static final int tg_ggqq_weituo_date_bg_color = 2131104994;

  public static final int tg_ggqq_weituo_date_bg_color_night = 2131104995;

  public static final int tg_ggqq_yindao_bg_color = 2131104996;

  /**
   * Holds 2131104997 and its _night field 2131104998, far from global_bg at 2131101679, even
   * though the names differ only by tg_.
   */
  public static final int tg_global_bg = 2131104997;

  public static final int tg_global_bg_night = 2131104998;

  public static final int tg_grade500_midlineleft = 2131104999;

  public static final int tg_grade500_midlineleft_night = 2131105000;

  public static final int tg_grade500_midlineright = 2131105001;

  public static final int tg_grade500_midlineright_night = 2131105002;

  public static final int tg_gray = 2131105003;

  public static final int tg_gray_1A212832 = 2131105004;

  public static final int tg_gray_444444 = 2131105005;

  public static final int tg_gray_494e5b = 2131105006;

  public static final int tg_gray_555555 = 2131105007;

  public static final int tg_gray_595959 = 2131105008;

  public static final int tg_gray_5C6163 = 2131105009;

  public static final int tg_gray_5d646e = 2131105010;

  public static final int tg_gray_666666 = 2131105011;

  public static final int tg_gray_777777 = 2131105012;

  public static final int tg_gray_797979 = 2131105013;

  public static final int tg_gray_7c7c7c = 2131105014;

  public static final int tg_gray_808080 = 2131105015;

  public static final int tg_gray_888995 = 2131105016;

  public static final int tg_gray_898989 = 2131105017;

  public static final int tg_gray_8e8e8e = 2131105018;

  public static final int tg_gray_94989B = 2131105019;

  public static final int tg_gray_999999 = 2131105020;

  /**
   * tg_gray_ADB4BE (2131105021) and tg_gray_adb4be (2131105028) differ only in letter case and are
   * seven apart, so the case typed in a reference decides which value is used.
   */
  public static final int tg_gray_ADB4BE = 2131105021;

  public static final int tg_gray_B3B3B3 = 2131105022;

  public static final int tg_gray_C5CDD7 = 2131105023;

  public static final int tg_gray_CC5d646e = 2131105024;

  public static final int tg_gray_E6ECF0 = 2131105025;

  /**
   * tg_gray_F6F7F8 holds 2131105026, while tg_gray_f6f7f8 further down holds 2131105050, another
   * pair of fields whose names differ only in case.
   */
  public static final int tg_gray_F6F7F8 = 2131105026;

  public static final int tg_gray_a9a9a9 = 2131105027;

  public static final int tg_gray_adb4be = 2131105028;

  public static final int tg_gray_b0b0b0 = 2131105029;

  public static final int tg_gray_b5b6bd = 2131105030;

  public static final int tg_gray_bbbbbb = 2131105031;

  public static final int tg_gray_bec3cb = 2131105032;

  public static final int tg_gray_bec9d8 = 2131105033;

  public static final int tg_gray_c2cede = 2131105034;

  public static final int tg_gray_c9c9c9 = 2131105035;

  public static final int tg_gray_cccccc = 2131105036;

  public static final int tg_gray_ccd5da = 2131105037;

  public static final int tg_gray_color = 2131105038;

  public static final int tg_gray_d2d2d3 = 2131105039;

  public static final int tg_gray_e3e3e6 = 2131105040;

  public static final int tg_gray_e4e4e4 = 2131105041;

  public static final int tg_gray_e5e5e5 = 2131105042;

  public static final int tg_gray_e6edf0 = 2131105043;

  public static final int tg_gray_e9eef2 = 2131105044;

  public static final int tg_gray_eaeaea = 2131105045;

  public static final int tg_gray_f1f6f9 = 2131105046;

  public static final int tg_gray_f2f2f2 = 2131105047;

  public static final int tg_gray_f4f7fa = 2131105048;

  public static final int tg_gray_f6f6f6 = 2131105049;

  /**
   * The lower-case twin of tg_gray_F6F7F8: 2131105050 here against 2131105026 there, 24 apart.
   */
  public static final int tg_gray_f6f7f8 = 2131105050;

  public static final int tg_gray_f7f9fa = 2131105051;

  public static final int tg_gray_f9f9f9 = 2131105052;

  public static final int tg_green = 2131105053;

  public static final int tg_green_009900 = 2131105054;

  public static final int tg_green_00c180 = 2131105055;

  public static final int tg_green_00c18e = 2131105056;

  public static final int tg_green_00cd97 = 2131105057;

  public static final int tg_green_07c160 = 2131105058;

  public static final int tg_green_0DC18D = 2131105059;

  public static final int tg_green_0fd9e3 = 2131105060;

  public static final int tg_green_30a431 = 2131105061;

  public static final int tg_green_30b785 = 2131105062;

  public static final int tg_green_53b46d = 2131105063;

  public static final int tg_green_E5F8F2 = 2131105064;

  public static final int tg_green_item = 2131105065;

  public static final int tg_grid_backgroud = 2131105066;

  public static final int tg_grid_backgroud_night = 2131105067;

  public static final int tg_gride_backgroud = 2131105068;

  public static final int tg_gride_backgroud_click = 2131105069;

  public static final int tg_grideclick = 2131105070;

  public static final int tg_gzngh_index_head_buttontext = 2131105071;

  public static final int tg_gzngh_index_head_buttontext_night = 2131105072;

  public static final int tg_gzngh_index_head_textleft = 2131105073;

  public static final int tg_gzngh_index_head_textleft_night = 2131105074;

  public static final int tg_gzngh_index_head_textright = 2131105075;

  public static final int tg_gzngh_index_head_textright_night = 2131105076;

  public static final int tg_gznhg_buttonbar_bg = 2131105077;

  public static final int tg_gznhg_buttonbar_bg_night = 2131105078;

  public static final int tg_gznhg_index_bottom_buttontext = 2131105079;

  public static final int tg_gznhg_index_bottom_buttontext_night = 2131105080;

  public static final int tg_gznhg_index_bottom_shape_strock = 2131105081;

  public static final int tg_gznhg_index_bottom_shape_strock_night = 2131105082;

  public static final int tg_gznhg_index_bottombg = 2131105083;

  public static final int tg_gznhg_index_bottombg_night = 2131105084;

  public static final int tg_gznhg_index_headbg = 2131105085;

  public static final int tg_gznhg_index_headbg_night = 2131105086;

  public static final int tg_gznhg_index_text = 2131105087;

  public static final int tg_hangqing_ah_hint_bg = 2131105088;

  public static final int tg_hangqing_ah_hint_textcolor = 2131105089;

  public static final int tg_hangqing_table_stockcode_color = 2131105090;

  public static final int tg_hangqing_table_stockcode_color_night = 2131105091;

  public static final int tg_hangqing_xuangu_peroid_select_textcolor = 2131105092;

  public static final int tg_hangqing_xuangu_peroid_select_textcolor_night = 2131105093;

  public static final int tg_hangqing_xuangu_peroid_textcolor = 2131105094;

  public static final int tg_hangqing_xuangu_peroid_textcolor_night = 2131105095;

  public static final int tg_hangqing_xuangu_rukou_textcolor = 2131105096;

  public static final int tg_hangqing_xuangu_rukou_textcolor_night = 2131105097;

  public static final int tg_head_border_color = 2131105098;

  public static final int tg_head_label_backgroud = 2131105099;

  public static final int tg_head_label_backgroud_night = 2131105100;

  public static final int tg_henpingtable = 2131105101;

  public static final int tg_hkus_trade_orange = 2131105102;

  public static final int tg_hkus_trade_orange_night = 2131105103;

  public static final int tg_holo_blue_dark = 2131105104;

  public static final int tg_homepage_tab_normal = 2131105105;

  public static final int tg_homepage_tab_selected = 2131105106;

  public static final int tg_homepage_zixuan_stock_down = 2131105107;

  public static final int tg_homepage_zixuan_stock_up = 2131105108;

  public static final int tg_hq_global_bg = 2131105109;

  public static final int tg_hq_global_bg_night = 2131105110;

  public static final int tg_hq_list_divider = 2131105111;

  public static final int tg_index_bg = 2131105112;

  public static final int tg_kaiping_bg_color = 2131105113;

  /**
   * tg_key_color_bg holds 2131105114 and its _night field 2131105115, which is unrelated to
   * key_color_bg at 2131102340.
   */
  public static final int tg_key_color_bg = 2131105114;

  public static final int tg_key_color_bg_night = 2131105115;

  public static final int tg_key_deviderline_color = 2131105116;

  public static final int tg_key_deviderline_color_night = 2131105117;

  public static final int tg_key_label_textcolor = 2131105118;

  public static final int tg_key_label_textcolor_night = 2131105119;

  public static final int tg_keyboard_bg = 2131105120;

  public static final int tg_keyboard_bg_pressed = 2131105121;

  public static final int tg_keyboard_right_key_bg = 2131105122;

  public static final int tg_kline_feedback_bg = 2131105123;

  public static final int tg_kline_feedback_bg_night = 2131105124;

  public static final int tg_kline_feedback_tip_linkcolor = 2131105125;

  public static final int tg_kline_feedback_tip_linkcolor_night = 2131105126;

  public static final int tg_kline_feedback_tip_textcolor = 2131105127;

  public static final int tg_kline_feedback_tip_textcolor_night = 2131105128;

  public static final int tg_kline_label_backgroud = 2131105129;

  public static final int tg_kline_label_backgroud_night = 2131105130;

  public static final int tg_kline_time_bg = 2131105131;

  public static final int tg_kline_time_bg_night = 2131105132;

  public static final int tg_kline_toolbar_backgroud = 2131105133;

  public static final int tg_kline_toolbar_bottom = 2131105134;

  public static final int tg_kline_toolbar_detail_font = 2131105135;

  public static final int tg_kline_toolbar_detail_partline = 2131105136;

  public static final int tg_kline_toolbar_font = 2131105137;

  public static final int tg_kline_toolbar_item_backgroud = 2131105138;

  public static final int tg_kline_toolbar_item_backgroud_click = 2131105139;

  public static final int tg_kline_toolbar_setting_cfqclick = 2131105140;

  public static final int tg_kline_toolbar_setting_cfqunclick = 2131105141;

  public static final int tg_kline_toolbar_setting_color = 2131105142;

  public static final int tg_label_divide_color = 2131105143;

  public static final int tg_label_divide_color_night = 2131105144;

  public static final int tg_label_more_color = 2131105145;

  public static final int tg_label_szjs_color = 2131105146;

  public static final int tg_label_szjs_color_night = 2131105147;

  public static final int tg_label_zstipcolor = 2131105148;

  public static final int tg_label_zstipcolor_night = 2131105149;

  public static final int tg_launch_color = 2131105150;

  public static final int tg_level2_ad_bg = 2131105151;

  public static final int tg_level2_ad_bg_night = 2131105152;

  public static final int tg_lgt_bottom_bg_color = 2131105153;

  public static final int tg_lgt_bottom_bg_color_night = 2131105154;

  public static final int tg_lgt_bottom_refresh_text_color = 2131105155;

  public static final int tg_lgt_bottom_refresh_text_color_night = 2131105156;

  public static final int tg_lgt_bottom_send_text_color = 2131105157;

  public static final int tg_lgt_bottom_send_text_color_night = 2131105158;

  public static final int tg_lgt_comment_color = 2131105159;

  public static final int tg_lgt_comment_color_night = 2131105160;

  public static final int tg_lgt_comment_send_layout_bg_color = 2131105161;

  public static final int tg_lgt_content_color = 2131105162;

  public static final int tg_lgt_content_color_night = 2131105163;

  public static final int tg_lgt_from_color = 2131105164;

  public static final int tg_lgt_from_color_night = 2131105165;

  public static final int tg_lgt_list_divider = 2131105166;

  public static final int tg_lgt_list_divider_night = 2131105167;

  public static final int tg_lgt_name_color = 2131105168;

  public static final int tg_lgt_name_color_night = 2131105169;

  public static final int tg_lgt_post_close_color = 2131105170;

  public static final int tg_lgt_post_close_color_night = 2131105171;

  public static final int tg_lgt_post_poup_bg_color = 2131105172;

  public static final int tg_lgt_post_poup_bg_color_night = 2131105173;

  public static final int tg_lgt_post_poup_divider_color = 2131105174;

  public static final int tg_lgt_post_poup_divider_color_night = 2131105175;

  public static final int tg_lgt_post_poup_edit_bg_color = 2131105176;

  public static final int tg_lgt_post_poup_edit_bg_color_night = 2131105177;

  public static final int tg_lgt_post_poup_header_color = 2131105178;

  public static final int tg_lgt_post_poup_header_color_night = 2131105179;

  public static final int tg_lgt_post_poup_title_text_color = 2131105180;

  public static final int tg_lgt_post_poup_title_text_color_night = 2131105181;

  public static final int tg_lgt_post_refresh_color = 2131105182;

  public static final int tg_lgt_post_send_content_color = 2131105183;

  public static final int tg_lgt_post_send_content_color_night = 2131105184;

  public static final int tg_lgt_post_send_default_color = 2131105185;

  public static final int tg_lgt_post_send_default_color_night = 2131105186;

  public static final int tg_lgt_post_send_layout_bg_color = 2131105187;

  public static final int tg_lgt_post_type_divider0 = 2131105188;

  public static final int tg_lgt_post_type_divider1 = 2131105189;

  public static final int tg_lgt_refresh_info_bg_color = 2131105190;

  public static final int tg_lgt_send_notext_color = 2131105191;

  public static final int tg_lgt_send_notext_color_night = 2131105192;

  public static final int tg_lgt_send_text_color = 2131105193;

  public static final int tg_lgt_send_text_color_night = 2131105194;

  public static final int tg_light_gray = 2131105195;

  public static final int tg_light_gray_color = 2131105196;

  public static final int tg_light_gray_color1 = 2131105197;

  public static final int tg_light_grayish_blue = 2131105198;

  public static final int tg_light_grayish_blue1 = 2131105199;

  public static final int tg_light_grayish_blue2 = 2131105200;

  public static final int tg_light_grayish_blue3 = 2131105201;

  public static final int tg_light_grayish_blue4 = 2131105202;

  public static final int tg_light_grayish_red = 2131105203;

  public static final int tg_light_grayish_red1 = 2131105204;

  public static final int tg_lime_color = 2131105205;

  public static final int tg_lime_green = 2131105206;

  public static final int tg_lingzhanggu_select_textcolor = 2131105207;

  public static final int tg_lingzhanggu_select_textcolor_night = 2131105208;

  public static final int tg_lingzhanggu_unselect_textcolor = 2131105209;

  public static final int tg_lingzhanggu_unselect_textcolor_night = 2131105210;

  /**
   * Holds 2131105211 with its _night field at 2131105212, one apart, whereas list_divide_color and
   * its _night field are three apart.
   */
  public static final int tg_list_divide_color = 2131105211;

  public static final int tg_list_divide_color_night = 2131105212;

  public static final int tg_list_item_bg = 2131105213;

  public static final int tg_list_item_bg_night = 2131105214;

  public static final int tg_list_view_pressed_color = 2131105215;

  public static final int tg_list_viewhead_backgroudcolor = 2131105216;

  public static final int tg_list_viewhead_textcolor = 2131105217;

  public static final int tg_listview_code = 2131105218;

  public static final int tg_listview_head_color = 2131105219;

  public static final int tg_listview_name = 2131105220;

  public static final int tg_login_background_color = 2131105221;

  public static final int tg_login_background_color_night = 2131105222;

  public static final int tg_login_forget_text_color = 2131105223;

  public static final int tg_login_forget_text_color_night = 2131105224;

  public static final int tg_login_input_background_color = 2131105225;

  public static final int tg_login_input_background_color_night = 2131105226;

  public static final int tg_login_input_split_color = 2131105227;

  public static final int tg_login_input_split_color_night = 2131105228;

  public static final int tg_login_login_button_background_color = 2131105229;

  public static final int tg_login_login_button_background_color_night = 2131105230;

  public static final int tg_login_login_button_background_color_press = 2131105231;

  public static final int tg_login_login_button_background_color_press_night = 2131105232;

  public static final int tg_login_other_method_login_text_color = 2131105233;

  public static final int tg_login_other_method_login_text_color_night = 2131105234;

  public static final int tg_login_split_color = 2131105235;

  public static final int tg_login_split_color_night = 2131105236;

  public static final int tg_login_text_blue_color = 2131105237;

  public static final int tg_login_text_blue_color_night = 2131105238;

  public static final int tg_login_text_deep_color = 2131105239;

  public static final int tg_login_text_deep_color_night = 2131105240;

  public static final int tg_login_text_light_color = 2131105241;

  public static final int tg_login_text_light_color_night = 2131105242;

  public static final int tg_login_title_background_color = 2131105243;

  public static final int tg_login_title_background_color_night = 2131105244;

  public static final int tg_mmdl_buy_bg_color = 2131105245;

  public static final int tg_mmdl_buy_bg_color_night = 2131105246;

  public static final int tg_mmdl_buy_gra_color = 2131105247;

  public static final int tg_mmdl_buy_gra_color_night = 2131105248;

  public static final int tg_mmdl_buy_queue_color = 2131105249;

  public static final int tg_mmdl_buy_queue_color_night = 2131105250;

  public static final int tg_mmdl_sell_bg_color = 2131105251;

  public static final int tg_mmdl_sell_bg_color_night = 2131105252;

  public static final int tg_mmdl_sell_gra_color = 2131105253;

  public static final int tg_mmdl_sell_gra_color_night = 2131105254;

  public static final int tg_mmdl_sell_queue_color = 2131105255;

  public static final int tg_mmdl_sell_queue_color_night = 2131105256;

  public static final int tg_moderate_cyan_lime_green = 2131105257;

  public static final int tg_moni_login_forget_pwd_color = 2131105258;

  public static final int tg_moni_login_tip_color = 2131105259;

  public static final int tg_more_divide_color = 2131105260;

  public static final int tg_more_divide_color_night = 2131105261;

  public static final int tg_more_secondline_font = 2131105262;

  public static final int tg_mostly_black = 2131105263;

  public static final int tg_msg_loaded_bg_color = 2131105264;

  public static final int tg_mycaptial_bottom_bg = 2131105265;

  public static final int tg_mycaptial_bottom_bg_night = 2131105266;

  public static final int tg_mycaptial_list_delete_bg = 2131105267;

  public static final int tg_mycaptial_list_delete_bg_night = 2131105268;

  public static final int tg_mytrade_capital_bg = 2131105269;

  public static final int tg_mytrade_capital_bg_night = 2131105270;

  public static final int tg_mytrade_pk_text_color = 2131105271;

  public static final int tg_mytrade_tip_color = 2131105272;

  public static final int tg_mytrade_yk_bg = 2131105273;

  public static final int tg_mytrade_yk_bg_night = 2131105274;

  public static final int tg_mytrade_yk_new_bg = 2131105275;

  public static final int tg_mytrade_yk_new_bg_night = 2131105276;

  public static final int tg_mytrade_yk_text_color = 2131105277;

  public static final int tg_mytrade_yk_text_color_night = 2131105278;

  public static final int tg_new_black = 2131105279;

  public static final int tg_new_black_night = 2131105280;

  public static final int tg_new_blue = 2131105281;

  public static final int tg_new_blue_night = 2131105282;

  public static final int tg_new_green = 2131105283;

  public static final int tg_new_green_night = 2131105284;

  public static final int tg_new_green_stock = 2131105285;

  public static final int tg_new_msg_bg_color = 2131105286;

  /**
   * tg_new_red holds 2131105287 and new_red holds 2131103785, so the tg_ prefix leads to a
   * different value, as with the other tg_ twins.
   */
  public static final int tg_new_red = 2131105287;

  public static final int tg_new_red_night = 2131105288;

  public static final int tg_new_red_stock = 2131105289;

  public static final int tg_new_while = 2131105290;

  public static final int tg_new_while_night = 2131105291;

  public static final int tg_new_yellow = 2131105292;

  public static final int tg_new_yellow_night = 2131105293;

  public static final int tg_orange_3c2926 = 2131105294;

  public static final int tg_orange_FF661A = 2131105295;

  public static final int tg_orange_FF661A_tran10 = 2131105296;

  public static final int tg_orange_FF8653 = 2131105297;

  public static final int tg_orange_FF9500 = 2131105298;

  public static final int tg_orange_ccfc512a = 2131105299;

  public static final int tg_orange_efece7 = 2131105300;

  public static final int tg_orange_fa5128 = 2131105301;

  public static final int tg_orange_fa7000 = 2131105302;

  public static final int tg_orange_fc512a = 2131105303;

  public static final int tg_orange_fe9510 = 2131105304;

  public static final int tg_orange_ff5900 = 2131105305;

  public static final int tg_orange_ff9411 = 2131105306;

  public static final int tg_orange_ffb901 = 2131105307;

  public static final int tg_orange_ffd7a9 = 2131105308;

  public static final int tg_orange_ffe9cf = 2131105309;

  public static final int tg_orange_ffeacf = 2131105310;

  public static final int tg_orange_ffeeea = 2131105311;

  public static final int tg_orange_fff4e5 = 2131105312;

  public static final int tg_pale_orange = 2131105313;

  public static final int tg_pankou_hangqing_divider_color = 2131105314;

  public static final int tg_pankou_hangqing_divider_color_night = 2131105315;

  public static final int tg_pankou_title_image_bg_color = 2131105316;

  public static final int tg_pink_ffc1c1 = 2131105317;

  public static final int tg_pink_ffeeee = 2131105318;

  public static final int tg_pink_tone = 2131105319;

  public static final int tg_popup_view_bg_color = 2131105320;

  public static final int tg_popup_view_line_color = 2131105321;

  public static final int tg_popwin_color = 2131105322;

  public static final int tg_pre_warning = 2131105323;

  public static final int tg_pre_warning_text_color = 2131105324;

  public static final int tg_progress_bar_line_gray = 2131105325;

  public static final int tg_progress_bar_line_red = 2131105326;

  public static final int tg_progress_bar_text_gray = 2131105327;

  public static final int tg_progress_bar_text_red = 2131105328;

  public static final int tg_pulltorefresh_bg_color = 2131105329;

  /**
   * 2131105330 ends the 511-field run begun at tg_com_sina_weibo_sdk_blue (2131104820 + 510 =
   * 2131105330).
   */
  public static final int tg_qq_bg = 2131105330;

  /**
   * Holds 2131105335 after tg_qq_bg at 2131105330, so 2131105331 through 2131105334 have no field
   * here.
   */
  public static final int tg_red = 2131105335;

  public static final int tg_red_D54343 = 2131105336;

  public static final int tg_red_FEEDE9 = 2131105337;

  public static final int tg_red_FF2436 = 2131105338;

  public static final int tg_red_FF2436_transparent_10 = 2131105339;

  public static final int tg_red_FF2436_transparent_50 = 2131105340;

  public static final int tg_red_FF3C00 = 2131105341;

  public static final int tg_red_FFECE8 = 2131105342;

  public static final int tg_red_FFFBFA = 2131105343;

  public static final int tg_red_b73c31 = 2131105344;

  public static final int tg_red_c73238 = 2131105345;

  public static final int tg_red_e93030 = 2131105346;

  public static final int tg_red_f64d54 = 2131105347;

  public static final int tg_red_fc512a = 2131105348;

  public static final int tg_red_fc5b36 = 2131105349;

  public static final int tg_red_fd512b = 2131105350;

  public static final int tg_red_fedcd3 = 2131105351;

  public static final int tg_red_fedcd4 = 2131105352;

  public static final int tg_red_selected = 2131105353;

  public static final int tg_rzrq_chicangtype_text_color = 2131105354;

  public static final int tg_rzrq_stock_number_color = 2131105355;

  public static final int tg_search_area_bk = 2131105356;

  public static final int tg_search_bg_high_light_color = 2131105357;

  public static final int tg_search_bg_high_light_color_night = 2131105358;

  public static final int tg_search_nomal_color = 2131105359;

  /**
   * Holds 2131105366 while tg_search_nomal_color above holds 2131105359, skipping six values; from
   * here the values again rise by 1 per line, up to tg_topic_current_index_color at 2131105469.
   */
  public static final int tg_setting_about_textColor = 2131105366;

  public static final int tg_setting_add_tech_background = 2131105367;

  public static final int tg_setting_add_tech_background_line = 2131105368;

  public static final int tg_setting_add_tech_background_line_night = 2131105369;

  public static final int tg_setting_add_tech_background_night = 2131105370;

  public static final int tg_setting_add_tech_press_background = 2131105371;

  public static final int tg_setting_add_tech_press_background_night = 2131105372;

  public static final int tg_setting_backgroud = 2131105373;

  public static final int tg_setting_backgroud_night = 2131105374;

  public static final int tg_setting_background = 2131105375;

  public static final int tg_setting_listview_backgroud = 2131105376;

  public static final int tg_setting_listview_backgroud_night = 2131105377;

  public static final int tg_shadow_color_0c292c33 = 2131105378;

  public static final int tg_shadow_color_1a292c33 = 2131105379;

  public static final int tg_shaixuan_divider_color = 2131105380;

  public static final int tg_shaixuan_divider_color_night = 2131105381;

  public static final int tg_shaixuan_outside_bg = 2131105382;

  public static final int tg_share_input_content_bg = 2131105383;

  public static final int tg_share_input_content_bg_night = 2131105384;

  public static final int tg_share_input_hint_textcolor = 2131105385;

  public static final int tg_share_input_text_color = 2131105386;

  public static final int tg_share_input_text_color_night = 2131105387;

  public static final int tg_share_sina_input_bg = 2131105388;

  public static final int tg_share_sina_input_bg_night = 2131105389;

  public static final int tg_soft_red = 2131105390;

  public static final int tg_soft_yellow = 2131105391;

  public static final int tg_spilt_line = 2131105392;

  public static final int tg_ssjp_normal = 2131105393;

  public static final int tg_ssjp_press = 2131105394;

  public static final int tg_ssjp_shuxian = 2131105395;

  public static final int tg_ssjp_world = 2131105396;

  public static final int tg_state_selected_true_color = 2131105397;

  public static final int tg_status_bar_color = 2131105398;

  public static final int tg_statusbar_color = 2131105399;

  public static final int tg_stock_button_text_color = 2131105400;

  public static final int tg_stock_guzhi_riseprice = 2131105401;

  public static final int tg_stock_guzhi_riseprice_night = 2131105402;

  public static final int tg_stock_headline_color = 2131105403;

  public static final int tg_stock_headline_color_night = 2131105404;

  public static final int tg_stock_price_bg = 2131105405;

  public static final int tg_stock_price_bg_night = 2131105406;

  public static final int tg_stock_price_prewarning_color = 2131105407;

  public static final int tg_stock_price_prewarning_color_night = 2131105408;

  public static final int tg_stock_price_prewarning_hangqing_bar_color = 2131105409;

  public static final int tg_stock_price_prewarning_hangqing_bar_color_night = 2131105410;

  public static final int tg_stock_price_prewarning_subtitle_bar_color = 2131105411;

  public static final int tg_stock_price_prewarning_subtitle_bar_color_night = 2131105412;

  public static final int tg_stock_price_prewarning_unselected_color = 2131105413;

  public static final int tg_stock_price_prewarning_unselected_color_night = 2131105414;

  public static final int tg_stock_warning_del_btn_textcolor = 2131105415;

  public static final int tg_stock_warning_del_btn_textcolor_night = 2131105416;

  public static final int tg_stock_warning_green = 2131105417;

  public static final int tg_stock_warning_green_night = 2131105418;

  public static final int tg_stock_wd_button_color = 2131105419;

  public static final int tg_stock_wd_button_color_night = 2131105420;

  public static final int tg_stock_wd_text_color = 2131105421;

  public static final int tg_stock_wd_text_color_night = 2131105422;

  public static final int tg_strong_blue = 2131105423;

  public static final int tg_strong_blue1 = 2131105424;

  public static final int tg_switch_circle = 2131105425;

  public static final int tg_switch_circle_night = 2131105426;

  public static final int tg_switch_off_bg = 2131105427;

  public static final int tg_switch_off_bg_night = 2131105428;

  public static final int tg_switch_on_bg = 2131105429;

  public static final int tg_switch_on_bg_night = 2131105430;

  public static final int tg_switchchusaccountcolor = 2131105431;

  public static final int tg_switchchusaccountcolor_night = 2131105432;

  public static final int tg_sysconf_title_color = 2131105433;

  public static final int tg_system_dialog_bg = 2131105434;

  public static final int tg_system_toast_bg = 2131105435;

  public static final int tg_system_toast_bg_night = 2131105436;

  public static final int tg_systemsetting_dividercolor_red = 2131105437;

  public static final int tg_systemsetting_dividercolor_red_night = 2131105438;

  public static final int tg_tab_bar_divider_color = 2131105439;

  public static final int tg_tabbar_text_color_checked = 2131105440;

  public static final int tg_tabbar_text_color_normal = 2131105441;

  public static final int tg_textColor_dark = 2131105442;

  public static final int tg_textColor_light = 2131105443;

  public static final int tg_text_addqs_color = 2131105444;

  public static final int tg_text_addqs_color_night = 2131105445;

  public static final int tg_text_background_gray = 2131105446;

  public static final int tg_text_background_gray_night = 2131105447;

  public static final int tg_text_dark_color = 2131105448;

  public static final int tg_text_dark_color_night = 2131105449;

  public static final int tg_text_default_color = 2131105450;

  public static final int tg_text_gray_light = 2131105451;

  public static final int tg_text_gray_light1 = 2131105452;

  public static final int tg_text_light_color = 2131105453;

  public static final int tg_text_light_color_night = 2131105454;

  public static final int tg_textblack = 2131105455;

  public static final int tg_textblack_night = 2131105456;

  public static final int tg_textstock_color = 2131105457;

  public static final int tg_ths_register_pd_textcolor = 2131105458;

  public static final int tg_ths_register_pd_textcolor_night = 2131105459;

  public static final int tg_title_normal = 2131105460;

  public static final int tg_titlebar_bg_color = 2131105461;

  public static final int tg_titlebar_title_color = 2131105462;

  public static final int tg_titlebar_title_color_night = 2131105463;

  public static final int tg_today_profitandloss = 2131105464;

  public static final int tg_today_profitandloss_night = 2131105465;

  public static final int tg_toolbar_btn_nomal = 2131105466;

  public static final int tg_toolbar_btn_select = 2131105467;

  public static final int tg_toolbar_spilt_line = 2131105468;

  public static final int tg_topic_current_index_color = 2131105469;

  /**
   * Holds 2131105472 while tg_topic_current_index_color above holds 2131105469, so 2131105470 and
   * 2131105471 are skipped.
   */
  public static final int tg_topic_latest_color = 2131105472;

  /**
   * Holds 2131105480, skipping seven values after 2131105472, and starts a run of 439 fields,
   * through theme_transparent_half_night at 2131105918, each one above the last.
   */
  public static final int tg_total_profitandloss = 2131105480;

  public static final int tg_total_profitandloss_night = 2131105481;

  public static final int tg_train_divider_color = 2131105482;

  public static final int tg_transparent = 2131105483;

  public static final int tg_transparent_08percent = 2131105484;

  public static final int tg_transparent_40percent = 2131105485;

  public static final int tg_transparent_60percent = 2131105486;

  public static final int tg_transparent_gray = 2131105487;

  /**
   * Holds 2131105488, five above tg_transparent at 2131105483, because four tg_transparent_ fields
   * are listed between them.
   */
  public static final int tg_transparent_night = 2131105488;

  public static final int tg_update_list_name = 2131105489;

  public static final int tg_update_list_price_value = 2131105490;

  public static final int tg_update_list_price_value_night = 2131105491;

  public static final int tg_update_list_tip = 2131105492;

  public static final int tg_update_list_value = 2131105493;

  public static final int tg_update_list_value_night = 2131105494;

  public static final int tg_us_mmyd_bg = 2131105495;

  public static final int tg_us_mmyd_bg_night = 2131105496;

  public static final int tg_username = 2131105497;

  public static final int tg_username_night = 2131105498;

  public static final int tg_very_dark_blue = 2131105499;

  public static final int tg_very_dark_gray = 2131105500;

  public static final int tg_very_dark_gray1 = 2131105501;

  public static final int tg_very_light_gray = 2131105502;

  public static final int tg_very_pale_red = 2131105503;

  public static final int tg_view_half_transparent = 2131105504;

  public static final int tg_view_more_backgroud = 2131105505;

  public static final int tg_view_more_backgroud_night = 2131105506;

  public static final int tg_vivid_blue = 2131105507;

  public static final int tg_vivid_orange = 2131105508;

  public static final int tg_wd_divider = 2131105509;

  public static final int tg_wd_divider_night = 2131105510;

  public static final int tg_wd_red = 2131105511;

  public static final int tg_wd_red_night = 2131105512;

  public static final int tg_week_rate_color_loss = 2131105513;

  public static final int tg_week_rate_color_profit = 2131105514;

  public static final int tg_weituo_add_tip_bg = 2131105515;

  public static final int tg_weituo_chaxun_shuru_content_bg = 2131105516;

  public static final int tg_weituo_chaxun_shuru_content_bg_night = 2131105517;

  public static final int tg_weituo_chaxun_shuru_outside_bg = 2131105518;

  public static final int tg_weituo_chaxun_shuru_outside_bg_night = 2131105519;

  public static final int tg_weituo_chicang_moni_account_color = 2131105520;

  public static final int tg_weituo_firstpage_font_dark_color = 2131105521;

  public static final int tg_weituo_firstpage_font_dark_color_night = 2131105522;

  public static final int tg_weituo_firstpage_font_light_color = 2131105523;

  public static final int tg_weituo_firstpage_font_light_color_night = 2131105524;

  public static final int tg_weituo_hkustrade_churujin_bank_bg = 2131105525;

  public static final int tg_weituo_hkustrade_churujin_bank_bg_night = 2131105526;

  public static final int tg_weituo_hkustrade_churujin_bank_text = 2131105527;

  public static final int tg_weituo_hkustrade_churujin_bank_text_night = 2131105528;

  public static final int tg_weituo_hkustrade_churujin_bank_value_bg = 2131105529;

  public static final int tg_weituo_hkustrade_churujin_bank_value_bg_night = 2131105530;

  public static final int tg_weituo_hkustrade_churujin_bg = 2131105531;

  public static final int tg_weituo_hkustrade_churujin_bg_night = 2131105532;

  public static final int tg_weituo_hkustrade_churujin_kefuphone = 2131105533;

  public static final int tg_weituo_hkustrade_churujin_kefuphone_night = 2131105534;

  public static final int tg_weituo_hkustrade_churujin_meiyuan = 2131105535;

  public static final int tg_weituo_hkustrade_churujin_meiyuan_night = 2131105536;

  public static final int tg_weituo_hkustrade_churujin_texttip = 2131105537;

  public static final int tg_weituo_hkustrade_churujin_texttip_night = 2131105538;

  public static final int tg_weituo_pagenavi_unselect_textcolor = 2131105539;

  public static final int tg_weituo_pagenavi_unselect_textcolor_night = 2131105540;

  public static final int tg_weituo_switchaccount_bg = 2131105541;

  public static final int tg_weituo_switchaccount_bg_night = 2131105542;

  public static final int tg_weituo_switchaccount_item_bg_night = 2131105543;

  public static final int tg_white = 2131105544;

  public static final int tg_white_4DFFFFFF = 2131105545;

  /**
   * tg_white_alpha_10, tg_white_alpha_20 and tg_white_alpha_5 hold 2131105546, 2131105547 and
   * 2131105548, so the field named with 5 has the largest value of the three.
   */
  public static final int tg_white_alpha_10 = 2131105546;

  public static final int tg_white_alpha_20 = 2131105547;

  public static final int tg_white_alpha_5 = 2131105548;

  public static final int tg_white_f5f5f5 = 2131105549;

  /**
   * Holds 2131105550, six above tg_white at 2131105544, with five tg_white_ fields listed between
   * them.
   */
  public static final int tg_white_night = 2131105550;

  public static final int tg_white_smoke = 2131105551;

  public static final int tg_white_transparent_20 = 2131105552;

  public static final int tg_white_transparent_40 = 2131105553;

  public static final int tg_white_transparent_66 = 2131105554;

  public static final int tg_white_transparent_90 = 2131105555;

  public static final int tg_white_transparent_95 = 2131105556;

  public static final int tg_widget_backcolor_black = 2131105557;

  public static final int tg_widget_divider = 2131105558;

  public static final int tg_widget_gray = 2131105559;

  public static final int tg_widget_green = 2131105560;

  public static final int tg_wt_buy_color = 2131105561;

  public static final int tg_wt_buy_color_new = 2131105562;

  public static final int tg_wt_sale_color = 2131105563;

  public static final int tg_wtyk_error_bg = 2131105564;

  public static final int tg_wtyk_error_bg_night = 2131105565;

  public static final int tg_xianjiadan_background = 2131105566;

  public static final int tg_xianjiadan_background_buy = 2131105567;

  public static final int tg_xianjiadan_background_buy_night = 2131105568;

  public static final int tg_xianjiadan_background_night = 2131105569;

  public static final int tg_xianjiadan_background_sale = 2131105570;

  public static final int tg_xianjiadan_background_sale_night = 2131105571;

  public static final int tg_xianjiadan_font = 2131105572;

  public static final int tg_xianjiadan_font_another = 2131105573;

  public static final int tg_xianjiadan_font_another_night = 2131105574;

  public static final int tg_xianjiadan_font_night = 2131105575;

  public static final int tg_xianjiadan_newfont = 2131105576;

  public static final int tg_xianjiadan_newfont_night = 2131105577;

  public static final int tg_yellow = 2131105578;

  public static final int tg_yellow_dcbe82 = 2131105579;

  public static final int tg_yellow_e8c091 = 2131105580;

  public static final int tg_yellow_ebba73 = 2131105581;

  public static final int tg_yellow_edc893 = 2131105582;

  public static final int tg_yellow_edc993 = 2131105583;

  public static final int tg_yellow_f5c286 = 2131105584;

  public static final int tg_yellow_f6d44a = 2131105585;

  public static final int tg_yellow_fbd044 = 2131105586;

  public static final int tg_yellow_ff9411 = 2131105587;

  public static final int tg_yellow_ffcd8a = 2131105588;

  public static final int tg_yyb_edit_hint_text_color = 2131105589;

  public static final int tg_yyb_text_address_color = 2131105590;

  public static final int tg_yyb_text_address_color_night = 2131105591;

  public static final int tg_yyb_text_btn_color = 2131105592;

  public static final int tg_yyb_text_btn_color_night = 2131105593;

  public static final int tg_yyb_text_distance_color = 2131105594;

  public static final int tg_yyb_text_distance_color_night = 2131105595;

  public static final int tg_yyb_text_name_color = 2131105596;

  public static final int tg_yyb_text_name_color_night = 2131105597;

  public static final int tg_yyblist_middle_vline_color = 2131105598;

  public static final int tg_yyblist_middle_vline_color_night = 2131105599;

  public static final int tg_zhangfu_gram_green = 2131105600;

  public static final int tg_zhangfu_text_color = 2131105601;

  public static final int tg_zixuan = 2131105602;

  public static final int tg_zixuangu = 2131105603;

  public static final int tg_zixuangu_bar_bg = 2131105604;

  public static final int tg_zixuangu_bar_bg_night = 2131105605;

  public static final int tg_zixuangu_bar_text = 2131105606;

  public static final int tg_zixuangu_bar_text_night = 2131105607;

  public static final int tg_zt_analysis_item_divider_color = 2131105608;

  public static final int tg_zt_analysis_item_divider_color_night = 2131105609;

  public static final int tgbase_button_background = 2131105610;

  public static final int tgbase_button_bar_text_color = 2131105611;

  public static final int tgbase_firse_view_background = 2131105612;

  public static final int tgbase_firse_view_item_background = 2131105613;

  public static final int tgbase_group_bar_text_color = 2131105614;

  public static final int tgbase_lgt_post_type_header_textview_color = 2131105615;

  public static final int tgbase_list_bg = 2131105616;

  public static final int tgbase_moni_tabbar_title_selected_color = 2131105617;

  public static final int tgbase_selector_blue_dark_blue_text_color = 2131105618;

  public static final int tgbase_selector_blue_gray_text_color = 2131105619;

  public static final int tgbase_selector_tag_editor_tool_confirm = 2131105620;

  public static final int tgbase_ssjp_background = 2131105621;

  public static final int tgbase_system_config_background = 2131105622;

  public static final int tgbase_system_config_background_night = 2131105623;

  public static final int tgbase_textcolor = 2131105624;

  public static final int tgbase_title_background = 2131105625;

  public static final int tgbase_title_selected_color = 2131105626;

  public static final int tgbase_title_selected_color_night = 2131105627;

  public static final int tgbase_tool_bar_text_color = 2131105628;

  /**
   * From here the theme_ fields mostly come as a plain field followed by its _night field one
   * higher, for example 2131105629 and 2131105630 on this pair.
   */
  public static final int theme_000000_dddddd = 2131105629;

  public static final int theme_000000_dddddd_night = 2131105630;

  public static final int theme_0e8936_009b32 = 2131105631;

  public static final int theme_0e8936_009b32_night = 2131105632;

  public static final int theme_334765C4_33000000 = 2131105633;

  public static final int theme_334765C4_33000000_night = 2131105634;

  public static final int theme_444444_bbbbbb = 2131105635;

  public static final int theme_444444_bbbbbb_night = 2131105636;

  public static final int theme_44b055_088b73 = 2131105637;

  public static final int theme_44b055_088b73_night = 2131105638;

  public static final int theme_4765c4_00000000 = 2131105639;

  public static final int theme_4765c4_00000000_night = 2131105640;

  public static final int theme_4765c4_628aed = 2131105641;

  public static final int theme_4765c4_628aed_night = 2131105642;

  public static final int theme_4765c4_99628aed = 2131105643;

  public static final int theme_4765c4_99628aed_night = 2131105644;

  public static final int theme_4765c4_d4deff = 2131105645;

  public static final int theme_4765c4_d4deff_night = 2131105646;

  public static final int theme_4765c4_ffffff = 2131105647;

  public static final int theme_4765c4_ffffff_night = 2131105648;

  public static final int theme_50A0ff_609de0 = 2131105649;

  public static final int theme_50A0ff_609de0_night = 2131105650;

  public static final int theme_547bf8_628aed = 2131105651;

  public static final int theme_547bf8_628aed_night = 2131105652;

  public static final int theme_666666_888888 = 2131105653;

  public static final int theme_666666_888888_night = 2131105654;

  public static final int theme_666666_aaaaaa = 2131105655;

  public static final int theme_666666_aaaaaa_night = 2131105656;

  public static final int theme_80dde3f6_69374678 = 2131105657;

  public static final int theme_80dde3f6_69374678_night = 2131105658;

  public static final int theme_80ff0012_4dff2433 = 2131105659;

  public static final int theme_80ff0012_4dff2433_night = 2131105660;

  public static final int theme_888888_999999 = 2131105661;

  public static final int theme_888888_999999_night = 2131105662;

  public static final int theme_b4c6ff_374678 = 2131105663;

  public static final int theme_b4c6ff_374678_night = 2131105664;

  public static final int theme_bfede6_047b50 = 2131105665;

  public static final int theme_bfede6_047b50_night = 2131105666;

  public static final int theme_bg_0d000000_1a000000 = 2131105667;

  public static final int theme_bg_0d000000_1a000000_night = 2131105668;

  public static final int theme_bg_14000000_1b1b1e = 2131105669;

  public static final int theme_bg_14000000_1b1b1e_night = 2131105670;

  public static final int theme_bg_212125_ffffff = 2131105671;

  public static final int theme_bg_212125_ffffff_night = 2131105672;

  public static final int theme_bg_2effb347_1affb347 = 2131105673;

  public static final int theme_bg_2effb347_1affb347_night = 2131105674;

  public static final int theme_bg_3d5ab5_36363c = 2131105675;

  public static final int theme_bg_3d5ab5_36363c_night = 2131105676;

  public static final int theme_bg_4765c4_3d3d42 = 2131105677;

  public static final int theme_bg_4765c4_3d3d42_night = 2131105678;

  public static final int theme_bg_50a0ff_609de0 = 2131105679;

  public static final int theme_bg_50a0ff_609de0_night = 2131105680;

  public static final int theme_bg_547bf8_628aed = 2131105681;

  public static final int theme_bg_547bf8_628aed_night = 2131105682;

  public static final int theme_bg_66000000_dddddd = 2131105683;

  public static final int theme_bg_66000000_dddddd_night = 2131105684;

  public static final int theme_bg_66000000_ff628aed = 2131105685;

  public static final int theme_bg_66000000_ff628aed_night = 2131105686;

  public static final int theme_bg_6B000000_66000000 = 2131105687;

  public static final int theme_bg_6B000000_66000000_night = 2131105688;

  public static final int theme_bg_80000000_B3000000 = 2131105689;

  public static final int theme_bg_80000000_B3000000_night = 2131105690;

  public static final int theme_bg_99000000_CC000000 = 2131105691;

  public static final int theme_bg_99000000_CC000000_night = 2131105692;

  public static final int theme_bg_a3b2e1_344375 = 2131105693;

  public static final int theme_bg_a3b2e1_344375_night = 2131105694;

  public static final int theme_bg_cc000000_dddddd = 2131105695;

  public static final int theme_bg_cc000000_dddddd_night = 2131105696;

  public static final int theme_bg_dddddd_212125 = 2131105697;

  public static final int theme_bg_dddddd_212125_night = 2131105698;

  public static final int theme_bg_dddddd_27272c = 2131105699;

  public static final int theme_bg_dddddd_27272c_night = 2131105700;

  public static final int theme_bg_dddddd_3d3d42 = 2131105701;

  public static final int theme_bg_dddddd_3d3d42_night = 2131105702;

  public static final int theme_bg_e82a40_cce82a40 = 2131105703;

  public static final int theme_bg_e82a40_cce82a40_night = 2131105704;

  public static final int theme_bg_e82a40_e82a40 = 2131105705;

  public static final int theme_bg_e82a40_e82a40_night = 2131105706;

  public static final int theme_bg_eeeeee_1b1b1e = 2131105707;

  public static final int theme_bg_eeeeee_1b1b1e_night = 2131105708;

  public static final int theme_bg_f4f6fc_232838 = 2131105709;

  public static final int theme_bg_f4f6fc_232838_night = 2131105710;

  public static final int theme_bg_f6f7f8_212125 = 2131105711;

  public static final int theme_bg_f6f7f8_212125_night = 2131105712;

  public static final int theme_bg_f8f8f8_212121 = 2131105713;

  public static final int theme_bg_f8f8f8_212121_night = 2131105714;

  public static final int theme_bg_f8f8f8_212125 = 2131105715;

  public static final int theme_bg_f8f8f8_212125_night = 2131105716;

  public static final int theme_bg_f8f8f8_27272c = 2131105717;

  public static final int theme_bg_f8f8f8_27272c_night = 2131105718;

  public static final int theme_bg_f8f8f8_3d3d42 = 2131105719;

  public static final int theme_bg_f8f8f8_3d3d42_night = 2131105720;

  public static final int theme_bg_ff2651_ccff455a = 2131105721;

  public static final int theme_bg_ff2651_ccff455a_night = 2131105722;

  public static final int theme_bg_ff2651_ff2433 = 2131105723;

  public static final int theme_bg_ff2651_ff2433_night = 2131105724;

  public static final int theme_bg_ff2651_ff455a = 2131105725;

  public static final int theme_bg_ff2651_ff455a_night = 2131105726;

  public static final int theme_bg_ffffff_212125 = 2131105727;

  public static final int theme_bg_ffffff_212125_night = 2131105728;

  public static final int theme_bg_ffffff_27272c = 2131105729;

  public static final int theme_bg_ffffff_27272c_night = 2131105730;

  public static final int theme_bg_ffffff_3d3d42 = 2131105731;

  public static final int theme_bg_ffffff_3d3d42_night = 2131105732;

  public static final int theme_btn_038b5a_038b5a = 2131105733;

  public static final int theme_btn_038b5a_038b5a_night = 2131105734;

  public static final int theme_btn_079360_079360 = 2131105735;

  public static final int theme_btn_079360_079360_night = 2131105736;

  public static final int theme_btn_3754b0_3754b0 = 2131105737;

  public static final int theme_btn_3754b0_3754b0_night = 2131105738;

  public static final int theme_btn_e12238_e12238 = 2131105739;

  public static final int theme_btn_e12238_e12238_night = 2131105740;

  public static final int theme_btn_e82a40_e82a40 = 2131105741;

  public static final int theme_btn_e82a40_e82a40_night = 2131105742;

  public static final int theme_btn_text_000000_ffffff = 2131105743;

  public static final int theme_btn_text_000000_ffffff_night = 2131105744;

  public static final int theme_btn_text_ffffff_000000 = 2131105745;

  public static final int theme_btn_text_ffffff_000000_night = 2131105746;

  public static final int theme_btn_text_ffffff_444444 = 2131105747;

  public static final int theme_btn_text_ffffff_444444_night = 2131105748;

  public static final int theme_cc000000_4765c4 = 2131105749;

  public static final int theme_cc000000_4765c4_night = 2131105750;

  /**
   * theme_color_000000 holds 2131105751 and is followed directly by theme_color_05006dff_00212125
   * at 2131105752, with no _night field in between.
   */
  public static final int theme_color_000000 = 2131105751;

  public static final int theme_color_05006dff_00212125 = 2131105752;

  public static final int theme_color_05006dff_00212125_night = 2131105753;

  public static final int theme_color_23006dff_7f4765c4 = 2131105754;

  public static final int theme_color_23006dff_7f4765c4_night = 2131105755;

  public static final int theme_color_444444_ffffff = 2131105756;

  public static final int theme_color_444444_ffffff_night = 2131105757;

  public static final int theme_color_50a0ff_609de0 = 2131105758;

  public static final int theme_color_50a0ff_609de0_night = 2131105759;

  public static final int theme_color_547bf8_628aed = 2131105760;

  public static final int theme_color_547bf8_628aed_night = 2131105761;

  public static final int theme_color_888888_666666 = 2131105762;

  public static final int theme_color_888888_666666_night = 2131105763;

  public static final int theme_color_dddddd = 2131105764;

  public static final int theme_color_dddddd_666666 = 2131105765;

  public static final int theme_color_dddddd_666666_night = 2131105766;

  public static final int theme_color_f6f7f8_212125 = 2131105767;

  public static final int theme_color_f6f7f8_212125_night = 2131105768;

  public static final int theme_dcdcdc_3d3d42 = 2131105769;

  public static final int theme_dcdcdc_3d3d42_night = 2131105770;

  public static final int theme_dddddd_3d3d42 = 2131105771;

  public static final int theme_dddddd_3d3d42_night = 2131105772;

  public static final int theme_eb003b_ff2433 = 2131105773;

  public static final int theme_eb003b_ff2433_night = 2131105774;

  public static final int theme_eeeeee_27272c = 2131105775;

  public static final int theme_eeeeee_27272c_night = 2131105776;

  public static final int theme_f24d45_be1942 = 2131105777;

  public static final int theme_f24d45_be1942_night = 2131105778;

  public static final int theme_f2e7d2_27272c = 2131105779;

  public static final int theme_f2e7d2_27272c_night = 2131105780;

  public static final int theme_f4f6fc_2b2e3b = 2131105781;

  public static final int theme_f4f6fc_2b2e3b_night = 2131105782;

  public static final int theme_f5f5f5_212125 = 2131105783;

  public static final int theme_f5f5f5_212125_night = 2131105784;

  public static final int theme_ff0012_ff2433 = 2131105785;

  public static final int theme_ff0012_ff2433_night = 2131105786;

  public static final int theme_ffb347_ffb347 = 2131105787;

  public static final int theme_ffb347_ffb347_night = 2131105788;

  public static final int theme_ffb7d0_c71a2e = 2131105789;

  public static final int theme_ffb7d0_c71a2e_night = 2131105790;

  public static final int theme_ffffff_3d3d42 = 2131105791;

  public static final int theme_ffffff_3d3d42_night = 2131105792;

  public static final int theme_fg_1a4765c4_1a628aed = 2131105793;

  public static final int theme_fg_1a4765c4_1a628aed_night = 2131105794;

  public static final int theme_fg_4765c4_3d3d42 = 2131105795;

  public static final int theme_fg_4765c4_3d3d42_night = 2131105796;

  public static final int theme_fg_4765c4_628aed = 2131105797;

  public static final int theme_fg_4765c4_628aed_night = 2131105798;

  public static final int theme_fg_4765c4_bbbbbb = 2131105799;

  public static final int theme_fg_4765c4_bbbbbb_night = 2131105800;

  public static final int theme_fg_eeeeee_212125 = 2131105801;

  public static final int theme_fg_eeeeee_212125_night = 2131105802;

  public static final int theme_fg_f6f7f8_27272c = 2131105803;

  public static final int theme_fg_f6f7f8_27272c_night = 2131105804;

  public static final int theme_fg_f6f7f8_3d3d42 = 2131105805;

  public static final int theme_fg_f6f7f8_3d3d42_night = 2131105806;

  public static final int theme_fg_ffffff_242429 = 2131105807;

  public static final int theme_fg_ffffff_242429_night = 2131105808;

  public static final int theme_fg_ffffff_27272c = 2131105809;

  public static final int theme_fg_ffffff_27272c_night = 2131105810;

  public static final int theme_fg_ffffff_444444 = 2131105811;

  public static final int theme_fg_ffffff_444444_night = 2131105812;

  public static final int theme_form_f8f8f8_212125 = 2131105813;

  public static final int theme_form_f8f8f8_212125_night = 2131105814;

  public static final int theme_form_f8f8f8_27272c = 2131105815;

  public static final int theme_form_f8f8f8_27272c_night = 2131105816;

  public static final int theme_form_fcfcfc_242429 = 2131105817;

  public static final int theme_form_fcfcfc_242429_night = 2131105818;

  public static final int theme_general_4765c4_4765c4 = 2131105819;

  public static final int theme_general_4765c4_4765c4_night = 2131105820;

  public static final int theme_green_0e8936_009b32 = 2131105821;

  public static final int theme_green_0e8936_009b32_night = 2131105822;

  /**
   * theme_item_recommend_stock_bg_end_night (2131105823) and the start_night field below it
   * (2131105824) are adjacent _night fields, so a _night name is not always preceded by its plain
   * partner.
   */
  public static final int theme_item_recommend_stock_bg_end_night = 2131105823;

  public static final int theme_item_recommend_stock_bg_start_night = 2131105824;

  public static final int theme_line_334ea4_1b1b1e = 2131105825;

  public static final int theme_line_334ea4_1b1b1e_night = 2131105826;

  public static final int theme_line_bbbbbb_3d3d42 = 2131105827;

  public static final int theme_line_bbbbbb_3d3d42_night = 2131105828;

  public static final int theme_line_dddddd_1b1b1e = 2131105829;

  public static final int theme_line_dddddd_1b1b1e_night = 2131105830;

  public static final int theme_line_dddddd_3d3d42 = 2131105831;

  public static final int theme_line_dddddd_3d3d42_night = 2131105832;

  public static final int theme_line_dde3f6_374678 = 2131105833;

  public static final int theme_line_dde3f6_374678_night = 2131105834;

  public static final int theme_line_eeeeee_1b1b1e = 2131105835;

  public static final int theme_line_eeeeee_1b1b1e_night = 2131105836;

  public static final int theme_line_eeeeee_3d3d42 = 2131105837;

  public static final int theme_line_eeeeee_3d3d42_night = 2131105838;

  public static final int theme_line_ffffff_1b1b1e = 2131105839;

  public static final int theme_line_ffffff_1b1b1e_night = 2131105840;

  public static final int theme_line_ffffff_212125 = 2131105841;

  public static final int theme_line_ffffff_212125_night = 2131105842;

  public static final int theme_opacity_01_4765c4_628aed = 2131105843;

  public static final int theme_opacity_01_4765c4_628aed_night = 2131105844;

  public static final int theme_recommend_item_title = 2131105845;

  public static final int theme_recommend_item_title_night = 2131105846;

  /**
   * The list_bg pairs hold end at 2131105847 and 2131105848, then start at 2131105849 and
   * 2131105850, so the end values are lower than the start values here.
   */
  public static final int theme_recommend_list_bg_end = 2131105847;

  public static final int theme_recommend_list_bg_end_night = 2131105848;

  public static final int theme_recommend_list_bg_start = 2131105849;

  public static final int theme_recommend_list_bg_start_night = 2131105850;

  public static final int theme_recommend_stock_error_text = 2131105851;

  public static final int theme_recommend_stock_error_text_night = 2131105852;

  public static final int theme_recommend_stock_refresh = 2131105853;

  public static final int theme_recommend_stock_refresh_night = 2131105854;

  public static final int theme_recommend_view_login_bg = 2131105855;

  public static final int theme_recommend_view_login_bg_night = 2131105856;

  public static final int theme_recommend_view_login_hint = 2131105857;

  public static final int theme_recommend_view_login_hint_night = 2131105858;

  public static final int theme_recommend_view_login_text = 2131105859;

  public static final int theme_recommend_view_login_text_night = 2131105860;

  public static final int theme_recommend_view_title = 2131105861;

  public static final int theme_recommend_view_title_night = 2131105862;

  public static final int theme_red_ff0012_ff2433 = 2131105863;

  public static final int theme_red_ff0012_ff2433_night = 2131105864;

  public static final int theme_secondary_f4f6fc_232838 = 2131105865;

  public static final int theme_secondary_f4f6fc_232838_night = 2131105866;

  public static final int theme_secondary_f4f6fc_27272c = 2131105867;

  public static final int theme_secondary_f4f6fc_27272c_night = 2131105868;

  public static final int theme_secondary_ff5500_ff5500 = 2131105869;

  public static final int theme_secondary_ff5500_ff5500_night = 2131105870;

  public static final int theme_text_000000_eeeeee = 2131105871;

  public static final int theme_text_000000_eeeeee_night = 2131105872;

  public static final int theme_text_000000_ffffff = 2131105873;

  public static final int theme_text_000000_ffffff_night = 2131105874;

  public static final int theme_text_0e8936_009b32 = 2131105875;

  public static final int theme_text_0e8936_009b32_night = 2131105876;

  public static final int theme_text_222222_dddddd = 2131105877;

  public static final int theme_text_222222_dddddd_night = 2131105878;

  public static final int theme_text_444444_888888 = 2131105879;

  public static final int theme_text_444444_888888_night = 2131105880;

  public static final int theme_text_444444_bbbbbb = 2131105881;

  public static final int theme_text_444444_bbbbbb_night = 2131105882;

  public static final int theme_text_4765c4_27272c = 2131105883;

  public static final int theme_text_4765c4_27272c_night = 2131105884;

  public static final int theme_text_4765c4_628aed = 2131105885;

  public static final int theme_text_4765c4_628aed_night = 2131105886;

  public static final int theme_text_4765c4_666666 = 2131105887;

  public static final int theme_text_4765c4_666666_night = 2131105888;

  public static final int theme_text_4765c4_aaaaaa = 2131105889;

  public static final int theme_text_4765c4_aaaaaa_night = 2131105890;

  public static final int theme_text_666666_666666 = 2131105891;

  public static final int theme_text_666666_666666_night = 2131105892;

  public static final int theme_text_666666_aaaaaa = 2131105893;

  public static final int theme_text_666666_aaaaaa_night = 2131105894;

  public static final int theme_text_80222222_80dddddd = 2131105895;

  public static final int theme_text_80222222_80dddddd_night = 2131105896;

  public static final int theme_text_888888_628aed = 2131105897;

  public static final int theme_text_888888_628aed_night = 2131105898;

  public static final int theme_text_888888_666666 = 2131105899;

  public static final int theme_text_888888_666666_night = 2131105900;

  public static final int theme_text_b35900_ffb347 = 2131105901;

  public static final int theme_text_b35900_ffb347_night = 2131105902;

  public static final int theme_text_bbbbbb_666666 = 2131105903;

  public static final int theme_text_bbbbbb_666666_night = 2131105904;

  public static final int theme_text_c6d0f1_888888 = 2131105905;

  public static final int theme_text_c6d0f1_888888_night = 2131105906;

  public static final int theme_text_d8d8d8_666666 = 2131105907;

  public static final int theme_text_d8d8d8_666666_night = 2131105908;

  public static final int theme_text_dddddd_666666 = 2131105909;

  public static final int theme_text_dddddd_666666_night = 2131105910;

  public static final int theme_text_ff0012_ff2433 = 2131105911;

  public static final int theme_text_ff0012_ff2433_night = 2131105912;

  public static final int theme_text_ffffff_4dffffff = 2131105913;

  public static final int theme_text_ffffff_4dffffff_night = 2131105914;

  public static final int theme_text_ffffff_99ffffff = 2131105915;

  public static final int theme_text_ffffff_99ffffff_night = 2131105916;

  public static final int theme_transparent_half = 2131105917;

  /**
   * 2131105918 closes the 439-field run begun at tg_total_profitandloss (2131105480 + 438 =
   * 2131105918).
   */
  public static final int theme_transparent_half_night = 2131105918;

  /**
   * Holds 2131105931 while theme_transparent_half_night above holds 2131105918, so twelve values,
   * 2131105919 through 2131105930, are skipped.
   */
  public static final int toast_new_bg = 2131105931;

  public static final int toast_new_text_color = 2131105932;

  public static final int toast_new_text_color_night = 2131105933;

  /**
   * Holds 2131105949 while toast_new_text_color_night above holds 2131105933, skipping fifteen
   * values.
   */
  public static final int tooltip_background_dark = 2131105949;

  public static final int tooltip_background_light = 2131105950;

  /**
   * Holds 2131106040, while transparent_night holds 2131106043, three higher; transparent_gray
   * takes 2131106042 and 2131106041 belongs to no field here.
   */
  public static final int transparent = 2131106040;

  public static final int transparent_gray = 2131106042;

  public static final int transparent_night = 2131106043;

  public static final int userinfo_page_color = 2131106117;

  public static final int userinfo_page_color_night = 2131106118;

  /**
   * Holds 2131106276 while userinfo_page_color_night above holds 2131106118, a gap of 158.
   */
  public static final int white = 2131106276;

  public static final int white_000000_selected = 2131106277;

  public static final int white_000000_selected_night = 2131106278;

  /**
   * white_4DFFFFFF holds 2131106279, while tg_white_4DFFFFFF holds 2131105545; as elsewhere in
   * this class, the same ending after different prefixes gives unrelated values.
   */
  public static final int white_4DFFFFFF = 2131106279;

  public static final int white_4DFFFFFF_night = 2131106280;

  public static final int white_66FFFFFE = 2131106281;

  public static final int white_66FFFFFE_night = 2131106282;

  /**
   * Holds 2131106285, skipping 2131106283 and 2131106284, while its _night field is 2131106288,
   * three higher, because the white_99FFFFFF_19ffffff pair sits between them.
   */
  public static final int white_99FFFFFF = 2131106285;

  public static final int white_99FFFFFF_19ffffff = 2131106286;

  public static final int white_99FFFFFF_19ffffff_night = 2131106287;

  public static final int white_99FFFFFF_night = 2131106288;

  public static final int white_B3FFFFFF = 2131106289;

  /**
   * Holds 2131106292 while white_B3FFFFFF above holds 2131106289, so 2131106290 and 2131106291
   * have no field here.
   */
  public static final int white_CCFFFFFF = 2131106292;

  public static final int white_CCFFFFFF_night = 2131106293;

  public static final int white_E6FFFFFF = 2131106294;

  /**
   * Holds 2131106296 while white_E6FFFFFF above holds 2131106294, so 2131106295 is skipped.
   */
  public static final int white_F5FFFFFF = 2131106296;

  public static final int white_F5FFFFFF_night = 2131106297;

  public static final int white_FFF4F4 = 2131106298;

  public static final int white_FFF4F4_night = 2131106299;

  public static final int white_FFFFFE = 2131106300;

  public static final int white_FFFFFE_night = 2131106301;

  /**
   * Holds 2131106302, while white_FFFFFF_night holds 2131106321, nineteen higher, because eighteen
   * fields whose names extend white_FFFFFF are listed between them.
   */
  public static final int white_FFFFFF = 2131106302;

  /**
   * white_FFFFFF252525, written with no underscore, holds 2131106303 and is a different constant
   * from the white_FFFFFF_ fields around it.
   */
  public static final int white_FFFFFF252525 = 2131106303;

  public static final int white_FFFFFF252525_night = 2131106304;

  public static final int white_FFFFFF_111113 = 2131106305;

  public static final int white_FFFFFF_111113_night = 2131106306;

  public static final int white_FFFFFF_191919 = 2131106307;

  public static final int white_FFFFFF_191919_night = 2131106308;

  public static final int white_FFFFFF_B2B2B2 = 2131106309;

  public static final int white_FFFFFF_B2B2B2_night = 2131106310;

  public static final int white_FFFFFF_CURVE_BG = 2131106311;

  public static final int white_FFFFFF_CURVE_BG_night = 2131106312;

  public static final int white_FFFFFF_DG = 2131106313;

  public static final int white_FFFFFF_DG_night = 2131106314;

  public static final int white_FFFFFF_FAEBEA = 2131106315;

  public static final int white_FFFFFF_FAEBEA_night = 2131106316;

  public static final int white_FFFFFF_android = 2131106317;

  public static final int white_FFFFFF_android_night = 2131106318;

  public static final int white_FFFFFF_dialog = 2131106319;

  public static final int white_FFFFFF_dialog_night = 2131106320;

  public static final int white_FFFFFF_night = 2131106321;

  /**
   * Holds 2131106327 while white_FFFFFF_night above holds 2131106321, so 2131106322 through
   * 2131106326 are skipped.
   */
  public static final int white_ededed_171616 = 2131106327;

  public static final int white_ededed_171616_night = 2131106328;

  /**
   * Holds 2131106504 while white_ededed_171616_night above holds 2131106328, a gap of 176, the
   * widest in the final part of the listing.
   */
  public static final int yellow = 2131106504;

  public static final int yellow_1AFEA31E = 2131106505;

  public static final int yellow_1AFEA31E_night = 2131106506;

  public static final int yellow_33FEA31E = 2131106507;

  public static final int yellow_33FEA31E_night = 2131106508;

  /**
   * Holds 2131106511 while yellow_33FEA31E_night above holds 2131106508, so 2131106509 and
   * 2131106510 have no field here.
   */
  public static final int yellow_FEA31E = 2131106511;

  public static final int yellow_FEA31E_night = 2131106512;

  public static final int yellow_fda31e = 2131106513;

  public static final int yellow_ff801a = 2131106514;

  public static final int yellow_ff801a_night = 2131106515;

  public static final int yellow_ff9b1a_b26c12 = 2131106516;

  /**
   * 2131106517 is the value on the last field; it is 16377130 below Integer.MAX_VALUE
   * (2147483647), so adding 16377131 or more in int arithmetic wraps to a negative number, for
   * example 2131106517 + 16377131 = -2147483648.
   */
  public static final int yellow_ff9b1a_b26c12_night = 2131106517;
}
