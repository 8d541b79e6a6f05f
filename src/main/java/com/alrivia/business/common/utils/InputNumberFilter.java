/*
 * Limits the number of digits after the decimal point in an edit field to the count given at
 * construction, optionally telling a callback when a point is typed where no decimals are allowed.
 */
package com.alrivia.business.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

import unnamed.LogUtil;

public class InputNumberFilter implements InputFilter {

    private PointIntercept intercept;

    public interface PointIntercept{
        public void pointIntercepted();
    }

    private int maxNumber;

    public InputNumberFilter(int maxlength) {
        maxNumber = maxlength;
    }

    public InputNumberFilter(int maxlength,PointIntercept pointIntercept) {
        maxNumber = maxlength;
        intercept = pointIntercept;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            if (source!=null && !source.toString().isEmpty()) {
                // Checks the text as it would read after the edit, splicing source in place of the
                // replaced range of dest.
                String newStr = dest.subSequence(0, dstart).toString() + source + dest.subSequence(dend, dest.length());
                String[] strSplit = newStr.split("\\.");
                // With no decimals allowed, text like "12." splits into one part because split
                // drops the trailing empty string, so the point is rejected and the callback told.
                if (maxNumber == 0 && strSplit.length<=1 && newStr.contains(".")) {
                    if (intercept!=null){
                        intercept.pointIntercepted();
                    }
                    return "";
                }
                if (strSplit.length > 1) {//只有小数位，才判断位数（小数位之前的长度>=dstart）
                    if (dend <= strSplit[0].length()) {//整数位 立即插入圆点,则直接插入source
                        LogUtil.debug("THM_filter", "null");
                        return null;
                    } else if (strSplit[1].length() > maxNumber){//小数位数超出maxNumber，不允许插入。
                        LogUtil.debug("THM_filter","长度超了");
                        return "";
                    }
                }
            }
            return source;
        } catch (Exception e) {
            return source;
        }
    }


}
