/*
 * Hosts a tree of configurable UI components as an Android ViewGroup, driven by string properties
 * and by orders passed to doOrder. Child views that implement UIComponent are kept sorted by their
 * index: addUiChild inserts them in place, and onMeasure re-sorts them when an index changes.
 * onMeasure derives the group's size and the shared childGap from layoutConfig and geometry.
 * onLayout then uses childGap to place children, either by per-child location modes (mode 0) or
 * left to right in a row (modes 1 and 2), so measuring must come before layout. Badges are drawn
 * over the children after they are drawn.
 */
package com.evtanix.android.component.infopage.component;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import unnamed.AttributedRequest;
import unnamed.BadgeDrawer;
import unnamed.BackgroundDrawable;
import unnamed.InfoProcessor;
import unnamed.LayoutGeometry;
import unnamed.LogUtil2;
import unnamed.RequestWithParams;
import unnamed.SetMethodRequest;
import unnamed.ShareOrderResult;
import unnamed.StringPair;
import unnamed.ThemeConfig2;
import unnamed.UIComponent;

/**
 * A ViewGroup whose children are either positioned absolutely
 * or laid out in a single row.
 */
public class UIGroup extends ViewGroup implements UIComponent, View.OnClickListener {

    /**
     * Holds this component's index, location modes, preset size and preset position; the getters
     * and setters below read and write it, and a parent UIGroup reads it while laying this view
     * out.
     */
    public LayoutGeometry geometry;
    /**
     * Installed as the view background in init, so the color, border and corner properties redraw
     * through it.
     */
    public BackgroundDrawable background;
    /**
     * Layout mode, fixed child gap and horizontal padding as last set by properties.
     */
    public LayoutConfig layoutConfig;
    /**
     * Draws the badges of child components, not this group's own badge, which its parent draws.
     */
    public BadgeDrawer badgeRenderer;

    public String name;   // unique name of this component

    public String badgeText;
    public String method;
    public boolean  interactive=true;
    /**
     * Gap in pixels between children in a row; it is recomputed on every onMeasure and read by
     * layoutFlow.
     */
    public int childGap;
    /**
     * Scratch map used only inside onMeasure; it is cleared before and after use and groups
     * children by index in ascending order.
     */
    public TreeMap<Integer,List< View>> indexedChildren= new TreeMap<>();
    /**
     * Receives click methods and is told by name when this component is deallocated.
     */
    public InfoProcessor actionListener;


    public UIGroup(Context context) {
        super(context);
        init();
    }

    public UIGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UIGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from every constructor, so these objects are never null after construction.
     */
    public final void init() {
        layoutConfig = new LayoutConfig();
        geometry = new LayoutGeometry();
        background = new BackgroundDrawable();
        badgeRenderer = new BadgeDrawer();
        setBackground(background);
    }

    /**
     * Create UIGroup instance with the given name and initial properties
     *
     * @param actionListener  the listener that handles clicks and the deallocation of this component
     * @param context the context to create the instance for
     * @param name the name of the UIGroup
     * @param attributes initial properties
     * @return  the instance of the UIGroup, or null when the name is empty
     */
    @Nullable
    public static UIGroup createUIGroup(@NonNull InfoProcessor actionListener,@NonNull Context context, @Nullable String name, @Nullable Map<String, String> attributes) {
        // A component without a name cannot be found by the listener later, so none is created.
        if (TextUtils.isEmpty(name)) {
            LogUtil2.info("ZIXUN_UIGROUP", "createUIGroup name is null");
            return null;
        }
        UIGroup group = new UIGroup(context);
        // Layout params are set before the properties are applied, so views that read them during
        // setup find params in place.
        group.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        group.actionListener =actionListener;
        group.name = name;
        applyProperties(attributes, group);
        return group;
    }

    public static void applyProperties(@Nullable Map<String, String> attributes, UIGroup group) {
        // A null or empty map is a no-op; otherwise each entry goes through setPropertyValue in
        // the map's iteration order.
        if (attributes != null && !attributes.isEmpty()) {
            for (String key : attributes.keySet()) {
                group.setPropertyValue(key, attributes.get(key));
            }
        }
    }

