/*
 * Shows the account security page. Once the layout is inflated it binds the email, account, phone,
 * password and unverified-email views. Each time the page returns to the foreground it fills them
 * from the shared user model and requests fresh user info, merges the response into that model,
 * then fills them again. Taps on the rows open the reset-password, email or phone flows, or start
 * the account-deletion check. That check asks the server for a status, then opens a web page,
 * shows a dialog with a retry time, or opens a retention page. The views bound in
 * onPageFinishInflate must exist before updateView runs.
 */
package com.alrivia.business.pages;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alrivia.business.R;
import com.alrivia.business.account.AccountRetainPage;
import com.alrivia.business.account.bean.DeleteAccountStatusResponse;
import com.alrivia.business.account.log.AccountLog;
import com.alrivia.business.account.model.AccountModel;
import com.alrivia.business.account.service.AccountRouter;
import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.lib_http.work.ExceptionWrapper;
import com.alrivia.lib_http.work.RxSubscribe;
import com.alrivia.sdk.commondatas.entities.LHUrlEntity;
import com.galvotro.alrivia.GalvoTroManager;
import com.galvotro.alrivia.UserModel;
import com.evtanix.android.component.common.BaseLinearComponentContainer;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.landevex.skinwidget.base.SkinTextView;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import unnamed.AppLanguageManager;
import unnamed.BackAction;
import unnamed.CbasReporter4;
import unnamed.CbasTracker;
import unnamed.DialogFactory2;
import unnamed.GotoFrameAction;
import unnamed.SkinResourceHelper;
import unnamed.ToastUtils2;
import unnamed.TitleBarFactory;
import unnamed.TitleStruct;
import unnamed.TradeAccountCache2;

/**
 * Description:安全中心
 */

public class SelfInfoPage extends BaseLinearComponentContainer implements View.OnClickListener {
    private static final String TAG = "SelfInfoPage";
    private TextView mEmailTv;
    private TextView mAccountTv;
    private TextView mobileTv;
    private TextView unverifiedTv;
    private TextView passwordTv;
    private View biometricSetView;

    public SelfInfoPage(Context context) {
        super(context);
    }

    public SelfInfoPage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean getBottomVisiable() {
        return false;
    }

    @Override
    public TitleStruct getTitleStruct() {
        return TitleBarFactory.create(getResources().getString(com.ellevik.stockscreener.R.string.account_safe));
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return false;
    }

    @Override
    public void onPageFinishInflate() {
        // Binds the view references that updateView writes to. These must be set before
        // onForeground first calls it, or its setText calls would hit null fields.
        mEmailTv = (TextView) findViewById(com.ellevik.stockscreener.R.id.page_self_email_tv);
        mAccountTv = (TextView) findViewById(com.ellevik.stockscreener.R.id.page_self_account_tv);
        unverifiedTv = (TextView) findViewById(com.ellevik.stockscreener.R.id.unverified_tv);
        passwordTv = (TextView) findViewById(com.ellevik.stockscreener.R.id.password_tv);
        LinearLayout reset_psw_ly = findViewById(com.ellevik.stockscreener.R.id.reset_psw_ly);
        LinearLayout email_ly = findViewById(com.ellevik.stockscreener.R.id.email_ly);
        LinearLayout mobile_ly = findViewById(com.ellevik.stockscreener.R.id.mobile_ly);
        mobileTv = findViewById(com.ellevik.stockscreener.R.id.mobile_tv);
        reset_psw_ly.setOnClickListener(this);
        reset_psw_ly.setOnClickListener(this);
        email_ly.setOnClickListener(this);
        mobile_ly.setOnClickListener(this);
        // The delete row is not kept in a field; onClick recognizes it by its id.
        findViewById(com.ellevik.stockscreener.R.id.delete_account_ly).setOnClickListener(this);
        biometricSetView = findViewById(com.ellevik.stockscreener.R.id.biometric_set);
        biometricSetView.setOnClickListener(v -> startBiometricSetPage());
        // Visibility is decided once, at inflate, from whether a PIN code is enabled. It is not
        // rechecked in onForeground.
        biometricSetView.setVisibility(TradeAccountCache2.isPinCodeEnabled() ? VISIBLE : GONE);
        CbasTracker.trackSimple("accountsecurity.display");
        CbasReporter4.Companion.getInstance().trackShow("mob_accSecu");
    }

    /**
     * 生物识别设置
     */
    private void startBiometricSetPage() {
        // Opens the target frame as a new page that replaces the current one and is pushed
        // straight onto the stack.
        GotoFrameAction action = new GotoFrameAction(1, 12154);
        action.setForceCreateNewPage(true);
        action.setReplaceOld(true);
        action.setAddToStackDirect(true);
        MiddlewareProxy.executorAction(action);
    }


    @Override
    public void onForeground() {
        // Shows the cached values at once, then requests fresh ones. The request's success and
        // error callbacks both call updateView again, so the page ends up showing either the
        // merged model or the unchanged cached one.
        updateView();
        getUpdateUserInfo();
    }

