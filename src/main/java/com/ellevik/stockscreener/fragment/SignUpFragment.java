/*
 * Drives the sign-up screen. initData builds the account-type hints, the country codes and the
 * Facebook callback. initView binds the views and turns part of the terms and privacy lines into
 * clickable links, and initObservers then attaches the text watchers and click handling. A set of
 * boolean flags holds the form state: the public static setters change those flags, and
 * refreshViews or refreshSubmitButton then recompute which controls are visible or clickable. Code
 * requests, code submission and registration go through the presenter. On success the entered
 * account and password are stored in preferences, a login event is posted and the main activity
 * opens.
 */
package com.ellevik.stockscreener.fragment;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.flyco.tablayout.listener.CustomTabEntity;
import unnamed.AppLog;
import app.core.common.util.KeyboardUtil;
import app.core.common.util.ToastUtils;
import app.core.common.util.stat.Analytics;
import app.core.common.util.stat.TrackUtils;
import unnamed.AppExecutors;
import com.screener.core.event.TabSwitchEvent;
import app.stock.screener.event.UserLogOutEvent;
import com.screener.core.listener.AccountListener;
import com.screener.core.listener.AccountWatcher;
import com.screener.core.listener.EmailWatcher;
import com.screener.core.listener.SignUpFacebookCallback;
import com.screener.core.listener.PasswordWatcher;
import com.screener.core.listener.PhoneCheckTask;
import com.screener.core.listener.PrivacyClickListener;
import com.screener.core.listener.TermsClickListener;
import com.screener.core.listener.TwitterLoginCallback;
import com.screener.core.listener.SignUpTwitterVerifyCallback;
import com.screener.core.listener.UsernameWatcher;
import com.screener.core.listener.AccountHintItem;
import app.core.common.manager.AppSettings;
import com.screener.core.mvp.view.SignUpForm;
import com.screener.core.mvp.view.SignUpListener;
import com.screener.core.mvp.presenter.SignUpPresenter;
import com.screener.core.span.LinkClickSpan;
import com.screener.core.sms.SmsReceiver;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.MainActivity;
import com.ellevik.stockscreener.fragment.base.BaseFragment;
import com.twitter.sdk.android.core.services.AccountService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;

/**
 * 注册fragment
 *
 */
public class SignUpFragment extends BaseFragment<SignUpPresenter> implements SignUpListener, SignUpForm, View.OnClickListener {
    /**
     * Starts true, and while it is true the submit button stays disabled whatever the other flags
     * say; only setInitialLoad changes it.
     */
    private boolean initialLoad = true;
    private boolean smsPending = false;
    private boolean policyChecked = false;
    private boolean accountValid = false;
    private boolean passwordValid = false;
    /**
     * emailValid and countryValid start true, so they only block submission once something sets
     * them to false.
     */
    private boolean emailValid = true;
    private boolean phoneEmpty = true; // 手机输入框是否为空
    /**
     * Controls both the get-code button and submission; it is cleared whenever the phone field
     * becomes empty and is otherwise set through setCodeSent.
     */
    private boolean codeSent = false;
    private boolean countryValid = true;
    private boolean agreementChecked = false;
    private boolean passwordFilled = false;
    private boolean passwordVisible = false;
    private boolean codeEnabled = true;
    private int initialCount;

    private TextView titleText;
    private EditText accountInput;
    private EditText usernameInput;
    private EditText emailInput;
    private EditText passwordInput;
    private TextView countryCodeText;
    private TextView getCodeButton;
    private TextView hintText;
    private TextView agreementText;
    private ImageView passwordToggle;
    private TextView termsText;
    private Button submitButton;
    private TextView privacyText;
    private ImageView logoImage;
    private LinearLayout thirdPartyLayout;
    private ImageView facebookLoginButton;
    private ImageView twitterLoginButton;

    private List<String> accountHints = new ArrayList<>();
    private ArrayList<CustomTabEntity> hintItems = new ArrayList<>();

