/*
 * Dispose handle with nothing to release, shared by RequestBuilder for plain requests.
 */
package com.zenvivo.android.b2c.gms.request;

/**
 * 空销毁
 */
public class EmptyDispose implements IDispose {
    @Override
    public void dispose() {
        // NOP
    }
}
