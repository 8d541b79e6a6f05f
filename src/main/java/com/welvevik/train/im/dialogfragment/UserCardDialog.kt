/*
 * Shows a full-screen dialog with a user card for the id passed to newInstance, plus a centred
 * popup for editing a remark name and a small "more" menu anchored to an icon. newInstance puts
 * the id in the arguments and onCreate reads it into sid. onCreateView inflates the layout,
 * onViewCreated binds the views and routes their clicks to onClick, and onStart sizes the window
 * and clears its background. Both popups are built on first use, kept in fields and reused.
 */
package com.welvevik.train.im.dialogfragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.welvevik.services.AppUtilProvider
import com.welvevik.train.utils.STAppUtils
import com.welvevik.train.utils.ToastUtils
import com.welvevik.train.utils.ViewUtils
import com.welvevik.util.STHexinUtils

import unnamed.LayoutIds5
import unnamed.StringRes2
import unnamed.ViewIds6

/**
 * 用户信息名片弹框
 */
class UserCardDialog : BaseDialogFragment(), View.OnClickListener {
    private var sid: String? = null
    /**
     * Key for the id in the arguments. newInstance reads it inside apply on the new instance, so
     * writing and reading use the same key.
     */
    private val KEY_PARAM = "SID"
    /**
     * Used only for the tip, as this value minus the trimmed input length. For example, three
     * characters show 7.
     */
    internal val MAX_NICK_COUNT = 10
    /**
     * Popups are created lazily and kept, so later opens reuse the same windows.
     */
    private var mPopupWindow: PopupWindow? = null
    private var mEditNamePop: PopupWindow? = null

    /**
     * Assigned in initView. Reading any of these before onViewCreated throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPlaceHoler: View
    private lateinit var mIvAvatar: ImageView
    private lateinit var mTvName: TextView
    private lateinit var mIvMore: ImageView
    private lateinit var mTvNameBz: TextView
    private lateinit var mTvUserId: TextView
    private lateinit var mTvHomePage: TextView
    private lateinit var mTvPrivateChat: TextView
    private lateinit var mIvVip: ImageView

    companion object {
        @JvmStatic
        fun newInstance(
                param1: String
        ) =
                UserCardDialog().apply {
                    // Arguments are kept when the fragment is recreated, so onCreate can restore
                    // sid afterwards.
                    arguments = Bundle().apply {
                        putString(KEY_PARAM, param1)
                    }
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there are no arguments, sid stays null and the home-page click does nothing.
        arguments?.let {
            sid = it.getString(KEY_PARAM)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(LayoutIds5.tg_fragment_user_card_dialog, container, false)
        STAppUtils.slideToUp(view)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }


    override fun onStart() {
        super.onStart()
        // Both dimensions are MATCH_PARENT and the background is transparent, so the layout covers
        // the screen and its placeholder area can catch taps that dismiss the dialog.
        dialog?.run {
            val window = window
            window?.let {
                val layoutParams = window.attributes
                layoutParams.gravity = Gravity.BOTTOM
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                window.attributes = layoutParams
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    private fun initView(view: View) {
        mPlaceHoler = view.findViewById(ViewIds6.placeholder_view)
        mIvAvatar = view.findViewById(ViewIds6.iv_avatar)
        mTvName = view.findViewById(ViewIds6.tv_name)
        mIvMore = view.findViewById(ViewIds6.iv_msg_more)

        mTvNameBz = view.findViewById(ViewIds6.tv_name_bz)
        mTvUserId = view.findViewById(ViewIds6.tv_user_id)
        mTvHomePage = view.findViewById(ViewIds6.tv_home_page)
        mTvPrivateChat = view.findViewById(ViewIds6.tv_private_chat)
        mIvVip = view.findViewById(ViewIds6.iv_vip)

        // Only these five views react to clicks. The avatar, name, id and vip views are only
        // bound.
        mPlaceHoler.setOnClickListener(this)
        mIvMore.setOnClickListener(this)
        mTvHomePage.setOnClickListener(this)
        mTvPrivateChat.setOnClickListener(this)
        mTvNameBz.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Compares the clicked view with the stored references. A view not listed here is ignored.
        when (v) {
            mIvMore -> {
                showPopWindow()
            }
            mTvHomePage -> {
                // Dismisses before navigating, and only when an id is present.
                sid?.let {
                    dismiss()
                    AppUtilProvider.goUserPage(it)
                }
            }
            mTvPrivateChat -> {
                ToastUtils.showShortToast(context, "跳转私聊")
            }
            mTvNameBz -> {
                showEditNamePop()
            }
            mPlaceHoler -> {
                dismiss()
            }
        }
    }

    /**
     * 编辑备注弹出框
     */
    private fun showEditNamePop() {
        // A local copy lets the null check smart-cast, which the mutable property itself does not
        // allow.
        val editNamePop = mEditNamePop
        if (editNamePop == null) {
            val contentView =
                    LayoutInflater.from(context)
                            .inflate(
                                    LayoutIds5.tg_view_edit_name_bz_popwindow,
                                    null
                            )
            val tvCancel = contentView.findViewById<TextView>(ViewIds6.tv_name_cancel)
            val tvConfirm = contentView.findViewById<TextView>(ViewIds6.tv_name_confirm)
            val editText = contentView.findViewById<EditText>(ViewIds6.et_edit_nickname)
            val tvEditTip = contentView.findViewById<TextView>(ViewIds6.tv_name_tip)
            val ivDeleteNick = contentView.findViewById<ImageView>(ViewIds6.iv_delete_nick)
            mEditNamePop = PopupWindow(contentView,
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Runs on every dismissal, whether from cancel, an outside touch or back, so the
            // keyboard closes each time.
            mEditNamePop?.setOnDismissListener { hideSystemSoftInputKeyboard() }

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // The tip becomes visible on the first edit and stays visible.
                    tvEditTip.visibility = View.VISIBLE
                    val editTextString = s.toString()
                    //如果输入的全部为空格
                    if (editTextString.trim { it <= ' ' }.isEmpty()) {
                        // For blank input this puts the cursor at the start, shows a name prompt
                        // and hides the clear icon.
                        editText!!.setSelection(0)
                        tvEditTip!!.setText(StringRes2.tg_reg_user_name)
                        ivDeleteNick!!.visibility = View.GONE
                    } else {
                        // Counts only the trimmed text. For example, "  ab " gives 2, so the tip
                        // gets 10 - 2 = 8.
                        val editTextShow = s.toString().trim { it <= ' ' }.length
                        val input = resources.getString(StringRes2.tg_can_input_num)
                        tvEditTip!!.text = String.format(input, MAX_NICK_COUNT - editTextShow)
                        ivDeleteNick!!.visibility = View.VISIBLE
                    }
                }

                override fun afterTextChanged(s: Editable) {

                }
            }
            )

