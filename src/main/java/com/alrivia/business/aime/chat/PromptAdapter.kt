/*
 * Binds the prompts of one prompt group into rows that share a single layout, and turns taps into
 * voice assistant sessions. The owner assigns prompts and promptGroup, then calls
 * notifyDataSetChanged. With no prompts, the adapter still reports one row, bound as a default
 * ask-anything entry. Binding reports every shown row through AimeCbas. Tapping a prompt row while
 * logged in consumes the prompt in the activity's view model, reports the click, and opens the
 * dialog with the prompt text. The default row opens the dialog with no query.
 */
package com.alrivia.business.aime.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.alrivia.business.aime.AiMeViewModel
import com.alrivia.business.aime.AimeCbas
import com.alrivia.business.aime.R
import com.alrivia.business.aime.idea.Prompt
import com.alrivia.business.aime.idea.PromptGroup
import com.alrivia.business.common.content.requireAsActivity
import com.alrivia.business.voiceassistant.VoiceAssistantDialogFragment
import com.evtanix.middleware.MiddlewareProxy
import com.landevex.skinshapewidget.view.ShapeTextView
import unnamed.GotoFrameAction
import unnamed.Logger18
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class PromptAdapter(
    private val inflater: LayoutInflater,
    private val childManager: FragmentManager,
) : RecyclerView.Adapter<PromptAdapter.ViewHolder>() {

    private val logger = Logger18.ofDefault()

    companion object {
        const val TAG = "ChatPromptAdapter"

        const val TYPE_PROMPT = 0

        const val TYPE_DEFAULT = 1
    }

    /**
     * Passed to AimeCbas with every show and click report; it may stay null.
     */
    var promptGroup: PromptGroup? = null

    var prompts: List<Prompt> = listOf()

    override fun getItemCount(): Int {
        // Always at least one row: zero prompts give 1, and four prompts give 4.
        return prompts.size.coerceAtLeast(1)
    }

    override fun getItemViewType(position: Int): Int {
        // The default type occurs only for position 0 of an empty list.
        return if (position == 0 && prompts.isEmpty()) {
            TYPE_DEFAULT
        } else {
            TYPE_PROMPT
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val type = getItemViewType(position)
        // Null marks the default row, and each later fallback depends on it.
        val prompt = if (type == TYPE_PROMPT) prompts[position] else null
        val content = holder.itemView.context
        AimeCbas.show(content, promptGroup, prompt)
        val displayPrompt = prompt?.text?.asString(holder.contentView.context)
        val isHideInAime = prompt?.isHidePromptInAime ?: false
        // Falls back to the ask-anything string when there is no prompt or its text resolves to
        // null.
        holder.prompt.text = displayPrompt ?: holder.contentView.resources.getString(
            R.string.alrivia_aime_askanything
        )
        holder.contentView.setOnClickListener {
            try {
                // The type is computed again at click time, against whatever list is assigned
                // then.
                if (getItemViewType(position) == TYPE_PROMPT) {
                    logger.d(TAG, "click position:${position}   prompt:${prompts[position]}")
                    val service = ServiceLocator.getService(WebHostBridge::class.java)
                    if (service.isLogin()) {
                        val model = AiMeViewModel.of(holder.itemView.context.requireAsActivity<FragmentActivity>())
                        // Here the type is a prompt, so prompt was captured non-null at bind time.
                        model.consumePrompt(prompt!!)
                        AimeCbas.click(content, promptGroup, prompt)
                        VoiceAssistantDialogFragment.fromEveryWhere()
                            .setQuery(displayPrompt, isHideInAime)
                            .show(childManager, "startKuahooHalf")
                    } else {
                        // Users who are not logged in get the same navigation action as the avatar
                        // fragment.
                        MiddlewareProxy.executorAction(GotoFrameAction(1, 11916))
                    }
                } else {
                    VoiceAssistantDialogFragment.fromEveryWhere()
                        .show(childManager, "startKuahooHalf")
                }
            } catch (e: Exception) {
                // Any failure in the tap path is logged rather than thrown.
                logger.wtf(TAG, e)
            }
        }
    }

    /**
     * Both view types inflate the same layout, and only the bound text differs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.aime_chat_item_prompt_chat, parent, false)
        return ViewHolder(view as ViewGroup)
    }

    class ViewHolder(itemView: ViewGroup) : RecyclerView.ViewHolder(itemView) {
        val contentView = itemView
        val prompt: ShapeTextView = itemView.findViewById(R.id.tv_prompt)
    }
}
