/*
 * View binding with a LinearLayout root. rootView is public and non-final, and getRoot returns
 * whatever it currently holds.
 */
package com.alrivia.trading_account.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 交易账户界面
 */
public final class ActivityTradingAccountBinding implements ViewBinding {
    @NonNull public LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
