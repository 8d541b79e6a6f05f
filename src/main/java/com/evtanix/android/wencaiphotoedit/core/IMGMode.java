package com.evtanix.android.wencaiphotoedit.core;

/**
 * What a touch on the photo editor does: nothing, draw, blur with mosaic, or crop.
 */
public enum IMGMode {
    NONE,
    DOODLE,
    MOSAIC,
    CLIP
}
