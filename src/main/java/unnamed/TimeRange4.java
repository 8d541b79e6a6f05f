/*
 * Abstract holder of a start time and end time as longs.
 */
package unnamed;

public abstract class TimeRange4 {

    // 开始时间
    public long startTime;

    // 结束时间
    public long endTime;
}
