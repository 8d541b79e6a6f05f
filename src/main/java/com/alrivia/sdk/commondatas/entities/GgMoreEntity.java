package com.alrivia.sdk.commondatas.entities;

import androidx.annotation.DrawableRes;

/**
 * One entry of the stock page's "more functions" sheet: its name and description, whether it
 * carries the "new" badge, its icon and background, and the function type reported on click.
 * With gradient colours the entry would get a gradient border instead of its background; no
 * entry has them yet.
 */
public class GgMoreEntity {

    private final String funName;
    private final String funInfo;
    private final boolean newFun;
    private final int funIconRes;
    private final int funBackgroundRes;
    private final int type;
    private int[] lightColors;
    private int[] nightColors;

    public GgMoreEntity(String funName, String funInfo, boolean newFun, @DrawableRes int funIconRes,
                        @DrawableRes int funBackgroundRes, int type) {
        this.funName = funName;
        this.funInfo = funInfo;
        this.newFun = newFun;
        this.funIconRes = funIconRes;
        this.funBackgroundRes = funBackgroundRes;
        this.type = type;
    }

    public String getFunName() {
        return funName;
    }

    public String getFunInfo() {
        return funInfo;
    }

    public boolean isNewFun() {
        return newFun;
    }

    public int getFunIconRes() {
        return funIconRes;
    }

    public int getFunBackgroundRes() {
        return funBackgroundRes;
    }

    public int getType() {
        return type;
    }

    public int[] getLightColors() {
        return lightColors;
    }

    public int[] getNightColors() {
        return nightColors;
    }
}
