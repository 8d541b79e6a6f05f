/*
 * Runs an Android sign-in screen: an email and password form with live validation, Facebook and
 * Twitter login, saving the entered credentials and moving to the main screen. Text watchers feed
 * onAccountChanged and the flag setters, which drive updateErrorVisibility and updateSignInButton.
 * The sign-in button hands off to SignInPresenter, which reads the form back through getAccount,
 * getPassword and getCountryCode and answers through onSignInSuccess or onThirdPartySignInSuccess.
 * Third-party SDK results come back through onActivityResult. initView reads countryCodes, so
 * initListener must have filled that array before initView runs.
 */
package com.ellevik.stockscreener.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.FindPwdActivity;
import com.ellevik.stockscreener.activity.MainActivity;
import com.ellevik.stockscreener.fragment.base.BaseFragment;
import unnamed.AppExecutors;
import app.stock.screener.event.UserLogOutEvent;
import com.screener.core.listener.AccountCheckTask;
import com.screener.core.listener.AccountTextWatcher;
import com.screener.core.listener.AgreementClickListener;
import com.screener.core.listener.FacebookLoginCallback;
import com.screener.core.listener.PasswordTextWatcher;
import com.screener.core.listener.SignInTabEntity;
import com.screener.core.listener.TwitterAuthCallback;
import com.screener.core.listener.TwitterVerifyCallback;
import app.core.common.mvp.base.AlertPresenter;
import com.screener.core.mvp.presenter.SignInPresenter;
import com.screener.core.mvp.view.SignInView;
import com.screener.core.span.LinkClickSpan;
import unnamed.AppLog;
import app.core.common.util.KeyboardUtil;
import app.core.common.util.ToastUtils;
import app.core.common.util.stat.Analytics;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.services.AccountService;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SignInFragment extends BaseFragment<SignInPresenter> implements View.OnClickListener, SignInView {
    /**
     * Form state flags read by updateErrorVisibility and updateSignInButton. They start as an
     * empty, invalid account, an empty password and an unchecked agreement, so the button starts
     * disabled.
     */
    public boolean accountEmpty = true;
    public boolean accountValid = false;
    public boolean passwordEmpty = true;
    public boolean agreementChecked = false;
    //是否显示密码
    public boolean passwordVisible = false;
    public boolean isLoading = false;
    public boolean facebookEnabled = false;
    public boolean twitterEnabled = false;
    public boolean facebookLoginPending = false;
    public boolean canSignIn = true;
    /**
     * Filled from the country_code string array in initListener. It stays null until then, and
     * initView reads element 0.
     */
    public String[] countryCodes;
    /**
     * Created in initListener. onActivityResult forwards results to it so the Facebook callback
     * can fire.
     */
    public CallbackManager callbackManager;
    /**
     * Set only by the int constructor. The no-argument constructor leaves it at 0.
     */
    public int position;
    public ImageView logoImage;
    public ImageView clearAccountButton;
    public EditText accountInput;
    public EditText passwordInput;
    public TextView tipText;
    public ImageView passwordToggle;
    public TextView forgotPasswordLink;
    public Button signInButton;
    public TextView hintText;
    public TextView agreementText;

    // twitter auth client
    public TwitterAuthClient twitterAuthClient;

    public LinearLayout countryLayout;
    public TextView countryCodeView;

    public List<String> tabTitles = new ArrayList<>();
    /**
     * One SignInTabEntity per tab title, built in initListener.
     */
    public ArrayList<CustomTabEntity> tabs = new ArrayList<>();
    public List<String> countryCodeList = new ArrayList<>();

    public SignInFragment() {}

    public static SignInFragment newInstance(int position) {
        return new SignInFragment(position);
    }

    public SignInFragment(int position) {
        this.position = position;
    }

    /**
     * These static accessors read or change fragment state for code that holds only the instance.
     * Each setter returns the value it stored, so a call can be used inside an expression.
     */
    public static boolean isAgreementChecked(SignInFragment fragment) {
        return fragment.agreementChecked;
    }

    public static TextView getHintText(SignInFragment fragment) {
        return fragment.hintText;
    }

    public static void refreshSignInButton(SignInFragment fragment) {
        fragment.updateSignInButton();
    }

    public static void refreshErrorVisibility(SignInFragment fragment) {
        fragment.updateErrorVisibility();
    }

    public static EditText getAccountInput(SignInFragment fragment) {
        return fragment.accountInput;
    }

    public static void requestTwitterCredentials(SignInFragment fragment) {
        fragment.verifyTwitterCredentials();
    }

    public static TwitterAuthClient getTwitterAuthClient(SignInFragment fragment) {
        return fragment.twitterAuthClient;
    }

    public static AlertPresenter presenterOf(SignInFragment fragment) {
        return fragment.mPresenter;
    }

    public static boolean isPasswordEmpty(SignInFragment fragment) {
        return fragment.passwordEmpty;
    }

    public static boolean isFacebookEnabled(SignInFragment fragment) {
        return fragment.facebookEnabled;
    }

    public static boolean isTwitterEnabled(SignInFragment fragment) {
        return fragment.twitterEnabled;
    }

    public static boolean isSignInAllowed(SignInFragment fragment) {
        return fragment.canSignIn;
    }

    public static boolean isFacebookLoginPending(SignInFragment fragment) {
        return fragment.facebookLoginPending;
    }

    public static EditText getPasswordInput(SignInFragment fragment) {
        return fragment.passwordInput;
    }

    public static boolean isFragmentLoading(SignInFragment fragment) {
        return fragment.isLoading;
    }

    public static boolean setAgreementChecked(SignInFragment fragment, boolean value) {
        fragment.agreementChecked = value;
        return value;
    }

    public static boolean setAccountValid(SignInFragment fragment, boolean value) {
        fragment.accountValid = value;
        return value;
    }

    public static boolean setPasswordEmpty(SignInFragment fragment, boolean value) {
        fragment.passwordEmpty = value;
        return value;
    }

    public static boolean setFacebookEnabled(SignInFragment fragment, boolean value) {
        fragment.facebookEnabled = value;
        return value;
    }

    public static boolean setTwitterEnabled(SignInFragment fragment, boolean value) {
        fragment.twitterEnabled = value;
        return value;
    }

    public static boolean setCanSignIn(SignInFragment fragment, boolean value) {
        fragment.canSignIn = value;
        return value;
    }

    public static boolean setFacebookLoginPending(SignInFragment fragment, boolean value) {
        fragment.facebookLoginPending = value;
        return value;
    }

    public static boolean setLoading(SignInFragment fragment, boolean value) {
        fragment.isLoading = value;
        return value;
    }

    /**
     * Delegates to onAccountChanged, which revalidates and refreshes the error and button state.
     */
    public static void handleAccountChanged(SignInFragment fragment, String s) {
        fragment.onAccountChanged(s);
    }

    @Override
    public int getLayoutId() {
        return R.layout.delegate_login_fragment;
    }

    @Override
    public SignInPresenter createPresenter() {
        return new SignInPresenter();
    }

    @Override
    public void initView(View view) {
        accountInput = view.findViewById(R.id.account_input);
        tipText = view.findViewById(R.id.tip_text);
        hintText = view.findViewById(R.id.hint_text);
        passwordInput = view.findViewById(R.id.password_input);
        passwordToggle = view.findViewById(R.id.password_toggle);
        forgotPasswordLink = view.findViewById(R.id.forgot_password_link);
        signInButton = view.findViewById(R.id.sign_in_button);
        clearAccountButton = view.findViewById(R.id.account_clear);
        setupAgreementText(view);
        logoImage = view.findViewById(R.id.logo_image);

        countryLayout = view.findViewById(R.id.country_layout);
        countryCodeView = view.findViewById(R.id.country_code);
        // Depends on countryCodes already being set by initListener. If it is still null, this
        // throws.
        countryCodeView.setText(countryCodes[0]);
        setupViews();
    }

    /**
     * Fixes the form to email mode: the country picker is hidden, and the account hint and tip
     * text are set for email.
     */
    public final void setupViews() {
        logoImage.setImageResource(R.drawable.ic_login_logo);
        countryLayout.setVisibility(View.GONE);
        accountInput.setHint(R.string.email_hint);
        tipText.setText(R.string.email_confirm_tip);
        resetAccountText();
    }

    @Override
    public void loadData() {
    }

    /**
     * Returns early without a host activity, because getResources needs one. Titles and codes are
     * appended rather than replaced, so each call adds another full set.
     */
    @Override
    public void initListener() {
        if (getActivity() == null) {
            return;
        }
        tabTitles.add(getResources().getString(R.string.email));
        tabTitles.add(getResources().getString(R.string.phone));
        for (String title : tabTitles) {
            tabs.add(new SignInTabEntity(SignInFragment.this, title));
        }
        countryCodes = getResources().getStringArray(R.array.country_code);
        countryCodeList.addAll(Arrays.asList(countryCodes));
        // fb
        callbackManager = CallbackManager.Factory.create();
        // Routes Facebook login results, delivered through callbackManager, to
        // FacebookLoginCallback.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookLoginCallback(this));
    }


    @Override
    public void initObservers() {
        passwordToggle.setOnClickListener(this);
        forgotPasswordLink.setOnClickListener(this);
        signInButton.setOnClickListener(this);
        clearAccountButton.setOnClickListener(this);
        countryLayout.setOnClickListener(this);
        // Applies the initial disabled look before any text is entered.
        updateSignInButton();
        KeyboardUtil.setupInput(accountInput);
        // The watchers are attached before the saved values are restored below. That way the
        // restored email and password go through the same validation as typed input.
        accountInput.addTextChangedListener(new AccountTextWatcher(this));
        KeyboardUtil.setupInput(passwordInput);
        passwordInput.addTextChangedListener(new PasswordTextWatcher(this));

        // Reads the "userInfo" preferences that onSignInSuccess writes. The password is restored
        // only when a non-empty saved email exists.
        SharedPreferences preferences = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        if (!"".equals(preferences.getString("user_email", ""))) {
            //从SP中取得用户email
            accountInput.setText(preferences.getString("user_email", ""));
            //从SP中取得密码
            passwordInput.setText(preferences.getString("user_psd", ""));
        }
    }

    /**
     * An empty account is marked invalid at once, and the error and button state are refreshed
     * here. A non-empty account is checked by AccountCheckTask on the background executor. In that
     * branch this method leaves accountValid unchanged, so the previous value stays until
     * something else sets it.
     */
    public final void onAccountChanged(String s) {
        accountEmpty = TextUtils.isEmpty(s);
        if (accountEmpty) {
            accountValid = false;
            updateErrorVisibility();
        } else {
            AppExecutors.getBackgroundExecutor().execute(new AccountCheckTask(this));
        }
    }

    /**
     * The tip shows only for a non-empty account that is not valid. For example, accountEmpty
     * false with accountValid false gives VISIBLE, and every other combination gives INVISIBLE.
     * The clear button shows whenever there is text.
     */
    public final void updateErrorVisibility() {
        tipText.setVisibility(accountEmpty || accountValid ? View.INVISIBLE : View.VISIBLE);
        clearAccountButton.setVisibility((accountEmpty) ? View.INVISIBLE : View.VISIBLE);
        updateSignInButton();
    }


    // Clear the password when coming back from a password reset
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go first to the Facebook and Twitter SDK handlers, each null-checked because
        // each is created only when that login path is set up.
        super.onActivityResult(requestCode, resultCode, data);
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        if (twitterAuthClient != null) {
            twitterAuthClient.onActivityResult(requestCode, resultCode, data);
        }
        // Request code 5 is the one openForgotPassword uses. The password is cleared and refocused
        // only when a field actually has text, so an empty field is left alone.
        if (requestCode == 5 && resultCode == 1004
                || requestCode == 6 && resultCode == 1002) {
            if (!TextUtils.isEmpty(passwordInput.getText())) {
                passwordInput.setText("");
                passwordInput.setFocusable(true);
                passwordInput.setFocusableInTouchMode(true);
                passwordInput.requestFocus();
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches clicks by view id. The account_clear case empties the field, which fires the
        // account watcher and so resets validation.
        switch (v.getId()) {
            case R.id.facebook_login_button:
                signInWithFacebook();
                break;
            case R.id.password_toggle:
                togglePasswordVisibility();
                break;
            case R.id.forgot_password_link:
                openForgotPassword();
                break;
            case R.id.twitter_login_button:
                onTwitterClick();
                break;
            case R.id.sign_in_button:
                submitSignIn();
                break;
            case R.id.account_clear:
                accountInput.setText("");
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters this fragment from the default EventBus when it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.trackPage(getContext(), "signin");
    }

    public final void openForgotPassword() {
        // 统计-忘记密码
        Analytics.trackEvent(getActivity(), "forgot", "us_password_reset");
        // Uses request code 5, which onActivityResult matches to clear the password.
        startActivityForResult(new Intent(getContext(), FindPwdActivity.class), 5);
    }

    public final void signInWithFacebook() {
        // 统计-fb登录
        Analytics.trackSignIn(getContext(), "facebook");
        // Asks Facebook for public_profile and email. The outcome comes back through
        // onActivityResult to the callbackManager registered in initListener.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    public final void togglePasswordVisibility() {
        // 点击显示密码（可见/不可见）
        passwordVisible = !passwordVisible;
        // HideReturnsTransformationMethod shows the plain text, and PasswordTransformationMethod
        // masks it. The icon is swapped to match.
        if (passwordVisible) {
            passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordToggle.setImageResource(R.drawable.eye_signin);
        } else {
            passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordToggle.setImageResource(R.drawable.eye_signout);
        }
        // After the transformation change, the cursor is put back at the end of any existing text.
        // For example, "abc" gets selection 3.
        String string = passwordInput.getText().toString();
        if (!TextUtils.isEmpty(string)) {
            passwordInput.setSelection(string.length());
        }
    }

    public final void submitSignIn() {
        // The presenter is called when either accountValid or agreementChecked is true. This
        // differs from updateSignInButton, which requires both, plus non-empty fields.
        if (accountValid|| agreementChecked) {
            mPresenter.signIn();
        }
    }


    // twitter
    public final void startTwitterLogin() {
        if (twitterAuthClient == null) {
            twitterAuthClient = new TwitterAuthClient();
        }
        FragmentActivity activity = getActivity();
        // Twitter authorization needs a host activity. Without one, the attempt is logged and
        // dropped, but the client created above stays in place.
        if (activity == null) {
            AppLog.e("LogInFragment", "activity == null, stop sign in with twitter");
            return;
        }
        // Authorization results arrive through onActivityResult and are passed on to
        // TwitterAuthCallback.
        twitterAuthClient.authorize(activity, new TwitterAuthCallback(this));
    }

    public final void onTwitterClick() {
        // 统计-tw登录
        Analytics.trackSignIn(getContext(), "twitter");
        startTwitterLogin();
    }


    public final void goToMainActivity() {
        ToastUtils.show(getContext(), R.string.signin_success);
        Intent i = new Intent(getContext(), MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity in the task, finishing the
        // activities above it, instead of stacking a new copy.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(i);
    }

    @Override
    public void onThirdPartySignInSuccess() {
        goToMainActivity();
    }

    public final void verifyTwitterCredentials() {
        // Shows the loading indicator before the asynchronous call. The credentials come from the
        // active Twitter session, and enqueue hands the result to TwitterVerifyCallback off the
        // calling thread.
        showLoading();
        //获取twitter凭证
        TwitterSession credentials = TwitterCore.getInstance().getSessionManager().getActiveSession();
        // 获取twitter api
        AccountService account = new TwitterApiClient(credentials).getAccountService();
        // 校验twitter账号
        account.verifyCredentials(false, false, false).enqueue(new TwitterVerifyCallback(this));
    }


    @Override
    public void onError(Exception e) {
        e.printStackTrace();
    }

    @Override
    public void onSignInSuccess() {
        // commit writes synchronously, so the saved email and password are stored before the login
        // event is posted and navigation starts. initObservers later reads these same keys.
        SharedPreferences.Editor editor = getActivity().getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
        // 存入key-value 对
        editor.putString("user_email", accountInput.getText().toString());
        editor.putString("user_psd", passwordInput.getText().toString());
        editor.commit();
        postLoginEvent();
        goToMainActivity();
    }

    public final void resetAccountText() {
        // Setting the text to itself runs any attached TextWatchers again. The cursor is then
        // moved to the end, for example position 5 for a 5-character account.
        accountInput.setText(accountInput.getText());
        accountInput.setSelection(accountInput.getText().length());
    }

    public final void postLoginEvent() {
        // Posts a UserLogOutEvent with loggedIn set to true, announcing a successful login to
        // subscribers on the default bus.
        UserLogOutEvent userLogOutEvent = new UserLogOutEvent();
        userLogOutEvent.setLoggedIn(true);
        EventBus.getDefault().post(userLogOutEvent);
    }

    /**
     * Builds the agreement text with a clickable link.
     */
    public final void setupAgreementText(View view) {
        if (getActivity() == null) {
            return;
        }

        agreementText = view.findViewById(R.id.agreement_text);
        String agreement = getResources().getString(R.string.agreement);
        String phone = getResources().getString(R.string.us_agreement);
        // Joins the agreement text and the link text with four spaces.
        String hint = String.format("%s%s%s", agreement, "    ", phone);
        SpannableStringBuilder style = new SpannableStringBuilder(hint);
        // 协议文字的点击响应
        int phoneStart = agreement.length() + 4;
        style.setSpan(new LinkClickSpan(getContext(), new AgreementClickListener(this)), phoneStart, hint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setText(style);
        // LinkMovementMethod makes the span clickable, and the transparent highlight hides the
        // press highlight.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    public final void updateSignInButton() {
        // The button is enabled only when the account is non-empty, the password is non-empty, the
        // agreement is checked and the account is valid. Any other state falls through to the
        // dimmed look, with alpha 0.251, and clicks disabled.
        if (!accountEmpty && !passwordEmpty  && agreementChecked) {
            if (accountValid) {
                signInButton.setAlpha(1f);
                signInButton.setClickable(true);
                signInButton.setTextColor(getResources().getColor(R.color.signinbutton));
                return;
            }
        }
        signInButton.setAlpha(.251f);
        signInButton.setClickable(false);
        signInButton.setTextColor(getResources().getColor(R.color.colorSigninTextHint));
    }

    @Override
    public String getAccount() {
        return accountInput.getText().toString();
    }

    @Override
    public String getPassword() {
        return passwordInput.getText().toString();
    }

    @Override
    public String getCountryCode() {
        // Returns whatever code is displayed, which starts as countryCodes[0] and is unchanged by
        // this class afterward.
        return countryCodeView.getText().toString();
    }
}
