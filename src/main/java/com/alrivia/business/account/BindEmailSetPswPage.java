/*
 * Drives a form that collects an email, a verification code and a password typed twice, and in
 * register mode submits them through SignInPresenter. A text watcher on each field sets a legality
 * flag, and refreshStatus enables the confirm button only when all four flags are true. A shared
 * countdown timer reports back through the timer callbacks, and while it runs the send-code button
 * stays disabled. Runtime parameters choose between bind mode and register mode. Register mode
 * shows a privacy checkbox whose state is mirrored in LhCommonManager; confirming while it is
 * unchecked opens a dialog of linked agreement text instead of registering.
 */
package com.alrivia.business.account;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.business.account.manager.TimerManager;
import com.alrivia.business.account.presenter.SignInPresenter;
import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.business.common.utils.LhCommonManager;
import com.alrivia.business.dialog.LhDialogWithoutLines;
import com.alrivia.sdk.commondatas.entities.LHUrlEntity;
import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;

import unnamed.AppLanguageManager;
import unnamed.CbasTracker;
import unnamed.GotoFrameAction;
import unnamed.KeyboardFocusManager;
import unnamed.MmkvManager;
import unnamed.PasswordEncryptor;
import unnamed.LinkClickSpan;
import unnamed.ThemeResourceManager;
import unnamed.TitleStruct;
import unnamed.BackAction;

/**
 * Serves as its own click, timer and dialog listener, so every button, each countdown tick and the
 * privacy dialog's agree button call back into this instance.
 */
public class BindEmailSetPswPage extends BaseLinearComponentContainer implements View.OnClickListener, TimerManager.TimerListener, LhDialogWithoutLines.OnCommonClickListener {

    /**
     * View fields are bound in initView, which runs from onFinishInflate, so they are null until
     * inflation finishes.
     */
    private EditText emailEt;
    private EditText verifyCodeEt;
    private EditText passwordEt;
    private EditText confirmPasswordEt;
    private TextView mConfirmTv;
    private ImageView mHideImg;
    private ImageView mFirstCorrectImg;
    private ImageView mSecondCorrectImg;
    private ImageView mConfirmHideImg;
    private TextView sendCodeTv;
    private ImageView accountClearImg;
    private ImageView codeClearImg;
    private ImageView pwdClearImg;
    private ImageView pwdConfirmClearImg;
    private TextView emailTitleTv;
    private TextView emailTipsTv;

    private boolean mIsShowPwd = false;
    private boolean mIsShowConfirmPwd = false;
    /**
     * Per-field legality flags; refreshStatus ANDs these two with mIsEmailLegal and
     * mIsVerifyCodeLegal to enable the confirm button.
     */
    private boolean mIsFirstLegal = false;
    private boolean mIsSecondLegal = false;
    private boolean mIsEmailLegal = false;
    private boolean mIsVerifyCodeLegal = false;
    /**
     * Set by the timer start and tick callbacks and cleared in onTimerOver; while true, the
     * send-code button is disabled even when the email is valid.
     */
    private boolean mIsCountDown = false;
    /**
     * Set from runtime value type 1002 and read by getTitleStruct to swap the back button for a
     * skip view.
     */
    private boolean isShowSkip = false;
    /**
     * Makes the email field take focus on the first foreground only, not on later returns to the
     * page.
     */
    private boolean isFirstEnter = true;

    private SignInPresenter mPresenter;
    private KeyboardFocusManager mKeyboard;

    private LinearLayout checkLy;
    private ImageView mCheckBox;
    private TextView mPrivacyTv;
    /**
     * Local copy of the privacy agreement state; every change here is also written to
     * LhCommonManager.
     */
    private boolean isChecked = false;
    /**
     * Created on first use in showPrivacyDialog, then reused.
     */
    private LhDialogWithoutLines dialog;
    /**
     * Defaults to bind mode; runtime value type 1005 switches the page to register mode.
     */
    private boolean isBindEmail = true;

    public BindEmailSetPswPage(Context context) {
        super(context);
    }

    public BindEmailSetPswPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BindEmailSetPswPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public TitleStruct getTitleStruct() {
        // The title is always hidden. Each call with skip enabled inflates a fresh skip view.
        TitleStruct struct = new TitleStruct();
        struct.setTitleVisible(false);
        if (isShowSkip) {
            struct.setShowBackButton(false);
            struct.setRightView(getTitleBarRightView());
        }
        return struct;
    }

