/*
 * Holds display settings for an icon-style text label: text, font, colors, rounded stroke,
 * margins, left and right drawables, colored text ranges and a click listener. Instances come only
 * from the nested Builder, because the constructor is private. Each Builder setter writes straight
 * into one params object, and build returns that same object. Fields left unset keep their
 * defaults: -1 for font size, text, background and stroke colors and both drawable resources, and
 * 0 for the rest.
 */
package com.zenvivo.android.b2c.libandroid.params;

import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.libandroid.interfaces.IconOnClickListener;

import java.util.HashMap;
import java.util.Map;

public class HXIconTextViewParams {
    private String textContent;
    private int fontSize = -1;
    private int horizontalPadding;
    private int textColor = -1;

    private int bgColor = -1;
    private int radius;
    private int strokeWidth;
    private int strokeColor = -1;

    private int margin;
    private int leftMargin;
    private int rightMargin;
    private int topMargin;
    private int bottomMargin;

    /**
     * startFlag and endFlag have no Builder setter; they are written only through the public
     * setters after building.
     */
    private int startFlag;
    private int endFlag;

    private int leftDrawableResource = -1;
    private int leftDrawableWidth;
    private int leftDrawableHeight;
    private int leftDrawablePadding;
    private int rightDrawableResource = -1;
    private int rightDrawableWidth;
    private int rightDrawableHeight;
    private int rightDrawablePadding;

    /**
     * Keyed by each range's start index, so ranges sharing a start overwrite each other, and the
     * HashMap keeps no order among ranges.
     */
    private Map<Integer, ForegroundColorParams> foregroundColorMap = new HashMap<>();
    private IconOnClickListener onClickListener;

    public int getBgColor() {
        return bgColor;
    }

    public int getBottomMargin() {
        return bottomMargin;
    }

    public int getEndFlag() {
        return endFlag;
    }

    public int getFontSize() {
        return fontSize;
    }

    /**
     * Returns the field itself, so changes a caller makes to the map change these params.
     */
    public Map<Integer, ForegroundColorParams> getForegroundColorMap() {
        return foregroundColorMap;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public int getLeftDrawableHeight() {
        return leftDrawableHeight;
    }

    public int getLeftDrawablePadding() {
        return leftDrawablePadding;
    }

    public int getLeftDrawableResource() {
        return leftDrawableResource;
    }

    public int getLeftDrawableWidth() {
        return leftDrawableWidth;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public int getMargin() {
        return margin;
    }

    public IconOnClickListener getOnClickListener() {
        return onClickListener;
    }

    public int getRadius() {
        return radius;
    }

    public int getRightDrawableHeight() {
        return rightDrawableHeight;
    }

    public int getRightDrawablePadding() {
        return rightDrawablePadding;
    }

    public int getRightDrawableResource() {
        return rightDrawableResource;
    }

    public int getRightDrawableWidth() {
        return rightDrawableWidth;
    }

    public int getRightMargin() {
        return rightMargin;
    }

    public int getStartFlag() {
        return startFlag;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getTextColor() {
        return textColor;
    }

    public String getTextContent() {
        return textContent;
    }

    /**
     * Null or empty text counts as length 0, so this works on unset text; "abc" gives 3.
     */
    public int getTextContentSize() {
        return !TextUtils.isEmpty(textContent) ? textContent.length() : 0;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public void setEndFlag(int endFlag) {
        this.endFlag = endFlag;
    }

    public void setStartFlag(int startFlag) {
        this.startFlag = startFlag;
    }

    /**
     * Stroke color and width can still be changed after build through these setters.
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    private HXIconTextViewParams() {
    }

    public static class Builder {
        /**
         * One params object per Builder, and build returns it without copying, so Builder calls
         * made after build still change the returned object.
         */
        private HXIconTextViewParams params = new HXIconTextViewParams();


        public Builder setBgColor(@ColorInt int bgColor) {
            params.bgColor = bgColor;
            return this;
        }

        public Builder setBottomMargin(int bottomMargin) {
            params.bottomMargin = bottomMargin;
            return this;
        }

        public Builder setFontSize(int fontSize) {
            params.fontSize = fontSize;
            return this;
        }

        public Builder setHorizontalPadding(int horizontalPadding) {
            params.horizontalPadding = horizontalPadding;
            return this;
        }

        public Builder setIconOnClickListener(IconOnClickListener clickListener) {
            params.onClickListener = clickListener;
            return this;
        }

        /**
         * The parameter shadows the field, so this.params is needed to reach the map. A range with
         * an already-used start index replaces the earlier one.
         */
        public Builder addForegroundParams(@NonNull ForegroundColorParams params) {
            this.params.foregroundColorMap.put(params.getStartIndex(), params);
            return this;
        }

        /**
         * Sets only the resource; width and height keep their current values, 0 by default.
         */
        public Builder setLeftDrawableResource(int drawableResource) {
            params.leftDrawableResource = drawableResource;
            return this;
        }

        public Builder setLeftDrawablePadding(int drawablePadding) {
            params.leftDrawablePadding = drawablePadding;
            return this;
        }

        public Builder setLeftMargin(int leftMargin) {
            params.leftMargin = leftMargin;
            return this;
        }

        public Builder setMargin(int margin) {
            params.margin = margin;
            return this;
        }

        public HXIconTextViewParams build() {
            return params;
        }

        public Builder setRadius(int radius) {
            params.radius = radius;
            return this;
        }

        public Builder setRightDrawablePadding(int drawablePadding) {
            params.rightDrawablePadding = drawablePadding;
            return this;
        }

        public Builder setRightDrawableResource(int drawableResource) {
            params.rightDrawableResource = drawableResource;
            return this;
        }

        public Builder setRightMargin(int rightMargin) {
            params.rightMargin = rightMargin;
            return this;
        }

        /**
         * Takes the width first, then the color.
         */
        public Builder setStroke(int strokeWidth, @ColorInt int strokeColor) {
            params.strokeColor = strokeColor;
            params.strokeWidth = strokeWidth;
            return this;
        }

        public Builder setTextColor(@ColorInt int textColor) {
            params.textColor = textColor;
            return this;
        }

        public Builder setTextContent(String textContent) {
            params.textContent = textContent;
            return this;
        }

        public Builder setTopMargin(int topMargin) {
            params.topMargin = topMargin;
            return this;
        }

        /**
         * Overload that records the drawable's width and height along with the resource.
         */
        public Builder setLeftDrawableResource(int drawableResource, int width, int height) {
            params.leftDrawableResource = drawableResource;
            params.leftDrawableWidth = width;
            params.leftDrawableHeight = height;
            return this;
        }

        public Builder setRightDrawableResource(int drawableResource, int width, int height) {
            params.rightDrawableResource = drawableResource;
            params.rightDrawableWidth = width;
            params.rightDrawableHeight = height;
            return this;
        }
    }
}
