/*
 * Base for dialogs that ask the user for a stock group name and check every edit for length and
 * for a clash with names already in use. initContentView must run before initDialog, because
 * initDialog puts the inflated view into the dialog and uses the name field that initContentView
 * finds. As the name field's TextWatcher, afterTextChanged sends empty text to handleTextEmpty and
 * any other text to handleETNameTextNotEmpty, which updates the counter, the tip and whether
 * confirm can be pressed. Subclasses supply the title, the value setup, the button callbacks and
 * the empty-text handling.
 */
package com.alrivia.business.watchlists.stockgroup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alrivia.business.R;
import com.evtanix.android.theme.ThemeManager;
import com.evtanix.middleware.MiddlewareProxy;

import java.util.HashSet;
import java.util.Set;

import unnamed.ActivityUtils;
import unnamed.AdjustableDialog;
import unnamed.LegacyNoticeFactory;
import unnamed.SoftInputHelper;
import unnamed.StringUtils4;

/**
 * 分组名称编辑通用对话框
 */
public abstract class HandleGroupDialog implements TextWatcher {
    public Context mContext;

    public View mContentView;

    public AdjustableDialog mDialog;

    public Button mBtnConfirm;

    public EditText mETBKName;

    public TextView mTVTip;

    public TextView mTVCharNumber;

    /**
     * Limit in width units, because getGroupNameLength counts a double-width character as 2; 24
     * allows twelve double-width characters or 24 single-width ones.
     */
    public int tvCharNumberMaxLength = 24;

    public String mPageObj;

    /**
     * Set only when the text is non-empty, within the limit and not a duplicate. Invalid edits
     * leave the last valid value in place.
     */
    public String mGroupName;
    /**
     * Compared against the trimmed input by exact match. dismiss clears the set and sets it to
     * null.
     */
    public Set<String> mExistingGroupNameSet = new HashSet<>();

    public HandleGroupDialog(@NonNull Context context, @NonNull String pageObj) {
        this.mContext = context;
        mPageObj = pageObj;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed, so text of only spaces counts as empty, and leading or trailing spaces never
        // count toward length or the duplicate check.
        String text = s.toString().trim();
        if (text.length() == 0) {// 输入框为空
            handleTextEmpty();
        } else {
            handleETNameTextNotEmpty(text);
        }
    }

