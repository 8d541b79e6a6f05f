/*
 * A bottom sheet where the user names and creates a new watchlist group of the stock or crypto
 * kind, then passes the created group to a preceding add-to-group dialog. onCreateView inflates
 * the layout, wires views and listeners in initView and fills the duplicate-name set in initValue.
 * Every edit of the name field runs through handleETNameTextNotEmpty. It cuts overlong input with
 * replaceEditText, updates the counter and enables the done button only for a non-empty,
 * non-duplicate name of at most 24 weighted units, where a Chinese character counts 2. Done calls
 * createStockGroup or createCryptoGroup, which launch a coroutine and on success hand the group to
 * preDialog through showPreDialog, so setAddStockToGroupDialog must be called before the sheet is
 * shown for that handoff to happen.
 */
package com.alrivia.business.watchlists.dialog.newgroup

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.alrivia.business.R
import com.alrivia.business.quotechart.gglite.watchlist.WatchlistManager
import com.alrivia.business.watchlist.WatchListManager
import com.alrivia.business.watchlists.contact.GroupType
import com.alrivia.business.watchlists.dialog.add.UgcAddStockToGroupDialog
import com.alrivia.business.watchlists.stockgroup.StockGroupToastDialog
import com.alrivia.sdk.commondatas.entities.WatchListGroupEntity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evtanix.android.biz_watchlist_group_data_provider_api.CreateGroupException
import com.evtanix.android.theme.ThemeManager
import com.evtanix.middleware.MiddlewareProxy
import com.evtanix.plat.android.HexinApplication
import com.landevex.skinwidget.base.SkinImageView
import kotlinx.coroutines.launch
import unnamed.ActivityUtils
import unnamed.EventReporterBuilder
import unnamed.Logger18
import unnamed.StringUtils4
import unnamed.ThemeResourceManager
import unnamed.WatchlistGroup3

/**
 * 目前主要是用于创建股票自选和开发币自选
 */
class UgcAddGroupDialog : BottomSheetDialogFragment() {
    /**
     * The group-name input field. Both create methods read its trimmed text, and
     * handleETNameTextNotEmpty may rewrite it.
     */
    private var mTVCharNumber: EditText? = null
    private var cancelButton: View? = null
    private var doneButton: View? = null

    /**
     * 创建分组的验证逻辑有误后的提示文案展示容器——如重复的文案提示
     */
    private var tvTip: TextView? = null

    /**
     * 新建的分组名字的长度的标志
     */
    private var lengthTag: TextView? = null

    /**
     * 整个和选仓有关的ui
     */
    private var choiceWrapper: View? = null

    /**
     * 选择创建股票自选
     */
    private var stockTv: TextView? = null
    private var stockIv: SkinImageView? = null

    /**
     * 选择创开发币自选
     */
    private var cryptoIv: SkinImageView? = null
    private var cryptoTv: TextView? = null

    /**
     * 该弹窗在触发的时候，传递过来的值——1、股票自选 2、开发币自选
     */
    private var dialogType: DialogGroupType = DialogGroupType.UNKNOWN

    /**
     * 当前要创建的分组类型
     */
    private var type: GroupType = GroupType.Stock
    /**
     * Dialog reopened on cancel and after a successful creation; while it is null neither happens.
     */
    private var preDialog: UgcAddStockToGroupDialog? = null
    /**
     * Names treated as duplicates, filled once in initValue and matched exactly against the
     * trimmed input.
     */
    private val mExistingBKNameSet: MutableSet<String> = mutableSetOf()
    val logger = Logger18.ofDefault()

    /*** 解决频繁点击创建造成重复新建的问题 */
    private var enableAddGroup = true


