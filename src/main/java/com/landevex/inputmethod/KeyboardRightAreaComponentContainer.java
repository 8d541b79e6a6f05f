/*
 * Hosts the keyboard shown right of the main keys; types 23 and 24 share one layout, and any other
 * type yields nothing. Call setKeyboardType before onFinishInit, and setSoftKeyboard before key
 * presses, which are forwarded as primary codes to SoftKeyboard.onKey. An inflated view
 * implementing InputMethodTheme is kept for onInitTheme and reports its keys here.
 */
package com.landevex.inputmethod;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.LayoutRes;

public class KeyboardRightAreaComponentContainer extends LinearLayout  implements SoftKeyboard.HexinKeyListener{

    public SoftKeyboard softKeyboard;
    public InputMethodTheme keyboardView;
    /**
     * Zero until setKeyboardType is called, which matches no layout.
     */
    public int keyboardType;

    public KeyboardRightAreaComponentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardRightAreaComponentContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public KeyboardRightAreaComponentContainer(Context context) {
        super(context);
    }

    /**
     * 初始化键盘
     */
    public boolean onFinishInit() {
        View view = createKeyboardView();
        if(null != view){
            if(view instanceof InputMethodTheme){
                keyboardView = (InputMethodTheme) view;
                keyboardView.setOnHexinKeyListener(this);
            }
            ViewGroup.LayoutParams layoutParams =  new ViewGroup.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
            );
            // Fills the parent in both directions; children already present are kept.
            addView(view, layoutParams);
            return true;
        }else{
            return false;
        }
    }

    /**
     * 更新主题
     */
    public void onInitTheme(){
        if(keyboardView!=null){
            keyboardView.initTheme();
        }
    }

    public final View createKeyboardView(){
        View view = null;
        switch (keyboardType){
            case 23:
            case 24:
                view = LayoutInflater.from(getContext()).inflate(LayoutRes.view_weituo_order_price_right_keyboard, this, false);
                break;
            default:
                break;
        }
        return view;
    }

    @Override
    public boolean onHexinKey(int primaryCode, String text, String gestrueDirection) {
        // Text and gesture direction are dropped and onKey gets null as its second argument;
        // returns false when no SoftKeyboard is set.
        if(null != softKeyboard){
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
