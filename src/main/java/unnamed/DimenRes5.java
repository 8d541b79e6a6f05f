/*
 * Collects dimension resource ids of the com.ellevik.stockscreener package in one class; each int
 * is an id to resolve through Resources, not a size, and a renamed or removed resource stops this
 * class from compiling.
 */
package unnamed;

import com.ellevik.stockscreener.R;

/**
 * Each constant holds the R.dimen resource id of the same name.
 */
public final class DimenRes5 {
    /**
     * Names with an underscore inside the number, such as tg_def_360dp_of_0_5 and
     * tg_def_360dp_of_2_5, are resources of their own, apart from their whole-number neighbours.
     */
    public static final int tg_def_360dp_of_0_5 = R.dimen.tg_def_360dp_of_0_5;
    public static final int tg_def_360dp_of_1 = R.dimen.tg_def_360dp_of_1;
    public static final int tg_def_360dp_of_10 = R.dimen.tg_def_360dp_of_10;
    public static final int tg_def_360dp_of_12 = R.dimen.tg_def_360dp_of_12;
    public static final int tg_def_360dp_of_125 = R.dimen.tg_def_360dp_of_125;
    public static final int tg_def_360dp_of_140 = R.dimen.tg_def_360dp_of_140;
    public static final int tg_def_360dp_of_16 = R.dimen.tg_def_360dp_of_16;
    public static final int tg_def_360dp_of_17 = R.dimen.tg_def_360dp_of_17;
    public static final int tg_def_360dp_of_18 = R.dimen.tg_def_360dp_of_18;
    public static final int tg_def_360dp_of_2 = R.dimen.tg_def_360dp_of_2;
    public static final int tg_def_360dp_of_20 = R.dimen.tg_def_360dp_of_20;
    public static final int tg_def_360dp_of_218 = R.dimen.tg_def_360dp_of_218;
    /**
     * tg_def_360dp_of_280, tg_def_360dp_of_4, tg_def_360dp_of_6, tg_def_360dp_of_8, tg_font_14sp,
     * tg_font_16sp and tg_font_18sp also appear in DimenRes, where they hold the same ids.
     */
    public static final int tg_def_360dp_of_280 = R.dimen.tg_def_360dp_of_280;
    public static final int tg_def_360dp_of_2_5 = R.dimen.tg_def_360dp_of_2_5;
    public static final int tg_def_360dp_of_30 = R.dimen.tg_def_360dp_of_30;
    public static final int tg_def_360dp_of_34 = R.dimen.tg_def_360dp_of_34;
    public static final int tg_def_360dp_of_4 = R.dimen.tg_def_360dp_of_4;
    public static final int tg_def_360dp_of_50 = R.dimen.tg_def_360dp_of_50;
    public static final int tg_def_360dp_of_6 = R.dimen.tg_def_360dp_of_6;
    public static final int tg_def_360dp_of_60 = R.dimen.tg_def_360dp_of_60;
    public static final int tg_def_360dp_of_8 = R.dimen.tg_def_360dp_of_8;
    public static final int tg_def_360dp_of_88 = R.dimen.tg_def_360dp_of_88;
    public static final int tg_font_10sp = R.dimen.tg_font_10sp;
    public static final int tg_font_14sp = R.dimen.tg_font_14sp;
    /**
     * tg_font_15sp is also held by DimenIds, again as the same id.
     */
    public static final int tg_font_15sp = R.dimen.tg_font_15sp;
    public static final int tg_font_16sp = R.dimen.tg_font_16sp;
    public static final int tg_font_18sp = R.dimen.tg_font_18sp;
}
