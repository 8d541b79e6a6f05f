/*
 * Builds a one-line text cell that ends in an ellipsis, for a named component, from string
 * attribute maps and doOrder commands. setPropertyValue turns each key into a change of the
 * LayoutGeometry read by onMeasure, of the day or night text color, or of the BackgroundDrawable.
 * Geometry changes ask a UIGroup parent to lay out again, badge changes invalidate it, and a click
 * sends the stored method string to the InfoProcessor listener.
 */
package com.evtanix.android.component.infopage.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.Set;

import unnamed.LogUtil2;
import unnamed.StringPair;
import unnamed.BackgroundDrawable;
import unnamed.AttributedRequest;
import unnamed.LayoutGeometry;
import unnamed.InfoProcessor;
import unnamed.ShareOrderResult;
import unnamed.SetMethodRequest;
import unnamed.UIComponent;
import unnamed.ThemeConfig2;

/**
 * Text component configured by string attributes. Background, border and corner radius live in a
 * BackgroundDrawable set once in init, and the text color switches between day and night values.
 */
public class UIText extends TextView implements View.OnClickListener, UIComponent {
    /**
     * Holds position, size, location modes and index; created in init and the only source of the
     * measured size.
     */
    public LayoutGeometry layout;
    public String name;
    /**
     * Both colors start at 0, which setTextColor applies as fully transparent, so text in a mode
     * whose color was never set is invisible.
     */
    public int dayTextColor;
    public int nightTextColor;
    public String badgeText;
    public String method;
    /**
     * Changed in place by the background keys so the drawable installed in init stays in step; a
     * new instance assigned here would not be installed.
     */
    public BackgroundDrawable background;
    /**
     * May be null; dealloc and onClick check before use.
     */
    public InfoProcessor listener;

    /**
     * Each constructor calls init, so layout and background exist before any setter runs.
     */
    public UIText(Context context) {
        super(context);
        init();
    }

    public UIText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UIText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Returns null for an empty name. Gravity, one line and end ellipsis are set before the
     * attributes are applied; WRAP_CONTENT only satisfies the parent, because onMeasure uses width
     * and height alone.
     */
    public static UIText createUIText(@NonNull InfoProcessor processor, @NonNull Context context, @Nullable String name, @Nullable Map<String, String> attributes) {
        if (TextUtils.isEmpty(name)) {
            LogUtil2.info("ZIXUN_UIText", "createUIText: name is empty");
            return null;
        }
        UIText text = new UIText(context);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        text.setLines(1);
        text.setEllipsize(TextUtils.TruncateAt.END);
        text.listener = processor;
        text.name = name;
        applyProperties(attributes, text);
        return text;
    }

