/*
 * Collects a new password twice and enables the confirm button only when both entries pass
 * PasswordEncryptor.isValidPassword and match. Text watchers on the two fields update each field's
 * check icon and legality flag, and refreshStatus combines the flags into the button state. Clicks
 * toggle visibility of either field or clear it, and onForeground builds a KeyboardFocusManager
 * that dispatchTouchEvent feeds with touches. parseRuntimeParam records whether the page came from
 * the change-password flow, and handleResult uses that to choose the next frame.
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

import com.alrivia.business.account.bean.RetrieveEntity;
import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;

import unnamed.GotoFrameAction;
import unnamed.KeyboardFocusManager;
import unnamed.PasswordEncryptor;
import unnamed.ThemeResourceManager;
import unnamed.TitleStruct;

public class LhSetNewPasswordPage extends BaseLinearComponentContainer implements View.OnClickListener {

    private TextView confirmTv;
    private ImageView hideImg;
    private ImageView confirmHideImg;
    private EditText passwordEt;
    private EditText confirmPasswordEt;
    private ImageView firstCorrectImg;
    private ImageView secondCorrectImg;
    private ImageView mPwdClearIv;
    private ImageView mPwdConfirmClearIv;

    private KeyboardFocusManager mKeyboard;
    private boolean mIsShowPwd = false;
    private boolean mIsShowConfirmPwd = false;

    /**
     * Legality of the first and second fields; the button is enabled only when both are true.
     */
    private boolean mIsFirstLegal = false;
    private boolean mIsSecondLegal = false;
    /**
     * Set from a RetrieveEntity in parseRuntimeParam and read by handleResult.
     */
    private boolean mIsFromChangePwd = false;

    /**
     * Cleared after the first onForeground, so focus is requested only on first entry.
     */
    private boolean isFirstEnter = true;

    public LhSetNewPasswordPage(Context context) {
        super(context);
    }

    public LhSetNewPasswordPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LhSetNewPasswordPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void handleConfirmHideImg() {
        // Flips the flag, swaps the eye icon and switches between plain and masked display. It
        // then moves the cursor back to the end of the text, skipping this for empty text.
        mIsShowConfirmPwd = !mIsShowConfirmPwd;
        confirmHideImg.setImageResource(mIsShowConfirmPwd ? R.drawable.ic_show_identity : R.drawable.ic_hide_identity);
        confirmPasswordEt.setTransformationMethod(mIsShowConfirmPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        String content = confirmPasswordEt.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            confirmPasswordEt.setSelection(content.length());
        }
    }

    private void handleHideImg() {
        // Same toggle as handleConfirmHideImg, applied to the first field.
        mIsShowPwd = !mIsShowPwd;
        hideImg.setImageResource(mIsShowPwd ? R.drawable.ic_show_identity : R.drawable.ic_hide_identity);
        passwordEt.setTransformationMethod(mIsShowPwd ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        String content = passwordEt.getText().toString();
        if (!TextUtils.isEmpty(content)) {
            passwordEt.setSelection(content.length());
        }
    }

    private void initView() {
        confirmTv = findViewById(R.id.confirm_tv);
        passwordEt = findViewById(R.id.password_et);
        confirmPasswordEt = findViewById(R.id.confirm_password_et);
        hideImg = findViewById(R.id.hide_img);
        confirmHideImg = findViewById(R.id.confirm_hide_img);
        firstCorrectImg = findViewById(R.id.first_correct_img);
        secondCorrectImg = findViewById(R.id.second_correct_img);
        mPwdClearIv = findViewById(R.id.pwd_clear_img);
        mPwdConfirmClearIv = findViewById(R.id.pwd_confirm_clear_img);
        confirmTv.setOnClickListener(this);
        hideImg.setOnClickListener(this);
        confirmHideImg.setOnClickListener(this);
        mPwdClearIv.setOnClickListener(this);
        mPwdConfirmClearIv.setOnClickListener(this);

        // The button starts disabled; refreshStatus enables it once both fields are legal.
        confirmTv.setTextColor(ThemeManager.getColor(getContext(), com.alrivia.business.R.color.lh_color_white_text));
        confirmTv.setEnabled(false);
    }

    private void intListener() {
        passwordEt.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s == null) {
                    return;
                }

                // Non-empty text shows the check icon and validates it; empty text hides the icon
                // and marks the field illegal. Either way the confirm field is rechecked, since
                // its match depends on this field.
                int len = s.length();
                if (len > 0) {
                    firstCorrectImg.setVisibility(View.VISIBLE);
                    mIsFirstLegal = refreshPwdView(s, firstCorrectImg);
                    refreshSecondPwd();
                } else {
                    firstCorrectImg.setVisibility(View.GONE);
                    mIsFirstLegal = false;
                    refreshSecondPwd();
                }
                // Example: with "Abc12345" in both fields and isValidPassword accepting it, the
                // button is enabled. Deleting one character from the first field marks the confirm
                // field incorrect and disables the button again.
                refreshStatus();
                mPwdClearIv.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }
        });

        confirmPasswordEt.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s == null) {
                    return;
                }
                int len = s.length();
                // Empty confirm text only resets the flag, because refreshSecondPwd ignores an
                // empty field.
                if (len > 0) {
                    secondCorrectImg.setVisibility(View.VISIBLE);
                    refreshSecondPwd();
                } else {
                    secondCorrectImg.setVisibility(View.GONE);
                    mIsSecondLegal = false;
                }

                refreshStatus();
                mPwdConfirmClearIv.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }
        });
    }

    private boolean refreshPwdView(Editable s, ImageView correctImg) {
        // Validates the trimmed text, sets the correct or incorrect icon, and returns the result,
        // which becomes the first field's flag.
        String str = s.toString().trim();
        boolean isValid = PasswordEncryptor.isValidPassword(str);
        if (isValid) {
            correctImg.setImageResource(R.drawable.correct_img);
            return true;
        } else {
            correctImg.setImageResource(R.drawable.incorrect_img);
        }
        return false;
    }

    private void refreshSecondPwd() {
        // Does nothing for an empty confirm field, leaving the flag as the watchers set it.
        int len = confirmPasswordEt.getText().length();
        if (len > 0) {
            // Validity is judged on trimmed text, but the match compares raw strings. For example,
            // "Abc12345" and "Abc12345 " can both pass validation yet are marked incorrect because
            // they differ.
            mIsSecondLegal = PasswordEncryptor.isValidPassword(confirmPasswordEt.getText().toString().trim());
            mIsSecondLegal = mIsSecondLegal && passwordEt.getText().toString().equals(confirmPasswordEt.getText().toString());
            secondCorrectImg.setImageResource(mIsSecondLegal ? R.drawable.correct_img : R.drawable.incorrect_img);
        }
    }

    private void refreshStatus() {
        confirmTv.setEnabled(mIsFirstLegal && mIsSecondLegal);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every touch reaches the keyboard manager before normal dispatch; there is no manager
        // until the first onForeground.
        if (mKeyboard != null) {
            mKeyboard.handleTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public TitleStruct getTitleStruct() {
        TitleStruct y = new TitleStruct();
        y.setTitleVisible(false);
        return y;
    }

    /**
     * Leaves the page for a frame chosen by whether it was opened from the change-password flow.
     */
    public void handleResult() {
        // Goes to frame 11918 when the page came from the change-password flow, otherwise to
        // 11916.
        if (mIsFromChangePwd) {
            MiddlewareProxy.executorAction(new GotoFrameAction(1, 11918));
        } else {
            MiddlewareProxy.executorAction(new GotoFrameAction(1, 11916));
        }
    }

    @Override
    public void onClick(View v) {
        // Eye icons toggle masking. Clear icons empty a field and focus it; the emptied text fires
        // that field's watcher, which marks it illegal and disables the button.
        switch (v.getId()) {
            case R.id.hide_img:
                handleHideImg();
                break;
            case R.id.confirm_hide_img:
                handleConfirmHideImg();
                break;
            case R.id.pwd_clear_img:
                passwordEt.setText("");
                passwordEt.requestFocus();
                break;
            case R.id.pwd_confirm_clear_img:
                confirmPasswordEt.setText("");
                confirmPasswordEt.requestFocus();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        initView();
        intListener();
    }

    @Override
    public void onForeground() {
        super.onForeground();
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_bg_white_new));
        // Builds a new manager covering both fields on every foreground.
        mKeyboard = KeyboardFocusManager.Builder.setContext(getContext()).addEditText(passwordEt)
                .addEditText(confirmPasswordEt).build();
        if (isFirstEnter) {
            passwordEt.requestFocus();
            isFirstEnter = false;
        }
    }

    @Override
    public void onRemove() {
        // Dismisses the keyboard manager on removal, if one was built.
        if (mKeyboard != null) {
            mKeyboard.dismiss();
        }
    }

    @Override
    public void parseRuntimeParam(EQParam param) {
        super.parseRuntimeParam(param);
        // Only a value type of 1002 carrying a RetrieveEntity sets the flag; otherwise it stays
        // false.
        if (param.getValueType() == 1002 &&
                param.getValue() instanceof RetrieveEntity) {
            RetrieveEntity retrieveEntity = (RetrieveEntity) param.getValue();
            mIsFromChangePwd = retrieveEntity.isFromChangePwd();
        }
    }

}
