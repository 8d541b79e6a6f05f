/*
 * Describes the exported functions of the native library named hdp so that JNA can bind calls to
 * them. Only HdpClient in this package calls it. Callbacks are passed as JNA function pointers,
 * and string arguments are paired with explicit lengths.
 */
package com.zenvivo.android.b2c.gms.hdp;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import java.nio.IntBuffer;

interface HdpGmsLibrary extends Library {

    /**
     * Native.load resolves the name by the platform's naming rule, for example libhdp.so on
     * Android. It runs when the interface is first initialized, and a missing library makes that
     * initialization fail.
     */
    HdpGmsLibrary INSTANCE = Native.load("hdp", HdpGmsLibrary.class);

    /**
     * 设置通道的事件、推送与响应回调
     */
    void SetCommonCallback(int channelId,
                           Pointer reqEventCallback, Pointer eventCallback, Pointer pushCallback,
                           Pointer rspCallback);

    /**
     * 初始化SDK
     */
    void InitSDK(int userId, int terminalType, Pointer logCallback, String groupFilePath,
                 int pathLength);

    /**
     * 注册证书
     */
    void RegisterLicense(String license, int protocolVer, int licenseVer);

    /**
     * 通讯请求接口
     */
    byte GmsCommonRequest(int channelId, int contextId, int serviceType, int ttl, String msgId,
                          int msgLength,
                          String content, int contentLength);

    /**
     * 获取指标
     */
    HdpClient.HdpMetrics.ByValue GetMetrics(int channelId);

    /**
     * 启动通道
     */
    byte StartChannel(int channelId, int groupId, String content, int contentLength,
                      int connectTimeout, int reqTimeout, int autoReconnectTime,
                      IntBuffer failFlagBuffer);


    /**
     * 关闭通道
     */
    void CloseChannel(int channelId);
}
