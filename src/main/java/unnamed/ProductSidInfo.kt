/*
 * Value holder for a product id and its sid bits, with component functions for destructuring such
 * as val (id, bits) = info, and equality and hashing over both nullable fields.
 */
package unnamed

class ProductSidInfo(
    val productId: String?,
    val sidBits: String?
) {
    operator fun component1(): String? = productId

    operator fun component2(): String? = sidBits

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductSidInfo) return false
        if (productId != other.productId) return false
        if (sidBits != other.sidBits) return false
        return true
    }

    override fun hashCode(): Int {
        var result = productId?.hashCode() ?: 0
        result = 31 * result + (sidBits?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SidInfo(productId=$productId, sidBits=$sidBits)"
    }
}
