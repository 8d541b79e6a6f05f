/*
 * Static factories build title-bar views in code. Every text view comes from one helper that fixes
 * the colour, single-line ellipsised text and wrap-width, full-height layout. The side buttons and
 * icons add horizontal padding converted from dp to pixels.
 */
package com.welvevik.android.component;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds the views that the IM pages put into their title bars: a centred title, text buttons on
 * either side and icon buttons.
 */
public class STTitleBarViewBuilder {

    private static final int TITLE_SIZE_SP = 17;
    private static final int BUTTON_SIZE_SP = 15;
    private static final int PADDING_DP = 12;
    /**
     * One dark grey for the title and both side buttons.
     */
    private static final int TEXT_COLOR = Color.parseColor("#222222");

    /**
     * Converts dp to pixels with the display metrics and truncates the result: 12dp is 33 pixels
     * at density 2.75 and 18 pixels at density 1.5.
     */
    private static int dp(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private static TextView text(Context context, String text, int sizeSp, int gravity) {
        TextView view = new TextView(context);
        view.setText(text);
        // The visible text also serves as the accessibility description.
        view.setContentDescription(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(TEXT_COLOR);
        view.setGravity(gravity);
        view.setSingleLine();
        view.setEllipsize(TextUtils.TruncateAt.END);
        // These are LinearLayout params, so the parent is expected to be a LinearLayout; matching
        // its height lets vertical gravity centre the text in the bar.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public static View createTextView(Context context, String title) {
        // Unlike the side buttons, the title gets no padding and is centred both ways.
        return text(context, title, TITLE_SIZE_SP, Gravity.CENTER);
    }

    public static TextView createLeftTextView(Context context, String text) {
        TextView view = text(context, text, BUTTON_SIZE_SP, Gravity.CENTER_VERTICAL | Gravity.START);
        // The left and right buttons get the same padding on each side; only their gravity
        // differs.
        view.setPadding(dp(context, PADDING_DP), 0, dp(context, PADDING_DP), 0);
        return view;
    }

    public static TextView createRightTextView(Context context, String text) {
        TextView view = text(context, text, BUTTON_SIZE_SP, Gravity.CENTER_VERTICAL | Gravity.END);
        view.setPadding(dp(context, PADDING_DP), 0, dp(context, PADDING_DP), 0);
        return view;
    }

    public static View createImageView(Context context, int drawableRes) {
        ImageView view = new ImageView(context);
        view.setImageResource(drawableRes);
        // CENTER shows the icon unscaled in the middle of the view.
        view.setScaleType(ImageView.ScaleType.CENTER);
        int padding = dp(context, PADDING_DP);
        view.setPadding(padding, 0, padding, 0);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * As createImageView, with the icon in a square button of 44dp.
     */
    public static View createImageView2(Context context, int drawableRes) {
        ImageView view = (ImageView) createImageView(context, drawableRes);
        // The padding from createImageView is cleared and its params are replaced, so the square
        // holds only the centred, unscaled icon.
        view.setPadding(0, 0, 0, 0);
        int size = dp(context, 44);
        view.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        return view;
    }
}