    /**
     * 修改手机号
     */
    private void startMobileActionPage() {
        // Clears the logged account steps before either flow starts. A non-empty phone opens the
        // bind-info dialog; otherwise the bind-phone page opens with a null argument.
        AccountLog.INSTANCE.clearStep();
        if (!TextUtils.isEmpty(GalvoTroManager.getInstance().getUserModel().getPhone())) {
            AccountRouter.showAccountBindInfoDialog(false);
        } else {
            AccountRouter.startBindPhoneNumberPage(null);
        }
    }

    /**
     * 重置密码
     */
    private void startResetPasswordPage() {
        AccountRouter.startResetPasswordPage();
    }

    /**
     * 修改邮箱
     */
    private void startEmailActionPage() {
        AccountRouter.startEmailActionPage();
    }

    private void updateView() {
        UserModel userModel = GalvoTroManager.getInstance().getUserModel();
        mEmailTv.setText(userModel.getEmail());
        mAccountTv.setText(userModel.getAccount());

        // The phone line joins the country code and the number: code 1 and phone 5550100 give "+1
        // 5550100". With no phone the text is cleared, so a value from an earlier refresh does not
        // stay on screen.
        if (!TextUtils.isEmpty(userModel.getPhone())) {
            mobileTv.setText(String.format("+%s %s", userModel.getPhoneNumberCode(), userModel.getPhone()));
        } else {
            mobileTv.setText("");
        }

        // The unverified label ends up visible only when an email is present and not yet checked.
        // An unchecked but empty email still hides it, because the empty-email check below
        // overrides this branch.
        if (userModel.isCheckEmail()) {
            unverifiedTv.setVisibility(GONE);
        } else {
            unverifiedTv.setVisibility(VISIBLE);
        }
        if (TextUtils.isEmpty(userModel.getEmail())) {
            unverifiedTv.setVisibility(GONE);
        }
        // The password row reads "reset" once a login password is flagged as checked, and "set"
        // otherwise.
        if (GalvoTroManager.getInstance().getUserModel().isCheckLoginPassword()) {
            passwordTv.setText(getContext().getResources().getString(com.ellevik.stockscreener.R.string.reset_login_psd_str));
        } else {
            passwordTv.setText(getContext().getResources().getString(com.ellevik.stockscreener.R.string.set_login_psd_str));
        }
    }

