/*
 * Lets the user edit the body of a tagged post in an EditText, then sends it on to a
 * group-selection page as HTML. On view creation, init reads TagEditorParams from the arguments
 * and shows their content. It then fetches a saved draft, a product list and a sample text.
 * formatContent turns server HTML into spans, with a local link icon and a clickable, shortened
 * link title; toHtml turns those spans back into anchor tags for upload. Copy, cut and paste go
 * through custom handlers that strip the editor's placeholder characters. Leaving with changed
 * draft content asks whether to save it first.
 */
package com.welvevik.train.im

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.ActionMode
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.zenvivo.b2c.android.futures.router_core.supportbean.TitleBarBean
import com.welvevik.android.component.STTitleBarViewBuilder
import com.welvevik.android.component.TextWatherAdapter
import com.welvevik.android.view.inputmethod.KeyBoardUtil
import com.welvevik.android.weituo.component.STDialogFactory
import com.welvevik.services.AppUtilProvider
import com.welvevik.train.TrainBaseData
import com.welvevik.train.TrainUtils
import com.welvevik.train.common.textstyle.TagClickableSpan
import com.welvevik.train.common.textstyle.TagDrawableSpan
import com.welvevik.train.common.textstyle.TagEditorToolSpan
import com.welvevik.train.im.fragment.base.BaseChatFragment
import com.welvevik.train.im.model.TagEditorProduct
import com.welvevik.train.im.model.sliceMap
import com.welvevik.train.im.view.dialog.TagEditorProductDialog
import com.welvevik.train.im.view.dialog.TagEditorSampleDialog
import com.welvevik.train.utils.StringUtils
import com.welvevik.train.utils.ToastUtils
import com.welvevik.train.utils.color
import com.welvevik.train.utils.createStrokeDrawable
import com.welvevik.train.utils.dimensionPixels
import com.welvevik.train.utils.drawable
import com.welvevik.train.utils.string
import com.welvevik.train.utils.net.HttpCallback
import com.welvevik.train.utils.net.STOkHttpTools
import com.welvevik.train.utils.net.toDataClass
import com.welvevik.util.STHexinUtils
import com.welvevik.util.onUmsEvent

import unnamed.ColorRes2
import unnamed.DimenRes5
import unnamed.DrawableResourceIds2
import unnamed.LayoutIds5
import unnamed.StringRes2
import unnamed.ViewIds6

/**
 * 帖子编辑
 */
@SupportPage(
    cbasId = "page_tag_message_editor",
    frameId = 10263
)
/**
 * Most members read params, etContent or loading, which are only assigned in init, so network
 * callbacks and dialogs assume init has already run with a TagEditorParams argument.
 */
internal class TagMessageEditorPage : BaseChatFragment(), View.OnClickListener {

    /**
     * Assigned only when the arguments hold a TagEditorParams; until then any read of it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var params: TagEditorParams

    /**
     * Set when "next" is tapped while the keyboard is still up; onSoftKeyboardChange then
     * navigates once the keyboard reports hidden.
     */
    private var signalNext: Boolean = false

    private lateinit var tvTag: TextView
    private var svContainer: ScrollView? = null

    private lateinit var etContent: EditText

    private var btnCancel: TextView? = null
    private var btnNext: TextView? = null
    private var btnProduct: TextView? = null
    private var btnSample: TextView? = null

    private lateinit var loading: ProgressBar

    private val clipboard by lazy { requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }
    /**
     * Both dialogs restore the keyboard on dismiss to the state recorded in
     * keyboardIsShowingBeforeDialogShow when their button was tapped.
     */
    private val productDialog: TagEditorProductDialog by lazy {
        TagEditorProductDialog(requireContext(), ::onProductSelected)
            .apply {
                setOnDismissListener {
                    KeyBoardUtil.handleSystemInput(requireContext(), etContent, keyboardIsShowingBeforeDialogShow)
                }
            }
    }
    /**
     * Reads params.title at first access, so it must not be touched before init has set params.
     */
    private val sampleDialog: TagEditorSampleDialog by lazy {
        TagEditorSampleDialog(requireContext(), params.title)
            .apply {
                setOnDismissListener {
                    KeyBoardUtil.handleSystemInput(requireContext(), etContent, keyboardIsShowingBeforeDialogShow)
                }
            }
    }

