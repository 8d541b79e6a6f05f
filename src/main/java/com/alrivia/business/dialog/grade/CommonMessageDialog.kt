/*
 * Shows a server-pushed popup as a DialogFragment. newInstance puts the data JSON and the raw push
 * JSON into the arguments Bundle, and onCreate parses them back. onCreateView then picks a one-,
 * two- or multi-button layout by button count. Each layout fills the shared title and content
 * through initCommonView. Buttons are wired either directly through initButton or through a
 * CommonButtonAdapter in a RecyclerView. Every click dismisses the dialog, reports the click when
 * an original push was parsed, and routes to jumpUrl only when jumpFlag is set.
 */
package com.alrivia.business.dialog.grade

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.dialog.grade.bean.ButtonInfo
import com.alrivia.business.dialog.grade.bean.CommonDialogData
import com.alrivia.sdk.gms.push.PushReporter
import com.alrivia.sdk.lhroute.RouteIllegalException
import com.evtanix.android.weituo.conditionorder.utils.recycleview.CommonDivider
import com.ellevik.stockscreener.R
import com.zenvivo.android.b2c.gms.subscribe.center.model.OperatePush
import unnamed.AppLanguageManager
import unnamed.GsonUtil2
import unnamed.LogUtil2
import unnamed.Logger18
import unnamed.ThemeResourceManager
import unnamed.WebRouteManager

/**
 * @Description: 云端下发的推送弹窗 DialogFragment
 */
class CommonMessageDialog : DialogFragment() {
    /**
     * Parsed from the DATA argument in onCreate; while null, onCreateView returns no view.
     */
    var data: CommonDialogData? = null
    val LOGGER = Logger18.ofDefault()
    /**
     * Stays null when no push JSON was passed, and clicks then skip click reporting.
     */
    private var originalMessage: OperatePush? = null

