/*
 * Throttles a stream of float values. intercept() returns false, letting a value through, when
 * enough time has passed since the last accepted value and/or the value has moved past a
 * threshold. Each accepted value and its time are recorded as the new reference.
 */
package com.alrivia.business.voiceplayer.core.util;

public class ValueFilter {

    private final long dTime;
    private final float dValue;
    private final boolean conditionCombine;
    private long lastTime = 0L;
    private float lastValue = -1;

    public ValueFilter(long dTimeMs, float dValue) {
        this(dTimeMs, dValue, false);
    }

    public boolean intercept(float currentValue) {
        // Example with dTime 100 and dValue 0.5: the last value 2.0 was accepted at t=1000, and
        // value 2.7 arrives at t=1050. Either-mode accepts it because the jump of 0.7 exceeds 0.5;
        // both-mode blocks it because only 50 ms have passed.
        boolean isValid = conditionCombine ?
                ((System.currentTimeMillis() - lastTime) > dTime && Math.abs((currentValue - lastValue)) > dValue)
                : ((System.currentTimeMillis() - lastTime) > dTime || Math.abs((currentValue - lastValue)) > dValue);
        if (isValid) {
            this.lastTime = System.currentTimeMillis();
            this.lastValue = currentValue;
        }
        return !isValid;
    }

    /**
     * @param conditionCombine true: 时间间隔和阈值都达到才生效
     *                         false: 时间间隔或者阈值达到即生效
     */
    public ValueFilter(long dTime, float dValue, boolean conditionCombine) {
        this.dTime = dTime;
        this.dValue = dValue;
        this.conditionCombine = conditionCombine;
    }

}
