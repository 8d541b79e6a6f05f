/*
 * Gson-mapped lookup response holding a version, an ids string and a list of groups. Each group
 * has an id, a name, a numeric type, optional content and attrs, and an update flag.
 */
package com.evtanix.android.biz_watchlist_group_data_provider.dynamic_custom_mixed_group

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LookupResponseData(
    @SerializedName("version") val version: Int,
    @SerializedName("ids") val ids: String,
    @SerializedName("group_list") val groupList: List<LookupGroup>,
) {

    data class LookupGroup(
        @SerializedName("id") val id: String,
        @SerializedName("name") val name: String,
        @SerializedName("type") val type: Int,
        @SerializedName("content") val content: String?,
        @SerializedName("update") val update: Boolean,
        @SerializedName("attrs") val attrs: Map<String, String>?
    ) {

        /**
         * Same layout as the data class default, except the prefix reads Group instead of
         * LookupGroup.
         */
        override fun toString(): String {
            return "Group(id=$id, name=$name, type=$type, content=$content, update=$update, attrs=$attrs)"
        }
    }
}
