/*
 * Shows a full-screen list editor in which the user adds and deletes entries through
 * CangweiManager, and reports each tap to operateListener as a string event. onViewCreated wires
 * the CangweiEditRecyclerView: an entry with data type 2 opens the add dialog, and any other entry
 * opens a delete confirmation. Both paths refresh cangweiRecyclerView once CangweiManager reports
 * back. Changes are committed with commitEditingCangwei, either from the save button or from the
 * save choice of the unsaved-changes dialog. The back button closes the editor directly only when
 * isEditingListSameAsCache returns true.
 */
package com.evtanix.android.weituo.lightningorder.flashinputtype

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.evtanix.android.weituo.lightningorder.cangwei.CangweiEditRecyclerView
import com.ellevik.stockscreener.R
import com.landevex.inputmethod.SoftKeyboard
import com.landevex.inputmethod.SoftKeyboardController
import unnamed.AdjustableDialog
import unnamed.CangweiManager
import unnamed.CangweiRemoveCallback
import unnamed.DialogFactory2
import unnamed.EditCallback
import unnamed.EventListener2
import unnamed.QuantityInfo
import unnamed.ThemeResourceManager

class InputTypeEditDialogReal constructor(val operateListener: EditCallback) : DialogFragment() {

    /**
     * This is assigned in onViewCreated and is null before that, so the add callback's safe call
     * refreshes nothing if the view was never created.
     */
    var cangweiRecyclerView: CangweiEditRecyclerView? = null

    /**
     * Wraps an AddFlashOrderInputTypeView in a two-button dialog. Nothing is shown when the
     * factory returns null.
     */
    fun showAddDialog(context: Context) {


        val inputTypeView = LayoutInflater.from(context)
            .inflate(R.layout.view_add_flash_input_type_dialog, null) as AddFlashOrderInputTypeView

        val dialog1 = DialogFactory2.createStandardTwoButtonDialogByView(
            context,
            context.resources.getString(R.string.cangwei_new_cangwei_edit_dialog_title),
            inputTypeView,
            context.resources.getString(R.string.cangwei_operate_cancel),
            context.resources.getString(R.string.cangwei_operate_ok)
        ) ?: return

        val okBtn = dialog1.findViewById<TextView>(com.alrivia.business.R.id.ok_btn)
        dialog1.findViewById<LinearLayout>(com.alrivia.business.R.id.dialog_layout).setBackgroundResource(ThemeResourceManager.getThemedDrawable(context, R.drawable.lh_bg_dialog_white_corner))

        // OK starts in the assist grey colour. TextChangeListener then switches its clickability
        // and colour each time the input view reports a status change.
        okBtn.isClickable = false
        okBtn.setTextColor(ThemeResourceManager.getThemedColor(context, com.alrivia.business.R.color.lh_color_assist_C5CCD6))
        inputTypeView.setTextChangeListener(TextChangeListener(okBtn, context))
        val softKeyboard = SoftKeyboardController(context)
        // Keyboard show and hide callbacks shift the dialog up by 200 px and back again through
        // setDialogYOffset.
        inputTypeView.initSoftKeyboard(softKeyboard, object : SoftKeyboard.OnViewEventListener {
            override fun onKeyboardShown(i: Int, view: View) {
                setDialogYOffset(dialog1, true)
            }

            override fun onKeyboardHidden(i: Int, view: View) {
                setDialogYOffset(dialog1, false)
            }
        })
        // keep the soft input hidden when the dialog opens
        dialog1.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        dialog1.findViewById<View>(com.alrivia.business.R.id.cancel_btn).setOnClickListener {
            dialog1.dismiss()
            operateListener.onSendCBAS("kjmairu.number.edit.tianjia.cancel")
        }

        okBtn.setOnClickListener {
            // If the input view returns null, the tap does nothing and the dialog stays open.
            val info = inputTypeView.getCurrentInputData() ?: return@setOnClickListener
            // The dialog closes only when CangweiManager's listener fires, and the message passed
            // to onEvent is forwarded as the event string after the list refresh.
            CangweiManager.addCangwei(it.context, info, object : EventListener2 {
                override fun onEvent(msg: String) {
                    dialog1.dismiss()
                    cangweiRecyclerView?.updateCangweiData()
                    operateListener.onSendCBAS(msg)
                }
            })
        }

        // Hides the custom keyboard on every dismissal, whether it comes from cancel, from the OK
        // path or from the system.
        dialog1.setOnDismissListener {
            softKeyboard.hideKeyboard()
        }

        dialog1.show()

        // Focus is requested only after show, once the dialog's views are attached to a visible
        // window.
        inputTypeView.requestDefaultFocus()

    }