            // On first use this builds the popup and shows it at once.
            setBasePopWindow(mEditNamePop!!, Gravity.CENTER)

            tvCancel.setOnClickListener { dismissEditNameWindow() }

            tvConfirm.setOnClickListener { }

            setDeleteNickClickListener(ivDeleteNick, editText)
        } else {
            // Dismisses any showing instance first, which also hides the keyboard, then shows it
            // again with the same settings.
            dismissEditNameWindow()
            setBasePopWindow(editNamePop, Gravity.CENTER)
        }
    }

    private fun dismissEditNameWindow() {
        mEditNamePop?.dismiss()
    }

    private fun setDeleteNickClickListener(
            ivDeleteNick: ImageView,
            editText: EditText
    ) {

        // Clearing the text triggers onTextChanged, which takes the blank branch and hides this
        // icon.
        ivDeleteNick.setOnClickListener { editText.setText("") }
    }




    /**
     * Shared by both menu items and chosen by view id, so one instance serves every inflated menu.
     */
    var mOnClickListener = View.OnClickListener { v ->
        when (v.id) {
            ViewIds6.view_black -> {
                ToastUtils.showShortToast(context, "view_black")
            }
            ViewIds6.view_report -> {
                ToastUtils.showShortToast(context, "view_report")
            }
        }

    }

    private fun showPopWindow() {
        val    popResId = LayoutIds5.tg_view_pop_user_card
        val popView = View.inflate(context, popResId, null)
        // Measuring with UNSPECIFIED gives the natural size before the menu is shown, and that
        // size is needed to place it.
        popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popViewWidth = popView.measuredWidth
        val popViewHeight = popView.measuredHeight

        //view_black
        val view_black =  popView.findViewById<View>(ViewIds6.view_black)
        view_black.setOnClickListener(mOnClickListener)

        //view_report
        val view_report =  popView.findViewById<View>(ViewIds6.view_report)
        view_report.setOnClickListener(mOnClickListener)

        // The window is created only once. Its background plus outside touchability let a tap
        // outside close it.
        if (mPopupWindow == null) {
            mPopupWindow = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            mPopupWindow!!.setBackgroundDrawable(BitmapDrawable(resources))
            mPopupWindow!!.isOutsideTouchable = true
            mPopupWindow!!.isTouchable = true
        }

        val position = IntArray(2)
        mIvMore.getLocationOnScreen(position)

        // This puts the menu's right edge on the icon's right edge and its bottom on the icon's
        // top. For example, an icon at x 900 with width 60 and a menu width of 300 give x 660.
        // With the icon at y 500, a 60 status bar and a menu height of 200, y is 240.
        val dx = position[0] - popViewWidth
        val dy = position[1] - STHexinUtils.getStatusBarHeight(context) - popViewHeight
        //popWindow显示的位置
        mPopupWindow!!.showAtLocation(mIvMore, Gravity.NO_GRAVITY, dx + mIvMore.width, dy)
    }

    /**
     * 基础弹框
     */
    private fun setBasePopWindow(popWindow: PopupWindow, gravity: Int) {
        // Focusable lets the EditText take input and lets back close the popup. ADJUST_RESIZE
        // keeps the popup above the keyboard.
        popWindow.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        popWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        popWindow.isFocusable = true
        popWindow.isOutsideTouchable = true
        popWindow.isTouchable = true
        //按指定位置显示 并使输入法不遮挡弹框
        popWindow.showAtLocation(requireView(), gravity, 0, 0)
        ViewUtils.dimPopupWindowBackground(
                context,
                popWindow,
                0.7f
        )
    }

    /**
     * 隐藏系统键盘
     */
    private fun hideSystemSoftInputKeyboard() {
        // Each lookup is null-safe, so with no activity or context the call is skipped or given a
        // null token.
        val focusView = activity?.currentFocus
        val inputMethodManager =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(
                focusView?.windowToken ?: null,
                0
        )
    }
}
