/*
 * A log source that is started and stopped and returns logs between two times.
 */
package unnamed

public interface TimeRangeLogSource {
    fun getLogsBetween(startTime: Long, endTime: Long): ArrayList<String>

    fun start()

    fun stop()
}
