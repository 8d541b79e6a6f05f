/*
 * Closed set of policies for when remote config is requested, modelled as nested subclasses; only
 * Interval carries data, a period in seconds read back through getIntervalSec.
 */
package com.zenvivo.android.b2c.falcon.version.bean;

public class RequestRemotePolicy {
    public static final class Always extends RequestRemotePolicy {}

    public static final class Daily extends RequestRemotePolicy {}

    public static final class Interval extends RequestRemotePolicy {
        private final long IntervalSec;

        public Interval(long sec) {
            this.IntervalSec = sec;
        }

        public final long getIntervalSec() {
            return IntervalSec;
        }
    }

    public static final class Never extends RequestRemotePolicy {}
}
