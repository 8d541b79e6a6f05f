/*
 * Shows a short-lived, toast-style dialog that reports the outcome of a stock-group action. A
 * constructor inflates one of two layouts and posts a create message. show() then picks the text
 * and duration and posts a show message, and the main-thread handler shows the dialog and later
 * dismisses it after the posted delay. All dialog work goes through one handler on the main
 * looper, so create, show and dismiss run in the order they were sent. The special type uses its
 * own layout with an edit-group link that hands the stock to a listener.
 */
package com.alrivia.business.watchlists.stockgroup;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.ActivityUtils;
import unnamed.PageStatHelper;
import unnamed.AdjustableDialog;

public class StockGroupToastDialog implements DialogInterface.OnDismissListener {

    /**
     * Type codes select the layout, the message text and the duration; only
     * TYPE_ADD_TO_SELF_CODE_SUCCESS_SPECIAL takes the special layout and the five-argument
     * constructor.
     */
    public static final int TYPE_ADD_TO_SELF_CODE_SUCCESS_SPECIAL = 0;
    public static final int TYPE_ADD_TO_SELF_CODE_SUCCESS = 1;
    public static final int TYPE_REMOVE_FROM_SELF_CODE_SUCCESS = 2;
    public static final int TYPE_CHANGE_SUCCESS = 3;
    public static final int TYPE_CHANGE_FAILURE = 4;
    public static final int TYPE_ADD_SUCCESS = 5;
    public static final int TYPE_ADD_FAILURE = 6;
    public static final int TYPE_CREATE_FAILURE = 7;
    public static final int TYPE_NETWORK_FAILURE = 8;
    public static final int TYPE_MOVED_TO_TOP = 9;
    public static final int TYPE_MOVED_TO_TOP_FAILURE = 10;
    public static final int TYPE_DELETE_FAILURE = 11;
    public static final int TYPE_DELETE_ALL = 12;
    public static final int TYPE_ADD_TO_CRYPTO_SUCCESS = 13;
    public static final int TYPE_REMOVE_FROM_CRYPTO_SUCCESS = 14;


