/*
 * Lets the user enter a phone number with an area code and a six-character SMS code, then ask for
 * a code or confirm binding. Text watchers on the two inputs keep isMobileLegal and
 * isVerifyCodeLegal current. refreshVerifyStatus and updateCountDown turn those flags, plus
 * mIsCountDown, into the enabled state of the confirm and send-code buttons. Sending a code goes
 * through SignInPresenter under the "bindPhone" tag, and the shared TimerManager calls back into
 * the TimerListener methods to drive the countdown text. The area-code picker is opened through
 * the middleware and reports picks back through areaCodeListener, which updates the code and the
 * required length.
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
import android.widget.TextView;

import com.alrivia.business.account.manager.TimerManager;
import com.alrivia.business.account.presenter.SignInPresenter;
import com.alrivia.business.common.callback.AreaCodeListener;
import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;

import unnamed.CbasTracker;
import unnamed.GotoFrameAction;
import unnamed.KeyboardFocusManager;
import unnamed.RegionUtils;
import unnamed.TitleStruct;
import unnamed.ThemeResourceManager;

/**
 * @desc 绑定手机号
 */
public class BindMobilePage extends BaseLinearComponentContainer implements View.OnClickListener, TimerManager.TimerListener {
    private TextView mAreaCodeTv;//电话区号
    private EditText mMobileEt;//输入手机号
    private EditText mVerifyCodeEt;//输入验证码
    private ImageView mCodeClearImg;//短信清除
    private ImageView mMobileClearImg;//手机号清除
    private TextView mSendCodeTv;//验证获取
    private TextView mConfirmTv;//确认绑定
    private String currentAreaCode;//当前手机区号
    private SignInPresenter mPresenter;
    //键盘管理
    private KeyboardFocusManager mSoftKeyboard;
    //手机号是否合法
    private boolean isMobileLegal = false;
    /**
     * True only when the verification code is exactly six characters long; set by the code field's
     * watcher.
     */
    private boolean isVerifyCodeLegal = false;
    /**
     * Set while the shared timer is counting down; it keeps the send-code button disabled even
     * when the number is long enough.
     */
    private boolean mIsCountDown = false;
    //手机号位数
    private int numberLength;
    //首次进来输入框定位
    private boolean isFirstEnter = true;

    public BindMobilePage(Context context, AttributeSet attributeSet, int paramInt) {
        super(context, attributeSet, paramInt);
    }

    public BindMobilePage(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public BindMobilePage(Context context) {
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

    @Override
    public void onForeground() {
        super.onForeground();
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_bg_white_new));
        // Rebuilt on every foreground so the keyboard manager covers both inputs; it is dismissed
        // in onRemove and fed touches in dispatchTouchEvent. isFirstEnter makes the initial focus
        // on the phone field happen once, not on each return to this page.
        mSoftKeyboard = KeyboardFocusManager.Builder.setContext(getContext())
                .addFocusItemWithType(mVerifyCodeEt, 9)
                .addFocusItemWithType(mMobileEt, 9)
                .build();
        if (isFirstEnter) {
            mMobileEt.requestFocus();
            isFirstEnter = false;
        }
    }

    /**
     * 初始化view
     */
    private void initView() {
        mMobileEt = findViewById(R.id.mobile_et);
        mVerifyCodeEt = findViewById(R.id.verify_code_et);
        mAreaCodeTv = findViewById(R.id.area_code_tv);
        mConfirmTv = findViewById(R.id.confirm_tv);
        mSendCodeTv = findViewById(R.id.send_code_tv);
        mCodeClearImg = findViewById(R.id.code_delete_img);
        mMobileClearImg = findViewById(R.id.mobile_delete_img);
        mAreaCodeTv.setOnClickListener(this);
        mConfirmTv.setOnClickListener(this);
        mCodeClearImg.setOnClickListener(this);
        mMobileClearImg.setOnClickListener(this);
        mSendCodeTv.setOnClickListener(this);
        // Starts disabled because the phone field is empty; updateCountDown and onTimerOver enable
        // it later.
        mSendCodeTv.setEnabled(false);
    }

