/*
 * Footer row that forwards a share tap to a registered ItemEventDispatchListener and colors itself
 * from the current theme. initView must run before initTheme, because initTheme writes to the text
 * view that initView looks up. MingXiBaseViewHolder's constructor keeps that order when
 * StocksOptRecordShareViewHolder wraps this view.
 */
package com.alrivia.business.jianqingcang.mingxi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.business.R;
import com.alrivia.business.jianqingcang.mingxi.interfaces.ItemEventDispatchListener;

import unnamed.ThemeResourceManager;

public class StocksOptRecordShareView extends LinearLayout {

    private ItemEventDispatchListener mListener;
    private TextView mTvShare ;

    public StocksOptRecordShareView(Context context) {
        super(context);
    }

    public StocksOptRecordShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does nothing until a listener is set. The view attaches no click handler itself, so the
     * caller has to invoke this.
     */
    public void handleClick() {
        if (mListener != null) {
            mListener.startShareEvent();
        }
    }

    public void initTheme(){
        this.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), R.color.gray_F5F5F5));
        mTvShare.setTextColor(ThemeResourceManager.getThemedColor(getContext(), R.color.gray_323232));
        mTvShare.setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), R.color.white_FFFFFF));
    }

    public void initView(){
        // The id comes from the stockscreener R class, not from the business module's R used for
        // the colors.
        mTvShare = findViewById(com.ellevik.stockscreener.R.id.more_jc_text);
    }

    public void setItemEventDispatchListener(ItemEventDispatchListener listener) {
        mListener = listener;
    }

}