    @IntDef({
            TYPE_ADD_TO_SELF_CODE_SUCCESS,
            TYPE_REMOVE_FROM_SELF_CODE_SUCCESS,
            TYPE_CHANGE_SUCCESS,
            TYPE_CHANGE_FAILURE,
            TYPE_ADD_SUCCESS,
            TYPE_ADD_FAILURE,
            TYPE_CREATE_FAILURE,
            TYPE_NETWORK_FAILURE,
            TYPE_MOVED_TO_TOP,
            TYPE_MOVED_TO_TOP_FAILURE,
            TYPE_DELETE_FAILURE,
            TYPE_DELETE_ALL,
            TYPE_ADD_TO_CRYPTO_SUCCESS,
            TYPE_REMOVE_FROM_CRYPTO_SUCCESS

    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeToast {
    }

    /**
     * Kept apart from TypeToast so the special type is passed only to the constructor that also
     * takes the page object, the stock and the listener.
     */
    @IntDef({TYPE_ADD_TO_SELF_CODE_SUCCESS_SPECIAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TypeToastSpecial {
    }

    private Context mContext;
    /**
     * Built once, by the create message that init posts; dismiss() sets it to null, and after that
     * show messages find nothing to display.
     */
    private AdjustableDialog mDialog;
    private static final int MSG_WHAT_CREATE_DIALOG = 0;
    private static final int MSG_WHAT_SHOW_DIALOG = 1;
    private static final int MSG_WHAT_DISMISS_DIALOG = 2;
    private int mShowType = -1;
    /**
     * Durations are in milliseconds and travel in the show message's arg1: 1000 for ordinary types
     * and 2000 (DURATION_LONG) for the special type.
     */
    private static final int DURATION_SHORT = 1000;
    private static final int DURATION_LONG = DURATION_SHORT * 2;
    private View mContentView;
    private TextView mTVToastContent;
    private String mPageObj;
    private EQBasicStockInfo mStockInfo;
    private OnEditItsGroupClickListener mOnEditItsGroupClickListener;

    /**
     * Bound to the main looper, so the dialog is built and shown on the UI thread whichever thread
     * calls the constructor or show().
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_WHAT_CREATE_DIALOG:
                    // The view comes from msg.obj, which init sets to the inflated layout; the
                    // dialog reports its dismissal back to this object so that pending timers are
                    // dropped.
                    mDialog = new AdjustableDialog(mContext, R.style.StockGroupToastDialog);
                    mDialog.setContentView((View) msg.obj);
                    mDialog.setCanceledOnTouchOutside(true);
                    mDialog.setOnDismissListener(StockGroupToastDialog.this);
                    break;
                case MSG_WHAT_SHOW_DIALOG:
                    Activity activity = MiddlewareProxy.getCurrentActivity();
                    // With an invalid current activity or a missing dialog, nothing is shown. A
                    // dialog already showing stays up and its auto-dismiss is scheduled again.
                    if (!ActivityUtils.isInvalidActivity(activity) && mDialog != null && !mDialog.isShowing()) {
                        mDialog.show();
                    }
                    if (mDialog != null && mDialog.isShowing()) {
                        // arg1 is the duration given to showDialog, so the special type queues its
                        // own dismiss 2000 ms later.
                        mHandler.sendEmptyMessageDelayed(MSG_WHAT_DISMISS_DIALOG, msg.arg1);
                    }
                    break;
                case MSG_WHAT_DISMISS_DIALOG:
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * For the ordinary toast types; the text is chosen later, in show().
     */
    public StockGroupToastDialog(Context context, @TypeToast int type) {
        this.mContext = context;
        mShowType = type;
        init(type);
    }

    /**
     * For the special type; pageobj, stockInfo and listener are read only by the edit-group click.
     */
    public StockGroupToastDialog(@NonNull Context context, @TypeToastSpecial int type, String pageobj, EQBasicStockInfo stockInfo, OnEditItsGroupClickListener listener) {
        this.mContext = context;
        this.mShowType = type;
        this.mPageObj = pageobj;
        this.mStockInfo = stockInfo;
        this.mOnEditItsGroupClickListener = listener;
        init(type);
    }

    private void init(int type) {
        if (type == TYPE_ADD_TO_SELF_CODE_SUCCESS_SPECIAL) {
            mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_stockgroup_toast_special, null);
        } else {
            mContentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_stockgroup_toast, null);
        }
        // Only the layout that contains ll_edit_its_group gets a click handler; when the inflated
        // layout lacks that view, view is null and nothing is attached.
        mTVToastContent = (TextView) mContentView.findViewById(R.id.tv_toast_content);
        View view = mContentView.findViewById(R.id.ll_edit_its_group);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The report and the listener call need a non-empty page object, a stock and a
                    // listener; the dialog is dismissed either way. A page object "p" is reported
                    // as "p.fzbianji".
                    if (!TextUtils.isEmpty(mPageObj) && mStockInfo != null && mOnEditItsGroupClickListener != null) {
                        StringBuilder pageObj = new StringBuilder(mPageObj).
                                append(".").append("fzbianji");
                        PageStatHelper.reportStockPage(pageObj.toString(), false);
                        mOnEditItsGroupClickListener.onEditItsGroupClick(mStockInfo);
                    }
                    dismiss();
                }
            });
        }
        // Posted instead of run directly so the dialog is made on the main thread; a later show()
        // queues behind this message on the same handler.
        Message.obtain(mHandler, MSG_WHAT_CREATE_DIALOG, mContentView).sendToTarget();
    }

    /**
     * Types without a case, the special type among them, keep the text that the layout already
     * has.
     */
    private void setToastContent(int type) {
        switch (type) {
            case TYPE_ADD_TO_SELF_CODE_SUCCESS:
                mTVToastContent.setText(R.string.stockgroup_add_to_self_code_success);
                break;
            case TYPE_REMOVE_FROM_SELF_CODE_SUCCESS:
                mTVToastContent.setText(R.string.stockgroup_remove_from_self_code_success);
                break;
            case TYPE_CHANGE_SUCCESS:
                mTVToastContent.setText(R.string.stockgroup_change_success);
                break;
            case TYPE_CHANGE_FAILURE:
                mTVToastContent.setText(R.string.stockgroup_change_failure);
                break;
            case TYPE_ADD_SUCCESS:
                mTVToastContent.setText(R.string.stock_add_success);
                break;
            case TYPE_ADD_FAILURE:
                mTVToastContent.setText(R.string.stock_add_failure);
                break;
            case TYPE_CREATE_FAILURE:
                mTVToastContent.setText(R.string.stockgroup_create_group_failure);
                break;
            case TYPE_NETWORK_FAILURE:
                mTVToastContent.setText(R.string.stockgroup_network_failure);
                break;
            case TYPE_MOVED_TO_TOP:
                mTVToastContent.setText(R.string.stockgroup_moved_to_top);
                break;
            case TYPE_MOVED_TO_TOP_FAILURE:
                mTVToastContent.setText(R.string.stockgroup_moved_to_top_failure);
                break;
            case TYPE_DELETE_FAILURE:
                mTVToastContent.setText(R.string.stockgroup_delete_failure);
                break;
            case TYPE_DELETE_ALL:
                mTVToastContent.setText(R.string.stockgroup_stock_delete_all);
                break;
            case TYPE_ADD_TO_CRYPTO_SUCCESS:
                mTVToastContent.setText(R.string.cryptogroup_add_to_self_code_success);
                break;
            case TYPE_REMOVE_FROM_CRYPTO_SUCCESS:
                mTVToastContent.setText(R.string.cryptpgroup_remove_from_self_code_success);
                break;
            default:
                break;
        }
    }

    private void showDialog(int durationTime) {
        Message msg = Message.obtain();
        msg.what = MSG_WHAT_SHOW_DIALOG;
        msg.arg1 = durationTime;
        mHandler.sendMessage(msg);
    }

    /**
     * Acts only while the dialog is showing; it then drops the dialog and the listener, so later
     * show() calls on this object display nothing.
     */
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
            mOnEditItsGroupClickListener = null;
        }
    }

    public void show() {
        if (mContentView != null) {
            //先清除消息
            mHandler.removeMessages(MSG_WHAT_DISMISS_DIALOG);
            // The special type keeps its layout text and stays up for DURATION_LONG (2000 ms);
            // every other type has its text set and stays up for 1000 ms.
            if (mShowType == TYPE_ADD_TO_SELF_CODE_SUCCESS_SPECIAL) {
                showDialog(DURATION_LONG);
            } else {
                setToastContent(mShowType);
                showDialog(DURATION_SHORT);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // Runs on every dismissal, including a touch outside the dialog; removing the queued
        // dismiss stops a stale timer from reaching dismiss() later.
        if (mHandler != null) {
            mHandler.removeMessages(MSG_WHAT_DISMISS_DIALOG);
        }
    }

    public interface OnEditItsGroupClickListener {
        void onEditItsGroupClick(EQBasicStockInfo stockInfo);
    }
}
