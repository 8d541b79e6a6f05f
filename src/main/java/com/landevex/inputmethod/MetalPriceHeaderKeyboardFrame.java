/*
 * Builds a keyboard header row of five price keys and a hide key; a click on any of them sends
 * that key's code to one shared listener. After inflation, initViews finds the views, gives each
 * key a KeyTag holding a fixed code and attaches a click handler that reads the tag back.
 * initTheme then colors the background, key labels, tip texts, limit texts and divider lines from
 * ThemeResourceManager, and relies on initViews having filled the view fields first. The listener
 * stored by setOnHexinKeyListener is read at click time, so it can be set before or after the
 * views are wired.
 */
package com.landevex.inputmethod;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ColorResourceIds2;
import unnamed.DrawableRes3;
import unnamed.ThemeResourceManager;
import unnamed.ViewIdResources;

public class MetalPriceHeaderKeyboardFrame extends LinearLayout implements InputMethodTheme {

    /**
     * Filled by initViews; initTheme dereferences each of these, so it must run after inflation
     * has finished.
     */
    public TextView counterpartPriceView, queuePriceView, latestPriceView, overPriceView,
            marketPriceView;
    public ImageView hideImageView;
    /**
     * Receives every key press from this frame; while it is null, clicks are dropped.
     */
    public SoftKeyboard.HexinKeyListener keyListener;

    public MetalPriceHeaderKeyboardFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MetalPriceHeaderKeyboardFrame(Context context) {
        super(context);
    }

    /**
     * Each key carries its code in its tag rather than in its handler, so one handler body serves
     * all six keys and the code travels with the view.
     */
    public void initViews() {
        counterpartPriceView = (TextView) findViewById(ViewIdResources.key_duishoujia);
        counterpartPriceView.setTag(new SoftKeys.KeyTag(-60007));
        setOnHexinKeyListener(counterpartPriceView);
        queuePriceView = (TextView) findViewById(ViewIdResources.key_paiduijia);
        queuePriceView.setTag(new SoftKeys.KeyTag(-60008));
        setOnHexinKeyListener(queuePriceView);
        latestPriceView = (TextView) findViewById(ViewIdResources.key_zuixinjia);
        latestPriceView.setTag(new SoftKeys.KeyTag(-60009));
        setOnHexinKeyListener(latestPriceView);
        marketPriceView = (TextView) findViewById(ViewIdResources.key_shijia);
        marketPriceView.setTag(new SoftKeys.KeyTag(-60011));
        setOnHexinKeyListener(marketPriceView);
        overPriceView = (TextView) findViewById(ViewIdResources.key_chaojia);
        overPriceView.setTag(new SoftKeys.KeyTag(-60010));
        setOnHexinKeyListener(overPriceView);
        // The hide key is wired like the price keys, but its icon is a separate view found by
        // key_hide_img that gets no click handler of its own.
        View hideButton = findViewById(ViewIdResources.key_hide);
        hideButton.setTag(new SoftKeys.KeyTag(-3));
        setOnHexinKeyListener(hideButton);
        hideImageView = (ImageView) findViewById(ViewIdResources.key_hide_img);
    }

    /**
     * Three themed colors are fetched up front: the background, one label color shared by the five
     * price keys, and a divider color reused by the four line views at the end.
     */
    @Override
    public void initTheme() {
        //背景颜色
        int bgColor = ThemeResourceManager.getThemedColor(
                this.getContext(), ColorResourceIds2.input_key_bg_up);
        int labelColor = ThemeResourceManager.getThemedColor(
                this.getContext(), ColorResourceIds2.new_blue);
        //分割线
        int dividerColor = ThemeResourceManager.getThemedColor(
                this.getContext(), ColorResourceIds2.key_deviderline_color);
        this.setBackgroundColor(bgColor);
        queuePriceView.setTextColor(labelColor);
        counterpartPriceView.setTextColor(labelColor);
        latestPriceView.setTextColor(labelColor);
        overPriceView.setTextColor(labelColor);
        marketPriceView.setTextColor(labelColor);
        // The hide icon is set from the raw drawable id, not passed through
        // ThemeResourceManager.getThemedDrawable as the right-hand frame does for its icons.
        hideImageView.setImageResource(DrawableRes3.keyboard_hide);

        // The tip, limit and line views are looked up on every call rather than kept in fields,
        // with no null checks, so the layout must contain every one of these ids.
        TextView tvTip1 = findViewById(ViewIdResources.tv_tip1);
        TextView tvTip2 = findViewById(ViewIdResources.tv_tip2);
        TextView tvTip3 = findViewById(ViewIdResources.tv_tip3);
        int color999999 = ThemeResourceManager.getThemedColor(this.getContext(), ColorResourceIds2.gray_999999);
        tvTip1.setTextColor(color999999);
        tvTip2.setTextColor(color999999);
        tvTip3.setTextColor(color999999);

        TextView tvMinChange = findViewById(ViewIdResources.key_zuixiaobiandong);
        int blackColor = ThemeResourceManager.getThemedColor(this.getContext(), ColorResourceIds2.gray_323232_d2d2d3);
        tvMinChange.setTextColor(blackColor);

        TextView tvLimitUp = findViewById(ViewIdResources.key_zhangting);
        int redColor = ThemeResourceManager.getThemedColor(this.getContext(), ColorResourceIds2.red_E93030);
        tvLimitUp.setTextColor(redColor);

        TextView tvLimitDown = findViewById(ViewIdResources.key_dieting);
        int greenColor = ThemeResourceManager.getThemedColor(this.getContext(), ColorResourceIds2.green_009900);
        tvLimitDown.setTextColor(greenColor);

        View view0 = findViewById(ViewIdResources.view_line0);
        view0.setBackgroundColor(dividerColor);

        View viewLint = findViewById(ViewIdResources.view_line);
        viewLint.setBackgroundColor(dividerColor);

        View view1 = findViewById(ViewIdResources.view_line1);
        view1.setBackgroundColor(dividerColor);

        View view2 = findViewById(ViewIdResources.view_line2);
        view2.setBackgroundColor(dividerColor);
    }

    /**
     * Runs once the XML children exist, the earliest point at which findViewById can find them.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * Part of InputMethodTheme; it only stores the listener, which the click handlers read when a
     * click arrives.
     */
    @Override
    public void setOnHexinKeyListener(SoftKeyboard.HexinKeyListener listener) {
        keyListener = listener;
    }

    /**
     * Overload of the interface method that wires one view; a null view gets no handler.
     */
    private void setOnHexinKeyListener(View button) {
        if (button == null) {
            return;
        } else {
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    // No listener, or a tag that is not a KeyTag, and the click does nothing.
                    if (keyListener != null && tag instanceof SoftKeys.KeyTag) {
                        SoftKeys.KeyTag keyTag = (SoftKeys.KeyTag) tag;
                        keyListener.onHexinKey(keyTag.keyCode, keyTag.keyValue, keyTag.keyType);
                    }
                }
            });
        }
    }


}
