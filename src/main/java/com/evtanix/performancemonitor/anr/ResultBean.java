package com.evtanix.performancemonitor.anr;

/**
 * Outcome of saving a record: whether it was written, and the file it was written to.
 */
public class ResultBean {

    private final boolean success;
    private final String path;

    public ResultBean(boolean success, String path) {
        this.success = success;
        this.path = path;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getPath() {
        return path;
    }
}
