/*
 * Gson-mapped form of an Action: an id plus parameters that carry header params and either URL
 * query params or body params. asAction and parseFrom(Action) convert between the two forms, while
 * asJSONObject and parseFrom(String) convert to and from JSON text.
 */
package com.alrivia.business.aime.repo

import androidx.annotation.Keep
import com.alrivia.business.aime.idea.Action
import com.alrivia.business.common.http.asMap
import com.alrivia.business.common.http.asQuery
import org.json.JSONException
import org.json.JSONObject

@Keep
data class JsonAction(
    var id: String?,
    var parameters: JsonParams?
) {
    fun asAction(): Action {
        return Action.of {
            id = this@JsonAction.id
                ?: throw IllegalArgumentException("Required value was null.")
            (this@JsonAction.parameters
                ?: throw IllegalArgumentException("Required value was null.")).let {
                // URL params win when both are present; with neither, no request type can be
                // chosen and this throws.
                type = when {
                    it.urlParams != null -> Action.Type.HTTP_GET
                    it.bodyParams != null -> Action.Type.HTTP_POST
                    else -> throw IllegalStateException("Cannot parse type by $it")
                }
                // The GET query is turned back into a map with asMap, while POST body params are
                // used as they are.
                params = when (type) {
                    Action.Type.HTTP_GET -> it.urlParams!!.asMap()
                    Action.Type.HTTP_POST -> it.bodyParams!!
                }
            }

        }
    }

    @Throws(JSONException::class)
    fun asJSONObject(): JSONObject {
        val jsonString = Repositories.GSON.toJson(this)
        return JSONObject(jsonString)
    }

    companion object {

        @JvmStatic
        fun parseFrom(action: Action): JsonAction {
            // Only the params slot that matches the action's type is filled and the other stays
            // null, so asAction recovers the same type.
            return JsonAction(
                id = action.id,
                parameters = JsonParams(
                    action.header.params,
                    (if (action.type == Action.Type.HTTP_GET) action else null)
                        ?.params?.asQuery(),
                    (if (action.type == Action.Type.HTTP_POST) action else null)
                        ?.params
                )
            )
        }

        @JvmStatic
        fun parseFrom(jsonAction: String): JsonAction {
            // The non-null assertion throws if Gson returns null.
            return Repositories.GSON.fromJson(jsonAction, JsonAction::class.java)!!
        }
    }
}
