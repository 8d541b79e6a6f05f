package unnamed

import com.evtanix.android.biz_quote_base_api.Security

/**
 * Securities to add to a group, sent as a group property update (AbstractBase2).
 */
class SecurityList(val securities: List<Security>) : AbstractBase2()