    private var draft: String = ""
    private var sample: String = ""
    private var products: List<TagEditorProduct> = emptyList()
    private var keyboardIsShowingBeforeDialogShow = false
    /**
     * Snapshot of the editor text right after a non-empty draft is loaded; null means no draft was
     * loaded, and onBackPressed then never asks to save.
     */
    private var formattedDraft: String? = null

    private fun copy() {
        // 去掉编辑器内部使用的特殊字符后再复制
        val text = etContent.text?.subSequence(etContent.selectionStart, etContent.selectionEnd)?.replace(specialCharacters, "")
        // The stripped text is used as both the clip label and its content; a null selection text
        // passes null for both.
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    private fun cut() {
        copy()
        // Copies before deleting, because the delete changes the selection offsets that copy
        // reads.
        etContent.text?.delete(etContent.selectionStart, etContent.selectionEnd)
    }

    private fun formatContent(content: String): SpannableStringBuilder {
        // 标签编辑器中，提供了插入链接功能
        // 无论是插入网页，还是商品，都属于链接这种数据形式
        // 链接前的图标需要转换为自定义的TagDrawableSpan
        // 1. TagDrawableSpan将drawable作为链接前的图标显示
        var formattedContent = content
        // 1.1 在每个前面没有图标的链接前插入链接图标
        formattedContent = formattedContent.replace(Regex("(?<!<img src='link'/>)<a "), "<img src='link'/><a ")
        // 2. 用sliceMap处理链接标题
        formattedContent = formattedContent.replace(Regex("<a[^>]*>([^<]*)</a>")) {
            val urlTitle = it.groupValues[1]
            // The match ends with "</a>" (4 chars), so the title sits just before it; for "<a
            // href='u'>abc</a>" (length 19) the range 12..15 is swapped for "abc".sliceMap().
            it.value.replaceRange(it.value.length - 4 - urlTitle.length, it.value.length - 4, urlTitle.sliceMap())
        }
        // 3. 换行符需要用br标签
        formattedContent = formattedContent.replace(Regex("[\\n\\r]"), "<br/>")
        // Legacy mode turns each img tag into an ImageSpan whose source is the src text, which
        // lets the next step find the "link" icons.
        val spanned = HtmlCompat.fromHtml(formattedContent, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val spannable = SpannableStringBuilder(spanned)

        // 3.1 将链接图标的ImageSpan替换为使用本地图片的TagDrawableSpan
        spannable.getSpans(0, spannable.length, ImageSpan::class.java)
            .filter { it.source == "link" }
            .forEach {
                // Offsets are read before the span is removed, since a removed span no longer
                // reports its position.
                val start = spannable.getSpanStart(it)
                val end = spannable.getSpanEnd(it)
                // Falls back to createStrokeDrawable when the link icon resource cannot be
                // resolved.
                val drawable = drawable(DrawableResourceIds2.tgbase_ic_tag_editor_link) ?: createStrokeDrawable()
                spannable.setSpan(
                    TagDrawableSpan(
                        drawable,
                        false,
                        dimensionPixels(DimenRes5.tg_def_360dp_of_8),
                        dimensionPixels(DimenRes5.tg_def_360dp_of_8),
                        dimensionPixels(DimenRes5.tg_def_360dp_of_4),
                        dimensionPixels(DimenRes5.tg_def_360dp_of_4)
                    ),
                    start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // Removing the ImageSpan leaves only the TagDrawableSpan drawing over that
                // placeholder character.
                spannable.removeSpan(it)
            }

        // The link title may be at most 30 text sizes wide; with a 42px text size the limit is
        // 1260px.
        val maxWidth = 30 * etContent.paint.textSize
        // 3.2 将URLSpan替换为TagClickableSpan，过长的链接文字截断显示
        spannable.replaceSpan<URLSpan>(maxWidth) {
            // Each link becomes a blue TagClickableSpan that opens its URL in the browser; toHtml
            // later reads the URL back from it.
            TagClickableSpan(it.url, color(ColorRes2.tg_blue_3A75F6)) { AppUtilProvider.goBrowser("", it.url) }
        }

        return spannable
    }

    private fun goNext() {
        // Passes the editor content as HTML from toHtml, so the next page gets anchor tags instead
        // of spans.
        navigateTo(
            10264,
            GroupSelectParams(
                hashMapOf(
                    "labelType" to params.type,
                    "content" to toHtml(etContent.text),
                    "labelChatId" to params.pid
                )
            )
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun hideKeyboardWhenScrolling() {
        // 滚动面板
        val scrollView = svContainer ?: return

        // 在用户推拽滚动面板时隐藏键盘
        var touching = false
        // The listener returns false so the ScrollView still handles the touch; it only records
        // whether a finger is down or moving.
        scrollView.setOnTouchListener { _, event ->
            when ((event.action and MotionEvent.ACTION_MASK)) {
                MotionEvent.ACTION_DOWN,
                MotionEvent.ACTION_MOVE -> {
                    touching = true
                }
                else -> {
                    touching = false
                }
            }
            false
        }
        // Scrolls while no finger is down, such as ones caused by caret movement, leave the
        // keyboard open.
        scrollView.viewTreeObserver.addOnScrollChangedListener {
            if (touching) {
                TrainUtils.closeSoftKeyboard(context)
            }
        }
    }

    private fun onProductSelected(product: TagEditorProduct) {
        val content = formatContent(product.toString())
        val start = etContent.selectionStart
        // A missing selection (-1) or a caret at the very end appends; otherwise the product
        // replaces the selected range, or is inserted at the caret when the range is empty.
        if (start < 0 || start >= etContent.length()) {
            etContent.text.append(content)
        } else {
            etContent.text.replace(start, etContent.selectionEnd, content)
        }
    }

    private fun paste() {
        if (clipboard.hasPrimaryClip()) {
            val clipData = clipboard.primaryClip
            clipData?.run {
                if (itemCount > 0) {
                    // Only the first clip item is pasted, replacing the current selection.
                    getItemAt(0).text?.let { etContent.text?.replace(etContent.selectionStart, etContent.selectionEnd, it) }
                }
            }
        }
    }

    private fun replaceSelectionActionMode() {
        if (!this::etContent.isInitialized) {
            return
        }
        // Routes the standard text-selection actions to this page's copy, cut, paste and
        // select-all so stripped and span-aware handling is used.
        etContent.customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                // Returning true keeps the system's default menu items, so only their handling
                // changes.
                return true
            }

            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
                return true
            }

            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
                if (item == null) return false
                when (item.itemId) {
                    android.R.id.selectAll -> selectAll()
                    android.R.id.cut -> cut()
                    android.R.id.copy -> copy()
                    android.R.id.paste -> paste()
                    else -> {}
                }
                // Every item, including ignored ones, ends selection mode and is reported as
                // handled.
                mode?.finish()
                return true
            }

            override fun onDestroyActionMode(mode: ActionMode?) {
            }
        }
    }

    /**
     * 将符合条件的OLD类型span替换为spanCreator生成的span
     * @param ellipsize 替换URLSpan时，链接文字超过此宽度则截断
     * @param predicate 筛选需要替换的span
     * @param spanCreator 根据旧span生成新span
     */
    private inline fun <reified OLD : Any> Editable.replaceSpan(
        ellipsize: Float = 0f,
        crossinline predicate: (OLD) -> Boolean = { true },
        crossinline spanCreator: (OLD) -> Any
    ) {
        // Spans are collected before any change, so each keeps the offsets it reports after
        // earlier replacements.
        getSpans(0, length, OLD::class.java).filter(predicate).forEach {
            val start = getSpanStart(it)
            val end = getSpanEnd(it)
            // URLSpan的文字过长时截断显示
            if (OLD::class.java == URLSpan::class.java && ellipsize > 0) {
                val text = subSequence(start, end).toString()
                // Ellipsizes with the editor's own paint so the measured width matches what is
                // drawn.
                val sliced = TextUtils.ellipsize(text, etContent.paint, ellipsize, TextUtils.TruncateAt.END)
                replace(start, end, sliced)
                // The new span ends at start + sliced.length because replace has just shortened
                // the text it covers.
                setSpan(spanCreator(it), start, start + sliced.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                setSpan(spanCreator(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            removeSpan(it)
        }
    }

    private fun requestDraft() {
        // Relies on init having assigned loading before this request starts.
        showLoading(true)
        val url = getString(StringRes2.tg_url_tag_editor_draft)
        val params = hashMapOf("labelChatId" to this.params.pid)
        STOkHttpTools.get(url, params, object : HttpCallback {
            override fun onResponse(response: String) {
                showLoading(false)

                val baseData = TrainBaseData().apply { parse(response) }
                if (baseData.isSuccess) {
                    draft = if (StringUtils.isEmptyOrNull(baseData.result)) {
                        ""
                    } else {
                        // The result is decoded with toDataClass<String> rather than used as-is;
                        // an empty or null result counts as no draft.
                        baseData.result.toDataClass<String>()
                    }

                    // With no draft, the initial content from params stays and formattedDraft
                    // stays null.
                    if (draft.isEmpty()) return

                    // The draft replaces the params content, the keyboard opens and the caret
                    // moves to the end.
                    etContent.setText(formatContent(draft))
                    TrainUtils.openSoftKeyboard(etContent)
                    etContent.setSelection(etContent.length())

                    // 用于返回时判断内容是否有改动
                    formattedDraft = etContent.text.toString()
                }
            }

            override fun onFailure(code: Int, message: String) {
                showLoading(false)
            }
        }, this)
    }

    private fun requestProducts() {
        val url = getString(StringRes2.tg_url_tag_editor_products)
        STOkHttpTools.get(url, null, object : HttpCallback {
            override fun onResponse(response: String) {
                val data = TrainBaseData().apply { parse(response) }
                if (data.isSuccess) {
                    // Updates products and the enabled state of the product button together.
                    setProducts(data.result.toDataClass<List<TagEditorProduct>>())
                }
            }

            override fun onFailure(code: Int, message: String) {
            }
        }, this)
    }

    private fun requestSample() {
        val params = hashMapOf("labelType" to this.params.type)
        val url = getString(StringRes2.tg_url_tag_editor_sample)
        STOkHttpTools.get(url, params, object : HttpCallback {
            override fun onResponse(response: String) {
                val data = TrainBaseData().apply { parse(response) }
                if (data.isSuccess) {
                    setSample(data.result)

                    // Presets the sample dialog only when a sample exists and firstEditTag is true
                    // on the dialog.
                    if (sample.isNotEmpty() && sampleDialog.firstEditTag) {
                        sampleDialog.data = sample
                        // 样例框关闭后恢复显示键盘
                        keyboardIsShowingBeforeDialogShow = true
                    }
                }
            }

            override fun onFailure(code: Int, message: String) {
            }
        }, this)
    }

    /**
     * Shows a spinner, posts the HTML body with the chat id, and closes the page only once the
     * server responds.
     */
    private fun saveDraft() {
        showLoading(true)
        val params = hashMapOf(
            "labelChatId" to this.params.pid,
            "content" to toHtml(etContent.text)
        )
        val url = getString(StringRes2.tg_url_tag_editor_draft_save)
        STOkHttpTools.postForm(url, params, object : HttpCallback {
            override fun onResponse(response: String) {
                showLoading(false)
                // Any response, whatever its body, closes the page; only a transport failure keeps
                // it open with a toast.
                finish()
            }

            override fun onFailure(code: Int, message: String) {
                showLoading(false)
                ToastUtils.showShortToast(context, "保存失败:$message")
            }
        }, this)
    }

    private fun selectAll() {
        // A non-empty selection is first collapsed to the end; selectAll is then posted so it runs
        // after the current selection action finishes.
        if (etContent.selectionStart != etContent.selectionEnd) {
            etContent.setSelection(etContent.length())
        }
        etContent.post {
            etContent.selectAll()
        }
    }

    /**
     * The product button is enabled only while the list is non-empty.
     */
    private fun setProducts(value: List<TagEditorProduct>) {
        products = value
        btnProduct?.isEnabled = value.isNotEmpty()
    }

    /**
     * The sample button is enabled only while the sample text is non-empty.
     */
    private fun setSample(value: String) {
        sample = value
        btnSample?.isEnabled = value.isNotEmpty()
    }

    // 将TagClickableSpan还原为a标签，生成提交用的html
    private fun toHtml(spanned: Spanned): String {
        // Tags are inserted into a copy; the source Spanned keeps its original offsets for span
        // lookups.
        val content = StringBuilder(spanned)
        var inserted = 0
        // Sorting by start lets one running offset work: insertions happen left to right, so each
        // earlier insertion shifts all later positions by a known amount.
        spanned.getSpans(0, etContent.length(), TagClickableSpan::class.java).asSequence().sortedWith(object : Comparator<TagClickableSpan> {
            override fun compare(a: TagClickableSpan, b: TagClickableSpan): Int {
                return compareValues(spanned.getSpanStart(a), spanned.getSpanStart(b))
            }

        }).forEach {
            val a1 = "<a class='yyxzs_news_url' target='blank' href='${it.source}'>"
            // For spans at 2..5 and 8..10, the first open tag goes at 2 and its close tag at 5
            // plus that tag's length; the second pair is then shifted by the first two tags' total
            // length.
            content.insert(spanned.getSpanStart(it) + inserted, a1)
            inserted += a1.length
            val a2 = "</a>"
            content.insert(spanned.getSpanEnd(it) + inserted, a2)
            inserted += a2.length
        }
        // Strips the placeholder characters left where images were, after the anchors have been
        // added.
        return content.replace(specialCharacters, "")
    }

    private fun warnDraftNotSaved() {
        STDialogFactory.getTwoBtnDialog(
            context,
            string(StringRes2.tg_str_tag_editor_confirm_save),
            string(StringRes2.tg_str_dont_save),
            string(StringRes2.tg_str_save)
        ).apply {
            // "Don't save" closes the page without a request.
            findViewById<View>(ViewIds6.cancel_btn).setOnClickListener {
                if (isShowing) dismiss()
                finish()
                onUmsEvent(this@TagMessageEditorPage.context, "sns_X_taskedit.cancle.nodraft")
            }
            // "Save" hands off to saveDraft, which closes the page only after the server responds.
            findViewById<View>(ViewIds6.ok_btn).setOnClickListener {
                if (isShowing) dismiss()
                saveDraft()
                onUmsEvent(this@TagMessageEditorPage.context, "sns_X_taskedit.cancle.draft")
            }
        }.show()
    }

    override fun getTitleStruct(): TitleBarBean {
        val context = requireContext()
        return TitleBarBean().apply {
            // Cancel button: routed through onClick, which logs and applies the same back
            // handling.
            leftView =
                STTitleBarViewBuilder.createLeftTextView(context, string(StringRes2.tg_cancel))
                    .also {
                        btnCancel = it
                        it.setOnClickListener(this@TagMessageEditorPage)
                        it.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionPixels(DimenRes5.tg_font_14sp).toFloat())
                    }
            rightView =
                STTitleBarViewBuilder.createRightTextView(context, string(StringRes2.tg_next_step))
                    .also {
                        // The "next" button starts enabled only when the editor already has text;
                        // the text watcher in init keeps it in sync afterwards.
                        btnNext = it
                        it.setOnClickListener(this@TagMessageEditorPage)
                        val editable = etContent.text
                        it.isEnabled = !editable.isNullOrEmpty()
                        it.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionPixels(DimenRes5.tg_font_14sp).toFloat())
                        it.setTextColor(resources.getColorStateList(ColorRes2.tg_selector_text_color_tag_editor))
                    }
        }
    }

    fun init(view: View) {
        onUmsEvent(context, "sns_X_taskedit")

        tvTag = view.findViewById(ViewIds6.tv_tag)
        svContainer = view.findViewById(ViewIds6.sv_container)
        etContent = view.findViewById(ViewIds6.et_content)

        // Back is consumed only on key up; the down event returns false and passes through.
        etContent.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP)
                onBackPressed()
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }

        etContent.addTextChangedListener(object : TextWatherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                // Empty text disables "next", so an empty post cannot be sent on.
                btnNext?.isEnabled = !s.isNullOrEmpty()
            }
        })
        // The cursor shows only while the editor itself has focus.
        etContent.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            etContent.isCursorVisible = v === etContent && hasFocus
        }

        // 初始话商品按钮
        btnProduct = view.findViewById(ViewIds6.btn_product)
        btnProduct?.run {
            setOnClickListener(this@TagMessageEditorPage)
            // 默认无商品
            isEnabled = products.isNotEmpty()
            text = SpannableStringBuilder(string(StringRes2.tg_str_tag_editor_product)).apply {
                // Styles the first character of the label with a TagEditorToolSpan.
                setSpan(TagEditorToolSpan(requireContext(), "AD"), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // 初始话例子按钮
        btnSample = view.findViewById(ViewIds6.btn_sample)
        btnSample?.run {
            setOnClickListener(this@TagMessageEditorPage)
            isEnabled = sample.isNotEmpty()
            text = SpannableStringBuilder(string(StringRes2.tg_str_tag_editor_sample)).apply {
                setSpan(TagEditorToolSpan(requireContext(), "例"), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        // Must be assigned before the requests below, as requestDraft calls showLoading at once.
        loading = view.findViewById(ViewIds6.loading)

        hideKeyboardWhenScrolling()
        replaceSelectionActionMode()

        arguments?.getSerializable(GLOBAL_ARGS_KEY)?.run {
            (this as? TagEditorParams)?.run {
                params = this
                // The tag title is shown with a leading "#", added only when missing: "abc"
                // becomes "#abc".
                tvTag.text = if (title.startsWith("#")) title else "#$title"
                etContent.setText(formatContent(content))

                // The three requests are only started when valid params are present, since each
                // one reads them.
                requestDraft()
                requestProducts()
                requestSample()
            }

        }
    }

    override fun onBackPressed(): Boolean {
        // The prompt appears only when a draft was loaded, the editor is non-empty and its text
        // differs from the loaded draft; every other case just closes.
        if (formattedDraft != null) {
            val editable = etContent.text
            if (editable != null && editable.isNotEmpty()) {
                if (etContent.text.toString() != formattedDraft) {
                    warnDraftNotSaved()
                    return true
                }
            }
        }
        finish()
        return true
    }

    override fun onClick(v: View?) {
        when (v) {
            btnCancel -> {
                onUmsEvent(context, "sns_X_taskedit.cancle")
                onBackPressed()
            }
            btnNext -> {
                onUmsEvent(context, "sns_X_taskedit.next")
                // Asks for the keyboard to hide before navigating.
                KeyBoardUtil.handleSystemInput(requireContext(), etContent, false)
                // While the keyboard is still visible, navigation is deferred to
                // onSoftKeyboardChange so the page leaves only after it hides.
                if (keyboardVisible) {
                    signalNext = true
                } else {
                    goNext()
                }
            }
            btnProduct -> {
                // Records the keyboard state before the dialog takes focus, so dismissal can
                // restore it.
                productDialog.data = products
                keyboardIsShowingBeforeDialogShow = keyboardVisible
            }
            btnSample -> {
                onUmsEvent(context, "sns_X_taskedit.example")
                sampleDialog.data = sample
                keyboardIsShowingBeforeDialogShow = keyboardVisible
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(LayoutIds5.tg_page_tag_message_editor, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Paired with the true set in onForeground.
        STHexinUtils.setInputMethod(requireActivity(), false)
    }

    override fun onForeground() {
        super.onForeground()

        STHexinUtils.setInputMethod(requireActivity(), true)
    }

    override fun onSoftKeyboardChange(active: Boolean) {
        btnProduct?.apply {
            // The product button sits flush above the keyboard when it is shown and keeps a bottom
            // margin when it is hidden.
            val margin = when {
                active -> 0
                else -> dimensionPixels(DimenRes5.tg_def_360dp_of_34)
            }
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = margin
            }
        }

        // Runs the deferred "next" at most once, clearing the flag after navigating.
        if (signalNext && !active) {
            goNext()
            signalNext = false
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init(view)
    }

    override fun showLoading(show: Boolean) {
        loading.visibility =
            when (show) {
                true -> View.VISIBLE
                else -> View.GONE
            }
    }

    /**
     * Matches the characters removed before copying and before building HTML, so they never reach
     * the clipboard or the server.
     */
    private val specialCharacters = Regex("[\u200B\uFFFC]")
}
