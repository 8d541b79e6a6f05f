/*
 * Finishes the given activity 300 seconds after construction or after the latest restartTimer
 * call, using one daemon scheduler thread. Each restart cancels the queued finisher first, so at
 * most one is pending. stop cancels it and shuts the scheduler down, after which restartTimer can
 * no longer schedule.
 */
package unnamed;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ActivityIdleTimer {
  public final Activity activity;
  public final ScheduledExecutorService scheduler =
      Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
  public ScheduledFuture<?> pendingTask = null;

  public ActivityIdleTimer(Activity activity) {
    this.activity = activity;
    restartTimer();
  }

  public final void cancelPending() {
    if (pendingTask != null) {
      // cancel(true) also interrupts the finisher if it is already running.
      pendingTask.cancel(true);
      pendingTask = null;
    }
  }

  public void restartTimer() {
    cancelPending();
    pendingTask =
        scheduler.schedule(new ActivityFinisher(activity), 300L, TimeUnit.SECONDS);
  }

  public void stop() {
    cancelPending();
    scheduler.shutdown();
  }

  public static final class DaemonThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable r) {
      Thread thread = new Thread(r);
      // Daemon threads do not keep the JVM alive while a finish task is waiting.
      thread.setDaemon(true);
      return thread;
    }
  }
}
