package com.zenvivo.b2c.android.futures.apt2;

import com.zenvivo.b2c.android.futures.router_annotation.RouterConstant;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 作用在需要封装到独立界面的Fragment上
 * <p>
 * 注意：一个class上可注解多次
 */
@Repeatable(SupportPageContainer.class)
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface SupportPage {

    /**
     * 页面层级
     */
    int stackLevel() default RouterConstant.DEFAULT_STACK_LEVEL;

    /**
     * 目标标识
     */
    int frameId();

    /**
     * Cbas id
     */
    String cbasId();

}
