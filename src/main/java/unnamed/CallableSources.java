/*
 * Lets an operator skip normal subscription when its upstream is a Callable. The value is computed
 * synchronously inside the subscribe call and mapped to a Completable, Maybe or Single source, and
 * the observer is subscribed straight to that source. Each of the three methods returns true once
 * it has handled the observer by completing it, erroring it or subscribing it. They return false
 * when the source is not a Callable, and then the caller must subscribe the usual way. Maybe and
 * Single results reach a plain Observer through the MaybeToObservable and SingleToObservable
 * bridges.
 */
package unnamed;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.MaybeSource;
import io.reactivex.Observer;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.maybe.MaybeToObservable;
import io.reactivex.internal.operators.single.SingleToObservable;

import java.util.concurrent.Callable;

/**
 * - 适用Callable接口返回值构造的被观察者订阅逻辑，call或apply出现异常时回调onError
 *
 * - procedure
 *  1.判断source是否Callable实例，如果是则执行后面，否则返回false.
 *  2.如果call返回null，直接complete
 *  3.否则apply转换返回的单体类型
 *  4.将结果作为下一个被观察者订阅的对象。
 */
public final class CallableSources {

    /**
     * Try to call a source typed to be a Callable and subscribe the observer to the mapped source
     * @param source source
     * @param mapper mapper function
     * @param observer observer
     * @return true if the source was a Callable
     */
    @SuppressWarnings("unchecked")
    public static <T> boolean subscribeCompletableFromCallable(Object source, Function<? super T, ? extends CompletableSource> mapper, CompletableObserver observer){
        // Any Callable qualifies, and its call() runs on the subscribing thread before the
        // observer gets onSubscribe.
        if(source instanceof Callable){
            Callable<T> callable = (Callable<T>)source;
            // is call successfully but value null
            CompletableSource cs = null;

            try {
                // call() may throw a checked exception, and the catch below handles it together
                // with any mapper failure.
                T value = callable.call();
                if (value != null) {
                    // A null mapper result becomes a NullPointerException from requireNonNull, and
                    // the catch delivers it as onError instead of letting it escape.
                    cs = ObjectHelper.requireNonNull(mapper.apply(value), "The mapper returned a null CompletableSource");
                }
            }catch (Throwable t){
              // Fatal errors such as VirtualMachineError are rethrown here. Other throwables go
              // through EmptyDisposable.error, which calls onSubscribe before onError so the
              // observer still sees the normal signal order.
              Exceptions.throwIfFatal(t);
              EmptyDisposable.error(t, observer);
              // Returns true even on error because the observer has already been signalled, so the
              // caller must not subscribe it again.
              return true;
            }

            // cs stays null only when call() returned null, so an empty Callable completes the
            // observer rather than failing it.
            if(cs == null){
                EmptyDisposable.complete(observer);
            }else {
                cs.subscribe(observer);
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same steps as the Completable variant. A success from the mapped Maybe arrives
     * as onNext followed by onComplete through the bridge, and an empty Maybe just completes the
     * observer.
     */
    @SuppressWarnings("unchecked")
    public static <T, R> boolean subscribeMaybeFromCallable(Object source, Function<? super T, ? extends MaybeSource<? extends R>> mapper, Observer<? super R> observer){
        if(source instanceof Callable){
            Callable<T> callable = (Callable<T>)source;
            // is call successfully but value null
            MaybeSource<? extends R> cs = null;

            try {
                T value = callable.call();
                if (value != null) {
                    cs = ObjectHelper.requireNonNull(mapper.apply(value), "The mapper returned a null MaybeSource");
                }
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                EmptyDisposable.error(t, observer);
                return true;
            }

            if(cs == null){
                EmptyDisposable.complete(observer);
            }else {
                cs.subscribe(MaybeToObservable.create(observer));
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same flow as the others, with a Single success forwarded as onNext then
     * onComplete. A null from call() still completes the observer without an item, even though a
     * Single itself is never empty.
     */
    @SuppressWarnings("unchecked")
    public static <T, R> boolean subscribeSingleFromCallable(Object source, Function<? super T, ? extends SingleSource<? extends R>> mapper, Observer<? super R> observer){
        if(source instanceof Callable){
            Callable<T> callable = (Callable<T>)source;
            // is call successfully but value null
            SingleSource<? extends R> cs = null;

            try {
                T value = callable.call();
                if (value != null) {
                    cs = ObjectHelper.requireNonNull(mapper.apply(value), "The mapper returned a null SingleSource");
                }
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                EmptyDisposable.error(t, observer);
                return true;
            }

            if(cs == null){
                EmptyDisposable.complete(observer);
            }else {
                cs.subscribe(SingleToObservable.create(observer));
            }
            return true;
        }
        return false;
    }
}