    public void initContentView() {
        mContentView = LayoutInflater.from(mContext).inflate(com.ellevik.stockscreener.R.layout.stockgroup_handle_group, null);

        RelativeLayout tvGroupName = mContentView.findViewById(R.id.rl_group_name);
        tvGroupName.setBackgroundResource(ThemeManager.getDrawableRes(mContext, com.ellevik.stockscreener.R.drawable.handle_group_dialog_et_group_name_bg));

        mETBKName = mContentView.findViewById(com.ellevik.stockscreener.R.id.et_group_name);
        mTVTip = mContentView.findViewById(R.id.tv_tip);
        mTVCharNumber = mContentView.findViewById(com.ellevik.stockscreener.R.id.tv_character_number);

        // Setting the text to empty makes afterTextChanged call handleTextEmpty; the tip is also
        // hidden directly here.
        mContentView.findViewById(R.id.iv_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mETBKName.setText("");
                mTVTip.setVisibility(View.GONE);
            }
        });


        mTVTip.setVisibility(View.GONE);

        mTVTip.setTextColor(ThemeManager.getColor(mContext, R.color.create_group_tv_tip_text_color));
        mETBKName.setHintTextColor(ThemeManager.getColor(mContext, R.color.create_group_et_bk_name_hint_text_color));
        mETBKName.setTextColor(ThemeManager.getColor(mContext, R.color.create_group_et_bk_name_text_color));
        // Registered here so that every change to the text, including setText calls, runs the
        // checks.
        mETBKName.addTextChangedListener(this);

        // 设为不可获取焦点  放到initDialog中打开
        mETBKName.setFocusable(false);

    }

    public void initDialog() {
        mDialog = LegacyNoticeFactory.createViewNoticeFlagged(mContext, getDialogTitle(), mContentView, mContext.getString(com.ellevik.stockscreener.R.string.creategroup_cancel), mContext.getString(com.ellevik.stockscreener.R.string.creategroup_confirm),
                false);
        // Touching outside the dialog does not close it.
        mDialog.setCanceledOnTouchOutside(false);

        // Looked up inside the dialog created above. Until initDialog runs, mBtnConfirm is null
        // and setBtnConfirmClickable does nothing.
        mBtnConfirm = mDialog.findViewById(R.id.ok_btn);
        mBtnConfirm.getPaint().setFakeBoldText(false);
        mBtnConfirm.setTextColor(ThemeManager.getColor(mContext, R.color.dialog_standrad_red_btn_color));

        mDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // Keeps the window from resizing for the keyboard while the dialog is showing;
                // onDismiss sets the mode back to 0.
                SoftInputHelper.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

                // 默认获取焦点 为了弹出键盘
                mETBKName.setFocusable(true);
                mETBKName.setFocusableInTouchMode(true);
                mETBKName.requestFocus();
                InputMethodManager imm = (InputMethodManager) mContext
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // Toggles the keyboard for the focused field, so it opens if it was hidden.
                imm.toggleSoftInputFromWindow(mETBKName.getWindowToken(), 0,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                InputMethodManager imm = (InputMethodManager) mContext
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard first, then restores the soft input mode.
                imm.hideSoftInputFromWindow(mETBKName.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                SoftInputHelper.setSoftInputMode(0);

            }
        });

        mDialog.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performBtnCancelClick();
            }
        });

        mBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performBtnConfirmClick();
            }
        });

    }

    /**
     * Changes the clickable state and the text color together: the red color when enabled and the
     * disabled color otherwise.
     */
    public void setBtnConfirmClickable(boolean clickable) {
        if (mBtnConfirm != null) {
            mBtnConfirm.setClickable(clickable);
            int color = ThemeManager.getColor(mContext, R.color.create_group_btn_confirm_text_disabled_color);
            if (clickable) {
                color = ThemeManager.getColor(mContext, R.color.dialog_standrad_red_btn_color);
            }
            mBtnConfirm.setTextColor(color);
        }
    }

    /**
     * Shows the used width units over the limit; for example, three double-width characters give
     * 6/24. The error color is used only above the limit.
     */
    public void setTVCharNumberText(String content) {
        int length = getGroupNameLength(content);
        mTVCharNumber.setText(length + "/" + tvCharNumberMaxLength);
        // 重置颜色
        if (length > tvCharNumberMaxLength) {
            mTVCharNumber.setTextColor(ThemeManager.getColor(mContext, R.color.create_group_tv_char_number_text_error_color));
        } else {
            mTVCharNumber.setTextColor(ThemeManager.getColor(mContext, R.color.create_group_tv_char_number_text_normal_color));
        }
    }

    /**
     * Does nothing when the current activity is unavailable, when the dialog has not been created,
     * or when it is already showing.
     */
    public void show() {
        if (ActivityUtils.isActivityUnavailable(MiddlewareProxy.getCurrentActivity())) {
            return;
        }
        Dialog dialog = mDialog;
        if (dialog != null && !dialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * After dismissal mDialog is null, so show does nothing until initDialog creates the dialog
     * again. Nothing happens if the dialog is not showing.
     */
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;

            if (mExistingGroupNameSet != null) {
                mExistingGroupNameSet.clear();
                mExistingGroupNameSet = null;
            }
        }
    }

    /**
     * Checks one character at a time and returns true at the first one that is neither ASCII nor
     * in the range U+4E00 to U+9FA5. A null or empty name returns false. For example, the
     * full-width exclamation mark U+FF01 returns true.
     */
    public boolean isBKNameContainsIllegalChar(String bkName) {
        if (!TextUtils.isEmpty(bkName)) {
            float length = bkName.length();

            for (int i = 0; i < length; i++) {
                String tempString = bkName.substring(i, i + 1);
                if (tempString.matches("[^\\x00-\\x7f\\u4e00-\\u9fa5]")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds 2 for each char that StringUtils4 reports as double width and 1 for any other. For
     * example, two single-width characters and one double-width character give 1 + 1 + 2 = 4.
     */
    private int getGroupNameLength(String groupName) {
        int length = 0;
        if (TextUtils.isEmpty(groupName)) {
            return length;
        }

        int size = groupName.length();
        for (int i = 0; i < size; i++) {
            String tempString = groupName.substring(i, i + 1);
            if (StringUtils4.isDoubleWidthChar(tempString)) {
                length = length + 2;
            } else {
                length = length + 1;
            }
        }
        return length;
    }


    /**
     * A width exactly equal to the limit, 24, is accepted.
     */
    public boolean isGroupNameLengthMatch(@NonNull String groupName) {
        int length = getGroupNameLength(groupName);
        if (length <= tvCharNumberMaxLength) {
            return true;
        }
        return false;
    }

    public abstract void initValue();

    // 弹窗标题
    public abstract String getDialogTitle();

    // 点击确认回调
    public abstract void performBtnConfirmClick();

    // 点击取消回调
    public abstract void performBtnCancelClick();

    // 输入框不为空时校验长度及重名
    public void handleETNameTextNotEmpty(@NonNull String text) {
        // The counter is updated first, whatever the checks decide. A name over the limit shows
        // the too-long tip without the duplicate check; a name within the limit that exactly
        // matches an existing one shows the duplicate tip. In both cases confirm is disabled; only
        // a new name within the limit is stored in mGroupName and enables confirm.
        setTVCharNumberText(text);
        if (isGroupNameLengthMatch(text)) {
            if (mExistingGroupNameSet.contains(text)) {
                mTVTip.setVisibility(View.VISIBLE);
                mTVTip.setText(R.string.alrivia_watchlist_duplicatename);
                setBtnConfirmClickable(false);
            } else {
                mTVTip.setVisibility(View.GONE);
                mGroupName = text;
                setBtnConfirmClickable(true);
            }
        } else {
            mTVTip.setVisibility(View.VISIBLE);
            mTVTip.setText(com.ellevik.stockscreener.R.string.creategroup_group_name_too_long);
            setBtnConfirmClickable(false);
        }
    }

    // 输入框为空回调
    public abstract void handleTextEmpty();
}
