/*
 * Single callback delivering a new peroid value and tech value together in one call.
 */
package com.alrivia.business.curve.view.listener;

public interface OnPeroidTechL2ButtonListListener {
    void onPeroidOrTechChanage(int peroid, int tech);
}
