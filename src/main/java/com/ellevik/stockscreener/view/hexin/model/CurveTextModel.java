/*
 * Holds a color key string and an array of display texts through plain getters and setters, and
 * stores and returns the array as the same reference.
 */
package com.ellevik.stockscreener.view.hexin.model;

public class CurveTextModel {
    /* 数据源的key */
    public String mColorKey;
    /* 当前数据的文字展示内容*/
    public String[] mTextArray;

    public String getColorKey() {
        return mColorKey;
    }

    public String[] getTextArray() {
        return mTextArray;
    }

    public void setColorKey(String mColorKey) {
        this.mColorKey = mColorKey;
    }

    public void setTextArray(String[] mTextArray) {
        this.mTextArray = mTextArray;
    }
}
