package com.evtanix.performancemonitor.interfaces;

/**
 * Told by the monitor after it has saved the record of an ANR or a native crash.
 */
public interface PerformanceErrorListener {

    void catchANR();

    void catchNativeCrash();
}
