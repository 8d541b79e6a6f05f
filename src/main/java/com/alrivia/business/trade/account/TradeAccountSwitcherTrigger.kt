/*
 * Integer codes for what opened the account switcher, unknown by default.
 */
package com.alrivia.business.trade.account

class TradeAccountSwitcherTrigger {
    companion object {
        const val TRIGGER_UNKNOWN = 0
        const val TRIGGER_FLASH = 1
    }
}
