package unnamed;

/**
 * Holds only int constants, one per name. Every initialized field here is a compile-time constant,
 * so javac copies its value into each class that reads it. A caller compiled against an older
 * value keeps that value until it is recompiled as well.
 */
public final class ColorResources {
  /**
   * This is the lowest value in the class. Every later initialized entry is larger.
   */
  public static final int chicangpk_top_bg = 0x7f0601bb;

  public static final int chicangpk_zyk_explain_text = 0x7f0601bc;

  public static final int clean_cache_bg = 0x7f0601bd;

  public static final int clip_title_bg_color = 0x7f0601be;

  public static final int clip_view_circle_color = 0x7f0601bf;

  /**
   * Most names with a _night twin sit directly before it, and the twin's value is exactly one
   * higher. For example, collection_background is 0x7f0601c0 and collection_background_night is
   * 0x7f0601c1. A few entries break this pairing, so check the actual numbers rather than assuming
   * a neighbour.
   */
  public static final int collection_background = 0x7f0601c0;

  public static final int collection_background_night = 0x7f0601c1;

  public static final int collection_banner = 0x7f0601c2;

  public static final int collection_banner_night = 0x7f0601c3;

  public static final int collection_bottom_background = 0x7f0601c4;

  public static final int collection_bottom_background_night = 0x7f0601c5;

  public static final int collection_bottom_del_disable_textcolor = 0x7f0601c6;

  public static final int collection_bottom_del_disable_textcolor_night = 0x7f0601c7;

  public static final int collection_bottom_del_textcolor = 0x7f0601c8;

  public static final int collection_bottom_del_textcolor_night = 0x7f0601c9;

  public static final int collection_bottom_splitline = 0x7f0601ca;

  public static final int collection_bottom_splitline_night = 0x7f0601cb;

  public static final int collection_content_textColor = 0x7f0601cc;

  public static final int collection_content_textColor_night = 0x7f0601cd;

  public static final int collection_splitline = 0x7f0601ce;

  public static final int collection_splitline_night = 0x7f0601cf;

  public static final int collection_text = 0x7f0601d0;

  public static final int collection_text_night = 0x7f0601d1;

  /**
   * Camel-case names such as colorAccent, colorPrimary and colorPrimaryDark sort after
   * collection_* and before every color_* name. In "colo" versus "coll", 'o' (0x6f) is after 'l'
   * (0x6c). In "colorP" versus "color_", 'P' (0x50) is before '_' (0x5f).
   */
  public static final int colorAccent = 0x7f0601d2;

  public static final int colorPrimary = 0x7f0601d3;

  public static final int colorPrimaryDark = 0x7f0601d4;

  /**
   * The underscore-prefixed color entries start here. They run from digit-led names, through
   * uppercase-led names, to lowercase-led names, following character codes.
   */
  public static final int color_000000 = 0x7f0601d5;

  public static final int color_000000_60 = 0x7f0601d6;

  public static final int color_000000_alp_06 = 0x7f0601d7;

  public static final int color_000000_alp_09 = 0x7f0601d8;

  public static final int color_000000_alp_0a = 0x7f0601d9;

  public static final int color_000000_alp_10 = 0x7f0601da;

  public static final int color_000000_alp_14 = 0x7f0601db;

  public static final int color_000000_alp_1e = 0x7f0601dc;

  public static final int color_000000_alp_28 = 0x7f0601dd;

  public static final int color_000000_alp_32 = 0x7f0601de;

  public static final int color_000000_ffae00 = 0x7f0601df;

  public static final int color_000000_ffae00_night = 0x7f0601e0;

  public static final int color_000000_ffffff = 0x7f0601e1;

  public static final int color_000000_ffffff_night = 0x7f0601e2;

  public static final int color_000000_night = 0x7f0601e3;

  public static final int color_00042c = 0x7f0601e4;

  public static final int color_00252525 = 0x7f0601e5;

  public static final int color_004b6e = 0x7f0601e6;

  public static final int color_004b6e_night = 0x7f0601e7;

  public static final int color_005a9c = 0x7f0601e8;

  public static final int color_005a9c_night = 0x7f0601e9;

  public static final int color_006290 = 0x7f0601ea;

  public static final int color_006dff_alp_05 = 0x7f0601eb;

