/*
 * Builds a side column with an add key and a subtract key; a click on either sends its tagged key
 * code to a shared listener. initViews, run after inflation, tags both keys and attaches a click
 * handler that reads the tag back. initTheme then colors the divider and background and sets both
 * icons from themed drawables, so it needs initViews to have filled the icon fields first.
 */
package com.landevex.inputmethod;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.ColorResourceIds2;
import unnamed.DrawableRes3;
import unnamed.ThemeResourceManager;
import unnamed.ViewIdResources;

public class MetalPriceRightKeyboardFrame extends LinearLayout implements InputMethodTheme {

    public ImageView addImageView, subImageView;
    public SoftKeyboard.HexinKeyListener keyListener;

    public MetalPriceRightKeyboardFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MetalPriceRightKeyboardFrame(Context context) {
        super(context);
    }

    /**
     * The click targets are the key_add and key_sub views; the ImageViews found afterwards only
     * show the icons and get no handler.
     */
    public void initViews() {
        View addButton = findViewById(ViewIdResources.key_add);
        addButton.setTag(new SoftKeys.KeyTag(-60012));
        setOnHexinKeyListener(addButton);
        View subButton = findViewById(ViewIdResources.key_sub);
        subButton.setTag(new SoftKeys.KeyTag(-60013));
        setOnHexinKeyListener(subButton);
        addImageView = (ImageView) findViewById(ViewIdResources.addImageView);
        subImageView = (ImageView) findViewById(ViewIdResources.subImageView);
    }

    @Override
    public void initTheme() {
        //分割线
        int dividerColor = ThemeResourceManager.getThemedColor(
                this.getContext(), ColorResourceIds2.key_deviderline_color);
        View divider = findViewById(ViewIdResources.key_devider1);
        divider.setBackgroundColor(dividerColor);
        //背景颜色
        int bgColor = ThemeResourceManager.getThemedColor(
                this.getContext(), ColorResourceIds2.input_key_bg_up);
        this.setBackgroundColor(bgColor);

        // getThemedDrawable yields a drawable id for the current theme, which setImageResource
        // then applies.
        int addDrawable = ThemeResourceManager.getThemedDrawable(
                this.getContext(), DrawableRes3.keyboard_add);
        addImageView.setImageResource(addDrawable);
        int subDrawable = ThemeResourceManager.getThemedDrawable(
                this.getContext(), DrawableRes3.keyboard_sub);
        subImageView.setImageResource(subDrawable);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initViews();
    }

    /**
     * Only stores the listener; handlers look it up on each click, so it may be set at any time.
     */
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
                    // Clicks are dropped when no listener is set or the tag is not a KeyTag.
                    if (keyListener != null && tag instanceof SoftKeys.KeyTag) {
                        SoftKeys.KeyTag keyTag = (SoftKeys.KeyTag) tag;
                        keyListener.onHexinKey(keyTag.keyCode, keyTag.keyValue, keyTag.keyType);
                    }

                }
            });
        }
    }
}
