/*
 * Keeps a fixed copy of the server list and a cursor into it, so a caller can try servers in
 * order. A connect attempt starts with getResetFirstServer and moves on with getNextServerInfo
 * while hasNextServer is true. getServerInfo reads the server under the cursor and returns null
 * once the cursor passes the end. The IP and port getters turn that null into "" and -1. The
 * cursor is an AtomicInteger, and reads of the current server lock on the list.
 */
package com.zenvivo.android.b2c.gms.server;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 服务器列表的管理类
 */
public class ServerManager {
    private final List<ServerInfo> mAllServerList = new ArrayList<>();

    private final AtomicInteger mServerIndex = new AtomicInteger();

    /**
     * Rejects a null or empty list, so the list always has at least one entry. The references are
     * copied, so later changes to the caller's list do not affect this manager.
     */
    public ServerManager(List<ServerInfo> serverInfoList) {
        if (serverInfoList == null || serverInfoList.isEmpty()){
            throw new IllegalArgumentException("serverList can not be empty");
        }
        mAllServerList.clear();
        mAllServerList.addAll(serverInfoList);
    }

    /**
     * get All Server List
     *
     * @return mAllServerList
     */
    public List<ServerInfo> getAllServerList() {
        // Returns a fresh list so callers cannot change the internal one; the ServerInfo objects
        // inside are shared, not copied.
        return new ArrayList<>(mAllServerList);
    }

    /**
     * get connected IP
     */
    public String getConnectedIp() {
        ServerInfo mCurServerInfo = getServerInfo();
       return (mCurServerInfo != null) ? mCurServerInfo.getIP() : "";
    }

    /**
     * 获取当前连接桢端口
     */
    public int getConnectedPort() {
        ServerInfo mCurServerInfo = getServerInfo();
        return (mCurServerInfo != null) ? mCurServerInfo.getTcpPort() : -1;
    }

    /**
     * 获取下一个地址
     *
     * @return mCurServerInfo
     */
    public ServerInfo getNextServerInfo() {
        // Advances without any bound check; callers test hasNextServer first, because past the end
        // getServerInfo returns null.
        mServerIndex.incrementAndGet();
        return getServerInfo();
    }

    /**
     * 获取待连接的第一个地址
     *
     * @return mCurServerInfo
     */
    public ServerInfo getResetFirstServer() {
        mServerIndex.set(0);
        return getServerInfo();
    }

    /**
     * get Current SrverInfo
     */
    public ServerInfo getServerInfo() {
        ServerInfo info = null;
        synchronized (mAllServerList) {
            if (mAllServerList.size() > 0) {
                int index = mServerIndex.get();
                // With 3 servers, an index of 3 or more yields null instead of throwing.
                if(index >= mAllServerList.size()){
                    return info;
                }
                info = mAllServerList.get(index);
            }
        }
        return info;
    }

    /**
     * Check if there is another address
     *
     * @return boolean
     */
    public boolean hasNextServer() {
        // True only while the cursor is below the last position. With 3 servers, index 1 gives
        // true and index 2 gives false.
        return mServerIndex.get() < mAllServerList.size() - 1;
    }

    public boolean isServerListAvailable() {
        return mAllServerList.size() > 0;
    }

    public void resetServerIndex(){
        mServerIndex.set(0);
    }
}
