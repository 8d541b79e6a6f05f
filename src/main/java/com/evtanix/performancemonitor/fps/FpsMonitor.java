package com.evtanix.performancemonitor.fps;

import android.content.Context;
import android.view.Choreographer;

/**
 * Frame-rate meter for the debug panel: counts the frames that Choreographer draws on the main
 * thread and reports, once per interval, how many frames per second were drawn. One meter runs at
 * a time; prepare, start and finish are called on the main thread.
 */
public final class FpsMonitor {

    /** Receives each reading, on the main thread. */
    public interface FpsListener {
        void onFps(int fps);
    }

    private static Meter running;

    private FpsMonitor() {
    }

    public static boolean isPlaying() {
        return running != null;
    }

    public static Meter prepare(Context context) {
        return new Meter();
    }

    /** Stops the running meter; nothing happens when none runs. */
    public static void finish() {
        if (running != null) {
            Choreographer.getInstance().removeFrameCallback(running);
            running = null;
        }
    }

    public static final class Meter implements Choreographer.FrameCallback {
        private long intervalMs = 1000;
        private FpsListener listener;
        private long windowStartNanos;
        private int frames;

        public Meter interval(long intervalMs) {
            this.intervalMs = intervalMs > 0 ? intervalMs : 1000;
            return this;
        }

        public Meter listener(FpsListener listener) {
            this.listener = listener;
            return this;
        }

        /** Replaces a meter that is already running. */
        public void start() {
            finish();
            running = this;
            windowStartNanos = 0;
            frames = 0;
            Choreographer.getInstance().postFrameCallback(this);
        }

        @Override
        public void doFrame(long frameTimeNanos) {
            if (running != this) {
                return;
            }
            if (windowStartNanos == 0) {
                windowStartNanos = frameTimeNanos;
            } else {
                frames++;
                long elapsed = frameTimeNanos - windowStartNanos;
                if (elapsed >= intervalMs * 1_000_000L) {
                    int fps = (int) Math.round(frames * 1_000_000_000.0 / elapsed);
                    if (listener != null) {
                        listener.onFps(fps);
                    }
                    windowStartNanos = frameTimeNanos;
                    frames = 0;
                }
            }
            Choreographer.getInstance().postFrameCallback(this);
        }
    }
}
