/*
 * Runs a password-recovery form where the user enters a mobile number (with area code) or an
 * email, plus a verification code. Text watchers keep legality flags up to date.
 * refreshVerifyStatus turns those flags into the validate button's enabled state, and
 * updateCountDown turns them into the send-code button's state. Sending a code goes through the
 * presenter. startCountDown starts the shared TimerManager under the key "resetPassword", and the
 * page, registered as a TimerListener, reflects each tick on the send-code button. The area-code
 * picker reports back through listener, which changes the code and the required number length.
 * isChangePwd comes from a runtime parameter; it selects the request variant and is passed on to
 * the set-password page.
 */
package com.alrivia.business.account;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.business.account.bean.RetrieveEntity;
import com.alrivia.business.account.manager.TimerManager;
import com.alrivia.business.account.presenter.RetrievePasswordPresenter;
import com.alrivia.business.common.callback.AreaCodeListener;
import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;

import unnamed.RegionUtils;
import unnamed.CbasTracker;
import unnamed.GotoFrameAction;
import unnamed.Action3;
import unnamed.KeyboardFocusManager;
import unnamed.ThemeResourceManager;
import unnamed.TitleStruct;

public class RetrievePasswordPage extends BaseLinearComponentContainer implements View.OnClickListener, TimerManager.TimerListener {

    /**
     * The code counts as legal only at exactly this length.
     */
    private static final int VERIFY_CODE_LENGTH = 6;
    private KeyboardFocusManager mKeyboard;
    private RetrievePasswordPresenter mPresenter;
    private TextView switchTv;
    private EditText mobileEt, emailEt, verifyCodeEt;
    private LinearLayout areaCodeLy;
    private TextView splitView;
    private ImageView accountDeleteImg, verifyCodeDeleteImg;
    private AreaCodeListener listener;
    private TextView validateTv, areaCodeTv, sendCodeTv;
    /**
     * The three legality flags are set by the text watchers. mIsTimerCountDown is true from
     * onTimerStarted or any matching tick until onTimerOver. isChangePwd is set only by
     * parseRuntimeParam.
     */
    private boolean isMobile = true, isNumberLegal = false, isEmailLegal = false, isVerifyCodeLegal = false, mIsTimerCountDown = false, isChangePwd = false;
    private String currentAreaCode;
    /**
     * The minimum mobile length: 11 or 10 from the region check in initView, then replaced by the
     * length parsed from an area-picker selection.
     */
    private int numberLength;
    private boolean isFirstEnter = true;

    public RetrievePasswordPage(Context context) {
        super(context);
    }

    public RetrievePasswordPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RetrievePasswordPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Clears both fields whatever the mode. Each setText fires its watcher, which resets that
     * legality flag and hides the delete image.
     */
    private void deleteAccountAction() {
        mobileEt.setText("");
        emailEt.setText("");
        if (isMobile) {
            mobileEt.requestFocus();
        } else {
            emailEt.requestFocus();
        }
    }

    /**
     * Passes listener so the picker can read the current code and report a choice. listener is
     * created in initListener and set to null in onRemove.
     */
    private void gotoAreaCodePage() {
        Action3 action = new GotoFrameAction(1, 11963);
        action.setParam(new EQGotoParam(1001, listener));
        MiddlewareProxy.executorAction(action);
    }

