/*
 * Shows a trade search as a bottom-sheet dialog that opens fully expanded. An input child
 * fragment's live text feeds the stock search view model and decides which page sits in the result
 * container: the history page while the text is empty, the result page once it has content.
 * Picking an item dismisses the sheet and forwards the entity to the constructor callback. Closing
 * reports onCancel and sets the shared view model's liveShowSearch flag to false, and the dialog
 * subclass hides the keyboard on every dismissal.
 */
package com.alrivia.business.trade.curve

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StyleRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.pages.trade.lhTransaction.LhTransactionViewModel
import com.alrivia.business.stocksearch.ContextOwner
import com.alrivia.business.stocksearch.ISearchFragment
import com.alrivia.business.stocksearch.SearchEntity
import com.alrivia.business.stocksearch.StockSearchViewModel
import com.alrivia.business.stocksearch.input.InputFragment
import com.alrivia.business.stocksearch.trade.result.ChooseCallback
import com.alrivia.business.stocksearch.trade.result.HistoryFragment
import com.alrivia.business.stocksearch.trade.result.ResultFragment
import com.alrivia.business.trade.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.EnvironmentUtil
import unnamed.Logger18

class TradeSearchFragment(private val callback: ChooseCallback) :
    BottomSheetDialogFragment(), ISearchFragment {

    companion object {
        /**
         * A logger is obtained on each call rather than stored.
         */
        private fun logger(): Logger18 = Logger18.ofDefault()
        private const val TAG = "TradeSearchFragment"
    }

    private var viewModel: LhTransactionViewModel? = null

    /**
     * Records which page is attached, so the observer swaps pages only when the text changes
     * between empty and non-empty.
     */
    private var showHistory = false

    private var tvTitle: View? = null
    private var tvClose: View? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Guarded because requireDialog throws when the fragment has no dialog.
        if (null != dialog) {
            val dialog: Dialog = requireDialog()
            val behavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet))
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Keeps the soft keyboard closed when the sheet first appears.
        dialog?.window?.attributes?.apply {
            softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_AlriVia_BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the theme set in onCreate; the subclass hides the keyboard on dismissal.
        return BottomSheetDialogImpl(requireActivity(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_trade_search, container, false)
    }

    /**
     * requireContext goes through the overridden getContext, so views inflate against the
     * ContextOwner context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState)
            .cloneInContext(this.requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the parent fragment when there is one, otherwise to the activity, so the host
        // screen sees the same liveShowSearch flag.
        viewModel = (parentFragment?.let { ViewModelProvider(it) }
            ?: ViewModelProvider(requireActivity())).get(LhTransactionViewModel::class.java)
        tvTitle = view.findViewById(R.id.rv_recently_viewed)
        tvClose = view.findViewById(R.id.tv_close)
        tvClose?.setOnClickListener {
            dismiss()
            callback.onCancel()
            // Tells the host that search has been closed.
            viewModel?.liveShowSearch?.value  = false
        }
        // The cast throws if fragment_input does not hold an InputFragment.
        val fragInput: InputFragment = childFragmentManager
            .findFragmentById(R.id.fragment_input) as InputFragment
        val liveText = fragInput.liveText
        StockSearchViewModel.of(this).apply {
            setKeywordSource(liveText)
        }
        // This local callback shadows the constructor property, which is why the outer one is
        // reached through getCallback().
        val callback = object : ChooseCallback {
            override fun onItemChoose(entity: SearchEntity) {
                dismiss()
                fragInput.clearFocus()
                getCallback().onItemChoose(entity)
            }
        }

        liveText.observe(this, Observer {
            val hasText = !TextUtils.isEmpty(it)
            // Going from empty to "a" attaches ResultFragment; typing "ab" changes nothing;
            // clearing the text attaches HistoryFragment and shows the recently-viewed view again.
            if (showHistory && hasText) {
                showHistory = false
                logger().i(TAG, "展示Search")
                val searchFragment = ResultFragment()
                searchFragment.showCrypto = !EnvironmentUtil.shouldHideCrypto()
                searchFragment.callback = callback
                attachToManage(searchFragment)
                tvTitle?.visibility = View.GONE
            } else if (!showHistory && !hasText) {
                showHistory = true
                logger().i(TAG, "展示历史记录")
                val historyFragment = HistoryFragment()
                historyFragment.showCrypto = !EnvironmentUtil.shouldHideCrypto()
                historyFragment.callback = callback
                attachToManage(historyFragment)
                tvTitle?.visibility = View.VISIBLE
            }
        })

    }

    /**
     * Exposes the constructor callback, which the local callback in onViewCreated hides by name.
     */
    fun getCallback(): ChooseCallback {
        return callback
    }

    class BottomSheetDialogImpl : BottomSheetDialog {
        constructor(context: Context) : super(context)
        constructor(context: Context, @StyleRes theme: Int) : super(context, theme)

        /**
         * The keyboard is hidden before super.dismiss, while the window token is still available.
         */
        override fun dismiss() {
            // 关闭软键盘
            val inputMethodManager =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(window?.decorView?.windowToken, 0)
            super.dismiss()
        }
    }

    /**
     * 把结果等页面放入管理者处
     */
    private fun attachToManage(fragment: Fragment) {
        // replace keeps a single page in the container, and commitNowAllowingStateLoss applies it
        // at once without throwing after state is saved.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_result, fragment)
            .commitNowAllowingStateLoss()
    }

    /**
     * Replaces the fragment's own context with the one supplied by ContextOwner.
     */
    override fun getContext(): Context {
        return ContextOwner.of(this).context
    }
}