    /**
     * Copies the input's validity onto the OK button. When clicks are allowed, the button becomes
     * clickable with the rank-1 title colour; otherwise it becomes not clickable with the assist
     * grey.
     */
    private class TextChangeListener(
        private val okButton: TextView,
        private val context: Context
    ) : AddFlashOrderInputTypeView.StatusListener {

        override fun onStatusChanged(allowToClick: Boolean) {
            if (allowToClick) {
                okButton.isClickable = true
                okButton.setTextColor(
                    ThemeResourceManager.getThemedColor(
                        context,
                        com.alrivia.business.R.color.lh_color_title_rank1
                    )
                )
            } else {
                okButton.isClickable = false
                okButton.setTextColor(
                    ThemeResourceManager.getThemedColor(
                        context,
                        com.alrivia.business.R.color.lh_color_assist_C5CCD6
                    )
                )
            }
        }
    }

    /**
     * Asks the user to confirm removing jc. The message inserts jc.describe(context) into a format
     * string, and the title is left empty.
     */
    fun showDeleteDialog(jc: QuantityInfo, context: Context) {

        val content = java.lang.String.format(
            context.resources.getString(R.string.cangwei_remove_content_format_new),
            jc.describe(context)
        )
        val title = ""

        val dialog1 = DialogFactory2.createStandardTextDialog(
            context, title, content,
            context.resources.getString(R.string.cangwei_operate_cancel),
            null,
            context.resources.getString(R.string.cangwei_operate_ok)
        ) ?: return
        val contentView =
            dialog1.findViewById<LinearLayout>(com.alrivia.business.R.id.content_layout) as ViewGroup
        // The first child of the content layout is cast to TextView and centred. Nothing happens
        // when the layout has no children.
        if (contentView.childCount > 0) {
            val view = contentView.getChildAt(0)
            (view as TextView).gravity = Gravity.CENTER
        }

        dialog1.findViewById<View>(com.alrivia.business.R.id.cancel_btn).setOnClickListener {
            dialog1.dismiss()
            operateListener.onSendCBAS("kjmairu.number.edit.shanchu.cancel")
        }
        val okBtn = dialog1.findViewById<View>(com.alrivia.business.R.id.ok_btn)
        // The confirmation closes before the removal starts. The list refresh and the OK event
        // happen later, in DeleteCallback.onRemoved.
        okBtn.setOnClickListener {
            dialog1.dismiss()
            CangweiManager
                .removeEditingCangwei(jc, DeleteCallback(this))
        }

        dialog1.show()


    }


    /**
     * Keeps the fragment so that it can refresh the list after removal. It requires
     * cangweiRecyclerView to be set, because that field is dereferenced with !!.
     */
    private class DeleteCallback(private val fragment: InputTypeEditDialogReal) :
        CangweiRemoveCallback {
        override fun onRemoved() {
            fragment.cangweiRecyclerView!!
                .updateCangweiData()
            fragment.operateListener.onSendCBAS("kjmairu.number.edit.shanchu.ok")
        }
    }


