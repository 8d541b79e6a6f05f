/*
 * Handle returned by request execution that releases what that request set up.
 */
package com.zenvivo.android.b2c.gms.request;

/**
 * 销毁接口
 */
public interface IDispose {
    void dispose();
}
