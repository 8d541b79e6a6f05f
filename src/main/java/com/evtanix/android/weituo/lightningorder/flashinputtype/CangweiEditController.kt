/*
 * Builds and drives a popup for editing a list of cangwei entries, working on CangweiManager's
 * editing copy rather than its cache. The constructor inflates the popup and wires its list, back
 * and save controls; showPopup then displays it, and setOperateListener supplies the EditCallback
 * that receives event tags and the finish notice. Tapping a list item opens either an add dialog
 * or a delete confirmation; both go through CangweiManager, and the nested SaveCallback or
 * DeleteCallback then refreshes the list. Closing with unsaved changes asks whether to commit, and
 * the popup's dismiss listener clears the editing list.
 */
package com.evtanix.android.weituo.lightningorder.flashinputtype

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.evtanix.android.weituo.lightningorder.cangwei.CangweiEditRecyclerView
import com.ellevik.stockscreener.R
import com.landevex.inputmethod.SoftKeyboard
import com.landevex.inputmethod.SoftKeyboardController

import unnamed.AdjustableDialog
import unnamed.CangweiManager
import unnamed.CangweiRemoveCallback
import unnamed.DialogFactory2
import unnamed.DialogPlus
import unnamed.DialogPlusFactory
import unnamed.EditCallback
import unnamed.EventListener2
import unnamed.QuantityInfo
import unnamed.ThemeResourceManager

/**
 * Description: 仓位编辑的controller
 */
class CangweiEditController(val mContext: Context, val parent: ViewGroup?) {
    /**
     * Assigned in initViews, which init calls, so it is ready before any other method runs; the
     * nested callbacks reach it through their controller reference.
     */
    private lateinit var recyclerView: CangweiEditRecyclerView
    private lateinit var popup: DialogPlus

    /**
     * Stays null until setOperateListener is called; every use is null-safe, so events raised
     * before then are simply not reported.
     */
    private var operateListener: EditCallback? = null

    init {
        initViews()
    }

    fun initViews() {
        // The dismiss listener clears CangweiManager's editing list, so edits that were never
        // committed are dropped whenever the popup is dismissed.
        popup = DialogPlusFactory.instance.create(mContext, { popup ->
            popup.hide()
        }, onDismissListener = { popup ->
            CangweiManager.clearEditingCangweiList()
        }, parent = parent)

        recyclerView = popup.contentView.findViewById(R.id.rv_cangwei_edit)
        // A dataType of 2 marks the add entry; every other value is treated as an existing entry
        // and opens the delete confirmation.
        recyclerView.setOnItemClickListener { _, _, item ->
            if (item.dataType == 2) {
                operateListener?.onSendCBAS("kjmairu.number.edit.tianjia")
                showAddDialog(operateListener)
            } else {
                operateListener?.onSendCBAS("kjmairu.number.edit.shanchu")
                showDeleteDialog(item, operateListener)
            }
        }

        popup.contentView.findViewById<TextView>(R.id.tv_edit_title).setTextColor(ThemeResourceManager
            .getThemedColor(mContext, com.alrivia.business.R.color.gray_323232))

        popup.contentView.findViewById<RelativeLayout>(R.id.layout_back).setOnClickListener {
            // Closes at once when the editing list matches the cache, otherwise asks about saving;
            // the close tag is sent in both cases.
            if (CangweiManager.isEditingListSameAsCache()) {
                dismissIfShowing()
            } else {
                showUnsavedDialog()
            }
            operateListener?.onSendCBAS("kjmairu.number.edit.close")
        }

        popup.contentView.findViewById<TextView>(R.id.tv_edit_tips).text =
            mContext.resources.getString(R.string.cangwei_edit_tips_b)

        val tvSave = popup.contentView.findViewById<TextView>(R.id.iv_save)
        tvSave.setTextColor(ThemeResourceManager.getThemedColor(mContext, com.alrivia.business.R.color.gray_323232))
        tvSave.setOnClickListener {
            // Commits before hiding, so the edits are stored before the popup closes and
            // onEditFinish is called.
            CangweiManager.commitEditingCangwei()
            dismissIfShowing()
            operateListener?.onEditFinish()
            operateListener?.onSendCBAS("number.edit.ok")
        }
    }

