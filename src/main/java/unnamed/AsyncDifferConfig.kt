/*
 * Holds the executors and the item callback used by an asynchronous list differ, and its nested
 * builder supplies a shared background pool when no background executor is set.
 */
package unnamed

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * 异步差分配器的配置类。
 *
 * @param <T> 要在列表中显示的类型。
 */
class AsyncDifferConfig<T> (
    @field:RestrictTo(RestrictTo.Scope.LIBRARY) val mainThreadExecutor: Executor?,
    val backgroundThreadExecutor: Executor,
    val diffCallback: DiffUtil.ItemCallback<T>) {



    class Builder<T>(private val mDiffCallback: DiffUtil.ItemCallback<T>) {
        private var mainThreadExecutor: Executor? = null
        private var backgroundThreadExecutor: Executor? = null

        companion object {
            private val sExecutorLock = Object()
            private var sDefaultExecutor: Executor? = null
        }

        /**
         * When no background executor is set, one fixed pool of two threads is created lazily and
         * shared by every builder in the process; the main-thread executor is passed through as is
         * and may be null.
         */
        fun build(): AsyncDifferConfig<T> {
            if (backgroundThreadExecutor == null) {
                // The null check and the assignment happen together inside the lock, so concurrent
                // builds cannot create two pools.
                synchronized(sExecutorLock) {
                    if (sDefaultExecutor == null) {
                        sDefaultExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                backgroundThreadExecutor = sDefaultExecutor
            }
            // The !! holds because the branch above always fills the background executor.
            return AsyncDifferConfig(
                mainThreadExecutor,
                backgroundThreadExecutor!!,
                mDiffCallback
            )
        }
    }
}
