package com.welvevik.train.im.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import unnamed.LoadingSpinnerDrawable;
import unnamed.StringRes2;

/**
 * Header of the chat lists' pull-to-load-history: a spinner and the refreshing label, shown while
 * older messages load.
 */
public class IMRefreshHeader extends ClassicsHeader {

    public IMRefreshHeader(Context context) {
        this(context, null);
    }

    public IMRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        mArrowView.setVisibility(GONE);
        mProgressDrawable = new LoadingSpinnerDrawable();
        mProgressView.setImageDrawable(mProgressDrawable);
        mProgressView.setVisibility(VISIBLE);
        mTitleText.setText(StringRes2.tg_pull_to_refresh_refreshing_label);
    }
}
