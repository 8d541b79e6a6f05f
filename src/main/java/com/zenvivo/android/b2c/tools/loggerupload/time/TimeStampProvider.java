package com.zenvivo.android.b2c.tools.loggerupload.time;

/** The clock that TimeStampCreator reads in place of the system clock once it is set. */
public interface TimeStampProvider {

    long currentTimeMillis();
}