    /**
     * Must run after initView, because every watcher and the area listener use views found there.
     */
    private void initListener() {
        mPresenter = new RetrievePasswordPresenter(this);
        mobileEt.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Only the length is checked, as a minimum. With numberLength 11, an
                    // 11-character entry is legal and a 10-character one is not.
                    isNumberLegal = s.length() >= numberLength;
                    refreshVerifyStatus();
                    updateCountDown();
                }
                updateAccountImg(s);
            }
        });

        emailEt.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Any non-empty text counts as a legal email; there is no format check.
                    isEmailLegal = s.length() != 0;
                    refreshVerifyStatus();
                    updateCountDown();
                }
                updateAccountImg(s);
            }
        });

        verifyCodeEt.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Both 5 and 7 characters leave the code illegal.
                    isVerifyCodeLegal = VERIFY_CODE_LENGTH == s.length();
                    refreshVerifyStatus();
                }
                if (TextUtils.isEmpty(s)) {
                    verifyCodeDeleteImg.setVisibility(View.GONE);
                } else {
                    verifyCodeDeleteImg.setVisibility(View.VISIBLE);
                }
            }
        });

        listener = new AreaCodeListener() {
            @Override
            public String getAreaCode() {
                return currentAreaCode;
            }

            @Override
            public void onAreaItemClick(String itemCode, String strLength) {
                currentAreaCode = itemCode;
                areaCodeTv.setText(String.format("+%s", currentAreaCode));
                // parseInt throws NumberFormatException if strLength is not an integer. Legality
                // is rechecked against the new length: with 10 digits typed, switching from a
                // length of 11 to 10 makes the number legal.
                numberLength = Integer.parseInt(strLength);
                isNumberLegal = mobileEt.getText().length() >= numberLength;
                updateCountDown();
                refreshVerifyStatus();
            }
        };

        // Unregistered in onRemove, so the shared timer stops calling back into a removed page.
        TimerManager.getInstance().setCountDownTimer(this);
    }

    private void initView() {
        validateTv = findViewById(R.id.validate_tv);
        LinearLayout switchLy = findViewById(R.id.switch_ly);
        areaCodeLy = findViewById(R.id.area_code_ly);
        splitView = findViewById(R.id.split_view);
        mobileEt = findViewById(R.id.mobile_et);
        emailEt = findViewById(R.id.email_et);
        switchTv = findViewById(R.id.switch_tv);
        verifyCodeEt = findViewById(R.id.verify_code_et);
        areaCodeTv = findViewById(R.id.area_code_tv);
        sendCodeTv = findViewById(R.id.send_code_tv);
        accountDeleteImg = findViewById(R.id.account_delete_img);
        verifyCodeDeleteImg = findViewById(R.id.code_delete_img);
        validateTv.setOnClickListener(this);
        switchLy.setOnClickListener(this);
        areaCodeLy.setOnClickListener(this);
        sendCodeTv.setOnClickListener(this);
        // Stays disabled until an account entry becomes legal and updateCountDown enables it.
        sendCodeTv.setEnabled(false);
        accountDeleteImg.setOnClickListener(this);
        verifyCodeDeleteImg.setOnClickListener(this);
        validateTv.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.lh_color_white_text));

        if (RegionUtils.isMainlandChina()) {
            currentAreaCode = "86";
            numberLength = 11;
        } else {
            currentAreaCode = "1";
            numberLength = 10;
        }
        areaCodeTv.setText(String.format("+%s", currentAreaCode));
    }

    private void refreshVerifyStatus() {
        // Only the current mode's account flag counts; the other mode's flag is ignored.
        if (isMobile) {
            validateTv.setEnabled(isNumberLegal && isVerifyCodeLegal);
        } else {
            validateTv.setEnabled(isEmailLegal && isVerifyCodeLegal);
        }
    }

    private void sendCode() {
        CbasTracker.trackSimple("djhqyzm");
        // Both variants get the mobile text, area code, email text and isMobile, leaving the
        // presenter to pick which account to use.
        if (isChangePwd) {
            mPresenter.sendVerifyCodeUserIdRequest("resetPassword", mobileEt.getText().toString(), currentAreaCode,
                    emailEt.getText().toString(), isMobile);
        } else {
            mPresenter.sendVerifyCodeRequest("resetPassword", mobileEt.getText().toString(), currentAreaCode,
                    emailEt.getText().toString(), isMobile);
        }
    }

    private void switchType() {
        CbasTracker.trackSimple("qhx");
        // isMobile flips before the fields are cleared, so the refresh calls their watchers fire
        // see the new mode. The verification code is kept.
        if (isMobile) {
            isMobile = false;
            areaCodeLy.setVisibility(View.GONE);
            splitView.setVisibility(View.GONE);
            mobileEt.setText("");
            emailEt.setText("");
            mobileEt.setVisibility(View.GONE);
            emailEt.setVisibility(View.VISIBLE);
            switchTv.setText(R.string.input_mobile);
        } else {
            isMobile = true;
            areaCodeLy.setVisibility(View.VISIBLE);
            splitView.setVisibility(View.VISIBLE);
            mobileEt.setText("");
            emailEt.setText("");
            mobileEt.setVisibility(View.VISIBLE);
            emailEt.setVisibility(View.GONE);
            switchTv.setText(R.string.input_email);
        }
    }

    private void updateAccountImg(Editable s) {
        if (TextUtils.isEmpty(s)) {
            accountDeleteImg.setVisibility(View.GONE);
        } else {
            accountDeleteImg.setVisibility(View.VISIBLE);
        }
    }

    private void validateRequest() {
        CbasTracker.trackSimple("djyz");
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (null != mKeyboard) {
            mKeyboard.handleTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public TitleStruct getTitleStruct() {
        TitleStruct struct = new TitleStruct();
        struct.setTitleBarVisible(false);
        return struct;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.validate_tv:
                validateRequest();
                break;
            case R.id.switch_ly:
                switchType();
                break;
            case R.id.area_code_ly:
                gotoAreaCodePage();
                break;
            case R.id.send_code_tv:
                sendCode();
                break;
            case R.id.account_delete_img:
                deleteAccountAction();
                break;
            case R.id.code_delete_img:
                verifyCodeEt.setText("");
                verifyCodeEt.requestFocus();
                break;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
        initListener();
    }

    @Override
    public void onForeground() {
        super.onForeground();
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_bg_white_new));
        // Rebuilt on each foreground. The mobile and code fields are added with type 9, and the
        // email field is added plainly.
        mKeyboard = KeyboardFocusManager.Builder.setContext(getContext()).addFocusItemWithType(mobileEt, 9).addFocusItemWithType(verifyCodeEt, 9).addEditText(emailEt).build();
        if (isFirstEnter) {
            mobileEt.requestFocus();
            isFirstEnter = false;
        }
    }

    @Override
    public void onRemove() {
        super.onRemove();
        // Dropping listener and the timer registration stops callbacks from reaching a removed
        // page.
        listener = null;
        TimerManager.getInstance().removeTimerListener(this);
        if (null != mKeyboard) {
            mKeyboard.dismiss();
        }
    }

    @Override
    public void onTimerChanged(String timerString, String timerKey) {
        // The TimerManager singleton may tick for other keys, so only "resetPassword" ticks change
        // this button. It stays disabled at full alpha while counting down.
        if ("resetPassword".equals(timerKey)) {
            mIsTimerCountDown = true;
            sendCodeTv.setEnabled(false);
            sendCodeTv.setAlpha(1);
            sendCodeTv.setText(timerString);
        }
    }

    @Override
    public void onTimerOver() {
        mIsTimerCountDown = false;
        // Re-enables the button only if the current mode's account entry is legal.
        sendCodeTv.setEnabled(isMobile ? isNumberLegal : isEmailLegal);
        sendCodeTv.setText(getResources().getString(R.string.get_code));
        sendCodeTv.setAlpha((isMobile ? !isNumberLegal : !isEmailLegal) && !mIsTimerCountDown ? 0.3f : 1f);
    }

    @Override
    public void onTimerStarted(String timeStr) {
        mIsTimerCountDown = true;
        sendCodeTv.setText(timeStr);
    }

    @Override
    public void parseRuntimeParam(EQParam paramObject) {
        super.parseRuntimeParam(paramObject);
        if (paramObject.getValueType() == 1002) {
            // A value that is null or not a Boolean throws here when cast and unboxed.
            isChangePwd = (Boolean) paramObject.getValue();
        }
    }

    public void startCountDown() {
        // Uses the same key that onTimerChanged filters on. updateCountDown then applies the
        // current flags to the button.
        TimerManager.getInstance().startCountDownTimer(60, "resetPassword");
        updateCountDown();
    }

    public void toSetPasswordPage(String identity) {
        Action3 action = new GotoFrameAction(1, 11961);
        // Bundles the identity with isChangePwd so the next page receives both under value type
        // 1002.
        action.setParam(new EQGotoParam(1002, new RetrieveEntity(identity, isChangePwd)));
        MiddlewareProxy.executorAction(action);
    }


    public void updateCountDown() {
        // In mobile mode: a legal number with no countdown gives enabled at alpha 1; a legal
        // number during a countdown gives disabled at alpha 1; an illegal number with no countdown
        // gives disabled at alpha 0.3.
        sendCodeTv.setEnabled((isMobile ? isNumberLegal : isEmailLegal) && !mIsTimerCountDown);
        sendCodeTv.setAlpha((isMobile ? !isNumberLegal : !isEmailLegal) && !mIsTimerCountDown ? 0.3f : 1f);
    }

}
