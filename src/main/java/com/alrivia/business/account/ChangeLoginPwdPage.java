/*
 * Lets the user change the login password by typing the current password, a new one, and the new
 * one again. Each field has a watcher that updates one legality flag. The current and new
 * passwords must pass PasswordEncryptor.isValidPassword after trimming, and the repeat must pass
 * it and also match the new password exactly. refreshPwd enables the confirm button only when all
 * three flags are true, and refreshSecondPwd re-checks the repeat whenever either of the last two
 * fields changes. Each field has its own show/hide toggle and clear button, and a link opens the
 * retrieve-password page through the middleware.
 */
package com.alrivia.business.account;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;

import unnamed.BackAction;
import unnamed.CbasTracker;
import unnamed.GotoFrameAction;
import unnamed.KeyboardFocusManager;
import unnamed.PasswordEncryptor;
import unnamed.ThreadUtils2;
import unnamed.ThemeResourceManager;
import unnamed.TitleStruct;

/**
 * @desc 修改登录密码
 */
public class ChangeLoginPwdPage extends BaseLinearComponentContainer implements View.OnClickListener {
    private TextView mConfirmTv;
    private EditText passwordEt;
    private EditText confirmPasswordEt;
    private EditText originalEt;
    private ImageView hideImg;
    private ImageView oriHideImg;
    private ImageView confirmHideImg;
    private ImageView firstCorrectImg;
    private ImageView secondCorrectImg;
    private ImageView orgClearImg;
    private ImageView mPwdClearImg;
    private ImageView mPwdConfirmClearImg;
    /**
     * The show flags start false, so all three fields begin masked; each click flips one flag and
     * refreshHideImg applies it.
     */
    private boolean mIsShowOriPwd = false;
    private boolean mIsShowPwd = false;
    private boolean mIsShowConfirmPwd = false;
    /**
     * Legality flags combined by refreshPwd; all three start false, so confirm stays disabled
     * until every field has been filled.
     */
    private boolean mIsOriLegal = false;
    private boolean mIsFirstLegal = false;
    private boolean mIsSecondLegal = false;

    /**
     * Built in onForeground, fed touches in dispatchTouchEvent and dismissed in onRemove; null
     * until the page first comes to the foreground.
     */
    private KeyboardFocusManager mSoftKeyBoard;
    //首次进来输入框定位
    private boolean isFirstEnter = true;

    public ChangeLoginPwdPage(Context context, AttributeSet attributeSet, int paramInt) {
        super(context, attributeSet, paramInt);
    }