  public static final int color_006dff_alp_23 = 0x7f0601ec;

  public static final int color_007553 = 0x7f0601ed;

  public static final int color_007aff = 0x7f0601ee;

  public static final int color_008630 = 0x7f0601ef;

  public static final int color_008630_00a75e = 0x7f0601f0;

  public static final int color_008630_00a75e_night = 0x7f0601f1;

  public static final int color_008630_01543c = 0x7f0601f2;

  public static final int color_008630_01543c_night = 0x7f0601f3;

  public static final int color_009234_007553 = 0x7f0601f4;

  public static final int color_009234_007553_night = 0x7f0601f5;

  public static final int color_009234_00d176 = 0x7f0601f6;

  public static final int color_009234_00d176_night = 0x7f0601f7;

  public static final int color_009b32_alp_06 = 0x7f0601f8;

  public static final int color_00fafafa = 0x7f0601f9;

  public static final int color_084765c4_08628aed = 0x7f0601fa;

  public static final int color_084765c4_08628aed_night = 0x7f0601fb;

  public static final int color_0b9aa6_12909c = 0x7f0601fc;

  public static final int color_0d666666_0da9a9a9 = 0x7f0601fd;

  public static final int color_0d666666_0da9a9a9_night = 0x7f0601fe;

  public static final int color_0d666666_0da9a9a9_press = 0x7f0601ff;

  public static final int color_0d666666_0da9a9a9_press_night = 0x7f060200;

  public static final int color_0d80b0 = 0x7f060201;

  public static final int color_0d80b0_004667 = 0x7f060202;

  public static final int color_0d80b0_004667_night = 0x7f060203;

  public static final int color_0d80b0_006290 = 0x7f060204;

  public static final int color_0d80b0_006290_night = 0x7f060205;

  public static final int color_0dff0012_0dff2433 = 0x7f060206;

  public static final int color_0dff0012_0dff2433_night = 0x7f060207;

  public static final int color_0e8936_009b32 = 0x7f060208;

  public static final int color_0e8936_009b32_night = 0x7f060209;

  public static final int color_0e8936_alp_06 = 0x7f06020a;

  public static final int color_0e8936_alp_10 = 0x7f06020b;

  public static final int color_0e8936_alp_30 = 0x7f06020c;

  public static final int color_0f000000_0fffffff = 0x7f06020d;

  public static final int color_0f000000_0fffffff_night = 0x7f06020e;

  public static final int color_0f0e8936_0f009b32 = 0x7f06020f;

  public static final int color_0f0e8936_0f009b32_night = 0x7f060210;

  public static final int color_10131f = 0x7f060211;

  public static final int color_111314_with_alpha = 0x7f060212;

  public static final int color_111314_with_alpha_night = 0x7f060213;

  public static final int color_121214 = 0x7f060214;

  public static final int color_136dff = 0x7f060215;

  public static final int color_165dff = 0x7f060216;

  public static final int color_168cc4 = 0x7f060217;

  public static final int color_168cc4_006290 = 0x7f060218;

  public static final int color_168cc4_006290_night = 0x7f060219;

  public static final int color_168cc4_2496cc = 0x7f06021a;

  public static final int color_168cc4_2496cc_night = 0x7f06021b;

  public static final int color_182125 = 0x7f06021c;

  public static final int color_19000000_19ffffff = 0x7f06021d;

  public static final int color_19000000_19ffffff_night = 0x7f06021e;

  public static final int color_194691EE = 0x7f06021f;

  public static final int color_194691EE_night = 0x7f060220;

  public static final int color_19E93030 = 0x7f060221;

  public static final int color_19E93030_night = 0x7f060222;

  public static final int color_1Ae93030_1Afd4332 = 0x7f060223;

  public static final int color_1Ae93030_1Afd4332_night = 0x7f060224;

  public static final int color_1affb347 = 0x7f060225;

  public static final int color_1b1b1e = 0x7f060226;

  public static final int color_202020 = 0x7f060227;

  public static final int color_212125 = 0x7f060228;

  public static final int color_212125_alp_00 = 0x7f060229;

  public static final int color_2180c6 = 0x7f06022a;

  public static final int color_2180c6_night = 0x7f06022b;

  public static final int color_222222 = 0x7f06022c;

