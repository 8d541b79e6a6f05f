package com.evtanix.util.bubblelayout;

/**
 * The side of a bubble that its arrow stands on.
 */
public enum ArrowDirection {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM
}