    fun showUnsavedDialog() {
        // Arguments are an empty title, the question, the "not save" button text, null, and the
        // "save" button text; if the factory returns null, nothing is shown.
        val dialog = DialogFactory2.createStandardTextDialog(mContext,
            "",
            mContext.resources.getString(R.string.cangwei_edit_dialog_title_is_save_data),
            mContext.resources.getString(R.string.cangwei_edit_dialog_not_save_data),
            null,
            mContext.resources.getString(R.string.cangwei_edit_dialog_save_data)
        ) ?: return

        val contentLayout = dialog.findViewById<LinearLayout>(com.alrivia.business.R.id.content_layout)
        // Centers the message text, but only when the content layout has a child.
        if (contentLayout.childCount > 0) {
            (contentLayout.getChildAt(0) as TextView?)?.gravity = Gravity.CENTER
        }

        val cancelBtn = dialog.findViewById<View>(com.alrivia.business.R.id.cancel_btn)
        // Choosing not to save closes both the dialog and the popup without committing.
        cancelBtn.setOnClickListener {
            dialog.dismiss()
            dismissIfShowing()
            operateListener?.onSendCBAS("kjmairu.number.edit.close.bucun")
        }
        val saveBtn = dialog.findViewById<View>(com.alrivia.business.R.id.ok_btn)
        saveBtn.setOnClickListener {
            CangweiManager.commitEditingCangwei()
            dialog.dismiss()
            dismissIfShowing()
            operateListener?.onEditFinish()
            operateListener?.onSendCBAS("kjmairu.number.edit.close.baocun")
        }
        dialog.show()
    }

    fun showAddDialog(listener: EditCallback?) {
        // Inflated with no parent; the cast requires the layout's root to be an
        // AddFlashOrderInputTypeView.
        val rootView = LayoutInflater.from(mContext).inflate(R.layout.view_add_flash_input_type_dialog, null)
        val addView = rootView as AddFlashOrderInputTypeView

        val dialog = DialogFactory2.createStandardTwoButtonDialogByView(mContext,
            mContext.resources.getString(R.string.cangwei_new_cangwei_edit_dialog_title),
            addView,
            mContext.resources.getString(R.string.cangwei_operate_cancel),
            mContext.resources.getString(R.string.cangwei_operate_ok)) ?: return

        val okButton = dialog.findViewById<TextView>(com.alrivia.business.R.id.ok_btn)

        // 适配主题
        dialog.findViewById<LinearLayout>(com.alrivia.business.R.id.dialog_layout).setBackgroundResource(ThemeResourceManager
            .getThemedDrawable(mContext, R.drawable.lh_bg_dialog_white_corner))
        // OK starts disabled and greyed out; ButtonStateListener enables it once the input reports
        // a change.
        okButton.isClickable = false
        okButton.setTextColor(ThemeResourceManager.getThemedColor(mContext,
            com.alrivia.business.R.color.lh_color_assist_C5CCD6))

        // 根据输入状态切换确定按钮是否可点击
        addView.setTextChangeListener(ButtonStateListener(okButton, this))

        // 初始化软键盘，键盘弹出时上移对话框，收起时复位
        val softKeyboard = SoftKeyboardController(mContext)
        // Moves the dialog up while the custom keyboard is visible and back down when it hides,
        // via setDialogShifted.
        addView.initSoftKeyboard(softKeyboard, object : SoftKeyboard.OnViewEventListener {
            override fun onKeyboardShown(type: Int, view: View) {
                setDialogShifted(dialog, true)
            }

            override fun onKeyboardHidden(type: Int, view: View) {
                setDialogShifted(dialog, false)
            }
        })
        // Keeps the system soft input hidden so it does not open alongside the custom keyboard.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        dialog.findViewById<View>(com.alrivia.business.R.id.cancel_btn).setOnClickListener {
            dialog.dismiss()
            listener?.onSendCBAS("kjmairu.number.edit.tianjia.cancel")
        }
        okButton.setOnClickListener {
            // If the view yields no input data, the tap does nothing and the dialog stays open.
            addView.getCurrentInputData()?.let {
                CangweiManager.addCangwei(mContext, it, SaveCallback(dialog, this, listener))
            }
        }

