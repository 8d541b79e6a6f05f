package com.evtanix.plat.ad.fatigue;

/**
 * Fatigue state
 */
enum FatigueState {
    /**
     * None state.
     */
    NONE,
    /**
     * Fatigued today only. The state is cleared on the next day, so the Advertisement can be shown again then.
     */
    TODAY,
    /**
     * Always fatigued from now on; the Advertisement can not be shown again.
     */
    ALWAYS,
    /**
     * Fatigued from the next day on.
     * The state will be updated to ALWAYS on the next day.
     */
    NEXT_DAY
}
