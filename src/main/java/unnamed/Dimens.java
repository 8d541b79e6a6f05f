/*
 * Defines a fixed table of 714 named int constants and nothing else: every member is a public
 * static final field with a literal initializer, there are no methods, and nothing changes at run
 * time, so there is no shared state and no call order. Each initializer is a constant expression,
 * so every field is a compile-time constant that Java copies into referencing code when that code
 * is compiled. The values rise strictly as the names go in string order, and no two are equal, so
 * each value maps back to exactly one name. Digits in a name never match the value it holds, so
 * callers should use the name and not do arithmetic on it.
 */
package unnamed;

/**
 * The class is final, so it cannot be subclassed, and it has no instance fields; callers read it
 * only as a namespace, as in Dimens.dp_10. Because the fields are constant variables, changing a
 * value here reaches only classes compiled afterward, and a class compiled earlier keeps the old
 * number. Since all values are distinct, these names can serve as case labels in one switch;
 * giving two fields the same value would make such a switch fail to compile with a duplicate
 * label.
 */
public final class Dimens {
    /**
     * The abc_ group runs from 2131165188 here to 2131165268 at
     * abc_text_size_title_material_toolbar, 75 fields in string order of their names. Its values
     * step by one except at two gaps of three further down, so counting fields from this first one
     * predicts a value only up to the first gap.
     */
    public static final int abc_action_bar_content_inset_material = 2131165188;
    public static final int abc_action_bar_content_inset_with_nav = 2131165189;
    public static final int abc_action_bar_default_height_material = 2131165190;
    public static final int abc_action_bar_default_padding_end_material = 2131165191;
    public static final int abc_action_bar_default_padding_start_material = 2131165192;
    public static final int abc_action_bar_elevation_material = 2131165193;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165194;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165195;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165196;
    public static final int abc_action_bar_stacked_max_height = 2131165197;
    public static final int abc_action_bar_stacked_tab_max_width = 2131165198;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165199;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165200;
    public static final int abc_action_button_min_height_material = 2131165201;
    public static final int abc_action_button_min_width_material = 2131165202;
    public static final int abc_action_button_min_width_overflow_material = 2131165203;
    public static final int abc_alert_dialog_button_bar_height = 2131165204;
    public static final int abc_alert_dialog_button_dimen = 2131165205;
    public static final int abc_button_inset_horizontal_material = 2131165206;
    public static final int abc_button_inset_vertical_material = 2131165207;
    public static final int abc_button_padding_horizontal_material = 2131165208;
    public static final int abc_button_padding_vertical_material = 2131165209;
    public static final int abc_cascading_menus_min_smallest_width = 2131165210;
    /**
     * The capital letters in abc_config_prefDialogWidth do not affect its place: "abc_conf"
     * already sorts before "abc_cont" at the letter after "con", so it takes 2131165211, just
     * before abc_control_corner_material at 2131165212.
     */
    public static final int abc_config_prefDialogWidth = 2131165211;
    public static final int abc_control_corner_material = 2131165212;
    public static final int abc_control_inset_material = 2131165213;
    public static final int abc_control_padding_material = 2131165214;
    public static final int abc_dialog_corner_radius_material = 2131165215;
    public static final int abc_dialog_fixed_height_major = 2131165216;
    public static final int abc_dialog_fixed_height_minor = 2131165217;
    public static final int abc_dialog_fixed_width_major = 2131165218;
    public static final int abc_dialog_fixed_width_minor = 2131165219;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165220;
    public static final int abc_dialog_list_padding_top_no_title = 2131165221;
    public static final int abc_dialog_min_width_major = 2131165222;
    public static final int abc_dialog_min_width_minor = 2131165223;
    public static final int abc_dialog_padding_material = 2131165224;
    public static final int abc_dialog_padding_top_material = 2131165225;
    public static final int abc_dialog_title_divider_material = 2131165226;
    /**
     * abc_disabled_alpha_material_dark and abc_disabled_alpha_material_light differ only in their
     * last word and take the adjacent values 2131165227 and 2131165228, because "dark" sorts
     * before "light"; the same dark-then-light adjacency recurs in the disabled_, highlight_ and
     * hint_ fields below.
     */
    public static final int abc_disabled_alpha_material_dark = 2131165227;
    public static final int abc_disabled_alpha_material_light = 2131165228;
    public static final int abc_dropdownitem_icon_width = 2131165229;
    public static final int abc_dropdownitem_text_padding_left = 2131165230;
    public static final int abc_dropdownitem_text_padding_right = 2131165231;
    public static final int abc_edit_text_inset_bottom_material = 2131165232;
    public static final int abc_edit_text_inset_horizontal_material = 2131165233;
    public static final int abc_edit_text_inset_top_material = 2131165234;
    /**
     * abc_floating_window_z ends the first unbroken run: 48 fields on 48 consecutive values from
     * 2131165188 to 2131165235, none skipped.
     */
    public static final int abc_floating_window_z = 2131165235;
    /**
     * The value jumps from 2131165235 to 2131165239, so 2131165236 through 2131165238 belong to no
     * field in this class; a new field whose name sorts between abc_floating_window_z and
     * abc_list_item_padding_horizontal_material keeps the ascending order only with one of those
     * three values.
     */
    public static final int abc_list_item_padding_horizontal_material = 2131165239;
    public static final int abc_panel_menu_list_width = 2131165240;
    public static final int abc_progress_bar_height_material = 2131165241;
    public static final int abc_search_view_preferred_height = 2131165242;
    public static final int abc_search_view_preferred_width = 2131165243;
    public static final int abc_seekbar_track_background_height_material = 2131165244;
    public static final int abc_seekbar_track_progress_height_material = 2131165245;
    public static final int abc_select_dialog_padding_start_material = 2131165246;
    /**
     * A second gap of three: 2131165247 through 2131165249 are skipped between
     * abc_select_dialog_padding_start_material and abc_switch_padding, and from here the abc_
     * fields run without a gap to 2131165268.
     */
    public static final int abc_switch_padding = 2131165250;
    /**
     * The abc_text_size_ fields sort by the words after the prefix and not by any size, so body_1
     * (2131165251) comes before display_4 (2131165258). A name that another name extends sorts
     * first, as title_material (2131165267) does before title_material_toolbar (2131165268).
     */
    public static final int abc_text_size_body_1_material = 2131165251;
    public static final int abc_text_size_body_2_material = 2131165252;
    public static final int abc_text_size_button_material = 2131165253;
    public static final int abc_text_size_caption_material = 2131165254;
    public static final int abc_text_size_display_1_material = 2131165255;
    public static final int abc_text_size_display_2_material = 2131165256;
    public static final int abc_text_size_display_3_material = 2131165257;
    public static final int abc_text_size_display_4_material = 2131165258;
    public static final int abc_text_size_headline_material = 2131165259;
    public static final int abc_text_size_large_material = 2131165260;
    public static final int abc_text_size_medium_material = 2131165261;
    public static final int abc_text_size_menu_header_material = 2131165262;
    public static final int abc_text_size_menu_material = 2131165263;
    public static final int abc_text_size_small_material = 2131165264;
    public static final int abc_text_size_subhead_material = 2131165265;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165266;
    public static final int abc_text_size_title_material = 2131165267;
    public static final int abc_text_size_title_material_toolbar = 2131165268;
    /**
     * The compat_ group is seven consecutive values, 2131165448 to 2131165454. The gap after
     * 2131165268, where the abc_ group ended, leaves 179 values that no field here uses.
     */
    public static final int compat_button_inset_horizontal_material = 2131165448;
    public static final int compat_button_inset_vertical_material = 2131165449;
    public static final int compat_button_padding_horizontal_material = 2131165450;
    public static final int compat_button_padding_vertical_material = 2131165451;
    public static final int compat_control_corner_material = 2131165452;
    /**
     * max_height comes before max_width because "h" sorts before "w", giving 2131165453 and
     * 2131165454; notification_large_icon_height and notification_large_icon_width further down
     * follow the same order.
     */
    public static final int compat_notification_large_icon_max_height = 2131165453;
    public static final int compat_notification_large_icon_max_width = 2131165454;
    /**
     * These two repeat the abc_disabled_alpha pair's names without the abc_ prefix but hold
     * different values, 2131165736 and 2131165737 against 2131165227 and 2131165228, so one pair
     * cannot stand in for the other where the int is compared.
     */
    public static final int disabled_alpha_material_dark = 2131165736;
    public static final int disabled_alpha_material_light = 2131165737;
    /**
     * The dp_ group holds 500 fields, dp_1 through dp_500, spread over the 502 values from
     * 2131165761 to 2131166262, with two of them unused. Because the order is by name as a string,
     * the numeric suffix and the value do not rise together.
     */
    public static final int dp_1 = 2131165761;
    /**
     * The first unused value falls here: dp_1 is 2131165761 but dp_10 is 2131165763, so 2131165762
     * belongs to no field. Adding one to dp_1 gives an unused number, and adding two gives dp_10,
     * not dp_3.
     */
    public static final int dp_10 = 2131165763;
    /**
     * String order puts dp_100 right after dp_10, so dp_100 is 2131165764 and dp_101 through
     * dp_109 follow at 2131165765 to 2131165773, before dp_11 appears.
     */
    public static final int dp_100 = 2131165764;
    public static final int dp_101 = 2131165765;
    public static final int dp_102 = 2131165766;
    public static final int dp_103 = 2131165767;
    public static final int dp_104 = 2131165768;
    public static final int dp_105 = 2131165769;
    public static final int dp_106 = 2131165770;
    public static final int dp_107 = 2131165771;
    public static final int dp_108 = 2131165772;
    public static final int dp_109 = 2131165773;
    /**
     * dp_11 at 2131165774 follows dp_109 at 2131165773. From here each two-digit name is followed
     * by the ten three-digit names that extend it, so dp_11 and dp_110 through dp_119 fill the
     * eleven consecutive values 2131165774 to 2131165784.
     */
    public static final int dp_11 = 2131165774;
    public static final int dp_110 = 2131165775;
    public static final int dp_111 = 2131165776;
    public static final int dp_112 = 2131165777;
    public static final int dp_113 = 2131165778;
    public static final int dp_114 = 2131165779;
    public static final int dp_115 = 2131165780;
    public static final int dp_116 = 2131165781;
    public static final int dp_117 = 2131165782;
    public static final int dp_118 = 2131165783;
    public static final int dp_119 = 2131165784;
    public static final int dp_12 = 2131165785;
    public static final int dp_120 = 2131165786;
    public static final int dp_121 = 2131165787;
    public static final int dp_122 = 2131165788;
    public static final int dp_123 = 2131165789;
    public static final int dp_124 = 2131165790;
    public static final int dp_125 = 2131165791;
    public static final int dp_126 = 2131165792;
    public static final int dp_127 = 2131165793;
    public static final int dp_128 = 2131165794;
    public static final int dp_129 = 2131165795;
    public static final int dp_13 = 2131165796;
    public static final int dp_130 = 2131165797;
    public static final int dp_131 = 2131165798;
    public static final int dp_132 = 2131165799;
    public static final int dp_133 = 2131165800;
    public static final int dp_134 = 2131165801;
    public static final int dp_135 = 2131165802;
    public static final int dp_136 = 2131165803;
    public static final int dp_137 = 2131165804;
    public static final int dp_138 = 2131165805;
    public static final int dp_139 = 2131165806;
    public static final int dp_14 = 2131165807;
    public static final int dp_140 = 2131165808;
    public static final int dp_141 = 2131165809;
    public static final int dp_142 = 2131165810;
    public static final int dp_143 = 2131165811;
    public static final int dp_144 = 2131165812;
    public static final int dp_145 = 2131165813;
    public static final int dp_146 = 2131165814;
    public static final int dp_147 = 2131165815;
    public static final int dp_148 = 2131165816;
    public static final int dp_149 = 2131165817;
    public static final int dp_15 = 2131165818;
    public static final int dp_150 = 2131165819;
    public static final int dp_151 = 2131165820;
    public static final int dp_152 = 2131165821;
    public static final int dp_153 = 2131165822;
    public static final int dp_154 = 2131165823;
    public static final int dp_155 = 2131165824;
    public static final int dp_156 = 2131165825;
    public static final int dp_157 = 2131165826;
    public static final int dp_158 = 2131165827;
    public static final int dp_159 = 2131165828;
    public static final int dp_16 = 2131165829;
    public static final int dp_160 = 2131165830;
    public static final int dp_161 = 2131165831;
    public static final int dp_162 = 2131165832;
    public static final int dp_163 = 2131165833;
    public static final int dp_164 = 2131165834;
    public static final int dp_165 = 2131165835;
    public static final int dp_166 = 2131165836;
    public static final int dp_167 = 2131165837;
    public static final int dp_168 = 2131165838;
    public static final int dp_169 = 2131165839;
    public static final int dp_17 = 2131165840;
    public static final int dp_170 = 2131165841;
    public static final int dp_171 = 2131165842;
    public static final int dp_172 = 2131165843;
    public static final int dp_173 = 2131165844;
    public static final int dp_174 = 2131165845;
    public static final int dp_175 = 2131165846;
    public static final int dp_176 = 2131165847;
    public static final int dp_177 = 2131165848;
    public static final int dp_178 = 2131165849;
    public static final int dp_179 = 2131165850;
    public static final int dp_18 = 2131165851;
    public static final int dp_180 = 2131165852;
    public static final int dp_181 = 2131165853;
    public static final int dp_182 = 2131165854;
    public static final int dp_183 = 2131165855;
    public static final int dp_184 = 2131165856;
    public static final int dp_185 = 2131165857;
    public static final int dp_186 = 2131165858;
    public static final int dp_187 = 2131165859;
    public static final int dp_188 = 2131165860;
    public static final int dp_189 = 2131165861;
    public static final int dp_19 = 2131165862;
    public static final int dp_190 = 2131165863;
    public static final int dp_191 = 2131165864;
    public static final int dp_192 = 2131165865;
    public static final int dp_193 = 2131165866;
    public static final int dp_194 = 2131165867;
    public static final int dp_195 = 2131165868;
    public static final int dp_196 = 2131165869;
    public static final int dp_197 = 2131165870;
    public static final int dp_198 = 2131165871;
    public static final int dp_199 = 2131165872;
    /**
     * dp_2 is 2131165873, one more than dp_199 at 2131165872, so it is larger than all of dp_100
     * through dp_199. Comparing two of these values says nothing about which suffix number is
     * bigger.
     */
    public static final int dp_2 = 2131165873;
    public static final int dp_20 = 2131165874;
    public static final int dp_200 = 2131165875;
    public static final int dp_201 = 2131165876;
    public static final int dp_202 = 2131165877;
    public static final int dp_203 = 2131165878;
    public static final int dp_204 = 2131165879;
    public static final int dp_205 = 2131165880;
    public static final int dp_206 = 2131165881;
    public static final int dp_207 = 2131165882;
    public static final int dp_208 = 2131165883;
    public static final int dp_209 = 2131165884;
    public static final int dp_21 = 2131165885;
    public static final int dp_210 = 2131165886;
    public static final int dp_211 = 2131165887;
    public static final int dp_212 = 2131165888;
    public static final int dp_213 = 2131165889;
    public static final int dp_214 = 2131165890;
    public static final int dp_215 = 2131165891;
    public static final int dp_216 = 2131165892;
    public static final int dp_217 = 2131165893;
    public static final int dp_218 = 2131165894;
    public static final int dp_219 = 2131165895;
    public static final int dp_22 = 2131165896;
    public static final int dp_220 = 2131165897;
    public static final int dp_221 = 2131165898;
    public static final int dp_222 = 2131165899;
    public static final int dp_223 = 2131165900;
    public static final int dp_224 = 2131165901;
    public static final int dp_225 = 2131165902;
    public static final int dp_226 = 2131165903;
    public static final int dp_227 = 2131165904;
    public static final int dp_228 = 2131165905;
    public static final int dp_229 = 2131165906;
    public static final int dp_23 = 2131165907;
    public static final int dp_230 = 2131165908;
    public static final int dp_231 = 2131165909;
    public static final int dp_232 = 2131165910;
    public static final int dp_233 = 2131165911;
    public static final int dp_234 = 2131165912;
    public static final int dp_235 = 2131165913;
    public static final int dp_236 = 2131165914;
    public static final int dp_237 = 2131165915;
    public static final int dp_238 = 2131165916;
    public static final int dp_239 = 2131165917;
    public static final int dp_24 = 2131165918;
    public static final int dp_240 = 2131165919;
    public static final int dp_241 = 2131165920;
    public static final int dp_242 = 2131165921;
    public static final int dp_243 = 2131165922;
    public static final int dp_244 = 2131165923;
    public static final int dp_245 = 2131165924;
    public static final int dp_246 = 2131165925;
    public static final int dp_247 = 2131165926;
    public static final int dp_248 = 2131165927;
    public static final int dp_249 = 2131165928;
    public static final int dp_25 = 2131165929;
    public static final int dp_250 = 2131165930;
    public static final int dp_251 = 2131165931;
    public static final int dp_252 = 2131165932;
    public static final int dp_253 = 2131165933;
    public static final int dp_254 = 2131165934;
    public static final int dp_255 = 2131165935;
    public static final int dp_256 = 2131165936;
    public static final int dp_257 = 2131165937;
    public static final int dp_258 = 2131165938;
    public static final int dp_259 = 2131165939;
    public static final int dp_26 = 2131165940;
    public static final int dp_260 = 2131165941;
    public static final int dp_261 = 2131165942;
    public static final int dp_262 = 2131165943;
    public static final int dp_263 = 2131165944;
    public static final int dp_264 = 2131165945;
    public static final int dp_265 = 2131165946;
    public static final int dp_266 = 2131165947;
    public static final int dp_267 = 2131165948;
    public static final int dp_268 = 2131165949;
    public static final int dp_269 = 2131165950;
    public static final int dp_27 = 2131165951;
    public static final int dp_270 = 2131165952;
    public static final int dp_271 = 2131165953;
    public static final int dp_272 = 2131165954;
    public static final int dp_273 = 2131165955;
    public static final int dp_274 = 2131165956;
    public static final int dp_275 = 2131165957;
    public static final int dp_276 = 2131165958;
    public static final int dp_277 = 2131165959;
    public static final int dp_278 = 2131165960;
    public static final int dp_279 = 2131165961;
    public static final int dp_28 = 2131165962;
    public static final int dp_280 = 2131165963;
    public static final int dp_281 = 2131165964;
    public static final int dp_282 = 2131165965;
    public static final int dp_283 = 2131165966;
    public static final int dp_284 = 2131165967;
    public static final int dp_285 = 2131165968;
    public static final int dp_286 = 2131165969;
    public static final int dp_287 = 2131165970;
    public static final int dp_288 = 2131165971;
    public static final int dp_289 = 2131165972;
    public static final int dp_29 = 2131165973;
    public static final int dp_290 = 2131165974;
    public static final int dp_291 = 2131165975;
    public static final int dp_292 = 2131165976;
    public static final int dp_293 = 2131165977;
    public static final int dp_294 = 2131165978;
    public static final int dp_295 = 2131165979;
    public static final int dp_296 = 2131165980;
    public static final int dp_297 = 2131165981;
    public static final int dp_298 = 2131165982;
    public static final int dp_299 = 2131165983;
    /**
     * dp_3 at 2131165984 starts the run for leading digit 3 with no gap after dp_299 at
     * 2131165983. It repeats the pattern of a one-digit name, then its two-digit extension, then
     * ten three-digit names for each two-digit name.
     */
    public static final int dp_3 = 2131165984;
    public static final int dp_30 = 2131165985;
    public static final int dp_300 = 2131165986;
    public static final int dp_301 = 2131165987;
    public static final int dp_302 = 2131165988;
    public static final int dp_303 = 2131165989;
    public static final int dp_304 = 2131165990;
    public static final int dp_305 = 2131165991;
    public static final int dp_306 = 2131165992;
    public static final int dp_307 = 2131165993;
    public static final int dp_308 = 2131165994;
    public static final int dp_309 = 2131165995;
    public static final int dp_31 = 2131165996;
    public static final int dp_310 = 2131165997;
    public static final int dp_311 = 2131165998;
    public static final int dp_312 = 2131165999;
    public static final int dp_313 = 2131166000;
    public static final int dp_314 = 2131166001;
    public static final int dp_315 = 2131166002;
    public static final int dp_316 = 2131166003;
    public static final int dp_317 = 2131166004;
    public static final int dp_318 = 2131166005;
    public static final int dp_319 = 2131166006;
    public static final int dp_32 = 2131166007;
    public static final int dp_320 = 2131166008;
    public static final int dp_321 = 2131166009;
    public static final int dp_322 = 2131166010;
    public static final int dp_323 = 2131166011;
    public static final int dp_324 = 2131166012;
    public static final int dp_325 = 2131166013;
    public static final int dp_326 = 2131166014;
    public static final int dp_327 = 2131166015;
    public static final int dp_328 = 2131166016;
    public static final int dp_329 = 2131166017;
    public static final int dp_33 = 2131166018;
    public static final int dp_330 = 2131166019;
    public static final int dp_331 = 2131166020;
    public static final int dp_332 = 2131166021;
    public static final int dp_333 = 2131166022;
    public static final int dp_334 = 2131166023;
    public static final int dp_335 = 2131166024;
    public static final int dp_336 = 2131166025;
    public static final int dp_337 = 2131166026;
    public static final int dp_338 = 2131166027;
    public static final int dp_339 = 2131166028;
    public static final int dp_34 = 2131166029;
    public static final int dp_340 = 2131166030;
    public static final int dp_341 = 2131166031;
    public static final int dp_342 = 2131166032;
    public static final int dp_343 = 2131166033;
    public static final int dp_344 = 2131166034;
    public static final int dp_345 = 2131166035;
    public static final int dp_346 = 2131166036;
    public static final int dp_347 = 2131166037;
    public static final int dp_348 = 2131166038;
    public static final int dp_349 = 2131166039;
    public static final int dp_35 = 2131166040;
    public static final int dp_350 = 2131166041;
    public static final int dp_351 = 2131166042;
    public static final int dp_352 = 2131166043;
    public static final int dp_353 = 2131166044;
    public static final int dp_354 = 2131166045;
    public static final int dp_355 = 2131166046;
    public static final int dp_356 = 2131166047;
    public static final int dp_357 = 2131166048;
    public static final int dp_358 = 2131166049;
    public static final int dp_359 = 2131166050;
    public static final int dp_36 = 2131166051;
    public static final int dp_360 = 2131166052;
    public static final int dp_361 = 2131166053;
    public static final int dp_362 = 2131166054;
    public static final int dp_363 = 2131166055;
    public static final int dp_364 = 2131166056;
    public static final int dp_365 = 2131166057;
    public static final int dp_366 = 2131166058;
    public static final int dp_367 = 2131166059;
    public static final int dp_368 = 2131166060;
    public static final int dp_369 = 2131166061;
    public static final int dp_37 = 2131166062;
    public static final int dp_370 = 2131166063;
    public static final int dp_371 = 2131166064;
    public static final int dp_372 = 2131166065;
    public static final int dp_373 = 2131166066;
    public static final int dp_374 = 2131166067;
    public static final int dp_375 = 2131166068;
    public static final int dp_376 = 2131166069;
    public static final int dp_377 = 2131166070;
    public static final int dp_378 = 2131166071;
    public static final int dp_379 = 2131166072;
    public static final int dp_38 = 2131166073;
    public static final int dp_380 = 2131166074;
    public static final int dp_381 = 2131166075;
    public static final int dp_382 = 2131166076;
    public static final int dp_383 = 2131166077;
    public static final int dp_384 = 2131166078;
    public static final int dp_385 = 2131166079;
    public static final int dp_386 = 2131166080;
    public static final int dp_387 = 2131166081;
    public static final int dp_388 = 2131166082;
    public static final int dp_389 = 2131166083;
    public static final int dp_39 = 2131166084;
    public static final int dp_390 = 2131166085;
    public static final int dp_391 = 2131166086;
    public static final int dp_392 = 2131166087;
    public static final int dp_393 = 2131166088;
    public static final int dp_394 = 2131166089;
    public static final int dp_395 = 2131166090;
    public static final int dp_396 = 2131166091;
    public static final int dp_397 = 2131166092;
    public static final int dp_398 = 2131166093;
    public static final int dp_399 = 2131166094;
    /**
     * dp_4 is 2131166095, exactly 111 past dp_3 at 2131165984, because each leading digit from 1
     * to 4 covers one one-digit name, ten two-digit names and a hundred three-digit names.
     */
    public static final int dp_4 = 2131166095;
    public static final int dp_40 = 2131166096;
    public static final int dp_400 = 2131166097;
    public static final int dp_401 = 2131166098;
    public static final int dp_402 = 2131166099;
    public static final int dp_403 = 2131166100;
    public static final int dp_404 = 2131166101;
    public static final int dp_405 = 2131166102;
    public static final int dp_406 = 2131166103;
    public static final int dp_407 = 2131166104;
    public static final int dp_408 = 2131166105;
    public static final int dp_409 = 2131166106;
    public static final int dp_41 = 2131166107;
    public static final int dp_410 = 2131166108;
    public static final int dp_411 = 2131166109;
    public static final int dp_412 = 2131166110;
    public static final int dp_413 = 2131166111;
    public static final int dp_414 = 2131166112;
    public static final int dp_415 = 2131166113;
    public static final int dp_416 = 2131166114;
    public static final int dp_417 = 2131166115;
    public static final int dp_418 = 2131166116;
    public static final int dp_419 = 2131166117;
    public static final int dp_42 = 2131166118;
    public static final int dp_420 = 2131166119;
    public static final int dp_421 = 2131166120;
    public static final int dp_422 = 2131166121;
    public static final int dp_423 = 2131166122;
    public static final int dp_424 = 2131166123;
    public static final int dp_425 = 2131166124;
    public static final int dp_426 = 2131166125;
    public static final int dp_427 = 2131166126;
    public static final int dp_428 = 2131166127;
    public static final int dp_429 = 2131166128;
    public static final int dp_43 = 2131166129;
    public static final int dp_430 = 2131166130;
    public static final int dp_431 = 2131166131;
    public static final int dp_432 = 2131166132;
    public static final int dp_433 = 2131166133;
    public static final int dp_434 = 2131166134;
    public static final int dp_435 = 2131166135;
    public static final int dp_436 = 2131166136;
    public static final int dp_437 = 2131166137;
    public static final int dp_438 = 2131166138;
    public static final int dp_439 = 2131166139;
    public static final int dp_44 = 2131166140;
    public static final int dp_440 = 2131166141;
    public static final int dp_441 = 2131166142;
    public static final int dp_442 = 2131166143;
    public static final int dp_443 = 2131166144;
    public static final int dp_444 = 2131166145;
    public static final int dp_445 = 2131166146;
    public static final int dp_446 = 2131166147;
    public static final int dp_447 = 2131166148;
    public static final int dp_448 = 2131166149;
    public static final int dp_449 = 2131166150;
    public static final int dp_45 = 2131166151;
    public static final int dp_450 = 2131166152;
    public static final int dp_451 = 2131166153;
    public static final int dp_452 = 2131166154;
    public static final int dp_453 = 2131166155;
    public static final int dp_454 = 2131166156;
    public static final int dp_455 = 2131166157;
    public static final int dp_456 = 2131166158;
    public static final int dp_457 = 2131166159;
    public static final int dp_458 = 2131166160;
    public static final int dp_459 = 2131166161;
    public static final int dp_46 = 2131166162;
    public static final int dp_460 = 2131166163;
    public static final int dp_461 = 2131166164;
    public static final int dp_462 = 2131166165;
    public static final int dp_463 = 2131166166;
    public static final int dp_464 = 2131166167;
    public static final int dp_465 = 2131166168;
    public static final int dp_466 = 2131166169;
    public static final int dp_467 = 2131166170;
    public static final int dp_468 = 2131166171;
    public static final int dp_469 = 2131166172;
    public static final int dp_47 = 2131166173;
    public static final int dp_470 = 2131166174;
    public static final int dp_471 = 2131166175;
    public static final int dp_472 = 2131166176;
    public static final int dp_473 = 2131166177;
    public static final int dp_474 = 2131166178;
    public static final int dp_475 = 2131166179;
    public static final int dp_476 = 2131166180;
    public static final int dp_477 = 2131166181;
    public static final int dp_478 = 2131166182;
    public static final int dp_479 = 2131166183;
    public static final int dp_48 = 2131166184;
    public static final int dp_480 = 2131166185;
    public static final int dp_481 = 2131166186;
    public static final int dp_482 = 2131166187;
    public static final int dp_483 = 2131166188;
    public static final int dp_484 = 2131166189;
    public static final int dp_485 = 2131166190;
    public static final int dp_486 = 2131166191;
    public static final int dp_487 = 2131166192;
    public static final int dp_488 = 2131166193;
    public static final int dp_489 = 2131166194;
    public static final int dp_49 = 2131166195;
    public static final int dp_490 = 2131166196;
    public static final int dp_491 = 2131166197;
    public static final int dp_492 = 2131166198;
    public static final int dp_493 = 2131166199;
    public static final int dp_494 = 2131166200;
    public static final int dp_495 = 2131166201;
    public static final int dp_496 = 2131166202;
    public static final int dp_497 = 2131166203;
    public static final int dp_498 = 2131166204;
    public static final int dp_499 = 2131166205;
    /**
     * dp_5 (2131166206), dp_50 (2131166207) and dp_500 (2131166208) sit together. dp_500 is the
     * only three-digit name that starts with 5, because the group stops there, so dp_51 follows it
     * directly at 2131166209.
     */
    public static final int dp_5 = 2131166206;
    public static final int dp_50 = 2131166207;
    public static final int dp_500 = 2131166208;
    public static final int dp_51 = 2131166209;
    /**
     * The second unused value in the dp_ group: dp_51 is 2131166209 and dp_52 is 2131166211, so
     * 2131166210 belongs to no field. From dp_52 on, the values step by one again through dp_99.
     */
    public static final int dp_52 = 2131166211;
    public static final int dp_53 = 2131166212;
    public static final int dp_54 = 2131166213;
    public static final int dp_55 = 2131166214;
    public static final int dp_56 = 2131166215;
    public static final int dp_57 = 2131166216;
    public static final int dp_58 = 2131166217;
    public static final int dp_59 = 2131166218;
    /**
     * From dp_6 on, each leading digit has only one- and two-digit names, so each run is eleven
     * values long: dp_6 at 2131166219, then dp_60 through dp_69 at 2131166220 to 2131166229.
     */
    public static final int dp_6 = 2131166219;
    public static final int dp_60 = 2131166220;
    public static final int dp_61 = 2131166221;
    public static final int dp_62 = 2131166222;
    public static final int dp_63 = 2131166223;
    public static final int dp_64 = 2131166224;
    public static final int dp_65 = 2131166225;
    public static final int dp_66 = 2131166226;
    public static final int dp_67 = 2131166227;
    public static final int dp_68 = 2131166228;
    public static final int dp_69 = 2131166229;
    public static final int dp_7 = 2131166230;
    public static final int dp_70 = 2131166231;
    public static final int dp_71 = 2131166232;
    public static final int dp_72 = 2131166233;
    public static final int dp_73 = 2131166234;
    public static final int dp_74 = 2131166235;
    public static final int dp_75 = 2131166236;
    public static final int dp_76 = 2131166237;
    public static final int dp_77 = 2131166238;
    public static final int dp_78 = 2131166239;
    public static final int dp_79 = 2131166240;
    public static final int dp_8 = 2131166241;
    public static final int dp_80 = 2131166242;
    public static final int dp_81 = 2131166243;
    public static final int dp_82 = 2131166244;
    public static final int dp_83 = 2131166245;
    public static final int dp_84 = 2131166246;
    public static final int dp_85 = 2131166247;
    public static final int dp_86 = 2131166248;
    public static final int dp_87 = 2131166249;
    public static final int dp_88 = 2131166250;
    public static final int dp_89 = 2131166251;
    public static final int dp_9 = 2131166252;
    public static final int dp_90 = 2131166253;
    public static final int dp_91 = 2131166254;
    public static final int dp_92 = 2131166255;
    public static final int dp_93 = 2131166256;
    public static final int dp_94 = 2131166257;
    public static final int dp_95 = 2131166258;
    public static final int dp_96 = 2131166259;
    public static final int dp_97 = 2131166260;
    public static final int dp_98 = 2131166261;
    /**
     * dp_99 at 2131166262 holds the largest dp_ value even though dp_500 has the largest suffix;
     * the top of the group by value is here, not at dp_500 (2131166208).
     */
    public static final int dp_99 = 2131166262;
    /**
     * The font_sp_ group is 100 fields, font_sp_1 to font_sp_100, on the 100 consecutive values
     * 2131166618 to 2131166717 with none skipped. It begins 355 unused values after dp_99 and
     * keeps the same string ordering as the dp_ fields.
     */
    public static final int font_sp_1 = 2131166618;
    public static final int font_sp_10 = 2131166619;
    /**
     * font_sp_100 is the only three-digit name in this group, so it sits at 2131166620, between
     * font_sp_10 and font_sp_11. Each later leading digit d then covers eleven values: font_sp_d,
     * then font_sp_d0 through font_sp_d9.
     */
    public static final int font_sp_100 = 2131166620;
    public static final int font_sp_11 = 2131166621;
    public static final int font_sp_12 = 2131166622;
    public static final int font_sp_13 = 2131166623;
    public static final int font_sp_14 = 2131166624;
    public static final int font_sp_15 = 2131166625;
    public static final int font_sp_16 = 2131166626;
    public static final int font_sp_17 = 2131166627;
    public static final int font_sp_18 = 2131166628;
    public static final int font_sp_19 = 2131166629;
    /**
     * font_sp_2 at 2131166630 is exactly twelve more than font_sp_1 at 2131166618: the twelve
     * names font_sp_1, font_sp_10, font_sp_100 and font_sp_11 through font_sp_19 fill the values
     * before it.
     */
    public static final int font_sp_2 = 2131166630;
    public static final int font_sp_20 = 2131166631;
    public static final int font_sp_21 = 2131166632;
    public static final int font_sp_22 = 2131166633;
    public static final int font_sp_23 = 2131166634;
    public static final int font_sp_24 = 2131166635;
    public static final int font_sp_25 = 2131166636;
    public static final int font_sp_26 = 2131166637;
    public static final int font_sp_27 = 2131166638;
    public static final int font_sp_28 = 2131166639;
    public static final int font_sp_29 = 2131166640;
    public static final int font_sp_3 = 2131166641;
    public static final int font_sp_30 = 2131166642;
    public static final int font_sp_31 = 2131166643;
    public static final int font_sp_32 = 2131166644;
    public static final int font_sp_33 = 2131166645;
    public static final int font_sp_34 = 2131166646;
    public static final int font_sp_35 = 2131166647;
    public static final int font_sp_36 = 2131166648;
    public static final int font_sp_37 = 2131166649;
    public static final int font_sp_38 = 2131166650;
    public static final int font_sp_39 = 2131166651;
    public static final int font_sp_4 = 2131166652;
    public static final int font_sp_40 = 2131166653;
    public static final int font_sp_41 = 2131166654;
    public static final int font_sp_42 = 2131166655;
    public static final int font_sp_43 = 2131166656;
    public static final int font_sp_44 = 2131166657;
    public static final int font_sp_45 = 2131166658;
    public static final int font_sp_46 = 2131166659;
    public static final int font_sp_47 = 2131166660;
    public static final int font_sp_48 = 2131166661;
    public static final int font_sp_49 = 2131166662;
    public static final int font_sp_5 = 2131166663;
    public static final int font_sp_50 = 2131166664;
    public static final int font_sp_51 = 2131166665;
    public static final int font_sp_52 = 2131166666;
    public static final int font_sp_53 = 2131166667;
    public static final int font_sp_54 = 2131166668;
    public static final int font_sp_55 = 2131166669;
    public static final int font_sp_56 = 2131166670;
    public static final int font_sp_57 = 2131166671;
    public static final int font_sp_58 = 2131166672;
    public static final int font_sp_59 = 2131166673;
    public static final int font_sp_6 = 2131166674;
    public static final int font_sp_60 = 2131166675;
    public static final int font_sp_61 = 2131166676;
    public static final int font_sp_62 = 2131166677;
    public static final int font_sp_63 = 2131166678;
    public static final int font_sp_64 = 2131166679;
    public static final int font_sp_65 = 2131166680;
    public static final int font_sp_66 = 2131166681;
    public static final int font_sp_67 = 2131166682;
    public static final int font_sp_68 = 2131166683;
    public static final int font_sp_69 = 2131166684;
    public static final int font_sp_7 = 2131166685;
    public static final int font_sp_70 = 2131166686;
    public static final int font_sp_71 = 2131166687;
    public static final int font_sp_72 = 2131166688;
    public static final int font_sp_73 = 2131166689;
    public static final int font_sp_74 = 2131166690;
    public static final int font_sp_75 = 2131166691;
    public static final int font_sp_76 = 2131166692;
    public static final int font_sp_77 = 2131166693;
    public static final int font_sp_78 = 2131166694;
    public static final int font_sp_79 = 2131166695;
    public static final int font_sp_8 = 2131166696;
    public static final int font_sp_80 = 2131166697;
    public static final int font_sp_81 = 2131166698;
    public static final int font_sp_82 = 2131166699;
    public static final int font_sp_83 = 2131166700;
    public static final int font_sp_84 = 2131166701;
    public static final int font_sp_85 = 2131166702;
    public static final int font_sp_86 = 2131166703;
    public static final int font_sp_87 = 2131166704;
    public static final int font_sp_88 = 2131166705;
    public static final int font_sp_89 = 2131166706;
    /**
     * font_sp_9 at 2131166707 starts the last run, and font_sp_99 at 2131166717 holds the group's
     * largest value, while font_sp_100 sits near the group's start.
     */
    public static final int font_sp_9 = 2131166707;
    public static final int font_sp_90 = 2131166708;
    public static final int font_sp_91 = 2131166709;
    public static final int font_sp_92 = 2131166710;
    public static final int font_sp_93 = 2131166711;
    public static final int font_sp_94 = 2131166712;
    public static final int font_sp_95 = 2131166713;
    public static final int font_sp_96 = 2131166714;
    public static final int font_sp_97 = 2131166715;
    public static final int font_sp_98 = 2131166716;
    public static final int font_sp_99 = 2131166717;
    /**
     * The highlight_ and hint_ fields share one unbroken run of seven values, 2131166891 to
     * 2131166897. "highlight" sorts just before "hint", and no other name here falls between them;
     * within highlight_, "colored" sorts ahead of "dark" and "light".
     */
    public static final int highlight_alpha_material_colored = 2131166891;
    public static final int highlight_alpha_material_dark = 2131166892;
    public static final int highlight_alpha_material_light = 2131166893;
    public static final int hint_alpha_material_dark = 2131166894;
    public static final int hint_alpha_material_light = 2131166895;
    /**
     * hint_pressed_alpha_material_dark sorts after hint_alpha_material_light because "pressed"
     * follows "alpha". The two dark/light pairs therefore take 2131166894–2131166895 and
     * 2131166896–2131166897 and do not interleave.
     */
    public static final int hint_pressed_alpha_material_dark = 2131166896;
    public static final int hint_pressed_alpha_material_light = 2131166897;
    /**
     * The notification_ group is fifteen consecutive values, 2131167759 to 2131167773, and its
     * first value comes 861 unused values after hint_pressed_alpha_material_light.
     */
    public static final int notification_action_icon_size = 2131167759;
    public static final int notification_action_text_size = 2131167760;
    public static final int notification_big_circle_margin = 2131167761;
    public static final int notification_content_margin_start = 2131167762;
    public static final int notification_large_icon_height = 2131167763;
    public static final int notification_large_icon_width = 2131167764;
    public static final int notification_main_column_padding_top = 2131167765;
    public static final int notification_media_narrow_margin = 2131167766;
    public static final int notification_right_icon_size = 2131167767;
    public static final int notification_right_side_padding_top = 2131167768;
    public static final int notification_small_icon_background_padding = 2131167769;
    public static final int notification_small_icon_size_as_large = 2131167770;
    public static final int notification_subtext_size = 2131167771;
    /**
     * notification_top_pad (2131167772) comes before notification_top_pad_large_text (2131167773)
     * because it is a prefix of that name; this is the last notification_ value before the final
     * jump.
     */
    public static final int notification_top_pad = 2131167772;
    public static final int notification_top_pad_large_text = 2131167773;
    /**
     * The tooltip_ group holds the eight largest values in the class, 2131170325 to 2131170332,
     * with no gap; the jump from 2131167773 before it leaves 2551 values unused.
     */
    public static final int tooltip_corner_radius = 2131170325;
    public static final int tooltip_horizontal_padding = 2131170326;
    public static final int tooltip_margin = 2131170327;
    public static final int tooltip_precise_anchor_extra_offset = 2131170328;
    public static final int tooltip_precise_anchor_threshold = 2131170329;
    public static final int tooltip_vertical_padding = 2131170330;
    /**
     * tooltip_y_offset_non_touch comes before tooltip_y_offset_touch because "n" sorts before "t",
     * so they take 2131170331 and 2131170332.
     */
    public static final int tooltip_y_offset_non_touch = 2131170331;
    /**
     * tooltip_y_offset_touch at 2131170332 is the largest value here and still 16313315 below
     * Integer.MAX_VALUE (2147483647), so all 714 values are positive ints.
     */
    public static final int tooltip_y_offset_touch = 2131170332;
}
