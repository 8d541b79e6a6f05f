package com.evtanix.b2c.android.devicefingerprint.core.webjs;

import android.app.Dialog;

/**
 * Result of the slider verification, with the dialog that showed it.
 */
public interface OnSliderVerifyListener {

    void onSuccess(Dialog dialog);

    void onFailed(Dialog dialog);
}
