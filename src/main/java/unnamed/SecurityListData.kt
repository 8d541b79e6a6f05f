package unnamed

import com.evtanix.android.biz_quote_base_api.Security

/**
 * Adds only the securities list to BaseDataBean.
 */
class SecurityListData(val securities: List<Security>) : BaseDataBean() {

}
