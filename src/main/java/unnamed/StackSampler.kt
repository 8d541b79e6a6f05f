/*
 * Samples another thread's stack on StackRecordHandler at intervals and keeps up to 50 timestamped
 * traces for lookup by time range. start posts the first run after 50 ms. Each run records a trace
 * and reposts itself after mStackRecordInterval while running, and stop removes pending posts.
 * mStackMap is shared by the sampling runs and getLogsBetween, so every access locks on it, while
 * mRunning makes repeated start or stop calls do nothing.
 */
package unnamed

import com.evtanix.android.monitor.block.monitor.dump.StackRecordHandler

import java.util.concurrent.atomic.AtomicBoolean

class StackSampler(
    private val mCurrentThread: Thread,
    private val mStackRecordInterval: Long
) : Runnable, TimeRangeLogSource {
    private val mRunning = AtomicBoolean(false)
    /**
     * Insertion order follows time order. Eviction of the first key and use of the last value
     * depend on that.
     */
    private val mStackMap: LinkedHashMap<Long, String> = LinkedHashMap<Long, String>()

    override fun getLogsBetween(startTime: Long, endTime: Long): ArrayList<String> {
        val logs = ArrayList<String>()

        synchronized(
            mStackMap
        ) {
            for (entryTime in mStackMap.keys) {
                // Both bounds are exclusive.
                if ((startTime) < entryTime && entryTime < endTime) {
                    val log = mStackMap[entryTime]
                    if (log != null) logs.add(log)
                }
            }
            // With no trace strictly inside the range, the latest trace is returned instead, so a
            // non-empty map never yields an empty list.
            if (logs.isEmpty()) {
                if (mStackMap.isNotEmpty()) {
                    mStackMap.values.lastOrNull()?.let { logs.add(it) }
                }
            }
        }
        return logs
    }


    val isRunning: Boolean
        get() = mRunning.get()

    private fun recordStack() {
        val time = System.currentTimeMillis()
        val sb = StringBuilder()
        for (stackTraceElement in mCurrentThread.stackTrace) {
            // Each frame begins with a newline, a tab and "at", so splitting on that separator
            // leaves an empty first part.
            sb.append("\n\t").append("at ").append(stackTraceElement.toString())
        }
        synchronized(mStackMap) {
            val lastArrayValue = mStackMap.values
                .lastOrNull()

            // 比较当前和上次栈顶调用
            val currentFullStack = sb.toString()

            // If the previous trace's top frame still appears in the new trace, the previous entry
            // is removed, so repeated samples within one call leave only the newest.
            if (!lastArrayValue.isNullOrEmpty()) {
                // 提取上次调用栈的第一行（通常是实际调用者）
                val lastCaller = extractCallerLine(lastArrayValue)

                // 如果当前调用栈包含上次的调用者，替换最后一条记录
                if (lastCaller != null && currentFullStack.contains(lastCaller)) {
                    //移除最后一条
                    val key = mStackMap.keys.lastOrNull()
                    key?.let { mStackMap.remove(key) }
                }
            }
            // Caps the map at 50 by dropping the oldest entry before adding.
            if (mStackMap.size >= 50) {
                mStackMap.remove(mStackMap.keys.iterator().next())
            }

            // Two samples in the same millisecond share a key, so the later one overwrites the
            // earlier.
            mStackMap[time] = sb.toString()
        }
    }

    private fun extractCallerLine(stack: String): String? {
        val lines = stack.split("\n\t")
        // Index 1 is the top frame, because element 0 is the empty text before the first
        // separator.
        return if (lines.size > 1) lines[1] else null
    }

    override fun run() {
        try {
            recordStack()
        } catch (e: Throwable) {
            LogWriter2.errorWithThrowable("Monitor.Block", e, e.message)
        }
        // Reposting only while running lets stop end the loop even when a run is already
        // executing.
        if (isRunning) {
            postDelayed2(mStackRecordInterval)
        }
    }

    override fun start() {
        // getAndSet returns the old value, so a second start does nothing.
        if (mRunning.getAndSet(true)) {
            return
        }
        // Clearing pending posts before scheduling keeps a single chain of runs.
        removeCallback()
        postDelayed2(50)
    }

    override fun stop() {
        if (!mRunning.getAndSet(false)) {
            return
        }
        removeCallback()
    }

    private fun postDelayed2(
        delayMillis: Long
    ) {
        StackRecordHandler.postDelayed(this, delayMillis)
    }

    private fun removeCallback() {
        StackRecordHandler.removeCallbacks(this)
    }

    companion object
}