    public final void handleSubAction(@NonNull String actionName, @Nullable Map<String, Object> dataParams) {
        if (TextUtils.isEmpty(actionName)) {
            return;
        }

        // Every known action needs a "view" parameter, so without parameters nothing happens;
        // unknown action names and values of the wrong type are also ignored.
        if (dataParams != null && !dataParams.isEmpty()) {
            switch (actionName) {
                case "addSub": {
                    Object object = dataParams.get("view");
                    if (object instanceof View) {
                        addUiChild((View) object);
                    }
                    break;
                }
                case "removeSub": {
                    Object object = dataParams.get("view");
                    if (object instanceof View) {
                        removeUiChild((View) object);
                    }
                    break;
                }
                case "replaceSub": {
                    Object oldView = dataParams.get("view");
                    Object newView = dataParams.get("with");
                    if (oldView instanceof View && newView instanceof View) {
                        replaceUiChild((View) oldView, (View) newView);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    public void addUiChild(@Nullable View component) {
        if (component instanceof UIComponent) {
            int index = ((UIComponent) component).getIndex();
            // Scans from the last child backward for the last one whose index is not greater, and
            // inserts after it, so equal indexes keep insertion order. For example, with child
            // indexes 1, 3 and 5, a new index 3 stops at position 1 and is added at position 2,
            // between 3 and 5. If no child qualifies, it goes to the front.
            int addAt = 0;
            for (int pos = getChildCount() - 1; pos >= 0; pos--) {
                if (getChildAt(pos) instanceof UIComponent) {
                    if (index >= ((UIComponent) getChildAt(pos)).getIndex()) {
                        addAt = pos + 1;
                        break;
                    }
                }
            }
            // addView fails when the view already has a parent, so it is detached from its current
            // one first.
            if (component.getParent() instanceof  ViewGroup){
                ((ViewGroup) component.getParent()).removeView(component);
            }
            // An insertion point at or past the end becomes a plain append.
            if (addAt >= getChildCount()) {
                addView(component);
            } else {
                addView(component, addAt);
            }
        }
    }

    /**
     * Both views must be UIComponents, and the old one must be a child of this group; otherwise
     * nothing changes.
     */
    public void replaceUiChild(@Nullable View oldOne, @Nullable View newOne) {
        if (oldOne instanceof UIComponent && newOne instanceof UIComponent) {
            int pos = indexOfChild(oldOne);
            if (pos >= 0) {
                ((UIComponent) newOne).setIndex(((UIComponent) oldOne).getIndex());
                // The new view takes the old one's index and slot, which shifts the old view to
                // pos + 1, where it is then removed.
                addViewInLayout(newOne, pos, newOne.getLayoutParams(), true);
                removeViewAt(pos + 1);
            }
        }
    }

    public void removeUiChild(@Nullable View component) {
        if (component instanceof UIComponent) {
            removeView(component);
        }
    }

    public final void drawBadges(Canvas canvas) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child instanceof UIComponent && !TextUtils.isEmpty(((UIComponent) child).getBadgeText())) {
                // The badge is anchored at the horizontal center of the child's top edge; a child
                // with left 40 and width 20 gets x = 50.
                int x = child.getLeft() + child.getWidth() / 2;
                int y = child.getTop();
                badgeRenderer.drawBadge(canvas, x, y, ((UIComponent) child).getBadgeText());
            }
        }
    }

    public void dealloc(){
        // The listener is told by name before this view leaves the hierarchy.
        if (actionListener!=null) {
            actionListener.removeView(name);
        }
        // remove it from the parent view
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Badges are drawn after the children so they appear on top of them.
        super.dispatchDraw(canvas);
        drawBadges(canvas);
    }

    @Override
    public ShareOrderResult doOrder(StringPair requestContent) {
        ShareOrderResult result = new ShareOrderResult();
        // Only "setMethod" and "set" with a matching request type mark the result successful;
        // "dealloc", "get" and other actions never set success on the result.
        switch (requestContent.getSecond()) {
            case "setMethod":
                if (requestContent instanceof SetMethodRequest) {
                    setMethod(((SetMethodRequest) requestContent).getMethodName());
                    result.setSuccess(true);
                }
                break;
            case "set":
                if (requestContent instanceof AttributedRequest) {
                    applyProperties(((AttributedRequest) requestContent).getAttributes(), this);
                    result.setSuccess(true);
                }
                break;
            case "dealloc":
                dealloc();
                break;
            case "get":

                break;
            default: {
                // Any other action name is treated as a child action such as addSub, removeSub or
                // replaceSub.
                if (requestContent instanceof RequestWithParams) {
                    handleSubAction(requestContent.getSecond(), ((RequestWithParams) requestContent).getParams());
                }
                break;
            }
        }
        return result;
    }

    /**
     * Mode 0 keeps the preset position, 1 aligns to the start, 2 centers and 3 aligns to the end;
     * other values fall back to the preset position. With parentSize 100 and size 30, mode 2 gives
     * 35 and mode 3 gives 70. Integer division rounds the centered offset toward zero.
     */
    public final int computeOffset(int locationMode, int parentSize, int size, int preValue) {
        int offset = preValue;

        switch (locationMode) {
            case 0:
                offset = preValue;
                break;
            case 1:
                offset = 0;
                break;
            case 2:
                offset = (parentSize - size) / 2;
                break;
            case 3:
                offset = parentSize - size;
                break;
            default:
                break;
        }

        return offset;
    }

    /**
     * layout the UIGroup in absolute mode
     */
    public void layoutAbsolute(int left, int top, int right, int bottom) {

        int childCount = getChildCount();
        // The available width and height leave out the padding, but the computed offsets are not
        // shifted by the left or top padding.
        int parentW = right - left - getPaddingLeft() - getPaddingRight();
        int parentH = bottom - top - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Children that are not UIComponents, or that are GONE, are skipped and get no layout
            // here.
            if (!(child instanceof UIComponent) || child.getVisibility() == View.GONE) {
                continue;
            }
            UIComponent ui = (UIComponent) child;

            int locationModeX = ui.getLocationModeX();
            int locationModeY = ui.getLocationModeY();
            int locationX = computeOffset(locationModeX, parentW, child.getMeasuredWidth(), ui.getPreX());
            int locationY = computeOffset(locationModeY, parentH, child.getMeasuredHeight(), ui.getPreY());
            child.layout(locationX, locationY, locationX + child.getMeasuredWidth(), locationY + child.getMeasuredHeight());
        }
    }

    /**
     * layout the children left to right in a single row
     */
    public void layoutFlow(int left, int top, int bottom) {
        int childCount = getChildCount();
        // The row starts after the left padding; only the vertical position uses the child's
        // location mode.
        int currentX = getPaddingLeft();

        int parentH = bottom - top - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (!(child instanceof UIComponent) || child.getVisibility() == View.GONE) {
                continue;
            }
            UIComponent ui = (UIComponent) child;

            int locationModeY = ui.getLocationModeY();

            int locationY = computeOffset(locationModeY, parentH, child.getMeasuredHeight(), ui.getPreY());

            child.layout(currentX, locationY, currentX + child.getMeasuredWidth(), locationY + child.getMeasuredHeight());
            // After each child, the next x advances by its width plus childGap, and that value is
            // written back as the child's preset x. With a left padding of 10, widths 30 and 40
            // and a gap of 5, the children span 10..40 and 45..85, and their stored preX values
            // are 45 and 90.
            currentX += childGap + child.getMeasuredWidth();
            ui.setPreX(currentX);
            ui.setPreY(locationY);
        }
    }

