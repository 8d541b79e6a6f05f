/*
 * A loading dialog that uses a dedicated style and layout and shows a drawable in its ImageView
 * through Glide, so animated images play.
 */
package com.evtanix.android.view.dialog;

import android.view.View;
import android.widget.ImageView;

import com.alrivia.business.R;
import com.bumptech.glide.Glide;

/**
 * 加载弹窗
 */
public class LoadingDialog extends BaseDialog {

    /**
     * This is read in onCreateView, so it must be set before the dialog's view is created to have
     * any effect.
     */
    public boolean cancelable = false;

    @Override
    public int getStyleId() {
        return com.ellevik.stockscreener.R.style.LoadingDialog;
    }

    @Override
    public int getLayoutId() {
        return com.ellevik.stockscreener.R.layout.layout_loading_dialog;
    }

    @Override
    public boolean isTouchCancelable() {
        return cancelable;
    }

    @Override
    public void initView(View view) {
        ImageView iv = (ImageView) view.findViewById(R.id.iv_loading);
        Glide.with(view.getContext()).load(com.ellevik.stockscreener.R.drawable.loading).into(iv);
    }
}
