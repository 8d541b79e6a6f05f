package unnamed

import com.evtanix.android.biz_quote_base_api.Security

/**
 * One group's part of a batch securities change (QuoteListState.items): the securities to add to
 * and to remove from the group with this id.
 */
data class QuoteItem2(
    val groupId: String,
    val securitiesToAdd: List<Security> = emptyList(),
    val securitiesToRemove: List<Security> = emptyList()
)
