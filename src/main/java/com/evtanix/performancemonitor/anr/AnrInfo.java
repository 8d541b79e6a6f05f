package com.evtanix.performancemonitor.anr;

import com.evtanix.performancemonitor.exceptionmonitor.ExceptionInfo;

import java.io.File;

/**
 * The record of one ANR: where and when it happened, the memory then, the main thread's stack and
 * the main thread's last messages. Kept under "anr/".
 */
public class AnrInfo extends ExceptionInfo {

    private String page;
    private String happenTime;
    private long freeMemory;
    private long totalMemory;
    private String mainStack;
    private String messageList;

    @Override
    public String getFilepath() {
        return File.separator + "performancemonitor" + File.separator + "anr" + File.separator;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setHappenTime(String happenTime) {
        this.happenTime = happenTime;
    }

    public void setFreeMemory(long freeMemory) {
        this.freeMemory = freeMemory;
    }

    public void setTotalMemory(long totalMemory) {
        this.totalMemory = totalMemory;
    }

    public void setMainStack(String mainStack) {
        this.mainStack = mainStack;
    }

    public void setMessageList(String messageList) {
        this.messageList = messageList;
    }
}
