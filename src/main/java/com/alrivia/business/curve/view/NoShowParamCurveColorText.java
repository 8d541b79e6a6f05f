/*
 * Curve colour text whose onCursorVisible does nothing, so cursor visibility changes are dropped.
 */
package com.alrivia.business.curve.view;

public class NoShowParamCurveColorText extends CurveColorText {

    @Override
    public void onCursorVisible(boolean cursorVisible) {
        return;
    }
}
