/*
 * Turns an HttpCall into the RxJava type chosen by its flags. It builds an async or sync source
 * Observable, optionally wraps it in a BufferedObservable or a CheckpointObservable, and adds
 * subscribeOn when a scheduler is given. It then converts the result using the first true flag in
 * the order Flowable, Single, Maybe, Completable. If none is true, the Observable is returned
 * after RxJavaPlugins.onAssembly.
 */
package unnamed;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Type;

public final class RxCallAdapter<R> implements CallAdapter<R, Object> {
  public final Type responseType;
  public final Scheduler scheduler;
  public final boolean isAsync;
  public final boolean isBuffered;
  public final boolean isCheckpointed;
  public final boolean isFlowable;
  public final boolean isSingle;
  public final boolean isMaybe;
  public final boolean isCompletable;

  public RxCallAdapter(Type responseType, Scheduler scheduler, boolean isAsync,
      boolean isBuffered, boolean isCheckpointed,
      boolean isFlowable, boolean isSingle, boolean isMaybe,
      boolean isCompletable) {
    this.responseType = responseType;
    this.scheduler = scheduler;
    this.isAsync = isAsync;
    this.isBuffered = isBuffered;
    this.isCheckpointed = isCheckpointed;
    this.isFlowable = isFlowable;
    this.isSingle = isSingle;
    this.isMaybe = isMaybe;
    this.isCompletable = isCompletable;
  }

  @Override public Type getResponseType() {
    return responseType;
  }

  @Override public Object adapt(HttpCall<R> httpCall) {
    Observable observable;
    if (isAsync) {
      observable = new AsyncCallObservable<>(httpCall);
    } else {
      observable = new SyncCallObservable<>(httpCall);
    }

    // Buffered wins over checkpointed: with both flags true, only BufferedObservable is applied.
    if (isBuffered) {
      observable = new BufferedObservable<>(observable);
    } else if (isCheckpointed) {
      observable = new CheckpointObservable<>(observable);
    }

    if (scheduler != null) {
      observable = observable.subscribeOn(scheduler);
    }

    if (isFlowable) {
      // With LATEST, if the subscriber falls behind, only the newest item is kept and earlier
      // unrequested ones are dropped.
      return observable.toFlowable(BackpressureStrategy.LATEST);
    }
    if (isSingle) {
      // Signals an error if the source completes with no item or emits more than one.
      return observable.singleOrError();
    }
    if (isMaybe) {
      // Completes empty when there is no item, but signals an error if there is more than one.
      return observable.singleElement();
    }
    if (isCompletable) {
      // Drops every item and passes on only completion or an error.
      return observable.ignoreElements();
    }
    return RxJavaPlugins.onAssembly(observable);
  }
}
