/*
 * Forwards timed log sampling to a StackSampler on the main thread once init runs. Before that,
 * start and stop do nothing and lookups return an empty list.
 */
package unnamed

import android.os.Looper

object StackSamplerHolder: TimeRangeLogSource {

    var delegate: TimeRangeLogSource? = null
        private set

    override fun start() {
        delegate?.start()
    }

    override fun stop() {
        delegate?.stop()
    }

    override fun getLogsBetween(startTime: Long, endTime: Long): ArrayList<String> {
        return delegate?.getLogsBetween(startTime, endTime) ?: arrayListOf()
    }

    fun init(stackRecordInterval: Long) {
        delegate = StackSampler(Looper.getMainLooper().thread, stackRecordInterval)
    }
}
