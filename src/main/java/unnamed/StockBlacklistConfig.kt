/*
 * Handler for the user control switch stored under the key "WT_STOCK_BLACKLIST".
 */
package unnamed

class StockBlacklistConfig : UserControlSwitchHandler() {
    override fun getKey(): String {
        return "WT_STOCK_BLACKLIST"
    }
}