    private void getUpdateUserInfo() {
        // A new model object is made per call and the subscription is not kept, so each foreground
        // starts its own request.
        AccountModel accountModel = new AccountModel();
        accountModel.getUserInfo().subscribe(new RxSubscribe<UserModel>() {
            @Override
            public void error(@NotNull ExceptionWrapper e) {
                super.error(e);
                // Redraws from the unchanged cached model so the page still shows data after a
                // failed request, then logs the error message.
                updateView();
                AccountLog.INSTANCE.errorLog("SelfInfoPage - getUserInfoRequest error:" + e.getMessage(), 10000, "", true);
            }

            @Override
            public void next(UserModel userModel) {
                // The fetched model replaces the cached one. So the token, user id, fingerprint,
                // login type, user level, expiry time and cookie are first copied onto it from the
                // current model. Every other field comes only from the response.
                UserModel oldUserInfo = GalvoTroManager.getInstance().getUserModel();
                userModel.setToken(oldUserInfo.getToken());
                userModel.setUserId(oldUserInfo.getUserId());
                userModel.setFingerprint(oldUserInfo.getFingerprint());
                userModel.setLoginType(oldUserInfo.getLoginType());
                userModel.setUserLevel(oldUserInfo.getUserLevel());
                userModel.setExpireTime(oldUserInfo.getExpireTime());
                userModel.setCookie(oldUserInfo.getCookie());
                // Updates the in-memory model, then persists it, and only then redraws from it.
                GalvoTroManager.getInstance().updateUserInfo(userModel);
                GalvoTroManager.getInstance().storeUserInfo();

                updateView();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each row starts its flow first and then records two tracking events. The delete row
        // records its click inside deleteAccount instead.
        switch (v.getId()) {
            case com.ellevik.stockscreener.R.id.reset_psw_ly:
                startResetPasswordPage();
                CbasTracker.trackBasic("accountsecurity.password");
                CbasReporter4.Companion.getInstance().trackClick("mob_accSecu_main_password");
                break;
            case com.ellevik.stockscreener.R.id.email_ly:
                startEmailActionPage();
                CbasTracker.trackBasic("accountsecurity.email");
                CbasReporter4.Companion.getInstance().trackClick("lhas_mob_accSecu_main_email");
                break;
            case com.ellevik.stockscreener.R.id.mobile_ly:
                startMobileActionPage();
                CbasTracker.trackBasic("accountsecurity.phone");
                CbasReporter4.Companion.getInstance().trackClick("mob_accSecu_main_phone");
                break;
            case com.ellevik.stockscreener.R.id.delete_account_ly:
                deleteAccount();
                break;
            default:
                break;
        }
    }


    private void deleteAccount() {
        // The click is tracked before the status request, so it is recorded even when the request
        // fails.
        CbasReporter4.Companion.getInstance().trackClick("mob_accSecu_security_deleteaccount");
        new AccountModel().getDeleteAccountStatus().subscribe(new RxSubscribe<DeleteAccountStatusResponse>() {

            @Override
            public void next(DeleteAccountStatusResponse deleteAccountStatusResponse) {
                int status = deleteAccountStatusResponse.getStatus();
                // Status 2 shows the forbid dialog with the retry time, and status 3 opens the
                // retention page with the calm time. Any other value opens the
                // account-cancellation web page.
                if (status != 2 && status != 3) {
                    // Wraps the configured account-cancellation URL in a URL entity. That entity
                    // is handed to the goto action through an EQGotoParam, opening it as a new
                    // page that replaces the current one.
                    LHUrlEntity entity = new LHUrlEntity();
                    entity.setData("", UrlManager.getInstance().getUrl("account_cancellation"), false, 1, "", false, true);
                    GotoFrameAction action = new GotoFrameAction(1, 11921);
                    EQGotoParam gotoParam = new EQGotoParam(19, entity);
                    action.setForceCreateNewPage(true);
                    action.setReplaceOld(true);
                    action.setAddToStackDirect(true);
                    action.setGotoParam(gotoParam);
                    MiddlewareProxy.executorAction(action);
                } else if (status == 2) {
                    CbasReporter4.Companion.getInstance().trackShow("mob_deleteaccount_deleteaccount_popUp");
                    showDeleteForbidDialog(deleteAccountStatusResponse.getRetryTime());
                } else {
                    // Passes the calm time and the current token. Whatever flag the callback
                    // receives, it runs a back action.
                    Long calmTime = deleteAccountStatusResponse.getCalmTime();
                    String token = GalvoTroManager.getInstance().getToken();
                    AccountRetainPage.Companion.show(calmTime, token, (flag) -> {
                        BackAction action = new BackAction(1);
                        MiddlewareProxy.executorAction(action);
                        return null;
                    });
                }
            }

            @Override
            public void error(@NonNull ExceptionWrapper e) {
                // Shows the error's display message as a toast and logs the raw message; the page
                // itself is left as it was.
                ToastUtils2.showToast(e.showMessage());
                AccountLog.INSTANCE.errorLog("SelfInfoPage -deleteAccount error:" + e.getMessage(),10000,"",true);
            }
        });
    }

    private void showDeleteForbidDialog(@Nullable Long retryTime) {
        // Uses the current activity rather than this view's context. If that activity or retryTime
        // is null, only a warning is logged and no dialog appears.
        Context context = MiddlewareProxy.getCurrentActivity();
        if (context == null || retryTime == null) {
            AccountLog.INSTANCE.warningLog("SelfInfoPage" + "showDeleteForbidDialog context = null || retryTime = null",10000,"retryTime=" + retryTime,true);
            return;
        }
        String dateStr;
        // retryTime is taken as epoch milliseconds and shown in US/Eastern time. For example, 0
        // gives "Dec 31,1969, 19:00 ET" in English and "美东时间 1969年12月31 19:00" otherwise.
        if (AppLanguageManager.isEnglish()) {
            dateStr = LocalDateTime.ofInstant(Instant.ofEpochMilli(retryTime), ZoneId.of("US/Eastern"))
                    .format(DateTimeFormatter.ofPattern("MMM dd,yyyy, HH:mm 'ET'", Locale.ENGLISH));
        } else {
            dateStr = LocalDateTime.ofInstant(Instant.ofEpochMilli(retryTime), ZoneId.of("US/Eastern"))
                    .format(DateTimeFormatter.ofPattern("美东时间 yyyy年MM月dd HH:mm"));
        }
        // The formatted date fills the format placeholder of the question string resource.
        String msgStr = String.format(context.getResources().getString(R.string.alrivia_deleteaccount_question_5), dateStr);
        SkinTextView contentTv = new SkinTextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentTv.setLayoutParams(layoutParams);
        contentTv.setText(msgStr);
        contentTv.setTextColorResource(R.color.lh_color_title_rank1);
        // getDimension already returns pixels, so the size is set in PX units to avoid scaling it
        // a second time.
        contentTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.dp_16));
        contentTv.setLineSpacing(context.getResources().getDimension(R.dimen.dp_6), 1.0f);
        String leftBtnStr = context.getResources().getString(R.string.confirm_button);
        String title = context.getResources().getString(R.string.alrivia_pattern_notice);
        // A null dialog means nothing is shown.
        Dialog dialog = DialogFactory2.createOneButtonDialogByView(context, title, contentTv, leftBtnStr, 2);
        if (dialog != null) {
            // The dialog's single button is looked up by the cancel_btn id, recolored and set to
            // dismiss the dialog. The back key and taps outside the dialog also close it.
            TextView tv_cancel = dialog.findViewById(R.id.cancel_btn);
            tv_cancel.setTextColor(SkinResourceHelper.getSkinColor(context, R.color.lh_blue_0084FF));
            tv_cancel.setOnClickListener(v -> dialog.dismiss());
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }
}
