/*
 * Shows a horizontal strip of pages fed by the view model's prompt group: an avatar page first,
 * one page per prompt, then a circle page and a "more" page last. onViewCreated wires a horizontal
 * RecyclerView to the nested Adapter and pushes each prompt list from livePromptGroup into it,
 * which rebuilds every page. The adapter maps positions to view types, creates one fragment per
 * type and gives each page a hash-based id so the state adapter can keep or replace fragments. A
 * scroll listener records in the view model whether the user is dragging the strip.
 */
package com.alrivia.business.aime.prompt

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.aime.AiMes
import com.alrivia.business.aime.R
import com.alrivia.business.aime.debug.AimeLogger
import com.alrivia.business.aime.idea.Prompt
import com.alrivia.business.aime.idea.PromptGroup
import com.alrivia.business.aime.prompt.avatar.AimeSingleLineAvatarFragment
import com.alrivia.business.aime.prompt.avatar.AimeTwoLineAvatarFragment
import com.alrivia.business.aime.prompt.items.CircleFragment
import com.alrivia.business.aime.prompt.items.MoreFragment
import com.alrivia.business.aime.prompt.items.NewsFragment
import com.alrivia.business.aime.prompt.items.PromptFragment
import com.alrivia.business.aime.prompt.items.SkillFragment
import com.alrivia.business.aime.prompt.viewmodel.AiMePromptViewModel
import com.alrivia.business.common.fragment.BaseFragment
import com.alrivia.business.common.util.asUnmodifiableList
import com.alrivia.business.common.widget.DividerDecoration
import com.alrivia.widget.FragmentStateAdapter
import unnamed.DensityUtils
import java.lang.ref.WeakReference

class PromptsFragment : BaseFragment() {

    /**
     * Looked up through AiMePromptViewModel.of(this) on every access instead of being stored in a
     * field.
     */
    private val viewModel: AiMePromptViewModel
        get() = AiMePromptViewModel.of(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.aime_prompt_fragment_prompts_type_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false)

        val adapter = Adapter(this)
        recyclerView.adapter = adapter

        val divider = DividerDecoration.builder()
            .context(requireContext())
            .includeFirst(true)
            .orientation(RecyclerView.HORIZONTAL)
            .drawable(R.drawable.aime_divider_prompt)
            .build()

        recyclerView.addItemDecoration(divider)
        recyclerView.addOnScrollListener(OnScrollListener())

