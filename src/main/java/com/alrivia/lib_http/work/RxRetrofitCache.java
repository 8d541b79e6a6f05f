/*
 * Wraps a network Observable with a disk cache. A cached value, if CacheManager returns one, is
 * emitted before the remote result, and every remote result is saved back under the same key.
 */
package com.alrivia.lib_http.work;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

public class RxRetrofitCache {

    /**
     * @param context     上下文
     * @param cacheKey    缓存保存的key
     * @param cacheTime   缓存时间
     * @param call        执行的请求
     * @param forceRefrsh 是否需要加载远程数据(true，则不读取缓存)
     */
    public static <T> Observable<T> load(final Context context, final String cacheKey, final long cacheTime, Observable<T> call, final boolean forceRefrsh) {
        Observable<T> cache = Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(ObservableEmitter<T> observableEmitter) throws Exception {
                // Reading runs on the IO scheduler and delivery on the main thread; when nothing
                // comes back the stream just completes, so concat moves straight on to the remote
                // call.
                Serializable object = CacheManager.readObject(context, cacheKey, cacheTime);
                if (null != object) {
                    T t = (T) object;
                    observableEmitter.onNext(t);
                    observableEmitter.onComplete();
                } else {
                    observableEmitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        Observable<T> remote = call.map(new Function<T, T>() {
            @Override
            public T apply(T result) throws Exception {
                // Each result must be Serializable, otherwise the cast throws and the stream
                // errors; results are saved even when forceRefrsh is true.
                CacheManager.saveObject(context, (Serializable) result, cacheKey);
                return result;
            }
        });
        if (forceRefrsh) {
            return remote;
        } else {
            // concat subscribes to remote only after cache completes, so a subscriber can receive
            // two values: the cached one first, then the fresh one.
            return Observable.concat(cache, remote);
        }
    }
}
