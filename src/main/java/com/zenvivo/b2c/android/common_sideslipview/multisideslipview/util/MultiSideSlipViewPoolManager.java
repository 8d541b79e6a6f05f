/*
 * Keeps one process-wide pool of AutoFitTextView cells, sized from the column count, that adapters
 * draw from before creating views. initViewPools must run on the main thread with an Application
 * or Activity context; the first call builds the pool and registers an idle handler that refills
 * it with new views, and later calls with more columns only enlarge its capacity.
 * getAutoFitTextView returns null until a pool exists or while it is empty.
 */
package com.zenvivo.b2c.android.common_sideslipview.multisideslipview.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.annotation.MainThread;

import com.zenvivo.b2c.android.common_sideslipview.multisideslipview.widget.AutoFitTextView;

public final class MultiSideSlipViewPoolManager {
    private SimplePool<AutoFitTextView> mColumnViewPools;
    private int mCurColumnSize = 0;

    private MultiSideSlipViewPoolManager() {

    }

    /**
     * The JVM initializes this holder class on the first getInstance call, so the single instance
     * is created lazily and once.
     */
    public static class MultiSideSlipViewPoolManagerHolder {
        private static final MultiSideSlipViewPoolManager INSTANCE = new MultiSideSlipViewPoolManager();

        private MultiSideSlipViewPoolManagerHolder() {
        }
    }

    public static MultiSideSlipViewPoolManager getInstance() {
        return MultiSideSlipViewPoolManagerHolder.INSTANCE;
    }

    private void initColumnViewPools(Context context, int poolSize) {
        int delayIdleSize;

        mColumnViewPools = new SimplePool<>(poolSize);
        delayIdleSize = poolSize;
        // 空闲时补足缓存池中的视图
        Looper.myQueue().addIdleHandler(() -> {
            int size = mColumnViewPools.getCurPoolSize();
            // Refills only after more than one view is missing: with poolSize 135, 134 pooled does
            // nothing and 133 pooled adds 2 views. Returning true keeps the handler for every
            // later idle moment.
            if (size < delayIdleSize - 1) {
                for (int i = size; i < poolSize; ++i) {
                    mColumnViewPools.release(new AutoFitTextView(context));
                }
            }
            return true;
        });
    }

    public AutoFitTextView getAutoFitTextView() {
        return mColumnViewPools != null ? mColumnViewPools.acquire() : null;
    }

    @MainThread
    public void initViewPools(Context context, int cols) {
        initViewPools(context, cols, Constant.PRE_LOAD_ROW_COUNT);
    }

    @MainThread
    public void initViewPools(Context context, int cols, int rows) {
        // Any other context type makes the call a silent no-op.
        if (!(context instanceof Application) && !(context instanceof Activity)) {
            return;
        }

        if (mCurColumnSize == cols) { //若没有变化,不需要进一步判断
            return;
        }

        int fx = 1;
        // Example: cols 4 and rows 15 give (4*2+1)*15 = 135 views.
        int poolSize = (cols * 2 + 1) * rows * fx; //这里是因为一行存在左侧，中间，右侧多个侧滑视图，故对应会存在多个Column

        //存在内存优化之后，缓存池中的数量可能小于poolSize
        if (mCurColumnSize < cols && mColumnViewPools != null) { //如果是底部要增加列数
            mColumnViewPools.extendMaxSizeTo(poolSize); //直接增大缓存大小即可
            mCurColumnSize = cols;
            return;
        }

        // With a pool already present this is reached only when cols is smaller than before; then
        // nothing changes and mCurColumnSize keeps the larger value.
        if (mColumnViewPools == null) { //如果对象不存在，直接初始化
            mCurColumnSize = cols;
            // The idle handler captures the application context, so the views it creates hold no
            // Activity.
            initColumnViewPools(context.getApplicationContext(), poolSize);
        }
    }
}