    /**
     * 初始化事件
     */
    private void initListener() {
        mPresenter = new SignInPresenter(this);
        // Registers this page with the singleton TimerManager so countdown callbacks reach it;
        // onRemove unregisters it.
        TimerManager.getInstance().setCountDownTimer(this);
        // The default area code and required digit count depend on region: mainland China uses 86
        // with 11 digits, anywhere else uses 1 with 10 digits.
        if (RegionUtils.isMainlandChina()) {
            currentAreaCode = "86";
            numberLength  = 11;
        } else {
            currentAreaCode = "1";
            numberLength = 10;
        }
        mAreaCodeTv.setText(String.format("+%s",currentAreaCode));
        areaCodeListener = new AreaCodeListener() {
            @Override
            public String getAreaCode() {
                return currentAreaCode;
            }

            @Override
            public void onAreaItemClick(String areaCode, String length) {
                currentAreaCode = areaCode;
                mAreaCodeTv.setText(String.format("+%s", areaCode));
                numberLength = Integer.parseInt(length);
                isMobileLegal = mMobileEt.getText().length() >= numberLength;
                updateCountDown();
                refreshVerifyStatus();
            }
        };
        mMobileEt.addTextChangedListener(new AccountTextWatcher() {

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    // Legal means at least numberLength characters, so with 86 a 12-character
                    // entry still counts; any upper bound comes from the field itself.
                    isMobileLegal = editable.length() >= numberLength;
                    refreshVerifyStatus();
                    updateCountDown();
                }
                mMobileClearImg.setVisibility(TextUtils.isEmpty(editable) ? View.GONE : View.VISIBLE);
            }
        });
        mVerifyCodeEt.addTextChangedListener(new AccountTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    // Only an exact length of 6 counts; 5 or 7 characters leave confirm disabled.
                    isVerifyCodeLegal = 6 == editable.length();
                    refreshVerifyStatus();
                }
                mCodeClearImg.setVisibility(TextUtils.isEmpty(editable) ? View.GONE : View.VISIBLE);
            }
        });
    }


    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        CbasTracker.trackSimple("hqyzm");
        String mobile = mMobileEt.getText().toString();
        // The phone text is sent as typed with the current area code under the "bindPhone" tag,
        // the same tag that onTimerChanged and startVerifyCountDown use.
        mPresenter.sendVerifyCodeRequest("bindPhone", mobile, currentAreaCode, "", true);
    }

    /**
     * 确认绑定
     */
    private void confirmBinding() {
        CbasTracker.trackSimple("djqd");
    }

    /**
     * 刷新验证
     */
    private void refreshVerifyStatus() {
        // Confirm needs both flags at once; the send-code button is handled separately in
        // updateCountDown.
        boolean confirmEnable = isMobileLegal && isVerifyCodeLegal;
        mConfirmTv.setEnabled(confirmEnable);
    }

    @Override
    public void onRemove() {
        super.onRemove();
        // Drops the picker callback and the timer registration, so the page no longer receives
        // area picks or countdown ticks after removal.
        areaCodeListener = null;
        TimerManager.getInstance().removeTimerListener(this);
        if (mSoftKeyboard != null) {
            mSoftKeyboard.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.area_code_tv:
                gotoAreaCodePage();
                break;
            case R.id.confirm_tv:
                confirmBinding();
                break;
            case R.id.code_delete_img:
                // Clearing triggers the watcher, which sets the flag false, disables confirm and
                // hides this clear icon.
                mVerifyCodeEt.setText("");
                mVerifyCodeEt.requestFocus();
                break;
            case R.id.mobile_delete_img:
                mMobileEt.setText("");
                mMobileEt.requestFocus();
                break;
            case R.id.send_code_tv:
                getVerifyCode();
                break;
        }
    }

    private AreaCodeListener areaCodeListener;

    /**
     * 跳转选择国家区号页面
     */
    private void gotoAreaCodePage() {
        GotoFrameAction codePageAction = new GotoFrameAction(1, 11963);
        // The listener is passed as the goto parameter. It gives the picker read access to
        // currentAreaCode through getAreaCode and a way to apply a pick through onAreaItemClick.
        EQGotoParam eqGotoParam = new EQGotoParam(1001, areaCodeListener);
        codePageAction.setParam(eqGotoParam);
        MiddlewareProxy.executorAction(codePageAction);
    }

    @Override
    public void onTimerChanged(String timerStr, String verifyTag) {
        // Ticks tagged for other flows are ignored, so a countdown started elsewhere does not
        // change this button.
        if ("bindPhone".equals(verifyTag)) {
            mIsCountDown = true;
            mSendCodeTv.setEnabled(false);
            mSendCodeTv.setAlpha(1.0f);
            mSendCodeTv.setText(timerStr);
        }
    }

    @Override
    public void onTimerOver() {
        mIsCountDown = false;
        // When the countdown ends, the button comes back only if the current number is still long
        // enough.
        mSendCodeTv.setEnabled(isMobileLegal);
        mSendCodeTv.setText(getResources().getString(R.string.get_code));
        mSendCodeTv.setAlpha(isMobileLegal || mIsCountDown ? 1.0f : 0.3f);
    }

    @Override
    public void onTimerStarted(String timerStr) {
        mIsCountDown = true;
        mSendCodeTv.setText(String.valueOf(timerStr));
    }


    private void updateCountDown() {
        // The button is enabled only when the number is legal and no countdown runs. Alpha drops
        // to 0.3 only when the number is not legal and no countdown runs, so during a countdown
        // the disabled button keeps full opacity while it shows the remaining time.
        mSendCodeTv.setEnabled(isMobileLegal && !(mIsCountDown));
        mSendCodeTv.setAlpha(isMobileLegal || mIsCountDown ? 1.0f : 0.3f);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mSoftKeyboard != null) {
            // The keyboard manager sees every touch first, but the return value still comes from
            // normal dispatch, so child views keep getting their events.
            mSoftKeyboard.handleTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 触发验证码计时器
     */
    public void startVerifyCountDown() {
        // Starts the shared timer with 60 under the "bindPhone" tag, then refreshes the send-code
        // button from the current flags.
        TimerManager.getInstance().startCountDownTimer(60, "bindPhone");
        updateCountDown();
    }
}