    @Override
    public void parseRuntimeParam(EQParam param) {
        super.parseRuntimeParam(param);
        // The value is cast and unboxed to boolean, so for type 1002 it must be a non-null
        // Boolean, or the cast or the unboxing throws.
        if (1002 == param.getValueType()) {
            isShowSkip = (boolean) param.getValue();
        }

        // Touches views bound in initView, so this branch needs inflation to have finished before
        // the parameter arrives.
        if (1005 == param.getValueType()) {
            isBindEmail = false;
            emailTitleTv.setText(R.string.email_register);
            emailTipsTv.setText(R.string.email_register_tip);
            checkLy.setVisibility(View.VISIBLE);
            // Register mode takes the checkbox state from the shared flag rather than the local
            // default of false.
            isChecked = LhCommonManager.getInstance().isChecked();
            mCheckBox.setImageResource(isChecked ? R.drawable.check_box : R.drawable.uncheck_box);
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
        // The keyboard manager is rebuilt on every foreground. The verification-code field is
        // registered with type 9, unlike the plain edit texts.
        mKeyboard = KeyboardFocusManager.Builder.setContext(getContext())
                .addEditText(passwordEt)
                .addEditText(confirmPasswordEt)
                .addFocusItemWithType(verifyCodeEt, 9)
                .addEditText(emailEt)
                .build();
        if (isFirstEnter) {
            emailEt.requestFocus();
            isFirstEnter = false;
        }

        // Any stored value other than "0", the default when the key is missing, forces the box
        // checked and writes true to the shared flag. This path never unchecks it.
        String surveyIsAgreeClause = MmkvManager.getInstance().getDefaultMmkv().getString("professionalSurvey__isAgreeClause", "0");
        if (!"0".equals(surveyIsAgreeClause)) {
            isChecked = true;
            mCheckBox.setImageResource(R.drawable.check_box);
            LhCommonManager.getInstance().setChecked(true);
        }

        // 设置标识符：在页面添加可见时触发
        LhCommonManager.getInstance().setPageRemove(false);
    }

    @Override
    public void onRemove() {
        super.onRemove();
        // 设置标识符：在倒计时页面移除时触发
        LhCommonManager.getInstance().setPageRemove(true);
        // Stops countdown ticks from reaching this page once it is removed.
        TimerManager.getInstance().removeTimerListener(this);
        if (mKeyboard != null) {
            mKeyboard.dismiss();
        }
    }

    private void initView() {
        mConfirmTv = (TextView) findViewById(R.id.confirm_tv);
        emailEt = (EditText) findViewById(R.id.email_et);
        verifyCodeEt = (EditText) findViewById(R.id.verify_code_et);
        passwordEt = (EditText) findViewById(R.id.password_et);
        confirmPasswordEt = (EditText) findViewById(R.id.confirm_password_et);
        mHideImg = (ImageView) findViewById(R.id.hide_img);
        mFirstCorrectImg = (ImageView) findViewById(R.id.first_correct_img);
        mSecondCorrectImg = (ImageView) findViewById(R.id.second_correct_img);
        mConfirmHideImg = (ImageView) findViewById(R.id.confirm_hide_img);
        sendCodeTv = (TextView) findViewById(R.id.send_code_tv);
        accountClearImg = (ImageView) findViewById(R.id.account_delete_img);
        codeClearImg = (ImageView) findViewById(R.id.code_delete_img);
        pwdClearImg = (ImageView) findViewById(R.id.pwd_clear_img);
        pwdConfirmClearImg = (ImageView) findViewById(R.id.pwd_confirm_clear_img);
        emailTitleTv = (TextView) findViewById(R.id.email_title_tv);
        emailTipsTv = (TextView) findViewById(R.id.email_tips_tv);
        checkLy = (LinearLayout) findViewById(R.id.check_ly);
        mCheckBox = (ImageView) findViewById(R.id.check_box);
        mPrivacyTv = (TextView) findViewById(R.id.privacy_tv);

        mConfirmTv.setOnClickListener(this);
        mHideImg.setOnClickListener(this);
        mConfirmHideImg.setOnClickListener(this);
        sendCodeTv.setOnClickListener(this);
        accountClearImg.setOnClickListener(this);
        codeClearImg.setOnClickListener(this);
        pwdClearImg.setOnClickListener(this);
        pwdConfirmClearImg.setOnClickListener(this);
        checkLy.setOnClickListener(this);
        mConfirmTv.setTextColor(ThemeManager.getColor(this.getContext(), com.alrivia.business.R.color.lh_color_white_text));
        // The confirm button starts disabled; only refreshStatus enables it, once all four fields
        // are legal.
        mConfirmTv.setEnabled(false);
    }

    private void initListener() {
        // Registers this page as the timer listener before any countdown can start.
        TimerManager.getInstance().setCountDownTimer(this);
        // Send-code stays disabled until the email watcher finds a valid address.
        sendCodeTv.setEnabled(false);
        mPresenter = new SignInPresenter(this);
        emailEt.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s != null) {
                    mIsEmailLegal = PasswordEncryptor.isEmailValid(s.toString());
                    // The send-code button depends on email validity, so its state is recomputed
                    // on every email edit.
                    updateCountDown();
                    refreshStatus();
                }
                accountClearImg.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        verifyCodeEt.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s != null) {
                    // Only the length is checked: "12345" gives false and "123456" gives true,
                    // whatever the characters are.
                    mIsVerifyCodeLegal = 6 == s.length();
                    refreshStatus();
                }
                codeClearImg.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        passwordEt.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s == null) {
                    return;
                }
                if (s.length() > 0) {
                    mFirstCorrectImg.setVisibility(View.VISIBLE);
                    mIsFirstLegal = refreshPwdView(s, mFirstCorrectImg);
                    // Whether the confirm field matches depends on both fields, so editing the
                    // first password re-evaluates the second.
                    refreshSecondPwd();
                } else {
                    mFirstCorrectImg.setVisibility(View.GONE);
                    // This branch leaves mIsSecondLegal as it was, but the confirm button still
                    // turns off because this flag is false.
                    mIsFirstLegal = false;
                }
                pwdClearImg.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                refreshStatus();
            }
        });
        initConfirmEditText();
    }

    public void startVerifyCountDown() {
        // The countdown runs for 60 under the tag "bindEmail" in both modes, and onTimerChanged
        // updates only for that tag.
        TimerManager.getInstance().startCountDownTimer(60, "bindEmail");
        updateCountDown();
    }

    public void updateCountDown() {
        // Enabled only for a valid email with no countdown running. Alpha is full if either holds,
        // so during a countdown the button is disabled but fully opaque, showing the remaining
        // time. With an invalid email and no countdown, it is disabled at 0.3.
        sendCodeTv.setEnabled(mIsEmailLegal && !mIsCountDown);
        sendCodeTv.setAlpha((mIsEmailLegal || mIsCountDown) ? 1.0f : 0.3f);
    }

    private boolean refreshPwdView(Editable s, ImageView correctImg) {
        // The text is trimmed before validation, so " abc " is checked as "abc".
        String password = s.toString().trim();
        if (PasswordEncryptor.isPasswordValid(password)) {
            correctImg.setImageResource(R.drawable.correct_img);
            return true;
        } else {
            correctImg.setImageResource(R.drawable.incorrect_img);
            return false;
        }
    }

    private void refreshSecondPwd() {
        // The flag is recomputed while the confirm field has text. Clearing the field resets it.
        if (confirmPasswordEt.getText().length() > 0) {
            // Validity uses trimmed text but equality uses raw text, so "pass1 " and "pass1" do
            // not count as matching.
            mIsSecondLegal = PasswordEncryptor.isPasswordValid(confirmPasswordEt.getText().toString().trim()) && passwordEt.getText().toString().equals(confirmPasswordEt.getText().toString());
            mSecondCorrectImg.setImageResource(mIsSecondLegal ? R.drawable.correct_img : R.drawable.incorrect_img);
        } else {
            mIsSecondLegal = false;
        }
    }

    private void refreshStatus() {
        // Called after every field edit so the button follows the latest combination of flags.
        mConfirmTv.setEnabled(mIsFirstLegal && mIsSecondLegal && mIsVerifyCodeLegal && mIsEmailLegal);
    }

    private void initConfirmEditText() {
        confirmPasswordEt.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s == null) {
                    return;
                }
                // Both branches call refreshSecondPwd; with an empty field, that call resets the
                // flag to false.
                if (s.length() > 0) {
                    mSecondCorrectImg.setVisibility(View.VISIBLE);
                    refreshSecondPwd();
                } else {
                    mSecondCorrectImg.setVisibility(View.GONE);
                    refreshSecondPwd();
                }
                pwdConfirmClearImg.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                refreshStatus();
            }
        });
        // Builds the privacy link text during listener setup, so the spans exist before the page
        // is shown.
        privacyAction();
    }

    private View getTitleBarRightView() {
        View skipView = LayoutInflater.from(getContext()).inflate(R.layout.skip_layout, null);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        skipView.setLayoutParams(layoutParams);
        skipView.setOnClickListener(v -> {
            CbasTracker.trackSimple("djtg");
            // The skip view backs out only once onForeground has built the keyboard manager;
            // before that, a tap only records the event.
            if (mKeyboard != null) {
                mKeyboard.hideKeyboard();
                MiddlewareProxy.executorAction(new BackAction(0));
            }
        });
        return skipView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.account_delete_img:
                // Setting empty text fires the field's watcher, which clears its legality flag,
                // hides this clear icon and refreshes the buttons.
                emailEt.setText("");
                emailEt.requestFocus();
                break;
            case R.id.code_delete_img:
                verifyCodeEt.setText("");
                verifyCodeEt.requestFocus();
                break;
            case R.id.pwd_clear_img:
                passwordEt.setText("");
                passwordEt.requestFocus();
                break;
            case R.id.pwd_confirm_clear_img:
                confirmPasswordEt.setText("");
                confirmPasswordEt.requestFocus();
                break;
            case R.id.hide_img:
                handleHideImg();
                break;
            case R.id.confirm_hide_img:
                handleConfirmHideImg();
                break;
            case R.id.send_code_tv:
                CbasTracker.trackSimple("hqyxyzm");
                // The request type follows the mode, "bindEmail" or "register"; the two other
                // string arguments are always empty here.
                mPresenter.sendVerifyCodeRequest(isBindEmail ? "bindEmail" : "register", "", "", emailEt.getText().toString(), false);
                break;
            case R.id.confirm_tv:
                confirmRequest();
                break;
            case R.id.check_ly:
                checkPrivacy();
                break;
        }
    }

    private void handleHideImg() {
        mIsShowPwd = !mIsShowPwd;
        mHideImg.setImageResource(mIsShowPwd ? R.drawable.ic_show_identity : R.drawable.ic_hide_identity);
        // Shows plain text when mIsShowPwd is true and masked text otherwise; the icon is swapped
        // to match.
        passwordEt.setTransformationMethod(mIsShowPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        Editable editable = passwordEt.getText();
        String editTextString = editable.toString();
        if (!TextUtils.isEmpty(editTextString)) {
            // Puts the cursor back at the end of the text after the display switch; this is
            // skipped when the field is empty.
            passwordEt.setSelection(editTextString.length());
        }
    }

    private void handleConfirmHideImg() {
        mIsShowConfirmPwd = !mIsShowConfirmPwd;
        mConfirmHideImg.setImageResource(mIsShowConfirmPwd ? R.drawable.ic_show_identity : R.drawable.ic_hide_identity);
        confirmPasswordEt.setTransformationMethod(mIsShowConfirmPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        Editable editable = confirmPasswordEt.getText();
        String editTextString = editable.toString();
        if (!TextUtils.isEmpty(editTextString)) {
            confirmPasswordEt.setSelection(editTextString.length());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (mKeyboard != null) {
            // The keyboard manager sees every touch before normal dispatch, without changing the
            // dispatch result.
            mKeyboard.handleTouchEvent(e);
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void onTimerStarted(String text) {
        // Unlike onTimerChanged, this callback does not check a tag.
        mIsCountDown = true;
        sendCodeTv.setText(String.valueOf(text));
    }

    @Override
    public void onTimerChanged(String text, String tag) {
        if ("bindEmail".equals(tag)) {
            mIsCountDown = true;
            sendCodeTv.setEnabled(false);
            sendCodeTv.setText(text);
            sendCodeTv.setAlpha(1f);
        }
    }

    @Override
    public void onTimerOver() {
        mIsCountDown = false;
        // Send-code becomes usable again only if the current email is valid; with mIsCountDown now
        // false, the alpha below depends on email validity alone.
        sendCodeTv.setEnabled(mIsEmailLegal);
        sendCodeTv.setText(getResources().getString(R.string.get_code));
        sendCodeTv.setAlpha((mIsEmailLegal || mIsCountDown) ? 1.0f : 0.3f);
    }

    private void checkPrivacy() {
        CbasTracker.trackSimple("tyxy");
        // Flips the local flag, the checkbox image and the shared LhCommonManager flag together.
        if (!isChecked) {
            isChecked = true;
            mCheckBox.setImageResource(R.drawable.check_box);
            LhCommonManager.getInstance().setChecked(true);
        } else {
            isChecked = false;
            mCheckBox.setImageResource(R.drawable.uncheck_box);
            LhCommonManager.getInstance().setChecked(false);
        }
    }

    private void confirmRequest() {
        // In bind mode, confirming only records a tracking event and returns, without any request.
        if (isBindEmail) {
            CbasTracker.trackSimple("djwjmm");
            return;
        }
        if (!isChecked) {
            showPrivacyDialog();
        } else {
            // Registers with the raw, untrimmed password and the current code and email text.
            mPresenter.registerWithEmail(passwordEt.getText().toString(), verifyCodeEt.getText().toString(), emailEt.getText().toString());
        }
    }

    private void privacyAction() {
        boolean isChinese = AppLanguageManager.isChinese();

        // length of the text between the two links depends on the language
        int addOffset = isChinese ? 1 : 5;
        String part1 = getContext().getResources().getString(R.string.privacy_first_part);
        String part2 = getContext().getResources().getString(R.string.user_certification);

        int part4 = part1.length();
        int part5 = part4 + part2.length();


        String part7 = getContext().getResources().getString(R.string.privacy_statement);
        int part8 = part5 + part7.length() + addOffset;
        SpannableStringBuilder builder = new SpannableStringBuilder(getResources().getString(R.string.privacy_check));
        LinkClickSpan span = new LinkClickSpan(getContext(), () -> {
            CbasTracker.trackSimple("yhzyxxy");
            openPrivacyWebView();
        });
        LinkClickSpan span2 = new LinkClickSpan(getContext(), () -> LhCommonManager.getInstance().showPdf());
        builder.setSpan(span, part4, part5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span2, part5 + addOffset, part8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mPrivacyTv.setText(builder);
        // Without a link movement method, the text view would not pass taps to the spans.
        mPrivacyTv.setMovementMethod(LinkMovementMethod.getInstance());

    }

    private void openPrivacyWebView() {
        CbasTracker.trackSimple("yhzyxxy");
        LHUrlEntity entity = new LHUrlEntity();
        // The web page's address and level are both looked up under the key "professional_survey".
        entity.setData("", UrlManager.getInstance().getUrl("professional_survey"), true, UrlManager.getInstance().getLevel("professional_survey"), "professional_survey", false, true);
        GotoFrameAction gotoFrameAction = new GotoFrameAction(1, 11921);
        EQGotoParam param = new EQGotoParam(19, entity);
        // The new page is always created, replaces the old one and goes straight onto the stack.
        gotoFrameAction.setForceCreateNewPage(true);
        gotoFrameAction.setReplaceOld(true);
        gotoFrameAction.setAddToStackDirect(true);
        gotoFrameAction.setGotoParam(param);
        MiddlewareProxy.executorAction(gotoFrameAction);
    }

    private void showPrivacyDialog() {
        // Created once and reused; the agree callback reaches this page through onAgreeClicked.
        if (dialog == null) {
            dialog = new LhDialogWithoutLines(getContext(), com.alrivia.business.R.style.JiaoYiDialog);
            dialog.setOnCommonClickListener(this);
        }
        // The content spans are rebuilt on every show, using the current language's offsets.
        dialog.setDialogContent(getContext().getResources().getString(R.string.privacy_dialog_title), privacyDialogAction(), "", "");
        dialog.show();
    }

    private SpannableStringBuilder privacyDialogAction() {
        boolean isChinese = AppLanguageManager.isChinese();

        // length of the text between the two links depends on the language
        int addOffset = isChinese ? 1 : 5;

        String part1 = getContext().getResources().getString(R.string.privacy_dialog_first_part);
        String part2 = getContext().getResources().getString(R.string.dialog_service_agreement);

        int part4 = part1.length();
        int part5 = part4 + part2.length();


        String part7 = getContext().getResources().getString(R.string.dialog_privacy_statement);
        int part8 = part5 + part7.length() + addOffset;
        SpannableStringBuilder builder = new SpannableStringBuilder(getResources().getString(R.string.privacy_dialog_content));
        LinkClickSpan span = new LinkClickSpan(getContext(), () -> {
            openPrivacyWebView();
            // Each link dismisses the dialog after starting its navigation, so the dialog does not
            // stay open behind the opened page.
            dialog.dismiss();
        });
        LinkClickSpan span2 = new LinkClickSpan(getContext(), () -> {
            LhCommonManager.getInstance().showPdf();
            dialog.dismiss();
        });
        builder.setSpan(span, part4, part5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(span2, part5 + addOffset, part8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    @Override
    public void onAgreeClicked() {
        dialog.dismiss();
        // The dialog is shown only while the box is unchecked, so this toggle checks it.
        // Registration still waits for another tap on confirm.
        checkPrivacy();
    }
}
