package com.alrivia.business.im

import com.alrivia.business.common.Commons
import com.galvotro.alrivia.GalvoTroManager
import com.sankuai.waimai.router.annotation.RouterService
import com.welvevik.services.CookieListener
import com.welvevik.services.ICookieService
import com.welvevik.services.UserInfoProvider
import java.net.URLEncoder

@RouterService
class CookieService : ICookieService {

    val TAG = "CookieService"

    /**
     * 获取Cookie，控制字符及非ASCII字符转义为\uXXXX形式
     */
    override val cookies: String get() {
        val cookie = GalvoTroManager.getInstance().cookie

        val stringBuffer = StringBuffer()
        for (element in cookie) {
            if (element <= '\u001f' && element != '\t' || element >= '\u007f') {
                // %04x yields lowercase hex padded to four digits.
                val unicode = String.format("\\u%04x", element.code)
                stringBuffer.append(unicode)
            } else {
                stringBuffer.append(element)
            }
        }

        return stringBuffer.toString()
    }

    /**
     * 获取URL编码后的cookie字符串，临时用户时返回null
     */
    override val cookiesURLEncoded: String?
        get() = encoderCookie

    private val encoderCookie: String?
        get() {
            // Temporary users get null here, which skips encoding and makes the property null.
            val cookie =
                if (!UserInfoProvider.isUserInfoTemp()) {
                    GalvoTroManager.getInstance().cookie
                } else {
                    null
                }
            var encoderCookie = cookie
            if (encoderCookie != null) {
                // If encoding throws, a warning is logged and the raw cookie is returned
                // unencoded.
                encoderCookie = try {
                    URLEncoder.encode(encoderCookie, "utf-8")
                } catch (e: Exception) {
                    Commons.logger().w(TAG, e)
                    cookie
                }
            }

            return encoderCookie
        }

    override fun setCookieListener(listener: CookieListener) {
    }

    override fun removeCookieListener(listener: CookieListener) {
    }
}
