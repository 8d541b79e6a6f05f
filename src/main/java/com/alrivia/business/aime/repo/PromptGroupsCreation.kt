/*
 * Builds a request for recommended prompts from a language, user, scene, optional stock, size cap
 * and list of contexts, and turns the server reply into a PromptGroup. Settings are collected in a
 * Builder, and build() fixes them into a PromptGroupsCreation; builder(existing) copies every
 * field, so the copy methods can change a single setting. asFuture() assembles the query map and
 * calls createPromptGroups on the HTTP service. Each reply goes through asResult, which turns the
 * status code into a Result or an error, and the outcome is exposed as a LiveFuture.
 */
package com.alrivia.business.aime.repo

import androidx.annotation.CheckResult
import androidx.annotation.IntRange
import com.alrivia.business.aime.AiMes
import com.alrivia.business.aime.idea.AiMeContext
import com.alrivia.business.aime.idea.Prompt
import com.alrivia.business.aime.idea.Prompt.Type
import com.alrivia.business.aime.idea.PromptGroup
import com.alrivia.business.common.lang.format
import com.alrivia.business.common.lifecycle.asFuture
import com.alrivia.business.common.lifecycle.asLiveOptional
import com.alrivia.business.common.util.asUnmodifiableList
import com.alrivia.business.user.Users
import com.alrivia.idea.Stock
import com.alrivia.idea.Text
import com.alrivia.lib_http.Api
import com.alrivia.lifecycle.LiveFuture
import io.reactivex.Observable
import org.json.JSONObject
import java.util.Locale
import java.util.StringJoiner

class PromptGroupsCreation private constructor(builder: Builder) {

    /**
     * Starts from the given creation's values when one is passed, otherwise from defaults; the
     * default userId is read from Users when the builder is made, not when the request is sent.
     */
    class Builder internal constructor(creation: PromptGroupsCreation? = null) {

        var language: String = creation?.language ?: Locale.ENGLISH.language

        var stock: Stock? = creation?.stock

        var userId: String = creation?.userId ?: Users.getUserId()

        var needCardDescription: Boolean = creation?.needCardDescription ?: true
        var contexts: List<AiMeContext> = creation?.contexts ?: emptyList()
            set(value) {
                field = value.asUnmodifiableList()
            }

        var scene: String = creation?.scene ?: DEFAULT_SCENE

        @IntRange(from = 0)
        var expectedSize: Int? = creation?.expectedSize

        // The first context is the primary one
        var context: AiMeContext?
            get() = contexts.firstOrNull()
            set(value) {
                // Replaces only the first entry and keeps the rest, e.g. [A, B] set to C gives [C,
                // B]; a fresh list is built rather than changing the stored one, and setting null
                // clears every context, not just the first.
                contexts = if (value == null) {
                    emptyList()
                } else if (contexts.isEmpty()) {
                    listOf(value)
                } else {
                    contexts.toMutableList().apply {
                        this[0] = value
                    }
                }
            }

        fun language(language: String) = this.also {
            it.language = language
        }

        fun stock(stock: Stock?) = this.also {
            it.stock = stock
        }

        fun userId(userId: String) = this.also {
            it.userId = userId
        }

        fun context(context: AiMeContext) = this.also {
            it.context = context
        }

        fun contexts(contexts: List<AiMeContext>) = this.also {
            it.contexts = contexts
        }

        fun cardDescription(needCardDescription: Boolean) = this.also {
            it.needCardDescription = needCardDescription
        }

        fun scene(scene: String) = this.also {
            it.scene = scene
        }

        fun expectedSize(expectedSize: Int) = this.also {
            it.expectedSize = expectedSize
        }

        fun build() = PromptGroupsCreation(this)
    }

    class Result internal constructor(impressionId: String, jsonPrompts: List<JsonPrompt>) {

        val promptGroup: PromptGroup

        init {
            promptGroup = PromptGroup.of {
                val prompts: List<Prompt> = jsonPrompts.map(::asPrompt)
                this.prompts = prompts
                this.impressionId = impressionId
            }
        }

