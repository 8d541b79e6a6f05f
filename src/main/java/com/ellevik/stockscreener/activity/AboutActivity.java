/*
 * Shows the About screen. initViews styles the title bar and fills the version text view with the
 * version name returned by AppInfoUtil for this activity. There is no presenter, data load or
 * listener.
 */
package com.ellevik.stockscreener.activity;

import unnamed.AppInfoUtil;
import app.core.common.mvp.base.AlertPresenter;

import android.widget.TextView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseLightActivity;
import com.ellevik.stockscreener.view.CustomTitleBar;

public class AboutActivity extends BaseLightActivity {

  public TextView      versionText;
  public CustomTitleBar titleBar;

  @Override
  public int getLayoutId() {
    return R.layout.activity_about;
  }

  @Override
  public void initViews() {
    titleBar = (CustomTitleBar) findViewById(2131296436);
    titleBar.setBgColor(R.color.color_f8f8fb);
    titleBar.setPageTitleText(R.string.new_about_txt);
    titleBar.setPageTitleTextColor(R.color.color_282a31);
    versionText = (TextView) findViewById(R.id.version_name_txt);
    versionText.setText(AppInfoUtil.INSTANCE.getVersionName(this));
  }

  @Override
  public void initData() {

  }

  @Override
  public AlertPresenter createPresenter() {
    return null;
  }

  @Override
  public void initListeners() {

  }
}
