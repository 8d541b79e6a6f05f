/*
 * Purchase event data class whose toString labels its fields as Event.
 */
package unnamed

/**
 * 购买事件
 */
data class PurchaseEvent(val purchaseId: String, val amount: String, val months: String) {
    override fun toString(): String {
        return "Event(purchaseId=$purchaseId, amount=$amount, months=$months)"
    }
}
