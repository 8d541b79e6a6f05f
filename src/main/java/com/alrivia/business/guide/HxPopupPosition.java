/*
 * Popup sides; BasePopupWrapView maps BOTTOM and an unset value to Bottom.
 */
package com.alrivia.business.guide;

public enum HxPopupPosition {
    LEFT, RIGHT, TOP, BOTTOM
}
