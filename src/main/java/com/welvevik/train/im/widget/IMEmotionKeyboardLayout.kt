/*
 * Builds a chat input bar on top of AutoHeightLayout. The bar switches between a text field and a
 * voice button, and swaps the soft keyboard for panels held in a FuncLayout: an emoticon panel and
 * a slot for a view the host adds. onFinishInflate looks up the child views, then wires the
 * emoticon pager, its page indicator and its toolbar to each other through this class. Keyboard
 * and panel events come back here to keep the voice/text icon and panel visibility in step. A flag
 * shared by onBackKeyClick and dispatchKeyEvent stops one back press from acting twice.
 */
package com.welvevik.train.im.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes

import com.welvevik.train.emotion.Constants
import com.welvevik.train.emotion.EmotionUtils

import kotlin.jvm.JvmOverloads

import sj.tgkeyboard.adpater.PageSetAdapter
import sj.tgkeyboard.data.EmoticonEntity
import sj.tgkeyboard.data.PageSetEntity
import sj.tgkeyboard.interfaces.EmoticonClickListener
import sj.tgkeyboard.utils.EmoticonsKeyboardUtils
import sj.tgkeyboard.widget.AutoHeightLayout
import sj.tgkeyboard.widget.EmoticonsEditText
import sj.tgkeyboard.widget.EmoticonsFuncView
import sj.tgkeyboard.widget.EmoticonsIndicatorView
import sj.tgkeyboard.widget.EmoticonsToolBarView
import sj.tgkeyboard.widget.FuncLayout

import unnamed.ViewIds6
import unnamed.LayoutIds5
import unnamed.DrawableResourceIds2

