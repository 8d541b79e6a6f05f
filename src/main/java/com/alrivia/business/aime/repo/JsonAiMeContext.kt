/*
 * Converts between AiMeContext and a Gson-serializable form. parseFrom builds it from a context or
 * a JSON string, and asAiMeContext or asJSONObject turn it back.
 */
package com.alrivia.business.aime.repo

import androidx.annotation.Keep
import com.alrivia.business.aime.idea.AiMeContext
import org.json.JSONObject

@Keep
data class JsonAiMeContext(
    var cardId: String?,
    internal var cardDescription: JsonDescription?,
    var subTab: String?,
    var newsId: String?
) {
    companion object {
        @JvmStatic
        fun parseFrom(context: AiMeContext, withDescription: Boolean): JsonAiMeContext {
            // The module fills both cardId and anchorPoint. When withDescription is false,
            // cardDescription is null, and asAiMeContext later falls back to the "anchor" name and
            // no actions.
            return JsonAiMeContext(
                cardId = context.module,
                cardDescription = if (withDescription) JsonDescription(
                    fileName = context.name,
                    anchorPoint = context.module,
                    api = context.actions.map(JsonAction::parseFrom)
                ) else null,
                subTab = context.subModule,
                newsId = context.newsId
            )
        }

        @JvmStatic
        fun parseFrom(jsonAiMeContext: String): JsonAiMeContext {
            // The !! throws if Gson returns null, as it does for empty input.
            return Repositories.GSON.fromJson(jsonAiMeContext, JsonAiMeContext::class.java)!!
        }
    }

    fun asAiMeContext(): AiMeContext {
        // Fields are qualified so that members of the builder receiver cannot shadow them.
        return AiMeContext.of {
            name(this@JsonAiMeContext.cardDescription?.fileName ?: "anchor")
            // Throws if cardId is null, as when the parsed JSON lacks it.
            module(this@JsonAiMeContext.cardId!!)
            subModule(this@JsonAiMeContext.subTab)
            actions(this@JsonAiMeContext.cardDescription?.api?.map(JsonAction::asAction) ?: emptyList())
            newsId(this@JsonAiMeContext.newsId)
        }
    }

    fun asJSONObject(): JSONObject {
        return JSONObject(Repositories.GSON.toJson(this))
    }
}
