/*
 * Serializable common base type for the network info beans; it adds no state of its own.
 */
package com.evtanix.socketlib.monitor.netinfo;

import java.io.Serializable;

public class BaseNetInfoBean implements Serializable {

    private static final long serialVersionUID = 1320399987361423395L;

    public BaseNetInfoBean() {
    }
}
