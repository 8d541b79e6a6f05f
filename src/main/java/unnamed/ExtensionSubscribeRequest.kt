/*
 * Describes a subscription to one code in one market and turns it into an add or cancel subscribe
 * request. Gson serializes only code and market. subType, lang and serviceType are transient and
 * feed only the request built by toGmsSubscribeRequest. Instances come only from
 * SubscribeRequestBuilder, which fills defaults, resolves customHost through ApiEndpointConfig
 * when none is set, and then calls applyTo on the new request.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.zenvivo.android.b2c.gms.requestapi.HXSubRequest
import com.zenvivo.android.b2c.gms.requestapi.subscribe.SubObj

/**
 * The private constructor leaves SubscribeRequestBuilder as the way to create one.
 */
class ExtensionSubscribeRequest private constructor(
    @SerializedName("code") private var code: String,
    @SerializedName("market") private var market: String,
    @Transient var subType: String,
    @Transient var lang: String,
    @Transient var serviceType: Int
) : HXRequestBuilderBase(){

    /**
     * 系统订阅请求
     */
    override fun toGmsSubscribeRequest(addSub: Boolean): HXSubRequest {
        // Wraps a single SubObj, and addSub picks between the add and cancel methods.
        return HXSubRequest.newSubRequest()
            .subType(subType)
            .lang(lang)
            .setServiceType(serviceType)
            .addSubObjList(listOf(toSubObj(addSub)))
    }

    /**
     * 将当前对象转换为 SubObj 对象
     * @return SubObj 对象
     */
    fun toSubObj(isAdd: Boolean): SubObj {
        val method = (if (isAdd) "add" else "cancel")
        // Example: market X, code 700 and the default subType quote give the key X:700:quote.
        val objKey = market + ":" + code + ":" + subType
        val objMap = mapOf(
            "sub_type" to subType,
            "market" to market,
            "code" to code
        )

        // The group is left empty.
        return SubObj()
            .group("")
            .method(method)
            .objKey(objKey)
            .obj(objMap)
    }



    /**
     * All five fields take part in equality, the transient ones included, which matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtensionSubscribeRequest) return false

        if (code != other.code) return false
        if (market != other.market) return false
        if (subType != other.subType) return false
        if (lang != other.lang) return false
        return serviceType == other.serviceType
    }

    override fun hashCode(): Int {
        // Combines the same five fields with the usual multiplier of 31, so equal requests hash
        // equally.
        var result = code.hashCode()
        result = 31 * result + market.hashCode()
        result = 31 * result + subType.hashCode()
        result = 31 * result + lang.hashCode()
        result = 31 * result + serviceType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ExtensionSubscribeRequest(code=$code, market=$market, subType=$subType, lang=$lang, serviceType=$serviceType)"
    }

    class SubscribeRequestBuilder() : HXRequestBuilderBase.BaseRequestBuilder<ExtensionSubscribeRequest>() {
        // 默认值
        private var code: String = ""
        private var market: String = ""
        private var subType: String = "quote"
        /**
         * lang has no setter, so every built request uses en_us.
         */
        private var lang: String = "en_us"
        private var serviceType: Int = 61

        fun setCode(code: String) = apply { this.code = code }
        fun setMarket(market: String) = apply { this.market = market }
        fun setSubType(subType: String) = apply { this.subType = subType }
        fun setServiceType(type: Int) = apply { this.serviceType = type }

        /**
         * Host resolution reads the current subType and market, so those setters must be called
         * before build.
         */
        override fun build(): ExtensionSubscribeRequest {
            // An empty customHost is treated like null and replaced.
            if(customHost.isNullOrEmpty()) {
                // 如果没有设置自定义 host，则使用默认的
                val host = ApiEndpointConfig.buildApiUrl(subType, market)
                customHost = host
            }

            // 构造主对象
            val baseRequest = ExtensionSubscribeRequest(
                code = code,
                market = market,
                subType = subType,
                lang = lang,
                serviceType = serviceType
            )

            // 将基类属性拷贝
            applyTo(baseRequest)
            return baseRequest
        }
    }
}
