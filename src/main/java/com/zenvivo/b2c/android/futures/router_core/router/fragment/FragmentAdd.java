/*
 * Describes a fragment to add: a frame id, a fragment class, an optional Bundle for its arguments,
 * plus eqParam and support params. FragmentRouterNavigation fills the frame id, class and bundle
 * through the chaining setters, and its find method turns the result into a Fragment. eqParam and
 * supportParams have void setters and are not set by that navigation.
 */
package com.zenvivo.b2c.android.futures.router_core.router.fragment;

import android.os.Bundle;

import com.zenvivo.b2c.android.futures.router_core.router.GotoActionParams;
import com.zenvivo.b2c.android.futures.router_core.router.RouterRequest;

public class FragmentAdd extends FragmentOperation implements RouterRequest{
    /**
     * Stays 0 unless set; FragmentRouterNavigation always sets it and passes -1 when no frame id
     * was built.
     */
    private int frameId;
    private Bundle bundle;
    private Class fragmentClazz;
    private Object eqParam;
    private GotoActionParams supportParams;

    @Override
    public Bundle getBundle() {
        return bundle;
    }

    public Object getEqParam() {
        return eqParam;
    }

    public Class getFragmentClazz() {
        return fragmentClazz;
    }

    @Override
    public int getFrameId() {
        return frameId;
    }

    @Override
    public GotoActionParams getSupportParams() {
        return supportParams;
    }

    public FragmentAdd setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public void setEqParam(Object eqParam) {
        this.eqParam = eqParam;
    }

    public FragmentAdd setFragmentClazz(Class fragmentClazz) {
        this.fragmentClazz = fragmentClazz;
        return this;
    }

    public FragmentAdd setFrameId(int frameId) {
        this.frameId = frameId;
        return this;
    }

    public void setSupportParams(GotoActionParams supportParams) {
        this.supportParams = supportParams;
    }
}
