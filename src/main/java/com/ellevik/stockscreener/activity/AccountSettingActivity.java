/*
 * Shows the signed-in user's account details and lets them edit the nickname, open third-party
 * account settings or log out. initData copies the current user from UserManager into mUser, and
 * initViews reads mUser to fill the name, account id and avatars. Those views are filled only if
 * mUser is already set when initViews runs; otherwise they keep their layout defaults. Logging out
 * clears the stored user, ends the Facebook login session, posts a UserLogOutEvent on EventBus,
 * and returns result code 1003 with a logged_out extra before closing.
 */
package com.ellevik.stockscreener.activity;

import com.bumptech.glide.Glide;
import com.facebook.login.LoginManager;
import app.stock.screener.event.UserLogOutEvent;
import common.app.core.manager.UserManager;
import app.core.common.mvp.base.AlertPresenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseLightActivity;
import com.ellevik.stockscreener.entity.ThirdUser;
import com.ellevik.stockscreener.entity.User;
import com.ellevik.stockscreener.view.CustomTitleBar;

import org.greenrobot.eventbus.EventBus;

public class AccountSettingActivity extends BaseLightActivity implements View.OnClickListener {

  public CustomTitleBar   titleBar;
  public ImageView        avatarImage;
  public ImageView        robotImage;
  public RelativeLayout   nicknameRow;
  public TextView         accountIdText;
  public TextView         accountTypeText;
  public RelativeLayout   emailRow;
  public RelativeLayout   passwordRow;
  public TextView         logoutButton;
  public RelativeLayout   thirdPartyRow;
  public RelativeLayout   loginStatusRow;
  public RelativeLayout   avatarRow;
  public TextView         nicknameText;
  public TextView         loginText;
  public User             mUser;
  public boolean          needsRefresh = false;

  @Override
  public AlertPresenter createPresenter() {
    return null;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_account_setting;
  }

  @Override
  public void initViews() {
    titleBar = (CustomTitleBar) findViewById(2131296436);
    titleBar.setBgColor(R.color.color_f8f8fb);
    titleBar.setPageTitleText(R.string.account_details);
    titleBar.setPageTitleTextColor(R.color.color_282a31);
    avatarRow = (RelativeLayout) findViewById(R.id.avatar_layout);
    nicknameRow = (RelativeLayout) findViewById(R.id.nickname_row);
    loginStatusRow = (RelativeLayout) findViewById(R.id.account_setting_login_state);
    thirdPartyRow = (RelativeLayout) findViewById(R.id.account_setting_third_party_row);
    emailRow = (RelativeLayout) findViewById(R.id.email_row);
    passwordRow = (RelativeLayout) findViewById(R.id.password_row);
    logoutButton = (TextView) findViewById(R.id.logout_button);
    nicknameText = (TextView) findViewById(R.id.nickname_text);
    accountIdText = (TextView) findViewById(R.id.account_id_text);
    accountTypeText = (TextView) findViewById(R.id.account_type_text);
    loginText = (TextView) findViewById(R.id.account_setting_login_text);
    avatarImage = (ImageView) findViewById(R.id.account_setting_avatar_image);
    robotImage = (ImageView) findViewById(R.id.account_avatar_robot_img);
    // Starts in the logged-out state: the login row is hidden, the login text shows the
    // not-logged-in string in a fixed color, and taps on that text go to onClick.
    setLoginState(false, "");
    // When mUser is null this whole block is skipped, and every text and image keeps its layout
    // default.
    if (null != mUser) {
      nicknameText.setText(mUser.getNickName());
      // accountTypeText gets the fixed "account id" label, while accountIdText below gets the
      // actual value.
      String tempAccount = getResources().getString(R.string.account_id);
      accountTypeText.setText(tempAccount);
      String account = mUser.getAccount();
      // A user signed in through a third party can have an empty account, so the third-party id is
      // shown instead. If there is no third-party user either, the empty or null account is set as
      // is.
      if (TextUtils.isEmpty(account)) {
        ThirdUser thirdUser = UserManager.getInstance().getThirdUser();
        if (null != thirdUser) {
          account = thirdUser.getThirdId();
        }
      }
      accountIdText.setText(account);
      // The avatar shows a placeholder drawable until the image from getNickImg loads. The robot
      // image below has no placeholder and stays blank until it loads.
      Glide.with(this)
              .load(mUser.getNickImg())
              .placeholder(2131231024)
              .into(avatarImage);

      Glide.with(this)
              .load(mUser.getRobotImg())
              .into(robotImage);
    }
  }

  /**
   * When isLoginIn is true, the row is shown and the second argument becomes its text. When false,
   * the row is hidden, a fixed message and color are applied, and this activity becomes the click
   * handler for the text.
   */
  public final void setLoginState(boolean isLoginIn, String userPic) {
    if (isLoginIn) {
      loginStatusRow.setVisibility(View.VISIBLE);
      loginText.setText(userPic);
    } else {
      loginStatusRow.setVisibility(View.GONE);
      loginText.setText(getResources().getString(R.string.account_not_login));
      loginText.setTextColor(getResources().getColor(R.color.color_363a49));
      loginText.setOnClickListener(this);
    }
  }

  public void onLoginClick() {

  }

  @Override
  public void initData() {
    mUser = UserManager.getInstance().getUser();
  }

  @Override
  public void initListeners() {
    // This activity is the single click handler for all these rows; onClick tells them apart by
    // view id.
    avatarRow.setOnClickListener(this);
    nicknameRow.setOnClickListener(this);
    loginStatusRow.setOnClickListener(this);
    emailRow.setOnClickListener(this);
    passwordRow.setOnClickListener(this);
    thirdPartyRow.setOnClickListener(this);
    logoutButton.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // Ids with no matching case fall through the switch without any action.
    switch (v.getId()) {
      case R.id.nickname_row:
        openNicknameEditor();
        break;
      case R.id.account_setting_third_party_row:
        openThirdPartyAccount();
        break;
      case R.id.account_setting_login_text:
        onLoginClick();
        break;
      case R.id.logout_button:
        logout();
        break;

    }
  }

  public final void openNicknameEditor() {
    startActivity(new Intent(this, NickNameEditorActivity.class));
  }

  public void openThirdPartyAccount() {
    startActivity(new Intent(this, ThirdPartyAccountActivity.class));
  }

  /**
   * The stored user is cleared before the event is posted, so UserManager already holds no user
   * when subscribers receive it. The caller then gets result code 1003 with logged_out set to true
   * before this screen finishes.
   */
  public final void logout() {
    UserManager.getInstance().setUser(null);
    LoginManager.getInstance().logOut();
    notifyUserChanged();

    Intent intent = new Intent();
    intent.putExtra("logged_out", true);
    setResult(1003, intent);
    finish();
  }

  /**
   * Posts a UserLogOutEvent with loggedIn set to false on the default EventBus, reaching every
   * subscriber registered for that event type.
   */
  public final void notifyUserChanged() {
    UserLogOutEvent event = new UserLogOutEvent();
    event.setLoggedIn(false);
    EventBus.getDefault().post(event);
  }
}
