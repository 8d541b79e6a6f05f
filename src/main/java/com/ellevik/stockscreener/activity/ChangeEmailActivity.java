package com.ellevik.stockscreener.activity;

import android.text.TextUtils;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;

import app.core.common.mvp.base.AlertPresenter;
import app.core.common.util.ToastUtils;
import common.app.core.manager.UserManager;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;
import com.ellevik.stockscreener.entity.User;
import com.ellevik.stockscreener.view.CustomTitleBar;

/**
 * The change-email page that the profile editor opens: the signed-in user's email in a field; a
 * valid new address is given to the user and the page closes. It has no presenter.
 */
public class ChangeEmailActivity extends BaseDarkActivity {
    public CustomTitleBar titleBar;
    public EditText emailInput;
    public Button confirmButton;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_email;
    }

    @Override
    public AlertPresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews() {
        titleBar = findViewById(R.id.title_bar);
        titleBar.setPageTitleText(getString(R.string.account_change_email));
        titleBar.setOnBackClickListener((android.view.View.OnClickListener) v -> finish());
        emailInput = findViewById(R.id.input_et);
        confirmButton = findViewById(R.id.confirm_btn);
        User user = UserManager.getInstance().getUser();
        if (user != null && user.getEmail() != null) {
            emailInput.setText(user.getEmail());
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        confirmButton.setOnClickListener(v -> onConfirm());
    }

    public final void onConfirm() {
        String email = emailInput.getText().toString().trim();
        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ToastUtils.show(this, getString(R.string.w15scr2_invalid_email));
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            user.setEmail(email);
        }
        finish();
    }
}