    @Override
    public String getBadgeText() {
        return badgeText;
    }

    @Override
    public int getIndex() {
        return geometry.index;
    }

    @Override
    public int getLocationModeX() {
        return geometry.locationModeX;
    }

    @Override
    public int getLocationModeY() {
        return geometry.locationModeY;
    }

    public String getMethod() {
        return method;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public int getPreHeight() {
        return geometry.preHeight;
    }

    @Override
    public int getPreWidth() {
        return geometry.preWidth;
    }

    @Override
    public int getPreX() {
        return geometry.preX;
    }

    @Override
    public int getPreY() {
        return geometry.preY;
    }


    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(method) || !interactive) {
            return;
        }
        if (actionListener!=null){
            actionListener.handleJson(method);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Mode 0 lays children out absolutely; modes 1 and 2 both use the row layout and differ
        // only in how onMeasure sets the size and childGap.
        if (LayoutConfig.getLayoutMode(layoutConfig) == 0) {
            layoutAbsolute(left, top, right, bottom);
        } else {
            layoutFlow(left, top, bottom);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        // Clearing first drops any entries left from a measure pass that did not finish.
        indexedChildren.clear();
        int lastIndex = -1;
        boolean needRelayout = false;
        int sumChildrenWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child == null) {
                continue;
            }

            if (child instanceof UIComponent) {
                int index = ((UIComponent) child).getIndex();
                List<View> viewList = indexedChildren.get(index);
                if (viewList == null) {
                    viewList = new ArrayList<>(1);
                    indexedChildren.put(index, viewList);
                }
                viewList.add(child);
                // An index lower than the one before means the child order no longer matches the
                // index order, for example after setIndex on a child.
                if (!needRelayout && index < lastIndex) {
                    needRelayout = true;
                }
                lastIndex = index;
            }

            // GONE children are still grouped for re-sorting, but they are not measured and add no
            // width.
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            // Each child is measured with this group's own measure specs, not with specs derived
            // for the child.
            child.measure(widthMeasureSpec, heightMeasureSpec);
            sumChildrenWidth += child.getMeasuredWidth();
        }

