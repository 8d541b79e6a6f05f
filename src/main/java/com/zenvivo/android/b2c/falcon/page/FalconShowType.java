/*
 * String constants for where server-delivered early-bird content is shown. They are kept in class
 * files but not at run time.
 */
package com.zenvivo.android.b2c.falcon.page;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <pre>
 *     desc   : 服务早鸟的服务端控制展示位置的类型定义控制
 * </pre>
 */
@Retention(RetentionPolicy.CLASS)
public @interface FalconShowType {
    String MAIN = "main";
    String TAB = "tab";
    String CARD = "card";
    String PAGE = "page";
}
