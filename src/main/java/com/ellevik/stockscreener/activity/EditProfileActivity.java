/*
 * Lets the signed-in user view and change their avatar and nickname, and see their account and
 * email. initViews reads the user from UserManager. It shows the avatar by decoding the base64
 * text after the first comma of the stored image string, or a default drawable when no image is
 * stored. The avatar and nickname rows open dialogs, and the picked image path or typed nickname
 * is passed to EditProfilePresenter.updateProfile. The presenter calls back onProfileUpdated,
 * which rereads the user and redraws the nickname and avatar.
 */
package com.ellevik.stockscreener.activity;

import com.bumptech.glide.Glide;
import app.core.common.util.ToastUtils;
import app.core.common.util.ToolbarUtils;
import common.app.core.manager.UserManager;
import app.stock.screener.mvp.view.ProfileView;
import app.stock.screener.mvp.presenter.EditProfilePresenter;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;
import com.ellevik.stockscreener.entity.User;
import com.welvevik.train.common.RoundImageView;
import com.ellevik.stockscreener.view.CustomTitleBar;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;

public class EditProfileActivity extends BaseDarkActivity<EditProfilePresenter> implements ProfileView {

  /**
   * Request code passed to the image picker. onActivityResult checks for result code 1004 and does
   * not compare against this value.
   */
  public final int    imagePickerRequestCode = 100;
  public final int    selectLimit            = 1;
  /**
   * Path of the last picked image; it stays empty until the picker returns a result.
   */
  public       String imagePath              = "";
  /**
   * Current nickname, sent together with every avatar update. It stays empty until a name is
   * loaded from the user or typed in the dialog.
   */
  public       String nickName               = "";

  public RoundImageView avatar;
  public TextView       nicknameText;
  public TextView       accountText;
  public TextView       changeEmailButton;
  public TextView       emailText;
  public LinearLayout   nicknameRow;
  public LinearLayout   avatarRow;

  public BottomSheetDialog mDialog;
  public Dialog photoDialog;
  public Dialog nicknameDialog;

  public RelativeLayout accountRow;

  public EditProfileActivity() {
  }

  @Override
  public EditProfilePresenter createPresenter() {
    return new EditProfilePresenter();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_edit_profile;
  }

  @Override
  public void initViews() {
    CustomTitleBar titleBar = findViewById(2131296436);
    ToolbarUtils.setupTitleBar(titleBar, getResources().getString(R.string.edit_profile_title_txt));
    titleBar.setOnBackClickListener(view -> {
      onBackPressed();
    });

    accountRow = findViewById(R.id.activity_edit_profile_unchangeable_account);
    avatar = findViewById(R.id.activity_edit_profile_avatar_img);
    nicknameText = findViewById(R.id.activity_edit_profile_nickname_value);
    changeEmailButton = findViewById(R.id.activity_edit_profile_change_email_button);
    accountText = findViewById(R.id.activity_edit_profile_account_value);
    nicknameRow = findViewById(R.id.activity_edit_profile_nickname_layout);
    avatarRow = findViewById(R.id.activity_edit_profile_avatar_layout);
    emailText = findViewById(R.id.activity_edit_profile_email_value);

    avatarRow.setOnClickListener(v -> {
      photoDialog = buildPhotoDialog();
      photoDialog.show();
    });

    nicknameRow.setOnClickListener(v -> {
      nicknameDialog = buildNicknameDialog();
      nicknameDialog.show();
    });

    changeEmailButton.setOnClickListener(v -> {
      startActivity(new Intent(EditProfileActivity.this, ChangeEmailActivity.class));
    });

    // getUser() is dereferenced without a null check, so this screen expects a signed-in user.
    User user = UserManager.getInstance().getUser();
    accountText.setText(user.getAccount());
    // Only the part after the first comma is decoded, for example "head,body" decodes only "body".
    // This branch has no try, so a stored value with no comma throws here.
    if (user.getNickImg() == null || "".equals(user.getNickImg())) {
      Glide.with(getContext()).load(getResources().getDrawable(R.drawable.headportrait_icon)).centerCrop().into(avatar);
    } else {
      byte[] decode = Base64.decode(user.getNickImg().split(",")[1], Base64.DEFAULT);
      Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
      avatar.setImageBitmap(bitmap);
    }

    // A missing nickname shows a prompt string and leaves nickName empty, so a later avatar update
    // sends an empty name.
    if (user.getNickName() == null || "".equals(user.getNickName())) {
      nicknameText.setText(getResources().getString(R.string.setting_nickname));
    } else {
      nickName = user.getNickName();
      nicknameText.setText(nickName);
    }

    emailText.setText(user.getEmail());
    nicknameText.setGravity(Gravity.RIGHT);
  }

