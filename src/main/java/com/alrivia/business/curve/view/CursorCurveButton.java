/*
 * Cursor button whose touch area is its drawn box widened on all four sides by a quarter of its
 * width.
 */
package com.alrivia.business.curve.view;

public class CursorCurveButton extends CurveButton {

    @Override
    public boolean contain(float x, float y) {
        // Example: a width of 40 adds 10 px on each side.
        float expandRadius = mWidth * CursorToolbar.EXPAND_BUTTON_RATE;
        return mLeft - expandRadius <= x && (getRightOfCanvas() + expandRadius) >= x &&
                (mTop - expandRadius <= y) && (getBottomOfCanvas() + expandRadius) >= y;
    }
}
