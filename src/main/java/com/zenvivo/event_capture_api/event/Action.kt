/*
 * Enumerates interaction types, each with a fixed integer code from 0 to 10.
 */
package com.zenvivo.event_capture_api.event

enum class Action(val value: Int) {
    CLICK(0),
    SLIDE(1),
    SHOW(2),
    HOVER(3),
    STAY(4),
    DIS(5),
    PULL(6),
    DCLICK(7),
    START(8),
    PRESS(9),
    END(10)
}
