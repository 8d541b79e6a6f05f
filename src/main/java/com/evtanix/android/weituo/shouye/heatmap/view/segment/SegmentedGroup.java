/*
 * Renders a RadioGroup of RadioButtons as a segmented control. The group gets a rounded background
 * in the unchecked tint, and each child gets a state-aware text color and a background that
 * animates between its unchecked and checked looks. updateBackground is the single rebuild path:
 * inflation finishing, skin changes, the tint setters and every check change all call it. It
 * re-creates the map from child id to TransitionDrawable, then styles each child in turn. While
 * styling, a wrapper check listener is installed that flips the TransitionDrawables of the newly
 * and previously checked ids, then forwards the change to the caller's listener held in
 * checkedChangeListener.
 */
package com.evtanix.android.weituo.shouye.heatmap.view.segment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alrivia.business.R;
import com.landevex.skinwidget.base.SkinRadioGroup;

import java.util.HashMap;

import unnamed.SkinResourceHelper;
import unnamed.StyleableAttrIds;

/**
 * 分段选择器控件，处理圆角等
 * */
public class SegmentedGroup extends SkinRadioGroup {
    /**
     * Keyed by child view id. It stays null until the first updateBackground, and each later
     * rebuild replaces it with a fresh map, so its entries cover only children styled in the
     * latest pass.
     */
    public HashMap<Integer, TransitionDrawable> transitionDrawables;
    /**
     * The caller's listener; the wrapper installed in styleChild forwards every check change to
     * it.
     */
    public RadioGroup.OnCheckedChangeListener checkedChangeListener;
    /**
     * Id checked at the last reported change. 0 means no change has been reported yet, and the
     * wrapper then skips reversing a previous background.
     */
    public int checkedId;
    public int strokeWidth;
    public Resources resources;
    public int tintColorRes;
    /**
     * Boxed so it can be passed straight to CornerHelper; both constructors fill it in before the
     * helper is built.
     */
    public Float cornerRadius;
    public CornerHelper cornerHelper;
    public int unCheckedTintColorRes;
    public int checkedTextColorRes = R.color.lh_165dff;
    public int uncheckedTextColorRes = R.color.lh_color_assist_99A1AD;
    /**
     * Supplies per-child corner radii. The count and index cache only decides when cornerRadii is
     * reassigned, and every assignment uses the same eight-value default array.
     */
    public class CornerHelper {


        public final int checkedDrawableRes;


        public final int uncheckedDrawableRes;


        /**
         * Holds eight values, because GradientDrawable.setCornerRadii takes x/y pairs for the
         * top-left, top-right, bottom-right and bottom-left corners. All eight are set to the one
         * radius, so every corner rounds equally.
         */
        public final float[] defaultRadii;


        public float[] cornerRadii;


        public float radius;


        /**
         * -1 can never equal a real child count, so the first getCornerRadii call always fills
         * cornerRadii.
         */
        public int cachedChildCount = -1;
        public int cachedChildIndex = -1;

        public CornerHelper(float radius) {
            checkedDrawableRes = getCheckedDrawableRes();
            uncheckedDrawableRes = getUncheckedDrawableRes();
            this.radius = radius;
            defaultRadii = new float[]{radius,radius,radius,radius,radius,
                    radius,radius,radius};
        }


        public int getCheckedDrawableRes() {
            return com.ellevik.stockscreener.R.drawable.radio_checked;
        }


        public int getUncheckedDrawableRes() {
            return com.ellevik.stockscreener.R.drawable.radio_unchecked;
        }


        /**
         * Returns the same radii for any child. For index 0 or 2 of three children, cacheIndices
         * either assigns defaultRadii or keeps the defaultRadii it assigned before.
         */
        public float[] getCornerRadii(View child) {
            int childCount = getChildCount();
            int index = childIndex(child);
            cacheIndices(childCount, index);
            return cornerRadii;
        }


        public final int getChildCount() {
            return SegmentedGroup.this.getChildCount();
        }


        public final int childIndex(View child) {
            return SegmentedGroup.this.indexOfChild(child);
        }


        public final void cacheIndices(int childCount, int index) {
            if (cachedChildCount != childCount || cachedChildIndex != index) {
                this.cachedChildCount = childCount;
                this.cachedChildIndex = index;
                cornerRadii = defaultRadii;
            }
        }


    }



    /**
     * Colors are resolved through SkinResourceHelper only while styling, so a skin change must
     * rebuild every drawable to pick up the new values.
     */
    @Override
    public void applySkin() {
        super.applySkin();
        updateBackground();
    }



