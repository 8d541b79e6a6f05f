/*
 * Collects the settings for one popup: HxPopupInfoBuilder writes straight into the private fields
 * of a single HxPopupInfo it creates, and callers then read them through the getters. Options are
 * split across two objects, the outer fields and an HxPopupSubInfo created with the info. Every
 * option is read through the outer class, which forwards the sub-info ones. watchView also hooks a
 * view so that each later press records a touch point into that same info, even after getPopupInfo
 * has returned it.
 */
package com.alrivia.business.guide.view;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.alrivia.business.guide.HxPopupPosition;

import java.util.ArrayList;

/**
 * Has no setters of its own; values change only through the builder or, for touch points, through
 * a watched view's touch listener.
 */
public final class HxPopupInfo {
    private ArrayList<Rect> notDismissWhenTouchInArea;

    /**
     * Defaults used when the matching builder method is never called: back press and outside touch
     * dismiss the popup, auto dismiss, shadow background and drag are on, blur is off and the
     * corner radius is 15.
     */
    private boolean isDismissOnBackPressed = true;
    private boolean isDismissOnTouchOutside = true;
    private boolean isCoverSoftInput;
    private boolean autoDismiss = true;
    private boolean hasShadowBg = true;
    private boolean hasBlurBg = false;
    private View atView = null;
    private float borderRadius = 15f;
    private boolean autoOpenSoftInput = false;
    /**
     * Both offsets start at 0 and are stored exactly as given, negatives included, with no
     * clamping.
     */
    private int offsetX;
    private int offsetY;
    private boolean enableDrag = true;
    private boolean isCenterHorizontal=false;
    private boolean isClickThrough = false;
    private boolean isTouchThrough = false;
    private boolean isDestroyOnDismiss = false;
    private boolean positionByWindowCenter = false;//是否根据依附点在Window中的位置来进行定位
    /**
     * Read on its own by isViewMode, and together with parentView by isViewModeAndParentViewExist.
     */
    private boolean isViewMode;
    private boolean keepScreenOn = false;//show的时候是否让屏幕常亮
    /**
     * Width and height start at 0 and are stored unchecked.
     */
    private int popupWidth;
    private int popupHeight;
    private int shadowBgColor = 0;
    /**
     * Null unless customHostLifecycle is called; nothing here falls back to another lifecycle.
     */
    private Lifecycle hostLifecycle;

    private ViewGroup parentView;

    private HXPopupCallback xPopupCallback;

    /**
     * Holds the remaining options; assigned once in the constructor and never replaced, so every
     * forwarding getter reaches a non-null object.
     */
    private HxPopupSubInfo subInfo;

    /**
     * Creating the sub-info here, before any builder call, lets builder methods write into subInfo
     * right away.
     */
    public HxPopupInfo() {
        subInfo = new HxPopupSubInfo();
    }

    /**
     * Forwarded to subInfo, where it starts at -1 and keeps whatever value the builder passes.
     */
    public int getAnimationDuration() {
        return subInfo.getAnimationDuration();
    }

    public View getAtView() {
        return atView;
    }

    public float getBorderRadius() {
        return borderRadius;
    }

    public Lifecycle getHostLifecycle() {
        return hostLifecycle;
    }

    /**
     * Tri-state value: 0 when the builder never set it, 1 for true and -1 for false, as mapped by
     * isLightNavigationBar.
     */
    public int getIsLightNavigationBar() {
        return subInfo.getIsLightNavigationBar();
    }

    /**
     * Same 0, 1 or -1 encoding as the navigation bar value, mapped by isLightStatusBar.
     */
    public int getIsLightStatusBar() {
        return subInfo.getIsLightStatusBar();
    }

    /**
     * Starts at 0 in subInfo and is stored unchecked, like maxWidth.
     */
    public int getMaxHeight() {
        return subInfo.getMaxHeight();
    }

    public int getMaxWidth() {
        return subInfo.getMaxWidth();
    }

    public int getNavigationBarColor() {
        return subInfo.getNavigationBarColor();
    }

