/*
 * Measures device-wide and own-process CPU load from /proc/stat and /proc/<pid>/stat each time the
 * Sampler base calls doSample, and turns the change since the previous sample into percentages.
 * The last sample's counters live in fields, so the first sample after construction or resetStats
 * only seeds them. Each result becomes a text record keyed by capture time in an insertion-ordered
 * map capped at ten entries. Writers and readers of that map both lock on it.
 */
package unnamed;

import com.evtanix.performancemonitor.PMLog;
import com.evtanix.performancemonitor.blockmonitor.BlockCanaryInternals;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class CpuSampler extends Sampler {

    public final LinkedHashMap<Long, String> records = new LinkedHashMap<>();

    /**
     * Cached on the first sample from Process.myPid().
     */
    public int pid = 0;
    public long lastIdle = 0;
    public long lastTotal = 0;
    public long lastAppTime = 0;

    public long failCount = 0;

    public CpuSampler(long sampleInterval) {
        super(sampleInterval);
    }

    @Override
    public void doSample() {
        BufferedReader cpuReader = null;
        BufferedReader pidReader = null;

        try {
            // Only the first line, the aggregate cpu line, is read.
            cpuReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/stat")), 1000);
            String cpuRate = cpuReader.readLine();
            if (cpuRate == null) {
                cpuRate = "";
            }

            if (pid == 0) {
                pid = android.os.Process.myPid();
            }

            pidReader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + pid + "/stat")), 1000);
            String pidCpuRate = pidReader.readLine();
            if (pidCpuRate == null) {
                pidCpuRate = "";
            }

            parseStats(cpuRate, pidCpuRate);

            // A full successful pass clears the failure count; any Throwable, including a
            // NumberFormatException from parseStats, adds one.
            failCount = 0;
        } catch (Throwable e) {
            PMLog.e("BLOCK_MONITOR", "Cpu doSample read stat file error", e);
            failCount++;
        } finally {
            try {
                if (cpuReader != null) {
                    cpuReader.close();
                }
                if (pidReader != null) {
                    pidReader.close();
                }
            } catch (IOException e) {
                PMLog.e("BLOCK_MONITOR", "Cpu doSample IOException", e);
            }
        }
    }

    @Override
    public void stop() {
        // the failure streak is cleared once reading the stat files has failed more than three times in a row
        if (failCount > 3) {
            failCount = 0;
        }
        // Zeroed counters mean the next sample after a restart only seeds them.
        resetStats();
        super.stop();
    }

    // Returns the records whose timestamp lies strictly between start and endTime
    public String getRecordsBetween(long start, long endTime) {
        StringBuilder sb = new StringBuilder();
        synchronized (records) {
            // Iterates under the same lock parseStats takes, so entries are not added or evicted
            // during the loop.
            for (Map.Entry<Long, String> entry : records.entrySet()) {
                long time = entry.getKey();
                if (start < time && time < endTime) {
                    sb.append(BlockCanaryInternals.TIME_FORMATTER.format(time))
                            .append(' ')
                            .append(records.get(time))
                            .append("\r\n");
                }
            }
        }
        return sb.toString();
    }

    public final void parseStats(String cpuRate, String pidCpuRate) {
        // "cpu 3357 0 4313 1362393" The number of jiffies (1/100ths of a second) that the system spent in user mode, user mode with low priority (nice), system mode, idle task.
        String[] cpuInfoArray = cpuRate.split(" ");
        // The aggregate line has two spaces after "cpu", so split leaves an empty string at index
        // 1 and user lands at index 2. With fewer than 9 parts, the line is skipped and the
        // previous counters stay.
        if (cpuInfoArray.length < 9) {
            return;
        }
        long user = Long.parseLong(cpuInfoArray[2]);
        long nice = Long.parseLong(cpuInfoArray[3]);
        long system = Long.parseLong(cpuInfoArray[4]);
        long idle = Long.parseLong(cpuInfoArray[5]);
        long ioWait = Long.parseLong(cpuInfoArray[6]);
        long irq = Long.parseLong(cpuInfoArray[7]);
        long softIrq = Long.parseLong(cpuInfoArray[8]);

        long total = user + nice + system + idle + ioWait + irq + softIrq;

        // fields 14 to 17 of /proc/<pid>/stat: utime, stime, cutime, cstime
        String[] pidCputInfoList = pidCpuRate.split(" ");
        // Indexes 13 to 16 must exist; otherwise nothing is recorded and the previous counters
        // stay.
        if (pidCputInfoList.length < 17) {
            return;
        }
        long appCpuTime = Long.parseLong(pidCputInfoList[13])
                + Long.parseLong(pidCputInfoList[14])
                + Long.parseLong(pidCputInfoList[15])
                + Long.parseLong(pidCputInfoList[16]);

        // A zero lastTotal means there is no previous sample, so this pass only stores the
        // counters.
        if (lastTotal != 0) {
            StringBuilder record = new StringBuilder();
            long idleTime = idle - this.lastIdle;
            long totalTime = total - this.lastTotal;
            // Guards the divisions when the counters have not moved.
            if (totalTime != 0) {
                // Example: lastTotal 1000, lastIdle 600, now total 1200 and idle 700, app time up
                // by 20. That gives totalTime 200 and idleTime 100, so cpu is (200-100)*100/200 =
                // 50% and app is 20*100/200 = 10%; integer division truncates.
                record.append("cpu:")
                        .append((totalTime - idleTime) * 100L / totalTime)
                        .append("%")
                        .append(" ")
                        .append("app:").append((appCpuTime - lastAppTime) * 100L / totalTime)
                        .append("%")
                        .append(" ")
                ;

                synchronized (records) {
                    records.put(System.currentTimeMillis(), record.toString());
                    // When an eleventh entry arrives, the first one in insertion order, which is
                    // the oldest, is removed. A put with an existing millisecond key replaces the
                    // value without adding an entry.
                    if (records.size() > 10) {
                        Iterator<Map.Entry<Long, String>> iterator = records.entrySet().iterator();
                        if (iterator.hasNext()) {
                            iterator.next();
                            iterator.remove(); // delete eldest
                        }
                    }
                }
            }
        }

        // Saved even when no record was made, so the next delta starts from this sample.
        this.lastIdle = idle;
        this.lastTotal = total;
        this.lastAppTime = appCpuTime;
    }

    public final void resetStats() {
        lastIdle = 0;
        lastTotal = 0;
        lastAppTime = 0;

        synchronized (records) {
            records.clear();
        }
    }
}
