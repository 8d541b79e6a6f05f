/*
 * Routes to a fragment by frame id, by class, or both. navigation and navigationNow package these
 * with the inherited bundle into a FragmentAdd in mRequest. If needIntercept matches the frame id,
 * they call executeInterceptor; otherwise they publish on the FragmentOperation bus channel. find
 * turns a FragmentAdd into a new Fragment, and pop sends a FragmentPop.
 */
package com.zenvivo.b2c.android.futures.router_core.router.fragment;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.zenvivo.b2c.android.futures.router_annotation.utils.SupportRouterUtils;
import com.zenvivo.b2c.android.futures.router_core.livedata.LiveDataBus;
import com.zenvivo.b2c.android.futures.router_core.router.BaseNavigation;

import java.util.NoSuchElementException;

public final class FragmentRouterNavigation extends BaseNavigation {

    /**
     * Marks that no frame id was given; mFrameId starts at this value.
     */
    public static final int INVALID_ID = -1;
    private int mFrameId = INVALID_ID;
    private Class mClass;

    public FragmentRouterNavigation build(int frameId) {
        this.mFrameId = frameId;
        return this;
    }

    public FragmentRouterNavigation build(Class clazz) {
        this.mClass = clazz;
        return this;
    }

    @Override
    public void executNavigation() {
        LiveDataBus.get().with(FragmentOperation.class.getName()).postValue(mRequest);
    }

    @Override
    public void executNavigationNow() {
        LiveDataBus.get().with(FragmentOperation.class.getName()).setValue(mRequest);
    }

    /**
     * Prefers the explicit class and falls back to the frame id lookup, then creates the fragment
     * reflectively through its no-argument constructor and attaches the bundle as arguments. For
     * example, frame id -1 with a null class throws IllegalArgumentException, and a lookup
     * yielding an empty name throws NoSuchElementException. Any reflection or cast failure is
     * rethrown as NoSuchElementException carrying only its message.
     */
    public Fragment find(FragmentAdd fragmentAdd) {
        if (fragmentAdd.getFrameId() == INVALID_ID
                && fragmentAdd.getFragmentClazz() == null) {
            throw new IllegalArgumentException("frameid and fragmentClass cant be null");
        }
        String className = null;
        if (fragmentAdd.getFragmentClazz() != null) {
            className = fragmentAdd.getFragmentClazz().getName();
        }
        if (TextUtils.isEmpty(className) && fragmentAdd.getFrameId() != INVALID_ID) {
            className = SupportRouterUtils.getFragmentClassName(fragmentAdd.getFrameId());
        }
        if (TextUtils.isEmpty(className)) {
            throw new NoSuchElementException("cant get fragment class");
        }
        try {
            Fragment fragment = (Fragment) Class.forName(className).newInstance();
            if (fragmentAdd.getBundle() != null) {
                fragment.setArguments(fragmentAdd.getBundle());
            }
            return fragment;
        } catch (Exception e) {
            throw new NoSuchElementException("cant find fragment instance,cause : " + e.getMessage());
        }
    }

    @Override
    public void navigation() {
        mRequest = new FragmentAdd().setFrameId(mFrameId).setFragmentClazz(mClass).setBundle(mBundle);
        // The interceptor flag is false here and true in navigationNow.
        if (needIntercept(mFrameId)) {
            executeInterceptor(false);
        } else {
            executNavigation();
        }
    }

    @Override
    public void navigationNow() {
        mRequest = new FragmentAdd().setFrameId(mFrameId).setFragmentClazz(mClass).setBundle(mBundle);
        if (needIntercept(mFrameId)) {
            executeInterceptor(true);
        } else {
            executNavigationNow();
        }
    }

    public void pop() {
        LiveDataBus.get().with(FragmentOperation.class.getName()).postValue(new FragmentPop());
    }
}
