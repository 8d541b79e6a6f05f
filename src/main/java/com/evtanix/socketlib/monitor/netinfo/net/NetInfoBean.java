/*
 * Serializable holder for one network measurement: connection time, Wi-Fi signal strength, a
 * roaming flag, and numeric mobile and Wi-Fi levels that each have a text description. The fields
 * are public and also have setters. toString prints all of them in one line.
 */
package com.evtanix.socketlib.monitor.netinfo.net;

import com.evtanix.socketlib.monitor.netinfo.BaseNetInfoBean;

public class NetInfoBean extends BaseNetInfoBean {

    /*
     * 网络建连耗时
     */
    public long consumeTime;

    /**
     * wifi信号强度
     */
    public int wifiRssi;

    /**
     * 是否是漫游
     */
    public boolean isRoaming;

    /**
     * 移动网络档位
     */
    public int mobLevel;

    /**
     * 移动网络档位描述
     */
    public String mobLevelValue;

    /**
     * wifi网络档位
     */
    public int wifiLevel;

    /**
     * wifi网络档位描述
     */
    public String wifiLevelValue;

    public long getConsumeTime() {
        return consumeTime;
    }

    public int getMobLevel() {
        return mobLevel;
    }

    public int getWifiLevel() {
        return wifiLevel;
    }

    public int getWifiRssi() {
        return wifiRssi;
    }

    public boolean isRoaming() {
        return isRoaming;
    }

    public void setConsumeTime(long consumeTime) {
        this.consumeTime = consumeTime;
    }

    public void setMobLevel(int mobLevel) {
        this.mobLevel = mobLevel;
    }

    public void setMobLevelValue(String mobLevelValue) {
        this.mobLevelValue = mobLevelValue;
    }

    /**
     * The setter drops the "is" prefix for the boolean, so it pairs with the isRoaming() getter.
     */
    public void setRoaming(boolean roaming) {
        isRoaming = roaming;
    }

    public void setWifiLevel(int wifiLevel) {
        this.wifiLevel = wifiLevel;
    }

    public void setWifiLevelValue(String wifiLevelValue) {
        this.wifiLevelValue = wifiLevelValue;
    }

    public void setWifiRssi(int wifiRssi) {
        this.wifiRssi = wifiRssi;
    }

    /**
     * Both level descriptions are wrapped in single quotes, so an unset one prints as 'null'.
     */
    @Override
    public String toString() {
        return "NetInfoBean{" +
                "wifiRssi=" + wifiRssi +
                ", isRoaming=" + isRoaming +
                ", mobLevel=" + mobLevel +
                ", mobLevelValue='" + mobLevelValue + '\'' +
                ", wifiLevel=" + wifiLevel +
                ", wifiLevelValue='" + wifiLevelValue + '\'' +
                ", consumeTime=" + consumeTime +
                '}';
    }
}