    companion object {
        const val TAG = "CommonMessageDialog"
        const val DATA = "data"
        const val ORIGINAL_MESSAGE = "originalMessage"

        /**
         * Both JSON strings travel in the arguments Bundle rather than in fields, so they are
         * still there when the fragment is recreated from its arguments.
         */
        fun newInstance(data: String, originalMessage: String): CommonMessageDialog {
            val dialog = CommonMessageDialog()
            val bundle = Bundle()
            bundle.putString(DATA, data)
            bundle.putString(ORIGINAL_MESSAGE, originalMessage)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataJson = arguments?.getString(DATA)
        val originalMessageJson = arguments?.getString(ORIGINAL_MESSAGE)
        // The empty check applies only to the push string; the data string is parsed without it.
        if (!TextUtils.isEmpty(originalMessageJson)) {
            originalMessage = GsonUtil2.fromJson(originalMessageJson, OperatePush::class.java)
        }
        data = GsonUtil2.fromJson(dataJson, CommonDialogData::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Returning null here leaves the dialog without a content view.
        if (data == null) {
            return null
        }
        // A transparent window background means only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The button count picks the layout: 0 or 1 uses the single-button layout, 2 the
        // two-button layout, and 3 or more the list layout. For example, three buttons go to
        // initMultiButtonView.
        val size = data!!.businessContent.buttons.size
        val view = when (size) {
            0, 1 -> {
                val view = inflater.inflate(R.layout.dialog_common_message_one_button, container, false)
                initCommonView(view)
                initOneButtonView(view)
                view
            }
            2 -> {
                val view = inflater.inflate(R.layout.dialog_common_message_two_button, container, false)
                initCommonView(view)
                initTwoButtonView(view)
                view
            }
            else -> {
                val view = inflater.inflate(R.layout.dialog_common_message_multi_button, container, false)
                initCommonView(view)
                initMultiButtonView(view)
                view
            }
        }
        return view
    }

    fun initOneButtonView(root: View) {
        val vLine = root.findViewById<View>(com.alrivia.business.R.id.view_line)
        val tvButton = root.findViewById<TextView>(R.id.tv_dialog_button)
        val buttons = data?.businessContent?.buttons
        // Zero buttons also reach this method, so the line and the button are hidden instead of
        // reading buttons[0].
        if (buttons.isNullOrEmpty()) {
            vLine.visibility = View.GONE
            tvButton.visibility = View.GONE
        } else {
            val buttonInfo = buttons[0]
            initButton(buttonInfo, tvButton)
        }
    }

    fun initTwoButtonView(root: View) {
        val tvButton1 = root.findViewById<TextView>(R.id.tv_dialog_button1)
        val tvButton2 = root.findViewById<TextView>(R.id.tv_dialog_button2)
        // This is only reached when the count is exactly 2, so indexes 0 and 1 exist.
        val buttons = data!!.businessContent.buttons
        val buttonInfo1 = buttons[0]
        initButton(buttonInfo1, tvButton1)
        val buttonInfo2 = buttons[1]
        initButton(buttonInfo2, tvButton2)
    }

    fun initMultiButtonView(root: View) {
        val rvMultiButton = root.findViewById<RecyclerView>(R.id.rl_multi_button)
        rvMultiButton.layoutManager = LinearLayoutManager(context)
        // Draws a vertical-list divider in the themed color, as thick as the line_height_1px
        // dimension. setShowLastDivider(false) below drops the divider after the final row.
        val commonDivider = CommonDivider(
            LinearLayout.VERTICAL,
            resources.getDimensionPixelSize(com.alrivia.business.R.dimen.line_height_1px),
            ThemeResourceManager.getThemedColor(context, com.alrivia.business.R.color.lh_rect_bg_new),
            0
        )
        commonDivider.setShowLastDivider(false)
        rvMultiButton.addItemDecoration(commonDivider)
        val commonButtonAdapter = CommonButtonAdapter()
        rvMultiButton.adapter = commonButtonAdapter
        commonButtonAdapter.listener = object : CommonButtonAdapter.CommonButtonAdapterListener {
            // Follows the same order as initButton: dismiss first, then report the push click,
            // then route only when jumpFlag is true.
            override fun onClickItem(buttonInfo: ButtonInfo) {
                dismiss()
                originalMessage?.let {
                    LogUtil2.debug(TAG, it.toString())
                    PushReporter.reportClick(it)
                }
                if (!buttonInfo.jumpFlag) {
                    return
                }
                try {
                    // A RouteIllegalException is logged and swallowed; the dialog is already
                    // dismissed by this point.
                    WebRouteManager.getInstance().dispatchRoute(buttonInfo.jumpUrl, false)
                } catch (e: RouteIllegalException) {
                    LOGGER.e(TAG, "jump error", e)
                }
            }
        }
        data?.let {
            it.businessContent?.buttons?.let { button ->
                commonButtonAdapter.setButtons(button)
            }
        }
    }

    /**
     * Labels the TextView with nameCn or nameEn, depending on whether the app language is Chinese.
     * The click handler dismisses the dialog, reports the original push if one exists, and
     * dispatches jumpUrl only when jumpFlag is true.
     */
    fun initButton(buttonInfo: ButtonInfo, button: TextView) {
        button.text = if (AppLanguageManager.isChinese()) buttonInfo.nameCn else buttonInfo.nameEn
        button.setOnClickListener {
            dismiss()
            originalMessage?.let {
                LogUtil2.debug(TAG, it.toString())
                PushReporter.reportClick(it)
            }
            if (!buttonInfo.jumpFlag) {
                // Returning to the lambda label ends only this click; dismissal and reporting have
                // already happened.
                return@setOnClickListener
            }
            try {
                WebRouteManager.getInstance().dispatchRoute(buttonInfo.jumpUrl, false)
            } catch (e: RouteIllegalException) {
                LOGGER.e(TAG, "jump error", e)
            }
        }
    }

    /**
     * All three layouts call this, so each layout must contain tv_dialog_title and
     * tv_dialog_content. A missing title or content sets null text, which shows as empty.
     */
    fun initCommonView(root: View) {
        val tvTitle = root.findViewById<TextView>(R.id.tv_dialog_title)
        val tvContent = root.findViewById<TextView>(R.id.tv_dialog_content)
        val title = data?.businessContent?.title
        val content = data?.businessContent?.content
        val dialogTitle = if (AppLanguageManager.isChinese()) title?.titleCn else title?.titleEn
        val dialogContent = if (AppLanguageManager.isChinese()) content?.contentCn else content?.contentEn
        tvTitle.text = dialogTitle
        tvContent.text = dialogContent
    }
}
