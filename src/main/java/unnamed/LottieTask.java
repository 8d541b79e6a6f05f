/*
 * Holds the single result of an asynchronous computation and delivers it to success or failure
 * listeners on the main thread. The constructor either calls the callable at once or submits it,
 * wrapped in TaskFutureTask, to a shared cached thread pool; the done hook then stores the outcome
 * through setResult. setResult accepts one result and posts notifyResultChanged to the main-looper
 * handler, which passes the value to the success listeners or the exception to the failure
 * listeners. A listener added once a result exists is also called immediately on the adding
 * thread.
 */
package unnamed;

import com.airbnb.lottie.LottieResult;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class LottieTask<T> {
	public static Executor DEFAULT_EXECUTOR = Executors.newCachedThreadPool();

	/**
	 * LinkedHashSet keeps listeners in insertion order and ignores a second add of the same
	 * listener.
	 */
	public final Set<ResultCallback13<T>> successListeners = new LinkedHashSet(1);
	public final Set<ResultCallback13<Throwable>> failureListeners = new LinkedHashSet(1);
	
	public final Handler handler = new Handler(Looper.getMainLooper());

	@Nullable
	public volatile LottieResult<T> result = null;

	@RestrictTo({RestrictTo.Scope.LIBRARY})
	public LottieTask(Callable<LottieResult<T>> callable) {
		this(callable, false);
	}

	@RestrictTo({RestrictTo.Scope.LIBRARY})
	public LottieTask(Callable<LottieResult<T>> callable, boolean runNow) {
		if (runNow) {
			try {
				// With runNow the callable runs on the constructing thread, and any Throwable it
				// raises becomes a failure result.
				this.setResult((LottieResult)callable.call());
			} catch (Throwable e) {
				this.setResult(new LottieResult(e));
			}
		} else {
			DEFAULT_EXECUTOR.execute(new TaskFutureTask(callable));
		}
	}

	public synchronized LottieTask<T> addSuccessListener(ResultCallback13<T> o) {
		if (result != null && result.getValue() != null) {
			o.onResult(result.getValue());
		}
		successListeners.add(o);
		return this;
	}
	
	public synchronized LottieTask<T> addFailureListener(ResultCallback13<Throwable> o) {
		if (result != null && result.getException() != null) {
			o.onResult(result.getException());
		}
		failureListeners.add(o);
		return this;
	}
	
	public synchronized LottieTask<T> removeSuccessListener(ResultCallback13<T> o) {
		successListeners.remove(o);
		return this;
	}
	
	public synchronized LottieTask<T> removeFailureListener(ResultCallback13<Throwable> o) {
		failureListeners.remove(o);
		return this;
	}
	
    public final synchronized void notifyFailureListeners(Throwable e) {
        // Listeners are iterated over a copy, so one can remove itself during its callback without
        // a ConcurrentModificationException; notifySuccessListeners does the same.
        List<ResultCallback13<Throwable>> failureListenersCopy = new ArrayList(failureListeners);
        if (failureListenersCopy.isEmpty()) {
            // With no failure listeners, the error is logged as a warning rather than dropped
            // silently.
            Log2.warn("Lottie encountered an error but no failure listener was added:", e);
        } else {
            for (ResultCallback13<Throwable> failureListener : failureListenersCopy) {
                failureListener.onResult(e);
            }
        }
    }
    
	public final void notifyResultChanged() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (result == null) {
					return;
				}
				LottieResult<T> currentResult = result;
				// A result with no value is treated as a failure, even if its exception is null.
				if (currentResult.getValue() != null) {
					notifySuccessListeners(currentResult.getValue());
				} else {
					notifyFailureListeners(currentResult.getException());
				}
			}
		});
	}

	public final synchronized void notifySuccessListeners(T value) {
		for (ResultCallback13<T> successListener : new ArrayList<>(successListeners)) {
			successListener.onResult(value);
		}
	}

	public final void setResult(@Nullable LottieResult<T> d) {
		if (this.result != null) {
			throw new IllegalStateException("A task may only be set once.");
		} else {
			this.result = d;
			this.notifyResultChanged();
		}
	}
    
	public class TaskFutureTask extends FutureTask<LottieResult<T>> {
		public TaskFutureTask(Callable<LottieResult<T>> callable) {
			super(callable);
		}
		@Override
		public void done() {
			// A cancelled future delivers nothing, so no listener is called for it.
			if (isCancelled()) {
				return;
			} else {
				try {
					LottieTask.this.setResult((LottieResult)this.get());
				} catch (InterruptedException | ExecutionException e) {
					// The exception passed on is the InterruptedException, or the
					// ExecutionException wrapping what the callable threw, not the callable's own
					// exception.
					LottieTask.this.setResult(new LottieResult(e));
				}
			}
		}
	}
}
