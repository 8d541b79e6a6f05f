/*
 * Shows a text built from a list of icon params followed by an optional base text, lays an
 * HXIconSpan over each icon's text range, and forwards taps on a span to its onClick. Each mutator
 * changes the params or base text and calls updateIconView, which picks a width limit from the
 * view's width or max width and then rebuilds the spanned text in handleSpanParams. Touch handling
 * is registered in onFinishInflate.
 */
package com.zenvivo.android.b2c.libandroid.view;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenvivo.android.b2c.libandroid.params.HXIconTextViewParams;
import com.zenvivo.android.b2c.libandroid.span.HXIconSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * describe :  可以添加点击事件的IconView(TextView + Icon)
 */
public class HXTextCustomIconView extends AppCompatTextView {
    /**
     * Plain text appended after all icon texts; it carries no span.
     */
    private CharSequence baseTextValue;
    /**
     * List order is the order of icons in the text; setIconArrays replaces it with the caller's
     * own list, not a copy.
     */
    private List<HXIconTextViewParams> mParams = new ArrayList<>();

    /**
     * Width cap passed to each HXIconSpan; stays 0 until a match-parent width or a usable maxWidth
     * supplies one, and otherwise keeps its last value.
     */
    private int limitWidth = 0;

    public HXTextCustomIconView(Context context) {
        super(context);
    }

    public HXTextCustomIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HXTextCustomIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void handleSpanParams() {

        //初始化Span位置信息
        StringBuilder totalValue = new StringBuilder();
        //记录起始点
        int frontIndexTmp = 0;
        for (int i = 0; i < mParams.size(); i++) {
            HXIconTextViewParams paramsTmp = mParams.get(i);
            // Offsets come from getTextContentSize while the appended text is getTextContent, so
            // the two must agree for spans to cover the right characters; e.g. sizes 2 and 3 give
            // ranges [0,2) and [2,5), with base text from 5.
            paramsTmp.setStartFlag(frontIndexTmp);
            frontIndexTmp += paramsTmp.getTextContentSize();
            paramsTmp.setEndFlag(frontIndexTmp);
            totalValue.append(paramsTmp.getTextContent());
        }
        if (baseTextValue != null) {
            totalValue.append(baseTextValue);
        }
        Spannable span = new SpannableStringBuilder(totalValue.toString());

        for (int i = 0; i < mParams.size(); i++) {
            HXIconTextViewParams paramsTmp = mParams.get(i);
            // A new span is made per rebuild so each one gets the current limitWidth.
            HXIconSpan spanTmp = new HXIconSpan(getContext(), paramsTmp, limitWidth);
            span.setSpan(
                    spanTmp,
                    paramsTmp.getStartFlag(),
                    paramsTmp.getEndFlag(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }

        setText(span, BufferType.SPANNABLE);
    }

    private void setOnTouchEvent() {

        setOnTouchListener((View v, MotionEvent event) -> {

            int action = event.getAction();

            // Only down and up are examined; other actions, or text that is not a SpannableString,
            // fall through to normal handling.
            if (!(getText() instanceof SpannableString)
                    || (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN)) {
                return false;
            }
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Converts the touch point to layout coordinates: remove padding and drawable space,
            // add scroll, then map to a line and a character offset.
            int viewX = x - getTotalPaddingLeft();
            int viewY = y - getTotalPaddingTop();
            int tX = viewX + getScrollX();
            int tY = viewY + getScrollY();
            Layout mLayout = getLayout();
            int line = mLayout.getLineForVertical(tY);
            int off = mLayout.getOffsetForHorizontal(line, tX);
            //获取点击的Span
            HXIconSpan[] link = ((SpannableString) getText()).getSpans(off, off, HXIconSpan.class);
            if (link.length != 0) {
                return link[0].onClick(v);
            }

            return false;
        });
    }

    /***
     * 尾部添加
     */
    public void addIcon(HXIconTextViewParams iconParams) {
        if (iconParams != null) {
            mParams.add(iconParams);
        }
        updateIconView();
    }

    /***
     * @param frontIndex  添加位置
     */
    public void addIcon(int frontIndex, HXIconTextViewParams iconParams) {
        if (iconParams != null) {
            // ArrayList throws IndexOutOfBoundsException if frontIndex is outside 0..size.
            mParams.add(frontIndex, iconParams);
        }
        updateIconView();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setOnTouchEvent();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void resetIcon() {
        mParams.clear();
        updateIconView();
    }

    /***
     * 设置基础文字
     */
    public void setBaseTextValue(String baseTextValue) {
        this.baseTextValue = baseTextValue;
        updateIconView();
    }

    /***
     * 设置唯一的icon
     */
    public void setIcon(HXIconTextViewParams iconParams) {
        mParams.clear();
        mParams.add(iconParams);
        updateIconView();
    }

    public void setIconArrays(List<HXIconTextViewParams> IconTextViewParams) {
        this.mParams = IconTextViewParams;
        updateIconView();
    }

    /***
     * 刷新IconView
     */
    public void updateIconView() {
        ViewGroup.LayoutParams lp1 = getLayoutParams();
        // Without layout params the view is not yet in a parent, so the text is not rebuilt; a
        // later call must do it.
        if (lp1 == null) {
            return;
        }

        // -1 is MATCH_PARENT: the real width is unknown until layout, so the rebuild waits for the
        // next pre-draw, takes getWidth as the limit, then unregisters itself so it runs once.
        if (lp1.width == -1) {
            getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    limitWidth = getWidth();
                    handleSpanParams();
                    getViewTreeObserver().removeOnPreDrawListener(this);
                    return true;
                }
            });
        } else {
            //有效的maxWidth作为限制宽度
            if (getMaxWidth() > 0 && getMaxWidth() != Integer.MAX_VALUE) {
                limitWidth = getMaxWidth();
            }
            handleSpanParams();
        }
    }
}
