/*
 * Shows the account card and the settings rows (language, clear cache, about, contact us) and
 * opens the screen that matches the row the user taps. initView binds the views, and it must run
 * before initObservers, which attaches this fragment as the single click listener and then paints
 * the login state. refreshUserInfo reads the current user from UserManager into mUser and
 * isLoggedIn. It runs again in onResume, so the card updates when the user returns from the
 * sign-in or account screens. onClick logs a tracking event for each row, then either acts
 * directly or builds an Intent that it starts after the switch.
 */
package com.ellevik.stockscreener.fragment;

import com.bumptech.glide.Glide;
import app.core.common.util.AppVersionUtil;
import app.core.common.util.ToastUtils;
import app.core.common.util.stat.TrackUtils;
import unnamed.AppExecutors;
import common.app.core.manager.UserManager;
import app.core.common.mvp.base.AlertPresenter;

import android.content.Intent;
import android.view.View;
import android.webkit.WebStorage;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.AboutActivity;
import com.ellevik.stockscreener.activity.AccountSettingActivity;
import com.ellevik.stockscreener.activity.LanguageActivity;
import com.ellevik.stockscreener.activity.SignInActivity;
import com.ellevik.stockscreener.activity.SignUpActivity;
import com.ellevik.stockscreener.activity.WebViewActivity;
import com.ellevik.stockscreener.entity.User;
import com.ellevik.stockscreener.fragment.base.BaseFragment;
import com.ellevik.stockscreener.util.SpUtil;
import com.ellevik.stockscreener.view.NiceImageView;

public class MeFragment extends BaseFragment implements View.OnClickListener {

    public RelativeLayout languageItem;
    public RelativeLayout clearCacheItem;
    public RelativeLayout aboutItem;
    public RelativeLayout contactUsItem;
    public CardView cardAccount;
    /**
     * Holds the user read at the last refreshUserInfo call; null means nobody is signed in.
     */
    public User mUser;
    public NiceImageView avatarImage;
    public Button signInButton;
    public TextView nicknameText;
    public TextView loginHintText;
    public LinearLayout loggedOutLayout;
    /**
     * Mirrors mUser != null at the last refresh and also decides whether the account card accepts
     * clicks.
     */
    public boolean isLoggedIn = false;

    @Override
    public AlertPresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(View view) {
        cardAccount = view.findViewById(R.id.card_account);
        loggedOutLayout = view.findViewById(R.id.logged_out_layout);
        nicknameText = view.findViewById(R.id.nick_name_text);
        loginHintText = view.findViewById(R.id.login_hint_text);
        signInButton = view.findViewById(R.id.sign_in_button);
        avatarImage = view.findViewById(R.id.avatar_image);
        languageItem = view.findViewById(R.id.item_language);
        clearCacheItem = view.findViewById(R.id.item_clear_cache);
        aboutItem = view.findViewById(R.id.item_about);
        contactUsItem = view.findViewById(R.id.item_contact_us);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me_layout;
    }

    @Override
    public void initObservers() {
        // setOnClickListener makes a view clickable, so the listeners must be attached before
        // refreshUserInfo, whose setClickable(false) on the card would otherwise be undone.
        cardAccount.setOnClickListener(this);
        languageItem.setOnClickListener(this);
        clearCacheItem.setOnClickListener(this);
        aboutItem.setOnClickListener(this);
        contactUsItem.setOnClickListener(this);
        signInButton.setOnClickListener(this);

        refreshUserInfo();
    }

    /**
     * Web storage is wiped on the calling thread, while Glide's disk cache is cleared on a
     * background executor because Glide requires clearDiskCache off the main thread; the toast
     * therefore appears before the disk clearing has finished.
     */
    public final void clearCache() {
        WebStorage.getInstance().deleteAllData();
        AppExecutors.getBackgroundExecutor().execute(() -> Glide.get(getContext()).clearDiskCache());
        ToastUtils.showToast(getContext(), R.string.clear_cache_success);
    }

    public final void refreshUserInfo() {
        mUser = UserManager.getInstance().getUser();
        isLoggedIn = mUser != null;
        // The two visibility values are always opposites: logged in shows the avatar, while logged
        // out shows the logged-out layout, hint and sign-in button.
        int loginVisible = isLoggedIn ? View.VISIBLE : View.GONE;
        int unloginVisible = isLoggedIn ? View.GONE : View.VISIBLE;
        loggedOutLayout.setVisibility(unloginVisible);
        avatarImage.setVisibility(loginVisible);
        loginHintText.setVisibility(unloginVisible);
        signInButton.setVisibility(unloginVisible);
        // Turns off card clicks while logged out, so onClick never opens account settings without
        // a user.
        cardAccount.setClickable(isLoggedIn);
        if (mUser != null) {
            // The nickname and avatar are only written when a user exists; when logged out the
            // avatar is hidden and the old text is left as is.
            nicknameText.setText(mUser.getNickName());
            String url  = mUser.getNickImg();
            // Glide shows default_avatar until the image at the user's URL has loaded.
            Glide.with(this).load(url).placeholder(R.drawable.default_avatar).into(avatarImage);
        }
    }

    @Override
    public void onClick(View view) {
        // intent stays null for rows that act in place (clear cache, contact us), so only the
        // cases that set it reach the start call below.
        Intent intent = null;
        boolean needResult = false;
        switch (view.getId()) {
            case R.id.item_clear_cache:
                TrackUtils.trackClick(getActivity(), "clearcache");
                clearCache();
                break;
            case R.id.item_language:
                TrackUtils.trackJump(getActivity(), "language", "us_language");
                intent = new Intent(getContext(), LanguageActivity.class);
                break;
            case R.id.item_about:
                TrackUtils.trackJump(getActivity(), "about", "us_about");
                intent = new Intent(getContext(), AboutActivity.class);
                break;
            case R.id.item_contact_us:
                TrackUtils.trackJump(getActivity(), "contactus", "us_contactus");
                WebViewActivity.launchFeedback(getContext());
                break;
            case R.id.card_account:
                TrackUtils.trackJump(getActivity(), "account", "us_account");
                intent = new Intent(getContext(), AccountSettingActivity.class);
                // Account settings and sign-in are started for result with request code 2, but
                // onActivityResult only calls super, so the updated state on return comes from
                // onResume.
                needResult = true;
                break;
            case R.id.sign_in_button:
                TrackUtils.trackJump(getActivity(), "signin", "us_signin");
                // 是否第一次安装，才自动跳到注册页
                boolean isFirstinstall = AppVersionUtil.isFirstInstall(getContext());
                // The flag defaults to true when it was never stored.
                boolean firstTimeOpen = SpUtil.getStore(SpUtil.SpType.APP).getBoolean("first_time_open", true);
                if (isFirstinstall && firstTimeOpen) {
                    // The flag is cleared before the launch, so sign-up opens at most once; for
                    // example, the first tap after a fresh install goes to SignUpActivity and the
                    // second goes to SignInActivity.
                    SpUtil.getStore(SpUtil.SpType.APP).putBoolean("first_time_open", false);
                    intent = new Intent(getContext(), SignUpActivity.class);
                } else {
                    intent = new Intent(getContext(), SignInActivity.class);
                }
                needResult = true;
                break;
            default:
                break;
        }
        if (null != intent) {
            if (needResult) {
                startActivityForResult(intent, 2);
            } else {
                startActivity(intent);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the user each time the fragment resumes, so sign-in or sign-out done in another
        // activity shows here.
        refreshUserInfo();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
