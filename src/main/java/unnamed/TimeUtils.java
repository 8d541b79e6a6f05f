/*
 * Converts server timestamps in seconds to local milliseconds and reads the device clock in
 * milliseconds.
 */
package unnamed;

/**
 * 时间工具: 服务端下发的秒级时间戳与本地毫秒时间的换算.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    /**
     * 服务端时间(秒)转为本地毫秒时间.
     */
    public static long toLocalTime(long serverSeconds) {
        // Multiplies seconds by 1000; for example, 90 becomes 90000.
        return serverSeconds * 1000L;
    }

    /**
     * 当前本地时间(毫秒).
     */
    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