        // re-add the children sorted by their index
        if (needRelayout) {
            // The in-layout variants avoid requesting another layout while measuring. Children
            // that are not UIComponents are never re-added, so the re-sort drops them.
            removeAllViewsInLayout();
            for (List<View> views : indexedChildren.values()) {
                for (View view : views) {
                    addViewInLayout(view, -1, view.getLayoutParams(), true);
                }
            }
        }

        indexedChildren.clear();

        // In mode 2 the width wraps the children. For example, padding 10 + 10, widths 50 and 60
        // and a gap of 8 give 20 + 110 + 8 = 138. childCount includes GONE children, and a
        // negative total, such as no children with a positive gap, is clamped to 0. The height is
        // always the preset height.
        if (LayoutConfig.getLayoutMode(layoutConfig) == 2) {
            childGap = LayoutConfig.getChildrenGap(layoutConfig);
            int totalWidth = getPaddingLeft() + getPaddingRight() + sumChildrenWidth + (childCount - 1) * childGap;
            setMeasuredDimension(totalWidth > 0 ? totalWidth : 0, getPreHeight());
        } else if (LayoutConfig.getLayoutMode(layoutConfig) == 1) {
            if (childCount > 1) {
                // In mode 1 the preset width is fixed and the space left over is split evenly
                // between children. For example, width 300, padding 20, and child widths 50, 50
                // and 60 give (300 - 160 - 20) / 2 = 60. Division rounds toward zero, and the gap
                // goes negative when the children are wider than the space.
                childGap = (getPreWidth() - sumChildrenWidth - getPaddingLeft() - getPaddingRight()) / (childCount - 1);
            } else {
                childGap = 0;

            }
            setMeasuredDimension(getPreWidth(), getPreHeight());
        } else {
            // In mode 0 the gap is unused; the group takes its preset size, and the measure specs
            // are not consulted for it.
            childGap = 0;
            setMeasuredDimension(getPreWidth(), getPreHeight());
        }
    }

    public void preSetChildrenGap(int size) {
        // The stored gap only affects mode 2; mode 1 computes its own gap and mode 0 uses none.
        if (size != LayoutConfig.getChildrenGap(layoutConfig)) {
            LayoutConfig.setChildrenGap(layoutConfig, size);
            requestLayout();
        }
    }

    public void setBadgeText(@Nullable String badgeText) {
        // Null and empty text count as the same, so clearing an already empty badge does nothing.
        if (TextUtils.isEmpty(badgeText) && TextUtils.isEmpty(this.badgeText)) {
            return;
        }

        if (!TextUtils.equals(badgeText, this.badgeText)) {
            this.badgeText = badgeText;
            ViewParent parent = getParent();
            // The badge is drawn by the parent's drawBadges, so it is the parent that must redraw.
            if (parent instanceof UIGroup) {
                ((UIGroup) parent).invalidate();
            }

        }
    }

    public void setHorizontalPadding(int size) {
        // The same value is applied to left and right padding; top and bottom stay as they are.
        if (size != LayoutConfig.getHorizontalPadding(layoutConfig)) {
            LayoutConfig.setHorizontalPadding2(layoutConfig, size);
            setPadding(size, getPaddingTop(), size, getPaddingBottom());
        }
    }

    @Override
    public void setIndex(int index) {
        // Only indexes 0 to 999 are accepted, and values outside that range are ignored without
        // notice. The parent's next measure pass re-sorts its children by the new index.
        if (geometry.index != index && index >= 0 && index < 1000) {
            geometry.index = index;
            ViewParent parent = getParent();
            if (parent instanceof UIGroup) {
                ((UIGroup) parent).requestLayout();
            }
        }
    }

    public void setLayoutChildrenMode(int layoutChildrenMode) {
        // Only modes 0, 1 and 2 exist; other values leave the mode unchanged.
        if (layoutChildrenMode < 0 || layoutChildrenMode > 2) {
            return;
        }

        if (layoutChildrenMode == LayoutConfig.getLayoutMode(layoutConfig)) {
            return;
        } else {
            LayoutConfig.setLayoutMode(layoutConfig, layoutChildrenMode);
            // Every mode change requests a layout, so it takes effect at once.
            requestLayout();
        }
    }

    public void setLocationModeX(int locationModeX) {
        if (geometry.locationModeX != locationModeX) {
            geometry.locationModeX = locationModeX;
            // Location modes are read by the parent's layoutAbsolute, so the parent must lay out
            // again, not this view.
            ViewParent parent = getParent();
            if (parent instanceof UIGroup) {
                ((UIGroup) parent).requestLayout();
            }
        }
    }

    public void setLocationModeY(int locationModeY) {
        if (geometry.locationModeY != locationModeY) {
            geometry.locationModeY = locationModeY;
            ViewParent parent = getParent();
            if (parent instanceof UIGroup) {
                ((UIGroup) parent).requestLayout();
            }
        }
    }

    public void setMethod(@Nullable String method) {
        // Once toCanvas has cleared interactive, no method can be set and clicks stay off.
        if (!interactive) {
            return;
        }

        this.method = method;
        // An empty method detaches the click listener; a non-empty one routes clicks to onClick.
        if (TextUtils.isEmpty(method)) {
            setOnClickListener(null);
        } else {
            setOnClickListener(this);
        }
    }

    public void setPreHeight(int height) {
        // Negative sizes are clamped to 0. The preset size feeds this group's own onMeasure, so it
        // requests its own layout.
        if (height < 0) {
            height = 0;
        }
        if (geometry.preHeight != height) {
            geometry.preHeight = height;
            requestLayout();
        }
    }

    public void setPreWidth(int width) {
        if (width < 0) {
            width = 0;
        }
        if (geometry.preWidth != width) {
            geometry.preWidth = width;
            requestLayout();
        }
    }

    @Override
    public void setPreX(int preX) {
        // Preset x and y are read by the parent when it positions this view, so the parent lays
        // out again.
        if (geometry.preX != preX) {
            geometry.preX = preX;
            ViewParent parent = getParent();
            if (parent instanceof UIGroup) {
                ((UIGroup) parent).requestLayout();
            }
        }
    }

    @Override
    public void setPreY(int preY) {
        if (geometry.preY != preY) {
            geometry.preY = preY;
            ViewParent parent = getParent();
            if (parent instanceof UIGroup) {
                ((UIGroup) parent).requestLayout();
            }
        }
    }

    public void setPropertyValue(@NonNull String propertyName, @NonNull String value) {

        // An empty name or value is ignored, so a property cannot be reset by passing an empty
        // string; unknown names are ignored as well.
        if (TextUtils.isEmpty(propertyName) || TextUtils.isEmpty(value)) {
            return;
        }

        switch (propertyName) {
            case "width":
                // Size and position values go through scaleInt, while mode and index values are
                // parsed as plain integers.
                setPreWidth(ThemeConfig2.scaleInt(value));
                break;
            case "height":
                setPreHeight(ThemeConfig2.scaleInt(value));
                break;
            case "x":
                setPreX(ThemeConfig2.scaleInt(value));
                break;
            case "y":
                setPreY(ThemeConfig2.scaleInt(value));
                break;
            case "locationX":
                setLocationModeX(ThemeConfig2.parseIntValue(value));
                break;
            case "locationY":
                setLocationModeY(ThemeConfig2.parseIntValue(value));
                break;
            case "userInteraction":
                // Only "0" turns clicks off; any other value makes the view clickable.
                setClickable(!"0".equals(value));
                break;
            case "layout":
                setLayoutChildrenMode(ThemeConfig2.parseIntValue(value));
                break;
            case "badge":
                setBadgeText(value);
                break;
            case "alpha":
                setAlpha(ThemeConfig2.parseFloatOrZero(value));
                break;
            case "index":
                setIndex(ThemeConfig2.parseIntValue(value));
                break;
            case "bgColor":
                background.setBgColor(ThemeConfig2.parseColorOrDefault(value));
                break;
            case "borderColor":
                background.setBorderColor(ThemeConfig2.parseColorOrDefault(value));
                break;
            case "borderWidth":
                background.setBorderWidth(ThemeConfig2.scaleInt(value));
                break;
            case "cornerRadius":
                background.setCornerRadius(ThemeConfig2.scaleInt(value));
                break;
            case "spaceBetweenSub":
                preSetChildrenGap(ThemeConfig2.scaleInt(value));
                break;
            case "spaceToSub":
                setHorizontalPadding(ThemeConfig2.scaleInt(value));
                break;
            case "hidden":
                // Only "0" shows the view; any other value hides it as INVISIBLE, so it is still
                // measured and keeps its space in a row.
                setVisibility("0".equals(value) ? View.VISIBLE : View.INVISIBLE);
                break;
            case "nightBgColor":
                background.setNightBgColor(ThemeConfig2.parseColorOrDefault(value));
                break;
            case "nightBorderColor":
                background.setNightBorderColor(ThemeConfig2.parseColorOrDefault(value));
                break;
        }
    }

    public void toCanvas() {
        // Turns this group into a display-only view: the method is dropped and the click listener
        // removed, and onClick and setMethod both check interactive.
        interactive = false;
        method = null;
        setClickable(false);
        setOnClickListener(null);
    }


    /**
     * Static accessors take the config as an argument. Layout mode 0 is absolute, 1 spreads
     * children over the preset width and 2 wraps them with a fixed gap.
     */
    public static class LayoutConfig {
        public int childrenGap;
        /**
         * Tracked only so setHorizontalPadding can skip calls that would not change anything.
         */
        public int horizontalPadding;
        public int layoutMode = 0;

        public static int getLayoutMode(LayoutConfig config) {
            return config.layoutMode;
        }

        public static int setLayoutMode(LayoutConfig config, int newMode) {
            config.layoutMode = newMode;
            return newMode;
        }

        public static int getChildrenGap(LayoutConfig config) {
            return config.childrenGap;
        }

        public static int setChildrenGap(LayoutConfig config, int childrenGap) {
            config.childrenGap = childrenGap;
            return childrenGap;
        }

        public static int getHorizontalPadding(LayoutConfig config) {
            return config.horizontalPadding;
        }

        public static int setHorizontalPadding2(LayoutConfig config, int horizontalPadding) {
            config.horizontalPadding = horizontalPadding;
            return horizontalPadding;
        }
    }
}
