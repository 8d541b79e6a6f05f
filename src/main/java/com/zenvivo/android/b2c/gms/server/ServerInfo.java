/*
 * Holds one server's address (IP and TCP port), a display name, and the settings used when
 * connecting to it: retry count, reconnect interval and connect timeout. The address and name are
 * fixed once the object is built. The three tuning values start from the class defaults and can be
 * changed through plain setters, which do no validation or locking. toString prints only the
 * address, so it can differ from getName.
 */
package com.zenvivo.android.b2c.gms.server;

import androidx.annotation.NonNull;

public final class ServerInfo{
    private final String ip;
    private final int tcpPort;

    /**
     * Starts at RETRY_DEFAULT_TIMES, which is 1, and stays there until setFailRetryTimes is
     * called.
     */
    private int failRetryTimes = RETRY_DEFAULT_TIMES;

    private int reconnectInterval = RETRY_DEFAULT_INTERVAL;

    /**
     * Defaults to CONNECT_DEFAULT_TIMEOUT, which is 5000.
     */
    private int connectTimeout = CONNECT_DEFAULT_TIMEOUT;

    private final String name;

    private static final int RETRY_DEFAULT_INTERVAL = 1000;

    private static final int RETRY_DEFAULT_TIMES = 1;

    private static final int CONNECT_DEFAULT_TIMEOUT = 5 * 1000;

    public ServerInfo(String mIp, int port) {
        // Without an explicit name, the name is the same "ip:port" text that toString returns.
        this.name = mIp + ":" + port;
        this.ip = mIp;
        this.tcpPort = port;
    }

    public ServerInfo(String name ,String mIp, int port) {
        // The name is taken as given and is never checked against the address, so getName and
        // toString can disagree.
        this.name = name;
        this.ip = mIp;
        this.tcpPort = port;
    }

    /**
     * 获取连接超时时间
     *
     * @return
     */
    public int getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * 获取当前连接失败重试次数
     *
     * @return
     */
    public int getFailRetryTimes() {
        return failRetryTimes;
    }

    /**
     * 获取ip地址
     *
     * @return
     */
    public String getIP() {
        return ip;
    }

    /**
     * 获取服务名称
     *
     * @return
     */
    public String getName() {
        return name;
    }

    /**
     * 获取重连间隔
     *
     * @return
     */
    public int getReconnectInterval() {
        return reconnectInterval;
    }

    /**
     * 获取端口号
     *
     * @return
     */
    public int getTcpPort() {
        return tcpPort;
    }

    /**
     * 设置连接超时时间
     *
     * @param connectTimeout
     */
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    /**
     * 设置当前连接失败重试次数
     *
     * @param failRetryTimes
     */
    public void setFailRetryTimes(int failRetryTimes) {
        this.failRetryTimes = failRetryTimes;
    }

    /**
     * 设置当前连接重连间隔
     *
     * @param reconnectInterval
     */
    public void setReconnectInterval(int reconnectInterval) {
        this.reconnectInterval = reconnectInterval;
    }

    /**
     * Formats only ip and tcpPort and ignores name, so log output always shows the real address.
     */
    @NonNull
    @Override
    public String toString() {
        return ip +":" + tcpPort;
    }
}