  @Override
  public void initData() {

  }

  @Override
  public void initListeners() {

  }

  @Override
  public void initObservers() {
    super.initObservers();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // The picker's result is recognised by result code 1004, and the request code is not checked.
    // Only the first picked item is used: it is shown at once and sent with the current nickName.
    // A missing extra or empty list throws inside the try, which catches it silently and leaves
    // the avatar unchanged.
    if (resultCode == 1004) {
      if (null != data) {
        try {
          ArrayList<ImageItem> imageList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
          imagePath = imageList.get(0).path;
          Glide.with(this).load(imagePath).centerCrop().into(avatar);
          mPresenter.updateProfile(nickName, imagePath);
        } catch (Exception e) {
        }
      }
    }
  }

  @Override
  public void onBackPressed() {
    finish();
  }

  /**
   * Builds a cancelable bottom sheet without showing it. The camera option opens the picker with
   * EXTRAS_TAKE_PICKERS set, and the other option opens it without that flag. Both use
   * imagePickerRequestCode and dismiss the sheet before any result arrives.
   */
  public final void buildBottomSheet() {
    mDialog = new BottomSheetDialog(this);
    mDialog.setCancelable(true);
    mDialog.setCanceledOnTouchOutside(true);
    View bottomSheet = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_layout, null);
    TextView bottomSheetCamera = bottomSheet.findViewById(R.id.bottom_sheet_layout_camera);
    TextView bottomSheetCancel = bottomSheet.findViewById(R.id.bottom_sheet_layout_cancel);
    TextView bottomSheetAlbum = bottomSheet.findViewById(2131296372);

    bottomSheetCamera.setOnClickListener(v -> {
      Intent intent = new Intent(EditProfileActivity.this, ImageGridActivity.class);
      intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
      startActivityForResult(intent, imagePickerRequestCode);
      mDialog.dismiss();
    });

    bottomSheetAlbum.setOnClickListener(v -> {
      Intent intent = new Intent(EditProfileActivity.this, ImageGridActivity.class);
      startActivityForResult(intent, imagePickerRequestCode);
      mDialog.dismiss();
    });

    bottomSheetCancel.setOnClickListener(v -> {
      mDialog.dismiss();
    });

