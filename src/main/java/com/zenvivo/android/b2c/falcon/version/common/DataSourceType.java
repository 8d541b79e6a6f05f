/*
 * String tags for where package data comes from (debug, bundled assets or remote); the class
 * cannot be instantiated.
 */
package com.zenvivo.android.b2c.falcon.version.common;

public final class DataSourceType {
    public static final String DEBUG_TYPE = "debug"; //调试
    public static final String ASSETS_TYPE = "assets"; //离线包
    public static final String REMOTE_TYPE = "remote"; //远程
    private DataSourceType() {

    }
}
