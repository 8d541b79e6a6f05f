/*
 * Serializable record of ping round-trip times for one IP address and an integer type, with the
 * average worked out when it is asked for.
 */
package com.evtanix.socketlib.monitor.netinfo.ping;

import com.evtanix.socketlib.monitor.netinfo.BaseNetInfoBean;

import java.util.ArrayList;
import java.util.List;

public class PingBean extends BaseNetInfoBean {

    /**
     * Samples are kept in the order addRtt receives them, and duplicates are kept.
     */
    public List<Long> rttList = new ArrayList<>();

    public String ip;

    public int type;

    public PingBean(String ip, int type) {
        this.ip = ip;
        this.type = type;
    }

    public void addRtt(long ttl) {
        rttList.add(ttl);
    }

    /**
     * Integer mean that truncates: samples 10 and 11 give 21 / 2 = 10. With no samples the
     * division by zero throws ArithmeticException, so addRtt must be called at least once first.
     */
    public long getAverageRtt() {
        long sum = 0;
        for (Long aLong : rttList) {
            sum += aLong;
        }
        return sum / rttList.size();
    }

    public int getType() {
        return type;
    }

    @Override
    public String toString() {
        return "PingBean{" +
                "type=" + type +
                ", ip='" + ip + '\'' +
                ", rttList=" + rttList +
                '}';
    }
}
