/*
 * Each component runs a fixed flow. setProps stores the props and applies the String ones.
 * bindEvents turns event models into actions that receive those props. bindData subscribes each
 * template prop to the page ViewModel's LiveData so it is reapplied on change. setStyle converts
 * each value, offers it to the subclass, then to the base. Background color, border stroke and
 * corner radii all mutate one lazily created GradientDrawable. resetStyle clears that shared
 * state, so styles applied afterwards start from defaults. Call setProps before bindEvents and
 * bindData, because both read the stored props.
 */
package com.zenvivo.android.b2c.dslrender_api.export.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.facebook.yoga.YogaNode;
import com.zenvivo.android.b2c.dslrender.DSLContext;
import com.zenvivo.android.b2c.dslrender.Logger;
import com.zenvivo.android.b2c.dslrender.events.EventHandler;
import com.zenvivo.android.b2c.dslrender.events.TemplateUtil;
import com.zenvivo.android.b2c.dslrender.events.action.Action;
import com.zenvivo.android.b2c.dslrender.events.action.ActionFactory;
import com.zenvivo.android.b2c.dslrender.model.ActionModel;
import com.zenvivo.android.b2c.dslrender.model.Event;
import com.zenvivo.android.b2c.dslrender.model.Theme;
import com.zenvivo.android.b2c.dslrender.render.style.HummerStyleUtils;
import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil;
import com.zenvivo.android.b2c.dslrender.render.utility.YogaAttrUtils;
import com.zenvivo.android.b2c.dslrender.render.utility.YogaNodeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base of every DSL component: it owns the Android view (built on first use by
 * createViewInstance), a Yoga node for the component's size, its events and its props.
 * <p>
 * setStyle(Map) turns each value into the form the components read (lengths in px as Float,
 * plain numbers as Float, borderColor as an int color) and offers it to setStyle(key, value);
 * keys a component does not take are applied here: size, margin, padding, background, opacity,
 * display and borders. String props may hold ${key} templates that are filled from the page data
 * and applied again whenever that data changes.
 */
public abstract class DSLBase<T extends View> {

    private static final String TAG = "DSLBase";

    /**
     * Values for these keys arrive already converted to px by convertNumber, unless they are
     * percent values, which pass through unchanged.
     */
    private static final Set<String> LENGTH_KEYS = new HashSet<>(Arrays.asList(
            "fontSize", "minFontSize", "lineHeight", "borderWidth", "borderRadius",
            "borderTopLeftRadius", "borderTopRightRadius", "borderBottomLeftRadius",
            "borderBottomRightRadius"));
    /**
     * These go through getFloatValue with 0f as the default, so an unreadable value becomes 0. The
     * opacity branch of applyBaseStyle casts the result to Float.
     */
    private static final Set<String> NUMBER_KEYS = new HashSet<>(Arrays.asList(
            "letterSpacing", "textLineClamp", "lineSpacingMulti", "opacity"));

    public final DSLContext dslContext;
    protected final String viewID;
    public final EventHandler eventHandler = new EventHandler();
    /**
     * Every component gets its own node, created in the constructor and never replaced.
     */
    private final YogaNode yogaNode;
    private final Node node;
    /**
     * Stays null until the first getView call.
     */
    private T view;
    /**
     * Starts empty, so bindEvents or bindData called before setProps see no props rather than
     * null.
     */
    private Map<String, Object> props = new HashMap<>();
    /**
     * Kept so resetBgColor can resolve the color again later.
     */
    private Theme backgroundTheme;
    /**
     * Created lazily by getBackground and dropped by resetStyle.
     */
    private GradientDrawable background;

    public DSLBase(DSLContext dslContext, String viewID) {
        this.dslContext = dslContext;
        this.viewID = viewID;
        this.yogaNode = YogaNodeUtil.createYogaNode();
        this.node = new Node();
    }

    public abstract T createViewInstance(DSLContext context);

    /**
     * Every style setter reaches the view through here, so applying a style is enough to build the
     * view.
     */
    public T getView() {
        if (view == null) {
            view = createViewInstance(dslContext);
        }
        return view;
    }

    public Context getContext() {
        return dslContext.getContext();
    }

    public YogaNode getYogaNode() {
        return yogaNode;
    }

    public Node getNode() {
        return node;
    }

    /**
     * Keeps the props; each String prop is applied with its templates filled from the page data.
     */
    public void setProps(@NonNull Map<String, Object> props) {
        // The caller's map itself is kept, so later edits to it are seen by bindEvents and
        // bindData.
        this.props = props;
        for (Map.Entry<String, Object> entry : props.entrySet()) {
            // Values that are not Strings are stored but not applied here.
            if (entry.getValue() instanceof String) {
                applyProp(entry.getKey(), fillTemplate((String) entry.getValue()));
            }
        }
    }

