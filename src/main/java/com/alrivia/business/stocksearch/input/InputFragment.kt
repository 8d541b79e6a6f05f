/*
 * A search input fragment that inflates a layout named by an XML attribute and wires its EditText
 * and clear button. It exposes the typed text, whether the clear button should show, the IME
 * search event and per-view action visibilities and clicks as LiveData. Text and focus both feed
 * one MediatorLiveData, and focus changes also show or hide the soft keyboard. Action LiveData are
 * created on demand by the getters, but views are bound to them only in onViewCreated, so they
 * must be requested before the view is created.
 */
package com.alrivia.business.stocksearch.input

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.stocksearch.ContextOwner
import com.alrivia.business.stocksearch.R
import com.alrivia.idea.Text
import com.zenvivo.android.b2c.gms.fragment.GmsLogCacheMgr
import com.zenvivo.android.b2c.gms.monitor.GmsDataMonitorHelper
import java.util.Locale
import unnamed.EventReporterBuilder
import unnamed.SingleEvent
import unnamed.LiveDataUtils

class InputFragment : Fragment() {
    @LayoutRes
    private var mLayout = 0

    private val mLiveText = MutableLiveData("")
    val liveText: MutableLiveData<String> get() = mLiveText

    var hint: Text = Text.of("")

    /**
     * Starts true, so the keyboard is requested as soon as the view observes focus.
     */
    private val mLiveFocused = MutableLiveData(true)
    /**
     * True only while the field is focused and its text is non-empty, and wrapped by
     * LiveDataUtils.onlyOnChanged.
     */
    val liveCleanable: LiveData<Boolean>

    private val mLiveActionEvent = MutableLiveData<SingleEvent<Int>>()
    val liveActionEvent: LiveData<SingleEvent<Int>> = mLiveActionEvent

    private val mLiveActionVisibilities by lazy { SparseArray<MutableLiveData<Int>>() }
    private val mLiveActionEvents by lazy { SparseArray<MutableLiveData<SingleEvent<Int>>>() }

    /**
     * The !! reads are safe because both sources start with values ("" and true). For example,
     * focused with "" gives false, and typing "a" then gives true.
     */
    init {
        val mediatorLiveData = MediatorLiveData<Boolean>().apply {
            addSource(mLiveFocused) {
                val text = mLiveText.value!!
                value = it && text.isNotEmpty()
            }
            addSource(mLiveText) {
                val focused = mLiveFocused.value!!
                value = focused && it.isNotEmpty()
            }
        }
        liveCleanable = LiveDataUtils.onlyOnChanged(mediatorLiveData)
    }

    val text: String get() = liveText.value ?: ""

    val isCleanable: Boolean get() = liveCleanable.value ?: false

    /**
     * The context comes from ContextOwner rather than from the host.
     */
    override fun getContext(): Context = ContextOwner.of(this).context

    /**
     * A layout id of 0 means no layout attribute was given, so the default Fragment view is used
     * instead.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        mLayout.takeIf { it != 0 }?.run { inflater.inflate(mLayout, container, false) }
            ?: super.onCreateView(inflater, container, savedInstanceState)

    /**
     * requireContext() calls the overridden getContext, so inflated views use the ContextOwner
     * context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext())

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)
        // Runs only when the fragment is declared in XML. The typed array is recycled in finally,
        // even if reading fails.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputterFragment)
        try {
            mLayout = typedArray.getResourceId(R.styleable.InputterFragment_layout, mLayout)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val editText = view.findViewById<EditText>(R.id.edit_text)
        val btnClear = view.findViewById<View>(R.id.btn_clear)
        editText?.let { initEditText(it) }
        btnClear?.setOnClickListener {
            // The text is captured first because setText("") fires afterTextChanged, which resets
            // mLiveText to "".
            val text = text
            editText?.setText("")
            // 埋点统计
            EventReporterBuilder.newBuilder()
                .eventId("lhsg_mob_Search_common_delete")
                .type(0)
                .param("content", text)
                .report()
        }
        // INVISIBLE keeps the button's layout space, unlike GONE.
        liveCleanable.observe(viewLifecycleOwner) { btnClear?.visibility = if (it) View.VISIBLE else View.INVISIBLE }

        // Only entries registered before this point are bound. An id with no matching view leaves
        // its observer doing nothing.
        mLiveActionVisibilities.run {
            for (i in 0 until size()) {
                val viewId = keyAt(i)
                val liveVisibility = valueAt(i)
                val v = view.findViewById<View>(viewId)
                liveVisibility.observe(viewLifecycleOwner) { v?.visibility = it }
            }
        }
        mLiveActionEvents.run {
            for (i in 0 until size()) {
                val viewId = keyAt(i)
                val liveEvent = valueAt(i)
                val v = view.findViewById<View>(viewId)
                // The posted event carries the clicked view's id.
                v?.setOnClickListener { liveEvent.postValue(SingleEvent.of(viewId)) }
            }
        }
    }

    fun clearFocus() {
        mLiveFocused.value = false
    }

    /**
     * 设置某项的可见性
     */
    fun setActionVisible(@IdRes viewId: Int, visible: Boolean) {
        // A hidden action uses GONE, so its space is freed.
        getLiveActionVisibility(viewId).value = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 获取action的点击事件
     */
    fun getLiveActionEvent(@IdRes viewId: Int): LiveData<SingleEvent<Int>> = mLiveActionEvents[viewId]
        ?: MutableLiveData<SingleEvent<Int>>().also { mLiveActionEvents.put(viewId, it) }

    /**
     * 获取ActionVisibility
     */
    private fun getLiveActionVisibility(@IdRes viewId: Int): MutableLiveData<Int> = mLiveActionVisibilities[viewId]
        ?: MutableLiveData<Int>(View.VISIBLE).also { mLiveActionVisibilities.put(viewId, it) }

    private fun initEditText(editText: EditText) {
        editText.hint = hint.resolve(requireContext())
        editText.setOnFocusChangeListener { _, hasFocus -> mLiveFocused.value = hasFocus }
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input becomes "", so the clear button stays hidden for "   ".
                mLiveText.value = transferEditText(s?.toString() ?: "")
                //增加GMS的日志开启
                if ("gmslog" == mLiveText.value?.lowercase(Locale.ROOT)) {
                    GmsLogCacheMgr.openLogCache()
                    GmsDataMonitorHelper.getInstance().openGmsFloatWindow(context, this@InputFragment)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Only IME search is consumed. It emits its action id, then sends DONE to the view. Other
        // actions return false and get default handling.
        editText.setOnEditorActionListener { v, actionId: Int, _ ->
            return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mLiveActionEvent.value = SingleEvent.of(actionId)
                v.onEditorAction(EditorInfo.IME_ACTION_DONE)
                true
            } else {
                false
            }
        }
        mLiveFocused.observe(viewLifecycleOwner) {
            val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Deferred with post so that focus and keyboard calls run after the current UI work.
            editText.post {
                if (it) {
                    editText.requestFocus()
                    inputMethodManager.showSoftInput(editText, 0)
                } else {
                    inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
                }
            }
        }
    }

    private fun transferEditText(editText: String): String {
        return if (editText.isBlank()) "" else editText
    }

    /**
     * The request code is forwarded to the GMS monitor helper.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        GmsDataMonitorHelper.getInstance().onActivityResult(context, requestCode)
    }
}
