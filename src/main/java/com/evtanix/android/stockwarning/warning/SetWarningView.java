/*
 * Builds a settings panel for how stock warnings are delivered: app push, SMS and WeChat. App push
 * is shown checked and locked, WeChat is always checked and disabled, and the SMS box starts from
 * a preference saved for each user. The SMS option depends on a bound phone number and on the
 * remaining message count, which the presenter reports back through setMsgResidue. A forever
 * observer on the user-name event refreshes the phone binding, so onRemove has to be called to
 * detach it. Each jump away from the page first fires the one-shot PageJumpListener, and getType
 * turns the two checkboxes into a delivery type code.
 */
package com.evtanix.android.stockwarning.warning;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.evtanix.android.component.BrowserConfig;
import com.evtanix.android.component.CommonBrowserLayout;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.busannocore.BusAnno;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;
import com.ellevik.stockscreener.R;

import unnamed.ConfigManager2;
import unnamed.GotoFrameAction;
import unnamed.HXLoginRouter;
import unnamed.MsgResiduePresenterContract;
import unnamed.MessageResiduePresenter;
import unnamed.MsgResidueListener;
import unnamed.PageStatHelper;
import unnamed.SharedPrefs;
import unnamed.ThemeResourceManager;
import unnamed.UserInfoAccessor;
import unnamed.WebPageInfo;

/**
 * 个股预警设置
 * 1.App推送
 * 2.短信预警   查余额 充值
 * 3.微信预警   固定开启
 */
public class SetWarningView extends LinearLayout implements View.OnClickListener, MsgResidueListener {

    public CheckBox appPushCheck;
    public CheckBox msgCheck;
    public TextView msgResidueText;
    public TextView goRechargeText;
    public TextView appPushText;
    /**
     * Only setMsgResidue sets this flag, and it is reset on every report.
     */
    public boolean hasMsgResidue = false;
    public MsgResiduePresenterContract presenter;

    public interface PageJumpListener {
        void onJump();
    }

    public PageJumpListener pageJumpListener;

    public SetWarningView(Context context) {
        super(context);
    }

    public SetWarningView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SetWarningView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Calls the leave-page listener before navigating; the URL comes from the config manager and
     * the title from resources, and the action replaces the old frame.
     */
    public final void jumpToRecharge() {
        dismissPageJumpListener();
        String rechargeTitle = getContext().getString(R.string.stock_warning_msg_recharge);
        String rechargeUrl = ConfigManager2.getInstance().getString(R.string.msg_recharge_url);
        GotoFrameAction action = new GotoFrameAction(1, 2804);
        BrowserConfig config = CommonBrowserLayout.createCommonBrowserEnity(
                rechargeTitle,
                rechargeUrl,
                "no");
        EQGotoParam eqGotoParam = new EQGotoParam(19, config);
        action.setParam(eqGotoParam);
        action.setReplaceOld(true);
        action.setAddToStackDirect(true);
        MiddlewareProxy.executorAction(action);
    }

    /**
     * 关闭离开页面监听回调
     */
    public final void dismissPageJumpListener() {
        // Fires at most once for each registered listener, because the reference is cleared after
        // the call.
        if (pageJumpListener != null) {
            this.pageJumpListener.onJump();
            pageJumpListener = null;
        }
    }

    public final void initState() {
        // Puts app push into its locked, checked state.
        setAppPushEnabled(false);

        // 微信预警通道固定开启且不可取消
        setWechatItemState();

        // 根据个股预警中是否开启短信预警更新复选框勾选状态
        boolean stockWarningState = SharedPrefs.getBoolean("sp_name_stock_warning_state",
                "sp_key_stock_warning_msg" + MiddlewareProxy.getUserId(), false);
        // The preference key includes the user id, so each user keeps their own SMS choice, and it
        // defaults to unchecked.
        msgCheck.setChecked(stockWarningState);
    }