    /**
     * Resource defaults are set first and XML attributes then override them. The CornerHelper is
     * built last so it sees the corner radius from the attributes.
     */
    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.resources = getResources();
        this.tintColorRes = R.color.radio_button_selected_color;
        this.unCheckedTintColorRes = R.color.radio_button_unselected_color;
        this.strokeWidth = (int) getResources().getDimension(R.dimen.radio_button_stroke_border);
        this.cornerRadius = getResources().getDimension(R.dimen.radio_button_conner_radius);
        loadAttributes(attrs);
        this.cornerHelper = new CornerHelper(cornerRadius);
    }

    /**
     * Groups created in code keep the resource defaults, since no attributes are read.
     */
    public SegmentedGroup(Context context) {
        super(context);
        this.resources = getResources();
        this.tintColorRes = R.color.radio_button_selected_color;
        this.unCheckedTintColorRes = R.color.radio_button_unselected_color;
        this.strokeWidth = (int) getResources().getDimension(R.dimen.radio_button_stroke_border);
        this.cornerRadius = getResources().getDimension(R.dimen.radio_button_conner_radius);
        this.cornerHelper = new CornerHelper(cornerRadius);
    }

    /**
     * Indices 0 to 5 are positions in StyleableAttrIds.SegmentedGroup. Each read falls back to the
     * same default the constructor set, and recycle runs in finally even if a read throws.
     */
    public final void loadAttributes(AttributeSet attrs) {
        Resources.Theme theme = getContext().getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(attrs, StyleableAttrIds.SegmentedGroup, 0, 0);
        try {
            this.strokeWidth = (int) typedArray.getDimension(0, getResources().getDimension(R.dimen.radio_button_stroke_border));
            this.cornerRadius = typedArray.getDimension(2, getResources().getDimension(R.dimen.radio_button_conner_radius));
            this.tintColorRes = typedArray.getResourceId(3, R.color.radio_button_selected_color);
            this.checkedTextColorRes = typedArray.getResourceId(1, R.color.lh_165dff);
            this.uncheckedTextColorRes = typedArray.getResourceId(4, R.color.lh_color_assist_99A1AD);
            this.unCheckedTintColorRes = typedArray.getResourceId(5, R.color.radio_button_unselected_color);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * 设置子view的文字颜色与选中/未选中背景；
     * @param child 子view
     * */
    public final void styleChild(View child) {
        // The child must be a RadioButton. It is cast to Button to set the text color and to
        // RadioButton for the checked test, so any other view type throws ClassCastException.
        int checkedDrawableRes = this.cornerHelper.getCheckedDrawableRes();
        int uncheckedDrawableRes = this.cornerHelper.getUncheckedDrawableRes();
        int checkedTextColor = SkinResourceHelper.getSkinColor(getContext(), checkedTextColorRes);
        int uncheckedTextColor = SkinResourceHelper.getSkinColor(getContext(), uncheckedTextColorRes);
        int tintColor = SkinResourceHelper.getSkinColor(getContext(), tintColorRes);
        int UnCheckedTintColor = SkinResourceHelper.getSkinColor(getContext(), unCheckedTintColorRes);
        // The first entry that fits wins, so the unchecked state gets uncheckedTextColor and the
        // checked state gets checkedTextColor.
        ColorStateList stateList = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}},
                new int[]{uncheckedTextColor, checkedTextColor});
        ((Button) child).setTextColor(stateList);
        // mutate gives each child its own drawable state, so recoloring here does not change the
        // shared resource drawable or the backgrounds of other children.
        GradientDrawable checked = (GradientDrawable) this.resources.getDrawable(checkedDrawableRes).mutate();
        GradientDrawable unChecked = (GradientDrawable) this.resources.getDrawable(uncheckedDrawableRes).mutate();
        // The checked look has a tint fill with an unchecked-tint border. The unchecked look uses
        // the unchecked tint for both fill and border, so its border blends in.
        checked.setColor(tintColor);
        checked.setStroke(this.strokeWidth, UnCheckedTintColor);
        unChecked.setStroke(this.strokeWidth, UnCheckedTintColor);
        unChecked.setColor(UnCheckedTintColor);
        checked.setCornerRadii(this.cornerHelper.getCornerRadii(child));
        unChecked.setCornerRadii(this.cornerHelper.getCornerRadii(child));
        // The pressed overlay has a tint-colored border and a tint fill at alpha 50 out of 255.
        // The LayerDrawable stacks it above the unchecked shape.
        GradientDrawable backgroundPressed = (GradientDrawable) this.resources.getDrawable(uncheckedDrawableRes).mutate();
        backgroundPressed.setStroke(this.strokeWidth, tintColor);
        backgroundPressed.setColor(UnCheckedTintColor);
        backgroundPressed.setCornerRadii(this.cornerHelper.getCornerRadii(child));
        backgroundPressed.setColor(Color.argb(50, Color.red(tintColor), Color.green(tintColor), Color.blue(tintColor)));
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{unChecked, backgroundPressed});
        Drawable[] back = new Drawable[]{unChecked, checked};
        // Layer 0 is the unchecked shape and layer 1 the checked one. reverseTransition flips
        // which layer shows, and a duration of 0 makes a child that is already checked show its
        // checked look at once.
        TransitionDrawable layer = new TransitionDrawable(back);
        if (((RadioButton) child).isChecked()) {
            layer.reverseTransition(0);
        }
        // States are matched in order, so the unchecked-and-pressed entry must come before
        // WILD_CARD, which matches every state.
        StateListDrawable statesDrawable = new StateListDrawable();
        statesDrawable.addState(new int[]{-android.R.attr.state_checked, android.R.attr.state_pressed}, layerDrawable);
        statesDrawable.addState(StateSet.WILD_CARD, layer);
        // Registered so the check listener can find this child's transition by the id that
        // RadioGroup reports.
        this.transitionDrawables.put(child.getId(), layer);

        child.setBackground(statesDrawable);
        // Set through super: the public setter installs the caller's listener directly only while
        // no child is styled; this wrapper replaces it, animates the change, then forwards to it.
        super.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Flips the newly checked child's background to its checked look over 200 ms. A
                // lookup miss, such as -1 after the check is cleared, is skipped.
                TransitionDrawable current = transitionDrawables.get(checkedId);
                if (current != null) {
                    current.reverseTransition(200);
                }
                // Flips the previously checked child back to unchecked. For example, switching
                // from id A to id B animates B in and A out.
                if (SegmentedGroup.this.checkedId != 0) {
                    TransitionDrawable previous = transitionDrawables.get(SegmentedGroup.this.checkedId);
                    if (previous != null) {
                        previous.reverseTransition(200);
                    }
                }
                // Stored so the next change knows which background to flip back.
                SegmentedGroup.this.checkedId = checkedId;
                if (checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged(group, checkedId);
                }
                // Rebuilds every child background from its current checked state, which replaces
                // the map and installs this wrapper again.
                updateBackground();
            }
        });
    }


    /**
     * Gives the group its own rounded fill in the unchecked tint, drawn behind the children.
     */
    public final void applyOuterBackground() {
        GradientDrawable background = new GradientDrawable();
        createBackground(background);
        setBackground(background);
    }

    private void createBackground(GradientDrawable background){
        int UnCheckedTintColor = SkinResourceHelper.getSkinColor(getContext(), unCheckedTintColorRes);
        background.setCornerRadius(cornerRadius);
        background.setColor(UnCheckedTintColor);
    }


    /**
     * Children declared in XML exist only from this point, so this is the first time they can be
     * styled.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        updateBackground();
    }

    /**
     * Drops the removed child's transition so a later check change cannot flip a detached
     * drawable. The null check covers removals that happen before the first rebuild.
     */
    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (this.transitionDrawables != null) {
            this.transitionDrawables.remove(child.getId());
        }
    }

    @Override
    public void setOnCheckedChangeListener(
            RadioGroup.OnCheckedChangeListener listener) {
        // Always stored, so a wrapper installed later still forwards to it.
        this.checkedChangeListener = listener;
        // No child styled yet, so no wrapper is installed; register the listener directly.
        if (this.transitionDrawables == null || this.transitionDrawables.isEmpty()) {
            super.setOnCheckedChangeListener(listener);
        }
    }

    /**
     * Takes a color resource id, not a color; the skin resolves it at the next styling.
     */
    public void setTintColorRes(int tintColorRes) {
        this.tintColorRes = tintColorRes;
        updateBackground();
    }

    public void setUnCheckedTintColorRes(int unCheckedTintColorRes){
        this.unCheckedTintColorRes = unCheckedTintColorRes;
        updateBackground();
    }

    /**
     * Rebuilds from scratch: the outer background first, then a fresh map that fills as each child
     * is styled.
     */
    public void updateBackground() {
        applyOuterBackground();
        transitionDrawables = new HashMap<>();
        for (int i = 0, count = super.getChildCount(); i < count; i++) {
            View child = getChildAt(i);
            styleChild(child);
            // The last child keeps its own layout params; only children followed by another child
            // get the overlap.
            if (i == count - 1) {
                break;
            }
            // Assumes LinearLayout-style params. The copy keeps only width, height and weight and
            // then gets the negative margin.
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            params = new LayoutParams(params.width, params.height, params.weight);
            // 相邻子view以负边距重叠描边
            if (getOrientation() == LinearLayout.HORIZONTAL) {
                // For example, with a 2 px stroke and three children, the first two get a right
                // margin of -2, so neighboring borders overlap into a single 2 px line.
                params.setMargins(0, 0, -strokeWidth, 0);
            } else {
                params.setMargins(0, 0, 0, -strokeWidth);
            }
            child.setLayoutParams(params);
        }

    }

    /**
     * Sets the checked fill tint and the checked text color together, then rebuilds once.
     */
    public void setTintColorRes(int checkedTintColor, int checkedTextColor) {
        tintColorRes = checkedTintColor;
        checkedTextColorRes = checkedTextColor;
        updateBackground();
    }

}