    /**
     * Applies one String prop; each component handles its own keys after calling this.
     */
    public void applyProp(@NonNull String key, @NonNull String value) {
    }

    /**
     * Binds each event name to its actions; action types that ActionFactory does not know are
     * skipped.
     */
    public void bindEvents(@NonNull List<Event> events) {
        for (Event event : events) {
            List<Action> actions = new ArrayList<>();
            for (ActionModel model : event.getActions()) {
                // Null entries in the action list are skipped instead of failing the whole event.
                if (model == null) {
                    continue;
                }
                // Actions receive the props map stored at this moment, so calling bindEvents
                // before setProps hands them the empty map.
                Action action = ActionFactory.INSTANCE.createAction(model.getActionType(),
                        model.getArgs(), props, dslContext);
                if (action != null) {
                    actions.add(action);
                }
            }
            eventHandler.bindEvents(event.getEventName(), actions);
        }
    }

    /**
     * Applies each template prop again whenever a page value it names changes.
     */
    public void bindData() {
        for (Map.Entry<String, Object> entry : props.entrySet()) {
            // Only String props that contain templates are observed; other props are never
            // reapplied.
            if (!(entry.getValue() instanceof String)
                    || !TemplateUtil.INSTANCE.isTemplateString((String) entry.getValue())) {
                continue;
            }
            final String key = entry.getKey();
            final String template = (String) entry.getValue();
            for (String variable : TemplateUtil.INSTANCE.getTemplateVariables(template)) {
                // A null result means the page has no such key, so changes to that variable do not
                // trigger a reapply.
                MutableLiveData<String> data =
                        dslContext.getRootPageFragment().getViewModel().getLiveData(variable);
                if (data != null) {
                    // The observer is tied to the root page fragment's lifecycle. It ignores the
                    // emitted value and refills the whole template from getDatas, so a prop naming
                    // two variables is rebuilt fully when either one changes. It may also fire
                    // once on subscribing if the LiveData already holds a value.
                    data.observe(dslContext.getRootPageFragment(),
                            value -> applyProp(key, fillTemplate(template)));
                }
            }
        }
    }

    private String fillTemplate(String value) {
        // Strings with no template come back unchanged, without touching the ViewModel.
        if (!TemplateUtil.INSTANCE.isTemplateString(value)) {
            return value;
        }
        return TemplateUtil.INSTANCE.replaceAllTemplateVariables(value,
                dslContext.getRootPageFragment().getViewModel().getDatas());
    }

    public void setStyle(@NonNull Map<String, Object> style) {
        // Each entry is handled on its own, so the map's iteration order decides which value wins
        // when keys overlap, such as margin and marginTop.
        for (Map.Entry<String, Object> entry : style.entrySet()) {
            String key = entry.getKey();
            // Conversion runs before both handlers, so subclasses see px Floats and int colors,
            // not raw DSL values.
            Object value = convertStyleValue(key, entry.getValue());
            if (value == null) {
                // A null value is dropped without logging a warning.
                continue;
            }
            // The subclass goes first; returning true hides the key from the base handling.
            if (!setStyle(key, value) && !applyBaseStyle(key, value)) {
                Logger.INSTANCE.w(TAG, "unsupported style: " + key + " = " + value);
            }
        }
    }

    /**
     * Takes one style that the component handles itself; false leaves it to the base.
     */
    public boolean setStyle(@NonNull String key, @NonNull Object value) {
        return false;
    }

    private static Object convertStyleValue(String key, Object value) {
        if (value == null) {
            return null;
        }
        if (LENGTH_KEYS.contains(key)) {
            // Percent values stay as they are, so setSize and toRadius can read them later.
            return HummerStyleUtils.isPercentValue(value) ? value
                    : HummerStyleUtils.convertNumber(value, true);
        }
        if (NUMBER_KEYS.contains(key)) {
            return HummerStyleUtils.getFloatValue(value, 0f);
        }
        if ("borderColor".equals(key)) {
            // An unreadable color string becomes transparent (0), not null, so the key still
            // reaches the handlers.
            return YogaAttrUtils.parseColor(String.valueOf(value));
        }
        return value;
    }

