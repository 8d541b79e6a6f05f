package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didichuxing.doraemonkit.kit.loginfo.reader.LogcatReaderLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Streams this process's logcat entries to a listener on the main thread. start stops any earlier
 * task and runs a LogReaderTask on a thread pool. The task parses each line, keeps entries whose
 * pid matches and posts them as message 1001 to a main-looper handler. That handler passes them to
 * the singleton's current listener. Entries read before the reader reports readyToRecord are
 * buffered and sent as one batch afterwards.
 */
public class LogInfoManager {
    public interface LogListener {
        void onLogs(List<LogEntry> logs);
    }

    public LogListener listener;
    public LogReaderTask readerTask;

    public static class InstanceHolder {
        public static LogInfoManager instance = new LogInfoManager();

        public static LogInfoManager getInstance() {
            return instance;
        }
    }

    public static LogInfoManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public LogInfoManager() {
    }

    public void setListener(LogListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }

    public static class MainThreadHandler extends Handler {
        public MainThreadHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // The listener is read at delivery time, so logs still queued when clearListener runs
            // are dropped.
            if (msg.what == 1001 && getInstance().listener != null) {
                //noinspection unchecked
                getInstance().listener.onLogs((List<LogEntry>) msg.obj);
            }
        }
    }

    public static class LogReaderTask implements Runnable {
        public LogReader reader;
        /**
         * Volatile so that a stop called from another thread is seen by the reader loop.
         */
        public volatile boolean running = true;

        public Handler handler = new MainThreadHandler(Looper.getMainLooper());
        public int pid = android.os.Process.myPid();

        public void stop() {
            running = false;
            // the reader is released once run() leaves its loop
        }

        @Override
        public void run() {
            try {
                reader = LogcatReaderLoader.a(true).b();
                String line;
                LinkedList<LogEntry> cacheList = new LinkedList<>();
                // running is checked only after readLine returns a line, so a stopped task exits
                // when the next line arrives.
                while ((line = reader.readLine()) != null && running) {
                    LogEntry logEntry = LogEntry.parse(line, false);
                    if (reader.readyToRecord()) {
                        // On the first ready line, the buffered backlog goes out as one message,
                        // with this entry added if it belongs to this process, and the buffer is
                        // emptied. Later lines go out one per message.
                        if (!cacheList.isEmpty()) {
                            if (logEntry.getPid() == pid) {
                                cacheList.add(logEntry);
                            }
                            Message message = Message.obtain();
                            message.what = 1001;
                            // Copied because cacheList is cleared right after sending.
                            message.obj = new ArrayList<>(cacheList);
                            handler.sendMessage(message);
                            cacheList.clear();
                        } else {
                            if (logEntry.getPid() == pid) {
                                Message message = Message.obtain();
                                message.what = 1001;
                                message.obj = Collections.singletonList(logEntry);
                                handler.sendMessage(message);
                            }
                        }
                    } else {
                        if (logEntry.getPid() == pid) {
                            cacheList.add(logEntry);
                        }
                        // Caps the backlog at 10000 entries by dropping the oldest.
                        if (cacheList.size() > 10000) {
                            cacheList.removeFirst();
                        }
                    }
                }
                // Reached only when the loop ends normally; an IOException skips the release and
                // is logged.
                reader.release();
            } catch (IOException e) {
                DebugLogger2.logDebug("LogInfoManager", e.toString());
            }
        }
    }

    public void start() {
        // The old task only sees running turn false, and it may still be waiting on its next line
        // while the new one starts.
        if (readerTask != null) {
            readerTask.stop();
        }
        readerTask = new LogReaderTask();
        ThreadPoolHelper.execute(readerTask);
    }

    public void stop() {
        if (readerTask != null) {
            readerTask.stop();
        }
    }
}
