package com.zenvivo.android.b2c.falcon.main.listener;

import unnamed.FalconPage;

/**
 * App 功能接口注册
 */
public interface ApiRegisterListener {
    //注册H5容器使用的接口
    void registerWebView();

    //注册Hummer中使用的接口
    void registerHummer(FalconPage falconPage);

}
