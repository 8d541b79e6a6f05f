package com.zenvivo.android.b2c.tools.loggerupload.time;

/**
 * A clock that TimeStampCreator can be given in place of the system clock.
 */
public interface TimeStampProvider {

    long currentTimeMillis();
}