    public ArrayList<Rect> getNotDismissWhenTouchInArea() {
        return notDismissWhenTouchInArea;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public ViewGroup getParentView() {
        return parentView;
    }

    public int getPopupHeight() {
        return popupHeight;
    }

    /**
     * Null unless popupPosition was called on the builder with a non-null value.
     */
    public HxPopupPosition getPopupPosition() {
        return subInfo.getPopupPosition();
    }

    public int getPopupWidth() {
        return popupWidth;
    }

    public int getShadowBgColor() {
        return shadowBgColor;
    }

    public int getStatusBarBgColor() {
        return subInfo.getStatusBarBgColor();
    }

    /**
     * Null until atPoint is called or a view passed to watchView gets a press; whichever writes
     * last wins, e.g. atPoint at (10, 20) followed by a press at raw (300, 900) leaves (300, 900).
     */
    public PointF getTouchPoint() {
        return subInfo.getTouchPoint();
    }

    /**
     * Null unless setPopupCallback was called.
     */
    public HXPopupCallback getxPopupCallback() {
        return xPopupCallback;
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    public boolean isAutoFocusEditText() {
        return subInfo.isAutoFocusEditText();
    }

    public boolean isAutoOpenSoftInput() {
        return autoOpenSoftInput;
    }

    public boolean isCenterHorizontal() {
        return isCenterHorizontal;
    }

    public boolean isClickThrough() {
        return isClickThrough;
    }

    public boolean isCoverSoftInput() {
        return isCoverSoftInput;
    }

    public boolean isDarkTheme() {
        return subInfo.isDarkTheme();
    }

    public boolean isDestroyOnDismiss() {
        return isDestroyOnDismiss;
    }

    public boolean isDismissOnBackPressed() {
        return isDismissOnBackPressed;
    }

    public boolean isDismissOnTouchOutside() {
        return isDismissOnTouchOutside;
    }

    public boolean isEnableDrag() {
        return enableDrag;
    }

    public boolean isEnableShowWhenAppBackground() {
        return subInfo.isEnableShowWhenAppBackground();
    }

    public boolean isHasBlurBg() {
        return hasBlurBg;
    }

    public boolean isHasNavigationBar() {
        return subInfo.isHasNavigationBar();
    }

    public boolean isHasShadowBg() {
        return hasShadowBg;
    }

    public boolean isHasStatusBar() {
        return subInfo.isHasStatusBar();
    }

    public boolean isHasStatusBarShadow() {
        return subInfo.isHasStatusBarShadow();
    }

    public boolean isKeepScreenOn() {
        return keepScreenOn;
    }

    public boolean isMoveUpToKeyboard() {
        return subInfo.isMoveUpToKeyboard();
    }

    public boolean isPositionByWindowCenter() {
        return positionByWindowCenter;
    }

    public boolean isRequestFocus() {
        return subInfo.isRequestFocus();
    }

    public boolean isThreeDrag() {
        return subInfo.isThreeDrag();
    }

    public boolean isTouchThrough() {
        return isTouchThrough;
    }

    public boolean isViewMode() {
        return isViewMode;
    }

    /**
     * True only when both hold: view mode on and a parent view set. With isViewMode(true) but no
     * parentView call it returns false, and with a parent view but view mode off it also returns
     * false.
     */
    public boolean isViewModeAndParentViewExist() {
        return isViewMode && (parentView != null);
    }

    /**
     * Non-static inner class, so each instance belongs to the HxPopupInfo that made it; its
     * private constructor limits creation to code inside HxPopupInfo.
     */
    public class HxPopupSubInfo {
        /**
         * Defaults here: move up to keyboard, status bar, navigation bar, request focus and auto
         * focus of edit text are on; status bar shadow, dark theme, showing while the app is in
         * background and three drag are off.
         */
        private boolean isMoveUpToKeyboard = true;
        private HxPopupPosition popupPosition = null;
        private boolean hasStatusBarShadow = false;
        private boolean hasStatusBar = true;
        private boolean hasNavigationBar = true;
        private int navigationBarColor = 0;
        private int isLightNavigationBar = 0;
        private int isLightStatusBar = 0;
        /**
         * -1 is the unset default; the setter stores any value, 0 and negatives included.
         */
        private int animationDuration = -1;
        private int statusBarBgColor = 0;
        private int maxWidth;
        private int maxHeight;
        private PointF touchPoint = null;
        private boolean isDarkTheme = false;
        private boolean enableShowWhenAppBackground = false;
        private boolean isRequestFocus = true;
        private boolean autoFocusEditText = true;
        private boolean isThreeDrag = false;

        private HxPopupSubInfo() {
        }

        public int getAnimationDuration() {
            return animationDuration;
        }

        public int getIsLightNavigationBar() {
            return isLightNavigationBar;
        }

        public int getIsLightStatusBar() {
            return isLightStatusBar;
        }

        public int getMaxHeight() {
            return maxHeight;
        }

        public int getMaxWidth() {
            return maxWidth;
        }

        public int getNavigationBarColor() {
            return navigationBarColor;
        }

        public HxPopupPosition getPopupPosition() {
            return popupPosition;
        }

        public int getStatusBarBgColor() {
            return statusBarBgColor;
        }

        public PointF getTouchPoint() {
            return touchPoint;
        }

        public boolean isAutoFocusEditText() {
            return autoFocusEditText;
        }

        public boolean isDarkTheme() {
            return isDarkTheme;
        }

        public boolean isEnableShowWhenAppBackground() {
            return enableShowWhenAppBackground;
        }

        public boolean isHasNavigationBar() {
            return hasNavigationBar;
        }

        public boolean isHasStatusBar() {
            return hasStatusBar;
        }

        public boolean isHasStatusBarShadow() {
            return hasStatusBarShadow;
        }

        public boolean isMoveUpToKeyboard() {
            return isMoveUpToKeyboard;
        }

        public boolean isRequestFocus() {
            return isRequestFocus;
        }

        public boolean isThreeDrag() {
            return isThreeDrag;
        }

        /**
         * Setters in this class store their argument with no range or null checks.
         */
        public void setAnimationDuration(int animationDuration) {
            this.animationDuration = animationDuration;
        }

        public void setAutoFocusEditText(boolean autoFocusEditText) {
            this.autoFocusEditText = autoFocusEditText;
        }

        public void setDarkTheme(boolean darkTheme) {
            isDarkTheme = darkTheme;
        }

        public void setEnableShowWhenAppBackground(boolean enableShowWhenAppBackground) {
            this.enableShowWhenAppBackground = enableShowWhenAppBackground;
        }

        public void setHasNavigationBar(boolean hasNavigationBar) {
            this.hasNavigationBar = hasNavigationBar;
        }

        public void setHasStatusBar(boolean hasStatusBar) {
            this.hasStatusBar = hasStatusBar;
        }

        public void setHasStatusBarShadow(boolean hasStatusBarShadow) {
            this.hasStatusBarShadow = hasStatusBarShadow;
        }

        /**
         * Accepts any int, though the builder only ever passes 1 or -1.
         */
        public void setIsLightNavigationBar(int isLightNavigationBar) {
            this.isLightNavigationBar = isLightNavigationBar;
        }

        public void setIsLightStatusBar(int isLightStatusBar) {
            this.isLightStatusBar = isLightStatusBar;
        }

        public void setMaxHeight(int maxHeight) {
            this.maxHeight = maxHeight;
        }

        public void setMaxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
        }

        public void setMoveUpToKeyboard(boolean moveUpToKeyboard) {
            isMoveUpToKeyboard = moveUpToKeyboard;
        }

        public void setNavigationBarColor(int navigationBarColor) {
            this.navigationBarColor = navigationBarColor;
        }

        public void setPopupPosition(HxPopupPosition popupPosition) {
            this.popupPosition = popupPosition;
        }

        public void setRequestFocus(boolean requestFocus) {
            isRequestFocus = requestFocus;
        }

        public void setStatusBarBgColor(int statusBarBgColor) {
            this.statusBarBgColor = statusBarBgColor;
        }

        public void setThreeDrag(boolean threeDrag) {
            isThreeDrag = threeDrag;
        }

        /**
         * Keeps the caller's PointF reference, so later changes to that object show through
         * getTouchPoint.
         */
        public void setTouchPoint(PointF touchPoint) {
            this.touchPoint = touchPoint;
        }
    }

    /**
     * Fluent builder: every option method returns this, so calls chain, and the order of calls
     * matters only when two of them write the same value, such as atPoint and watchView.
     */
    public static class HxPopupInfoBuilder {
        /**
         * Created once in the constructor; every method writes into this same instance.
         */
        private final HxPopupInfo popupInfo;

        @NonNull
        private Context mContext;


        public HxPopupInfoBuilder(@NonNull Context context) {
            popupInfo = new HxPopupInfo();
            mContext = context;
        }

        /**
         * Passed through as is; -1 stays the default if never called.
         */
        public HxPopupInfoBuilder animationDuration(int animationDuration) {
            popupInfo.subInfo.setAnimationDuration(animationDuration);
            return this;
        }

        /**
         * Writes the same touch point that watchView updates on each press.
         */
        public HxPopupInfoBuilder atPoint(PointF pointF) {
            popupInfo.subInfo.setTouchPoint(pointF);
            return this;
        }

        public HxPopupInfoBuilder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        /**
         * Takes a boxed Boolean; passing null throws NullPointerException on unboxing into the
         * primitive field. The same holds for the other Boolean-typed methods.
         */
        public HxPopupInfoBuilder autoDismiss(Boolean autoDismiss) {
            popupInfo.autoDismiss = autoDismiss;
            return this;
        }

        public HxPopupInfoBuilder autoFocusEditText(boolean autoFocusEditText) {
            popupInfo.subInfo.setAutoFocusEditText(autoFocusEditText);
            return this;
        }

        public HxPopupInfoBuilder autoOpenSoftInput(Boolean autoOpenSoftInput) {
            popupInfo.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        public HxPopupInfoBuilder borderRadius(float borderRadius) {
            popupInfo.borderRadius = borderRadius;
            return this;
        }

        public HxPopupInfoBuilder customHostLifecycle(Lifecycle lifecycle) {
            popupInfo.hostLifecycle = lifecycle;
            return this;
        }

        public HxPopupInfoBuilder dismissOnBackPressed(Boolean isDismissOnBackPressed) {
            popupInfo.isDismissOnBackPressed = isDismissOnBackPressed;
            return this;
        }

        public HxPopupInfoBuilder dismissOnTouchOutside(Boolean isDismissOnTouchOutside) {
            popupInfo.isDismissOnTouchOutside = isDismissOnTouchOutside;
            return this;
        }

        public HxPopupInfoBuilder enableDrag(boolean isEnableDrag) {
            popupInfo.enableDrag = isEnableDrag;
            return this;
        }

        public HxPopupInfoBuilder enableShowWhenAppBackground(boolean isEnableShowWhenAppBackground) {
            popupInfo.subInfo.setEnableShowWhenAppBackground(isEnableShowWhenAppBackground);
            return this;
        }

        /**
         * Returns the live instance, not a copy: builder calls made afterwards, and presses on
         * watched views, still change the returned info.
         */
        public HxPopupInfo getPopupInfo() {
            return popupInfo;
        }

        public HxPopupInfoBuilder hasBlurBg(boolean hasBlurBg) {
            popupInfo.hasBlurBg = hasBlurBg;
            return this;
        }

        public HxPopupInfoBuilder hasNavigationBar(boolean hasNavigationBar) {
            popupInfo.subInfo.setHasNavigationBar(hasNavigationBar);
            return this;
        }

        public HxPopupInfoBuilder hasShadowBg(Boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public HxPopupInfoBuilder hasStatusBar(boolean hasStatusBar) {
            popupInfo.subInfo.setHasStatusBar(hasStatusBar);
            return this;
        }

        public HxPopupInfoBuilder hasStatusBarShadow(boolean hasStatusBarShadow) {
            popupInfo.subInfo.setHasStatusBarShadow(hasStatusBarShadow);
            return this;
        }

        public HxPopupInfoBuilder isCenterHorizontal(boolean isCenterHorizontal) {
            popupInfo.isCenterHorizontal = isCenterHorizontal;
            return this;
        }

        public HxPopupInfoBuilder isClickThrough(boolean isClickThrough) {
            popupInfo.isClickThrough = isClickThrough;
            return this;
        }

        public HxPopupInfoBuilder isCoverSoftInput(Boolean isCoverSoftInput) {
            popupInfo.isCoverSoftInput = isCoverSoftInput;
            return this;
        }

        public HxPopupInfoBuilder isDarkTheme(boolean isDarkTheme) {
            popupInfo.subInfo.setDarkTheme(isDarkTheme);
            return this;
        }

        public HxPopupInfoBuilder isDestroyOnDismiss(boolean destroyOnDismiss) {
            popupInfo.isDestroyOnDismiss = destroyOnDismiss;
            return this;
        }

        /**
         * Maps true to 1 and false to -1, so 0 in subInfo only ever means never set.
         */
        public HxPopupInfoBuilder isLightNavigationBar(boolean isLightNavigationBar) {
            popupInfo.subInfo.setIsLightNavigationBar(isLightNavigationBar ? 1 : -1);
            return this;
        }

        /**
         * Uses the same 1 or -1 mapping as isLightNavigationBar.
         */
        public HxPopupInfoBuilder isLightStatusBar(boolean isLightStatusBar) {
            popupInfo.subInfo.setIsLightStatusBar(isLightStatusBar ? 1 : -1);
            return this;
        }

        public HxPopupInfoBuilder isRequestFocus(boolean isRequestFocus) {
            popupInfo.subInfo.setRequestFocus(isRequestFocus);
            return this;
        }

        public HxPopupInfoBuilder isThreeDrag(boolean isThreeDrag) {
            popupInfo.subInfo.setThreeDrag(isThreeDrag);
            return this;
        }

        public HxPopupInfoBuilder isTouchThrough(boolean isTouchThrough) {
            popupInfo.isTouchThrough = isTouchThrough;
            return this;
        }

        /**
         * Sets only half of isViewModeAndParentViewExist; parentView must also be given for that
         * to be true.
         */
        public HxPopupInfoBuilder isViewMode(boolean isViewMode) {
            popupInfo.isViewMode = isViewMode;
            return this;
        }

        public HxPopupInfoBuilder keepScreenOn(boolean keepScreenOn) {
            popupInfo.keepScreenOn = keepScreenOn;
            return this;
        }

        public HxPopupInfoBuilder maxHeight(int maxHeight) {
            popupInfo.subInfo.setMaxHeight(maxHeight);
            return this;
        }

        public HxPopupInfoBuilder maxWidth(int maxWidth) {
            popupInfo.subInfo.setMaxWidth(maxWidth);
            return this;
        }

        public HxPopupInfoBuilder moveUpToKeyboard(Boolean moveUpToKeyboard) {
            popupInfo.subInfo.setMoveUpToKeyboard(moveUpToKeyboard);
            return this;
        }

        public HxPopupInfoBuilder navigationBarColor(int navigationBarColor) {
            popupInfo.subInfo.setNavigationBarColor(navigationBarColor);
            return this;
        }

        public HxPopupInfoBuilder offsetX(int offsetX) {
            popupInfo.offsetX = offsetX;
            return this;
        }

        public HxPopupInfoBuilder offsetY(int offsetY) {
            popupInfo.offsetY = offsetY;
            return this;
        }

        /**
         * Also consulted by isViewModeAndParentViewExist.
         */
        public HxPopupInfoBuilder parentView(ViewGroup parentView) {
            popupInfo.parentView = parentView;
            return this;
        }

        public HxPopupInfoBuilder popupHeight(int popupHeight) {
            popupInfo.popupHeight = popupHeight;
            return this;
        }

        /**
         * Null is accepted and restores the unset default.
         */
        public HxPopupInfoBuilder popupPosition(HxPopupPosition popupPosition) {
            popupInfo.subInfo.setPopupPosition(popupPosition);
            return this;
        }

        public HxPopupInfoBuilder popupWidth(int popupWidth) {
            popupInfo.popupWidth = popupWidth;
            return this;
        }

        public HxPopupInfoBuilder positionByWindowCenter(boolean positionByWindowCenter) {
            popupInfo.positionByWindowCenter = positionByWindowCenter;
            return this;
        }

        public HxPopupInfoBuilder setPopupCallback(HXPopupCallback xPopupCallback) {
            popupInfo.xPopupCallback = xPopupCallback;
            return this;
        }

        /**
         * Stored as given; 0 stays the default when never called.
         */
        public HxPopupInfoBuilder shadowBgColor(int shadowBgColor) {
            popupInfo.shadowBgColor = shadowBgColor;
            return this;
        }

        public HxPopupInfoBuilder statusBarBgColor(int statusBarBgColor) {
            popupInfo.subInfo.setStatusBarBgColor(statusBarBgColor);
            return this;
        }

        /**
         * Attaches a touch listener to watchView that records where each press starts, so the info
         * always holds the last press on that view. Throws NullPointerException if watchView is
         * null.
         */
        public HxPopupInfoBuilder watchView(View watchView) {
            // A view holds one OnTouchListener, so any listener set earlier on watchView is
            // replaced, and calling this from a second builder moves the recording to that
            // builder's info.
            watchView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only the first finger down is recorded; moves and lifts are ignored, so a
                    // drag from (100, 400) to (300, 400) keeps (100, 400). Raw coordinates are
                    // screen-based, not relative to the view.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        popupInfo.subInfo.setTouchPoint(new PointF(event.getRawX(), event.getRawY()));
                    }
                    // Returning false leaves the event unconsumed, so the view's own click and
                    // touch handling still runs.
                    return false;
                }
            });
            return this;
        }

    }
}
