package com.zenvivo.b2c.android.futures.apt2;

import com.zenvivo.b2c.android.futures.router_annotation.RouterConstant;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 作用在拦截器实现类上，需要统一生成拦截器类并集中注册。
 * 拦截器继承{@link com.zenvivo.b2c.android.futures.router_annotation.intercept.IRouterInterceptor}
 * <p>
 * 用于注册全局路由拦截器。
 * <p>
 * 注意：一个class上只能注解一次
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface GlobalInterceptor {

    /**
     * 拦截器优先级
     */
    int priority() default RouterConstant.DEFAULT_INTERCEPTOR_PRIORITY;
}
