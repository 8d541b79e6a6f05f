package com.evtanix.android.monitor.launch.bean;

import androidx.annotation.Keep;

/**
 * One stage of the app start: its reported name, start and end times and cost in milliseconds,
 * whether it finished, and the error it met, if any.
 */
@Keep
public class CostStageBean {

    private final String name;
    private long start;
    private long end;
    private long cost;
    private boolean finish;
    private String errorType;
    private String error;

    public CostStageBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public long getStart() {
        return start;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public long getEnd() {
        return end;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public long getCost() {
        return cost;
    }

    public void setCost(long cost) {
        this.cost = cost;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getError() {
        return error;
    }
}
