/*
 * Request to open a URL with a title in a given frame. HttpRouterNavigation builds it through the
 * chaining setters and sends it on the same FragmentOperation channel as fragment requests.
 * eqParam and supportParams use void setters and are not filled by that navigation.
 */
package com.zenvivo.b2c.android.futures.router_core.router.http;

import android.os.Bundle;

import com.zenvivo.b2c.android.futures.router_core.router.GotoActionParams;
import com.zenvivo.b2c.android.futures.router_core.router.RouterRequest;
import com.zenvivo.b2c.android.futures.router_core.router.fragment.FragmentOperation;

public class HttpJump extends FragmentOperation implements RouterRequest {

    private Object eqParam;
    private String title;
    private String url;
    private int frameId;
    private GotoActionParams supportParams;

    /**
     * Returns a new empty Bundle on every call instead of a stored one, so anything put into it is
     * gone on the next call.
     */
    @Override
    public Bundle getBundle() {
        return new Bundle();
    }

    public Object getEqParam() {
        return eqParam;
    }

    @Override
    public int getFrameId() {
        return frameId;
    }

    @Override
    public GotoActionParams getSupportParams() {
        return supportParams;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setEqParam(Object eqParam) {
        this.eqParam = eqParam;
    }

    public HttpJump setFrameId(int frameId) {
        this.frameId = frameId;
        return this;
    }

    public void setSupportParams(GotoActionParams supportParams) {
        this.supportParams = supportParams;
    }

    public HttpJump setTitle(String title) {
        this.title = title;
        return this;
    }

    public HttpJump setUrl(String url) {
        this.url = url;
        return this;
    }
}
