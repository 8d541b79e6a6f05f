/*
 * Wraps an HttpCall as an RxJava Observable that emits one response for each subscription. Each
 * subscriber gets its own clone of the call, which runs synchronously on the subscribing thread
 * through execute. A CallDisposable ties disposal to cancelling that clone. The response and then
 * completion are delivered only while the subscriber has not disposed. An error thrown after
 * completion goes to the global RxJavaPlugins handler instead of the observer.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class CallObservable<T> extends Observable<HttpResponse2<T>> {
    public final HttpCall<T> call;

    public CallObservable(HttpCall<T> call) {
        this.call = call;
    }

    /**
     * Blocks the subscribing thread in execute until the response arrives or the call fails.
     */
    @Override public void subscribeActual(Observer<? super HttpResponse2<T>> observer) {
        // Clone the call for each new observer.
        HttpCall<T> call = this.call.clone();
        CallDisposable disposable = new CallDisposable(call);
        observer.onSubscribe(disposable);
        // The observer may have disposed during onSubscribe
        if (disposable.isDisposed()) {
            return;
        }

        // Set just before onComplete, so an exception thrown by onComplete goes to RxJavaPlugins
        // rather than becoming a second terminal event through onError.
        boolean terminated = false;
        try {
            HttpResponse2<T> response = call.execute();

            // Disposing during execute cancels the call; if execute still returns, the response is
            // dropped here.
            if (!disposable.isDisposed()) {
                observer.onNext(response);
            }
            // Call completed normally
            if (!disposable.isDisposed()) {
                terminated = true;
                observer.onComplete();
            }

        } catch (Throwable t) {
            Exceptions.throwIfFatal(t);
            if (terminated) {
                RxJavaPlugins.onError(t);
            } else if (!disposable.isDisposed()) {
                try {
                    observer.onError(t);
                } catch (Throwable inner) {
                    Exceptions.throwIfFatal(inner);
                    // The call's error and the observer's own failure are reported together,
                    // because neither can reach the observer anymore.
                    RxJavaPlugins.onError(new CompositeException(t, inner));
                }
            }
        }
    }

    /**
     * Marks disposal and cancels the call. The flag is volatile, so the subscribing thread sees a
     * dispose made on another thread.
     */
    public static final class CallDisposable implements Disposable {
        public final HttpCall<?> call;
        public volatile boolean disposed;

        public CallDisposable(HttpCall<?> call) {
            this.call = call;
        }

        @Override public void dispose() {
            disposed = true;
            call.cancel();
        }

        @Override public boolean isDisposed() {
            return disposed;
        }
    }
}
