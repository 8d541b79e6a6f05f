package com.welvevik.train.common;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * Builds the tip views lists show when they have nothing to show.
 */
public final class TipViewBuilder {

    private TipViewBuilder() {
    }

    /**
     * The picture with the text under it, centred.
     */
    public static View createEmptyView(Context context, @DrawableRes int drawableRes, @StringRes int textRes) {
        TextView tipView = new TextView(context);
        tipView.setGravity(Gravity.CENTER);
        tipView.setText(textRes);
        tipView.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);
        tipView.setCompoundDrawablePadding((int) (12 * context.getResources().getDisplayMetrics().density));
        return tipView;
    }
}
