package com.zenvivo.b2c.android.futures.router_core.intercept;

import com.zenvivo.b2c.android.futures.router_annotation.intercept.InterceptCallback;
import com.zenvivo.b2c.android.futures.router_core.router.RouterRequest;

/**
 * description: 拦截器
 **/
public interface Interceptor {
    
    /**
     * 拦截
     */
    void intercept(RouterRequest request, InterceptCallback callback);
    
}