    /**
     * Unregisters the name from the listener, then removes the view from its ViewGroup parent if
     * it has one.
     */
    public void dealloc() {
        if (listener != null) {
            listener.removeView(name);
        }
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    /**
     * Applies entries in the map's iteration order; a null or empty map does nothing.
     */
    public static void applyProperties(@Nullable Map<String, String> attributes, UIText view) {
        if (attributes != null && !attributes.isEmpty()) {
            Set<String> keys = attributes.keySet();
            for (String key : keys) {
                view.setPropertyValue(key, attributes.get(key));
            }
        }
    }

    @Override
    public String getName() {
        return name;
    }

    /**
     * set and setMethod count as handled only for the matching request subclass; dealloc and
     * unknown commands return an unhandled result, and a null command throws NullPointerException
     * in the string switch.
     */
    @Override
    public ShareOrderResult doOrder(StringPair orderItem) {
        ShareOrderResult result = new ShareOrderResult();
        String command = orderItem.getSecond();
        switch (command) {
            case "set": {
                if (orderItem instanceof AttributedRequest) {
                    applyProperties(((AttributedRequest) orderItem).getAttributes(), this);
                    result.setHandled(true);
                }
            }
            break;
            case "setMethod": {
                if (orderItem instanceof SetMethodRequest) {
                    setMethod(((SetMethodRequest) orderItem).getMethodName());
                    result.setHandled(true);
                }
            }
            break;
            case "dealloc": {
                dealloc();
            }
            break;
        }
        return result;
    }

    @Override
    public int getPreX() {
        return layout.preX;
    }

    /**
     * On a real change, stores x and asks a UIGroup parent to lay out again; other parents get no
     * request.
     */
    @Override
    public void setPreX(int x) {
        if (layout.preX != x) {
            layout.preX = x;
            ViewParent parent = getParent();
            if (parent instanceof UIGroup) {
                ((UIGroup) parent).requestLayout();
            }
        }
    }

    @Override
    public int getPreY() {
        return layout.preY;
    }

    @Override
    public void setPreY(int y) {
        if (layout.preY != y) {
            layout.preY = y;
            ViewParent parent = getParent();
            if (parent instanceof UIGroup) {
                ((UIGroup) parent).requestLayout();
            }
        }
    }

    @Override
    public int getPreWidth() {
        return layout.preWidth;
    }

    /**
     * Clamps negatives to 0, e.g. -3 becomes 0, and requests this view's own layout because
     * onMeasure reports this width.
     */
    public void setPreWidth(int width) {
        if (width < 0) {
            width = 0;
        }
        if (layout.preWidth != width) {
            layout.preWidth = width;
            requestLayout();
        }
    }

    @Override
    public int getPreHeight() {
        return layout.preHeight;
    }

    /**
     * Same clamping and relayout as setPreWidth, for the measured height.
     */
    public void setPreHeight(int height) {
        if (height < 0) {
            height = 0;
        }
        if (layout.preHeight != height) {
            layout.preHeight = height;
            requestLayout();
        }
    }

    @Override
    public int getLocationModeX() {
        return layout.locationModeX;
    }

    /**
     * No range check on the mode value; relayout is requested from a UIGroup parent only on
     * change.
     */
    public void setLocationModeX(int model) {
        if (layout.locationModeX != model) {
            layout.locationModeX = model;
            ViewParent parent = getParent();
            if (parent instanceof UIGroup) {
                ((UIGroup) parent).requestLayout();
            }
        }
    }

    @Override
    public int getLocationModeY() {
        return layout.locationModeY;
    }

    public void setLocationModeY(int model) {
        if (layout.locationModeY != model) {
            layout.locationModeY = model;
            ViewParent parent = getParent();
            if (parent instanceof UIGroup) {
                ((UIGroup) parent).requestLayout();
            }
        }
    }

    @Override
    public int getIndex() {
        return layout.index;
    }

    /**
     * Only 0 to 999 are accepted; values such as 1000 are ignored without notice.
     */
    @Override
    public void setIndex(int index) {
        if (layout.index != index && index >= 0 && index < 1000) {
            layout.index = index;
            ViewParent parent = getParent();
            if (parent instanceof UIGroup) {
                ((UIGroup) parent).requestLayout();
            }
        }
    }

    @Override
    public String getBadgeText() {
        return badgeText;
    }

    /**
     * Null and empty count as equal, so clearing an absent badge does nothing; only the parent
     * UIGroup is invalidated.
     */
    public void setBadgeText(@Nullable String text) {
        if ((TextUtils.isEmpty(text) && TextUtils.isEmpty(badgeText)) || TextUtils.equals(text, badgeText)) {
            return;
        }
        badgeText = text;
        ViewParent group = getParent();
        if (group instanceof UIGroup) {
            ((UIGroup) group).invalidate();
        }
    }

    /**
     * Stores the day color and reapplies by the current mode, so in night mode nothing visible
     * changes.
     */
    public void setDayTextColor(int dayTextColor) {
        this.dayTextColor = dayTextColor;
        applyTextColor();
    }

    public void setNightTextColor(int nightTextColor) {
        this.nightTextColor = nightTextColor;
        applyTextColor();
    }

    /**
     * An empty value is ignored, and unknown keys do nothing. Background-related keys change the
     * BackgroundDrawable installed in init rather than this view's own properties.
     */
    public void setPropertyValue(@NonNull String key, @NonNull String value) {
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }
        switch (key) {
            case "badge": {
                setBadgeText(value);
            }
            break;
            case "text": {
                // Empty values return early, so the text cannot be cleared through this key.
                setText(value);
            }
            break;
            case "x": {
                setPreX(ThemeConfig2.scaleInt(value));
            }
            break;
            case "y": {
                setPreY(ThemeConfig2.scaleInt(value));
            }
            break;
            case "width": {
                setPreWidth(ThemeConfig2.scaleInt(value));
            }
            break;
            case "height": {
                setPreHeight(ThemeConfig2.scaleInt(value));
            }
            break;
            case "alpha": {
                setAlpha(ThemeConfig2.parseFloatOrZero(value));
            }
            break;
            case "fontSize": {
                // The converted value is applied as raw pixels, not as scaled sp.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, ThemeConfig2.scaleFloat(value));
            }
            break;
            case "textColor": {
                setDayTextColor(ThemeConfig2.parseColorOrDefault(value));
            }
            break;
            case "nightTextColor": {
                setNightTextColor(ThemeConfig2.parseColorOrDefault(value));
            }
            break;
            case "cornerRadius": {
                background.setCornerRadius(ThemeConfig2.scaleInt(value));
            }
            break;
            case "index": {
                setIndex(ThemeConfig2.parseIntValue(value));
            }
            break;
            case "borderWidth": {
                background.setBorderWidth(ThemeConfig2.scaleInt(value));
            }
            break;
            case "borderColor": {
                background.setBorderColor(ThemeConfig2.parseColorOrDefault(value));
            }
            break;
            case "nightBorderColor": {
                background.setNightBorderColor(ThemeConfig2.parseColorOrDefault(value));
            }
            break;
            case "paddingL": {
                setPadding(ThemeConfig2.scaleInt(value), getPaddingTop(), getPaddingRight(), getPaddingBottom());
            }
            break;
            case "paddingR": {
                setPadding(getPaddingLeft(), getPaddingTop(), ThemeConfig2.scaleInt(value), getPaddingBottom());
            }
            break;
            case "locationX": {
                setLocationModeX(ThemeConfig2.parseIntValue(value));
            }
            break;
            case "locationY": {
                setLocationModeY(ThemeConfig2.parseIntValue(value));
            }
            break;
            case "bgColor": {
                background.setBgColor(ThemeConfig2.parseColorOrDefault(value));
            }
            break;
            case "nightBgColor": {
                background.setNightBgColor(ThemeConfig2.parseColorOrDefault(value));
            }
            break;
            case "hidden": {
                // Only the exact string 0 shows the view; anything else makes it INVISIBLE, which
                // keeps its layout space.
                setVisibility(value.equals("0") ? View.VISIBLE : View.INVISIBLE);
            }
            break;
            case "userInteraction": {
                // Only 0 disables clicks; a later setMethod with a non-empty method calls
                // setOnClickListener, which makes the view clickable again.
                setClickable(!value.equals("0"));
            }
            break;
        }
    }

    public String getMethod() {
        return method;
    }

    /**
     * A null or empty method removes the click listener; otherwise the view handles its own
     * clicks.
     */
    public void setMethod(@Nullable String method) {
        this.method = method;
        if (TextUtils.isEmpty(method)) {
            setOnClickListener(null);
        } else {
            setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Checked again at click time, since the method or listener can change after registration.
        if (!TextUtils.isEmpty(method) && listener != null) {
            listener.handleJson(method);
        }
    }

    /**
     * Runs from every constructor; the background is installed once here, so later changes to the
     * same drawable show on screen.
     */
    public final void init() {
        layout = new LayoutGeometry();
        background = new BackgroundDrawable();
        setBackground(background);
    }

    /**
     * Reads the mode at call time, so a later mode switch needs another call to update the color.
     */
    public final void applyTextColor() {
        if (ThemeConfig2.isNightMode()) {
            setTextColor(nightTextColor);
        } else {
            setTextColor(dayTextColor);
        }
    }

    /**
     * Ignores the parent's measure specs; the size is exactly preWidth by preHeight, so text wider
     * than that is cut with an ellipsis by the single-line setting instead of growing the view.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getPreWidth(), getPreHeight());
    }
}
