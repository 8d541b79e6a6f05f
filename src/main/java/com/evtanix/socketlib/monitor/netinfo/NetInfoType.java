/*
 * Lists the two kinds of network info result, Ping and Net, and gives each a display name string.
 */
package com.evtanix.socketlib.monitor.netinfo;

public enum NetInfoType {

    /**
     * Ping
     */
    PING("Ping"),

    /**
     * 网络
     */
    NET("Net");

    private String name;

    NetInfoType(String name) {
        this.name = name;
    }
}
