/*
 * Hosts the keyboard shown above the main keys, chosen by keyboardType: 23 and 24 each inflate
 * their own layout, and any other type yields nothing. Call setKeyboardType before onFinishInit,
 * which replaces all current children with the new view. Call setSoftKeyboard before key presses,
 * which are forwarded to SoftKeyboard.onKey. An inflated view implementing InputMethodTheme is
 * kept for onInitTheme and reports its keys to this container.
 */
package com.landevex.inputmethod;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.LayoutRes;

public class KeyboardHeaderAreaComponentContainer extends LinearLayout implements SoftKeyboard.HexinKeyListener {

    public SoftKeyboard softKeyboard;
    public InputMethodTheme keyboardView;
    /**
     * Zero until setKeyboardType is called, which matches no layout.
     */
    public int keyboardType;

    public KeyboardHeaderAreaComponentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardHeaderAreaComponentContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public KeyboardHeaderAreaComponentContainer(Context context) {
        super(context);
    }

    /**
     * 初始化键盘
     */
    public boolean onFinishInit() {
        View view = createKeyboardView();
        if (null != view) {
            if (view instanceof InputMethodTheme) {
                keyboardView = (InputMethodTheme) view;
                keyboardView.setOnHexinKeyListener(this);
            }
            // Full width, height wrapped to the inflated keyboard.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
            );
            // Old children are removed only once a new view exists; when false is returned the
            // container is left as it was.
            removeAllViews();
            addView(view, layoutParams);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 更新主题
     */
    public void onInitTheme() {
        if (keyboardView != null) {
            keyboardView.initTheme();
        }
    }

    public int getKeyBoardType() {
        return keyboardType;
    }

    public final View createKeyboardView() {
        View view = null;
        switch (keyboardType) {
            case 23:
                view = LayoutInflater.from(getContext()).inflate(LayoutRes.view_weituo_order_price_header_keyboard, this, false);
                break;
            case 24:
                view = LayoutInflater.from(getContext()).inflate(LayoutRes.view_weituo_order_volume_header_keyboard, this, false);
                break;
            default:
                break;
        }
        return view;
    }

    @Override
    public boolean onHexinKey(int primaryCode, String text, String gestrueDirection) {
        if (null != softKeyboard) {
            // Only the primary code is forwarded, with null as onKey's second argument; text and
            // gesture direction are dropped. Returns false when no SoftKeyboard is set.
            softKeyboard.onKey(primaryCode, null);
            return true;
        }
        return false;
    }

    public void setSoftKeyboard(SoftKeyboard softKeyboard) {
        this.softKeyboard = softKeyboard;
    }


    public void setKeyboardType(int keyboardType) {
        this.keyboardType = keyboardType;
    }
}