  public static final int color_222222_dddddd = 0x7f06022d;

  public static final int color_222222_dddddd_night = 0x7f06022e;

  public static final int color_222222_ffffff = 0x7f06022f;

  public static final int color_222222_ffffff_night = 0x7f060230;

  public static final int color_222222_night = 0x7f060231;

  public static final int color_243840 = 0x7f060232;

  public static final int color_243840_night = 0x7f060233;

  public static final int color_26FF801A = 0x7f060234;

  public static final int color_26FF801A_night = 0x7f060235;

  public static final int color_27272c_1b1b1e = 0x7f060236;

  public static final int color_27272c_1b1b1e_night = 0x7f060237;

  public static final int color_2d3336 = 0x7f060238;

  public static final int color_2d3336_night = 0x7f060239;

  public static final int color_2effb347 = 0x7f06023a;

  public static final int color_33000000 = 0x7f06023b;

  public static final int color_333333 = 0x7f06023c;

  /**
   * This name only adds a suffix to color_333333 and is still a separate constant. Its value is
   * 0x7f06023d, one above color_333333 at 0x7f06023c, so the two are not interchangeable.
   */
  public static final int color_333333_1 = 0x7f06023d;

  public static final int color_333333_1_night = 0x7f06023e;

  public static final int color_333333_888888 = 0x7f06023f;

  public static final int color_333333_888888_night = 0x7f060240;

  public static final int color_333333_dddddd = 0x7f060241;

  public static final int color_333333_dddddd_night = 0x7f060242;

  public static final int color_333333_night = 0x7f060243;

  public static final int color_334691ee_333d76b8 = 0x7f060244;

  public static final int color_334691ee_333d76b8_night = 0x7f060245;

  public static final int color_33e93030_33fd4332 = 0x7f060246;

  public static final int color_33e93030_33fd4332_night = 0x7f060247;

  public static final int color_353535 = 0x7f060248;

  public static final int color_36363c_242428 = 0x7f060249;

  public static final int color_36363c_242428_night = 0x7f06024a;

  public static final int color_37373d_212125 = 0x7f06024b;

  public static final int color_37373d_212125_night = 0x7f06024c;

  public static final int color_3a4c56 = 0x7f06024d;

  public static final int color_3a4c56_night = 0x7f06024e;

  /**
   * This _night entry has no same-named base constant in this class. The entry after it,
   * color_3aa66b_2d8052, belongs to a different pair.
   */
  public static final int color_3aa66b_12909c_night = 0x7f06024f;

  public static final int color_3aa66b_2d8052 = 0x7f060250;

  public static final int color_3aa66b_2d8052_night = 0x7f060251;

  public static final int color_3d3d42 = 0x7f060252;

  public static final int color_3d3d42_27272c = 0x7f060253;

  public static final int color_3d3d42_27272c_night = 0x7f060254;

  /**
   * Repeating a segment in the name does not merge this constant with color_3d3d42. Its value is
   * 0x7f060255, while color_3d3d42 is 0x7f060252.
   */
  public static final int color_3d3d42_3d3d42 = 0x7f060255;

  public static final int color_3d3d42_3d3d42_night = 0x7f060256;

  public static final int color_3d3d42_666666 = 0x7f060257;

  public static final int color_3d3d42_666666_night = 0x7f060258;

  public static final int color_3d3d42_dddddd = 0x7f060259;

  public static final int color_3d3d42_dddddd_night = 0x7f06025a;

  public static final int color_3d549c = 0x7f06025b;

  public static final int color_434a60_cad3dd = 0x7f06025c;

  public static final int color_434a60_cad3dd_night = 0x7f06025d;

  public static final int color_444444_bbbbbb = 0x7f06025e;

  public static final int color_444444_bbbbbb_night = 0x7f06025f;

  public static final int color_444444_dddddd = 0x7f060260;

  public static final int color_444444_dddddd_night = 0x7f060261;

  public static final int color_444444_ffffff = 0x7f060262;

  public static final int color_444444_ffffff_night = 0x7f060263;

  public static final int color_4765c4 = 0x7f060264;

  public static final int color_4765c4_628aed = 0x7f060265;

  public static final int color_4765c4_628aed_night = 0x7f060266;

  public static final int color_4765c4_alp_00 = 0x7f060267;

