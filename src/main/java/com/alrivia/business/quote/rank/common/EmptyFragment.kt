/*
 * An empty-state fragment that shows an optional icon and a message. Callers fill a Builder,
 * directly or through the of and argumentsOf lambdas, and it writes both values into the arguments
 * Bundle. onCreate reads them back into fields, and onViewCreated binds them to the layout's icon
 * and message views.
 */
package com.alrivia.business.quote.rank.common

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.quote.ranking.R
import com.alrivia.idea.Text

class EmptyFragment() : BaseFragment(R.layout.rank_common_fragment_empty) {

    companion object {

        private const val EXTRA_ICON_RES = "iconRes"
        private const val EXTRA_MESSAGE = "message"
        private const val TAG = "EmptyFragment"

        fun builder(): Builder {
            return EmptyFragment.Builder()
        }

        /**
         * of returns a ready fragment, while argumentsOf returns only the Bundle for callers that
         * create the fragment themselves.
         */
        fun of(block: Builder.() -> Unit): EmptyFragment {
            val builder: Builder = EmptyFragment.builder()
            block.invoke(builder)
            return builder.build()
        }

        fun argumentsOf(block: Builder.() -> Unit): Bundle {
            val builder: Builder = EmptyFragment.builder()
            block.invoke(builder)
            return builder.buildArguments()
        }

    }

    class Builder() {

        @DrawableRes
        var iconRes: Int = 0
        var message: Text = Text.of("")

        fun message(message: Text): Builder {
            return this.also { it.message = message }
        }

        fun iconRes(@DrawableRes iconRes: Int): Builder {
            return this.also { it.iconRes = iconRes }
        }

        fun buildArguments(): Bundle {
            return bundleOf(
                EXTRA_ICON_RES to this.iconRes,
                EXTRA_MESSAGE to this.message
            )
        }

        fun build(): EmptyFragment {
            return EmptyFragment().also { it.arguments = buildArguments() }
        }

    }


    /**
     * Defaults mean no icon and an empty message when arguments are absent.
     */
    @DrawableRes
    private var iconRes: Int = 0
    private var message: Text = Text.of("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        if (args != null) {
            // Any error while reading is ignored, keeping the defaults or what was read before it;
            // a missing message entry falls back to the current message.
            try {
                iconRes = args.getInt(EXTRA_ICON_RES)
                message = args.getParcelable<Text>(EXTRA_MESSAGE) ?: message
            } catch (e: Throwable) {
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(view) {
            findViewById<ImageView>(R.id.iv_icon)?.also { ivIcon ->
                ivIcon.setImageResource(iconRes)
                // Only a positive resource id shows the icon, so the default 0 hides it.
                ivIcon.visibility = if (iconRes > 0) View.VISIBLE else View.GONE
            }
            findViewById<TextView>(R.id.tv_message)?.also { tvMessage ->
                tvMessage.text = message.resolve(requireContext())
            }
        }
    }

}