@Deprecated(message = "废弃，使用 [com.welvevik.train.im.widget.EmotionsKeyBoardLayout]")
class IMEmotionKeyboardLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AutoHeightLayout(context, attrs), EmoticonsFuncView.OnEmoticonsPageViewListener,
    EmoticonsToolBarView.OnToolBarItemClickListener, EmoticonsEditText.OnBackKeyClickListener,
    FuncLayout.OnFuncChangeListener, FuncLayout.OnFuncKeyBoardListener {
    private var inflater: LayoutInflater
    lateinit var btnVoiceOrText: ImageView
        private set
    lateinit var btnVoice: Button
        private set
    lateinit var etChat: EmoticonsEditText
        private set
    lateinit var btnFace: ImageView
        private set
    lateinit var rlInput: RelativeLayout
        private set
    lateinit var btnMultimedia: ImageView
        private set
    /**
     * Routes clicks by view id to the voice/text toggle, the face button or the multimedia button;
     * a click from a view whose id has no branch does nothing.
     */
    private var mOnClickListener: View.OnClickListener
    lateinit var lyKvml: FuncLayout
        private set
    lateinit var btnSend: Button
        private set
    /**
     * Supplies the layout that inflateKeyboardBar inflates; as with any lateinit, reading it
     * before it is assigned throws.
     */
    lateinit var resCallback: ResCallback
    lateinit var btnPic: ImageView
        private set
    lateinit var emoticonsIndicatorView: EmoticonsIndicatorView
        private set
    lateinit var emoticonsToolBarView: EmoticonsToolBarView
        private set
    lateinit var emoticonsFuncView: EmoticonsFuncView
        private set
    /**
     * Set by onBackKeyClick when it closes the panel, so the back KeyEvent that then reaches
     * dispatchKeyEvent is consumed once instead of acting again; dispatchKeyEvent clears it.
     */
    private var mDispatchKeyEventPreImeLock = false
    /**
     * Only onPicClick is called on it here, so it must be assigned before the picture action runs.
     */
    lateinit var callback: Callback

    /**
     * Shown in text mode as the switch-to-voice icon, while voiceKeyboardResId is shown in voice
     * mode; init sets both to fixed drawables instead of reading them from ResCallback.
     */
    private val voiceIconResId: Int
    private val voiceKeyboardResId: Int
    private var emoticonClickListener: EmoticonClickListener<*>

    private fun addOnFuncKeyBoardListener(l: FuncLayout.OnFuncKeyBoardListener) {
        lyKvml.addOnKeyBoardListener(l)
    }

    /**
     * Picks the icon from the visible mode: a shown voice button gives the keyboard icon, anything
     * else gives the voice icon; it does nothing until both views are bound.
     */
    private fun checkVoice() {
        if (::btnVoice.isInitialized && ::btnVoiceOrText.isInitialized) {
            if (btnVoice.isShown) {
                btnVoiceOrText.setImageResource(voiceKeyboardResId)
            } else {
                btnVoiceOrText.setImageResource(voiceIconResId)
            }
        }
    }

    /**
     * Inflated with no parent; lyKvml takes the view when initEmoticonFuncView adds it.
     */
    private fun inflateFunc(): View {
        return inflater.inflate(LayoutIds5.tg_view_im_func_emoticon, null)
    }


    /**
     * Runs after initFuncView because setAdapter fills emoticonsToolBarView and emoticonsFuncView,
     * which are only bound once the emoticon panel is in place.
     */
    private fun initBaseEmo() {
        EmotionUtils.initEmoticonsEditText(etChat)
        setAdapter(EmotionUtils.getCommonAdapter(context, emoticonClickListener))
        addOnFuncKeyBoardListener(this)
        // This returns false, so the size listener is not attached.
        if (scrollToBottomWhenEditTextSizeChanged()) {
            etChat.setOnSizeChangedListener { w, h, oldw, oldh -> scrollToBottom() }
        }
        btnSend.setOnClickListener {
            // The trim drops every character up to and including the space from both ends, so "
            // \n" becomes empty and is ignored, while " a " passes.
            val text = etChat.text.toString()
            // Ignore input that is only blanks or control characters
            if (TextUtils.isEmpty(text.trim { it <= ' ' })) {
                return@setOnClickListener
            }
            onSendBtnClick()
        }
    }

    private fun onSendBtnClick() {
    }

    private fun scrollToBottomWhenEditTextSizeChanged(): Boolean {
        return false
    }

    fun scrollToBottom() {
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initEditView() {
        // Focusability is switched on at the first touch-down while unfocused; returning false
        // lets the edit text still handle the touch itself.
        etChat.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN && !etChat.isFocused) {
                etChat.isFocusable = true
                etChat.isFocusableInTouchMode = true
            }
            false
        }
    }

    /**
     * The panel goes to lyKvml before the lookups, which search this layout's descendants for the
     * pager, indicator and toolbar ids.
     */
    private fun initEmoticonFuncView() {

        val emoticonView = inflateFunc()
        lyKvml.addFuncView(FUNC_TYPE_EMOTION, emoticonView)
        emoticonsFuncView = findViewById<View>(ViewIds6.view_epv) as EmoticonsFuncView
        emoticonsIndicatorView = findViewById<View>(ViewIds6.view_eiv) as EmoticonsIndicatorView
        emoticonsToolBarView = findViewById<View>(ViewIds6.view_etv) as EmoticonsToolBarView
        emoticonsFuncView.setOnIndicatorListener(this)
        emoticonsToolBarView.setOnToolBarItemClickListener(this)
        lyKvml.setOnFuncChangeListener(this)
    }

    private fun initFuncView() {
        initEmoticonFuncView()
        initEditView()
    }

    /**
     * Inflates the layout from resCallback with this view as parent, so resCallback must be set
     * first.
     */
    fun inflateKeyboardBar() {
        val inputBarLayoutRes = resCallback.inputBarLayoutRes
        inflater.inflate(inputBarLayoutRes, this)
    }

    /**
     * Every id must exist in the inflated children; initFuncView depends on lyKvml being bound
     * here.
     */
    private fun initView() {
        btnVoiceOrText = findViewById(ViewIds6.btn_voice_or_text)
        btnVoice = findViewById(ViewIds6.btn_voice)
        etChat = findViewById(ViewIds6.et_chat)
        btnFace = findViewById(ViewIds6.btn_face)
        rlInput = findViewById(ViewIds6.rl_input)
        btnMultimedia = findViewById(ViewIds6.btn_multimedia)
        btnSend = findViewById(ViewIds6.btn_send)
        lyKvml = findViewById(ViewIds6.ly_kvml)
        btnVoiceOrText.setOnClickListener(mOnClickListener)
        btnFace.setOnClickListener(mOnClickListener)
        btnMultimedia.setOnClickListener(mOnClickListener)
        btnPic.setOnClickListener(mOnClickListener)
        etChat.setOnBackKeyClickListener(this)
    }

    override fun OnFuncClose() {
        /* empty */
    }

    private fun onFaceClick() {
        toggleFuncView(FUNC_TYPE_EMOTION)
    }

    private fun onMultiMediaCLick() {
        toggleFuncView(FUNC_TYPE_APPPS)
    }

    private fun onPicClick() {
        callback.onPicClick()
    }

    /**
     * A visible rlInput means text mode, so a tap moves to voice, and showVoice hides the keyboard
     * and panels; otherwise the tap returns to text and opens the keyboard on etChat.
     */
    private fun onVoiceOrTextClick() {
        if (rlInput.isShown) {
            btnVoiceOrText.setImageResource(voiceKeyboardResId)
            showVoice()
        } else {
            showText()
            btnVoiceOrText.setImageResource(voiceIconResId)
            openSoftKeyboard()
        }
    }

    private fun showText() {
        if (::rlInput.isInitialized && ::btnVoice.isInitialized) {
            rlInput.visibility = View.VISIBLE
            btnVoice.visibility = View.GONE
        }
    }

    private fun showVoice() {
        if (::btnVoice.isInitialized && ::rlInput.isInitialized) {
            rlInput.visibility = View.GONE
            btnVoice.visibility = View.VISIBLE
            closeSoftKeyboard()
        }
    }

    override fun OnFuncPop(height: Int) {
        /* empty */
    }

    /**
     * Forces text mode first so a panel never opens while the voice button replaces the input;
     * lyKvml then gets the current keyboard state and etChat.
     */
    private fun toggleFuncView(key: Int) {
        showText()
        lyKvml.toggleFuncView(key, isSoftKeyboardPop, etChat)
    }

    /**
     * If lyKvml reports that only the soft keyboard was showing, the panels are hidden as well;
     * otherwise the current panel key goes to onFuncChange, which refreshes the icon.
     */
    override fun OnSoftClose() {
        super.OnSoftClose()
        if (lyKvml.isOnlyShowSoftKeyboard) {
            closeSoftKeyboard()
        } else {
            onFuncChange(lyKvml.currentFuncKey)
        }
    }

    /**
     * A popped keyboard makes lyKvml visible and reports its default key, so the icon check runs
     * for keyboard mode.
     */
    override fun OnSoftPop(height: Int) {
        super.OnSoftPop(height)
        lyKvml.setVisibility(true)
        onFuncChange(lyKvml.DEF_KEY)
    }

    /**
     * Registers the host's view under FUNC_TYPE_APPPS, the key the multimedia button toggles.
     */
    fun addFuncView(view: View?) {
        lyKvml.addFuncView(FUNC_TYPE_APPPS, view)
    }

    /**
     * Hides every func panel as well as the keyboard, collapsing the whole area below the input.
     */
    fun closeSoftKeyboard() {
        EmoticonsKeyboardUtils.closeSoftKeyboard(this)
        lyKvml.hideAllFuncView()
    }

    /**
     * A back press is consumed when the lock is set or lyKvml is visible; other keys, and a back
     * press with no panel, go to the default dispatch.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        val keyCode = event.keyCode
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key already closed the panel in onBackKeyClick; swallow this one
            if (mDispatchKeyEventPreImeLock) {
                mDispatchKeyEventPreImeLock = false
                return true
            }
            if (lyKvml.isShown) {
                closeSoftKeyboard()
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun emoticonSetChanged(pageSetEntity: PageSetEntity<*>) {
        emoticonsToolBarView.setToolBtnSelect(pageSetEntity.uuid)
    }

    /**
     * True when either the soft keyboard or a func panel is up.
     */
    val isFuncOrKeyboardPop: Boolean
        get() = isSoftKeyboardPop || isFuncPop
    val isFuncPop: Boolean
        get() = lyKvml.isFuncPop

    override fun onBackKeyClick() {
        if (lyKvml.isShown) {
            mDispatchKeyEventPreImeLock = true
            closeSoftKeyboard()
        }
    }

    /**
     * Order matters: bind the views, wire the emoticon panel, run the base setup, then attach the
     * adapter and send handling, which need the panel views.
     */
    override fun onFinishInflate() {
        initView()
        initFuncView()
        super.onFinishInflate()
        initBaseEmo()
    }

    override fun onFuncChange(key: Int) {
        checkVoice()
    }

    override fun onSoftKeyboardHeightChanged(height: Int) {
        lyKvml.updateHeight(height)
    }

    override fun onToolBarItemClick(pageSetEntity: PageSetEntity<*>?) {
        emoticonsFuncView.setCurrentPageSet(pageSetEntity)
    }

    fun openSoftKeyboard() {
        EmoticonsKeyboardUtils.openSoftKeyboard(etChat)
    }

    override fun playBy(oldPosition: Int, newPosition: Int, pageSetEntity: PageSetEntity<*>?) {
        emoticonsIndicatorView.playBy(oldPosition, newPosition, pageSetEntity)
    }

    override fun playTo(position: Int, pageSetEntity: PageSetEntity<*>?) {
        emoticonsIndicatorView.playTo(position, pageSetEntity)
    }

    /**
     * context is cast to Activity, so this layout needs an Activity context; in full screen, focus
     * requests from children are dropped.
     */
    override fun requestChildFocus(child: View, focused: View) {
        if (EmoticonsKeyboardUtils.isFullScreen(context as Activity)) {
            return
        }
        super.requestChildFocus(child, focused)
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        return if (EmoticonsKeyboardUtils.isFullScreen(
                context as Activity
            )
        ) {
            false
        } else super.requestFocus(direction, previouslyFocusedRect)
    }

    /**
     * Each call appends one toolbar item per page set without clearing earlier ones; a null
     * adapter or list adds none but is still passed to emoticonsFuncView.
     */
    fun setAdapter(adapter: PageSetAdapter?) {
        if (adapter != null) {
            val pageSetEntityList = adapter.pageSetEntityList
            if (pageSetEntityList != null) {
                for (pageSetEntity in pageSetEntityList) {
                    emoticonsToolBarView.addToolItemView(pageSetEntity)
                }
            }
        }
        emoticonsFuncView.setAdapter(adapter)
    }

    /**
     * Throws ClassCastException unless lyKvml's layout params are LinearLayout.LayoutParams.
     */
    fun setFuncViewHeight(height: Int) {
        val params = lyKvml.layoutParams as LinearLayout.LayoutParams
        params.height = height
        lyKvml.layoutParams = params
    }

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (::resCallback.isInitialized) {
            inflateKeyboardBar()
        }
        mOnClickListener = View.OnClickListener { v ->
            when (v.id) {
                ViewIds6.btn_voice_or_text -> onVoiceOrTextClick()
                ViewIds6.btn_face -> onFaceClick()
                ViewIds6.btn_multimedia -> onMultiMediaCLick()
            }
        }
        // The delete key calls EmotionUtils.delClick, and a null item or big-image action does
        // nothing. Otherwise an EmoticonEntity's content is inserted at selectionStart; other
        // types or empty content are ignored. Example: cursor at 3 in "abcdef" with content "[s]"
        // gives "abc[s]def".
        emoticonClickListener =
            EmoticonClickListener<Any?> { o: Any?, actionType: Int, isDelBtn: Boolean ->
                if (isDelBtn) {
                    EmotionUtils.delClick(etChat)
                } else {
                    if (o == null) {
                        return@EmoticonClickListener
                    }
                    if (actionType == Constants.EMOTICON_CLICK_BIGIMAGE) {
                    } else {
                        var content: String? = null
                        if (o is EmoticonEntity) {
                            content = o.content
                        }

                        if (TextUtils.isEmpty(content)) {
                            return@EmoticonClickListener
                        }
                        val index: Int = etChat.selectionStart
                        val editable = etChat.text
                        editable?.insert(index, content)
                    }
                }
            }
        voiceIconResId = DrawableResourceIds2.tg_btn_voice_or_text
        voiceKeyboardResId = DrawableResourceIds2.tg_btn_voice_or_text_keyboard
    }

    companion object {
        /**
         * Panel keys in lyKvml: -1 holds the panel from initEmoticonFuncView, -2 the view from
         * addFuncView.
         */
        const val FUNC_TYPE_EMOTION = -1
        const val FUNC_TYPE_APPPS = -2
    }

    interface Callback {

        fun showText()

        fun showVoice()

        fun openSoftKeyboard()

        fun onPicClick()

        fun closeSoftKeyboard()

        fun onSendBtnClick(text: CharSequence?)

        fun onVoiceOrTextClick(v: View?)

        fun onMultiMediaCLick(v: View?)

        fun initEditView()

        fun onFuncChange(key: Int)

        fun onSoftPop(height: Int)

        fun onSoftClose()

        fun onFuncPop(height: Int)
    }

    /**
     * Every drawable getter defaults to 0; only inputBarLayoutRes must be implemented.
     */
    interface ResCallback {

        @get:DrawableRes
        val voiceIconResId: Int
            get() = 0

        @get:DrawableRes
        val voiceKeyboardResId: Int
            get() = 0

        @get:DrawableRes
        val emotionIconResId: Int
            get() = 0

        @get:DrawableRes
        val keyBoardIconResId: Int
            get() = 0

        @get:LayoutRes
        val inputBarLayoutRes: Int
    }
}
