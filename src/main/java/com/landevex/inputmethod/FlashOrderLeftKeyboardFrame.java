/*
 * Left panel of the flash-order soft keyboard with four quick-quantity keys: all, 1/2, 1/3 and
 * 1/4. After inflation each key gets a KeyTag holding a negative key code and a click handler. On
 * a click, the handler passes the tag's code, value and type to the listener registered through
 * setOnHexinKeyListener; with no listener, the click only logs an error. initTheme dereferences
 * all four key fields, so it needs initKeys to have run first.
 */
package com.landevex.inputmethod;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ColorResourceIds2;
import unnamed.DebugLog;
import unnamed.DrawableRes3;
import unnamed.ThemeResourceManager;
import unnamed.ViewIdResources;

/**
 * 闪电下单-左侧键盘 <br>
 */
public class FlashOrderLeftKeyboardFrame extends LinearLayout implements InputMethodTheme {

    public SoftKeyboard.HexinKeyListener keyListener;
    public TextView keyAll;
    public TextView keyHalf;
    public TextView keyOneThird;
    public TextView keyOneFourth;

    public FlashOrderLeftKeyboardFrame(Context context) {
        super(context);
    }

    public FlashOrderLeftKeyboardFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initKeys();
    }

    /**
     * 初始化左键盘的所有按钮和事件
     *
     */
    public void initKeys() {
        //全部
        keyAll = findViewById(ViewIdResources.key_all);
        // Codes -60000 through -60003 are given to all, 1/2, 1/3 and 1/4 in that order; the
        // listener tells the keys apart only by this code.
        keyAll.setTag(new SoftKeys.KeyTag(-60000));
        setOnHexinKeyListener(keyAll);
        //1/2
        keyHalf = findViewById(ViewIdResources.key_half);
        keyHalf.setTag(new SoftKeys.KeyTag(-60001));
        setOnHexinKeyListener(keyHalf);
        //1/3
        keyOneThird = findViewById(ViewIdResources.key_one_third);
        keyOneThird.setTag(new SoftKeys.KeyTag(-60002));
        setOnHexinKeyListener(keyOneThird);
        //1/4
        keyOneFourth = findViewById(ViewIdResources.key_one_fourth);
        keyOneFourth.setTag(new SoftKeys.KeyTag(-60003));
        setOnHexinKeyListener(keyOneFourth);
    }

    /**
     * Private overload taking a View, distinct from the public overload that stores the listener.
     */
    private void setOnHexinKeyListener(View v) {
        // A key missing from the layout is logged and left without a click handler.
        if (v == null) {
            DebugLog.error("landevex", "LeftKeyboardFrame",
                    "Button is null when excute setOnHexinKeyListener()...");
            return;
        }
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag and listener are read at click time, so a listener registered after
                // initKeys still receives clicks.
                Object tag = v.getTag();
                if (keyListener != null && tag instanceof SoftKeys.KeyTag) {
                    SoftKeys.KeyTag keyTag = (SoftKeys.KeyTag) tag;
                    keyListener.onHexinKey(keyTag.keyCode, keyTag.keyValue, keyTag.keyType);
                } else {
                    DebugLog.error("landevex", "LeftKeyboardFrame",
                            "OnHexinKeyListener not registed ...");
                }
            }
        });
    }

    /**
     * 更新主题
     */
    @Override
    public void initTheme() {
        // Resolved once and applied to all four keys so they share the same background and label
        // colour.
        int bgResId = ThemeResourceManager.getThemedDrawable(getContext(), DrawableRes3.input_key_image_bg);
        int color = ThemeResourceManager.getThemedColor(getContext(), ColorResourceIds2.input_key_label_color);

        keyAll.setBackgroundResource(bgResId);
        keyAll.setTextColor(color);

        keyHalf.setBackgroundResource(bgResId);
        keyHalf.setTextColor(color);

        keyOneThird.setBackgroundResource(bgResId);
        keyOneThird.setTextColor(color);

        keyOneFourth.setBackgroundResource(bgResId);
        keyOneFourth.setTextColor(color);
    }

    @Override
    public void setOnHexinKeyListener(SoftKeyboard.HexinKeyListener listener) {
        keyListener = listener;
    }
}
