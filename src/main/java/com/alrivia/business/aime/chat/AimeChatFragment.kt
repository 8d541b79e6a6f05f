/*
 * Hosts a list of prompts fed by the shared view model. The factory stores a refresh flag in the
 * arguments, and onCreate reads it. onViewCreated then wires the list and adapter, subscribes to
 * the view model's prompt group only when the flag is set, and records the prompt area's first
 * measured height. Each group that arrives replaces the adapter's contents, unless it holds a news
 * prompt, and the list then scrolls to its last row.
 */
package com.alrivia.business.aime.chat

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.AiMes
import com.alrivia.business.aime.R
import com.alrivia.business.aime.idea.Prompt
import com.alrivia.business.aime.idea.PromptGroup
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.widget.DividerDecoration
import unnamed.Logger18

class AimeChatFragment : BaseFragment(R.layout.aime_fragment_chat) {

    private val logger = Logger18.ofDefault()

    private var rv: RecyclerView? = null

    private var adapter: PromptAdapter? = null

    private var promptContent: LinearLayout? = null

    /**
     * Starts at -1, meaning not yet measured, and is set by the runnable posted in onViewCreated;
     * a later run keeps any positive value already stored.
     */
    private var oriHeight: Int = -1

    /**
     * Overwritten in onCreate, which must run before onViewCreated reads it to decide whether to
     * observe.
     */
    private var needRefresh = true

    companion object {
        const val TAG = "AimeInput"
        private const val EXTRA_NEED_REFRESH = "EXTRA_NEED_REFRESH"

        /**
         * The flag goes into the arguments bundle, so a recreated fragment reads the same value
         * again.
         */
        fun ofChatFragment(needRefresh: Boolean): AimeChatFragment {
            return AimeChatFragment().apply {
                arguments = bundleOf(
                    EXTRA_NEED_REFRESH to needRefresh
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a null arguments bundle falls back to true; a bundle without the key makes
        // getBoolean return false.
        needRefresh = arguments?.getBoolean(EXTRA_NEED_REFRESH) ?: true
    }

    fun onMessageReceived(promptGroup: PromptGroup) {
        // Failures while updating are logged and swallowed, so one bad group does not escape the
        // observer callback.
        try {
            with(promptGroup) {
                // groups that contain news prompts are not shown here
                val hasNews = prompts.any { prompt -> prompt.type == Prompt.Type.NEWS }
                if (hasNews) {
                    return
                }
                // The adapter is null until onViewCreated runs, so earlier groups are dropped.
                adapter?.run {
                    this.prompts = promptGroup.prompts
                    this.promptGroup = promptGroup
                    notifyDataSetChanged()
                    // itemCount is never below 1, so the target is never negative: three prompts
                    // scroll to position 2, and an empty group scrolls to 0, the default row.
                    rv?.smoothScrollToPosition(itemCount - 1)
                }
            }
        } catch (e: Exception) {
            logger.w(TAG, "onMessageReceived: process message failed", e)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is hidden but still fully wired below.
        if (AiMes.isEveryWhereEnabled.not()) {
            view.visibility = View.GONE
        }
        rv = view.findViewById(R.id.rv_prompt)
        rv?.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
        adapter = PromptAdapter(layoutInflater, childFragmentManager)
        rv?.adapter = adapter
        rv?.addItemDecoration(
            DividerDecoration.builder()
                .context(requireContext())
                .orientation(LinearLayoutManager.HORIZONTAL)
                .drawable(R.drawable.aime_divider_prompt)
                .build()
        )
        if (needRefresh) {
            // Bound to viewLifecycleOwner, so delivery stops when the view is destroyed.
            AiMeViewModel.of(this).livePromptGroup.observe(viewLifecycleOwner, ::onMessageReceived)
        }
        promptContent = view.findViewById(R.id.prompt_content)
        // Posted so the height is read after layout; a zero measurement is stored as is.
        promptContent?.post {
            if (oriHeight > 0) {
                return@post
            }
            oriHeight = promptContent?.measuredHeight ?: -1
            logger.d("updateViewHeight", "measuredHeight:${oriHeight}")
        }
    }
}
