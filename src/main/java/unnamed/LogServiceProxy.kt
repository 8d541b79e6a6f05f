/*
 * Forwards both logging calls to the EventLogger2 last passed to setDelegate and drops them until
 * one is set. The field is volatile so other threads see a new delegate.
 */
package unnamed

import org.json.JSONObject

object LogServiceProxy : EventLogger2 {

    @Volatile
    private var delegate: EventLogger2? = null

    fun setDelegate(service: EventLogger2) {
        this.delegate = service
    }

    override fun log(logType: String, bt: String, message: String?, extraData: JSONObject?) {
        delegate?.log(logType, bt, message, extraData)
    }

    override fun logBasic(logType: String, bt: String, message: String?) {
        delegate?.logBasic(logType, bt, message)
    }


}
