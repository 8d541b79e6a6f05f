/*
 * Base for App Startup initializers whose work runs off the main thread and whose outcome arrives
 * as a LiveFuture. create asks strategy() for a Strategy, which starts a LoadTask; the task calls
 * doInitialize on a worker thread and wraps the value or any Throwable in an Optional. That
 * Optional is posted to a MutableLiveData on the main thread. create observes the future and
 * forwards outcomes to onResult or onException, which by default only log. Initializers without
 * dependencies share one pool, and the rest go through AsyncTask.execute.
 */
package com.alrivia.startup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.startup.Initializer;

import com.alrivia.lifecycle.LiveFuture;
import com.alrivia.util.Optional;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.AppStartup;
import unnamed.ResultCallback5;
import unnamed.StopWatch;

public abstract class BaseInitializer<T> implements Initializer<LiveFuture<T>> {
    /**
     * Runs on the task's worker thread. Anything it throws, errors included, is wrapped in
     * StartupException and delivered as a failed Optional rather than propagated.
     */
    @AnyThread
    @NonNull
    public abstract T doInitialize(@NonNull Context context) throws Exception;

    @Override
    @NonNull
    public List<Class<? extends Initializer<?>>> dependencies() {
        return Collections.emptyList();
    }

    @MainThread
    public void onException(@NonNull Exception exception) {
        AppStartup.getLogger().e(tag(), "Fail to initialize.", exception);
    }

    @MainThread
    public void onResult(@NonNull T t) {
        AppStartup.getLogger().i(tag(), "Awaited initialized result: " + t);
    }

    @NonNull
    public String tag() {
        return getClass().getSimpleName();
    }

    @NonNull
    public Strategy strategy() {
        // The default empty dependency list selects PARALLEL. Returning any class from
        // dependencies switches to SERIAL unless strategy is also overridden.
        return dependencies().isEmpty() ? Strategy.PARALLEL : Strategy.SERIAL;
    }

    @MainThread
    @Override
    @NonNull
    public LiveFuture<T> create(@NonNull Context context) {
        final LiveFuture<T> future = strategy().launch(this, context);

        AppStartup.getLogger().d(tag(), "Awaiting a pending future: " + future);
        future.observeForever(new ResultCallback5<T>() {
            @Override
            public void onException(@NonNull Exception exception) {
                BaseInitializer.this.onException(exception);
            }

            @Override
            public void onResult(@NonNull T t) {
                BaseInitializer.this.onResult(t);
            }
        });

        return future;
    }

    @SuppressLint("StaticFieldLeak")
    public final class LoadTask extends AsyncTask<Context, Void, Optional<T>> {
        @NonNull
        public final MutableLiveData<Optional<T>> result = new MutableLiveData<>();

        @NonNull
        public MutableLiveData<Optional<T>> getResult() {
            return result;
        }

        @Override
        public Optional<T> doInBackground(@NonNull Context... args) {
            try {
                // Only the first argument is read; both strategies pass exactly one context.
                Context context = args[0];

                final StopWatch watch = StopWatch.start();

                T t = doInitialize(context);

                AppStartup.getLogger().i(tag(),
                        "It took " + watch.getElapsed() + " to initialize " + BaseInitializer.this
                                + " on " + Thread.currentThread() + ".");

                return Optional.of(t);
            } catch (Throwable throwable) {
                return Optional.fromThrowable(new StartupException(throwable));
            }
        }

        @MainThread
        @Override
        public void onPostExecute(@NonNull Optional<T> t) {
            super.onPostExecute(t);

            // setValue is legal here because onPostExecute runs on the main thread.
            // LiveData.setValue throws if it is called from doInBackground.
            result.setValue(t);
        }
    }

    public enum Strategy {
        SERIAL {
            @Override
            @NonNull
            public <T> LiveFuture<T> launch(@NonNull BaseInitializer<T> initializer, @NonNull Context context) {
                final BaseInitializer<T>.LoadTask task = initializer.new LoadTask();

                AppStartup.getLogger().d("Strategy", String.valueOf(this) + " execute " + initializer);
                // execute uses AsyncTask's default serial executor, so SERIAL tasks across the app
                // run one at a time in submission order.
                task.execute(context);

                return LiveFuture.fromLiveData(task.getResult());
            }
        },

        PARALLEL {
            @NonNull
            private final Executor mExecutor;

            {
                // Below API 28 a private pool is built with one core thread and at most 20
                // threads; idle extra threads end after 30 seconds. The SynchronousQueue holds no
                // tasks and hands each one straight to a thread, so a 21st concurrent task is
                // rejected with RejectedExecutionException.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    mExecutor = new ThreadPoolExecutor(1, 20, 30, TimeUnit.SECONDS,
                            new SynchronousQueue<>());
                } else {
                    mExecutor = AsyncTask.THREAD_POOL_EXECUTOR;
                }
            }

            @Override
            @NonNull
            public <T> LiveFuture<T> launch(@NonNull BaseInitializer<T> initializer, @NonNull Context context) {
                final BaseInitializer<T>.LoadTask task = initializer.new LoadTask();

                task.executeOnExecutor(mExecutor, context);

                AppStartup.getLogger().d("Strategy", String.valueOf(this) + " execute " + initializer);

                return LiveFuture.fromLiveData(task.getResult());
            }
        };

        @NonNull
        public abstract <T> LiveFuture<T> launch(@NonNull BaseInitializer<T> initializer, @NonNull Context context);
    }
}
