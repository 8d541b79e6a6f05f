/*
 * Empty-state row for one watch-list module: a message text taken from the module's emptyStr
 * resource, and an add button whose click handler the caller supplies.
 */
package com.alrivia.business.watchlist.group.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alrivia.business.watchlist.R
import com.alrivia.business.watchlist.enums.WatchListModuleExt.emptyStr
import com.alrivia.business.watchlist.group.bean.WatchListModuleBean
import kotlin.jvm.JvmOverloads

class EmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Both child views are found lazily on first use, so they must not be read before the layout's
     * children exist.
     */
    private val emptyTextView: TextView by lazy {
        findViewById(R.id.empty_text)
    }

    private val emptyBtnAdd: View by lazy {
        findViewById(R.id.empty_btn_add)
    }

    fun setBtnClickListener(listener: OnClickListener) {
        emptyBtnAdd.setOnClickListener(listener)
    }

    private var currentModule: WatchListModuleBean? = null
    /**
     * The stored bean is replaced on every call. A null bean or a null module leaves the previous
     * message text unchanged.
     */
    fun setModule(module: WatchListModuleBean?) {
        this.currentModule = module

        currentModule?.module?.let {
            emptyTextView.text = context.getString(it.emptyStr())
        }
    }
}
