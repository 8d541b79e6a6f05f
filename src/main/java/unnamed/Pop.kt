/*
 * Pairs a page config with a pop-up config, mapped from JSON keys by Gson. It builds the pop-up
 * link with the ad id and a fixed ad type added as query parameters.
 */
package unnamed

import android.net.Uri
import com.google.gson.annotations.SerializedName

/**
 *
 * desc : 浮层信息
 */
data class Pop(
    @SerializedName("popLayerPageConfig") val pageApiModel: PageApiModel,
    @SerializedName("popConfigApiModel") val popModel: PopApiModel
) {
    /**
     * These three values are read once, when the object is constructed, so they do not follow
     * later changes to the nested models.
     */
    private val popUrl = popModel.link.url
    val pageUrl = pageApiModel.id
    val popId = popModel.adId

    fun buildUrl(): String {
        val map = mapOf(
            "popLayerId" to popId,
            "popLayerAdType" to "sjpopfuceng"
        )
        return appendParams(popUrl, map)
    }

    /**
     * Returns oriUrl unchanged when the URL or params are empty, or when parsing or buildUpon
     * yields null. Otherwise Uri.Builder encodes each pair and adds it after any query the link
     * already has.
     */
    private fun appendParams(oriUrl: String, params: Map<String, String>): String {
        var url = oriUrl
        if (url.isNotEmpty() && params.isNotEmpty()) {
            val uri: Uri? = Uri.parse(url)
            if (uri != null) {
                val uriBuilder: Uri.Builder? = uri.buildUpon()
                if (uriBuilder != null) {
                    for (entry in params.entries) {
                        uriBuilder.appendQueryParameter(entry.key, entry.value)
                    }
                    url = uriBuilder.toString()
                }
            }
        }
        return url
    }

    companion object
}
