/*
 * Reports show and click events for floating-bar prompts through CbasPoster. Every event uses one
 * event id and the same set of extras, and any missing value is sent as an empty string. Before
 * posting, show and click drop repeats: a prompt equal to the last one counted, or one already
 * seen. Shows are matched by text against a bounded queue, and clicks by prompt against a set that
 * is never trimmed. The public three-argument send posts the same event shape directly, bypassing
 * that shared dedup state.
 */
package com.alrivia.business.aime

import android.content.Context
import com.alrivia.business.aime.idea.Prompt
import com.alrivia.business.aime.idea.PromptGroup
import com.alrivia.business.common.CbasPoster
import com.zenvivo.event_capture_api.event.Action
import unnamed.Logger18

object AimeCbas {
    private const val TAG = "AIME_CBAS"
    private const val FLOAT_BAR = "Floating bar"
    private val logger = Logger18.ofDefault()
    /**
     * Starts as an empty prompt rather than null, so a first call with a null prompt is not taken
     * as a repeat.
     */
    private var lastShowPrompt: Prompt? = Prompt.of {}
    private var lastClickPrompt: Prompt? = Prompt.of {}
    /**
     * Recent shown texts, oldest first; show trims the front so the queue holds at most 31
     * entries.
     */
    private val showedPrompts = ArrayDeque<String>()
    /**
     * Every counted click; it is never trimmed, and it is compared by Prompt equality rather than
     * by text.
     */
    private val clickedPrompts = mutableSetOf<Prompt>()

    /**
     * The fixed prefix is joined directly to AiMes.getEveryWhereType(), with no separator.
     */
    private fun getExperInfo(): String {
        return "4.4.6.0" + AiMes.getEveryWhereType()
    }

    /**
     * Gives the prompt's 1-based position in its group, so the third prompt gives "3". A prompt
     * not found gives "0" because indexOf returns -1, and a null group or prompt also gives "0".
     */
    private fun getIndex(
        group: PromptGroup?,
        prompt: Prompt?
    ): String {
        return if (group != null && prompt != null)
            (group.prompts.indexOf(prompt) + 1).toString()
        else
            "0"
    }

    private fun send(
        context: Context,
        action: Action,
        group: PromptGroup?,
        prompt: Prompt?
    ) {
        logger.i(TAG, "sendCbas $action  ${prompt?.text?.getString(context)}")
        CbasPoster.post {
            eventId = "aime_aimemix_hover_everywhere"
            this.action = action
            extras = hashMapOf(
                "type" to (prompt?.toType() ?: ""),
                "content" to (prompt?.text?.getString(context) ?: ""),
                "recInfo" to (prompt?.recommendInfo ?: ""),
                "mode" to "fixed",
                "startStatus" to FLOAT_BAR,
                "endStatus" to FLOAT_BAR,
                "position" to "bottom",
                "experInfo" to getExperInfo(),
                "distribute" to (prompt?.distribute ?: ""),
                "impsId" to (group?.impressionId ?: ""),
                "sessionId" to "",
                "direct" to "",
                "num" to getIndex(group, prompt)
            )
        }
    }

    /**
     * Only QUERY and ANSWER map to a name; any other type is sent as an empty string.
     */
    private fun Prompt.toType() = when (type) {
        Prompt.Type.QUERY -> "query"
        Prompt.Type.ANSWER -> "answer"
        else -> ""
    }

    fun click(
        context: Context,
        group: PromptGroup?,
        prompt: Prompt?
    ) {
        val content = prompt?.text?.getString(context) ?: ""
        // A prompt with empty text is guarded only by this last-click check, never by the set
        // below.
        if (lastClickPrompt == prompt) {
            logger.i(TAG, "连续点击去重")
            return
        }
        if (content.isNotEmpty() && clickedPrompts.contains(prompt)) {
            logger.i(TAG, "非兜底问句点击去重 $content")
            return
        }
        // Updated only when the click is counted, so a dropped repeat leaves the last click
        // unchanged.
        lastClickPrompt = prompt
        if (prompt != null) {
            clickedPrompts.add(prompt)
        }
        logger.d(TAG, "click $content")
        send(context, Action.CLICK, group, prompt)
    }

    fun show(
        context: Context,
        group: PromptGroup?,
        prompt: Prompt?
    ) {
        val content = prompt?.text?.getString(context) ?: ""
        if (lastShowPrompt == prompt) {
            logger.i(TAG, "连续曝光去重")
            return
        }
        // A prompt without text is not queued, so it is deduplicated only against the last shown
        // prompt.
        if (content.isNotEmpty()) {
            if (showedPrompts.contains(content)) {
                logger.i(TAG, "非兜底问句曝光去重 $content")
                return
            }
            // With 31 texts queued, the oldest is removed before the add, keeping the size at 31.
            if (showedPrompts.size > 30) {
                showedPrompts.removeFirst()
            }
            showedPrompts.addLast(content)
        }
        lastShowPrompt = prompt
        send(context, Action.SHOW, group, prompt)
    }

    /**
     * Posts with caller-given distribute and content, touching no dedup state; type, recInfo and
     * impsId are empty, and num is always "0".
     */
    fun send(
        action: Action,
        distribute: String,
        content: String
    ) {
        CbasPoster.post {
            eventId = "aime_aimemix_hover_everywhere"
            this.action = action
            this.extras = hashMapOf(
                "type" to "",
                "content" to content,
                "recInfo" to "",
                "mode" to "fixed",
                "startStatus" to FLOAT_BAR,
                "endStatus" to FLOAT_BAR,
                "position" to "bottom",
                "experInfo" to getExperInfo(),
                "distribute" to distribute,
                "impsId" to "",
                "sessionId" to "",
                "direct" to "",
                "num" to "0"
            )
        }
    }
}