        viewModel.apply {
            // Observed with viewLifecycleOwner so updates stop with the view; each emission
            // replaces the adapter's whole list.
            livePromptGroup.observe(viewLifecycleOwner) { promptGroup: PromptGroup ->
                adapter.prompts = promptGroup.prompts
            }
        }
    }

    class Adapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        /**
         * Held weakly so the adapter does not keep the context alive; it is read again for each
         * avatar-type check, and a cleared reference makes that check choose the single-line
         * avatar.
         */
        private val contextRef: WeakReference<Context>?
        private var maxWidth = 0
        /**
         * Bold 14dp text paint used only to measure prompt strings, never to draw.
         */
        private val paint = Paint()

        var prompts: List<Prompt> = emptyList<Prompt>()
                @SuppressLint("NotifyDataSetChanged")
                set(value) {
                    // Stored unmodifiable and followed by a full refresh, because the positions,
                    // view types and ids of every page can change with a new list.
                    field = value.asUnmodifiableList()
                    notifyDataSetChanged()
                }

        init {
            contextRef = WeakReference(fragment.context)
            maxWidth = DensityUtils.dpToPxInt(contextRef.get(), 239f)
            paint.typeface = Typeface.DEFAULT_BOLD
            paint.textSize = DensityUtils.dpToPxInt(contextRef.get(), 14f).toFloat()
        }

        /**
         * Builds each prompt's display string (skill: title, two spaces, resolved text; news: the
         * break-news label, two spaces, text; others: resolved text), keeps the one with the most
         * characters, measures only that string with the bold paint and returns whether it is
         * wider than maxWidth. An empty list or a null context gives false. Example: at density 2,
         * maxWidth is 478px, so a longest string measuring 500px selects the two-line avatar.
         */
        private fun isShowTwoLineAvatar(context: Context?): Boolean {
            if (context == null) return false
            val contentList = prompts.let {
                it.map { prompt ->
                    when(prompt.type) {
                        Prompt.Type.SKILL -> {
                            val skillPrompt = prompt.asSkillPrompt()
                            skillPrompt.title + "  " + skillPrompt.text.resolve(context)
                        }
                        Prompt.Type.NEWS -> {
                            val newsPrompt = prompt.asNews()
                            context.getString(R.string.alrivia_aime_breaknews) + "  " + newsPrompt.text.resolve(context)
                        }
                        else -> {
                            prompt.text.resolve(context)
                        }
                    }
                }
            }

            // The longest string is chosen by character count, not by measured width.
            val longestPromptContent: String? = contentList.stream().max { s1: String, s2: String ->
                    s1.length.compareTo(s2.length)
            }.orElse(null)
            AimeLogger.d("longestPromptContent = $longestPromptContent")
            longestPromptContent?.let {
                val textWidth = paint.measureText(it)
                AimeLogger.d("textWidth = $textWidth")
                AimeLogger.d("maxWidth = $maxWidth")
                return textWidth > maxWidth
            }
            return false
        }

        /**
         * True when the id matches the hash-based id of any current prompt.
         */
        override fun containsItem(itemId: Long): Boolean {
            return prompts.any { getLongId(it) == itemId }
        }

        override fun createFragment(position: Int): Fragment {
            // Prompts start at position 1 because the avatar takes position 0; the index is used
            // only for the prompt, skill and news types.
            val index = position - 1
            return try {
                val itemViewType = getItemViewType(position)
                when (itemViewType) {
                    TYPE_AVATAR_TWO_LINE ->     AimeTwoLineAvatarFragment.of(prompts)
                    TYPE_AVATAR_SINGLE_LINE ->  AimeSingleLineAvatarFragment.of(prompts)
                    TYPE_PROMPT ->              PromptFragment.of(prompts[index])
                    TYPE_SKILL ->               SkillFragment.of(prompts[index].asSkillPrompt())
                    TYPE_NEWS ->                NewsFragment.of(prompts[index].asNews())
                    TYPE_MORE ->                MoreFragment()
                    TYPE_CIRCLE ->              CircleFragment()
                    else ->
                        throw IllegalArgumentException(
                            "Unknown view type = $itemViewType"
                        )
                }
            } catch (e: Exception) {
                // Any failure, including an unknown type, is logged and replaced by an empty
                // Fragment so the page still binds.
                AiMes.logger().e(TAG, "Fail to create fragment which position = $position.", e)
                Fragment()
            }
        }

        /**
         * Example: 4 prompts give 7 pages: avatar at 0, prompts at 1 to 4, circle at 5, more at 6.
         */
        override fun getItemCount(): Int {
            return (prompts.size +     // prompt items
                    1 +    // avatar item
                    1 +     // circle item
                    1)      // more item
        }

        /**
         * Avatar, circle and more ids are derived from the prompt list's hash code (offset by 0, 2
         * and 1), and prompt pages use the prompt's own hash.
         */
        override fun getItemId(position: Int): Long {
            return when (getItemViewType(position)) {
                TYPE_AVATAR_TWO_LINE, TYPE_AVATAR_SINGLE_LINE -> {
                    prompts.hashCode().toLong()
                }
                TYPE_PROMPT, TYPE_SKILL, TYPE_NEWS -> {
                    getLongId(prompts[position - 1])
                }
                TYPE_CIRCLE -> {
                    prompts.hashCode().toLong() - 2
                }
                else -> {
                    prompts.hashCode().toLong() - 1
                }
            }
        }

        override fun getItemViewType(position: Int): Int {
            return when {
                // The width measurement runs on every call for position 0, and this method is also
                // called from createFragment and getItemId.
                position == 0 -> if (isShowTwoLineAvatar(contextRef?.get())) TYPE_AVATAR_TWO_LINE else TYPE_AVATAR_SINGLE_LINE
                position - 1 in prompts.indices -> when (prompts[position - 1].type) {
                    Prompt.Type.SKILL -> TYPE_SKILL
                    Prompt.Type.NEWS -> TYPE_NEWS
                    else -> TYPE_PROMPT
                }
                // Example: with 4 prompts itemCount is 7, so position 5 is the circle page and
                // position 6 falls through to the more page.
                position == itemCount - 2 -> TYPE_CIRCLE
                else -> TYPE_MORE
            }
        }

        override fun onBindViewHolder(
            holder: FragmentViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            super.onBindViewHolder(holder, position, payloads)
            holder.itemView.apply {
                val lp = layoutParams
                // Every page wraps its content's width and fills the strip's height, overriding
                // the holder's previous layout params.
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams = lp
            }
        }

        companion object {
            private const val TAG = "AiMePromptAdapter"

            /**
             * The type values only need to be distinct; negatives mark the avatar variants and 99
             * and 100 the trailing pages.
             */
            private const val TYPE_AVATAR_TWO_LINE = -2
            private const val TYPE_AVATAR_SINGLE_LINE = -1
            private const val TYPE_PROMPT = 0
            private const val TYPE_NEWS = 1
            private const val TYPE_SKILL = 2
            private const val TYPE_CIRCLE = 99
            private const val TYPE_MORE = 100

            private fun getLongId(prompt: Prompt): Long {
                // A prompt's id is its hashCode widened to Long.
                return prompt.hashCode().toLong()
            }
        }
    }

    inner class OnScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only dragging sets the flag; settling and idle both clear it, so a fling after the
            // finger lifts counts as not scrolling.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                viewModel.isScrolling = true
            } else {
                viewModel.isScrolling = false
            }
        }
    }
}
