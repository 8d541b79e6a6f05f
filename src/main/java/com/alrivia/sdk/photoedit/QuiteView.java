/*
 * Confirmation dialog body that themes its message, two divider lines and two buttons as soon as
 * inflation completes. applyTheme finds the buttons and stores them in fields, so
 * setConfirmListener and setCancelListener only work after onFinishInflate; before that, both
 * fields are null. The host attaches listeners to the buttons and decides what each click does.
 */
package com.alrivia.sdk.photoedit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtanix.android.theme.ThemeManager;
import com.ellevik.stockscreener.R;

public class QuiteView extends LinearLayout {

    public TextView cancelButton;
    public TextView confirmButton;


    public QuiteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuiteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setConfirmListener(View.OnClickListener l) {
        confirmButton.setOnClickListener(l);
    }

    public void setCancelListener(View.OnClickListener l) {
        cancelButton.setOnClickListener(l);
    }

    /**
     * Each colour and drawable is resolved through ThemeManager with the current context, so the
     * dialog follows the active theme. Both buttons share one background drawable and differ only
     * in text colour and label. The views looked up here must exist in the inflated layout, or the
     * calls on them fail.
     */
    public final void applyTheme() {
        setBackgroundResource(ThemeManager.getDrawableRes(getContext(), R.drawable.photo_edit_dialog_background));

        //set content
        TextView content = (TextView) findViewById(com.appsflyer.R.id.content);
        content.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.text_dark_color));
        content.setText(getResources().getString(R.string.photo_edit_quite));

        //set top line
        View topLine = findViewById(com.alrivia.business.R.id.top_line);
        topLine.setBackgroundColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.list_divide_color));

        //set vertical line
        View vLine = findViewById(com.alrivia.business.R.id.vline1);
        vLine.setBackgroundColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.list_divide_color));

        //set buttons
        cancelButton = (TextView) findViewById(com.alrivia.business.R.id.cancel_btn);
        cancelButton.setBackgroundResource(ThemeManager.getDrawableRes(getContext(), com.alrivia.business.R.drawable.jiaoyi_standard_dialog_btn_bg));
        cancelButton.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.dialog_standrad_text_color));
        cancelButton.setText(getResources().getString(R.string.photo_edit_text_ok));
        confirmButton = (TextView) findViewById(com.alrivia.business.R.id.ok_btn);
        confirmButton.setBackgroundResource(ThemeManager.getDrawableRes(getContext(), com.alrivia.business.R.drawable.jiaoyi_standard_dialog_btn_bg));
        confirmButton.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.photo_edit_close));
        confirmButton.setText(getResources().getString(R.string.photo_edit_quite_no));

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        applyTheme();
    }
}
