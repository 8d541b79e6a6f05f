/*
 * Builds the query parameters for an advertisement request. App id, user id, platform, a dot-free
 * version id and screen size are read once at construction, while ad type and extend start empty
 * and are set through chained setters. convertToMap returns a snapshot of all fields plus a fixed
 * request_real_strategy=yes entry, so the setters must be called before it.
 */
package com.alrivia.business.newer.model

import android.content.Context
import androidx.annotation.Keep
import com.alrivia.business.newer.R
import com.alrivia.business.user.Users
import unnamed.ScreenUtils4
import unnamed.ServiceLocator
import unnamed.WebHostBridge

@Keep
class AdvertisementRequestParam(private val context: Context) {
    /**
     * Must stay declared above versionId, because versionId's initializer calls simplifyVersionId
     * during construction, which reads this delegate, and property initializers run in declaration
     * order.
     */
    private val service: WebHostBridge by lazy {
        ServiceLocator.getService(WebHostBridge::class.java)
    }

    private var appid = context.getString(R.string.ad_app_id)
    var userId: String = Users.getUserId()
        get() = if (field.isNullOrEmpty()) "0" else field
        private set

    private var platform = "gphone"

    private var adType = ""
    private var versionId: String = simplifyVersionId()
    /**
     * Width and height are read only once here, so a later screen size change is not reflected.
     */
    private var width = ScreenUtils4.getRealScreenWidth().toString()
    private var height = ScreenUtils4.getScreenHeight().toString()
    private var extend = ""

    companion object {
        private const val APP_ID = "appid"
        private const val USER_ID = "userid"
        private const val PLATFORM = "platform"
        private const val VERSION_ID = "versionid"
        private const val ADVERTISEMENT_TYPE = "adtype"

        private const val WIDTH = "width"
        private const val HEIGHT = "height"

        private const val REQUEST_KEY_REQUEST_REAL_STRATEGY = "request_real_strategy"
        private const val REQUEST_VALUE_REQUEST_REAL_STRATEGY = "yes"
        private const val EXTEND = "extend"
    }

    fun convertToMap(): Map<String, String> = mapOf(
        APP_ID to appid,
        USER_ID to userId,
        PLATFORM to platform,
        VERSION_ID to versionId,
        ADVERTISEMENT_TYPE to adType,
        WIDTH to width,
        HEIGHT to height,
        REQUEST_KEY_REQUEST_REAL_STRATEGY to REQUEST_VALUE_REQUEST_REAL_STRATEGY,
        EXTEND to extend,
    )

    /**
     * Splits the version name on "." and joins the pieces, so "3.12.1" becomes "3121".
     */
    private fun simplifyVersionId(): String {
        val versionName = service.versionNameNoV
        val cleanVersionName = versionName.split(".")
        val stringBuilder = StringBuilder()

        cleanVersionName.forEach {
            stringBuilder.append(it)
        }

        return stringBuilder.toString()
    }

    fun setAdType(adType: String): AdvertisementRequestParam = apply {
        this.adType = adType
    }

    fun setExtend(extend: String): AdvertisementRequestParam = apply {
        this.extend = extend
    }
}
