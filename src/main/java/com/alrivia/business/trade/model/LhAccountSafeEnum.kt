/*
 * Pairs each account safety level with a display string resource and a colour resource, which come
 * from two different R classes.
 */
package com.alrivia.business.trade.model

import com.ellevik.stockscreener.R

enum class LhAccountSafeEnum(var textId: Int, var colorId: Int) {
    SAFE(R.string.state_safe, com.alrivia.business.trade.R.color.lh_new_green), WARNING(R.string.state_warning, com.alrivia.business.trade.R.color.lh_orange), AT_RISK(
        R.string.state_danger, com.alrivia.business.trade.R.color.lh_new_red)
}
