/*
 * Progress dialog that shows an animated loading image under the fixed tag "loading". Its
 * cancelability comes from the constructor and is applied by the base class when the view is
 * created.
 */
package com.ellevik.stockscreener.view.dialog;

import com.bumptech.glide.Glide;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import com.ellevik.stockscreener.R;

public class LoadingDialog extends BaseDialog {
    public FragmentManager mFragmentManager;
    /**
     * Stays false for an instance made by the no-arg constructor.
     */
    public boolean mCancelable = false;

    public LoadingDialog() {
    }

    public LoadingDialog(FragmentManager fragmentManager, boolean cancelable) {
        this.mFragmentManager = fragmentManager;
        this.mCancelable = cancelable;
    }

    @Override
    public String getDialogTag() {
        return "loading";
    }

    @Override
    public boolean isDialogCancelable() {
        return mCancelable;
    }

    @Override
    public FragmentManager getDialogManager() {
        return mFragmentManager;
    }

    @Override
    public int getStyle() {
        return R.style.LoadingDialogStyle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_loading;
    }

    @Override
    public void initViews(View view) {
        ImageView ivLoading = view.findViewById(R.id.iv_loading);
        // Glide decodes the GIF resource and animates it in the image view.
        Glide.with(view.getContext())
                .load(Integer.valueOf(R.drawable.gif_base_loading))
                .into(ivLoading);
    }
}