    private List<String> countryNames = new ArrayList<>();
    private String[] countryCodes;

    private SmsReceiver.SmsListener accountListener;
    private CallbackManager callbackManager;
    private TwitterAuthClient twitterAuthClient;

    /**
     * Written from outside through setVerificationCode and returned by getVerificationCode as part
     * of the SignUpForm contract.
     */
    private String verificationCode;

    /**
     * These static setters only assign private state of the given fragment and do not redraw
     * anything, so the caller has to follow up with refreshViews or refreshSubmitButton to make a
     * change visible.
     */
    public static void setVerificationCode(SignUpFragment fragment, String code) {
        fragment.verificationCode = code;
    }

    public static void setInitialLoad(SignUpFragment fragment, boolean value) {
        fragment.initialLoad = value;
    }

    public static void setEmailValid(SignUpFragment fragment, boolean value) {
        fragment.emailValid = value;
    }

    public static void setPasswordFilled(SignUpFragment fragment, boolean value) {
        fragment.passwordFilled = value;
    }

    public static void setAgreementChecked(SignUpFragment fragment, boolean value) {
        fragment.agreementChecked = value;
    }

    public static void setCodeSent(SignUpFragment fragment, boolean value) {
        fragment.codeSent = value;
    }

    public static EditText getAccountInput(SignUpFragment fragment) {
        return fragment.accountInput;
    }

    public static void handlePhoneChanged(SignUpFragment fragment, String phone) {
        fragment.onPhoneChanged(phone);
    }

    /**
     * The null check makes this call harmless before initView has bound the submit button.
     */
    public static void refreshSubmitButton(SignUpFragment fragment) {
        if (fragment.submitButton != null) {
            fragment.updateSubmitButton();
        }
    }

    public static void refreshViews(SignUpFragment fragment) {
        fragment.refreshViews();
    }

    public static SignUpPresenter presenterOf(SignUpFragment fragment) {
        return fragment.mPresenter;
    }

    /**
     * Runs verifyTwitterCredentials on the given fragment, which shows the loading state before
     * the request is queued.
     */
    public static void requestTwitterCredentials(SignUpFragment fragment) {
        fragment.verifyTwitterCredentials();
    }

    @Override
    public String getVerificationCode() {
        return verificationCode;
    }

    public SignUpFragment() {}

    /**
     * Both constructors must stay public, because the framework recreates fragments through the
     * no-argument one; in that case initialCount keeps its default of 0.
     */
    public static SignUpFragment newInstance(final int count) {
        return new SignUpFragment(count);
    }

    public SignUpFragment(final int count) {
        this.initialCount = count;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sign_up;
    }

    @Override
    public SignUpPresenter createPresenter() {
        return new SignUpPresenter();
    }

    @Override
    public void initData() {
        // The listener is kept in a field so that onDestroy can remove this same instance from the
        // shared SmsReceiver.
        accountListener = new AccountListener(this);
        SmsReceiver.getInstance().addListener(accountListener);
        // Reading resources needs an attached fragment. initView later reads countryCodes[0], so
        // this branch must have run before it.
        if (isAdded()) {
            accountHints.add(getResources().getString(R.string.email));
            accountHints.add(getResources().getString(R.string.com_mobile_number));
            countryCodes = getResources().getStringArray(R.array.country_code);
            countryNames.addAll(Arrays.asList(countryCodes));
        }
        // Builds one tab entry per hint, so hintItems ends up with two entries (email and mobile
        // number) when the fragment is attached and with none otherwise.
        for (String hint : accountHints) {
            hintItems.add(new AccountHintItem(this, hint));
        }
        // The callback manager must exist before any Facebook login starts, because
        // onActivityResult forwards every result to it.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new SignUpFacebookCallback(this));
    }

