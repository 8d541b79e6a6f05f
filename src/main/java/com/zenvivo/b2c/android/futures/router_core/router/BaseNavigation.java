/*
 * Builds a page navigation in steps: with* calls store arguments in a Bundle that is created on
 * first use, and skipInterceptor turns off interception. needIntercept looks up the interceptor
 * nodes for a frame id and copies them into this object. executeInterceptor then runs that copy
 * from the head, one interceptor at a time, and calls executNavigation or executNavigationNow once
 * the list is empty. needIntercept must run first to load a chain; if it never does,
 * executeInterceptor goes straight to navigation.
 */
package com.zenvivo.b2c.android.futures.router_core.router;

import android.os.Bundle;
import android.os.Parcelable;

import com.zenvivo.b2c.android.futures.router_annotation.intercept.InterceptCallback;
import com.zenvivo.b2c.android.futures.router_annotation.intercept.InterceptorMappingRepository;
import com.zenvivo.b2c.android.futures.router_annotation.intercept.InterceptorNode;
import com.zenvivo.b2c.android.futures.router_core.intercept.Interceptor;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 路由跳转基类
 **/
public abstract class BaseNavigation {
    
    public Bundle mBundle;
    
    public RouterRequest mRequest;
    
    /**
     * 拦截链
     */
    private List<InterceptorNode> mInterceptorNodes;
    
    
    private boolean isSkipInterceptor = false;
    
    /**
     * Until the first with* call, mBundle stays null, so code that reads mBundle must allow for
     * null.
     */
    private void checkBundleInitialized() {
        if (mBundle == null) {
            mBundle = new Bundle();
        }
    }
    
    /**
     * 依次执行拦截链，拦截链为空时执行跳转
     *
     * @param executeNow 是否立即执行
     */
    public void executeInterceptor(boolean executeNow) {
        if (mInterceptorNodes == null || mInterceptorNodes.isEmpty()) {
            if (executeNow) {
            
                executNavigationNow();
            } else {
                executNavigation();
            }
        } else {
            // Only the head node runs. Later nodes wait until the current interceptor calls
            // onNext.
            InterceptorNode node = mInterceptorNodes.get(0);
            Interceptor interceptor = null;
            try {
                // The class needs an accessible no-arg constructor. A failed load, failed
                // construction or failed cast leaves interceptor null, so the catch block skips
                // that node.
                interceptor = (Interceptor) Class.forName(node.getClassName()).newInstance();
                
                interceptor.intercept(mRequest, new InterceptCallback() {
                    @Override
                    public void onNext() {
                        // Dropping the head before recursing moves the chain forward by one. For
                        // example, [A, B] becomes [B] after A calls onNext, then [] after B, and
                        // the empty list triggers navigation.
                        mInterceptorNodes.remove(0);
                        executeInterceptor(executeNow);
                    }
                    
                    // This callback is empty, so after onComplete the chain stops and neither
                    // navigation method is called.
                    @Override
                    public void onComplete() {
                    }
                });
            } catch (Exception e) {
                // Once the interceptor exists, any exception from it is rethrown, wrapped in a
                // RuntimeException when checked. That includes exceptions from intercept or from a
                // synchronous onNext chain.
                if (interceptor != null) {
                    throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
                }
                // A node whose class cannot be loaded or created is skipped rather than
                // aborting the navigation.
                mInterceptorNodes.remove(0);
                executeInterceptor(executeNow);
            }
        }
    }
    
    
    /**
     * 执行跳转逻辑
     */
    public abstract void executNavigation();
    
    /**
     * 立即执行跳转逻辑
     */
    public abstract void executNavigationNow();
    
    /**
     * 是否要拦截
     */
    public boolean needIntercept(int id) {
        
        // The skip flag forces false without touching any chain already loaded.
        if (isSkipInterceptor) {
            return false;
        }
        
        // The repository key is the decimal text of the id, so id 1001 is looked up as "1001".
        List<InterceptorNode> interceptorNodes = InterceptorMappingRepository.get(String.valueOf(id));
        boolean needIntercept;
        if (interceptorNodes == null || interceptorNodes.isEmpty()) {
            needIntercept = false;
        } else {
            needIntercept = true;
        }
        
        if (needIntercept) {
            // Working on a copy means the removals during execution leave the repository's list
            // intact. When nothing matches, any earlier chain is left as it was.
            mInterceptorNodes = new ArrayList<>();
            mInterceptorNodes.addAll(interceptorNodes);
        }
        
        return needIntercept;
    }
    
    /**
     * 跳过拦截
     */
    public BaseNavigation skipInterceptor() {
        // The flag is never cleared here, so the object skips interception for the rest of its
        // life.
        isSkipInterceptor = true;
        return this;
    }
    
    /**
     * 执行跳转
     */
    public abstract void navigation();
    
    public abstract void navigationNow();
    
    /**
     * Each with* setter returns this so calls can be chained, and writing an existing key replaces
     * its value.
     */
    public BaseNavigation withBoolean(String key, boolean value) {
        checkBundleInitialized();
        mBundle.putBoolean(key, value);
        return this;
    }
    
    public BaseNavigation withDouble(String key, double value) {
        checkBundleInitialized();
        mBundle.putDouble(key, value);
        return this;
    }
    
    public BaseNavigation withFloat(String key, float value) {
        checkBundleInitialized();
        mBundle.putFloat(key, value);
        return this;
        
    }
    
    public BaseNavigation withInt(String key, int value) {
        checkBundleInitialized();
        mBundle.putInt(key, value);
        return this;
    }
    
    public BaseNavigation withLong(String key, long value) {
        checkBundleInitialized();
        mBundle.putLong(key, value);
        return this;
    }
    
    public BaseNavigation withParcelable(String key, Parcelable value) {
        checkBundleInitialized();
        mBundle.putParcelable(key, value);
        return this;
    }
    
    public BaseNavigation withParcelableArray(String key, Parcelable[] value) {
        checkBundleInitialized();
        mBundle.putParcelableArray(key, value);
        return this;
    }
    
    public BaseNavigation withParcelableArrayList(String key,
            ArrayList<? extends Parcelable> value) {
        checkBundleInitialized();
        mBundle.putParcelableArrayList(key, value);
        return this;
    }
    
    public BaseNavigation withString(String key, String value) {
        checkBundleInitialized();
        mBundle.putString(key, value);
        return this;
    }
    
}
