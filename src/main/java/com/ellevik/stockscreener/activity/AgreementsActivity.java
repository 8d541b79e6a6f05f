package com.ellevik.stockscreener.activity;

import android.widget.TextView;

import app.core.common.mvp.base.AlertPresenter;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;
import com.ellevik.stockscreener.view.CustomTitleBar;

/**
 * The user agreement that the disclaimer's link opens: its title and text (string us_agreement)
 * under a title bar whose back button closes the page. It has no presenter.
 */
public class AgreementsActivity extends BaseDarkActivity {
    public CustomTitleBar titleBar;
    public TextView agreementText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_agreements;
    }

    @Override
    public AlertPresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        titleBar = findViewById(R.id.title_bar);
        titleBar.setPageTitleText(getString(R.string.agreement));
        titleBar.setOnBackClickListener((android.view.View.OnClickListener) v -> finish());
        agreementText = findViewById(R.id.w15scr2_agreements_text);
        agreementText.setText(R.string.us_agreement);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
    }
}
