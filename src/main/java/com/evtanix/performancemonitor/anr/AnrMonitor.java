package com.evtanix.performancemonitor.anr;

import android.os.Handler;
import android.os.Looper;

import com.evtanix.performancemonitor.CommonInfo;
import com.evtanix.performancemonitor.PMLog;
import com.evtanix.plat.anr.ThsAllHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Watches the main thread: a watchdog thread posts a tick to the main looper and waits
 * TIMEOUT_MS. If the tick has not run by then, the main thread is blocked: its stack is written to
 * a dump file and ThsAllHandler.result turns the dump into an ANR record. One record is made per
 * blocked stretch; the next is made only after the main thread has run a tick again.
 */
public final class AnrMonitor {

    private static final String TAG = "AnrMonitor";

    /**
     * Where the ANR records are kept.
     */
    public static final String DIR_PATH = CommonInfo.ROOT_PATH + new AnrInfo().getFilepath();

    /**
     * Type of a record made by this watchdog: the main thread did not answer within TIMEOUT_MS.
     */
    public static final int TYPE_MAIN_THREAD_BLOCKED = 1;

    /**
     * The time after which the system itself reports an input ANR.
     */
    public static final long TIMEOUT_MS = 5000L;

    private static final String DUMP_PATH = CommonInfo.ROOT_PATH + "/performancemonitor/anr_dump/main_stack.txt";

    private static Thread sWatchdog;

    private AnrMonitor() {
    }

    public static synchronized void start() {
        if (sWatchdog != null) {
            return;
        }
        sWatchdog = new Thread(AnrMonitor::watch, "anr-watchdog");
        sWatchdog.setDaemon(true);
        sWatchdog.start();
    }

    private static void watch() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        boolean reported = false;
        while (!Thread.currentThread().isInterrupted()) {
            final boolean[] ticked = {false};
            mainHandler.post(() -> {
                synchronized (ticked) {
                    ticked[0] = true;
                }
            });
            try {
                Thread.sleep(TIMEOUT_MS);
            } catch (InterruptedException e) {
                return;
            }
            boolean answered;
            synchronized (ticked) {
                answered = ticked[0];
            }
            if (answered) {
                reported = false;
            } else if (!reported) {
                reported = true;
                report();
            }
        }
    }

    /**
     * A failure while making the record is logged, so that the watchdog keeps watching.
     */
    private static void report() {
        try {
            String dump = writeMainStack();
            if (dump != null) {
                ThsAllHandler.result(TYPE_MAIN_THREAD_BLOCKED, dump);
            }
        } catch (RuntimeException e) {
            PMLog.e(TAG, "report", e);
        }
    }

    /**
     * Writes the blocked main thread's stack to the dump file; null when it cannot be written.
     */
    private static String writeMainStack() {
        StringBuilder sb = new StringBuilder();
        for (StackTraceElement line : Looper.getMainLooper().getThread().getStackTrace()) {
            sb.append(line).append('\n');
        }
        File file = new File(DUMP_PATH);
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            PMLog.e(TAG, "cannot create " + dir);
            return null;
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(sb.toString());
            return file.getPath();
        } catch (IOException e) {
            PMLog.e(TAG, "writeMainStack", e);
            return null;
        }
    }
}
