/*
 * Lets the user change the trigger value of one stock price alert. parseRuntimeParam reads the
 * alert from the page parameter, labels the field and primes the input box. It needs
 * onPageFinishInflate to have run first, because that finds the views and builds the custom
 * keyboard used throughout. Every edit recomputes a floating tip from the typed text, the template
 * type and optionTable, and a warning tip sets highlighted so that hiding the keyboard clears the
 * entry. Confirming sends the save URL from a background executor; the reply is handled on the UI
 * thread, where a flag of 1 shows a toast and goes back.
 */
package com.evtanix.android.stockwarning.warning;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alrivia.business.common.managers.UrlManager;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.landevex.inputmethod.SoftKeyboard;
import com.landevex.inputmethod.SoftKeyboardController;

import org.json.JSONObject;

import unnamed.AppLanguageManager;
import unnamed.BackAction;
import unnamed.BackgroundExecutor;
import unnamed.EditTextHelper;
import unnamed.HexinToast;
import unnamed.LogUtil2;
import unnamed.PageStatHelper;
import unnamed.PriceWarningTips;
import unnamed.StockDataBean;
import unnamed.StockWarningClient;
import unnamed.ThemeResourceManager;
import unnamed.ThreadUtils2;
import unnamed.TitleStruct;
import unnamed.ToastUtils2;
import unnamed.BuildChannel;
import unnamed.PageEventListener;
import unnamed.ComponentContainerCallback;
import unnamed.ViewUtil2;

/**
 * 预警详情设置界面
 *
 */
public class StockWarningDetail extends LinearLayout implements PageEventListener, ComponentContainerCallback {

    public static final String SET_ALAR_MVALUE = "setalarmvalue";

    /**
     * Created in setupKeyboard and null until then, which is why the lifecycle, save and touch
     * handlers check it for null before use.
     */
    public SoftKeyboardController keyboard;
    public TextView stockPriceView;
    public EditText valueEdit;
    /**
     * The alert's current value from the bean; it is shown as the input hint and is sent in place
     * of the typed text when the field is empty.
     */
    public String defaultValue;
    /**
     * The alert id from the bean, sent as the id parameter of the save URL.
     */
    public String warningId;
    /**
     * Set only when the parameter's value type is 115; otherwise it stays null and is passed
     * unchanged to PriceWarningTips.calculateWarningText.
     */
    public String[][] optionTable;
    /**
     * Result of the last tip calculation; when the keyboard hides, true clears the field instead
     * of finishing the input.
     */
    public boolean highlighted = false;

    public StockWarningDetail(Context context) {
        super(context);
    }

    public StockWarningDetail(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StockWarningDetail(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public int OnNotifyProcess(String notificationProcessType) {
        return 0;
    }

    @Override
    public void onActivity() {
    }

    @Override
    public void onForeground() {
    }

    /**
     * Hides the custom keyboard so it is not left showing while the page is in the background.
     */
    @Override
    public void onBackground() {
        if (keyboard != null && keyboard.isShowing()) {
            keyboard.hide();
        }
    }

    @Override
    public void onRemove() {
    }

    @Override
    public void lock() {}

    @Override
    public void unlock() {}

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public boolean getBottomVisiable() {
        return false;
    }

    @Override
    public void onComponentContainerBackground() {
    }

    @Override
    public void onComponentContainerForeground() {
    }

    @Override
    public void onComponentContainerRemove() {
    }

    /**
     * Order matters: setupKeyboard and bindInputListener use valueEdit and keyboard, so findViews
     * must come first and the keyboard must exist before the input is registered.
     */
    @Override
    public void onPageFinishInflate() {
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_bg_white_new));
        findViews();
        setupKeyboard();
        bindInputListener();
    }

    /**
     * The label name comes from PriceWarningTips' name map keyed by the bean's templates; when
     * that map gives no key, the bean's describe text is translated instead.
     */
    @Override
    public void parseRuntimeParam(EQParam param) {
        if (param != null) {
            if (param.getValueType() == 115) {
                optionTable = (String[][]) param.getValue();
            }
            StockDataBean bean = (StockDataBean) param.getExtraValue("stock_warning_info");
            if (bean != null) {
                defaultValue = bean.getValue();
                warningId = bean.getId();

                String translateKey = PriceWarningTips.INSTANCE.getWarningNames().get(bean.getTemplates());
                String warningName = AppLanguageManager.translate(TextUtils.isEmpty(translateKey) ? bean.getDescribe() : translateKey);
                setPriceText(warningName, AppLanguageManager.translate(bean.getUnit()));
                // Runs after defaultValue is assigned because setupEditText uses it as the hint.
                setupEditText(bean.getTemplates());
                // Non-release builds also toast the alert id.
                if (!BuildChannel.isRelease()) {
                    ToastUtils2.show("预警id(测试环境展示该提示)\n" + warningId);
                }
            }
        }
    }

