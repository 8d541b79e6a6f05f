/*
 * A socket head that carries an optional array of subscription ids and always reports show type 3.
 */
package unnamed

import com.alrivia.business.watchlists.selfhead.model.SocketHead

class SubscriptionHead : SocketHead(), ShowTypeProvider {
    private var subIds: IntArray? = null
    fun getSubIds(): IntArray? {
        return subIds
    }

    /**
     * ids集合
     *
     * @param subIds ids集合
     */
    fun setSubIds(subIds: IntArray): SubscriptionHead? {
        // Stores the caller's array reference as it is and returns this, so calls can be chained.
        this.subIds = subIds
        return this
    }

    override fun getShowType(): Int {
        return 3
    }
}
