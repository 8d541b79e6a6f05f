package com.zenvivo.android.b2c.falcon.page;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <pre>
 *     desc   : 早鸟页面相关常量定义
 * </pre>
 */
@Retention(RetentionPolicy.CLASS)
public @interface PageType {
    /**
     * //内联原生页面
     */
    String CARD = "card";
    /**
     * //H5
     */
    String WEB = "web";
    /**
     * //搭载H5的Hummer
     */
    String HUMMER = "hummer";
}