    public final void applyColors() {
        TextView titleText = findViewById(R.id.msg_push_text);
        titleText.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_323232));

        findViewById(R.id.divider_first).setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_EEEEEE));
        findViewById(R.id.divider_second).setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_EEEEEE));

        goRechargeText.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.blue_4691EE));
    }

    /**
     * Must run before applyColors and initState, because both use the views found here.
     */
    public final void bindViews() {
        appPushCheck = findViewById(R.id.app_warning_cb);
        appPushCheck.setOnClickListener(this);

        msgCheck = findViewById(R.id.msg_warning_cb);
        msgCheck.setOnClickListener(this);

        msgResidueText = findViewById(R.id.msg_residue);

        goRechargeText = findViewById(R.id.go_recharge_text);
        appPushText = findViewById(R.id.app_push_text);
        goRechargeText.setOnClickListener(this);

        wechatItem = findViewById(R.id.set_warning_wechat_item);
        wechatItem.setOnClickListener(this);
        wechatCheck = findViewById(R.id.set_warning_wechat_warning_cb);
        wechatPushText = findViewById(R.id.set_warning_wechat_push_text);
        wechatHelpImage = findViewById(R.id.set_warning_wechat_push_help);
    }

    public View wechatItem;
    public CheckBox wechatCheck;
    public TextView wechatPushText;
    public ImageView wechatHelpImage;

    public final void setWechatItemState() {
        wechatCheck.setChecked(true);
        wechatCheck.setEnabled(false);
        wechatCheck.setButtonDrawable(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.checkbox_selected_disabled_selector));
        wechatPushText.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_999999));
        wechatHelpImage.setImageResource(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.indicator_toast));
    }

    public boolean getAppPushCheckState() {
        return appPushCheck.isChecked();
    }

    public boolean getMsgCheckState() {
        return msgCheck.isChecked();
    }

    // 根据勾选状态返回推送方式类型
    public int getType() {
        // Worked mapping: app and SMS both checked give 8, app only gives 7, SMS only gives 6, and
        // neither gives -1.
        int type = -1;
        if (appPushCheck.isChecked() && msgCheck.isChecked()) {// 两个都选
            type = 8;
        } else if (appPushCheck.isChecked() && !msgCheck.isChecked()) {// 仅App推送选中
            type = 7;
        } else if (msgCheck.isChecked() && !appPushCheck.isChecked()) {// 仅短信预警选中
            type = 6;
        } else {
            type = -1;
        }
        return type;
    }


    public final void jumpToWechat() {
        dismissPageJumpListener();
        String rechargeUrl = getContext().getString(R.string.wechat_warning_info_url);
        GotoFrameAction action = new GotoFrameAction(1, 2804);
        // Unlike the recharge jump, this passes no title and does not replace the current frame.
        BrowserConfig config = CommonBrowserLayout.createCommonBrowserEnity(null, rechargeUrl);
        EQGotoParam eqGotoParam = new EQGotoParam(19, config);
        action.setParam(eqGotoParam);
        MiddlewareProxy.executorAction(action);
    }

    /**
     * Without a bound phone the residue line is hidden and the link text asks the user to bind a
     * phone; otherwise the presenter is asked for the count, which setMsgResidue later applies.
     */
    public final void refreshPhoneBinding() {
        if (TextUtils.isEmpty(UserInfoAccessor.INSTANCE.getPhoneNum())) {
            msgResidueText.setVisibility(GONE);
            goRechargeText.setText(getResources().getString(R.string.stock_warning_go_bind_phone));
        } else {
            presenter.requestMsgResidue();
        }
    }

    public void refreshState() {
        refreshPhoneBinding();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.app_warning_cb:
                // A click has already toggled the box, so this puts it back to checked and locked.
                setAppPushEnabled(false);
                break;
            case R.id.go_recharge_text:
                // The same link either starts phone binding through the login flow or, once a
                // phone is bound, records a statistics entry and opens the recharge page.
                if (TextUtils.isEmpty(UserInfoAccessor.INSTANCE.getPhoneNum())) {
                    dismissPageJumpListener();
                    PageStatHelper.reportStockPage("phone.bangding", true);
                    HXLoginRouter.INSTANCE.startCheckCodeLogin(getContext(), 5);
                } else {
                    PageStatHelper.reportEntry(1,
                            "phone_buy",
                            new WebPageInfo(String.valueOf(2804), null,
                                    "bay_all_235"), true);
                    jumpToRecharge();
                }
                break;
            case R.id.msg_warning_cb:
                //  如果没绑定手机号的话清除选中状态
                if (view instanceof CheckBox && ((CheckBox) view).isChecked()) {
                    if (TextUtils.isEmpty(UserInfoAccessor.INSTANCE.getPhoneNum())) {
                        dismissPageJumpListener();
                        msgCheck.setChecked(false);
                        HXLoginRouter.INSTANCE.startCheckCodeLogin(getContext(), 5);
                    } else {
                        // hasMsgResidue is only set to true in setMsgResidue. Unless the latest
                        // residue was positive, checking SMS goes to the recharge page.
                        if (!hasMsgResidue) {
                            jumpToRecharge();
                        }
                    }
                }
                break;
            case R.id.set_warning_wechat_item:
                PageStatHelper.reportStockPage("wx", true);
                jumpToWechat();
                break;
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        setBackgroundColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.white_FFFFFF));
        // Created before refreshState, because refreshPhoneBinding may call the presenter.
        presenter = new MessageResiduePresenter(this);
        bindViews();
        applyColors();
        initState();

        // messageObserver is a field initialised before this method runs, so a non-null observer
        // is registered; a change of user name then refreshes the phone binding.
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userName().observeForever(messageObserver);
        refreshState();
    }

    /**
     * Removes the forever observer registered in onFinishInflate; without this call the observer
     * keeps the view alive.
     */
    public void onRemove() {
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userName().removeObserver(messageObserver);
    }

    public Observer<String> messageObserver = s -> onMessageChanged(s);

    private void onMessageChanged(String s) {
        refreshPhoneBinding();
    }

    public void setAppPushCheckState(boolean checkState) {
        appPushCheck.setChecked(checkState);
    }

    /**
     * Enabling shows a normal, unchecked box with dark text; disabling forces it checked with a
     * grey locked look. setEnabled runs last in both cases.
     */
    public void setAppPushEnabled(boolean enableState) {
        if (enableState) {
            appPushCheck.setButtonDrawable(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.checkbox_normal_selector));
            appPushText.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_323232));
            appPushCheck.setChecked(false);
        } else {
            appPushCheck.setChecked(true);
            appPushCheck.setButtonDrawable(ThemeResourceManager.getThemedDrawable(getContext(), R.drawable.checkbox_selected_disabled_selector));
            appPushText.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_999999));
        }

        appPushCheck.setEnabled(enableState);
    }

    public void setMsgCheckState(boolean checkState) {
        msgCheck.setChecked(checkState);
    }

    public void setOnPageJumpListener(PageJumpListener listener) {
        pageJumpListener = listener;
    }

    @Override
    public void setMsgResidue(int remaining) {
        // Example: a count of 0 while SMS is checked leaves the flag false and unchecks SMS; a
        // count of 5 sets the flag and leaves the box as it is.
        hasMsgResidue = false;
        if (remaining > 0) {
            hasMsgResidue = true;

        } else if (msgCheck.isChecked()) {
            msgCheck.setChecked(false);
        }

        msgResidueText.setVisibility(VISIBLE);
        // Replaces the bind-phone text set by refreshPhoneBinding, because a count arrives only
        // when a phone is bound.
        goRechargeText.setText(getResources().getString(R.string.stock_warning_go_recharge));
        msgResidueText.setText(String.format(getResources().getString(R.string.stock_warning_msg_residue), remaining));
        msgResidueText.setTextColor(ThemeResourceManager.getThemedColor(getContext(), com.alrivia.business.R.color.gray_999999));
    }
}
