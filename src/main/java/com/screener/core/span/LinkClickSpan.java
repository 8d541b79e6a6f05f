package com.screener.core.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.ellevik.stockscreener.R;

/** A link in running text: the app's link colour, no underline, the tap handed to a listener. */
public class LinkClickSpan extends ClickableSpan {
    private final Context context;
    private final View.OnClickListener listener;

    public LinkClickSpan(Context context, View.OnClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        listener.onClick(widget);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(context.getResources().getColor(R.color.color_4e65f7));
        ds.setUnderlineText(false);
    }
}