    /**
     * Returns whether the key was recognized; false makes setStyle log it as unsupported.
     */
    private boolean applyBaseStyle(String key, Object value) {
        switch (key) {
            case "width":
            case "height":
                setSize(key, value);
                return true;
            case "margin":
            case "marginLeft":
            case "marginTop":
            case "marginRight":
            case "marginBottom":
                // Margin and padding keys are not in LENGTH_KEYS, so their raw values are
                // converted here.
                setMargin(key, HummerStyleUtils.convertNumber(value, true));
                return true;
            case "padding":
            case "paddingLeft":
            case "paddingTop":
            case "paddingRight":
            case "paddingBottom":
                // Padding is truncated to whole pixels, so 7.9 becomes 7.
                setPadding(key, (int) HummerStyleUtils.convertNumber(value, true));
                return true;
            case "backgroundColor":
                // A String is passed as both Theme arguments. Any other value, such as a map, is
                // converted into a Theme by a round trip through JSON.
                backgroundTheme = value instanceof String ? new Theme((String) value, (String) value)
                        : GsonUtil.fromJson(GsonUtil.toJson(value), Theme.class);
                resetBgColor();
                return true;
            case "opacity":
                getView().setAlpha((Float) value);
                return true;
            case "display":
                // Only "none" hides the view, using GONE; every other value makes it visible.
                getView().setVisibility("none".equals(value) ? View.GONE : View.VISIBLE);
                return true;
            case "position":
                // Accepted and ignored so it is not logged as unsupported.
                return true;
            case "borderWidth":
                setBorderWidth((Float) value);
                return true;
            case "borderColor":
                // The value is the int that convertStyleValue produced with parseColor.
                setBorderColor((Integer) value);
                return true;
            case "borderStyle":
                setBorderStyle(String.valueOf(value));
                return true;
            case "borderRadius":
                setBorderRadius(value);
                return true;
            case "borderTopLeftRadius":
                setBorderTopLeftRadius(value);
                return true;
            case "borderTopRightRadius":
                setBorderTopRightRadius(value);
                return true;
            case "borderBottomLeftRadius":
                setBorderBottomLeftRadius(value);
                return true;
            case "borderBottomRightRadius":
                setBorderBottomRightRadius(value);
                return true;
            default:
                return false;
        }
    }

