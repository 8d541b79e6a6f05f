/*
 * Builds a confirmation dialog for deleting a watchlist group and reports the user's choice
 * through Callback. The constructor inflates the content, sets a title that depends on whether the
 * group holds any securities, wraps the content in a notice dialog, hides its built-in title and
 * divider, and wires the buttons. show() then displays it. Confirm checks network access, passes
 * the keep-to-watchlist toggle to the callback when online, and dismisses in either case. Once
 * dismissed, the dialog reference is dropped, so the same instance cannot be shown again.
 */
package com.alrivia.business.watchlists.dialog.removegroup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import com.alrivia.business.watchlists.stockgroup.StockGroupToastDialog
import com.evtanix.android.theme.ThemeManager
import com.evtanix.plat.android.HexinApplication
import com.ellevik.stockscreener.R
import unnamed.ActivityUtils
import unnamed.AdjustableDialog
import unnamed.LegacyNoticeFactory
import unnamed.WatchlistGroup3

class DeleteCryptoDialog(val mContext: Context, val model: WatchlistGroup3, val mCallback: Callback?) {
    /**
     * When true, confirm always reports false regardless of the toggle; while false, the toggle
     * state is passed through.
     */
    private var isDoubleCheck: Boolean = false //表示走的是二次确认删除
    private var mDialog: AdjustableDialog? = null
    private var mBtnConfirm: Button? = null
    private var mTVTitle: TextView? = null
    private var mTVContent: TextView? = null
    /**
     * Changed only by the toggle's checked-change listener, which is attached only for groups with
     * securities, so for empty groups it stays false.
     */
    private var mReserveToZX = false //保留到自选
    private var mTBTNChecked: ToggleButton? = null
    init {
        initDialog()
    }

    private fun initDialog() {
        val view = LayoutInflater.from(mContext)
                .inflate(R.layout.stockgroup_delete_crypto_group, null)
        mTVTitle = view.findViewById(com.alrivia.business.R.id.tv_title)
        mTVTitle!!.setTextColor(
            ThemeManager.getColor(
                mContext,
                com.alrivia.business.R.color.delete_group_tv_title_color
            )
        )
        mTVTitle!!.getPaint().isFakeBoldText = true

        val llContent: LinearLayout = view.findViewById(com.alrivia.business.R.id.ll_content)
        // Tapping anywhere on the row clicks the toggle, which flips it and fires its
        // checked-change listener.
        llContent.setOnClickListener {
            mTBTNChecked!!.performClick()
        }
        mTBTNChecked = view.findViewById(R.id.tbtn_checked)
        mTVContent = view.findViewById(com.alrivia.business.R.id.tv_content)
        mTVContent!!.setTextColor(
            ThemeManager.getColor(
                mContext,
                com.alrivia.business.R.color.delete_group_tv_content_color
            )
        )
        // A group with securities gets the title plus the keep-stocks option; an empty group gets
        // the no-data title, and the option row is hidden.
        if (model.securities.value.isNotEmpty()) {
            mTVTitle!!.text = String.format(
                mContext.getString(R.string.stockgroup_delete_group_title),
                model.groupName
            )
            llContent.visibility = View.VISIBLE
            mTBTNChecked!!.setOnCheckedChangeListener { _, isChecked -> mReserveToZX = isChecked }

        } else {
            mTVTitle!!.text = String.format(
                mContext.getString(R.string.stockgroup_delete_group_title_with_no_data),
                model.groupName
            )
            llContent.visibility = View.GONE
        }

        val cancel: String = mContext.getString(R.string.creategroup_cancel)
        // The title argument is empty because the dialog's own title view is hidden just below,
        // and the group name appears in the content's title instead.
        mDialog = LegacyNoticeFactory.createViewNoticeFlagged(
            mContext, "", view, cancel,
            mContext.getString(R.string.creategroup_confirm), false
        )
        val mainView: View? = mDialog!!.getMainView()
        val localOnGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? =
            mDialog!!.getOnGlobalLayoutListener()
        // Detaches the layout listener the dialog registered on its main view so it no longer runs
        // on layout passes; this is skipped if either is missing.
        if (mainView != null && localOnGlobalLayoutListener != null) {
            mainView.getViewTreeObserver()
                .removeGlobalOnLayoutListener(localOnGlobalLayoutListener)
        }
        mDialog!!.findViewById<View>(com.alrivia.business.R.id.dialog_title).visibility = View.GONE
        mDialog!!.findViewById<View>(com.alrivia.business.R.id.top_line).visibility = View.GONE
        // Cancel only closes the dialog and never calls the callback.
        mDialog!!.findViewById<View>(com.alrivia.business.R.id.cancel_btn).setOnClickListener { this.dismiss() }
        mBtnConfirm = mDialog!!.findViewById<View>(com.alrivia.business.R.id.ok_btn) as Button
        mBtnConfirm!!.getPaint().isFakeBoldText = true
        mBtnConfirm!!.setOnClickListener { performDeleteGroup() }
    }


    private fun performDeleteGroup() {
        // When offline the callback is not called and a toast dialog is shown instead; the dialog
        // is dismissed on both paths.
        if (ActivityUtils.isNetworkAvailable(HexinApplication.getApp())) {
            if (mCallback != null) {
                var reserveTOZX = mReserveToZX
                if (isDoubleCheck) {
                    reserveTOZX = false //表示走的是二次确认删除，所以不保留到自选组
                }
                mCallback.onConfirm(reserveTOZX)
            }
        } else {
            StockGroupToastDialog(mContext, 8).show()
        }
        dismiss()
    }

    fun dismiss() {
        // Only acts while the dialog is showing; clearing mDialog afterwards makes any later
        // show() a no-op.
        if (mDialog != null && mDialog!!.isShowing) {
            mDialog!!.dismiss()
            mDialog = null
        }
    }

    fun show() {
        // Does nothing if the dialog is already showing or has been dismissed.
        if (mDialog != null && !mDialog!!.isShowing) {
            mDialog!!.show()
        }
    }

    /**
     * isReserveToZx tells the receiver whether the group's stocks should be kept in the watchlist.
     */
    interface Callback {
        fun onConfirm(isReserveToZx: Boolean)
    }
}
