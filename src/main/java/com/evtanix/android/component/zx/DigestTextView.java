/*
 * A TextView that toggles between a collapsed, line-limited height and its full text height, with
 * or without animation. The collapsed line count comes from maxLines at init. expand records the
 * current height as collapsedHeight, raises maxLines to the line count and remeasures to find the
 * target height. collapse returns to collapsedHeight and the collapsed line count. The expanded
 * and animating flags reject overlapping calls. Listeners are told once the new state is final.
 */
package com.evtanix.android.component.zx;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.landevex.skinwidget.base.SkinTextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DigestStateChangeListener;
import unnamed.StyleableAttrIds;

public class DigestTextView extends SkinTextView {

    /**
     * Overwritten in init by getMaxLines().
     */
    public int collapsedLines = 2;
    public boolean expanded = false;
    /**
     * In milliseconds; cast to long when the animation starts.
     */
    public float animationDuration = 100;
    /**
     * Replaced in init by the styled attribute, which can be null when that attribute is absent.
     */
    public String appendText = "详情";
    public int appendTextColor = 0;
    public boolean animating = false;
    /**
     * Set only by expand. A view that starts expanded from its attributes therefore collapses to 0
     * on its first collapse.
     */
    public int collapsedHeight = 0;

    public Interpolator expandInterpolator = new DecelerateInterpolator();
    public Interpolator collapseInterpolator = new AccelerateInterpolator();

    public List<DigestStateChangeListener> stateChangeListeners = new ArrayList<>();

    public DigestTextView(Context context) {
        this(context, null);
    }

    public DigestTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public DigestTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Duplicates are ignored, so a listener is notified once per change.
     */
    public void addStateChangeListener(DigestStateChangeListener changeListener) {
        if (!stateChangeListeners.contains(changeListener))
            stateChangeListeners.add(changeListener);
    }

    public void collapse() {
        collapse(false);
    }

    public void expand() {
        expand(false);
    }

    public void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrIds.ExpandableTextView);
        expanded = a.getBoolean(17, false);
        animationDuration = a.getFloat(0, 100);
        appendText = a.getString(1);
        appendTextColor = a.getColor(2, context.getResources().getColor(android.R.color.holo_blue_bright));

        // getMaxLines returns -1 when the height limit is in pixels rather than lines. A negative
        // count makes expand and collapse return at once.
        collapsedLines = getMaxLines();
    }

    public boolean isAnimating() {
        return animating;
    }

    public boolean isExpand() {
        return expanded;
    }

    public void notifyStateChange(boolean isExpand) {
        for (DigestStateChangeListener stateChangeListener : stateChangeListeners) {
            if (isExpand) {
                stateChangeListener.onExpand();
            } else {
                stateChangeListener.onCollapse();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 折叠行数为 0 且处于折叠状态时，高度为 0
        super.onMeasure(widthMeasureSpec,
                collapsedLines == 0 && !expanded && !animating ? MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY) : heightMeasureSpec);
    }

    public void setAnimationDuration(float duration) {
        animationDuration = duration;
    }

    /**
     * Appends to the current text on every call, e.g. "abc" with "详情" becomes "abc详情", and a
     * second call appends again. With empty text the field is left unchanged.
     */
    public void setAppendText(String appendText) {
        if (TextUtils.isEmpty(getText())) {
            return;
        }
        this.appendText = appendText;
        setText(getText() + this.appendText);
    }

    public void setAppendTextColor(int appendTextColor) {
        this.appendTextColor = appendTextColor;
    }

    public void setCollapseInterpolator(Interpolator collapseInterpolator) {
        this.collapseInterpolator = collapseInterpolator;
    }

    public void setExpandInterpolator(Interpolator expandInterpolator) {
        this.expandInterpolator = expandInterpolator;
    }

    public void collapse(boolean animate) {
        // Returns when already collapsed, mid-animation or not line-limited.
        if (!expanded || animating || collapsedLines < 0) {
            return;
        }
        int height = getMeasuredHeight();

        if (animate) {
            animating = true;
            ValueAnimator animator = ValueAnimator.ofInt(height, collapsedHeight);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int height = (int) animation.getAnimatedValue();
                    setHeight(height);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Restores the line limit, then switches back to WRAP_CONTENT so the height
                    // follows the lines rather than the last animated value.
                    setMaxLines(collapsedLines);
                    ViewGroup.LayoutParams params = getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    setLayoutParams(params);
                    // Flags and listeners are updated only at animation end, so isAnimating stays
                    // true throughout.
                    animating = false;
                    expanded = false;
                    notifyStateChange(expanded);
                }
            });
            animator.setInterpolator(collapseInterpolator);
            animator.setDuration((long) animationDuration).start();
        } else {
            setHeight(collapsedHeight);
            setMaxLines(collapsedLines);
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(params);
            animating = false;
            expanded = false;
            notifyStateChange(expanded);
        }
    }

    /**
     * Returns when already expanded, mid-animation or not line-limited. E.g. two 40px lines
     * measure 80 and five lines measure 200, so the height animates from 80 to 200.
     */
    public void expand(boolean animate) {
        if (expanded || animating || collapsedLines < 0) {
            return;
        }
        int widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // An unspecified height at the current width gives the height under the current line
        // limit, which is kept as the collapse target.
        measure(widthSpec, heightSpec);
        int height = getMeasuredHeight();

        collapsedHeight = height;

        // Raising maxLines to the line count lets the second measure report the full text height.
        setMaxLines(getLineCount());
        widthSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        measure(widthSpec, heightSpec);
        int nextHeight = getMeasuredHeight();

        if (animate) {
            animating = true;
            ValueAnimator animator = ValueAnimator.ofInt(height, nextHeight);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int height = (int) animation.getAnimatedValue();
                    setHeight(height);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // TextView.setHeight pins both the minimum and maximum height, so both limits
                    // are cleared here to let the view wrap its content again.
                    setMaxHeight(Integer.MAX_VALUE);
                    setMinimumHeight(0);
                    ViewGroup.LayoutParams params = getLayoutParams();
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    setLayoutParams(params);
                    animating = false;
                    expanded = true;
                    notifyStateChange(expanded);
                }
            });
            animator.setInterpolator(expandInterpolator);
            animator.setDuration((long) animationDuration).start();
        } else {
            // The non-animated path sets the final height and clears the same limits at once.
            setHeight(nextHeight);
            setMaxHeight(Integer.MAX_VALUE);
            setMinimumHeight(0);
            ViewGroup.LayoutParams params = getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            setLayoutParams(params);
            animating = false;
            expanded = true;
            notifyStateChange(expanded);
        }
    }
}
