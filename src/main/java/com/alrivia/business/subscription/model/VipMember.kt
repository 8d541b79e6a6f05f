/*
 * Holds a member's type number, the status of its membership product and a list of product
 * statuses; Gson maps type and sid_list. getVipType folds type and memberTypeGoods into one
 * two-digit code. shouldShowVipDialog checks whether that product was a present.
 */
package com.alrivia.business.subscription.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 会员服务
 */
@Keep
data class VipMember(
    /**
     * 会员类型
     */
    @SerializedName("type")
    var type: Int = 0,
    /**
     * 服务信息
     */
    var memberTypeGoods: SubscriptionGoodsStatus? = null,

    @SerializedName("sid_list")
    var goodsList: List<SubscriptionGoodsStatus> = ArrayList()
) : Serializable {

    /**
     * 获取最终的会员订阅类型
     *      无服务信息或会员类型未知，返回 11
     *      会员类型 1：赠送返回 23，订阅中或挂起返回 21，否则返回 22
     *      会员类型 2：赠送返回 33，订阅中或挂起返回 31，否则返回 32
     */
    fun getVipType(): Int {
        //没有服务信息
        val memberTypeGoods = memberTypeGoods ?: return 11

        // The tens digit is 2 for type 1 and 3 for type 2. The units digit is 3 for PRESENT,
        // checked before status, 1 for Subscribe or Paused, and otherwise 2. For example, type 2
        // with fee type BUY and status Paused gives 31.
        return when (type) {
            1 -> {
                //如果是现在的刚领取的
                if (memberTypeGoods.type == SubscribeType.PRESENT) {
                    23
                } else { //不是刚领取的
                    if (memberTypeGoods.status == SubscribeStatus.Subscribe
                        || memberTypeGoods.status == SubscribeStatus.Paused
                    ) {
                        21
                    } else {
                        22
                    }
                }
            }
            2 -> {
                //如果是现在的刚领取的
                if (memberTypeGoods.type == SubscribeType.PRESENT) {
                    33
                } else {
                    if (memberTypeGoods.status == SubscribeStatus.Subscribe
                        || memberTypeGoods.status == SubscribeStatus.Paused
                    ) {
                        31
                    } else {
                        32
                    }
                }
            }
            else -> {
                11
            }
        }
    }

    /**
     * 服务是否为领取（赠送）的
     */
    fun shouldShowVipDialog(): Boolean {
        // Returns false when memberTypeGoods is null, because null never equals PRESENT.
        return memberTypeGoods?.type == SubscribeType.PRESENT
    }
}
