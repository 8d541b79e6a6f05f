/*
 * A sign-in screen that switches between phone number plus SMS code login and account plus
 * password login. Inflation triggers view lookup and then listener setup. Text watchers on each
 * input update per-field validity flags, and refreshSignInStatus combines the pair for the current
 * mode to enable the login button. Send-code and login taps go to a SignInPresenter, while the
 * public methods (setLoginStatus, startVerifyCountDown, finishPage and the goto methods) are entry
 * points for other code. A shared countdown timer drives the send-code button through listener
 * callbacks, and the agreement state is mirrored into LhCommonManager and a key-value store flag
 * that onForeground reads.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alrivia.business.account.presenter.SignInPresenter;
import com.alrivia.business.common.callback.AreaCodeListener;
import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.business.common.utils.LhCommonManager;
import com.alrivia.business.dialog.LhDialogWithoutLines;
import com.alrivia.sdk.commondatas.entities.LHUrlEntity;
import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;
import com.ellevik.stockscreener.R;

import unnamed.AppLanguageManager;
import unnamed.Action3;
import unnamed.BackAction;
import unnamed.CbasTracker;
import unnamed.CountdownTimerManager;
import unnamed.GotoFrameAction;
import unnamed.KeyboardFocusManager;
import unnamed.LinkClickSpan;
import unnamed.MmkvManager;
import unnamed.RegionUtils;
import unnamed.TitleStruct;
import unnamed.ThreadUtils2;

/**
 * LhSignInPage
 *
 * 用于登录
 *
 */