  public static final int color_4765c4_alp_03 = 0x7f060268;

  public static final int color_4765c4_alp_05 = 0x7f060269;

  public static final int color_4765c4_alp_10 = 0x7f06026a;

  public static final int color_4765c4_alp_15 = 0x7f06026b;

  public static final int color_4765c4_alp_19 = 0x7f06026c;

  public static final int color_4765c4_alp_7f = 0x7f06026d;

  public static final int color_4765c4_alpha30 = 0x7f06026e;

  public static final int color_4765c4_ffffff = 0x7f06026f;

  public static final int color_4765c4_ffffff_night = 0x7f060270;

  public static final int color_484673 = 0x7f060271;

  public static final int color_48484C = 0x7f060272;

  /**
   * This sorts ahead of color_4c4c4c because after "color_4" the character 'D' (0x44) is before
   * 'c' (0x63). Names with mixed-case suffixes can therefore land far from lowercase names that
   * look similar.
   */
  public static final int color_4DF6F6F6_252525 = 0x7f060273;

  public static final int color_4DF6F6F6_252525_night = 0x7f060274;

  public static final int color_4DFF801A = 0x7f060275;

  public static final int color_4DFF801A_night = 0x7f060276;

  public static final int color_4c4c4c = 0x7f060277;

  public static final int color_4c4c4c_night = 0x7f060278;

  public static final int color_4dffffff = 0x7f060279;

  public static final int color_50a0ff_609de0 = 0x7f06027a;

  public static final int color_50a0ff_609de0_night = 0x7f06027b;

  public static final int color_547bf8_628aed = 0x7f06027c;

  public static final int color_547bf8_628aed_night = 0x7f06027d;

  public static final int color_555555 = 0x7f06027e;

  public static final int color_555555_3d3d42 = 0x7f06027f;

  public static final int color_555555_3d3d42_night = 0x7f060280;

  public static final int color_555555_aaaaaa = 0x7f060281;

  public static final int color_555555_aaaaaa_night = 0x7f060282;

  public static final int color_555555_night = 0x7f060283;

  public static final int color_5b2f10 = 0x7f060284;

  public static final int color_5e606a = 0x7f060285;

  public static final int color_628aed_alp_03 = 0x7f060286;

  public static final int color_666666 = 0x7f060287;

  public static final int color_666666_191919 = 0x7f060288;

  public static final int color_666666_191919_night = 0x7f060289;

  public static final int color_666666_888888 = 0x7f06028a;

  public static final int color_666666_888888_night = 0x7f06028b;

  /**
   * Java names are case-sensitive, so this and color_666666_a9a9a9 are two distinct constants.
   * This one is 0x7f06028c and the lowercase one is 0x7f06028e. Picking the wrong spelling
   * silently yields the other number.
   */
  public static final int color_666666_A9A9A9 = 0x7f06028c;

  public static final int color_666666_A9A9A9_night = 0x7f06028d;

  public static final int color_666666_a9a9a9 = 0x7f06028e;

  public static final int color_666666_a9a9a9_night = 0x7f06028f;

  public static final int color_666666_aaaaaa = 0x7f060290;

  public static final int color_666666_aaaaaa_night = 0x7f060291;

  public static final int color_666666_alp_10 = 0x7f060292;

  public static final int color_666666_alp_30 = 0x7f060293;

  public static final int color_666666_dddddd = 0x7f060294;

  public static final int color_666666_dddddd_night = 0x7f060295;

  public static final int color_666666_night = 0x7f060296;

  /**
   * Because 'F' (0x46) sorts before 'f' (0x66), this _night name comes before
   * color_66f6f6f6_66252525 rather than after it. Its value 0x7f060297 is one lower than that
   * entry's 0x7f060298, the reverse of the usual base-then-night pairing.
   */
  public static final int color_66f6F6F6_66252525_night = 0x7f060297;

  public static final int color_66f6f6f6_66252525 = 0x7f060298;

  public static final int color_6e6e6e = 0x7f060299;

  public static final int color_798392 = 0x7f06029a;

  public static final int color_7b451f = 0x7f06029b;

  public static final int color_7dffffff = 0x7f06029c;

  public static final int color_80000000 = 0x7f06029d;

  public static final int color_80000000_d2d2d3 = 0x7f06029e;

