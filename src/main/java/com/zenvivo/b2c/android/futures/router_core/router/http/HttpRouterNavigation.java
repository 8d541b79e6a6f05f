/*
 * Builds an HttpJump from the URL, title and frame id given through its chaining setters. It then
 * either calls the inherited interceptor when needIntercept matches the frame id, or publishes the
 * request on the FragmentOperation bus channel. navigation delivers with postValue and
 * navigationNow with setValue. Each creates a fresh request in mRequest, so the setters must be
 * called first.
 */
package com.zenvivo.b2c.android.futures.router_core.router.http;

import com.zenvivo.b2c.android.futures.router_core.livedata.LiveDataBus;
import com.zenvivo.b2c.android.futures.router_core.router.BaseNavigation;
import com.zenvivo.b2c.android.futures.router_core.router.fragment.FragmentOperation;

public class HttpRouterNavigation extends BaseNavigation {

    private String mUrl;
    private String mTitle;
    /**
     * Stays 0, not FragmentRouterNavigation.INVALID_ID, when setFrameId is never called.
     */
    private int mFrameId;

    @Override
    public void executNavigation() {
        LiveDataBus.get().with(FragmentOperation.class.getName()).postValue(mRequest);
    }

    @Override
    public void executNavigationNow() {
        LiveDataBus.get().with(FragmentOperation.class.getName()).setValue(mRequest);
    }

    @Override
    public void navigation() {
        mRequest = new HttpJump().setUrl(mUrl).setTitle(mTitle).setFrameId(mFrameId);
        if (needIntercept(mFrameId)) {
            executeInterceptor(false);
        } else {
            executNavigation();
        }
    }

    @Override
    public void navigationNow() {
        mRequest = new HttpJump().setUrl(mUrl).setTitle(mTitle).setFrameId(mFrameId);
        if (needIntercept(mFrameId)) {
            executeInterceptor(true);
        } else {
            executNavigationNow();
        }
    }

    public HttpRouterNavigation setFrameId(int mFrameId) {
        this.mFrameId = mFrameId;
        return this;
    }

    public HttpRouterNavigation setTitle(String mTitle) {
        this.mTitle = mTitle;
        return this;
    }

    public HttpRouterNavigation setUrl(String mUrl) {
        this.mUrl = mUrl;
        return this;
    }
}
