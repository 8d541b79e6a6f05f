/*
 * Adapts an Observable of Retrofit Response objects into an Observable of body values, failing on
 * any response that is not successful.
 */
package unnamed;

import retrofit2.Response;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

import retrofit2.adapter.rxjava2.HttpException;

/** An observable that unwraps responses and fails on unsuccessful ones. */
public final class ResultObservable<T> extends Observable<T> {
  public final Observable<Response<T>> source;

  public ResultObservable(Observable<Response<T>> source) {
    this.source = source;
  }

  /**
   * Each subscription wraps the downstream observer, so every subscriber gets its own error flag.
   */
  @Override public void subscribeActual(Observer<? super T> observer) {
    source.subscribe(new ResultObserver<T>(observer));
  }

  public static class ResultObserver<R> implements Observer<Response<R>> {
    public final Observer<? super R> downstream;
    /**
     * Once an HTTP error has been sent downstream, later terminal events from the source are not
     * forwarded, so the observer sees only one terminal event.
     */
    public boolean hasError;

    public ResultObserver(Observer<? super R> downstream) {
      this.downstream = downstream;
    }

    @Override public void onSubscribe(Disposable disposable) {
      downstream.onSubscribe(disposable);
    }

    @Override public void onNext(Response<R> response) {
      // A successful response sends its body on. Any other response becomes an HttpException sent
      // through onError, and the sequence ends there for the downstream.
      if (response.isSuccessful()) {
        downstream.onNext(response.body());
      } else {
        hasError = true;

        HttpException e = new HttpException(response);
        try {
          downstream.onError(e);
        } catch (Throwable inner) {
          // Fatal errors are rethrown. Otherwise the HTTP error and the observer's own failure are
          // combined and passed to the global RxJava error handler, so neither is lost.
          Exceptions.throwIfFatal(inner);
          RxJavaPlugins.onError(new CompositeException(e, inner));
        }
      }
    }

    @Override public void onComplete() {
      if (!hasError) {
        downstream.onComplete();
      }
    }

    @Override public void onError(Throwable throwable) {
      // An error that arrives after an HTTP failure is wrapped in an AssertionError and sent to
      // the global handler instead of to the downstream.
      if (!hasError) {
        downstream.onError(throwable);
      } else {
        // This should never happen! onNext handles and forwards errors itself.
        Throwable broken = new AssertionError(
            "This should never happen! Report as a bug with the full stacktrace.");
        broken.initCause(throwable);
        RxJavaPlugins.onError(broken);
      }
    }
  }
}