    /**
     * Builds the title bar with the page title and a right-side text button whose click runs the
     * save flow.
     */
    @Override
    public TitleStruct getTitleStruct() {
        final TitleStruct titleStruct = new TitleStruct();
        View confirm = ViewUtil2.createRightTextViewWithSize(getContext(), MiddlewareProxy.getTitleBar(), getContext()
                .getString(R.string.cangwei_edit_finish), new OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirmClick(v);
            }
        }, HexinApplication.getApp().getResources().getDimensionPixelSize(com.alrivia.business.R.dimen.font_28));
        titleStruct.setTitle(getContext().getString(R.string.stock_yujing));
        titleStruct.setRightView(confirm);
        return titleStruct;
    }

    /**
     * Suffix for the stat key, giving "setok.push" in onSaveClick.
     */
    public String getCbasInfo() {
        return "push";
    }

    /**
     * 点击事件
     */
    private void onConfirmClick(View v) {
        onSaveClick();
    }

    public final void findViews() {
        ((RelativeLayout) findViewById(R.id.warning_hear)).setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.lh_color_card_bg));
        stockPriceView = (TextView) findViewById(R.id.stock_price_tv);
        valueEdit = (EditText) findViewById(R.id.edit_value);
    }

    /**
     * Hides the keyboard, reports the "setok.push" stat and then queues the save request.
     */
    public final void onSaveClick() {
        if (keyboard != null && keyboard.isShowing()) {
            keyboard.hide();
        }
        PageStatHelper.reportStockPage("setok." + getCbasInfo(), true);
        requestSave();
    }

    /**
     * The request is sent from the shared background executor so that the network call stays off
     * the UI thread.
     */
    public final void requestSave() {
        BackgroundExecutor.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                sendSaveRequest();
            }
        });
    }

    /**
     * The URL is the base for the "light_horse_price_warning" key plus the resource format filled
     * with the action name and user id, then fixed type 2, the value and the id; with an empty
     * field and defaultValue "10" it ends "&type=2&value=10&id=" plus warningId.
     */
    private void sendSaveRequest() {
        String strUrl = UrlManager.getInstance().getUrl("light_horse_price_warning")
                + String.format(HexinApplication.getApp().getResources().getString(R.string.stock_warning_url),
                "setalarmvalue", MiddlewareProxy.getUserId());
        StringBuilder urlBuilder = new StringBuilder(strUrl);
        urlBuilder.append("&type=").append(2);
        urlBuilder.append("&value=").append(getReviseValue());
        urlBuilder.append("&id=").append(warningId);
        // Replies come back through onResponse.
        StockWarningClient.DataReceiveListener listener = this::onResponse;
        new StockWarningClient(4203, urlBuilder.toString(), listener).request();
    }

    /**
     * An empty field keeps the current value, so confirming without typing re-sends defaultValue.
     */
    private String getReviseValue() {
        if (TextUtils.isEmpty(valueEdit.getText())) {
            return defaultValue;
        }
        return valueEdit.getText().toString();
    }

    /**
     * An empty or null reply is dropped, so the page shows nothing and stays open.
     */
    private void onResponse(String result) {
        if (!TextUtils.isEmpty(result)) {
            parseReqResult(result);
        }
    }

    /**
     * The reply is handed to the UI thread because showSaveResult shows a toast and runs a back
     * action.
     */
    public final void parseReqResult(String result) {
        Log.i("AM_STOCK_WARNING", "parseReqResult:" + result);
        if (result == null) {
            return;
        }
        ThreadUtils2.runOnUiThread(() -> handleSaveResult(result));
    }

    /**
     * flag starts at 0, and optInt also yields 0 when the key is missing, so only a reply such as
     * {"flag":1} counts as success; invalid JSON is logged and treated as failure.
     */
    private void handleSaveResult(String result) {
        int flag = 0;
        try {
            JSONObject json = new JSONObject(result);
            flag = json.optInt("flag");
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }
        showSaveResult(flag == 1);
    }

    /**
     * Registers valueEdit with the custom keyboard through an AuxModeListener built with mode 11,
     * so keyboard must already be set.
     */
    public final void bindInputListener() {
        SoftKeyboardController.AuxModeListener mListener =
                new SoftKeyboardController.AuxModeListener(valueEdit, 11);
        keyboard.registerInput(mListener);
    }

    /**
     * Clears the field, shows defaultValue as the hint and adds a watcher that dismisses the tip
     * window on empty text and otherwise refreshes the tip using the template type captured here.
     */
    public final void setupEditText(final String type) {
        valueEdit.setText("");
        valueEdit.setImeActionLabel(getResources()
                .getString(com.alrivia.business.R.string.confirm_button), 6);
        valueEdit.setHint(defaultValue);
        valueEdit.setHintTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_999999));
        valueEdit.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_323232));
        valueEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                PopupWindow mTipWindow = PriceWarningTips.getTipWindow();
                if (TextUtils.isEmpty(s)) {
                    if (mTipWindow != null) {
                        mTipWindow.dismiss();
                    }
                    return;
                }
                updateTips(s, mTipWindow, type);
            }
        });
    }

    /**
     * Reuses the tip window if it is showing and otherwise opens a new one anchored to valueEdit.
     * The text is passed through EditTextHelper.limitInput before the tip is computed from the
     * field's current text. The sentinel "parse_error" closes the window; any other tip is written
     * in blue when it is a warning and in gray otherwise.
     */
    public final void updateTips(Editable s, PopupWindow window, final String type) {
        TextView tipTextView = null;
        if (window == null || !window.isShowing()) {
            window = PriceWarningTips.showTips(getContext(), valueEdit, false, null);
        }
        if (window.getContentView() != null) {
            tipTextView = (TextView) window.getContentView().findViewById(R.id.tv_float_tips);
        }

        EditTextHelper.limitInput(valueEdit, s.toString(), 7);
        String tips = PriceWarningTips.calculateWarningText(valueEdit.getText().toString(), type, optionTable);
        highlighted = PriceWarningTips.isWarningText(tips);

        if ("parse_error".equals(tips)) {
            window.dismiss();
        } else if (tipTextView != null) {
            tipTextView.setText(tips);
            tipTextView.setTextColor(ThemeResourceManager.getThemedColor(
                    getContext(),
                    highlighted ? com.alrivia.business.R.color.lh_blue_tv_165DFF : com.alrivia.business.R.color.gray_323232
            ));
        }
    }

    /**
     * A null name leaves the label unchanged; a null unit falls back to a percent sign, so a name
     * "X" with no unit shows "X(%)".
     */
    public final void setPriceText(String name, String unit) {
        if (name != null) {
            if (unit == null) {
                unit = "%";
            }
            stockPriceView.setText(name + "(" + unit + ")");
            stockPriceView.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_323232));
        }
    }

    /**
     * While the keyboard is showing, a touch only hides it and is consumed, so it does not reach
     * the child views; the next touch is dispatched normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (keyboard != null && keyboard.isShowing()) {
            keyboard.hide();
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Only success has an effect: a toast, then a back action that leaves the page. On failure the
     * page stays open and no message is shown.
     */
    public final void showSaveResult(boolean success) {
        if (success) {
            HexinToast.makeToast(getContext(), getContext().getResources().getString(com.alrivia.business.R.string.toast_tip_success), 0).show();
            MiddlewareProxy.executorAction(new BackAction(1));
        }
    }

    /**
     * Returns early while an existing controller is active, so repeated calls keep the same
     * keyboard and listeners.
     */
    public final void setupKeyboard() {
        if (keyboard != null && keyboard.isActive()) {
            return;
        }
        keyboard = new SoftKeyboardController(getContext());

        SoftKeyboard.OnViewEventListener mListener = new SoftKeyboard.OnViewEventListener() {
            @Override
            public void onKeyboardShown(int viewId, View view) {
            }

            @Override
            public void onKeyboardHidden(int viewId, View view) {
                // The cast holds because bindInputListener registers only valueEdit with this
                // keyboard.
                EditText edit = (EditText) view;
                // A highlighted value is discarded on hide; otherwise the input is finished
                // through EditTextHelper, and either way focus and the tip go away.
                if (highlighted) {
                    edit.setText("");
                } else {
                    EditTextHelper.finishInput(edit, keyboard);
                }
                edit.clearFocus();
                PriceWarningTips.dismissTips();
            }
        };

        SoftKeyboardController.ImeActionListener imeActionListener = new SoftKeyboardController.ImeActionListener() {
            @Override
            public void onHexinImeAction(int imeId, View view) {
                // Keeps the base handling, then hides the keyboard for ime id -101.
                super.onHexinImeAction(imeId, view);
                if (keyboard != null) {
                    if (imeId == -101) {
                        keyboard.hide();
                    }
                }
            }
        };

        SoftKeyboardController.ButtonStyleProvider buttonStyleProvider = new SoftKeyboardController.ButtonStyleProvider() {
            @Override
            public int getViewBackgroundDrawableRes(int arg0) {
                // Only view id 100001 gets the red background and select text color; every other
                // id gets -1.
                return arg0 == 100001 ? ThemeResourceManager.getThemedDrawable(StockWarningDetail.this.getContext(), R.drawable.wt_red_button_background) : -1;
            }

            @Override
            public int getViewTextColor(int arg0) {
                return arg0 == 100001 ? ThemeResourceManager.getThemedColor(
                        StockWarningDetail.this.getContext(),
                        com.alrivia.business.R.color.lingzhanggu_select_textcolor
                ) : -1;
            }
        };

        keyboard.setOnViewEventListener(mListener);
        keyboard.setImeActionListener(imeActionListener);
        keyboard.setButtonStyleProvider(buttonStyleProvider);
    }
}
