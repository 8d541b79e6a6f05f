/*
 * Carries the fields of one exception record, which its setters only store. getFilepath names the
 * record folder relative to the monitor's root. ExceptionMonitor appends it to
 * CommonInfo.ROOT_PATH, and subclasses such as AnrInfo override it to name their own folder.
 */
package com.evtanix.performancemonitor.exceptionmonitor;

import java.io.File;

/**
 * A saved exception record. Its folder ends in "exception/", which the sender matches to count
 * crash uploads.
 */
public class ExceptionInfo {

    private String exceptionStack;
    private String exceptionQualifier;
    private String exceptionTime;
    private String exceptionType;
    private String cbasInfo;
    private String networkType;

    /**
     * Begins and ends with the separator, for example "/performancemonitor/exception/" on Android,
     * so it can be appended straight to a root path.
     */
    public String getFilepath() {
        return File.separator + "performancemonitor" + File.separator + "exception" + File.separator;
    }

    public void setExceptionStack(String exceptionStack) {
        this.exceptionStack = exceptionStack;
    }

    public void setExceptionQualifier(String exceptionQualifier) {
        this.exceptionQualifier = exceptionQualifier;
    }

    public void setExceptionTime(String exceptionTime) {
        this.exceptionTime = exceptionTime;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public void setCbasInfo(String cbasInfo) {
        this.cbasInfo = cbasInfo;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }
}
