/*
 * Holds one subscription product read from JSON by Gson: its sid, name, label kind, several page
 * image strings, icons, description and label text. The server-fed fields have private setters, so
 * only deserialization fills them and other code can only read them. subscribeType and
 * subscribeStatus are public and start as None and UnSubscribe. isActivated() is true only when
 * subscribeType is BUY, and the item reports Goods as its list type.
 */
package com.alrivia.business.subscription.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 这里是订阅商品的信息
 */
@Keep
class SubscriptionGoodsInfo : ISubscriptionItem, Serializable {

    /**
     * 唯一标识
     */
    @SerializedName("sid")
    val sid: String = ""

    /**
     * 商品名
     */
    @SerializedName("name")
    val name: String = ""

    /**
     * 标签信息
     */
    @SerializedName("label_id")
    val labelType: SubscriptionGoodsLabelType = SubscriptionGoodsLabelType.NoneLabel

    /**
     * 主页图片
     */
    @SerializedName("active_page")
    var activePage: String? = null
        /**
         * Gson writes the backing field by reflection, so the private setter does not stop
         * deserialization from filling it.
         */
        private set

    /**
     * 功能页面图片
     */
    @SerializedName("function_page")
    var functionPage: String? = null
        private set

    /**
     * 权益页面图片
     */
    @SerializedName("equity_page")
    var equityPage: String? = null
        private set

    /**
     * 描述页面图片
     */
    @SerializedName("description_page")
    var descriptionPage: String? = null
        private set

    /**
     * faq页面图片
     */
    @SerializedName("faq_page")
    var faqPage: String? = null
        private set

    /**
     * 购买页面图片
     */
    @SerializedName("purchase_page")
    var purchasePage: String? = null
        private set

    /**
     * 小图标
     */
    @SerializedName("icon")
    var icon: String? = null
        private set


    /**
     * 描述
     */
    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("large_image")
    var largeImage: String? = null
        private set

    /**
     * The JSON key small_black_image is the night variant, and small_white_image below is the
     * default.
     */
    @SerializedName("small_black_image")
    var smallImageNight: String? = null
        private set

    @SerializedName("small_white_image")
    var smallImage: String? = null
        private set

    @SerializedName("label")
    var label: String? = null
        private set

    /**
     * isActivated() stays false until this is set to BUY.
     */
    var subscribeType: SubscribeType = SubscribeType.None

    /**
     * 是否已经激活（已购买）
     */
    fun isActivated() = subscribeType == SubscribeType.BUY

    private var isActivated: Boolean = false

    var subscribeStatus: SubscribeStatus = SubscribeStatus.UnSubscribe
    override fun getSubscriptionListType(): SubscriptionItemType {
        return SubscriptionItemType.Goods
    }
}