    companion object {
        const val TAG = "UgcAddGroupDialog"
        /**
         * Limit in weighted units from getGroupNameLength, so 12 Chinese characters or 24 other
         * characters fill it.
         */
        const val TV_CHAR_NUMBER_MAX_LENGTH = 24
        const val DIALOG_TYPE = "dialogType"
        /**
         * The type is stored in the arguments Bundle rather than in a field, so it is restored
         * when the system recreates the fragment; onCreate reads it back. The default UNKNOWN
         * makes initView show the stock/crypto choice.
         */
        fun newInstance(dialogType: DialogGroupType = DialogGroupType.UNKNOWN): UgcAddGroupDialog {
            val dialog = UgcAddGroupDialog()
            val bundle = Bundle()
            bundle.putSerializable(DIALOG_TYPE, dialogType)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, com.ellevik.stockscreener.R.style.TransparentBottomSheetTheme)
        // Reads back the type set by newInstance; initView uses it to decide whether the choice
        // row is shown.
        dialogType = arguments?.getSerializable(DIALOG_TYPE) as DialogGroupType
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val groupView = inflater.inflate(com.ellevik.stockscreener.R.layout.dialog_new_watchlist, container, false)
        // initView runs before initValue, and the duplicate set is filled before the view is
        // returned, so it is ready before the user can type.
        initView(groupView)
        initValue()
        // An exposure event is reported each time the view is created.
        EventReporterBuilder.newBuilder().type(0)
            .pageTag(MiddlewareProxy.getCurrentPage().getPageTag())
            .label("lhsa_mob_createWa")
            .report()
        return groupView
    }



    /**
     * 处理EditText输入过程中的逻辑
     *
     * @param text
     */
    private fun handleETNameTextNotEmpty(text: String) {
        // 为空
        if (TextUtils.isEmpty(text)) {
            doneButton?.isEnabled = false
            tvTip?.text = ""
            setTVCharNumberText("")
            return
        }

        // Returns the input unchanged, or cut to the longest prefix that fits the 24-unit limit.
        val replaceNewString = replaceEditText(text)
        // The counter shows the trimmed length, so leading and trailing spaces are not counted.
        setTVCharNumberText(replaceNewString.trim())

        // 替换掉最后一个字符，超过长度的部分截掉
        if (replaceNewString != mTVCharNumber?.text.toString()) {
            // setText fires afterTextChanged again. On that second pass the text already equals
            // the cut result, so this branch is skipped and the recursion stops.
            mTVCharNumber?.run {
                setText(replaceNewString)
                // Puts the cursor at the end; otherwise setText would move it back to the start.
                Selection.setSelection(this.text, replaceNewString.length)
            }

        }

        // 检测长度，如果超过长度要置灰
        if (isGroupNameLengthMatch(replaceNewString.trim()) && replaceNewString.trim().isNotEmpty()) {
            // Example: with an existing group "Tech", typing "Tech " trims to "Tech", which is
            // found in the set, so done is disabled and the duplicate tip is shown.
            val isInvalid = mExistingBKNameSet.contains(replaceNewString.trim())
            doneButton?.isEnabled = !isInvalid
            tvTip?.text = if (isInvalid) context?.getString(R.string.alrivia_watchlist_duplicatename) else ""
        } else {
            // Because replaceEditText already keeps the trimmed length within the limit, this
            // branch is reached in practice only for input made of spaces alone.
            doneButton?.isEnabled = false
        }
    }
    /*** 分组名称检测是否重复使用
     */
    private fun initValue() {
        //获取全部分组
        val groupNameList = WatchListManager.groupQueryService.customGroup.value
        groupNameList.forEach {
            mExistingBKNameSet.add(it.groupName)
        }
        // The four fixed names are reserved, so the user cannot create a group that reuses any of
        // them.
        mExistingBKNameSet.add("我的股票")
        mExistingBKNameSet.add("My Cryptos")
        mExistingBKNameSet.add("My Stocks")
        mExistingBKNameSet.add("数字货币")
    }

