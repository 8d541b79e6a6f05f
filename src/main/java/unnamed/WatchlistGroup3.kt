/*
 * Models a watchlist group whose securities are published through a StateFlow, with alias getters
 * for readers. updateSecurities writes a copied list into the mutable flow.
 */
package unnamed

import com.evtanix.android.biz_quote_base_api.Security
import com.evtanix.android.biz_watchlist_group_data_provider_model.GroupType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

abstract class WatchlistGroup3(
    val id: String,
    open var name: String,
    val type: GroupType,
    val attrs: Map<String, String>,
    val securitiesMutableFlow: MutableStateFlow<List<Security>> = MutableStateFlow(
        emptyList()
    )
) {
    /**
     * Open, so subclasses can expose another flow; securities reads this property.
     */
    open val securitiesState: StateFlow<List<Security>> = securitiesMutableFlow.asStateFlow()
    var sortKey: String = ""

    /** The names the group's readers use for id, name, type, the securities state and the attributes. */
    val groupId: String get() = id
    val groupName: String get() = name
    val groupType: GroupType get() = type
    val securities: StateFlow<List<Security>> get() = securitiesState
    val attributes: Map<String, String> get() = attrs

    /**
     * Equality compares id, sortKey and name, while hashCode uses only id; equal groups share an
     * id, so the two stay consistent. Type and attrs are ignored.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is WatchlistGroup3) false
        else other.id == this.id && other.sortKey == this.sortKey && other.name == this.name
    }

    override fun hashCode() = this.id.hashCode()

    override fun toString() = "$type(id:$id, name:$name)"

    fun updateSecurities(updatedSecurities: List<Security>) {
        // toList copies the input, so later changes to the caller's list do not reach the state; a
        // list equal to the current one is not emitted again.
        securitiesMutableFlow.value = updatedSecurities.toList()
    }
}
