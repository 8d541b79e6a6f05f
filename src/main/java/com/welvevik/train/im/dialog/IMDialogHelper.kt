/*
 * Builds four modal dialogs for the chat screens: a generic confirm prompt, a join-group request
 * with a remark field, a "removed from group" notice that closes itself, and a message-recall
 * confirmation. Each method follows the same path: inflate a view-binding layout, wrap it in a
 * platform AlertDialog, dim the window behind by 0.6 with a transparent window background, wire
 * the buttons, show, then size the window. Results go back through the caller's lambdas, either
 * from a button click after dismissal or from the dialog's dismiss listener. No state is shared
 * between calls, because every call creates its own binding and dialog.
 */
package com.welvevik.train.im.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.Editable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.KeyboardUtils
import com.evtanix.android.stocktrain.chat.databinding.TgViewApplyForGroupBinding
import com.evtanix.android.stocktrain.chat.databinding.TgViewGroupConfirmDialogBinding
import com.evtanix.android.stocktrain.chat.databinding.TgViewImRecallMsgDialogBinding
import com.evtanix.android.stocktrain.chat.databinding.TgViewRemovedFromGroupBinding
import com.welvevik.android.component.TextWatherAdapter
import com.welvevik.train.utils.color
import com.welvevik.train.utils.createRoundedRectDrawable
import com.welvevik.train.utils.dimensionPixels
import com.welvevik.train.utils.string
import com.welvevik.util.onUmsEvent

import unnamed.ColorRes
import unnamed.DimenRes
import unnamed.StringRes

import sj.tgkeyboard.utils.EmoticonsKeyboardUtils

/**
 * Holds no fields, so one instance can show any number of dialogs, each independent of the others.
 */
class IMDialogHelper {

    /**
     * 弹出确认弹框
     */
    fun showConfirmDialog(
        context: Context,
        tipStr: String,
        cancelStr: String? = null,
        confirmStr: String? = null,
        cancelAction: (() -> Unit)? = null,
        confirmAction: (() -> Unit)? = null,
    ) {

        val binding =
            TgViewGroupConfirmDialogBinding.inflate(LayoutInflater.from(context))

        // Not cancelable, so the back key and taps outside do not close it; only the two buttons
        // below dismiss it.
        val dialog = android.app.AlertDialog.Builder(context)
            .setCancelable(false)
            .setView(binding.root)
            .create()
        dialog.window?.setDimAmount(0.6F)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // The transparent window background lets the rounded drawable set on the root view show
        // its corners instead of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.root.background = createRoundedRectDrawable(
            context.dimensionPixels(DimenRes.tg_def_360dp_of_6),
            ContextCompat.getColor(
                context,
                ColorRes.tg_white
            )
        )

