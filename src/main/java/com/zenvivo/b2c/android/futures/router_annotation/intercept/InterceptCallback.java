/*
 * Lets an interceptor either pass control on or stop the chain.
 */
package com.zenvivo.b2c.android.futures.router_annotation.intercept;

public interface InterceptCallback {

    /**
     * 通知继续执行
     */
    void onNext();

    /**
     * 直接终止执行
     */
    void onComplete();
}
