package unnamed

import com.evtanix.android.biz_quote_base_api.Security

/**
 * Event carrying a list of securities, delivered as a SecurityEvent.
 */
class SecurityList(val securities: List<Security>) : SecurityEvent()