        binding.tvTip.text = tipStr
        cancelStr?.run {
            binding.btnCancel.text = cancelStr
        }
        binding.btnCancel.background = createRoundedRectDrawable(
            context.dimensionPixels(DimenRes.tg_def_360dp_of_4),
            context.color(ColorRes.tg_black_transparent_04)
        )
        // Dismisses first, then runs the action; when the action is null a click only closes the
        // dialog.
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            cancelAction?.invoke()
        }

        confirmStr?.run {
            binding.btnOk.text = confirmStr
        }
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            confirmAction?.invoke()
        }

        dialog.show()
        // 宽高在 dialog show 之后设置
        dialog.window?.setLayout(
            context.dimensionPixels(DimenRes.tg_def_360dp_of_280),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * 弹出申请加群弹框
     */
    @SuppressLint("SetTextI18n")
    fun showJoinGroupDialog(
        context: Context,
        closeAction: (remarks: String?) -> Unit
    ) {

        val binding =
            TgViewApplyForGroupBinding.inflate(LayoutInflater.from(context))

        // Captured by the click and dismiss lambdas; only the OK button sets it, and it must be
        // set before dismiss() because the dismiss listener reads it.
        var confirmed = false
        val dialog = android.app.AlertDialog.Builder(context)
            .setCancelable(false)
            .setView(binding.root)
            .setOnDismissListener {
                // Read when the dialog is dismissed. Only confirm passes the typed text to
                // closeAction; cancel passes null. Empty text becomes null, but whitespace-only
                // text is passed as is.
                val remarks = if (confirmed) binding.etInput.text?.toString()?.takeIf { it.isNotEmpty() } else null
                // Runs once per dismissal, whichever button caused it, so callers can treat a null
                // remark as a cancel or as confirm with empty text.
                closeAction.invoke(remarks)
            }
            .create()
        dialog.window?.setDimAmount(0.6F)
        // Bottom gravity together with the input-method window animation makes this dialog slide
        // up from the screen's bottom edge.
        dialog.window?.attributes?.gravity = Gravity.BOTTOM
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setWindowAnimations(android.R.style.Animation_InputMethod)

        // 仅上方两角为圆角
        binding.root.background = createRoundedRectDrawable(
            context.dimensionPixels(DimenRes.tg_def_360dp_of_8),
            Color.WHITE,
            true,
            true,
            false,
            false
        )
        binding.inputBackground.background = createRoundedRectDrawable(
            context.dimensionPixels(DimenRes.tg_def_360dp_of_4),
            context.color(ColorRes.tg_black_transparent_04)
        )

        binding.etInput.addTextChangedListener(object : TextWatherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                // The count is only displayed, not enforced: at 49 chars the label reads "49/50"
                // in grey with the tip invisible, while at 50 or more it turns red and the tip
                // appears. Any hard cap on length has to come from the layout.
                val isOver = (s?.length ?: 0) >= 50
                binding.tvCount.text = "${s?.length ?: 0}/50"
                binding.tvCount.setTextColor(
                    if (isOver) binding.root.color(ColorRes.tg_red_FF2436) else binding.root.color(ColorRes.tg_black_transparent_40)
                )
                binding.btnClear.visibility =
                    if ((s?.length ?: 0) > 0) View.VISIBLE else View.GONE
                // OK is enabled only if the text has a non-whitespace character, so "   " keeps it
                // disabled. The watcher fires only on changes, so the state before any typing
                // comes from the layout.
                binding.btnOk.isEnabled = s?.isNotBlank() ?: false
                binding.tvTip.visibility = if (isOver) View.VISIBLE else View.INVISIBLE
            }
        })

        binding.btnCancel.setOnClickListener {
            // Hides the keyboard before dismissing, while the input view is still attached to a
            // shown window.
            EmoticonsKeyboardUtils.closeSoftKeyboard(binding.etInput)
            dialog.dismiss()
        }
        binding.btnOk.setOnClickListener {
            EmoticonsKeyboardUtils.closeSoftKeyboard(binding.etInput)
            confirmed = true
            dialog.dismiss()
        }
        binding.btnClear.setOnClickListener {
            // Clearing goes through the watcher as well, which hides this button, disables OK and
            // resets the count to "0/50".
            binding.etInput.setText("")
        }

        dialog.show()
        // 宽高在 dialog show 之后设置
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Posted so the keyboard request runs after the input view is attached and laid out inside
        // the now-shown window.
        binding.etInput.post {
            KeyboardUtils.showSoftInput(binding.etInput)
        }
    }

    /**
     * 显示被踢弹框 (带 3.2s 自动消失计时)
     */
    fun showKickedDialog(
        context: Context,
        closeAction: () -> Unit,
    ) {

        val binding =
            TgViewRemovedFromGroupBinding.inflate(LayoutInflater.from(context))

        // Not cancelable, so the dialog closes only through the button or the timer, and both
        // paths reach this listener.
        val dialog = android.app.AlertDialog.Builder(context)
            .setCancelable(false)
            .setView(binding.root)
            .setOnDismissListener {
                closeAction.invoke()
            }
            .create()
        dialog.window?.setDimAmount(0.6F)
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.root.background = createRoundedRectDrawable(
            context.dimensionPixels(DimenRes.tg_def_360dp_of_6),
            Color.WHITE
        )
        binding.btnConfirm.background = createRoundedRectDrawable(
            context.dimensionPixels(DimenRes.tg_def_360dp_of_4),
            context.color(ColorRes.tg_black_transparent_04)
        )
        binding.btnConfirm.setOnClickListener {
            dialog.dismiss()
        }

        // Started before show(): 3200 ms total with a tick every 1000 ms. Remaining time is shown
        // by integer division, so 3200 ms reads "3s" and 2200 ms reads "2s".
        object : CountDownTimer(3200, 1000) {
            override fun onFinish() {
                // The timer keeps running after a button dismissal, so this check stops a second
                // dismiss() and a second closeAction call.
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Builds a label such as the OK string followed by "(3s)".
                binding.btnConfirm.text = "${context.string(StringRes.tg_ok_str)}(${millisUntilFinished / 1000}s)"
            }

        }.start()
        dialog.show()
        // 宽高在 dialog show 之后设置
        dialog.window?.setLayout(
            context.dimensionPixels(DimenRes.tg_def_360dp_of_280),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * 撤回消息确认弹框
     */
    fun showRecallConfirmDialog(
        context: Context,
        confirmAction: (() -> Unit)? = null,
    ) {
        val binding =
            TgViewImRecallMsgDialogBinding.inflate(LayoutInflater.from(context))

        // Left cancelable, so the back key or an outside tap closes it without running
        // confirmAction or logging either click event.
        val dialog = android.app.AlertDialog.Builder(context)
            .setView(binding.root)
            .create()
        dialog.window?.setDimAmount(0.6F)
        dialog.window?.attributes?.gravity = Gravity.BOTTOM
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setWindowAnimations(android.R.style.Animation_InputMethod)

        // Order is dismiss, caller action, then the analytics event, so the event is logged even
        // if the action reopens UI.
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            confirmAction?.invoke()
            // 事件统计
            onUmsEvent(context, "sns_message_AMW")
        }
        // Cancel only closes the dialog and records its own event; no caller callback exists for
        // it.
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
            // 事件统计
            onUmsEvent(context, "sns_message_CMW")
        }

        dialog.show()
        // 宽高在 dialog show 之后设置
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // 事件统计
        onUmsEvent(context, "sns_message_messagewithdrawal")
    }

}
