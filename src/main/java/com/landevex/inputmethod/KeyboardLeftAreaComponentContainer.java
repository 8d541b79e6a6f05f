/*
 * Hosts the keyboard shown left of the main keys, chosen by keyboardType. Types 19 to 22 inflate a
 * transaction frame that is told its type, 10 and 12 inflate another layout whose three dividers
 * are recoloured, and other types yield nothing. Call setKeyboardType before onFinishInit. Key
 * presses reach SoftKeyboard.onKey only after setSoftKeyboard. An inflated view implementing
 * InputMethodTheme is kept for onInitTheme and reports its keys here.
 */
package com.landevex.inputmethod;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.ColorResourceIds;
import unnamed.LayoutRes;
import unnamed.ThemeResourceManager;
import unnamed.ViewIdResources;

public class KeyboardLeftAreaComponentContainer  extends FrameLayout implements SoftKeyboard.HexinKeyListener{

    public SoftKeyboard softKeyboard;
    public InputMethodTheme keyboardView;
    /**
     * Zero until setKeyboardType is called, which matches no layout.
     */
    public int keyboardType;

    public KeyboardLeftAreaComponentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyboardLeftAreaComponentContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public KeyboardLeftAreaComponentContainer(Context context) {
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
            // Added with the params the inflater built from the XML against this frame. Existing
            // children are kept, so a second successful call stacks another view on top.
            addView(view);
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
            case 19:
            case 20:
            case 21:
            case 22:
                view = LayoutInflater.from(getContext()).inflate(LayoutRes.view_weituo_transaction_left_keyboard, this, false);
                // This layout's root must be a WeituoTransactionKeyboardFrame or the cast throws;
                // the frame receives the exact type, 19 to 22.
                WeituoTransactionKeyboardFrame weituoTransactionKeyboardFrame = (WeituoTransactionKeyboardFrame) view;
                weituoTransactionKeyboardFrame.initKeyBoardType(keyboardType);
                break;
            case 10:
            case 12:
                view = LayoutInflater.from(getContext()).inflate(LayoutRes.view_flash_order_left_keyboard, this, false);
                //改变分隔线颜色
                int color = ThemeResourceManager.getThemedColor(getContext(), ColorResourceIds.input_key_bg_color);
                view.findViewById(ViewIdResources.key_devider1).setBackgroundColor(color);
                view.findViewById(ViewIdResources.key_devider2).setBackgroundColor(color);
                view.findViewById(ViewIdResources.key_devider3).setBackgroundColor(color);
                break;
            default:
                break;
        }
        return view;
    }

    @Override
    public boolean onHexinKey(int primaryCode, String text, String gestrueDirection) {
        if(null != softKeyboard){
            // Only the primary code is forwarded, with null as onKey's second argument; returns
            // false when no SoftKeyboard is set.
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
