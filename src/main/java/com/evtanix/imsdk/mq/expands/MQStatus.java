/*
 * Connection states for an MQ client, with helpers that group the first-attempt and reconnect
 * variants into connecting and connected.
 */
package com.evtanix.imsdk.mq.expands;

public enum MQStatus {
    CONNECT_ING, // 连接中
    CONNECT_SUCCESS, // 连接成功
    CONNECT_ERROR, // 连接错误
    CONNECT_CLOSED, // 连接关闭
    RECONNECT_ING, // 重连中
    RECONNECT_SUCCESS, // 重连成功
    DISCONNECTED,
    NONE;
    public boolean isConnecting() {
        return this == CONNECT_ING || this == RECONNECT_ING;
    }
    public boolean isConnected() {
        return this == CONNECT_SUCCESS || this == RECONNECT_SUCCESS;
    }
    /**
     * Only CONNECT_CLOSED counts here; DISCONNECTED, CONNECT_ERROR and NONE return false from
     * every helper.
     */
    public boolean isClosed() {
        return this == CONNECT_CLOSED;
    }
}
