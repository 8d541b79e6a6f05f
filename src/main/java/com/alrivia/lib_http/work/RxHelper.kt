/*
 * Adapts RxJava streams of wrapped server responses into streams of their payloads. Each public
 * transformer flatMaps every response model into a one-shot Observable built by a private factory,
 * which emits the payload, completes empty, or fails with a BusinessException. Most transformers
 * then subscribe on the IO scheduler and observe on the Android main thread. The "Ths" variants
 * treat a status_code of "0" as success. The nullable variants emit a DataWrapper so that a null
 * payload still reaches the subscriber.
 */
package com.alrivia.lib_http.work

import com.alrivia.lib_http.parser.IResponseParser
import com.alrivia.lib_http.work.model.AICenterModel
import com.alrivia.lib_http.work.model.BaseModel
import com.alrivia.lib_http.work.model.DataWrapper
import com.alrivia.lib_http.work.model.ThsBaseModel
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Rx 帮助类
 */
object RxHelper {
    /**
     * 返回空数据的 Subscribe
     */
    @JvmStatic
    fun <T> emptySubscribe(): Observer<T> = object : RxSubscribe<T>() {
        // Items are ignored, but the default constructor is used, so the loading dialog is still
        // shown and hidden around the request.
        override fun next(t: T) {}
    }

    /**
     * Checks status_code through createThsData, so a non-"0" response becomes a BusinessException
     * error instead of an item.
     */
    @JvmStatic
    fun <T> handleThsResult(): ObservableTransformer<ThsBaseModel<T>, T> {
        return ObservableTransformer { observable ->
            observable.flatMap { model ->
                createThsData(model)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Unlike handleThsResult, status_code is not checked here: only model.data is unwrapped, and a
     * null data completes without an item.
     */
    @JvmStatic
    fun <T> handlePayResult(): ObservableTransformer<ThsBaseModel<T>, T> {
        return ObservableTransformer { observable ->
            observable.flatMap { model ->
                createData(model.data)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * The payload comes from the response field rather than data. Otherwise it behaves like
     * handleResult.
     */
    @JvmStatic
    fun <T> handleAIResult(): ObservableTransformer<AICenterModel<T>, T> {
        return ObservableTransformer { observable ->
            observable.flatMap { model ->
                createData(model.response)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * A null model.data produces onComplete with no onNext, so subscribers must handle an empty
     * stream.
     */
    @JvmStatic
    fun <T> handleResult(): ObservableTransformer<BaseModel<T>, T> {
        return ObservableTransformer { observable ->
            observable.flatMap { model ->
                createData(model.data)
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * No subscribeOn or observeOn is applied, so parsing runs on whatever thread the upstream
     * emits on.
     */
    @JvmStatic
    fun <T, E> parseResponse(parser: IResponseParser<T, E>): ObservableTransformer<BaseModel<E>, T> {
        return ObservableTransformer { observable ->
            observable.flatMap { model ->
                buildParseObservable(parser, model.data)
            }
        }
    }

    /**
     * A parser that returns null is reported as a NullPointerException error rather than an empty
     * completion, unlike createData. A parser exception is forwarded as onError.
     */
    @JvmStatic
    fun <T, E> buildParseObservable(parser: IResponseParser<T, E>,
                                    response: E?): Observable<T> {
        return io.reactivex.Observable.create { emitter ->
            try {
                val result = parser.onParseResponse(response)
                if (result == null) {
                    emitter.onError(NullPointerException("Response is null."))
                } else {
                    emitter.onNext(result)
                    emitter.onComplete()
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    private fun <T> createData(t: T?): Observable<T> {
        return Observable.create { emitter ->
            try {
                // A null value is never passed to onNext. The stream completes without an item
                // instead.
                if (t != null) {
                    emitter.onNext(t)
                }
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * 返回一个包装后的结果
     */
    private fun <T> createNullAbleData(t: DataWrapper<T>): Observable<DataWrapper<T>> {
        // The wrapper itself is non-null, so exactly one item is emitted even when its inner data
        // is null.
        return Observable.create { emitter ->
            try {
                emitter.onNext(t)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * On success, the model is converted with transForm so a null data still yields an item. Any
     * other status_code, including null, becomes a BusinessException carrying the model's
     * toString, the code and the message, with null fields replaced by empty strings.
     */
    private fun <T> createNullableThsData(model: ThsBaseModel<T>): Observable<DataWrapper<T>> {
        return Observable.create { emitter ->
            try {
                if(model.status_code == "0") {
                    emitter.onNext(model.transForm())
                    emitter.onComplete()
                }else {
                    val errorData = ErrorData(model.toString(),
                        model.status_code ?: "",
                        model.status_msg ?: "")
                    emitter.onError(BusinessException(errorData, null))
                    emitter.onComplete()
                }
            } catch (e: Exception) {
                emitter.onError(e)
                emitter.onComplete()
            }
        }
    }

    /**
     * Example: status_code "0" with data null gives onComplete only. Status_code "0" with data
     * present gives onNext then onComplete. Any other code gives onError with a BusinessException.
     */
    private fun <T> createThsData(model: ThsBaseModel<T>): Observable<T> {
        return Observable.create { emitter ->
            try {
                if (model.status_code == "0" /*success*/) {
                    model.data?.let { emitter.onNext(it) }
                    emitter.onComplete()
                } else {
                    val errorData = ErrorData(model.toString(),
                        model.status_code ?: "",
                        model.status_msg ?: "")
                    emitter.onError(BusinessException(errorData, null))
                    emitter.onComplete()
                }
            } catch (e: Exception) {
                emitter.onError(e)
                emitter.onComplete()
            }
        }
    }

    /**
     * Status is not inspected. Every BaseModel becomes exactly one DataWrapper item, produced by
     * transForm.
     */
    @JvmStatic
    fun <T> handleNullableResult(): ObservableTransformer<BaseModel<T>, DataWrapper<T>> {
        return ObservableTransformer { observable ->
            observable.flatMap { model ->
                createNullAbleData(model.transForm())
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Same threading as handleThsResult, but a successful response with null data still emits a
     * DataWrapper item instead of completing empty.
     */
    @JvmStatic
    fun <T> handleNullableThsResult(): ObservableTransformer<ThsBaseModel<T>, DataWrapper<T>> {
        return ObservableTransformer { observable ->
            observable.flatMap { model ->
                createNullableThsData(model)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
