/*
 * Wraps a list of Security items as an AbstractBase2 subtype.
 */
package unnamed

import com.evtanix.android.biz_quote_base_api.Security

class SecurityList2(val securities: List<Security>) : AbstractBase2()
