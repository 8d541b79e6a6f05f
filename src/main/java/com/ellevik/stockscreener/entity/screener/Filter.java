/*
 * A single screening condition: a title, a category type, and an ordered map from option labels to
 * request fragments. Choosing an option records its label and marks the filter chosen. NewScreener
 * later reads the chosen label and fragment to build names and request parameters.
 */
package com.ellevik.stockscreener.entity.screener;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * 筛选条件
 */

public class Filter implements Serializable, Cloneable {


    /** 默认无效 */
    public static final int TYPE_INVAILD          = -1;

    /** 描述性 */
    public static final int TYPE_DESCRIPTYIVE   = 0;

    /** 基本面 */
    public static final int TYPE_FUNDAMENTAL    = 1;

    /** 技术面 */
    public static final int TYPE_TECHNICAL      = 2;

    /** 热门股票*/
    public static final int TYPE_HOT_STOCK      = 3;

    /** 仙股 */
    public static final int TYPE_PENNY_STOCKS   = 4;

    public static final long serialVersionUID = -8765113657264774400L;

    public String title;

    public int type = -1;

    /**
     * Keys are option labels and values are request fragments; LinkedHashMap keeps insertion order
     * for display.
     */
    public LinkedHashMap<String, String> sub;

    public boolean isChose = false;

    public String mChoseSub;


    /**
     * Looks up the fragment for the chosen label, which requires sub to be set. It gives null when
     * no label is chosen or the label is not a key.
     */
    public String getChosedSubRequestStr() {
        return sub.get(mChoseSub);
    }

    public LinkedHashMap<String, String> getSub() {
        return sub;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getmChoseSub() {
        return mChoseSub;
    }


    public boolean isChose() {
        return isChose;
    }

    /**
     * Sets only the flag and leaves mChoseSub as it is, so the flag can be true with no label.
     */
    public void setChose(boolean chose) {
        isChose = chose;

    }

    /**
     * Accepts only a label that is a key of sub with a non-null fragment; otherwise it returns
     * false and keeps any earlier choice. For example, with sub {"Large":"cap_l"},
     * setChose("Large") selects it, while setChose("Tiny") changes nothing.
     */
    public boolean setChose(String str) {
        if(TextUtils.isEmpty(str)) return false;
        else if(sub.get(str) != null) {
            mChoseSub = str;
            isChose = true;
            return true;
        }else {
            return false;
        }
    }

    public void setSub(LinkedHashMap<String, String> sub) {
        this.sub = sub;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setmChoseSub(String mChoseSub) {
        this.mChoseSub = mChoseSub;
    }

    public void clearChose(){
        this.mChoseSub = null;
        this.isChose = false;
    }

    /**
     * Shallow copy: the clone shares the same sub map instance with the original.
     */
    @Override
    public Object clone() {
        try{
            return super.clone();
        } catch(CloneNotSupportedException e) {
            return this;
        }
    }
}