  public static final int color_80000000_d2d2d3_night = 0x7f06029f;

  public static final int color_80ffffff = 0x7f0602a0;

  public static final int color_80ffffff_1E1E1E = 0x7f0602a1;

  public static final int color_80ffffff_1E1E1E_night = 0x7f0602a2;

  public static final int color_86661b = 0x7f0602a3;

  public static final int color_86661b_night = 0x7f0602a4;

  public static final int color_888888 = 0x7f0602a5;

  public static final int color_888888_night = 0x7f0602a6;

  public static final int color_8aaeff = 0x7f0602a7;

  public static final int color_8f9198 = 0x7f0602a8;

  public static final int color_919AA6 = 0x7f0602a9;

  public static final int color_99000000 = 0x7f0602aa;

  public static final int color_999999 = 0x7f0602ab;

  public static final int color_999999_333333 = 0x7f0602ac;

  public static final int color_999999_333333_night = 0x7f0602ad;

  public static final int color_999999_3d3d42 = 0x7f0602ae;

  public static final int color_999999_3d3d42_night = 0x7f0602af;

  public static final int color_999999_666666 = 0x7f0602b0;

  public static final int color_999999_666666_night = 0x7f0602b1;

  public static final int color_999999_8e8e8e = 0x7f0602b2;

  public static final int color_999999_8e8e8e_night = 0x7f0602b3;

  public static final int color_99ffffff = 0x7f0602b4;

  public static final int color_99ffffff_1affffff = 0x7f0602b5;

  public static final int color_99ffffff_1affffff_night = 0x7f0602b6;

  /**
   * Uppercase-led names fall between the digit-led and lowercase-led ones because '9' (0x39) < 'E'
   * (0x45) < 'a' (0x61). That is why this entry follows color_99ffffff_1affffff_night and comes
   * before color_aaaaaa.
   */
  public static final int color_E93030_020202 = 0x7f0602b7;

  public static final int color_E93030_020202_night = 0x7f0602b8;

  public static final int color_F5F5F5_020202 = 0x7f0602b9;

  public static final int color_F5F5F5_020202_night = 0x7f0602ba;

  public static final int color_F7F8FB = 0x7f0602bb;

  public static final int color_F7F8FB_night = 0x7f0602bc;

  public static final int color_F9FAFB = 0x7f0602bd;

  public static final int color_FFB400 = 0x7f0602be;

  public static final int color_aaaaaa = 0x7f0602c1;

  /**
   * Despite the repeated segment, this is its own constant, 0x7f0602c2, next to color_aaaaaa at
   * 0x7f0602c1. Code that wants one of them cannot use the other.
   */
  public static final int color_aaaaaa_aaaaaa = 0x7f0602c2;

  public static final int color_aaaaaa_aaaaaa_night = 0x7f0602c3;

  public static final int color_aaaaaa_alp_40 = 0x7f0602c4;

  public static final int color_aaaaaa_night = 0x7f0602c5;

  public static final int color_acidblue = 0x7f0602c6;

  public static final int color_b28550 = 0x7f0602c7;

  public static final int color_b28550_ffae00 = 0x7f0602c8;

  public static final int color_b28550_ffae00_night = 0x7f0602c9;

  public static final int color_b28550_night = 0x7f0602ca;

  public static final int color_b2b2b2 = 0x7f0602cb;

  public static final int color_b35900 = 0x7f0602cc;

  public static final int color_b3b3b3 = 0x7f0602cd;

  public static final int color_b8eaff = 0x7f0602ce;

  public static final int color_b8eaff_night = 0x7f0602cf;

  public static final int color_background_layer1;

  public static final int color_background_layer2 = 0x7f0602d1;

  public static final int color_background_layer2_2 = 0x7f0602d2;

  public static final int color_background_layer3 = 0x7f0602d3;

  public static final int color_background_layer4 = 0x7f0602d4;

  public static final int color_background_mask_level1 = 0x7f0602d5;

  public static final int color_background_mask_level2 = 0x7f0602d6;

  public static final int color_background_mask_level3 = 0x7f0602d7;

  public static final int color_background_nav = 0x7f0602d8;

  public static final int color_background_weak = 0x7f0602d9;

  public static final int color_bbbbbb = 0x7f0602da;

