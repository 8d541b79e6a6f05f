/*
 * Success flag plus trade account; toString mirrors the default data-class format.
 */
package unnamed

data class UserCapitalDataChanged(val suc:Boolean, val tradeAccount:String) {
    override fun toString(): String {
        return "UserCapitalDataChanged(suc=$suc, tradeAccount=$tradeAccount)"
    }
}
