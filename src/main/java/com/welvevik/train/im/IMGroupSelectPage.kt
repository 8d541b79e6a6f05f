/*
 * Lets the user pick chat groups from a fetched list and sends a message to all the chosen groups
 * in one form post. After the view is created, init wires the select-all button, attaches the
 * adapter, starts the group-list request and copies any GroupSelectParams from the arguments into
 * params. Changes to the selection keep the confirm button and the select-all label up to date.
 * Confirm opens a dialog whose OK button calls sendMessage. sendMessage adds the chosen gids to
 * params, posts them, and on success either opens the single group's chat or returns to the
 * message summary page.
 */
package com.welvevik.train.im

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.zenvivo.b2c.android.futures.router_core.supportbean.TitleBarBean
import com.welvevik.android.component.STTitleBarViewBuilder
import com.welvevik.android.weituo.component.STDialogFactory
import com.welvevik.services.MiddlewareProvider
import com.welvevik.train.TrainBaseData
import com.welvevik.train.fragment.BaseFragment
import com.welvevik.train.im.fragment.MessageSummaryFragment
import com.welvevik.train.im.fragment.base.BaseChatFragment
import com.welvevik.train.im.manager.ChatUrlManager
import com.welvevik.train.im.model.AddressBookModel
import com.welvevik.train.utils.STAppUtils
import com.welvevik.train.utils.ToastUtils
import com.welvevik.train.utils.dimensionPixels
import com.welvevik.train.utils.net.HttpCallback
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.train.utils.net.toDataClass
import com.welvevik.train.utils.string
import com.welvevik.util.onUmsEvent
import unnamed.ColorRes
import unnamed.DimenRes
import unnamed.LayoutIds5 as LayoutIds
import unnamed.StringRes
import unnamed.ViewIds6 as ViewIds

@SupportPage(
        cbasId = "page_im_group_select",
        frameId = 10264
)
class IMGroupSelectPage : BaseChatFragment(), View.OnClickListener {

    private lateinit var btnCancel: TextView
    lateinit var btnConfirm: TextView
    lateinit var btnSelectAll: TextView
    private lateinit var rvGroups: RecyclerView
    private lateinit var loading: ProgressBar
    private lateinit var groupEmpty: Group

    private val params: HashMap<String, String> = HashMap()
    /**
     * The callback sets the confirm button's enabled state and the select-all label from the
     * selection. For example, with 3 groups all selected, the label becomes the cancel-select-all
     * text followed by "(3)".
     */
    private val adapter: GroupSelectAdapter by lazy {
        GroupSelectAdapter { confirmEnabled, selectedAll, selectedCount ->
            btnConfirm.isEnabled = confirmEnabled
            btnSelectAll.text = if (selectedAll)
                string(StringRes.tg_str_cancel_select_all) + "(" + selectedCount + ")"
            else
                string(StringRes.tg_str_select_all)
        }
    }

