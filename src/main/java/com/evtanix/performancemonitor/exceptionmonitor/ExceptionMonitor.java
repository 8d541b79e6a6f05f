package com.evtanix.performancemonitor.exceptionmonitor;

import com.evtanix.performancemonitor.CommonInfo;

/**
 * Where the exception records (ExceptionInfo) are kept.
 */
public final class ExceptionMonitor {

    public static final String DIR_PATH = CommonInfo.ROOT_PATH + new ExceptionInfo().getFilepath();

    private ExceptionMonitor() {
    }
}
