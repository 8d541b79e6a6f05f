/*
 * Holds one named stage's timing as plain mutable fields. Nothing here derives cost from start and
 * end or checks their order, so the caller sets each value, finish included.
 */
package com.evtanix.android.monitor.launch.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One stage of the launch timing kept by LaunchCostTracker: start and end time in ms, the cost
 * between them, whether it finished, and an optional error.
 */
public class CostStageBean {
    /**
     * Fixed by the constructor; every other field can be changed at any time through its setter.
     */
    @NonNull
    private final String name;
    private long start;
    private long end;
    /**
     * Stored on its own rather than computed, so it matches end minus start only if the caller
     * sets it that way.
     */
    private long cost;
    /**
     * Stays false until setFinish(true); a new stage reads as unfinished with start, end and cost
     * at 0.
     */
    private boolean finish;
    @Nullable
    private String errorType;
    @Nullable
    private String error;

    public CostStageBean(@NonNull String name) {
        this.name = name;
    }

    @NonNull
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

    @Nullable
    public String getErrorType() {
        return errorType;
    }

    public void setErrorType(@Nullable String errorType) {
        this.errorType = errorType;
    }

    @Nullable
    public String getError() {
        return error;
    }

    public void setError(@Nullable String error) {
        this.error = error;
    }
}