    /**
     * Offers to keep or drop the pending changes. The cancel button ("not save") closes this
     * dialog and the fragment without committing. The OK button ("save") commits first, then
     * closes both, then calls onEditFinish and sends its event.
     */
    fun showUnsavedDialog(context: Context) {
        val content = context.resources.getString(R.string.cangwei_edit_dialog_title_is_save_data)
        val title = ""

        val dialog1 = DialogFactory2.createStandardTextDialog(
            context,
            title,
            content,
            context.resources.getString(R.string.cangwei_edit_dialog_not_save_data),
            null,
            context.resources.getString(R.string.cangwei_edit_dialog_save_data))
            ?: return

        val contentView =
            dialog1.findViewById<LinearLayout>(com.alrivia.business.R.id.content_layout) as ViewGroup
        if (contentView.childCount > 0) {
            // The nullable cast lets a null first child be skipped.
            val view = contentView.getChildAt(0) as TextView?
            view?.gravity = Gravity.CENTER
        }

        // Both dismiss calls are needed: the first closes this small dialog and the second closes
        // the editor fragment underneath it.
        dialog1.findViewById<View>(com.alrivia.business.R.id.cancel_btn).setOnClickListener {
            dialog1.dismiss()
            dismiss()
            operateListener.onSendCBAS("kjmairu.number.edit.close.bucun")
        }

        val okBtn = dialog1.findViewById<View>(com.alrivia.business.R.id.ok_btn)
        okBtn.setOnClickListener {
            CangweiManager.commitEditingCangwei()
            dialog1.dismiss()
            dismiss()
            operateListener.onEditFinish()
            operateListener.onSendCBAS("kjmairu.number.edit.close.baocun")

        }

        dialog1.show()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before the fragment creates its dialog, for the
        // full-screen, title-less style to apply.
        setStyle(STYLE_NO_TITLE, com.alrivia.business.R.style.fullScreenDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.view_flashorder_multi_input_type_edit_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = view.context
        cangweiRecyclerView = view.findViewById<CangweiEditRecyclerView>(R.id.rv_cangwei_edit)
        // Every data type other than 2 goes to the delete confirmation with the tapped item as jc.
        cangweiRecyclerView!!.setOnItemClickListener { view, position, data ->
            // data type 2 is the "add" entry of the list
            if (data.getDataType() == 2) {
                operateListener.onSendCBAS("kjmairu.number.edit.tianjia")
                showAddDialog(context)
            } else {
                operateListener.onSendCBAS("kjmairu.number.edit.shanchu")
                showDeleteDialog(data, context)
            }
        }
        val titleView = view.findViewById<TextView>(R.id.tv_edit_title)
        titleView.setTextColor(ThemeResourceManager.getThemedColor(view.context, com.alrivia.business.R.color.gray_323232))
        view.findViewById<RelativeLayout>(R.id.layout_back).setOnClickListener {
            // The close event is sent in both branches, after the editor has either closed or
            // shown the unsaved-changes dialog.
            if (CangweiManager.isEditingListSameAsCache()) {
                dismiss()
            } else {
                showUnsavedDialog(context)
            }
            operateListener.onSendCBAS("kjmairu.number.edit.close")
        }

        view.findViewById<TextView>(R.id.tv_edit_tips).text = view.context.resources.getString(R.string.cangwei_edit_tips_b)

        val saveView = view.findViewById<TextView>(R.id.iv_save)
        saveView.setTextColor(ThemeResourceManager.getThemedColor(view.context, com.alrivia.business.R.color.gray_323232))
        // Runs the same commit, dismiss and onEditFinish sequence as the save choice in
        // showUnsavedDialog, but without asking for confirmation.
        saveView.setOnClickListener {
            CangweiManager.commitEditingCangwei()
            dismiss()
            operateListener.onEditFinish()
            operateListener.onSendCBAS("number.edit.ok")
        }

    }

    // lifts the dialog while the soft keyboard is shown
    fun setDialogYOffset(dialog: AdjustableDialog?, shifted: Boolean) {
        // A null dialog, or a dialog without a window, leaves everything unchanged.
        if (dialog == null) {
            return
        }
        val window = dialog.window
        if (window != null) {
            val params = window.attributes
            params.y = if (shifted) -200 else 0
            // The offset takes effect only when the attributes are written back to the window.
            // Changing the params object alone does not move the dialog.
            window.attributes = params
        }
    }

}