public class LhSignInPage extends BaseLinearComponentContainer implements View.OnClickListener,
        CountdownTimerManager.CountdownListener, LhDialogWithoutLines.OnCommonClickListener {
    /**
     * Standard view constructors; no setup runs here, because the child views only exist once
     * onFinishInflate is called.
     */
    public LhSignInPage(Context context) {
        super(context);
    }

    public LhSignInPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LhSignInPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Container for the phone-mode inputs; switchLoginType keeps exactly one of mobileLy and
     * accountLy visible.
     */
    private LinearLayout mobileLy;
    private LinearLayout accountLy;
    private TextView switchTv;
    private TextView loginTypeTv;
    private TextView loginTipTv;
    private EditText accountEt;
    private EditText passwordEt;
    private ImageView mShowHideImg;
    private EditText mobileEt;
    private EditText verifyCodeEt;
    private TextView areaCodeTv;
    private TextView loginTv;
    private ImageView checkBox;
    private TextView sendCodeTv;
    private TextView privacyTv;
    private ImageView mobileDeleteImg;
    private ImageView codeDeleteImg;
    private ImageView accountDeleteImg;
    private ImageView pwdDeleteImg;
    private TextView signUpTv;
    /**
     * Handed to the area-code picker page inside its goto param, so the picker can read and set
     * currentAreaCode; onRemove clears it.
     */
    private AreaCodeListener areaCodeListener;
    private SignInPresenter mPresenter;
    private KeyboardFocusManager mKeyboard;
    /**
     * The four slide animations are loaded once in initView and reused on every mode switch.
     */
    private Animation startMobileAnimation;
    private Animation endMobileAnimation;
    private Animation startAccountAnimation;
    private Animation endAccountAnimation;
    /**
     * Chooses which pair of validity flags refreshSignInStatus checks and is passed to the
     * presenter on login and send-code.
     */
    private boolean isMobile = true; // 手机号登录
    private String currentAreaCode; // 当前选择的地区码
    /**
     * Minimum digit count for the phone number; it comes from the region default in initView or
     * from the picker's length string.
     */
    private int numberLength; // 手机号长度
    private boolean isChecked = false; // 是否勾选用户协议
    private boolean mIsShowPwd = false; // 输入框的密码显示
    /**
     * Set by onTimerStarted and onTimerChanged and cleared by onTimerOver; while true,
     * updateCountDown keeps the send-code button disabled.
     */
    private boolean mIsCountDown = false; // 验证码是否数秒中
    /**
     * Each of the four legal flags is written only by its own field's text watcher, or by the area
     * picker for the number flag.
     */
    private boolean isNumberLegal = false; // 判断是否符合登录按钮点击条件
    private boolean isVerifyCodeLegal = false;
    private boolean isAccountLegal = false;
    private boolean isPasswordsLegal = false;
    private static final int VERIFY_CODE_LENGTH = 6;
    /**
     * Ensures that only the first onForeground moves focus to the phone field; later returns keep
     * whatever focus the user left.
     */
    private boolean isFirstEnter = true;
    /**
     * Created lazily by showPrivacyDialog and reused on later login attempts.
     */
    private LhDialogWithoutLines mDialog;

    @Override
    public void onFinishInflate() {
        // initView must run before initListener, because the listeners and the presenter touch
        // views that initView looks up.
        super.onFinishInflate();
        initView();
        initListener();
    }

    private void initView() {
        mobileLy = findViewById(R.id.mobile_ly);
        accountLy = findViewById(R.id.account_ly);
        LinearLayout switchLy = findViewById(R.id.switch_ly);
        switchTv = findViewById(R.id.switch_tv);
        loginTypeTv = findViewById(R.id.login_type_tv);
        loginTipTv = findViewById(R.id.login_tip_tv);
        loginTv = findViewById(R.id.login_tv);
        checkBox = findViewById(R.id.check_box);
        privacyTv = findViewById(R.id.privacy_tv);

        passwordEt = findViewById(R.id.password_et);
        mShowHideImg = findViewById(R.id.page_sign_in_password_hide_iv);
        TextView retrieveTv = findViewById(R.id.retrieve_password_tv);

        mobileEt = findViewById(R.id.mobile_et);
        verifyCodeEt = findViewById(R.id.verify_code_et);
        accountEt = findViewById(R.id.account_et);
        areaCodeTv = findViewById(R.id.area_code_tv);
        sendCodeTv = findViewById(R.id.send_code_tv);

        LinearLayout checkLy = findViewById(R.id.check_ly);
        mobileDeleteImg = findViewById(R.id.mobile_delete_img);
        codeDeleteImg = findViewById(R.id.code_delete_img);
        accountDeleteImg = findViewById(R.id.account_delete_img);
        pwdDeleteImg = findViewById(R.id.pwd_delete_img);
        signUpTv = findViewById(R.id.sign_up_tv);


        // All clickable views share this page as their listener, and onClick dispatches by view
        // id.
        switchLy.setOnClickListener(this);
        checkLy.setOnClickListener(this);
        retrieveTv.setOnClickListener(this);
        areaCodeTv.setOnClickListener(this);
        loginTv.setOnClickListener(this);
        sendCodeTv.setOnClickListener(this);
        mobileDeleteImg.setOnClickListener(this);
        codeDeleteImg.setOnClickListener(this);
        accountDeleteImg.setOnClickListener(this);
        pwdDeleteImg.setOnClickListener(this);
        signUpTv.setOnClickListener(this);
        loginTv.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.lh_color_white_text));
        startMobileAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_left_in);
        startMobileAnimation.setInterpolator(new DecelerateInterpolator());
        endMobileAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_left_out);
        endMobileAnimation.setInterpolator(new DecelerateInterpolator());
        startAccountAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_right_in);
        startAccountAnimation.setInterpolator(new DecelerateInterpolator());
        endAccountAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.push_right_out);
        endAccountAnimation.setInterpolator(new DecelerateInterpolator());
        // privacyAction needs privacyTv, so it has to come after the lookups above.
        privacyAction();
        // Default area code by region: mainland gives "86" with 11 digits, and every other region
        // gives "1" with 10 digits.
        if (RegionUtils.isMainlandChina()) {
            currentAreaCode = "86";
            numberLength = 11;
        } else {
            currentAreaCode = "1";
            numberLength = 10;
        }
        // Shown with a leading plus, for example "+86".
        areaCodeTv.setText(String.format("+%s", currentAreaCode));
    }

    private void initListener() {
        mPresenter = new SignInPresenter(this);
        // Starts disabled; it is re-enabled by updateCountDown once the number reaches
        // numberLength.
        sendCodeTv.setEnabled(false);
        // 设置输入框监听
        mobileEt.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable != null) {
                    // With numberLength 11, ten digits leave the flag false and the eleventh sets
                    // it; because the test is >=, longer input also passes.
                    isNumberLegal = editable.length() >= numberLength;
                    refreshSignInStatus();
                    // Keeps the send-code button in step with the number length, unless a
                    // countdown is running.
                    updateCountDown();
                }
                // Runs even when editable is null; TextUtils.isEmpty treats null as empty, so the
                // delete icon is hidden.
                mobileDeleteImg.setVisibility(TextUtils.isEmpty(editable) ? GONE : VISIBLE);
            }
        });
        verifyCodeEt.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable != null) {
                    // The code must be exactly six characters, so both five and seven characters
                    // disable login.
                    isVerifyCodeLegal = VERIFY_CODE_LENGTH == editable.length();
                    refreshSignInStatus();
                }
                codeDeleteImg.setVisibility(TextUtils.isEmpty(editable) ? GONE : VISIBLE);
            }
        });
        areaCodeListener = new AreaCodeListener() {
            @Override
            public String getAreaCode() {
                return currentAreaCode;
            }

            @Override
            public void onAreaItemClick(String areaCode, String length) {
                currentAreaCode = areaCode;
                areaCodeTv.setText(String.format("+%s", currentAreaCode));
                // The picker supplies the length as a string, which is parsed here; non-numeric
                // text would throw NumberFormatException.
                numberLength = Integer.parseInt(length);
                // Re-checked because the typed number may change validity: ten digits typed become
                // legal when switching from an 11-digit to a 10-digit region.
                isNumberLegal = mobileEt.getText().length() >= numberLength;
                updateCountDown();
                refreshSignInStatus();
            }
        };
        initEditText();
    }

    private void initEditText() {
        accountEt.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable != null) {
                    // Any non-empty account text counts as legal.
                    isAccountLegal = editable.length() != 0;
                    refreshSignInStatus();
                }
                accountDeleteImg.setVisibility(TextUtils.isEmpty(editable) ? GONE : VISIBLE);
            }
        });
        passwordEt.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable != null) {
                    // Trimmed for the check only, so whitespace alone does not enable login, while
                    // the untrimmed text is what loginAction sends.
                    isPasswordsLegal = editable.toString().trim().length() > 0;
                    refreshSignInStatus();
                }
                pwdDeleteImg.setVisibility(TextUtils.isEmpty(editable) ? GONE : VISIBLE);
            }
        });
        mShowHideImg.setOnClickListener(v -> {
            mIsShowPwd = !mIsShowPwd;
            mShowHideImg.setImageResource(mIsShowPwd ? R.drawable.ic_show_identity : R.drawable.ic_hide_identity);
            // Swapping the transformation method resets the cursor, so the steps below move it
            // back to the end of any existing text.
            passwordEt.setTransformationMethod(mIsShowPwd ?
                    HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            String pwdContent = passwordEt.getText().toString();
            if (!TextUtils.isEmpty(pwdContent)) {
                passwordEt.setSelection(pwdContent.length());
            }
        });
    }

    @Override
    public TitleStruct getTitleStruct() {
        // This page draws no title bar.
        TitleStruct title = new TitleStruct();
        title.setTitleBarVisible(false);
        return title;
    }

    @Override
    public void onForeground() {
        super.onForeground();
        // Rebuilt on every return to the foreground; the phone and code fields are registered with
        // type 9 and the other two as plain edit texts. dispatchTouchEvent forwards touches to it.
        mKeyboard = KeyboardFocusManager.Builder.setContext(getContext())
                .addFocusItemWithType(mobileEt, 9)
                .addFocusItemWithType(verifyCodeEt, 9)
                .addEditText(passwordEt)
                .addEditText(accountEt)
                .build();
        if (isFirstEnter) {
            mobileEt.requestFocus();
            isFirstEnter = false;
        }
        // Paired with onBackground, which sets the flag to true.
        LhCommonManager.getInstance().setPageRemove(false);
        // Any stored value other than "0" counts as agreement given elsewhere and marks the box
        // checked.
        if (!"0".equals(MmkvManager.getInstance().getDefaultMmkv().getString("professionalSurvey__isAgreeClause", "0"))) {
            isChecked = true;
            checkBox.setImageResource(R.drawable.check_box);
            LhCommonManager.getInstance().setChecked(true);
        }
        // Reads back from LhCommonManager, which holds true if the branch above ran, otherwise the
        // state from the last checkPrivacy or onRemove.
        isChecked = LhCommonManager.getInstance().isChecked();
        checkBox.setImageResource(isChecked? R.drawable.check_box : R.drawable.uncheck_box);
        // Resets the flag to "0", so an agreement stored there is applied only once.
        MmkvManager.getInstance().getDefaultMmkv().putString("professionalSurvey__isAgreeClause", "0");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.switch_ly) {
            switchLoginType();
        } else if (id == R.id.check_ly) {
            checkPrivacy();
        } else if (id == R.id.retrieve_password_tv) {
            gotoRetrievePage();
        } else if (id == R.id.area_code_tv) {
            gotoSelectAreaCodePage();
        } else if (id == R.id.login_tv) {
            loginAction();
        } else if (id == R.id.send_code_tv) {
            sendVerifyCode();
        } else if (id == R.id.mobile_delete_img) {
            // Clearing the text fires the field's watcher, which hides the delete icon and
            // recomputes the flags.
            mobileEt.setText("");
            mobileEt.requestFocus();
        } else if (id == R.id.code_delete_img) {
            verifyCodeEt.setText("");
            verifyCodeEt.requestFocus();
        } else if (id == R.id.account_delete_img) {
            accountEt.setText("");
            accountEt.requestFocus();
        } else if (id == R.id.pwd_delete_img) {
            passwordEt.setText("");
            passwordEt.requestFocus();
        } else if (id == R.id.sign_up_tv) {
            // Uses the same target and flags as openBindEmailPwd, with request code 1005.
            openBindEmailPwd(1005);
        }
    }

    /**
     * Toggles the agreement and mirrors it into LhCommonManager so that onForeground can restore
     * it.
     */
    private void checkPrivacy() {
        CbasTracker.trackSimple("tyxy");
        if (!isChecked) {
            isChecked = true;
            checkBox.setImageResource(R.drawable.check_box);
            LhCommonManager.getInstance().setChecked(true);
        } else {
            isChecked = false;
            checkBox.setImageResource(R.drawable.uncheck_box);
            LhCommonManager.getInstance().setChecked(false);
        }
        refreshSignInStatus();
    }

    /**
     * Without agreement, a dialog is shown instead of logging in; agreeing there checks the box
     * but does not resubmit the login.
     */
    private void loginAction() {
        if (!isChecked) {
            showPrivacyDialog();
            return;
        }
        // Disabled to block repeat taps while the request runs; setLoginStatus lets other code
        // enable it again.
        loginTv.setEnabled(false);
        // Values from both modes are sent together with isMobile, whichever mode is active.
        mPresenter.loginInRequest(isMobile, mobileEt.getText().toString(),
                currentAreaCode, verifyCodeEt.getText().toString(),
                accountEt.getText().toString(), passwordEt.getText().toString());
    }

    private void gotoRetrievePage() {
        CbasTracker.trackSimple("djwjmm");
        MiddlewareProxy.executorAction(new GotoFrameAction(1, 11960));
    }

    private void gotoSelectAreaCodePage() {
        CbasTracker.trackSimple("djqhq");
        // The goto param carries areaCodeListener, so the picker's choice returns through
        // onAreaItemClick.
        Action3 b = new GotoFrameAction(1, 11963);
        b.setGotoParam(new EQGotoParam(1001, areaCodeListener));
        MiddlewareProxy.executorAction(b);
    }

    public void setLoginStatus(boolean status) {
        loginTv.setEnabled(status);
    }

    private void sendVerifyCode() {
        CbasTracker.trackSimple("hqdxyzm");
        // Sends the literal "register" with both the phone text and the account text.
        mPresenter.sendVerifyCodeRequest("register", mobileEt.getText().toString(),
                currentAreaCode, accountEt.getText().toString(), isMobile);
    }

    /**
     * Starts a 60-second countdown on the shared singleton with this page as listener, and moves
     * focus to the code field.
     */
    public void startVerifyCountDown() {
        verifyCodeEt.requestFocus();
        CountdownTimerManager.getInstance().start(60, this);
        updateCountDown();
    }

    @Override
    public void onTimerStarted(int remainingTime) {
        mIsCountDown = true;
        sendCodeTv.setText(String.valueOf(remainingTime));
    }

    @Override
    public void onTimerChanged(int remainingTime) {
        mIsCountDown = true;
        sendCodeTv.setEnabled(false);
        sendCodeTv.setAlpha(1.0f);
        // Displays the remaining seconds, for example "59s", and keeps the button disabled but at
        // full opacity.
        sendCodeTv.setText(remainingTime + "s");
    }

    @Override
    public void onTimerOver() {
        mIsCountDown = false;
        // After the countdown, the button is enabled only if the number is still long enough.
        sendCodeTv.setEnabled(isNumberLegal);
        sendCodeTv.setText(getResources().getString(R.string.get_code));
        sendCodeTv.setAlpha((!isNumberLegal && !mIsCountDown) ? 0.3f : 1.0f);
    }

    /**
     * Enabled only when the number is legal and no countdown runs. Dimmed to 0.3 only when the
     * number is short and no countdown runs, so a running countdown always stays at full opacity.
     */
    public void updateCountDown() {
        sendCodeTv.setEnabled(isNumberLegal && !mIsCountDown);
        sendCodeTv.setAlpha((!isNumberLegal && !mIsCountDown) ? 0.3f : 1.0f);
    }

    private void privacyAction() {
        // The gap between the two link texts is 1 character for Chinese and 5 otherwise.
        int letterSpace = AppLanguageManager.isChinese() ? 1 : 5;
        String privacy_first = getContext().getResources().getString(R.string.privacy_first_part);
        String user_certification = getContext().getResources().getString(R.string.user_certification);
        String privacy_statement = getContext().getResources().getString(R.string.privacy_statement);
        // The offsets hold only if privacy_check is laid out as first part, certification text,
        // gap, then statement. For example, lengths 10, 6 and 8 with gap 1 give the spans [10,16)
        // and [17,25).
        int namePosition = privacy_first.length();
        int servicePosition = namePosition + user_certification.length();
        int serAgePosition = + servicePosition + letterSpace + privacy_statement.length();
        String checkPrivacy = getResources().getString(R.string.privacy_check);
        SpannableStringBuilder clickSpanStr = new SpannableStringBuilder(checkPrivacy);
        // The first link opens the "professional_survey" URL from UrlManager in a freshly created
        // page that replaces the old one.
        LinkClickSpan professionalUserLinkAction  = new LinkClickSpan(getContext(), () -> {
            CbasTracker.trackSimple("yhzyxxy");
            LHUrlEntity urlEntity = new LHUrlEntity();
            urlEntity.setData("", UrlManager.getInstance().getUrl("professional_survey"),
                    true, UrlManager.getInstance().getLevel("professional_survey"),
                    "professional_survey", false, true);
            GotoFrameAction a = new GotoFrameAction(1, 11921);
            EQGotoParam b = new EQGotoParam(19, urlEntity);
            a.setForceCreateNewPage(true);
            a.setReplaceOld(true);
            a.setAddToStackDirect(true);
            a.setGotoParam(b);
            MiddlewareProxy.executorAction(a);
        });
        // The second link opens the PDF through LhCommonManager.
        LinkClickSpan riskLinkAction = new LinkClickSpan(getContext(), () -> LhCommonManager.getInstance().showPdf());
        // 为 clickSpanStr 中的两段文本分别设置点击事件
        clickSpanStr.setSpan(professionalUserLinkAction, namePosition, servicePosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickSpanStr.setSpan(riskLinkAction, servicePosition + letterSpace,
                serAgePosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyTv.setText(clickSpanStr);
        // Without LinkMovementMethod, the link spans in the text would not receive taps.
        privacyTv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Each branch plays in and out animations, flips isMobile and the visibilities, and shows
     * sign-up only in account mode. The hidden mode keeps its field contents and flags, and
     * refreshSignInStatus re-evaluates login for the new mode.
     */
    private void switchLoginType() {
        if (isMobile) {
            CbasTracker.trackSimple("zhmmdl");
            mobileLy.startAnimation(endAccountAnimation);
            accountLy.startAnimation(startAccountAnimation);
            loginTypeTv.startAnimation(startAccountAnimation);
            loginTipTv.startAnimation(startAccountAnimation);
            signUpTv.startAnimation(startAccountAnimation);
            isMobile = false;
            mobileLy.setVisibility(GONE);
            accountLy.setVisibility(VISIBLE);
            signUpTv.setVisibility(VISIBLE);
            switchTv.setText(R.string.switch_sms);
            loginTypeTv.setText(R.string.account_login);
            loginTipTv.setText(R.string.account_login_tip);
        } else {
            CbasTracker.trackSimple("dxkjdl");
            mobileLy.startAnimation(startMobileAnimation);
            accountLy.startAnimation(endMobileAnimation);
            loginTypeTv.startAnimation(startMobileAnimation);
            loginTipTv.startAnimation(startMobileAnimation);
            signUpTv.startAnimation(endMobileAnimation);
            isMobile= true;
            mobileLy.setVisibility(VISIBLE);
            accountLy.setVisibility(GONE);
            signUpTv.setVisibility(GONE);
            switchTv.setText(R.string.switch_account);
            loginTypeTv.setText(R.string.mobile_login);
            loginTipTv.setText(R.string.mobile_login_tip);
        }
        refreshSignInStatus();
    }

    /**
     * Forces a new page that replaces the old one and goes straight onto the stack, passing the
     * caller's request code with true.
     */
    public void openBindEmailPwd(int requestCode) {
        GotoFrameAction action = new GotoFrameAction(1, 11965);
        action.setGotoParam(new EQGotoParam(requestCode, true));
        action.setForceCreateNewPage(true);
        action.setAddToStackDirect(true);
        action.setReplaceOld(true);
        MiddlewareProxy.executorAction(action);
    }

    public void gotoBindEmailPwd() {
        // Same target as openBindEmailPwd, but with request code 1002 and none of the force,
        // replace or stack flags.
        Action3 action = new GotoFrameAction(1, 11965);
        action.setGotoParam(new EQGotoParam(1002, true));
        MiddlewareProxy.executorAction(action);
    }

    public void gotoBindEmail() {
        // Same param as gotoBindEmailPwd, but a different target page.
        Action3 action = new GotoFrameAction(1, 11966);
        action.setGotoParam(new EQGotoParam(1002, true));
        MiddlewareProxy.executorAction(action);
    }

    public void finishPage() {
        // Posted to the UI thread, so it may be called from any thread; it goes back and then
        // posts true on the userPaid event.
        ThreadUtils2.runOnUiThread(() -> {
            MiddlewareProxy.executorAction(new BackAction(0));
            BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userPaid().post(true);
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard manager is null until the first onForeground, so early touches skip it.
        if (mKeyboard != null) {
            mKeyboard.handleTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The dialog only appears while the box is unchecked, so the toggle here always leaves it
     * checked.
     */
    @Override
    public void onAgreeClicked() {
        mDialog.dismiss();
        checkPrivacy();
    }

    /**
     * Uses the same offset scheme as privacyAction with the dialog strings; each link also
     * dismisses the dialog. It is rebuilt every time the dialog is shown.
     */
    private SpannableStringBuilder privacyDialogAction() {
        int letterSpace = AppLanguageManager.isChinese() ? 1 : 5;
        String privacy_first = getContext().getResources().getString(R.string.privacy_dialog_first_part);
        String user_certification = getContext().getResources().getString(R.string.dialog_service_agreement);
        String privacy_statement = getContext().getResources().getString(R.string.dialog_privacy_statement);
        int namePosition = privacy_first.length();
        int servicePosition = namePosition + user_certification.length();
        int serAgePosition = + servicePosition + letterSpace + privacy_statement.length();
        String checkPrivacy = getResources().getString(R.string.privacy_dialog_content);
        SpannableStringBuilder clickSpanStr = new SpannableStringBuilder(checkPrivacy);
        LinkClickSpan professionalUserLinkAction  = new LinkClickSpan(getContext(), () -> {
            CbasTracker.trackSimple("yhzyxxy");
            LHUrlEntity urlEntity = new LHUrlEntity();
            urlEntity.setData("", UrlManager.getInstance().getUrl("professional_survey"),
                    true, UrlManager.getInstance().getLevel("professional_survey"),
                    "professional_survey", false, true);
            GotoFrameAction a = new GotoFrameAction(1, 11921);
            EQGotoParam b = new EQGotoParam(19, urlEntity);
            a.setForceCreateNewPage(true);
            a.setReplaceOld(true);
            a.setAddToStackDirect(true);
            a.setGotoParam(b);
            MiddlewareProxy.executorAction(a);
            mDialog.dismiss();
        });
        LinkClickSpan riskLinkAction = new LinkClickSpan(getContext(), () -> {
            LhCommonManager.getInstance().showPdf();
            mDialog.dismiss();
        });
        // 为 clickSpanStr 中的两段文本分别设置点击事件
        clickSpanStr.setSpan(professionalUserLinkAction, namePosition, servicePosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        clickSpanStr.setSpan(riskLinkAction, servicePosition + letterSpace,
                serAgePosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return clickSpanStr;
    }

    private void refreshSignInStatus() {
        if (isMobile) {
            // Phone mode needs a long enough number and a six-character code; account mode needs a
            // non-empty account and a password that is not blank.
            loginTv.setEnabled(isNumberLegal && isVerifyCodeLegal);
        } else {
            loginTv.setEnabled(isAccountLegal && isPasswordsLegal);
        }
    }

    @Override
    public void onRemove() {
        super.onRemove();
        areaCodeListener = null;
        // Stops the shared countdown if it is running, since this page is its registered listener.
        if (CountdownTimerManager.getInstance().isTiming()) {
            CountdownTimerManager.getInstance().stop();
        }
        if (mKeyboard != null) {
            mKeyboard.dismiss();
        }
        // Clears the shared agreement state so that the next instance starts unchecked unless the
        // stored flag says otherwise.
        LhCommonManager.getInstance().setChecked(false);
    }

    @Override
    public void onBackground() {
        super.onBackground();
        LhCommonManager.getInstance().setPageRemove(true);
    }

    private void showPrivacyDialog() {
        if (mDialog == null) {
            // Created once with the dialog style and this page as click listener; later calls only
            // refresh its content.
            mDialog = new LhDialogWithoutLines(getContext(), com.alrivia.business.R.style.JiaoYiDialog);
            mDialog.setOnCommonClickListener(this);
        }
        // The last two arguments are passed as empty strings.
        mDialog.setDialogContent(getContext().getResources().getString(R.string.privacy_dialog_title),
                privacyDialogAction(), "",  "");
        mDialog.show();
    }
}
