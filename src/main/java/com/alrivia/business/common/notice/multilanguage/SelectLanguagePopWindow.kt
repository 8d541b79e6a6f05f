/*
 * Shows a popup that lists translation languages from translateConfigs and reports the user's
 * choice. The inner adapter handles row clicks and highlighting and passes each click to an inner
 * listener. That listener ignores the current index; for any other index it forwards to
 * itemClickListener, dismisses and records the new index. The dismiss override here only invokes
 * dismissCallback.
 */
package com.alrivia.business.common.notice.multilanguage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.guide.view.HxPopupContentView
import com.ellevik.stockscreener.R
import com.landevex.skinwidget.base.SkinRecyclerView
import com.landevex.skinwidget.base.SkinTextView

/**
 * 选择语言弹窗
 * @param context 上下文
 * @param selectedLanguageIndex 已选语言
 * @param translateConfigs 配置的翻译语言
 */
class SelectLanguagePopWindow(
    var context: Context,
    var selectedLanguageIndex: Int,
    var dismissCallback: OnDismissCallback? = null,
    var itemClickListener: OnItemClickListener? = null,
    var translateConfigs: List<TranslateConfig> = ArrayList()
) : HxPopupContentView(
    context
) {
    /**
     * It is created in initView, so it must not be read before onCreate runs.
     */
    private lateinit var mLanguageAdapter: LanguageAdapter

    interface OnItemClickListener {
        fun onItemClick(index: Int, code: String?)
    }

    interface OnDismissCallback {
        fun onDismiss()
    }

    /**
     * It looks up views in container, so it runs from onCreate.
     */
    private fun initView() {
        val cancelTv: SkinTextView = container.findViewById(R.id.stock_notice_translate_cancel)
        cancelTv.setOnClickListener {
            dismiss()
        }
        val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val languageRecyclerView: RecyclerView =
            container.findViewById<SkinRecyclerView>(R.id.stock_notice_translate_language_list)
        languageRecyclerView.layoutManager = linearLayoutManager
        mLanguageAdapter = LanguageAdapter(context)
        mLanguageAdapter.setItemClickListener(object : OnItemClickListener {
            override fun onItemClick(index: Int, code: String?) {
                // Clicking the language already selected does nothing: no callback fires and
                // dismiss is not called.
                if (selectedLanguageIndex == index) {
                    return
                }
                itemClickListener?.onItemClick(index, code)
                dismiss()
                // It is recorded after dismiss, so a later click on this row counts as a repeat
                // and is ignored.
                selectedLanguageIndex = index
            }
        })
        // This seeds the adapter's own highlight index, so from here on the popup and the adapter
        // each keep a separate copy.
        mLanguageAdapter.setSelectedLanguageIndex(selectedLanguageIndex)
        languageRecyclerView.adapter = mLanguageAdapter
    }

    override fun dismiss() {
        dismissCallback?.onDismiss()
    }

    override fun onCreate() {
        initView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.notice_select_language_view
    }

    /**
     * It is inner so it can read the popup's translateConfigs directly, and the size of that list
     * is the row count.
     */
    inner class LanguageAdapter(var context: Context) : RecyclerView.Adapter<LanguageViewHolder>() {
        private var itemClickListener: OnItemClickListener? = null
        private var selectedLanguageIndex = 0

        fun setItemClickListener(itemClickListener: OnItemClickListener) {
            this.itemClickListener = itemClickListener
        }

        fun setSelectedLanguageIndex(selectedLanguageIndex: Int) {
            this.selectedLanguageIndex = selectedLanguageIndex
        }

        override fun getItemCount(): Int {
            return translateConfigs.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
            val view = LayoutInflater.from(context).inflate(
                R.layout.notice_language_item_view,
                parent,
                false
            )
            return LanguageViewHolder(view)
        }

        override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
            val itemView: View = holder.itemView
            // A click reports the position, then moves the highlight and rebinds all rows so the
            // old row is cleared. For example, clicking row 2 while row 0 is selected repaints
            // both rows, even when the popup ignores the click.
            itemView.setOnClickListener {
                itemClickListener?.onItemClick(position, translateConfigs[position].code!!)
                selectedLanguageIndex = position
                notifyDataSetChanged()
            }
            // displayLocalLanguage and showWithEnglish must be non-null, and code too once the row
            // is clicked, or the !! throws NullPointerException.
            holder.bindViewHolder(
                translateConfigs[position].displayLocalLanguage!!,
                translateConfigs[position].showWithEnglish!!,
                position == selectedLanguageIndex
            )
        }
    }
}
