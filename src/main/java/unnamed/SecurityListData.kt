package unnamed

import com.evtanix.android.biz_quote_base_api.Security

/**
 * Securities to delete from a group, sent as a group property update (AbstractBase2).
 */
class SecurityListData(val securities: List<Security>) : AbstractBase2() {

}
