package com.zenvivo.android.b2c.gms.hdp;

import com.sun.jna.Pointer;
import java.nio.IntBuffer;

/**
 * Host stand-in for the native quote transport "hdp" (an Android .so that JNA cannot load on the JVM that runs
 * Robolectric), put in place by com.ellevik.stockscreener.ShadowHdpClient. There is no quote server to reach:
 * set-up calls do nothing, no channel starts, and every request is answered at once with the library's own "channel
 * not started" code, which HdpClient hands to the request as a client error. No native callback is ever called.
 */
public final class NoServerHdpLibrary implements HdpGmsLibrary {

    @Override
    public void SetCommonCallback(int channelId, Pointer reqEventCallback, Pointer eventCallback,
            Pointer pushCallback, Pointer rspCallback) {
    }

    @Override
    public void InitSDK(int userId, int terminalType, Pointer logCallback, String groupFilePath, int pathLength) {
    }

    @Override
    public void RegisterLicense(String license, int protocolVer, int licenseVer) {
    }

    @Override
    public byte GmsCommonRequest(int channelId, int contextId, int serviceType, int ttl, String msgId,
            int msgLength, String content, int contentLength) {
        return HdpTypes.HDP_COMMON_REQUEST_CODE_CHANNEL;
    }

    @Override
    public HdpClient.HdpMetrics.ByValue GetMetrics(int channelId) {
        return new HdpClient.HdpMetrics.ByValue();
    }

    @Override
    public byte StartChannel(int channelId, int groupId, String content, int contentLength, int connectTimeout,
            int reqTimeout, int autoReconnectTime, IntBuffer failFlagBuffer) {
        return HdpTypes.HDP_START_CHANNEL_CODE_CHANNEL;
    }

    @Override
    public void CloseChannel(int channelId) {
    }
}