        // Hides the custom keyboard however the dialog is closed.
        dialog.setOnDismissListener {
            softKeyboard.hideInputWindow()
        }
        dialog.show()
        // Focus is requested after show, once the view is in the dialog window.
        addView.requestDefaultFocus()
    }

    /**
     * Sets the window's y offset to -200 when shifted and to 0 otherwise; the attributes are
     * assigned back so the window applies the change. A null dialog or window makes this a no-op.
     */
    fun setDialogShifted(dialog: AdjustableDialog?, shifted: Boolean) {
        dialog?.let { dlg ->
            dlg.window?.let { window ->
                val attr = window.attributes
                attr.y = if (shifted) {
                    -200
                } else {
                    0
                }
                window.attributes = attr
            }
        }
    }

    fun showDeleteDialog(info: QuantityInfo?, listener: EditCallback?) {
        // A null entry means no dialog is shown.
        info ?: return
        val cangweiFormat = mContext.resources.getString(R.string.cangwei_remove_content_format_new)
        // The format string's placeholder is filled with the entry's own description.
        val content = String.format(cangweiFormat, info.describe(mContext))
        val dialog = DialogFactory2.createStandardTextDialog(mContext,
            "",
            content,
            mContext.resources.getString(R.string.cangwei_operate_cancel),
            null,
            mContext.resources.getString(R.string.cangwei_operate_ok)) ?: return

        val contentLayout = dialog.findViewById<LinearLayout>(com.alrivia.business.R.id.content_layout)
        if (contentLayout.childCount > 0) {
            (contentLayout.getChildAt(0) as TextView?)?.gravity = Gravity.CENTER
        }

        dialog.findViewById<View>(com.alrivia.business.R.id.cancel_btn).setOnClickListener {
            dialog.dismiss()
            listener?.onSendCBAS("kjmairu.number.edit.shanchu.cancel")
        }

        dialog.findViewById<View>(com.alrivia.business.R.id.ok_btn).setOnClickListener {
            dialog.dismiss()
            // The confirmation closes first; DeleteCallback refreshes the list once removal
            // completes.
            CangweiManager.removeEditingCangwei(info, DeleteCallback(this, listener))
        }

        dialog.show()
    }

    fun setOperateListener(onCangweiOperateListener: EditCallback) {
        operateListener = onCangweiOperateListener
    }

    fun dismissIfShowing() {
        // Hides only when the popup is attached, so calling this on a popup that is not showing
        // does nothing.
        if (popup.isAttached) {
            popup.hide()
        }
    }

    fun showPopup() {
        popup.show()
    }

    /**
     * Completion handler for an add: it closes the add dialog, reloads the list from the manager,
     * and forwards the received message as the event tag.
     */
    class SaveCallback(
            private val dialog: AdjustableDialog,
            private val controller: CangweiEditController,
            private val callback: EditCallback?
    ) : EventListener2 {
        override fun onEvent(msg: String) {
            dialog.dismiss()
            controller.recyclerView.updateCangweiData()
            callback?.onSendCBAS(msg)
        }
    }

    /**
     * Completion handler for a removal: it reloads the list, then reports the delete-confirmed
     * tag.
     */
    class DeleteCallback(
            private val controller: CangweiEditController,
            private val callback: EditCallback?
    ) : CangweiRemoveCallback {
        override fun onRemoved() {
            controller.recyclerView.updateCangweiData()
            callback?.onSendCBAS("kjmairu.number.edit.shanchu.ok")
        }
    }

    class ButtonStateListener(
            private val textView: TextView,
            private val controller: CangweiEditController
    ) : AddFlashOrderInputTypeView.StatusListener {
        /**
         * A value of true makes the OK text clickable in the title color; false restores the
         * disabled grey state that showAddDialog sets at the start.
         */
        override fun onStatusChanged(changed: Boolean) {
            if (changed) {
                textView.isClickable = true
                textView.setTextColor(ThemeResourceManager.getThemedColor(controller.mContext,
                    com.alrivia.business.R.color.lh_color_title_rank1))
            } else {
                textView.isClickable = false
                textView.setTextColor(ThemeResourceManager.getThemedColor(controller.mContext,
                    com.alrivia.business.R.color.lh_color_assist_C5CCD6))
            }
        }
    }
}
