package com.evtanix.performancemonitor.exceptionmonitor;

import java.io.File;

/**
 * A saved exception record. Its folder ends in "exception/", which the sender matches to count
 * crash uploads.
 */
public class ExceptionInfo {

    public String getFilepath() {
        return File.separator + "performancemonitor" + File.separator + "exception" + File.separator;
    }
}
