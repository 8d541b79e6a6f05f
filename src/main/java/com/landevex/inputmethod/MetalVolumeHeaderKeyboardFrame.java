/*
 * Builds a keyboard header row with two tip keys and a hide key; a click on any of them sends its
 * tagged key code to one shared listener. initViews runs after inflation, tags each key and
 * attaches a click handler that reads the tag back. initTheme colors three dividers, the
 * background and both tip labels, and sets the hide icon, so it depends on initViews having filled
 * the fields.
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

public class MetalVolumeHeaderKeyboardFrame extends LinearLayout implements InputMethodTheme {

    /**
     * Filled by initViews; initTheme dereferences these and hideImageView, so it must run after
     * inflation.
     */
    public TextView tipView, tipView2;
    public ImageView hideImageView;
    public SoftKeyboard.HexinKeyListener keyListener;

    public MetalVolumeHeaderKeyboardFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MetalVolumeHeaderKeyboardFrame(Context context) {
        super(context);
    }

    /**
     * Each key is tagged before its handler is attached, and the handler reads the tag only on a
     * click.
     */
    public void initViews() {
        tipView = (TextView) findViewById(ViewIdResources.key_tipview);
        tipView.setTag(new SoftKeys.KeyTag(-60014));
        setOnHexinKeyListener(tipView);
        tipView2 = (TextView) findViewById(ViewIdResources.key_tipview_2);
        tipView2.setTag(new SoftKeys.KeyTag(-60015));
        setOnHexinKeyListener(tipView2);
        View hideButton = findViewById(ViewIdResources.key_hide);
        hideButton.setTag(new SoftKeys.KeyTag(-3));
        setOnHexinKeyListener(hideButton);
        hideImageView = (ImageView) findViewById(ViewIdResources.key_hide_img);
    }

    @Override
    public void initTheme() {
        //分割线
        int dividerColor = ThemeResourceManager.getThemedColor(
                this.getContext(), ColorResourceIds2.key_deviderline_color);
        // The three divider views are looked up on each call with no null checks, so the layout
        // must contain all three ids.
        findViewById(ViewIdResources.key_devider).setBackgroundColor(dividerColor);
        findViewById(ViewIdResources.key_devider1).setBackgroundColor(dividerColor);
        findViewById(ViewIdResources.key_devider2).setBackgroundColor(dividerColor);
        //背景颜色
        int bgColor = ThemeResourceManager.getThemedColor(
                this.getContext(), ColorResourceIds2.input_key_bg_up);
        int labelColor = ThemeResourceManager.getThemedColor(
                this.getContext(), ColorResourceIds2.new_blue);
        this.setBackgroundColor(bgColor);
        tipView.setTextColor(labelColor);
        tipView2.setTextColor(labelColor);
        // The hide icon is set from the raw drawable id, without a themed lookup.
        hideImageView.setImageResource(DrawableRes3.keyboard_hide);


    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    @Override
    public void setOnHexinKeyListener(SoftKeyboard.HexinKeyListener listener) {
        keyListener = listener;
    }

    private void setOnHexinKeyListener(View button) {
        if (button == null) {
            return;
        } else {
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object tag = v.getTag();
                    // No listener, or a tag that is not a KeyTag, and the click is ignored.
                    if (keyListener != null && tag instanceof SoftKeys.KeyTag) {
                        SoftKeys.KeyTag keyTag = (SoftKeys.KeyTag) tag;
                        keyListener.onHexinKey(keyTag.keyCode, keyTag.keyValue, keyTag.keyType);
                    }
                }
            });
        }
    }

}