  public static final int color_bbbbbb_1b1b1e = 0x7f0602db;

  public static final int color_bbbbbb_1b1b1e_night = 0x7f0602dc;

  public static final int color_bbbbbb_27272c = 0x7f0602dd;

  public static final int color_bbbbbb_27272c_night = 0x7f0602de;

  public static final int color_bbbbbb_3d3d42 = 0x7f0602df;

  public static final int color_bbbbbb_3d3d42_night = 0x7f0602e0;

  public static final int color_bbbbbb_888888 = 0x7f0602e1;

  public static final int color_bbbbbb_888888_night = 0x7f0602e2;

  public static final int color_bbbbbb_999999 = 0x7f0602e3;

  public static final int color_bbbbbb_999999_night = 0x7f0602e4;

  public static final int color_bbbbbb_night = 0x7f0602e5;

  public static final int color_black = 0x7f0602e6;

  public static final int color_black_night = 0x7f0602e7;

  public static final int color_blue = 0x7f0602e8;

  public static final int color_border_bt = 0x7f0602e9;

  public static final int color_brand_primary;

  public static final int color_button_black_default;

  public static final int color_button_black_text_default = 0x7f0602ed;

  public static final int color_button_grey_default;

  public static final int color_button_grey_text_default = 0x7f0602f1;

  public static final int color_c2c2c2_1b1b1e = 0x7f0602f3;

  public static final int color_c2c2c2_1b1b1e_night = 0x7f0602f4;

  public static final int color_c2c2c2_37373d = 0x7f0602f5;

  public static final int color_c2c2c2_37373d_night = 0x7f0602f6;

  public static final int color_c8defa_2f4563 = 0x7f0602f7;

  public static final int color_c8defa_2f4563_night = 0x7f0602f8;

  /**
   * The call-auction names sort among hex-led names by their first differing character. Here 'a'
   * in "call" after "color_c" places them after color_c8defa_2f4563_night and before
   * color_cc000000.
   */
  public static final int color_call_auction_desc_bg = 0x7f0602f9;

  public static final int color_call_auction_desc_bg_night = 0x7f0602fa;

  public static final int color_call_auction_rank_down_bg = 0x7f0602fb;

  /**
   * Each color_blindness entry is a separate constant from the plain rank_down_bg entry and from
   * each other's _night variants. The four values run 0x7f0602fb, 0x7f0602fc, 0x7f0602fd and
   * 0x7f0602fe in name order, not grouped by day or night.
   */
  public static final int color_call_auction_rank_down_bg_color_blindness = 0x7f0602fc;

  public static final int color_call_auction_rank_down_bg_color_blindness_night = 0x7f0602fd;

  public static final int color_call_auction_rank_down_bg_night = 0x7f0602fe;

  public static final int color_call_auction_zhishu_select = 0x7f0602ff;

  public static final int color_call_auction_zhishu_select_night = 0x7f060300;

  public static final int color_cc000000 = 0x7f060301;

  public static final int color_ccb37700_ccfd4332 = 0x7f060302;

  public static final int color_ccb37700_ccfd4332_night = 0x7f060303;

  public static final int color_cccccc = 0x7f060304;

  public static final int color_cccccc_3d3d42 = 0x7f060305;

  public static final int color_cccccc_3d3d42_night = 0x7f060306;

  public static final int color_cccccc_666666 = 0x7f060307;

  public static final int color_cccccc_666666_night = 0x7f060308;

  /**
   * This is separate from color_cccccc (0x7f060304) even though the name repeats the segment. Its
   * value is 0x7f060309.
   */
  public static final int color_cccccc_cccccc = 0x7f060309;

  public static final int color_cccccc_cccccc_night = 0x7f06030a;

  public static final int color_cccccc_night = 0x7f06030b;

  public static final int color_cyan = 0x7f06030c;

  public static final int color_d6ebff = 0x7f06030d;

  public static final int color_d71400 = 0x7f06030e;

  public static final int color_db0029 = 0x7f06030f;

  public static final int color_db0029_960714 = 0x7f060310;

  public static final int color_db0029_960714_night = 0x7f060311;

  public static final int color_db0029_d71400 = 0x7f060312;

  public static final int color_db0029_d71400_night = 0x7f060313;

  public static final int color_dddddd = 0x7f060314;

