/*
 * Kinds of entries a subscription list can show; each ISubscriptionItem reports one through
 * getSubscriptionListType, for example a separator reports SPILT.
 */
package com.alrivia.business.subscription.model

/**
 * 订阅列表显示的类型
 */
enum class SubscriptionItemType {

    /**
     * 标题
     */
    Title,

    /**
     * 分割符
     */
    SPILT,

    /**
     * 常见问题
     */
    FAQ,

    /**
     * 订阅商品
     */
    Goods,

    /**
     * 会员卡
     */
    MemberCard,

    /**
     * 活动计划
     */
    ACTIVIVE_PLAN,

    EXCLUSIVE_OFFER,

    FEATURED_PRODUCT
}
