/*
 * Carries a DialogFragment and the tag it is shown under as one request object. The chained
 * setters fill it, and DialogFragmentRouterNavigation posts it on the bus channel named after
 * FragmentOperation.
 */
package com.zenvivo.b2c.android.futures.router_core.router.dialog;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.zenvivo.b2c.android.futures.router_core.router.GotoActionParams;
import com.zenvivo.b2c.android.futures.router_core.router.RouterRequest;
import com.zenvivo.b2c.android.futures.router_core.router.fragment.FragmentOperation;

public class DialogFragmentAdd extends FragmentOperation implements RouterRequest {

    private DialogFragment dialogFragment;
    private String tag;

    public DialogFragment getDialogFragment() {
        return dialogFragment;
    }

    public String getTag() {
        return tag;
    }

    public DialogFragmentAdd setDialogFragment(DialogFragment dialogFragment) {
        this.dialogFragment = dialogFragment;
        return this;
    }

    public DialogFragmentAdd setTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * The RouterRequest accessors hold no data here: there is no bundle, the frame id is 0 rather
     * than FragmentRouterNavigation.INVALID_ID (-1), and there are no support params.
     */
    @Override
    public Bundle getBundle() {
        return null;
    }

    @Override
    public int getFrameId() {
        return 0;
    }

    @Override
    public GotoActionParams getSupportParams() {
        return null;
    }
}
