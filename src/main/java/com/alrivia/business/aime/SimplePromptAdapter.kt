/*
 * Renders each prompt of the current group as one text item with a width cap. Tapping an item
 * checks login state at that moment. When logged in, it opens the voice-assistant dialog with the
 * prompt's text and hide flag; otherwise it opens the sign-in page. The group field is set from
 * outside and the adapter does not notify itself, so the caller must call notifyDataSetChanged
 * after assigning it.
 */
package com.alrivia.business.aime

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.alrivia.business.aime.idea.PromptGroup
import com.alrivia.business.voiceassistant.VoiceAssistantDialogFragment

import unnamed.Logger18
import unnamed.ScreenUtils7
import unnamed.ServiceLocator
import unnamed.WebHostBridge

internal class SimplePromptAdapter(
    private val inflater: LayoutInflater,
    private val childManager: FragmentManager
) : RecyclerView.Adapter<SimplePromptAdapter.ViewHolder>() {

    companion object {

        const val TAG = "SimplePromptAdapter"
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The inflated layout root must itself be a TextView; otherwise this cast throws when the
         * holder is created.
         */
        val tvPrompt = itemView as TextView
    }

    var group: PromptGroup? = null

    private val logger = Logger18.ofDefault()
    /**
     * Integer math gives two thirds of the real screen width, so a 1080 px screen gives 720 px.
     */
    private val maxWidth = ScreenUtils7.getScreenRealWidth() * 2 / 3

    override fun getItemCount(): Int {
        // A null group or a null prompt list yields zero items.
        return group?.prompts?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {

            val prompt = group?.prompts?.get(position)
            // The text is resolved with the item view's context, and a missing prompt or text
            // becomes an empty string.
            val promptText = prompt?.text?.resolve(holder.tvPrompt.context) ?: ""
            val isHidePromptInAime = prompt?.isHidePromptInAime ?: false

            holder.tvPrompt.text = promptText
            holder.tvPrompt.maxWidth = maxWidth
            // The listener captures the text and flag at bind time, so a tap uses those values
            // until the item is bound again.
            holder.itemView.setOnClickListener {

                val service = ServiceLocator.getService(WebHostBridge::class.java)
                if (service.isLogin()) {
                    VoiceAssistantDialogFragment
                        .fromEveryWhere()
                        .setQuery(promptText, isHidePromptInAime)
                        .show(childManager, "startKuahooHalf")
                } else {
                    AimeUtils.startSignInPage()
                }
            }
        } catch (e: Exception) {
            // A bind failure is only logged, so the holder keeps whatever was set before the
            // exception.
            logger.w(TAG, "onBindViewHolder failed", e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = inflater.inflate(R.layout.aime_prompt_fragment_prompt, parent, false)
        return ViewHolder(view)
    }
}