  public static final int color_dddddd_1b1b1e = 0x7f060315;

  public static final int color_dddddd_1b1b1e_night = 0x7f060316;

  public static final int color_dddddd_27272c = 0x7f060317;

  public static final int color_dddddd_27272c_night = 0x7f060318;

  public static final int color_dddddd_282828 = 0x7f060319;

  public static final int color_dddddd_282828_night = 0x7f06031a;

  public static final int color_dddddd_37373d = 0x7f06031b;

  public static final int color_dddddd_37373d_night = 0x7f06031c;

  public static final int color_dddddd_3d3d42 = 0x7f06031d;

  public static final int color_dddddd_3d3d42_night = 0x7f06031e;

  /**
   * This is a separate constant from color_dddddd, with a value of 0x7f06031f against 0x7f060314.
   */
  public static final int color_dddddd_dddddd = 0x7f06031f;

  public static final int color_dddddd_dddddd_night = 0x7f060320;

  public static final int color_dddddd_night = 0x7f060321;

  /**
   * The _transparent suffix sorts after every hex suffix that starts with a digit, since 't'
   * (0x74) is above '0' through '9'. It therefore closes the color_dddddd group, followed by its
   * own _night entry one higher.
   */
  public static final int color_dddddd_transparent = 0x7f060322;

  public static final int color_dddddd_transparent_night = 0x7f060323;

  public static final int color_divider_level1;

  public static final int color_divider_level2;

  /**
   * This _night value is fixed at 0x7f060326 independently of the entry above it. Code reading
   * this constant does not depend on how color_divider_level2 is set.
   */
  public static final int color_divider_level2_night = 0x7f060326;

  public static final int color_e4faff = 0x7f060327;

  public static final int color_e5e5e5 = 0x7f060328;

  public static final int color_e5e5e5_121214 = 0x7f060329;

  public static final int color_e5e5e5_121214_night = 0x7f06032a;

  public static final int color_e5e5e5_1b1b1e = 0x7f06032b;

  public static final int color_e5e5e5_1b1b1e_night = 0x7f06032c;

  public static final int color_e5e5e5_212125 = 0x7f06032d;

  public static final int color_e5e5e5_212125_night = 0x7f06032e;

  public static final int color_e5e5e5_27272c = 0x7f06032f;

  public static final int color_e5e5e5_27272c_night = 0x7f060330;

  public static final int color_e5e5e5_36363c = 0x7f060331;

  public static final int color_e5e5e5_36363c_night = 0x7f060332;

  public static final int color_e5e5e5_3d3d42 = 0x7f060333;

  public static final int color_e5e5e5_3d3d42_night = 0x7f060334;

  public static final int color_e5e5e5_night = 0x7f060335;

  public static final int color_e6e6e6_3d3d42 = 0x7f060336;

  public static final int color_e6e6e6_3d3d42_night = 0x7f060337;

  public static final int color_e93030_fd4332 = 0x7f060338;

  public static final int color_e93030_fd4332_night = 0x7f060339;

  public static final int color_e9533e = 0x7f06033a;

  public static final int color_eaeaeb = 0x7f06033b;

  public static final int color_eaeaeb_night = 0x7f06033c;

  public static final int color_eb0a34 = 0x7f06033d;

  /**
   * The color_eb0a34 group follows the same pattern: the plain name first, then each suffixed pair
   * with its _night value one higher. For example, color_eb0a34_c61727 is 0x7f06033e and its
   * _night is 0x7f06033f.
   */
  public static final int color_eb0a34_c61727 = 0x7f06033e;

  public static final int color_eb0a34_c61727_night = 0x7f06033f;

  public static final int color_eb0a34_ff220b = 0x7f060340;

  public static final int color_eb0a34_ff220b_night = 0x7f060341;

  public static final int color_ebebeb = 0x7f060342;

  public static final int color_ebebeb_1b1b1e = 0x7f060343;

  public static final int color_ebebeb_1b1b1e_night = 0x7f060344;

  public static final int color_ebebeb_242428 = 0x7f060345;

  public static final int color_ebebeb_242428_night = 0x7f060346;

  /**
   * This is the highest value in the class. Any name that sorts after this one would also need a
   * larger number to keep the ascending order.
   */
  public static final int color_ebebeb_night = 0x7f060347;
}