    override fun showLoading(show: Boolean) {
        loading.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun getTitleStruct(): TitleBarBean {
        val titlebarBean = TitleBarBean()
        btnCancel = STTitleBarViewBuilder.createLeftTextView(context, string(StringRes.tg_cancel))
        btnCancel.setOnClickListener(this)
        btnCancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionPixels(DimenRes.tg_font_14sp).toFloat())
        titlebarBean.setLeftView(btnCancel)

        btnConfirm = STTitleBarViewBuilder.createRightTextView(context, string(StringRes.tg_ok_str))
        btnConfirm.setOnClickListener(this)
        // Confirm stays disabled until the selection is non-empty.
        btnConfirm.isEnabled = false
        btnConfirm.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionPixels(DimenRes.tg_font_14sp).toFloat())
        btnConfirm.setTextColor(resources.getColorStateList(ColorRes.tg_selector_text_color_tag_editor))
        titlebarBean.setRightView(btnConfirm)
        return titlebarBean
    }

    override fun onClick(v: View?) {
        when (v) {
            btnCancel -> {
                finish()
                onUmsEvent(context, "sns_X_sender.cancle")
            }
            btnConfirm -> {
                confirm()
                onUmsEvent(context, "sns_X_sender.send")
            }
        }
    }

    private fun confirm() {
        // The title is the confirm text formatted with the number of selected groups; if the
        // string lookup gives null, the dialog gets a null title.
        val title = string(StringRes.tg_str_im_select_group_confirm)?.let { confirm ->
            String.format(confirm, adapter.selected.size)
        }

        val twoBtnDialog = STDialogFactory.getTwoBtnDialog(
                context,
                title,
                string(StringRes.tg_cancel),
                string(StringRes.tg_button_ok)
        )


        // Both buttons are looked up by id inside the dialog's own layout, so the dialog's views
        // must already exist before show() is called.
        val cancelBtn = twoBtnDialog.findViewById<View>(ViewIds.cancel_btn)
        cancelBtn.setOnClickListener {
            if (twoBtnDialog.isShowing) twoBtnDialog.dismiss()
            onUmsEvent(context, "sns_X_sender.send.cancle")
        }

        val okBtn = twoBtnDialog.findViewById<View>(ViewIds.ok_btn)
        okBtn.setOnClickListener {
            if (twoBtnDialog.isShowing) {
                twoBtnDialog.dismiss()
            }
            // The message is sent only from the dialog's OK button, after the dialog has been
            // dismissed.
            sendMessage()
            onUmsEvent(context, "sns_X_sender.send.confirm")
        }

        twoBtnDialog.show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(LayoutIds.tg_page_im_group_select, container, false)
    }

    private fun init(view: View) {
        onUmsEvent(context, "sns_X_sender")
        btnSelectAll = view.findViewById(ViewIds.btn_select_all)
        btnSelectAll.setOnClickListener {
            adapter.toggleSelectAll()
            // This repeats the adapter callback's logic, so the button state is correct right
            // after toggling; the analytics event depends on which way the toggle went.
            btnConfirm.isEnabled = adapter.selectedNotEmpty

            btnSelectAll.text =
                    if (adapter.selectedAll) {
                        onUmsEvent(context, "sns_X_sender.selectall")
                        string(StringRes.tg_str_cancel_select_all) + "(" + adapter.selected.size + ")"
                    } else {
                        onUmsEvent(context, "sns_X_sender.cancleall")
                        string(StringRes.tg_str_select_all)
                    }
        }

        rvGroups = view.findViewById(ViewIds.rv_groups)
        rvGroups.adapter = adapter

        loading = view.findViewById(ViewIds.loading)
        groupEmpty = view.findViewById(ViewIds.group_empty)
        // The request starts before the arguments are read; that is harmless because params is
        // read only at send time.
        requestData()

        arguments?.let {
            // Only a GroupSelectParams argument replaces params; any other value, or none, leaves
            // params empty.
            it.getSerializable(GLOBAL_ARGS_KEY)?.let { param ->
                if (param is GroupSelectParams) {
                    params.clear()
                    params.putAll(param.params)
                }
            }
        }
    }

    override fun onForeground() {
        super.onForeground()
        // onForeground can run before the title bar has created btnConfirm; the guard avoids an
        // uninitialized lateinit access.
        if (::btnConfirm.isInitialized) {
            btnConfirm.isEnabled = adapter.selectedNotEmpty
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    private fun requestData() {
        showLoading(true)
        STOkHttpTools.get(ChatUrlManager.URL_MY_GROUP_LIST, null, object : HttpCallback {
            override fun onFailure(code: Int, message: String) {
                // A null context means the fragment is no longer attached, so no view is touched.
                if (context == null) {
                    return
                }
                showLoading(false)
                ToastUtils.showShortToast(context, "加载失败:$message")
            }

            override fun onResponse(response: String) {
                if (context == null) {
                    return
                }
                showLoading(false)
                val data = TrainBaseData()
                data.parse(response)
                // On an unsuccessful result the spinner is hidden, but no toast is shown and the
                // list and empty view stay as they were.
                if (!data.isSuccess) {
                    return
                }
                val result = data.result
                val groupList = result.toDataClass<List<AddressBookModel>>()
                // A null or empty list shows the empty-state group and leaves the adapter's
                // current data in place.
                if (!groupList.isNullOrEmpty()) {
                    groupEmpty.visibility = View.GONE
                    adapter.data = groupList
                } else {
                    groupEmpty.visibility = View.VISIBLE
                }
            }
        }, this)
    }

    private fun sendMessage() {
        // With nothing selected, no request is made.
        if (adapter.selected.size <= 0) {
            return
        }
        // The ids are joined with commas, e.g. gids "12" and "34" become "12,34". This overwrites
        // any gids value copied from the arguments.
        params["gids"] = adapter.selected.asSequence().map {
            return@map it.gid
        }.joinToString(separator = ",")

        showLoading(true)
        STOkHttpTools.postForm(getString(StringRes.tg_url_tag_message_send), params, object : HttpCallback {
            override fun onFailure(code: Int, message: String) {
                showLoading(false)
                ToastUtils.showShortToast(context, "发送失败:$message")
            }

            override fun onResponse(response: String) {
                showLoading(false)
                val data = TrainBaseData()
                data.parse(response)
                // The send counts as successful only when the response succeeds and its result
                // parses to true; any other case gives false, and nothing is shown to the user.
                val success = data
                        .takeIf {
                            it.isSuccess
                        }?.result?.toDataClass<Boolean>() ?: false
                if (success) {
                    // With exactly one group, the code pops two fragments and then opens that
                    // group's chat by its vid. With several groups, it goes back to the summary
                    // page.
                    if (adapter.selected.size == 1) {
                        STAppUtils.popFragment(2)
                        IMCommon.jumpToChatPage(adapter.selected[0].vid, "group")
                    } else {
                        backHomePage()
                    }
                }
            }
        }, this)
    }

    // Finishes every page stacked above the message summary page, if one is open.
    private fun backHomePage() {
        val activity = MiddlewareProvider.getCurrentActivity()
        if (activity is AppCompatActivity) {
            val list = activity.supportFragmentManager.fragments

            // If no message summary fragment is open, no fragment is finished.
            if (list.none { it is MessageSummaryFragment }) {
                return
            }

            // The fragments are walked from last to first. Only BaseFragment instances are
            // finished, and any other fragment is skipped without stopping the walk.
            for (i in list.indices.reversed()) {
                val fragment = list[i]

                if (fragment is BaseFragment) {
                    if (fragment is MessageSummaryFragment) {
                        break
                    } else {
                        fragment.finish()
                    }
                }
            }
        }
    }
}
