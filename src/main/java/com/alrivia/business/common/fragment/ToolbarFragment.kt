/*
 * Toolbar with a title text view and a back button. The title can come from the Builder, from an
 * XML attribute in onInflate, or from saved state. Each assignment is pushed into liveTitle, which
 * the view observes and resolves against the context. Pressing back asks the WebHostBridge from
 * ServiceLocator to run BackAction(1).
 */
package com.alrivia.business.common.fragment

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import com.alrivia.business.common.Commons
import com.alrivia.business.common.R
import com.alrivia.idea.Text
import unnamed.BackAction
import unnamed.ServiceLocator
import unnamed.WebHostBridge

/**
 * 简单的工具栏 Fragment
 */
class ToolbarFragment : BaseFragment(R.layout.common_fragment_toolbar) {
    companion object {
        private const val TAG = "ToolbarFragment"
        private const val SAVED_TITLE = "title"

        @JvmStatic
        fun builder() = Builder()

        @JvmSynthetic
        inline fun of(func: Builder.() -> Unit): ToolbarFragment {
            return ToolbarFragment.builder().apply(func).build()
        }
    }

    /**
     * The first title assignment creates this after the field is stored, so it starts with the
     * value being set.
     */
    private val liveTitle by lazy { MutableLiveData(title) }

    /**
     * 当前的标题
     */
    @set:MainThread
    var title: Text = Text.of("")
        set(value) {
            field = value
            liveTitle.value = value
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.also {
            runCatching {
                // A missing entry makes !! throw; the throw is caught and logged, and the current
                // title is kept.
                title = it.getParcelable(SAVED_TITLE)!!
            }.onFailure {
                Commons.logger().w(TAG, it)
            }
        }
    }

    override fun onInflate(context: Context, attrs: AttributeSet, savedInstanceState: Bundle?) {
        super.onInflate(context, attrs, savedInstanceState)

        context.obtainStyledAttributes(attrs, R.styleable.ToolbarFragment).also {
            try {
                // Only a present attribute replaces the title.
                it.getString(R.styleable.ToolbarFragment_title)
                    ?.let {
                        title = Text.of(it)
                    }
            } finally {
                it.recycle()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putParcelable(SAVED_TITLE, title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val titleTV = view.findViewById<TextView>(R.id.tv_title)

        liveTitle.observe(viewLifecycleOwner) {
            titleTV.text = it.resolve(requireContext())
        }

        view.findViewById<View>(R.id.ib_back).setOnClickListener { performBack() }
    }

    /**
     * 执行一次返回动作
     */
    fun performBack() {
        ServiceLocator.getService(WebHostBridge::class.java).executeAction(
            BackAction(1)
        )
    }

    class Builder {
        var title: Text? = null

        fun title(title: Text) = apply {
            this.title = title
        }

        fun build(): ToolbarFragment {
            return ToolbarFragment().also {
                // With no title set on the builder, the default empty Text is kept.
                it.title = title ?: it.title
            }
        }
    }
}
