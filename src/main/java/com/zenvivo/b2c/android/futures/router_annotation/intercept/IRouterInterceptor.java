/*
 * Each registered interceptor class exposes its class name, priority and frame id through one
 * InterceptorNode.
 */
package com.zenvivo.b2c.android.futures.router_annotation.intercept;

/**
 * 由@{@link com.zenvivo.b2c.android.futures.apt2.GlobalInterceptor}
 * 或@{@link com.zenvivo.b2c.android.futures.apt2.RouterInterceptor}
 * 注解标注的类，生成此接口的实现类，并集中注册。
 */
public interface IRouterInterceptor {

    InterceptorNode getNode();

}
