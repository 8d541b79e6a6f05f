/*
 * Mutable holder for a text color plus the start index and length it applies to.
 * HXIconTextViewParams keys these holders by start index, so two with the same start replace each
 * other.
 */
package com.zenvivo.android.b2c.libandroid.params;

public class ForegroundColorParams {
    private int textColor;
    private int startIndex;
    private int totalLength;

    /**
     * The constructor takes start, length, then color, unlike the field order.
     */
    public ForegroundColorParams(int startIndex, int totalLength, int textColor) {
        this.startIndex = startIndex;
        this.totalLength = totalLength;
        this.textColor = textColor;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTotalLength() {
        return totalLength;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTotalLength(int totalLength) {
        this.totalLength = totalLength;
    }
}