        companion object {

            private fun asPrompt(prompt: JsonPrompt): Prompt =
                Prompt.of {

                    id = prompt.item_id ?: ""

                    // Unknown or missing render_type values fall back to NORMAL rather than
                    // failing the parse.
                    type = (when (prompt.item_add_info?.render_type) {
                        "query" -> Type.QUERY
                        "answer" -> Type.ANSWER
                        "skill" -> Type.SKILL
                        "breakingNews" -> Type.NEWS
                        else -> Type.NORMAL
                    })

                    // Missing strings become empty strings and a missing hidden flag becomes
                    // false, so none of these fields is left null.
                    text = Text.of(prompt.item_name ?: "")
                    recommendInfo = prompt.rec_info ?: ""
                    distribute = prompt.item_add_info?.distribute ?: ""
                    isHideTextInAime = prompt.item_add_info?.hidden_click_query ?: false
                    newsId = prompt.item_add_info?.news_id ?: ""
                    url = prompt.item_add_info?.link_url ?: ""
                    title = prompt.item_add_info?.item_title ?: ""
                }
        }
    }

    val userId: String = builder.userId

    val language = builder.language

    val contexts = builder.contexts

    val needCardDescription = builder.needCardDescription

    val stock = builder.stock

    var scene = builder.scene

    @IntRange(from = 0)
    val expectedSize = builder.expectedSize

    @CheckResult
    fun contexts(contexts: List<AiMeContext>) = builder(this)
        .contexts(contexts)
        .build()

    @CheckResult
    fun expectedSize(@IntRange(from = 0) size: Int) = builder(this)
        .expectedSize(size)
        .build()

    fun asFuture(): LiveFuture<Result> {
        val apiService: HttpService = Api
            .getApiService(HttpService::class.java)

        // impsId joins userId, the current time in milliseconds and the context modules with '+',
        // e.g. u1-5000-a+b, or u1-5000- with no contexts; stock is null without a stock and is
        // then dropped by filterValues.
        val paramMap = mapOf(
            ("lang" to language),
            ("userId" to userId),
            ("scene" to scene),
            ("recVersion" to "1"),
            ("impsId" to "$userId-${System.currentTimeMillis()}-${contexts.joinToString("+") { it.module }}"),
            ("context" to JSONObject().apply {

                // A null expectedSize leaves out recMaxSize, since org.json removes the key when
                // put is given null.
                put("recMaxSize", expectedSize)
                // Each context becomes one JSON object in list order, so the primary context is
                // always first in funcCards.
                put("funcCards", contexts.asJSONArray { context ->
                    JsonAiMeContext.parseFrom(context, needCardDescription).asJSONObject()
                })

            }.toString()),
            ("stock" to stock?.code))
            // drop parameters without a value
            .filterValues { it != null } as Map<String, String>

        AiMes.logger().d(TAG, "Attempt to create prompt groups with params = ${paramMap.format()}")

        // Parsing runs inside map, so an error thrown by asResult ends the stream with that
        // exception instead of emitting a Result.
        val observable: Observable<Result> = apiService.createPromptGroups(paramMap)
            .map { result ->
                AiMes.logger().i("AIME_CBAS", "Attempt to parse $result  \r\nscene:$scene   impsId:${contexts.joinToString("+") { it.module }}")

                asResult(result)
            }
        val responseLiveListener: LiveFuture<Result> = observable.asLiveOptional()
            .asFuture()
        return responseLiveListener
    }

    /**
     * Status 0 requires both response and its data list, and a missing imps_id becomes an empty
     * impression id; status -2 yields an empty group; any other code throws IllegalStateException
     * carrying the whole result.
     */
    private fun asResult(result: JsonResult<MutableList<JsonPrompt>>) =
        when (result.status_code) {
            0 -> requireNotNull(result.response)
                .run { Result(imps_id ?: "", data!!) }
            -2 -> Result("", emptyList())
            else -> error("Bad result = $result")
        }

    /**
     * Lists only language, stock when set and contexts, e.g. PromptGroupsCreation(language = en,
     * contexts = ...); scene, userId and expectedSize are left out.
     */
    override fun toString(): String {
        val joiner = StringJoiner(", ", "(", ")")
        joiner.add("language = $language")

        if (stock != null) {
            joiner.add("stock = $stock")
        }

        joiner.add("contexts = ${contexts.format(1)}")
        return "$TAG$joiner"
    }

    companion object {

        private const val TAG = "PromptGroupsCreation"
        private const val DEFAULT_SCENE = "aime_everywhere"
        private const val DEFAULT_VERSION = 1

        @JvmStatic
        @JvmOverloads
        fun builder(creation: PromptGroupsCreation? = null) = Builder(creation)

        /**
         * Starts from defaults, lets func set fields on the builder, then builds, e.g. of {
         * it.scene = "x" }.
         */
        inline fun of(func: (Builder) -> Unit) = builder().apply(func).build()
    }
}
