package com.zenvivo.android.b2c.libandroid.Other.Enum;

/**
 * Side of the target on which a guide bubble is placed; its arrow points back at the target.
 */
public enum Position {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
}