    /**
     * Sets the Yoga node and the layout params together. For example, "50%" gives yoga 50 percent
     * and WRAP_CONTENT, "100%" gives MATCH_PARENT, "auto" gives WRAP_CONTENT, and a px value such
     * as 12.7 becomes 12.
     */
    private void setSize(String key, Object value) {
        boolean width = "width".equals(key);
        int size;
        if (HummerStyleUtils.isPercentValue(value)) {
            float percent = HummerStyleUtils.toPercent(value);
            if (width) {
                yogaNode.setWidthPercent(percent);
            } else {
                yogaNode.setHeightPercent(percent);
            }
            // Only 100 percent or more maps to MATCH_PARENT; smaller percents rely on Yoga and use
            // WRAP_CONTENT here.
            size = percent >= 100f ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if ("auto".equals(value)) {
            if (width) {
                yogaNode.setWidthAuto();
            } else {
                yogaNode.setHeightAuto();
            }
            size = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            float px = HummerStyleUtils.convertNumber(value, true);
            if (width) {
                yogaNode.setWidth(px);
            } else {
                yogaNode.setHeight(px);
            }
            size = (int) px;
        }
        ViewGroup.LayoutParams params = getView().getLayoutParams();
        if (params == null) {
            // With no params yet, the default is MATCH_PARENT wide and WRAP_CONTENT high; only the
            // dimension named by key is overwritten.
            params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (width) {
            params.width = size;
        } else {
            params.height = size;
        }
        getView().setLayoutParams(params);
    }

    private void setMargin(String key, float px) {
        ViewGroup.LayoutParams current = getView().getLayoutParams();
        // Existing MarginLayoutParams are reused. Other params are copied into MarginLayoutParams,
        // which keeps their width and height, and if there are none the same default as setSize is
        // used.
        ViewGroup.MarginLayoutParams params = current instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) current
                : current != null ? new ViewGroup.MarginLayoutParams(current)
                : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        int m = (int) px;
        // "margin" sets all four sides and a side key sets only its own side. For example, margin
        // 8 followed by marginTop 4 gives 8,4,8,8, but the reverse order gives 8 on every side.
        int left = "margin".equals(key) || "marginLeft".equals(key) ? m : params.leftMargin;
        int top = "margin".equals(key) || "marginTop".equals(key) ? m : params.topMargin;
        int right = "margin".equals(key) || "marginRight".equals(key) ? m : params.rightMargin;
        int bottom = "margin".equals(key) || "marginBottom".equals(key) ? m : params.bottomMargin;
        params.setMargins(left, top, right, bottom);
        getView().setLayoutParams(params);
    }

    private void setPadding(String key, int px) {
        View v = getView();
        // Same rule as margins, reading the view's current padding for the sides that are not set.
        int left = "padding".equals(key) || "paddingLeft".equals(key) ? px : v.getPaddingLeft();
        int top = "padding".equals(key) || "paddingTop".equals(key) ? px : v.getPaddingTop();
        int right = "padding".equals(key) || "paddingRight".equals(key) ? px : v.getPaddingRight();
        int bottom = "padding".equals(key) || "paddingBottom".equals(key) ? px : v.getPaddingBottom();
        v.setPadding(left, top, right, bottom);
    }

    /**
     * Applies the background color again for the current theme, e.g. after a light/dark switch.
     */
    public void resetBgColor() {
        if (backgroundTheme == null) {
            return;
        }
        // get may return null, and then the current background color is left as it is.
        String color = backgroundTheme.get();
        if (color != null) {
            // Goes through getBackground, so setting a color creates and installs the shared
            // drawable if needed.
            getBackground().setColor(YogaAttrUtils.parseColor(color));
        }
    }

    /**
     * Returns the view to its unstyled look; components restore their own defaults after this.
     */
    public void resetStyle() {
        backgroundTheme = null;
        // Clearing the drawable makes the next color, border or radius create a fresh one.
        background = null;
        // Stroke fields go back to their defaults because each later border setter reapplies all
        // three together.
        borderWidth = 0f;
        borderColor = 0;
        borderStyle = "solid";
        Arrays.fill(radii, 0f);
        // Detaches any drawable from the view, so the old background stops showing at once.
        getView().setBackground(null);
        getView().setAlpha(1f);
        getView().setVisibility(View.VISIBLE);
    }

    private GradientDrawable getBackground() {
        // Created with color 0 (transparent) and installed on the view once; stroke, radius and
        // color all change this same instance.
        if (background == null) {
            background = new GradientDrawable();
            background.setColor(0);
            getView().setBackground(background);
        }
        return background;
    }

    /**
     * The three stroke fields are kept so each border setter can reapply the whole stroke, not
     * just the part it changes.
     */
    private float borderWidth;
    private int borderColor;
    private String borderStyle = "solid";
    /**
     * Eight floats, an x/y pair per corner in the order top-left, top-right, bottom-right,
     * bottom-left, matching the indexes used by setCorner.
     */
    private final float[] radii = new float[8];

    private void applyStroke() {
        if ("dashed".equals(borderStyle) || "dotted".equals(borderStyle)) {
            // Dash and gap share one length: three times the width for dashed and equal to the
            // width for dotted. For example, a width of 2 dashed gives dash 6 and gap 6.
            float dash = borderWidth * ("dashed".equals(borderStyle) ? 3 : 1);
            // The stroke width is truncated to int, so 1.5 becomes 1.
            getBackground().setStroke((int) borderWidth, borderColor, dash, dash);
        } else {
            getBackground().setStroke((int) borderWidth, borderColor);
        }
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
        applyStroke();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        applyStroke();
    }

    public void setBorderStyle(String style) {
        borderStyle = style;
        applyStroke();
    }

    public void setBorderRadius(Object value) {
        float r = toRadius(value);
        Arrays.fill(radii, r);
        // A copy is passed so the drawable does not share the array this class keeps editing.
        getBackground().setCornerRadii(radii.clone());
    }

    public void setBorderTopLeftRadius(Object value) {
        setCorner(0, value);
    }

    public void setBorderTopRightRadius(Object value) {
        // Index 2 is the top-right pair; setCorner fills both its x and y.
        setCorner(2, value);
    }

    public void setBorderBottomRightRadius(Object value) {
        // Index 4 is bottom-right in GradientDrawable's order, which is why it comes before
        // bottom-left at 6.
        setCorner(4, value);
    }

    public void setBorderBottomLeftRadius(Object value) {
        setCorner(6, value);
    }

    private void setCorner(int index, Object value) {
        float r = toRadius(value);
        // Both radii of the corner get the same value, giving a circular corner.
        radii[index] = r;
        radii[index + 1] = r;
        getBackground().setCornerRadii(radii.clone());
    }

    /**
     * A percent radius is taken of the view's shorter side as laid out now.
     */
    private float toRadius(Object value) {
        if (HummerStyleUtils.isPercentValue(value)) {
            // Uses the view's current size, so before layout the width and height are 0 and a
            // percent radius becomes 0. For example, on a 200x100 view "50%" gives 50.
            int side = Math.min(getView().getWidth(), getView().getHeight());
            return side * HummerStyleUtils.toPercent(value) / 100f;
        }
        if (value instanceof Number) {
            // Numbers are taken as px as they are; values coming through setStyle were already
            // converted by LENGTH_KEYS.
            return ((Number) value).floatValue();
        }
        return HummerStyleUtils.convertNumber(value, true);
    }

    /**
     * What this component shows (its text or image source), kept for reading back.
     */
    public static class Node {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
