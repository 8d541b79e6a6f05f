/*
 * Lets the user bind an email address by entering it and a six-character verification code. Two
 * text watchers check the email format and the code length; those flags and a shared countdown
 * keyed "bindEmail" decide whether the send-code and confirm buttons are enabled and how opaque
 * the send-code button is. Views are wired in onFinishInflate, and the keyboard manager is built
 * in onForeground. onRemove unregisters the timer listener and dismisses the keyboard. A runtime
 * parameter can turn on a skip view in the title bar.
 */
package com.alrivia.business.account;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.business.account.manager.TimerManager;
import com.alrivia.business.account.presenter.SignInPresenter;
import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;

import unnamed.BackAction;
import unnamed.CbasTracker;
import unnamed.KeyboardFocusManager;
import unnamed.PasswordEncryptor;
import unnamed.ThemeResourceManager;
import unnamed.TitleStruct;

/**
 *  描述：绑定邮箱
 */

public class BindEmailPage extends BaseLinearComponentContainer implements TimerManager.TimerListener,
        View.OnClickListener {

    private KeyboardFocusManager mKeyboard;

    private TextView confirmTv, sendCodeTv;
    private EditText emailEt, verifyCodeEt;

    /**
     * Set by the text watchers; refreshStatus enables confirm only when both are true.
     */
    private boolean mIsEmailLegal = false, mIsVerifyCodeLegal = false;
    /**
     * True while a countdown runs, which keeps the send-code button disabled but fully opaque.
     */
    private boolean mIsTimerCountDown = false;

    private boolean isSkipShown = false; // 跳过

    /**
     * Only the first onForeground moves focus to the email field, so later returns to the page
     * keep the user's focus.
     */
    private boolean isFirst = true; // 是否第一次跳转该界面

    private ImageView accountDeleteIv, codeDeleteIv;

    private SignInPresenter mPresenter;

    public BindEmailPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindEmailPage(Context context) {
        super(context);
    }

    public BindEmailPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Views must be looked up before initListener attaches watchers to them.
        intiView();
        initListener();
    }

    @Override
    public void onRemove() {
        super.onRemove();
        // Unregisters from the singleton timer so its callbacks no longer reach this removed page.
        TimerManager.getInstance().removeTimerListener(this);
        if (mKeyboard != null) {
            mKeyboard.dismiss();
        }
    }

    private void initListener() {
        mPresenter = new SignInPresenter(this);

        verifyCodeEt.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s != null) {
                    // The code counts as valid only at exactly six characters: "12345" disables
                    // confirm, while "123456" enables it if the email is also valid.
                    mIsVerifyCodeLegal = 6 == s.length();
                    refreshStatus();
                }
                codeDeleteIv.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }
        });

        emailEt.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s != null) {
                    mIsEmailLegal = PasswordEncryptor.isValidEmail(s.toString());
                    // Email validity just changed, so the send-code state is re-evaluated before
                    // the confirm button.
                    updateCountDownTimer();
                    refreshStatus();
                }
                accountDeleteIv.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }
        });
        // Registers this page as the countdown listener; onTimerChanged ignores ticks for other
        // keys.
        TimerManager.getInstance().setCountDownTimer(this);
    }

    //更新倒计时控件
    private void updateCountDownTimer() {
        // Valid email and no countdown gives enabled, alpha 1; any running countdown gives
        // disabled, alpha 1; invalid email and no countdown gives disabled, alpha 0.3.
        if (mIsEmailLegal) {
            sendCodeTv.setEnabled(!mIsTimerCountDown);
            sendCodeTv.setAlpha(1f);
        } else {//邮箱不合法
            sendCodeTv.setEnabled(false);
            if (mIsTimerCountDown) {
                sendCodeTv.setAlpha(1f);
            } else {
                sendCodeTv.setAlpha(0.3f);
            }
        }
    }

    //获取验证码后，重新请求计时
    public void startEmailVerifyCountDown() {
        int countDown = 60;
        // The "bindEmail" key must match the filter in onTimerChanged, or the ticks would not
        // update this page.
        TimerManager.getInstance().startCountDownTimer(countDown, "bindEmail");
        updateCountDownTimer();
    }

    private void intiView() {
        confirmTv = findViewById(R.id.confirm_tv);
        emailEt = findViewById(R.id.email_et);
        verifyCodeEt = findViewById(R.id.verify_code_et);
        sendCodeTv = findViewById(R.id.send_code_tv);
        accountDeleteIv = findViewById(R.id.account_delete_img);
        codeDeleteIv = findViewById(R.id.code_delete_img);
        confirmTv.setOnClickListener(this);
        sendCodeTv.setOnClickListener(this);
        accountDeleteIv.setOnClickListener(this);
        codeDeleteIv.setOnClickListener(this);

        codeDeleteIv = findViewById(R.id.code_delete_img);
        confirmTv.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.lh_color_white_text));
        // Both buttons start disabled until the watchers report valid input.
        confirmTv.setEnabled(false);
        sendCodeTv.setEnabled(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mKeyboard != null) {
            // Touches go to the keyboard manager first, then through normal dispatch, whose result
            // is returned.
            mKeyboard.handleTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    private void refreshStatus() {
        confirmTv.setEnabled(mIsVerifyCodeLegal && mIsEmailLegal);
    }

    @Override
    public void onTimerStarted(String time) {
        mIsTimerCountDown = true;
        sendCodeTv.setText(String.valueOf(time));
    }

    @Override
    public void onTimerChanged(String time, String key) {
        // TimerManager is a shared singleton, so only ticks carrying this page's key are applied.
        if ("bindEmail".equals(key)) {
            mIsTimerCountDown = true;
            sendCodeTv.setEnabled(false);
            sendCodeTv.setText(String.valueOf(time));
            sendCodeTv.setAlpha(1f);
        }
    }

    @Override
    public void onTimerOver() {
        mIsTimerCountDown = false;
        // When the countdown ends, sending is allowed again only if the current email is valid.
        sendCodeTv.setEnabled(mIsEmailLegal);
        sendCodeTv.setText(getResources().getString(R.string.get_code));
        // mIsTimerCountDown was just cleared, so the alpha here depends on email validity alone.
        if (!mIsEmailLegal && !mIsTimerCountDown) {
            sendCodeTv.setAlpha(0.3f);
        } else {
            sendCodeTv.setAlpha(1f);
        }
    }

    @Override
    public void parseRuntimeParam(EQParam param) {
        super.parseRuntimeParam(param);
        if (param.getValueType() == 1002) {
            // A value of type 1002 is cast to Boolean and decides whether getTitleStruct adds the
            // skip view.
            isSkipShown = (Boolean) param.getValue();
        }
    }

    @Override
    public void onForeground() {
        super.onForeground();
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_bg_white_new));
        // The keyboard manager is rebuilt on every foreground; the code field is registered with
        // type 9 and the email field as a plain edit text.
        mKeyboard = KeyboardFocusManager.Builder.setContext(getContext())
                .addFocusItemWithType(verifyCodeEt, 9)
                .addEditText(emailEt).build();
        if (isFirst) {
            emailEt.requestFocus();
            isFirst = false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_delete_img:
                emailEt.setText("");
                emailEt.requestFocus();
                break;
            case R.id.code_delete_img:
                verifyCodeEt.setText("");
                verifyCodeEt.requestFocus();
                break;
            case R.id.send_code_tv://获取验证码
                // Requests a code for the typed email under the "bindEmail" key.
                mPresenter.sendVerifyCodeRequest("bindEmail", "", "",
                        emailEt.getText().toString(), false);
                break;
            case R.id.confirm_tv:
                CbasTracker.trackSimple("qdbd");
                break;
            default:
                break;
        }
    }


    /********************** 标题栏逻辑 ******************************/
    @Override
    public TitleStruct getTitleStruct() {
        TitleStruct titleStruct = new TitleStruct();
        // The title bar is hidden. When skip is enabled, the back button is removed and the skip
        // view is placed on the right.
        titleStruct.setVisible(false);
        if (isSkipShown) {
            titleStruct.setShowBackButton(false);
            titleStruct.setRightView(getTitleBarRightView());
        }
        return titleStruct;
    }

    private View getTitleBarRightView() {
        View rightView = LayoutInflater.from(getContext()).inflate(R.layout.skip_layout, null);
        // Wraps its content horizontally and fills the title bar's height.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightView.setLayoutParams(params);
        rightView.setOnClickListener(view -> {
            CbasTracker.trackSimple("djtg");
            // Hiding the keyboard and the back action both run only after onForeground has built
            // the keyboard manager; before that, a tap on skip is only tracked.
            if (mKeyboard != null) {
                mKeyboard.hideKeyboard();
                MiddlewareProxy.executorAction(
                        new BackAction(0));
            }
        });
        return rightView;
    }
}
