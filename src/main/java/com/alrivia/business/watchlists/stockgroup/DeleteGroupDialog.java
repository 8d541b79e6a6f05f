/*
 * Confirmation dialog for deleting a watchlist group, assembled once in the constructor inside an
 * AdjustableDialog from LegacyNoticeFactory. When the group holds stocks, a row with a toggle lets
 * the user choose to keep them (mReserveToZX); an empty group hides that row and uses another
 * title. OK reports a stat, then either shows an offline toast or passes the keep choice to
 * Callback.onConfirm. Both buttons close the dialog for good.
 */
package com.alrivia.business.watchlists.stockgroup;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;

import com.evtanix.android.theme.ThemeManager;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;

import unnamed.ActivityUtils;
import unnamed.AdjustableDialog;
import unnamed.LegacyNoticeFactory;
import unnamed.PageStatHelper;

/**
 * 主页-观察列表设置-删除
 */
public class DeleteGroupDialog {

    private Context mContext;

    private String mGroupName;

    private String mPageObj;

    private AdjustableDialog mDialog;

    private Callback mCallback;

    /**
     * 股票列表的长度，长度大于0才有“保留并转自选”
     *
     */
    private int mStockInfoListSize;

    /**
     * 是否双重验证
     */
    private boolean isDoubleCheck;

    /**
     * Mirrors the toggle state; it stays false for an empty group because no change listener is
     * attached then.
     */
    private boolean mReserveToZX;

    private ToggleButton mTBTNChecked;

    public interface Callback {
        public void onConfirm(boolean reToZixuan);
    }

    /**
     * 构造方法
     */
    public DeleteGroupDialog(@NonNull Context context, @NonNull String pageObjective, @NonNull String groupName, int size, Callback callback) {
        mContext = context;
        mPageObj = pageObjective;
        mGroupName = groupName;
        mStockInfoListSize = size;
        mCallback = callback;
        initDialog();
    }

    private void initDialog() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.stockgroup_delete_group, null);
        TextView tvTitle = contentView.findViewById(com.alrivia.business.R.id.tv_title);
        tvTitle.setTextColor(ThemeManager.getColor(mContext, com.alrivia.business.R.color.delete_group_tv_title_color));
        tvTitle.getPaint().setFakeBoldText(true);
        LinearLayout linearLayout = contentView.findViewById(com.alrivia.business.R.id.ll_content);
        // Tapping anywhere on the row clicks the toggle, which also fires its change listener;
        // mTBTNChecked is read only on click, after it is assigned below.
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTBTNChecked.performClick();
            }
        });
        mTBTNChecked = contentView.findViewById(R.id.tbtn_checked);
        TextView tvContent = contentView.findViewById(com.alrivia.business.R.id.tv_content);
        tvContent.setTextColor(ThemeManager.getColor(mContext, com.alrivia.business.R.color.delete_group_tv_content_color));
        // A positive size selects the title with the group name and shows the keep row; zero or a
        // negative size uses the no-data title and hides the row.
        if (mStockInfoListSize > 0) {
            tvTitle.setText(String.format(mContext.getString(R.string.stockgroup_delete_group_title),
                    mGroupName));
            linearLayout.setVisibility(View.VISIBLE);
            mTBTNChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    mReserveToZX = isChecked;
                }
            });
        } else {
            tvTitle.setText(String.format(mContext.getString(R.string.stockgroup_delete_group_title_with_no_data),
                    mGroupName));
            linearLayout.setVisibility(View.GONE);
        }

        mDialog = LegacyNoticeFactory.createViewNoticeFlagged(mContext,
                "",
                contentView,
                mContext.getString(R.string.creategroup_cancel),
                mContext.getString(R.string.creategroup_confirm),
                false);

        // Removes the dialog's own global-layout listener when both the main view and the listener
        // exist, so it no longer reacts to layout passes of this content.
        View mainView = mDialog.getMainView();
        ViewTreeObserver.OnGlobalLayoutListener listener = mDialog.getOnGlobalLayoutListener();
        if (mainView != null && listener != null) {
            mainView.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
        }
        // The built-in title and top line are hidden because the content view carries its own
        // title.
        mDialog.findViewById(com.alrivia.business.R.id.dialog_title).setVisibility(View.GONE);
        mDialog.findViewById(com.alrivia.business.R.id.top_line).setVisibility(View.GONE);

        mDialog.findViewById(com.alrivia.business.R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel label depends on isDoubleCheck; for example, page "p" gives
                // "p_dialog.fzdel.cancel".
                if (!TextUtils.isEmpty(mPageObj)) {
                    PageStatHelper.reportStockPage("" + mPageObj + "_" + "dialog" +
                            "." + "fzdel" + "." + (isDoubleCheck ? "baoliucancel" : "cancel"), false);
                }
                dismiss();
            }
        });

        Button btnOk = (Button) mDialog.findViewById(com.alrivia.business.R.id.ok_btn);
        btnOk.getPaint().setFakeBoldText(true);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performDeleteGroup();
            }
        });
    }

    /**
     * 删除分组
     */
    private void performDeleteGroup() {
        // Example: page "p" with the toggle checked and no double check reports
        // "p_dialog.fzdel.baoliu"; unchecked, it reports "p_dialog.fzdel.ok".
        if (!TextUtils.isEmpty(mPageObj)) {
            StringBuilder sb = new StringBuilder(mPageObj);
            sb.append("_");
            sb.append("dialog");
            sb.append(".");
            sb.append("fzdel");
            sb.append(".");
            if (isDoubleCheck) {
                sb.append("baoliuok");
            } else {
                if (mReserveToZX) {
                    sb.append("baoliu");//保留
                } else {
                    sb.append("ok");
                }
            }
            PageStatHelper.reportStockPage(sb.toString(), false);
        }
        // Offline, the callback is not called at all, and a toast dialog is shown instead.
        if (!ActivityUtils.isNetworkConnected(HexinApplication.getApp())) {
            new StockGroupToastDialog(mContext, 8).show();
        } else {
            if (mCallback != null) {
                // Retention is requested only when the toggle is on and isDoubleCheck is false.
                mCallback.onConfirm(mReserveToZX && !isDoubleCheck);
            }
        }
        // Runs on both branches, so the dialog closes whether or not the callback fired.
        dismiss();
    }

    /**
     * 消失
     */
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            // Dropping the reference makes later show and dismiss calls do nothing.
            mDialog = null;
        }
    }

    /**
     * 展示
     */
    public void show() {
        // Showing is skipped when the dialog is already visible or after dismiss has released it.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }
}
