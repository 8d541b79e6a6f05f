package com.alrivia.business.curve.view;

/**
 * The x-axis data helper that a curve data file may carry. FenshiUnit only asks whether the base
 * file has one; no data file sets it yet, so getXDataHelper gives null.
 */
public class CurveXDataHelper {
}
