/*
 * Dark-themed help screen that shows a text view and a link, and passes taps on the link to
 * HelpLinkClickListener. It has no presenter and loads no data.
 */
package com.ellevik.stockscreener.activity;

import app.core.common.listener.HelpLinkClickListener;
import app.core.common.mvp.base.AlertPresenter;

import android.widget.TextView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;

public class HelpActivity extends BaseDarkActivity {

    public TextView helpText;
    public TextView helpLink;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        helpText = (TextView) findViewById(R.id.content);
        helpLink = (TextView) findViewById(R.id.tv_help_link);
        // The link's listener is attached here in initViews, and initListeners is left empty.
        helpLink.setOnClickListener(new HelpLinkClickListener(this));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public AlertPresenter createPresenter() {
        return null;
    }

}
