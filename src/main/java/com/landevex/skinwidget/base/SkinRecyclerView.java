/*
 * A RecyclerView whose background is held by a skin helper, so that applySkin can reapply it. Its
 * onLayout and requestLayout catch any Exception the superclass throws and log it instead of
 * letting it propagate. onLayout logs at debug level and requestLayout at error level, both under
 * the tag SkinRecyclerView.
 */
package com.landevex.skinwidget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.SkinBackgroundHelper;
import unnamed.Skinnable;

public class SkinRecyclerView extends RecyclerView implements Skinnable {
    /**
     * Though final, it is still null inside overrides that the RecyclerView constructor calls,
     * because field initializers run only after super returns; hence the null checks.
     */
    private final SkinBackgroundHelper mBackgroundTintHelper = new SkinBackgroundHelper(this);


    public SkinRecyclerView(Context context) {
        this(context, null);
    }

    public SkinRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mBackgroundTintHelper.loadAttributes(attrs, defStyle);
    }

    @Override
    public void applySkin() {
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applyBackground();
        }
    }

    // 捕获布局过程中的异常并记录日志
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        try {
            // If super throws, the rest of the superclass layout pass is skipped and the exception
            // is only logged.
            super.onLayout(changed, l, t, r, b);
        } catch (Exception e) {
            Log.d("SkinRecyclerView", "onLayout: ", e);
        }
    }

    @Override
    public void requestLayout() {
        try {
            // Only Exception is caught; an Error still propagates to the caller.
            super.requestLayout();
        } catch (Exception e) {
            // 输出异常日志
            Log.e("SkinRecyclerView", "requestLayout: ", e);
        }
    }

    @Override
    public void setBackgroundResource(int resid) {
        super.setBackgroundResource(resid);

        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.setBackgroundResId(resid);
        }
    }
}
