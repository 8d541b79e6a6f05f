package app.lib.core.timer;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The app-wide countdown after a verification code is requested: a code may be requested again
 * only when it has run out. It counts down on the main thread once a second from COUNT_SECONDS and
 * tells each listener every second left, then that it finished. Starting it while it runs starts
 * it over.
 */
public final class VerifyCodeTimer {

    public static final int COUNT_SECONDS = 60;

    /** Told on the main thread. */
    public interface Listener {
        void onTick(int secondsLeft);

        void onFinish();
    }

    private static final VerifyCodeTimer INSTANCE = new VerifyCodeTimer();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new ArrayList<>();
    private int secondsLeft;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            if (secondsLeft > 0) {
                for (Listener listener : new ArrayList<>(listeners)) {
                    listener.onTick(secondsLeft);
                }
                handler.postDelayed(this, 1000L);
            } else {
                for (Listener listener : new ArrayList<>(listeners)) {
                    listener.onFinish();
                }
            }
        }
    };

    public static VerifyCodeTimer getInstance() {
        return INSTANCE;
    }

    private VerifyCodeTimer() {
    }

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
            if (isRunning()) {
                listener.onTick(secondsLeft);
            }
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public boolean isRunning() {
        return secondsLeft > 0;
    }

    public void start() {
        handler.removeCallbacks(tick);
        secondsLeft = COUNT_SECONDS;
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onTick(secondsLeft);
        }
        handler.postDelayed(tick, 1000L);
    }
}
