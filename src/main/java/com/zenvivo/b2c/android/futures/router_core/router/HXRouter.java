/*
 * Provides one process-wide router that hands out navigation builders. init delegates to
 * InterceptorUtils to set up the interceptor mapping. Each of* builder call returns a new object,
 * so arguments and interceptor state on one navigation never reach another. The frame-id transform
 * is the exception: it is created on first request and then shared.
 */
package com.zenvivo.b2c.android.futures.router_core.router;

import com.zenvivo.b2c.android.futures.router_annotation.utils.InterceptorUtils;
import com.zenvivo.b2c.android.futures.router_core.router.dialog.DialogFragmentRouterNavigation;
import com.zenvivo.b2c.android.futures.router_core.router.fragment.FragmentRouterNavigation;
import com.zenvivo.b2c.android.futures.router_core.router.http.HttpRouterNavigation;
import com.zenvivo.b2c.android.futures.router_core.router.transform.FrameIdTransformImpl;

/**
 * description: 职责：
 * 根据页面参数执行跳转功能
 **/
public final class HXRouter {
    
    private FrameIdTransformImpl mTransformImpl;
    
    public static HXRouter getInstance() {
        // The holder idiom defers creating the instance until the first getInstance call. JVM
        // class initialisation then builds it exactly once.
        return HXRouterHolder.INSTANCE;
    }
    
    public static final class HXRouterHolder {
        private static final HXRouter INSTANCE = new HXRouter();
        
        private HXRouterHolder() {
        }
    }
    
    /**
     * A private constructor stops any instance other than the holder's.
     */
    private HXRouter() {
    }
    
    public void init() {
        InterceptorUtils.initInterceptorMapping();
    }
    
    /**
     * 用于DialogFragment跳转
     */
    public DialogFragmentRouterNavigation ofDialogFragment() {
        return new DialogFragmentRouterNavigation();
    }
    
    /**
     * 用于fragment跳转
     */
    public FragmentRouterNavigation ofFragment() {
        return new FragmentRouterNavigation();
    }
    
    public FrameIdTransformImpl ofFramdIdTransform() {
        // The transform is created lazily and the same object is returned on every later call.
        if (mTransformImpl == null) {
            mTransformImpl = new FrameIdTransformImpl();
        }
        return mTransformImpl;
    }
    
    /**
     * 用于http开头的跳转方式
     */
    public HttpRouterNavigation ofHttpJump() {
        return new HttpRouterNavigation();
    }
}