    public ChangeLoginPwdPage(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ChangeLoginPwdPage(Context context) {
        super(context);
    }

    @Override
    public TitleStruct getTitleStruct() {
        TitleStruct titleStruct = new TitleStruct();
        titleStruct.setTitleBarVisible(false);
        return titleStruct;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
        initListener();
    }

    /**
     * 初始化view
     */
    private void initView() {
        originalEt = findViewById(R.id.original_et);
        passwordEt = findViewById(R.id.password_et);
        confirmPasswordEt = findViewById(R.id.confirm_password_et);
        mConfirmTv = findViewById(R.id.confirm_tv);
        hideImg = findViewById(R.id.hide_img);
        oriHideImg = findViewById(R.id.original_hide_img);
        confirmHideImg = findViewById(R.id.confirm_hide_img);
        TextView retrieveTv = findViewById(R.id.retrieve_password_tv);
        firstCorrectImg = findViewById(R.id.first_correct_img);
        secondCorrectImg = findViewById(R.id.second_correct_img);

        orgClearImg = findViewById(R.id.org_clear_img);
        mPwdClearImg = findViewById(R.id.pwd_clear_img);
        mPwdConfirmClearImg = findViewById(R.id.pwd_confirm_clear_img);
        mConfirmTv.setOnClickListener(this);
        hideImg.setOnClickListener(this);
        oriHideImg.setOnClickListener(this);
        confirmHideImg.setOnClickListener(this);
        retrieveTv.setOnClickListener(this);
        orgClearImg.setOnClickListener(this);
        mPwdClearImg.setOnClickListener(this);
        mPwdConfirmClearImg.setOnClickListener(this);
        // The confirm button gets its text color in code and starts disabled until refreshPwd sees
        // all three flags true.
        mConfirmTv.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.lh_color_white_text));
        mConfirmTv.setEnabled(false);
    }

    /**
     * 初始化listener
     */
    private void initListener() {
        originalEt.addTextChangedListener(new AccountTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable == null) {
                    return;
                }
                // The current password is only checked for validity; it is not compared with
                // anything here.
                mIsOriLegal = PasswordEncryptor.isValidPassword(editable.toString().trim());
                refreshPwd();
                orgClearImg.setVisibility(TextUtils.isEmpty(editable) ? View.GONE : View.VISIBLE);
            }
        });
        passwordEt.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable == null) {
                    return;
                }
                // A non-empty new password shows its indicator with a valid or invalid image, and
                // an empty one hides the indicator and clears its flag. Both branches run
                // refreshSecondPwd so the repeat field is judged against the changed value. For
                // example, editing the new password so it no longer matches an already matching
                // repeat flips the repeat to invalid.
                if (editable.length() > 0) {
                    firstCorrectImg.setVisibility(View.VISIBLE);
                    mIsFirstLegal = checkPwdView(editable, firstCorrectImg);
                    refreshSecondPwd();
                } else {
                    firstCorrectImg.setVisibility(View.GONE);
                    mIsFirstLegal = false;
                    refreshSecondPwd();
                }
                refreshPwd();
                mPwdClearImg.setVisibility(TextUtils.isEmpty(editable) ? View.GONE : View.VISIBLE);
            }
        });
        confirmPasswordEt.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);
                if (editable == null) {
                    return;
                }
                // Emptying the repeat field hides its indicator and clears mIsSecondLegal here,
                // because refreshSecondPwd leaves the flag untouched when the field is empty.
                if (editable.length() > 0) {
                    secondCorrectImg.setVisibility(View.VISIBLE);
                    refreshSecondPwd();
                } else {
                    secondCorrectImg.setVisibility(View.GONE);
                    mIsSecondLegal = false;
                }
                refreshPwd();
                mPwdConfirmClearImg.setVisibility(TextUtils.isEmpty(editable) ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Sets the indicator image to correct or incorrect and returns the same validity that the
     * image shows.
     */
    private boolean checkPwdView(Editable editable, ImageView imageView) {
        if (PasswordEncryptor.isValidPassword(editable.toString().trim())) {
            imageView.setImageResource(R.drawable.correct_img);
            return true;
        } else {
            imageView.setImageResource(R.drawable.incorrect_img);
            return false;
        }
    }

    /**
     * Applies a show/hide flag to one field: HideReturnsTransformationMethod displays the
     * characters and PasswordTransformationMethod masks them. The cursor is then put back at the
     * end of any existing text so typing continues after a toggle.
     */
    private void refreshHideImg(boolean isShowPwd, EditText editText, ImageView imageView) {
        imageView.setImageResource(isShowPwd ? R.drawable.ic_show_identity : R.drawable.ic_hide_identity);
        editText.setTransformationMethod(isShowPwd ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        String pwdStr = editText.getText().toString();
        if (!TextUtils.isEmpty(pwdStr)) {
            editText.setSelection(pwdStr.length());
        }
    }


    /**
     * 刷新确认密码校验状态
     */
    private void refreshSecondPwd() {
        // Skipped when the repeat is empty, which leaves the flag as the repeat watcher set it.
        if (confirmPasswordEt.getText().length() > 0) {
            mIsSecondLegal = PasswordEncryptor.isValidPassword(confirmPasswordEt.getText().toString().trim());
            // Validity is checked on trimmed text but the match is checked on raw text. So "abc123
            // " against "abc123" fails even if both trimmed values pass isValidPassword.
            mIsSecondLegal = mIsSecondLegal && passwordEt.getText().toString().equals(confirmPasswordEt.getText().toString());
            secondCorrectImg.setImageResource(mIsSecondLegal ? R.drawable.correct_img : R.drawable.incorrect_img);
        }
    }

    private void refreshPwd() {
        mConfirmTv.setEnabled(mIsFirstLegal && mIsSecondLegal && mIsOriLegal);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm_tv://确认修改
                CbasTracker.trackSimple("djqd");
                break;
            case R.id.hide_img://隐藏密码
                mIsShowPwd = !mIsShowPwd;
                refreshHideImg(mIsShowPwd, passwordEt, hideImg);
                break;
            case R.id.original_hide_img:
                mIsShowOriPwd = !mIsShowOriPwd;
                refreshHideImg(mIsShowOriPwd, originalEt, oriHideImg);
                break;
            case R.id.confirm_hide_img:
                mIsShowConfirmPwd = !mIsShowConfirmPwd;
                refreshHideImg(mIsShowConfirmPwd, confirmPasswordEt, confirmHideImg);
                break;
            case R.id.retrieve_password_tv://找回密码
                gotoRetrievePage();
                break;
            case R.id.org_clear_img:
                // Clearing goes through the watcher, which resets the matching flag, hides the
                // clear icon and refreshes confirm.
                originalEt.setText("");
                originalEt.requestFocus();
                break;
            case R.id.pwd_clear_img:
                passwordEt.setText("");
                passwordEt.requestFocus();
                break;
            case R.id.pwd_confirm_clear_img:
                confirmPasswordEt.setText("");
                confirmPasswordEt.requestFocus();
                break;
        }
    }

    @Override
    public void onForeground() {
        super.onForeground();
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_bg_white_new));
        // A fresh keyboard manager covering all three fields is built each time. isFirstEnter
        // limits the initial focus on the current-password field to the first arrival.
        mSoftKeyBoard = KeyboardFocusManager.Builder.setContext(getContext())
                .addEditText(passwordEt)
                .addEditText(confirmPasswordEt)
                .addEditText(originalEt)
                .build();
        if (isFirstEnter) {
            originalEt.requestFocus();
            isFirstEnter = false;
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mSoftKeyBoard != null) {
            mSoftKeyBoard.handleTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 跳转找回密码页面
     */
    private void gotoRetrievePage() {
        CbasTracker.trackSimple("djwjmm");
        // Tracks the click, then asks the middleware to open the retrieve-password frame with an
        // EQGotoParam attached.
        GotoFrameAction retrieveAction = new GotoFrameAction(1, 11960);
        EQGotoParam eqGotoParam = new EQGotoParam(1002, true);
        retrieveAction.setParam(eqGotoParam);
        MiddlewareProxy.executorAction(retrieveAction);
    }

    /**
     * 处理结果并返回
     */
    public void handleResult() {
        // Posts the back action through ThreadUtils2 rather than running it directly in the
        // caller's stack; the BackAction leaves this page through the middleware.
        ThreadUtils2.post(()->{
            //返回
            MiddlewareProxy.executorAction(new BackAction(0));
        });

    }

    @Override
    public void onRemove() {
        super.onRemove();
        // The keyboard manager is dismissed only if onForeground has built it.
        if (mSoftKeyBoard != null) {
            mSoftKeyBoard.dismiss();
        }
    }
}