    private void setupTermsText(View rootView) {
        if (rootView == null || !isAdded()) {
            return;
        }
        termsText = rootView.findViewById(R.id.signup_agreement_text);
        String agree = getResources().getString(R.string.com_sign_up_agree);
        String terms = getResources().getString(R.string.com_sign_up_terms);
        // The gap depends on a setting: four spaces when shouldSpaceText is true, otherwise none.
        String space = AppSettings.getInstance().shouldSpaceText() ? "    " : "";
        String content = String.format("%s%s%s", agree, space, terms);
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        LinkClickSpan clickableLinkSpan = new LinkClickSpan(getContext(), new TermsClickListener(this));
        // The span starts right after the agree text and the gap. For example, with a 7-character
        // agree text and a 4-space gap it covers index 11 to the end, which is exactly the terms
        // text.
        builder.setSpan(clickableLinkSpan, agree.length() + space.length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        termsText.setText(builder);
        // LinkMovementMethod is what delivers taps to the span, and the transparent highlight
        // hides the default selection colour when the link is pressed.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        termsText.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    private void setupPrivacyText(View rootView) {
        if (rootView == null || !isAdded()) {
            return;
        }
        privacyText = rootView.findViewById(R.id.signup_privacy_statement);
        String agree = getResources().getString(R.string.com_sign_up_agree);
        // Unlike the terms line, this line always uses the four-space gap, whatever the setting.
        String space = "    ";
        String policy = getResources().getString(R.string.com_privacy_policy);
        String content = String.format("%s%s%s", agree, space, policy);
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        LinkClickSpan clickableLinkSpan = new LinkClickSpan(getContext(), new PrivacyClickListener(this));
        builder.setSpan(clickableLinkSpan, agree.length() + space.length(), content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyText.setText(builder);
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        privacyText.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    private void updateGetCodeButton() {
        // The button is active only when the fragment is attached, codeSent is set and codeEnabled
        // is true. Otherwise it loses its border, is dimmed to about 30% opacity and ignores
        // clicks.
        if (isAdded() && codeSent && codeEnabled) {
            getCodeButton.setBackground(getResources().getDrawable(R.drawable.shape_round_border_light));
            getCodeButton.setAlpha(1.0f);
            getCodeButton.setClickable(true);
        } else {
            getCodeButton.setBackground(null);
            getCodeButton.setAlpha(0.3014f);
            getCodeButton.setClickable(false);
        }
    }

    private void refreshViews() {
        // The hint is hidden while the phone field is empty or once codeSent is set, so it shows
        // only for a non-empty number while codeSent is still false.
        hintText.setVisibility((phoneEmpty || codeSent) ? View.INVISIBLE : View.VISIBLE);
        updateSubmitButton();
        updateGetCodeButton();

    }

    @Override
    public void initView(View rootView) {
        accountInput = rootView.findViewById(R.id.signup_account_input);
        hintText = rootView.findViewById(R.id.signup_phone_hint);
        agreementText = rootView.findViewById(R.id.signup_error_agreement);
        emailInput = rootView.findViewById(R.id.signup_email_input);
        getCodeButton = rootView.findViewById(R.id.layout_get_code);
        passwordInput = rootView.findViewById(R.id.signup_password_input);
        passwordToggle = rootView.findViewById(R.id.signup_password_toggle);
        submitButton = rootView.findViewById(R.id.com_submit);
        titleText = rootView.findViewById(R.id.signup_title);
        titleText.setText(R.string.com_sign_up_titile);
        facebookLoginButton = rootView.findViewById(R.id.third_party_facebook_login_button);
        twitterLoginButton = rootView.findViewById(R.id.third_party_twitter_login_button);
        usernameInput = rootView.findViewById(R.id.signup_username_input);
        setupTermsText(rootView);
        setupPrivacyText(rootView);
        logoImage = rootView.findViewById(R.id.signup_logo);
        thirdPartyLayout = rootView.findViewById(R.id.signup_other_way);
        countryCodeText = rootView.findViewById(R.id.signup_country_code);
        // Shows the first configured country code as the default, which relies on initData having
        // filled countryCodes.
        countryCodeText.setText(countryCodes[0]);
        resetUi();
    }

    @Override
    public void onVerifyRequest() {
        mPresenter.handleVerifyRequest();
    }

    @Override
    public String getAccount() {
        return accountInput.getText().toString();
    }

    @Override
    public String getUsername() {
        return usernameInput.getText().toString();
    }

    @Override
    public String getEmail() {
        return emailInput.getText().toString();
    }

    @Override
    public String getPassword() {
        return passwordInput.getText().toString();
    }

    @Override
    public String getCountryCode() {
        return countryCodeText.getText().toString();
    }

    @Override
    public void initObservers() {
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        KeyboardUtil.setupDismiss(accountInput);
        accountInput.addTextChangedListener(new AccountWatcher(this));
        KeyboardUtil.setupDismiss(emailInput);
        emailInput.addTextChangedListener(new EmailWatcher(this));
        KeyboardUtil.setupDismiss(passwordInput);
        passwordInput.addTextChangedListener(new PasswordWatcher(this));
        // Limits usernames to 15 characters as they are typed, before the watcher sees the text.
        usernameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        usernameInput.addTextChangedListener(new UsernameWatcher(this));
        getCodeButton.setOnClickListener(this);
        passwordToggle.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        thirdPartyLayout.setOnClickListener(this);
        facebookLoginButton.setOnClickListener(this);
        twitterLoginButton.setOnClickListener(this);
        // With the default flags (initialLoad true, phoneEmpty true) this leaves the button in its
        // disabled look.
        updateSubmitButton();
    }

    private void updateSubmitButton() {
        // Any single blocking condition disables submission: an empty phone, a failed country or
        // email check, an unticked agreement, no password, codeSent false, or initialLoad still
        // true. Disabled means 25% opacity, not clickable and the light text colour.
        if (phoneEmpty || !countryValid || !agreementChecked || !emailValid || !passwordFilled || !codeSent || initialLoad) {
            submitButton.setAlpha(0.25f);
            submitButton.setClickable(false);
            submitButton.setTextColor(getResources().getColor(R.color.color_default_light));
        } else {
            submitButton.setAlpha(1.0f);
            submitButton.setClickable(true);
            submitButton.setTextColor(getResources().getColor(R.color.color_white));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Facebook SDK needs this forwarding to finish a login started by
        // logInWithReadPermissions; the outcome then reaches the SignUpFacebookCallback registered
        // in initData.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void togglePasswordVisibility() {
        // Flips the flag first and then chooses the transformation: HideReturns shows plain text,
        // while PasswordTransformation masks it.
        passwordVisible = !passwordVisible;
        if (passwordVisible) {
            passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordToggle.setImageResource(R.drawable.ic_eye_opened);
        } else {
            passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordToggle.setImageResource(R.drawable.ic_eye_closed);
        }
        // Changing the transformation moves the cursor, so it is put back at the end of any
        // non-empty text.
        String password = passwordInput.getText().toString();
        if (!TextUtils.isEmpty(password)) {
            passwordInput.setSelection(password.length());
        }
    }

    private void onPhoneChanged(String phone) {
        // An emptied field clears codeSent and refreshes at once. A non-empty number is instead
        // checked on a background thread by PhoneCheckTask, and this method does not refresh the
        // views in that case.
        phoneEmpty = TextUtils.isEmpty(phone);
        if (phoneEmpty) {
            codeSent = false;
            refreshViews();
        } else {
            AppExecutors.getBackgroundExecutor().execute(new PhoneCheckTask(this, phone));
        }
    }

    private void requestVerifyCode() {
        // Does nothing until codeSent is set, which matches the disabled look of the button.
        if (!codeSent) {
            return;
        }
        TrackUtils.trackClick(getActivity(), "getcode");
        // The presenter sends a code for the "register" purpose, and after that the shared SMS
        // receiver is started; accountListener is registered with that receiver.
        mPresenter.sendVerifyCode("register");
        SmsReceiver.getInstance().start();
    }

    private void loginWithFacebook() {
        TrackUtils.trackClick(getContext(), "facebook");
        // Asks only for the public profile and email permissions; the result comes back through
        // onActivityResult and the callback manager.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    private void loginWithTwitter() {
        TrackUtils.trackClick(getContext(), "twitter");
        startTwitterLogin();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.signup_password_toggle:
                togglePasswordVisibility();
                break;
            case R.id.layout_get_code:
                requestVerifyCode();
                break;
            case R.id.com_submit:
                submitVerify();
                break;
            case R.id.third_party_facebook_login_button:
                loginWithFacebook();
                break;
            case R.id.third_party_twitter_login_button:
                loginWithTwitter();
                break;
            default:
        }
    }

    private void resetUi() {
        logoImage.setImageResource(R.drawable.com_img_logo);
        // The third-party login options start hidden, and the account field is prepared for a
        // mobile number.
        thirdPartyLayout.setVisibility(View.GONE);
        accountInput.setHint(R.string.com_mobile_number);
        hintText.setText(R.string.com_get_verify_code);

        moveCursorToEnd();
    }

    private void moveCursorToEnd() {
        // Setting the field's own text again and then selecting its full length puts the cursor
        // after the last character.
        accountInput.setText(accountInput.getText());
        accountInput.setSelection(accountInput.getText().length());
    }

    private void postAccountChange() {

        // Posts the event with the logged-in flag set to true, so EventBus subscribers to
        // UserLogOutEvent receive the logged-in state.
        UserLogOutEvent event = new UserLogOutEvent();
        event.setLoggedIn(true);
        EventBus.getDefault().post(event);
    }

    @Override
    public void onLoginSuccess() {

        goToMain();
    }

    /**
     * 提示登录成功并返回主页面
     */
    private void goToMain() {
        ToastUtils.showToast(getContext(), R.string.user_login_success);
        Intent intent = new Intent(getContext(), MainActivity.class);

        // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity in the task is reused and the
        // screens above it are removed, instead of a new copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void submitVerify() {
        TrackUtils.trackClick(getActivity(), "verify");
        mPresenter.submitVerifyCode();
    }

    @Override
    public void onError(Exception e) {
        e.printStackTrace();
    }

    @Override
    public void onException(Exception e) {
        e.printStackTrace();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SmsReceiver.getInstance().removeListener(accountListener);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void setCurrentTab(TabSwitchEvent event) {}

    private void startTwitterLogin() {
        // The auth client is created once, on first use, and reused for later attempts.
        if (twitterAuthClient == null) {
            twitterAuthClient = new TwitterAuthClient();
        }
        FragmentActivity activity = getActivity();
        // Authorization needs a live activity, so a detached fragment only logs the problem and
        // returns.
        if (activity == null) {
            AppLog.e("SignUpFragment", "activity == null, stop sign in with twitter");
            return;
        }
        twitterAuthClient.authorize(activity, new TwitterLoginCallback(this));
    }

    private void verifyTwitterCredentials() {
        showLoading();
        // Uses the session that is active after Twitter authorization. The request is queued
        // asynchronously and its result goes to SignUpTwitterVerifyCallback; showLoading runs
        // first so the wait is visible.
        TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
        TwitterApiClient twitterApiClient = new TwitterApiClient(session);
        AccountService accountService = twitterApiClient.getAccountService();
        accountService.verifyCredentials(false, false, false).enqueue(new SignUpTwitterVerifyCallback(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.trackPage(getContext(), "signup");
    }

    @Override
    public void onSignUpSuccess() {
        // Needs a non-null activity. commit writes synchronously, so the values are stored before
        // the event is posted and navigation starts.
        SharedPreferences.Editor edit =
                getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
        edit.putString("user_email", accountInput.getText().toString());
        edit.putString("user_psd", passwordInput.getText().toString());
        edit.commit();
        postAccountChange();
        goToMain();
    }

    @Override
    public void loadData() {

    }

    /** The listeners need the views, so they are set in initObservers, after initView. */
    @Override
    public void initListener() {
    }
}