    private fun initView(groupView: View) {
        mTVCharNumber = groupView.findViewById(com.ellevik.stockscreener.R.id.edit_name)
        // Called before the other views are looked up; the actual focus and keyboard work runs
        // later from a delayed post.
        showKeyBoard()
        lengthTag = groupView.findViewById(com.ellevik.stockscreener.R.id.tv_length)
        stockTv = groupView.findViewById(com.ellevik.stockscreener.R.id.tvStock)
        stockIv = groupView.findViewById(com.ellevik.stockscreener.R.id.ivStock)

        cryptoIv = groupView.findViewById(com.ellevik.stockscreener.R.id.ivCrypto)
        cryptoTv = groupView.findViewById(com.ellevik.stockscreener.R.id.tvCrypto)
        cancelButton = groupView.findViewById(com.ellevik.stockscreener.R.id.tvCancel)
        doneButton = groupView.findViewById(com.ellevik.stockscreener.R.id.tvDone)

        choiceWrapper = groupView.findViewById(com.ellevik.stockscreener.R.id.ll_choice)
        tvTip = groupView.findViewById(R.id.tv_tip)
        // A STOCK or CRYPTO argument fixes the type and hides the choice row. UNKNOWN leaves type
        // at its Stock default and shows the row.
        if (dialogType == DialogGroupType.STOCK) {
            choiceWrapper?.visibility = View.GONE
            type = GroupType.Stock
        } else if (dialogType == DialogGroupType.CRYPTO) {
            choiceWrapper?.visibility = View.GONE
            type = GroupType.Crypto
        } else {
            choiceWrapper?.visibility = View.VISIBLE
        }
        cancelButton?.setOnClickListener {
            EventReporterBuilder.newBuilder().type(0)
                .pageTag(MiddlewareProxy.getCurrentPage().getPageTag())
                .label("lhsa_mob_createWa_popup_cancel")
                .report()
            dismiss()
            // The sheet is dismissed first. preDialog is reopened only when a current page and
            // activity exist, on that page's child fragment manager.
            val currentPage = MiddlewareProxy.getCurrentPage() ?: return@setOnClickListener
            val childFragmentManager = currentPage.getFragment().getChildFragmentManager()
            if (MiddlewareProxy.getCurrentActivity() == null) {
                return@setOnClickListener
            }
            preDialog?.show(childFragmentManager, "UgcAddStockToGroupDialog")
        }

        doneButton?.setOnClickListener {
            if (enableAddGroup) {
                EventReporterBuilder.newBuilder().type(0)
                    .pageTag(MiddlewareProxy.getCurrentPage().getPageTag())
                    .label("lhsa_mob_createWa_popup_done")
                    .report()
                // The flag is cleared before the create call, so a quick second tap during the
                // network request does nothing.
                enableAddGroup = false
                if (type == GroupType.Stock) {
                    createStockGroup()
                } else if (type == GroupType.Crypto) {
                    createCryptoGroup()
                } else {
                    dismiss()
                }
            }
        }

        mTVCharNumber?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(eNameEditable: Editable?) {
                // Runs after every change, including the programmatic setText inside the handler.
                handleETNameTextNotEmpty(eNameEditable.toString())
            }
        })
        stockTv?.setOnClickListener {
            selectStock()
        }
        stockIv?.setOnClickListener {
            selectStock()
        }
        cryptoTv?.setOnClickListener {
            selectCrypto()
        }
        cryptoIv?.setOnClickListener {
            selectCrypto()
        }
    }

    /**
     * 检查分组名称长度是否匹配
     *
     * @param newBkName 新的分组名
     * @return
     */
    private fun isGroupNameLengthMatch(newBkName: String): Boolean {
        val bkNameLen = getGroupNameLength(newBkName)
        return bkNameLen <= TV_CHAR_NUMBER_MAX_LENGTH
    }

    /**
     * 重新生成EditText控件的文本内容
     *
     * @param eNameEditable
     * @return
     */
    private fun replaceEditText(eNameEditable: String): String {
        // Example: 11 Chinese characters plus "abc" weigh 22+3=25. The loop keeps all 11 (22),
        // then "a" (23) and "b" (24), and breaks at "c" (25), returning 11 Chinese characters plus
        // "ab".
        val oriETNameLen = getGroupNameLength(eNameEditable.trim())
        val resultBuilder = StringBuilder()
        val continueBuilder = StringBuilder()
        if (oriETNameLen > TV_CHAR_NUMBER_MAX_LENGTH) {
            val len = eNameEditable.length
            for (i in 0 until len) {
                val charIndex = eNameEditable.substring(i, i + 1)
                continueBuilder.append(charIndex)
                val newTVName = continueBuilder.toString()
                // The prefix is trimmed before it is measured, so leading spaces are copied into
                // the result without counting toward the limit.
                val currentNameLen = getGroupNameLength(newTVName.trim())
                if (currentNameLen > TV_CHAR_NUMBER_MAX_LENGTH) {
                    break
                } else {
                    resultBuilder.append(charIndex)
                }
            }
            return resultBuilder.toString()
        }
        return eNameEditable
    }

    /**
     * 计算并设置当前修改分组名字的长度和显示状态
     */
    private fun setTVCharNumberText(name: String) {
        val bkNameLen = getGroupNameLength(name)
        // Shown as, for example, "14/24".
        lengthTag?.text = "$bkNameLen/$TV_CHAR_NUMBER_MAX_LENGTH"
        if (bkNameLen > TV_CHAR_NUMBER_MAX_LENGTH) {
            mTVCharNumber?.setTextColor(ThemeManager.getColor(
                context,
                R.color.create_group_tv_char_number_text_error_color)
            )
        } else {
            mTVCharNumber?.setTextColor(ThemeManager.getColor(
                context,
                R.color.create_group_tv_char_number_text_normal_color))
        }
    }

    /**
     * 获取分组名字的长度，中文为2，其他为1
     */
    private fun getGroupNameLength(name: String): Int {
        var length = 0
        if (TextUtils.isEmpty(name)) {
            return 0
        }
        // Each UTF-16 char is weighed separately. For example "ab中" gives 1+1+2=4.
        val nameLength = name.length
        for (i in 0 until nameLength) {
            val charTxt = name.substring(i, i + 1)
            if (StringUtils4.isChinese(charTxt)) {
                length += 2
            } else {
                length += 1
            }
        }

        return length
    }

    /**
     * 需要延迟加载
     */
    private fun showKeyBoard() {
        // Posted 500 ms later on the main looper so the EditText is attached when focus is
        // requested. The post is not cancelled on dismiss, so the field is null-checked when it
        // runs.
        Handler(Looper.getMainLooper()).postDelayed({
            mTVCharNumber?.requestFocus()
            mTVCharNumber?.isFocusable = true
            mTVCharNumber?.isFocusableInTouchMode = true
            val inputManage = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
            inputManage?.run {
                (this as InputMethodManager).showSoftInput(mTVCharNumber, 0)
            }

        }, 500)
    }

    fun createStockGroup() {
        // Offline, no request is made: a toast dialog is shown, the sheet closes, and the flag
        // stays false.
        if (!ActivityUtils.isNetworkAvailable(HexinApplication.getApp())) {
            MiddlewareProxy.getCurrentActivity()?.let {
                StockGroupToastDialog(it, 7).show()
            }
            dismiss()
            return
        }
        //新建股票分组
        val newBkName = mTVCharNumber?.text.toString().trim()
        // The coroutine belongs to the fragment's lifecycle and is cancelled if the fragment is
        // destroyed before the call returns.
        lifecycleScope.launch{
            val addStockGroupResult = WatchListManager.groupModifyService.addStockGroup(
                newBkName
            )
            if (addStockGroupResult.isSuccess) {
                // 将新建的分组设为当前自选分组
                val group = addStockGroupResult.getOrThrow()
                Logger18.ofDefault().i("CREATE_ZXG", "addGroup success:" + newBkName)
                // Only the stock path makes the new group the current watchlist group;
                // createCryptoGroup does not.
                WatchlistManager.getInstance().currentWatchlistGroup(WatchListGroupEntity(
                    group.groupName, true,
                    group.groupId
                ))
                // The group is passed to preDialog before this sheet is dismissed.
                showPreDialog(group)
                dismiss()
            }



            /**
             * 处理错误
             */
            addStockGroupResult.exceptionOrNull()?.let {
                // exceptionOrNull is null on success, so only one of the two blocks runs. A
                // failure shows a toast dialog, logs the error, and dismisses.
                StockGroupToastDialog(MiddlewareProxy.getCurrentActivity(),
                    7
                ).show()
                // CreateGroupException carries its own errorCode and errorMsg, which are logged;
                // any other exception logs only its message.
                if (it is CreateGroupException) {
                    logger.i(
                        "UgcAddGroupDialog", "创建分组失败，code:${it.errorCode}," +
                                "msg:${it.errorMsg}")

                } else {
                    logger.i(
                        "UgcAddGroupDialog", "创建分组失败，msg:${it.message}")
                }
                dismiss()
            }
        }
    }

    /**
     * Same flow as createStockGroup, but it calls addCryptoGroup and leaves the current watchlist
     * group unchanged.
     */
    fun createCryptoGroup() {
        if (!ActivityUtils.isNetworkAvailable(HexinApplication.getApp())) {
            MiddlewareProxy.getCurrentActivity()?.let {
                StockGroupToastDialog(it, 7).show()
            }
            dismiss()
            return
        }
        //新建数字货币分组
        val newBkName = mTVCharNumber?.text.toString().trim()
        lifecycleScope.launch {
            val cryptoGroupResult = WatchListManager.groupModifyService.addCryptoGroup(
                newBkName
            )
            if (cryptoGroupResult.isSuccess) {
                val group = cryptoGroupResult.getOrThrow()
                Logger18.ofDefault().i("CREATE_ZXG", "addCryptoGroup success:" + newBkName)
                showPreDialog(group)
                dismiss()
            }


            /**
             * 处理错误
             */
            cryptoGroupResult.exceptionOrNull()?.let {
                StockGroupToastDialog(MiddlewareProxy.getCurrentActivity(),
                    7
                ).show()
                if (it is CreateGroupException) {
                    logger.i(
                        "UgcAddGroupDialog", "创建分组失败，code:${it.errorCode}," +
                                "msg:${it.errorMsg}")
                } else {
                    logger.i(
                        "UgcAddGroupDialog", "创建分组失败，msg:${it.message }")
                }
                dismiss()
            }
        }
    }

    fun selectStock() {
        // An early return when the type is already selected skips repainting. Otherwise the
        // selected text turns blue and gets the selected icon, and the other option turns grey.
        if (type == GroupType.Stock) {
            return
        }
        type = GroupType.Stock
        stockTv?.setTextColor(ThemeResourceManager.getThemedColor(context, R.color.lh_blue_tv_165DFF))
        cryptoTv?.setTextColor(ThemeResourceManager.getThemedColor(context, R.color.lh_color_919aa6))
        stockIv?.setImageResource(ThemeResourceManager.getThemedDrawable(context, com.ellevik.stockscreener.R.drawable.filter_selected))
        cryptoIv?.setImageResource(ThemeResourceManager.getThemedDrawable(context, com.ellevik.stockscreener.R.drawable.filter_unselected))

    }

    fun selectCrypto() {
        // The mirror of selectStock, with the colours and icons swapped.
        if (type == GroupType.Crypto) {
            return
        }
        type = GroupType.Crypto
        stockTv?.setTextColor(ThemeResourceManager.getThemedColor(context, R.color.lh_color_919aa6))
        cryptoTv?.setTextColor(ThemeResourceManager.getThemedColor(context, R.color.lh_blue_tv_165DFF))
        cryptoIv?.setImageResource(ThemeResourceManager.getThemedDrawable(context, com.ellevik.stockscreener.R.drawable.filter_selected))
        stockIv?.setImageResource(ThemeResourceManager.getThemedDrawable(context, com.ellevik.stockscreener.R.drawable.filter_unselected))
    }

    /**
     * Must be called before the sheet is shown for the cancel and success paths to reopen that
     * dialog.
     */
    fun setAddStockToGroupDialog(preDialog: UgcAddStockToGroupDialog?) {
        this.preDialog = preDialog
    }

    fun showPreDialog(banKuaiModel: WatchlistGroup3) {
        try {
            val currentPage = MiddlewareProxy.getCurrentPage() ?: return
            val mgr = currentPage.getFragment().getChildFragmentManager()
            if (MiddlewareProxy.getCurrentActivity() == null) {
                return
            }
            // The model is added before the state check, so preDialog receives the new group even
            // when it cannot be shown right now.
            preDialog?.addNewSelectedModel(banKuaiModel)
            // Showing a DialogFragment after the manager has saved its state throws
            // IllegalStateException, so in that case the dialog is not shown.
            if (mgr.isStateSaved) {
                return
            }
            preDialog?.show(mgr, "UgcAddStockToGroupDialog")
        } catch (e: Exception) {
            // Any other exception is logged at debug level and swallowed, so this sheet's dismiss
            // still runs.
            Logger18.ofAndroid().d(TAG, "showPreDialog", e)
        }
    }
}
