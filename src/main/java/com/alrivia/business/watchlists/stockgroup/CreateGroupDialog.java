/*
 * Dialog that creates a watchlist group using HandleGroupDialog's name-entry UI. Construction
 * collects the names already taken (cloud groups plus four built-in ones) and picks the first
 * unused entry of a resource array as the hint and fallback name. Confirming checks the network
 * and asks StockGroupOperation to add the group asynchronously, switching the current watchlist
 * group on success. Every path clears mCallback after calling it, so the caller hears at most one
 * outcome.
 */
package com.alrivia.business.watchlists.stockgroup;

import android.content.Context;
import android.text.Selection;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alrivia.business.quotechart.gglite.watchlist.WatchlistManager;
import com.alrivia.business.watchlists.cloud.WatchlistGroupCloudManager;
import com.alrivia.sdk.commondatas.entities.WatchListGroupEntity;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import java.util.List;

import unnamed.ActivityUtils;
import unnamed.BanKuaiModel;
import unnamed.PageStatHelper;

/**
 * 主页-观察列表设置-新建分组
 */
public class CreateGroupDialog extends HandleGroupDialog {

    private Callback mCallback;

    /**
     * 默认名称，总是取默认名称列表中不与用户已用名称冲突的第一个
     */
    private String mDefaultGroupName;

    private String[] defaultGroupNames;

    public interface Callback {
        void onSuccess(BanKuaiModel group);

        void onFailure();

        void onCancel();
    }


    /**
     * 构造方法
     */
    public CreateGroupDialog(@NonNull Context context, @NonNull String pageObjective, @NonNull Callback callback) {
        super(context, pageObjective);
        mCallback = callback;
        // initValue must run before initContentView, because the default name computed there is
        // checked against the existing-name set that initValue fills.
        initValue();
        initContentView();
        initDialog();
    }

    /**
     * 获取默认名称，总是取默认名称列表中不与用户已用名称冲突的第一个
     */
    private String getDefaultGroupName() {
        // Example: with candidates A, B and C, and A already used, B is returned; if every
        // candidate is taken, the result is the empty string.
        for (String dgn: defaultGroupNames) {
            if (mExistingGroupNameSet != null && !mExistingGroupNameSet.contains(dgn)) {
                return dgn;
            }
        }
        return "";
    }

    @Override
    public String getDialogTitle() {
        return mContext.getString(R.string.creategroup_create_group);
    }

    @Override
    public void handleTextEmpty() {
        // An empty field means the default name is submitted, so confirm stays enabled.
        mGroupName = mDefaultGroupName;
        setTVCharNumberText(mGroupName);
        setBtnConfirmClickable(true);
    }

    @Override
    public void initContentView() {
        super.initContentView();
        // Only computed when not already set, so a default chosen earlier is kept.
        if (TextUtils.isEmpty(mDefaultGroupName)) {
            mDefaultGroupName = getDefaultGroupName();
        }
        mGroupName = mDefaultGroupName;
        mETBKName.setHint(mGroupName);
        setTVCharNumberText(mDefaultGroupName);
    }

    @Override
    public void initValue() {
        defaultGroupNames = mContext.getResources().getStringArray(R.array.stockgroup_mobile_default_name);
        List<BanKuaiModel> sortedBanKuaiModel = WatchlistGroupCloudManager.Companion.getInstance().getSortedBanKuaiModel();
        if (sortedBanKuaiModel != null) {
            for (BanKuaiModel bkm : sortedBanKuaiModel) {
                // Names from the sorted cloud group list count as taken; a null list simply
                // contributes none.
                mExistingGroupNameSet.add(bkm.getBkName());
            }
        }
        //镶嵌的默认板块名添加进来进行去重检测
        mExistingGroupNameSet.add("我的股票");
        mExistingGroupNameSet.add("My Cryptos");
        mExistingGroupNameSet.add("My Stocks");
        mExistingGroupNameSet.add("数字货币");
    }

    @Override
    public void performBtnCancelClick() {
        if (!TextUtils.isEmpty(mPageObj)) {
            PageStatHelper.reportStockPage("" + mPageObj + "_" + "dialog" +
                    "." + "fzxinjian" + "." + "cancel", false);
        }
        if (mCallback != null) {
            mCallback.onCancel();
            mCallback = null;
        }
        dismiss();
    }

    @Override
    public void performBtnConfirmClick() {
        if (!TextUtils.isEmpty(mPageObj)) {
            PageStatHelper.reportStockPage("" + mPageObj + "_" + "dialog" +
                    "." + "fzxinjian" + "." + "ok", false);
        }
        // Offline, nothing is sent: a toast dialog is shown, the dialog closes, and the caller
        // gets onCancel rather than onFailure.
        if (!ActivityUtils.isNetworkConnected(HexinApplication.getApp())) {
            new StockGroupToastDialog(mContext, 8).show();

            dismiss();

            if (mCallback != null) {
                mCallback.onCancel();
                mCallback = null;
            }
            return;
        }
        // The add runs asynchronously; the dialog is dismissed right after this call, so the
        // result handler relies only on mContext and mCallback.
        StockGroupOperation.getInstance().addNewBanKuai(mGroupName, new CloudSyncModelCallBack() {
            @Override
            public void callBack(boolean success, BanKuaiModel banKuaiModel) {
                // Success needs both the flag and a model; a true flag with a null model falls to
                // the failure branch and shows the error toast.
                if (success && banKuaiModel != null) {
                    // The switch to the new group happens inside this check, so it is skipped when
                    // the callback was already cleared.
                    if (mCallback != null) {
                        mCallback.onSuccess(banKuaiModel);
                        //一旦添加成功，便将当前的板块切换到最新创建的板块上
                        WatchlistManager.getInstance().currentWatchlistGroup(new WatchListGroupEntity(banKuaiModel.getBkName(),
                                true,
                                String.valueOf(banKuaiModel.getSn())));
                        mCallback = null;
                    }
                } else {
                    new StockGroupToastDialog(mContext, 7).show();
                    if (mCallback != null) {
                        mCallback.onFailure();
                        mCallback = null;
                    }
                }
            }
        });
        dismiss();
    }

    /**
     * 设置名称
     */
    public void setGroupName(String name) {
        // Empty or null names are ignored, leaving the default name in place.
        if (TextUtils.isEmpty(name)) return;
        mGroupName = name;
        mETBKName.setText(mGroupName);
        setTVCharNumberText(mGroupName);
        // Puts the cursor after the last character of the new text.
        Selection.setSelection(mETBKName.getText(), mGroupName.length());
        handleETNameTextNotEmpty(mGroupName);
    }
}
