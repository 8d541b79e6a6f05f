/*
 * Integer codes naming a user's membership entry state: none, or a PLUS or PRO tier subscribing,
 * unsubscribed or gifted.
 */
package com.alrivia.business.personalcenter.model;

public interface VipEntryTypeConstant {
    int VIP_NONE = 11;//非会员
    int VIP_PLUS_SUBSCRIBING = 21;
    int VIP_PLUS_UNSUBSCRIBED = 22;
    int VIP_PLUS_GIFT = 23;//领取会员
    int VIP_PRO_SUBSCRIBING = 31;//PRO正在订阅
    int VIP_PRO_UNSUBSCRIBED = 32;
    int VIP_PRO_GIFT = 33;//领取PRO
}
