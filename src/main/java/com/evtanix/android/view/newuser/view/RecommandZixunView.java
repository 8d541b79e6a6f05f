/*
 * Inflates a single text line into this LinearLayout, registers itself as its own click listener
 * and hides itself with GONE in onFinishInflate. initTheme recolors the text and depends on that
 * inflation having happened, since contentView is null until initView runs.
 */
package com.evtanix.android.view.newuser.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evtanix.android.theme.ThemeManager;
import com.ellevik.stockscreener.R;

public class RecommandZixunView extends LinearLayout implements View.OnClickListener{
    public TextView contentView = null;
    public Context context;


    @Override
    public void onClick(View v) {

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.setOnClickListener(this);

        initView();
        this.setVisibility(GONE);
    }

    /**
     * Relies on the context field that each constructor sets; the inflated layout becomes a child
     * of this view.
     */
    public final void initView() {
        LayoutInflater.from(context).inflate(R.layout.item_zixun_bat_content, this);
        contentView = (TextView) findViewById(com.appsflyer.R.id.content);
    }

    public RecommandZixunView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public RecommandZixunView(Context context) {
        super(context);
        this.context = context;
    }

    public RecommandZixunView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Throws if called before onFinishInflate, because contentView is still null then.
     */
    public void initTheme() {

        contentView.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.gznhg_tips));
    }
}
