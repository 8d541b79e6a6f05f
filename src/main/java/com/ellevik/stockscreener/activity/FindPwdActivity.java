/*
 * Runs a password reset form with two account-type tabs, a verification code request, and
 * new-password and confirm fields. Text watchers and a background account check set boolean flags,
 * and refreshState and updateSubmitButton turn those flags into the tip text and button states.
 * The presenter reads the form through the FindPwdView getters and calls onResetSuccess, which
 * returns result code 1004 and closes the screen. A listener on the shared VerifyCodeTimer is
 * added in initData and removed in onDestroy. Tab changes arrive either from the tab layout
 * listener or as an EventBus TabChangeEvent, and both paths end in updateTabUi.
 */
package com.ellevik.stockscreener.activity;

import app.lib.core.activity.FindPwdAccountCheckTask;
import app.lib.core.activity.FindPwdAccountWatcher;
import app.lib.core.activity.FindPwdBackListener;
import app.lib.core.activity.FindPwdCodeWatcher;
import app.lib.core.activity.FindPwdConfirmWatcher;
import app.lib.core.activity.FindPwdCountdownListener;
import app.lib.core.activity.FindPwdPasswordWatcher;
import app.lib.core.activity.FindPwdTabEntity;
import app.lib.core.activity.FindPwdTabSelectListener;
import app.lib.core.event.TabChangeEvent;
import app.lib.core.mvp.presenter.FindPwdPresenter;
import app.lib.core.mvp.view.FindPwdView;
import unnamed.AppExecutors;
import app.lib.core.timer.VerifyCodeTimer;
import app.core.common.util.KeyboardUtil;
import app.core.common.util.ToolbarUtils;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;
import com.ellevik.stockscreener.view.CustomTitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FindPwdActivity extends BaseDarkActivity<FindPwdPresenter> implements FindPwdView, View.OnClickListener {
    public EditText accountEdit;
    public EditText codeEdit;
    public TextView nextButton;
    public EditText passwordEdit;
    public ImageView passwordToggle;
    public EditText confirmEdit;
    public ImageView confirmToggle;
    public Button submitButton;
    public TextView tipView;
    public TextView infoView;
    public TextView subtitleView;

    public CommonTabLayout mTabLayout;
    public int currentTab;
    public ImageView tabIcon;
    public LinearLayout tabHintLayout;
    public TextView countryCodeView;
    /**
     * Filled from a string array resource; the first entry is shown by default and is what
     * getCountryCode returns until the text changes.
     */
    public String[] countryCodes;
    public List<String> countryCodeList = new ArrayList<>();
    public CustomTitleBar titleBar;
    /**
     * 账号是否为空
     */
    public boolean accountEmpty = true;
    /**
     * Cleared in onAccountChanged for an empty account; otherwise FindPwdAccountCheckTask supplies
     * its value.
     */
    public boolean accountValid = false;
    /**
     * 密码是否为空
     */
    public boolean passwordEmpty = true;
    /**
     * 确认密码是否为空
     */
    public boolean confirmEmpty = true;
    /**
     * 验证码是否为空
     */
    public boolean codeEmpty = true;
    /**
     * 验证码是否满足条件
     */
    public boolean codeValid = false;
    /**
     * 密码是否满足条件
     */
    public boolean passwordValid = false;
    /**
     * 密码是否显示中
     */
    public boolean passwordShown = false;
    /**
     * 确认密码是否显示中
     */
    public boolean confirmShown = false;
    /**
     * 获取验证码按钮是否可用
     */
    public boolean buttonActive = true;
    public List<String> tabTitles = new ArrayList<>();
    public ArrayList<CustomTabEntity> tabItems = new ArrayList<>();
    /**
     * Kept in a field so that onDestroy removes the same instance it added to the singleton timer.
     */
    public VerifyCodeTimer.Listener accountListener;

    @Override
    public FindPwdPresenter createPresenter() {
        return new FindPwdPresenter();
    }

    @Override
    public void readIntent() {
        super.readIntent();
        // The currentTab read here is applied to the tab layout in initViews.
        readCurrentTab(getIntent());
    }

    @Override
    public void initData() {
        accountListener = new FindPwdCountdownListener(this);
        // The timer is a singleton that can outlive this screen, which is why the listener is
        // removed in onDestroy.
        VerifyCodeTimer.getInstance().addListener(accountListener);
        // Two titles, so the tabs have indices 0 and 1, matching the two branches of updateTabUi.
        tabTitles.add(getResources().getString(2131689750));
        tabTitles.add(getResources().getString(2131689660));
        for (String titleStr : tabTitles) {
            tabItems.add(new FindPwdTabEntity(this, titleStr));
        }
        countryCodes = getResources().getStringArray(2130903044);
        countryCodeList.addAll(Arrays.asList(countryCodes));
    }

    @Override
    public int getLayoutId() {
        return 2131492898;
    }

    @Override
    public void initViews() {
        titleBar = findViewById(R.id.ctb_title);
        ToolbarUtils.setupTitle(titleBar, getResources().getString(2131689538));
        titleBar.setOnBackClickListener(new FindPwdBackListener(this));
        accountEdit = findViewById(R.id.query_et);

        tipView = findViewById(R.id.tip_tv);
        infoView = findViewById(R.id.info_tv);
        subtitleView = findViewById(R.id.sub_title_tv);
        codeEdit = findViewById(R.id.verifyCode);
        nextButton = findViewById(R.id.next_tv);
        nextButton.setText(2131689694);
        passwordEdit = findViewById(R.id.new_password_et);
        passwordToggle = findViewById(R.id.new_toggle_iv);

        confirmEdit = findViewById(R.id.confirm_password_et);
        passwordToggle = findViewById(R.id.new_toggle_iv);
        submitButton = findViewById(R.id.confirm_btn);
        confirmToggle = findViewById(R.id.confirm_toggle_iv);
        mTabLayout = findViewById(R.id.tl_tab_layout);
        mTabLayout.setTabData(tabItems);
        // The tab comes from the intent and falls back to 0.
        mTabLayout.setCurrentTab(currentTab);
        tabIcon = findViewById(R.id.iv_tab_icon);
        tabHintLayout = findViewById(R.id.ll_country_code_hint);
        countryCodeView = findViewById(R.id.country_code_tv);
        countryCodeView.setText(countryCodes[0]);
        // Applies the tab's icon, hints and tip text, and re-sets the account text for the chosen
        // tab.
        updateTabUi();
    }

    @Override
    public void initListeners() {
        //账号输入框
        KeyboardUtil.attach(accountEdit);
        accountEdit.addTextChangedListener(new FindPwdAccountWatcher(this));
        KeyboardUtil.attach(codeEdit);
        codeEdit.addTextChangedListener(new FindPwdCodeWatcher(this));
        KeyboardUtil.attach(passwordEdit);
        passwordEdit.addTextChangedListener(new FindPwdPasswordWatcher(this));
        KeyboardUtil.attach(confirmEdit);
        confirmEdit.addTextChangedListener(new FindPwdConfirmWatcher(this));
        mTabLayout.setOnTabSelectListener(new FindPwdTabSelectListener(this));
        nextButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        passwordToggle.setOnClickListener(this);
        confirmToggle.setOnClickListener(this);
        tabHintLayout.setOnClickListener(this);
        // Sets the starting submit state; all flags begin empty or invalid, so the button starts
        // dimmed and unclickable.
        updateSubmitButton();
    }

    public final void onAccountChanged(String account) {
        // An empty account skips the background check and resets validity at once. Non-empty text
        // is checked on the background executor by a task given this activity and the text.
        accountEmpty = TextUtils.isEmpty(account);
        if (accountEmpty) {
            accountValid = false;
            refreshState();
            return;
        }
        AppExecutors.getBackgroundExecutor().execute(new FindPwdAccountCheckTask(this, account));
    }

    /**
     * Refreshes the tip text, the submit button and the send-code button from the current flags,
     * in that order.
     */
    public final void refreshState() {
        updateTipView();
        updateSubmitButton();
        updateNextButton();
    }

    public final void updateTipView() {
        // The tip is shown only for a non-empty, invalid account; an empty account or a valid one
        // hides it.
        tipView.setVisibility((accountEmpty || accountValid) ? View.INVISIBLE : View.VISIBLE);
    }

    public final void updateNextButton() {
        // This changes only the look of the button, not clicks. requestResetPassword checks
        // accountValid and buttonActive itself.
        if (accountValid && buttonActive) {
            nextButton.setBackground(getResources().getDrawable(2131230906));
            nextButton.setAlpha(1f);
        } else {
            nextButton.setBackground(null);
            // Dimmed look for the disabled state, with no background drawable.
            nextButton.setAlpha(0.3014f);
        }
    }

    /**
     * 提交修改密码的表单
     */
    public final void submitForm() {
        // The presenter collects the form through the getters below.
        mPresenter.resetPassword();
    }

    /**
     * 发送验证码
     */
    public final void requestResetPassword() {
        // Returns without a request while the account is invalid or buttonActive is false.
        if (!accountValid || !buttonActive) {
            return;
        }
        mPresenter.requestVerifyCode("resetPassword");
        // The countdown starts right after the request is issued, without waiting for its outcome.
        VerifyCodeTimer.getInstance().start();
    }

    public final void updateTabUi() {
        // Tab 0 shows the country code hint and tab 1 hides it; any other index changes nothing
        // but the account text.
        if (mTabLayout.getCurrentTab() == 0) {
            tabIcon.setImageResource(2131231048);
            tabHintLayout.setVisibility(View.VISIBLE);
            accountEdit.setHint(2131689750);
            tipView.setText(2131689669);
        } else if (mTabLayout.getCurrentTab() == 1) {
            tabIcon.setImageResource(2131231028);
            tabHintLayout.setVisibility(View.GONE);
            accountEdit.setHint(2131689660);
            tipView.setText(2131689668);
        }
        syncAccountText();
    }

    /**
     * 重新设置账号文本并将光标移到末尾
     */
    public final void syncAccountText() {
        // Setting the same text again fires the attached text watchers, so the account is checked
        // again under the new tab.
        accountEdit.setText(accountEdit.getText());
        // Keeps the cursor at the end of the re-set text.
        accountEdit.setSelection(accountEdit.getText().length());
    }

    public final void readCurrentTab(Intent intent) {
        if (intent != null) {
            try {
                // Falls back to 0 when the extra is absent. A failure leaves currentTab unchanged.
                currentTab = intent.getIntExtra("current_tab", 0);
            } catch (Exception e) {

            }
        }
    }

    /**
     * 更新提交按钮
     */
    public final void updateSubmitButton() {
        // The button is enabled only when all seven conditions hold. Any empty field or invalid
        // value dims it and makes it unclickable.
        if (accountEmpty || passwordEmpty || confirmEmpty || codeEmpty
                || !passwordValid || !codeValid || !accountValid) {
            submitButton.setAlpha(0.25f);
            // Unlike the next button, this actually blocks clicks, not only the look.
            submitButton.setClickable(false);
            submitButton.setTextColor(getResources().getColor(2131101363));
        } else {
            submitButton.setAlpha(1f);
            submitButton.setClickable(true);
            submitButton.setTextColor(getResources().getColor(2131102330));
        }
    }

    public final void togglePasswordVisibility() {
        // Flips the flag first, then applies it. HideReturnsTransformationMethod shows plain text,
        // and PasswordTransformationMethod masks it.
        passwordShown = !passwordShown;
        if (passwordShown) {
            passwordEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordToggle.setImageResource(2131231062);
        } else {
            passwordEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordToggle.setImageResource(2131231033);
        }
        // Puts the cursor back at the end after the transformation changes; this is skipped for
        // empty text.
        String text = passwordEdit.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            passwordEdit.setSelection(text.length());
        }
    }

    public final void toggleConfirmVisibility() {
        // Same toggle as the password field, applied to the confirm field and its icon.
        confirmShown = !confirmShown;
        if (confirmShown) {
            confirmEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            confirmToggle.setImageResource(2131231062);
        } else {
            confirmEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
            confirmToggle.setImageResource(2131231033);
        }
        String text = confirmEdit.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            confirmEdit.setSelection(text.length());
        }
    }

    @Override
    public String getCountryCode() {
        // Returns the displayed code text, not an index into countryCodes.
        return countryCodeView.getText().toString();
    }

    @Override
    public String getAccount() {
        return accountEdit.getText().toString();
    }

    @Override
    public String getPassword() {
        return passwordEdit.getText().toString();
    }

    @Override
    public String getVerifyCode() {
        return codeEdit.getText().toString();
    }

    @Override
    public void onResetSuccess() {
        // Returns 1004 with an empty intent to the caller before closing.
        setResult(1004, new Intent());
        finish();
    }


    @Override
    public void onClick(View v) {
        // Routes the click listeners set in initListeners by view id. Ids without a case fall to
        // default and do nothing.
        switch (v.getId()) {
            case R.id.next_tv:
                requestResetPassword();
                break;
            case R.id.new_toggle_iv:
                togglePasswordVisibility();
                break;
            case R.id.confirm_toggle_iv:
                toggleConfirmVisibility();
                break;
            case R.id.confirm_btn:
                submitForm();
                break;
            default:
                break;

        }
    }

    /**
     * Called through EventBus. A null event is ignored; otherwise it switches the tab and
     * refreshes the same way as a user tab selection.
     */
    @Subscribe
    public void setCurrentTab(TabChangeEvent currentEvent) {
        if (currentEvent == null) {
            return;
        }
        mTabLayout.setCurrentTab(currentEvent.getCurrentTab());
        updateTabUi();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches this screen's listener from the shared timer.
        VerifyCodeTimer.getInstance().removeListener(accountListener);
    }

    @Override
    public void onRequestError(Exception exception) {

    }
}
