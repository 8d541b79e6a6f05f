/*
 * Wires a BaseQuickAdapter to a list update callback and picks executors from the config. Update
 * work that runs through mainThreadExecutor is posted to the main looper. A thread-safe listener
 * list is kept for readers that may iterate while others add or remove.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.ListUpdateCallback
import com.didichuxing.doraemonkit.widget.brvah.BaseQuickAdapter
import com.didichuxing.doraemonkit.widget.brvah.diff.BrvahListUpdateCallback
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

// Holds the adapter, config, executors and listeners used to dispatch list updates
class QuickAdapterListDiffer<T>(
    val adapter: BaseQuickAdapter<T, *>,
    val config: QuickAdapterDifferConfig<T>,
) {
    /**
     * Callback that applies list updates to the adapter.
     */
    private val listUpdateCallback: ListUpdateCallback = BrvahListUpdateCallback(adapter)
    private val mainThreadExecutor: Executor = MainThreadExecutor()
    /**
     * Uses the config's executor when one is set and falls back to the local main thread executor
     * when it is null.
     */
    private var backgroundExecutor: Executor = config.mainThreadExecutor ?: mainThreadExecutor
    /**
     * CopyOnWriteArrayList lets listeners be iterated while the list is changed, at the cost of
     * copying on each write.
     */
    private val listeners: MutableList<Any> = CopyOnWriteArrayList()

    /**
     * Executor that runs on the main thread/UI thread.
     */
    class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            // Always posts, so the command runs on a later main loop pass even when the caller is
            // already on the main thread.
            handler.post(command)
        }
    }

}
