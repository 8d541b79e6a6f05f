package com.zenvivo.b2c.android.futures.router_core.router;

import android.os.Bundle;

/**
 * description: 路由 跳转请求
 **/
public interface RouterRequest {
    
    /**
     * 路由页面参数
     */
    Bundle getBundle();
    
    /**
     * 跳转行为参数
     */
    GotoActionParams getSupportParams();
    
    /**
     * 跳转的帧id
     */
    int getFrameId();
}
