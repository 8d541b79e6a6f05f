/*
 * Shows a dialog for renaming an existing stock group and passes the new name to a Callback. Both
 * constructors store the old name and then run initValue, initContentView and initDialog in that
 * order. initValue fills mExistingGroupNameSet with names the new name is checked against.
 * initContentView pre-fills the field with the old name. On confirm with no network, a toast
 * dialog is shown instead of the rename. The callback is cleared after its first use, so it fires
 * at most once.
 */
package com.alrivia.business.watchlists.stockgroup;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alrivia.business.watchlists.cloud.WatchlistGroupCloudManager;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import java.util.List;

import unnamed.BanKuaiModel;
import unnamed.ActivityUtils;

public class RenameGroupDialog extends HandleGroupDialog {
    private Callback mCallback;
    private String mOriginalGroupName;

    public RenameGroupDialog(@NonNull Context context, @NonNull String title, @NonNull String oldName, @NonNull int maxLength, @NonNull Callback callback) {
        super(context, title);
        // Only this constructor sets the length limit; the other one leaves tvCharNumberMaxLength
        // at its inherited value.
        tvCharNumberMaxLength = maxLength;
        mOriginalGroupName = oldName;
        mGroupName = oldName;
        mCallback = callback;
        // mOriginalGroupName must already be set here, because initValue and initContentView both
        // read it.
        initValue();
        initContentView();
        initDialog();
    }

    public RenameGroupDialog(@NonNull Context context, @NonNull String title, @NonNull String oldName, @NonNull Callback callback) {
        super(context, title);
        mOriginalGroupName = oldName;
        mGroupName = oldName;
        mCallback = callback;
        initValue();
        initContentView();
        initDialog();
    }

    @Override
    public void handleTextEmpty() {
        mGroupName = "";
        setTVCharNumberText("");
        // With confirm disabled and mGroupName cleared, an empty name can never be submitted.
        setBtnConfirmClickable(false);
    }

    @Override
    public void initContentView() {
        super.initContentView();
        mETBKName.setText(mOriginalGroupName);
        Editable editable = mETBKName.getText();
        // Puts the cursor after the last character so that typing continues the old name.
        Selection.setSelection(editable, editable.length());
        setTVCharNumberText(mOriginalGroupName);
    }

    @Override
    public void initValue() {
        List<BanKuaiModel> sortedBkModel = WatchlistGroupCloudManager.Companion.getInstance().getSortedBanKuaiModel();
        for (BanKuaiModel banKuaiModel : sortedBkModel) {
            // Dynamic groups with badge 1 are left out of the set, so their names are not counted
            // as clashes.
            if (banKuaiModel.isDynamic() && banKuaiModel.getBadge() == 1) {
                continue;
            }
            String bkName = banKuaiModel.getBkName();
            // The group's own name is skipped, so keeping or retyping the old name is not treated
            // as a duplicate.
            if (!TextUtils.equals(mOriginalGroupName, bkName)) {
                mExistingGroupNameSet.add(bkName);
            }
        }
        // These fixed names are always reserved, whether or not the cloud list contains them.
        mExistingGroupNameSet.add("\u6211\u7684\u80a1\u7968");
        mExistingGroupNameSet.add("My Cryptos");
        mExistingGroupNameSet.add("My Stocks");
        mExistingGroupNameSet.add("\u6570\u5b57\u8d27\u5e01");
    }

    @Override
    public String getDialogTitle() {
        return mContext.getString(R.string.creategroup_rename_group);
    }

    @Override
    public void performBtnCancelClick() {
        dismiss();
        // Dropping the callback means a cancelled dialog can never report a rename later.
        mCallback = null;
    }

    @Override
    public void performBtnConfirmClick() {
        // Offline: shows a toast dialog, closes, and discards the callback without renaming.
        if (!ActivityUtils.isNetworkConnected(HexinApplication.getApp())) {
            StockGroupToastDialog toastDialog = new StockGroupToastDialog(mContext, 8);
            toastDialog.show();
            dismiss();
            mCallback = null;
            return;
        }
        // An unchanged name just closes the dialog without calling back.
        if (!mOriginalGroupName.equals(mGroupName)) {
            if (mCallback != null) {
                mCallback.onRename(mGroupName);
                mCallback = null;
            }
        }
        dismiss();
    }

    public interface Callback {
        public void onRename(String newName);
    }
}
