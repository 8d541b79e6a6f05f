/*
 * Hosts AlertFragment under a title bar with add and edit icons. initViews puts a new fragment
 * into the alert_fragment container. If the launching intent carries a Stock under "searchStock",
 * initViews passes it to the fragment's onStockSelected. The title bar buttons then forward their
 * taps to that same fragment instance.
 */
package com.ellevik.stockscreener.activity;

import unnamed.Logger;
import app.core.common.util.ToolbarUtils;
import app.core.common.mvp.base.AlertPresenter;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;
import com.ellevik.stockscreener.entity.Stock;
import com.ellevik.stockscreener.fragment.AlertFragment;
import com.ellevik.stockscreener.view.CustomTitleBar;

public class AlertTransActivity extends BaseDarkActivity {

  public CustomTitleBar titleBar;
  public AlertFragment  alertFragment;

  @Override
  public AlertPresenter createPresenter() {
    return null;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_alert;
  }

  @Override
  public void initViews() {
    titleBar = (CustomTitleBar) findViewById(2131296436);
    ToolbarUtils.setupTitleBar(titleBar, getResources().getString(R.string.alerts_title_txt));
    titleBar.setFirstOptionImgRes(R.drawable.ic_add_white);
    titleBar.setSecondOptionImgRes(R.drawable.ic_edit);

    alertFragment = AlertFragment.newInstance();
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager
            .beginTransaction();
    // commit() schedules the replace rather than running it at once.
    fragmentTransaction.replace(R.id.alert_fragment, alertFragment).commit();

    // Errors while reading the Parcelable extra are caught and logged, so a malformed intent does
    // not stop the screen from opening.
    try {
      Intent intent = getIntent();
      Stock tempStock = intent.getParcelableExtra("searchStock");
      if (tempStock != null && alertFragment != null) {
        alertFragment.onStockSelected(tempStock);
      }
    } catch (Exception e) {
      Logger.e("BaseActivity", "onNewIntent error:" + e.getMessage());
    }
  }

  @Override
  public void initData() {

  }

  @Override
  public void initListeners() {
    // The second (edit) icon toggles the fragment's mode; the first (add) icon asks it to start
    // adding, passing true.
    titleBar.setOnSecondOptionClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {
        if (null != alertFragment) {
          alertFragment.switchStatus();
        }
      }
    });
    titleBar.setOnFirstOptionClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (null != alertFragment) {
          alertFragment.dispatchAdd(true);
        }
      }
    });
  }
}