    mDialog.setContentView(bottomSheet);
  }

  /**
   * A new dialog is built on every tap of the nickname row. It fills the screen with a transparent
   * background, no title and a 0.7 dim, and input is capped at 15 characters. Save stores the text
   * in nickName and sends it to the presenter with an empty image path.
   */
  public final Dialog buildNicknameDialog() {
    nicknameDialog = new Dialog(this);
    nicknameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //设置没有标题
    nicknameDialog.setContentView(R.layout.nickname_alert_dialog); //设置自定义的dialog布局
    Window dialogWindow = nicknameDialog.getWindow();  //获取DIalog对象的窗口
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();  //获取窗口属性
    lp.gravity = Gravity.CENTER;    //居中显示
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
    dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
    lp.dimAmount = 0.7f;      //设置窗口背景透明度
    dialogWindow.setBackgroundDrawable(new ColorDrawable(0)); //设置窗口背景0为透明
    dialogWindow.setAttributes(lp);  //设置生效
    RelativeLayout layout = nicknameDialog.findViewById(R.id.nickname_alert_dialog_layout);
    TextView cancelButton = nicknameDialog.findViewById(R.id.nickname_alert_dialog_cancel);
    TextView saveButton = nicknameDialog.findViewById(R.id.nickname_alert_dialog_save);
    EditText nicknameEdittext = nicknameDialog.findViewById(R.id.nickname_alert_dialog_content);
    nicknameEdittext.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});//长度限制
    cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        nicknameDialog.dismiss();
      }
    });

    saveButton.setOnClickListener(v -> {
      nickName = nicknameEdittext.getText().toString();
      mPresenter.updateProfile(nicknameEdittext.getText().toString(), "");
      nicknameDialog.dismiss();
    });
    return nicknameDialog;
  }

  /**
   * Uses the same view ids as the nickname dialog. Tapping the background dismisses it. The view
   * under the cancel id opens the picker with EXTRAS_TAKE_PICKERS set, and the view under the save
   * id opens it without. Both dismiss the dialog before the picker result comes back.
   */
  public final Dialog buildPhotoDialog() {
    photoDialog = new Dialog(this);
    photoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE); //设置没有标题
    photoDialog.setContentView(2131492962); //设置自定义的dialog布局
    Window dialogWindow = photoDialog.getWindow();  //获取DIalog对象的窗口
    WindowManager.LayoutParams lp = dialogWindow.getAttributes();  //获取窗口属性
    lp.gravity = Gravity.CENTER;    //居中显示
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置窗口全屏
    lp.height = WindowManager.LayoutParams.MATCH_PARENT;
    dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
    lp.dimAmount = 0.7f;      //设置窗口背景透明度
    dialogWindow.setBackgroundDrawable(new ColorDrawable(0)); //设置窗口背景0为透明
    dialogWindow.setAttributes(lp);  //设置生效
    RelativeLayout layout = photoDialog.findViewById(R.id.nickname_alert_dialog_layout);
    TextView cancelButton = photoDialog.findViewById(R.id.nickname_alert_dialog_cancel);
    TextView saveButton = photoDialog.findViewById(R.id.nickname_alert_dialog_save);
    layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        photoDialog.dismiss();
      }
    });

    cancelButton.setOnClickListener(v -> {
      Intent intent = new Intent(EditProfileActivity.this, ImageGridActivity.class);
      intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
      startActivityForResult(intent, imagePickerRequestCode);
      photoDialog.dismiss();
    });

    saveButton.setOnClickListener(v -> {
      Intent intent = new Intent(EditProfileActivity.this, ImageGridActivity.class);
      startActivityForResult(intent, imagePickerRequestCode);
      photoDialog.dismiss();
    });
    return photoDialog;
  }

  /**
   * Rereads the user from UserManager rather than reusing the values that were sent. A null
   * nickname leaves the current text in place. The avatar decode sits inside a try, so a malformed
   * image string falls back to the default drawable instead of throwing.
   */
  @Override
  public void onProfileUpdated() {
    ToastUtils.show(this, "Success");
    User user = UserManager.getInstance().getUser();
    if (null != user.getNickName()) {
      nickName = user.getNickName();
      nicknameText.setText(nickName);
    }

    try {
      if (null != user.getNickImg()) {
        byte[] decode = Base64.decode(user.getNickImg().split(",")[1], Base64.DEFAULT);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
        avatar.setImageBitmap(bitmap);
      } else {
        Glide.with(getContext()).load(getResources().getDrawable(R.drawable.headportrait_icon)).centerCrop().into(avatar);
      }
    } catch (Exception e) {
      Glide.with(getContext()).load(getResources().getDrawable(R.drawable.headportrait_icon)).centerCrop().into(avatar);
    }
  }
}
