/*
 * Shows a first-time profile setup screen with an avatar image and a name field. The "from" intent
 * value decides whether a stock code is also read. An image-pick result with result code 1004
 * stores the picked path in avatarPath, loads it into the avatar with Glide, and updates the clear
 * button and hint. A back press closes at once only when neither an avatar nor a name has been
 * entered; otherwise it shows a full-screen exit dialog. The dialog's buttons and the bottom sheet
 * built by buildBottomSheet send their clicks to separate listener classes that take this
 * activity.
 */
package com.ellevik.stockscreener.activity;

import app.lib.core.activity.ProfileAvatarClickListener;
import app.lib.core.activity.ProfileBackListener;
import app.lib.core.activity.ProfileClearClickListener;
import app.lib.core.activity.ProfileExitCancelListener;
import app.lib.core.activity.ProfileExitClickListener;
import app.lib.core.activity.ProfileExitLayoutListener;
import app.lib.core.activity.ProfileNameWatcher;
import app.lib.core.activity.ProfilePhoneClickListener;
import app.lib.core.activity.ProfileSheetCancelListener;
import app.lib.core.activity.ProfileWorkClickListener;
import app.lib.core.mvp.presenter.ProfilePresenter;
import app.lib.core.mvp.view.ProfileView;
import app.core.common.util.ToolbarUtils;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.activity.base.BaseDarkActivity;
import com.welvevik.train.common.RoundImageView;
import com.ellevik.stockscreener.view.CustomTitleBar;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;

import com.bumptech.glide.Glide;

public class FirstEnterProfileActivity extends BaseDarkActivity<ProfilePresenter> implements ProfileView {
    public RoundImageView avatar;
    public EditText nameEdit;
    public TextView clearButton;
    public TextView hintLabel;
    public TextView subtitleView;

    public Dialog dialog;
    public BottomSheetDialog mDialog;
    public final int maxNameLength = 100;
    public final int pickLimit = 1;

    /**
     * An empty string means no avatar has been picked; onBackPressed tests for it.
     */
    public String avatarPath = "";
    /**
     * -1 when the intent carries no "from" value.
     */
    public int from;
    public String mStockCode;

    @Override
    public ProfilePresenter createPresenter() {
        return new ProfilePresenter();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return 2131492900;
    }

    @Override
    public void initViews() {
        try {
            from = getIntent().getIntExtra("from", -1);
            // The stock code is read only when "from" is 1.
            if (from == 1) {
                mStockCode = getIntent().getStringExtra("stockcode");
            }
        } catch (Exception e) {
        }
        CustomTitleBar titleBar = findViewById(R.id.ctb_title);
        ToolbarUtils.setupTitle(titleBar, getResources().getString(2131689837));
        titleBar.setOnBackClickListener(new ProfileBackListener(this));
        avatar = findViewById(R.id.profile_iv);
        nameEdit = findViewById(R.id.tv_name);
        clearButton = findViewById(R.id.clear_tv);
        hintLabel = findViewById(R.id.hint_tv);
        subtitleView = findViewById(R.id.profile_sub_title_tv);
        // Shows a placeholder image until a pick result arrives.
        avatar.setImageResource(2131230920);
        // Typed names are limited to 15 characters.
        nameEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        nameEdit.addTextChangedListener(new ProfileNameWatcher(this));
        avatar.setOnClickListener(new ProfileAvatarClickListener(this));
        clearButton.setOnClickListener(new ProfileClearClickListener(this));
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reads the picker's result list and uses only its first item. A missing or empty list
        // throws inside the try, and the avatar stays unchanged.
        if (resultCode == 1004) {
            if (data != null) {
                try {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    ImageItem item = images.get(0);
                    avatarPath = item.path;
                    Glide.with(this).load(avatarPath).centerCrop().into(avatar);
                    // The clear button shows only when the name has text; otherwise the hint label
                    // shows instead.
                    if (nameEdit.length() > 0) {
                        clearButton.setVisibility(View.VISIBLE);
                        hintLabel.setVisibility(View.GONE);
                    } else {
                        clearButton.setVisibility(View.GONE);
                        hintLabel.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                }

            }
        }
    }

    @Override
    public void onBackPressed() {
        // Closes only when both the avatar path and the name are empty; e.g. a name of "a" with no
        // avatar shows the dialog instead.
        if ("".equals(avatarPath) && "".equals(nameEdit.getText().toString())) {
            finish();
        } else {
            // A new dialog is built on every back press.
            buildPhotoDialog().show();
        }
    }

    @Override
    public void onProfileSaved() {

    }

    public void onNameInput(String text) {

    }

    public final void buildBottomSheet() {
        // Cancelable both by the back key and by a touch outside the sheet.
        mDialog = new BottomSheetDialog(this);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        View root = LayoutInflater.from(getContext()).inflate(2131492966, null);
        TextView phoneBtn = root.findViewById(R.id.phone_tv);
        TextView workBtn = root.findViewById(R.id.work_tv);
        TextView cancelBtn = root.findViewById(R.id.cancel_tv);
        phoneBtn.setOnClickListener(new ProfilePhoneClickListener(this));
        workBtn.setOnClickListener(new ProfileWorkClickListener(this));
        cancelBtn.setOnClickListener(new ProfileSheetCancelListener(this));

        mDialog.setContentView(root);
    }

    public final Dialog buildPhotoDialog() {
        // Each call builds a new dialog and replaces the one stored in the field.
        dialog = new Dialog(FirstEnterProfileActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(2131492958);
        Window win = dialog.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Fills the whole window with zero padding and a transparent background, so only the
        // layout's own views are visible over a 0.7 dim.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        win.getDecorView().setPadding(0, 0, 0, 0);
        params.dimAmount = 0.7f;
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setAttributes(params);
        RelativeLayout exitLy = dialog.findViewById(R.id.exit_ly);
        TextView exitTv = dialog.findViewById(R.id.exit_tv);
        TextView cancelTv = dialog.findViewById(R.id.exit_cancel_tv);
        // The exit area, the exit text and the cancel text each get their own listener object.
        exitLy.setOnClickListener(new ProfileExitLayoutListener(this));
        exitTv.setOnClickListener(new ProfileExitClickListener(this));
        cancelTv.setOnClickListener(new ProfileExitCancelListener(this));
        return dialog;
    }
}
