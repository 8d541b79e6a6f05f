/*
 * String constants telling whether a page resource is given as a URL or a file.
 */
package com.zenvivo.android.b2c.falcon.page;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <pre>
 *     desc   : 早鸟页面资源类型常量定义
 * </pre>
 */
@Retention(RetentionPolicy.CLASS)
public @interface ResourceType {
    String URL = "url";
    String FILE = "file";
}
