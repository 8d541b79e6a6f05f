/*
 * Gson-mapped title, introduction and buttons text; toString prints them under the name
 * OptionUnlocking, writing null for unset fields, e.g. OptionUnlocking(title=A, introduction=null,
 * buttons=null).
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class OptionUnlockingData(
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("introduction")
    var introduction: String? = null,
    @SerializedName("buttons")
    var buttons: String? = null
) {

    override fun toString(): String {
        return "OptionUnlocking(title=" +
                "$title" +
                ", introduction=" +
                "$introduction" +
                ", buttons=" +
                "$buttons" +
                ")"
    }
}
