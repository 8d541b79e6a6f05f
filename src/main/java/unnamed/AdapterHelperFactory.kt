package unnamed

import com.didichuxing.doraemonkit.widget.brvah.BaseQuickAdapter

/**
 * 拖动、滑动相关的
 */
interface AdapterHelperFactory {

    /**
     * 创建DragSwipeHelper
     * @param baseQuickAdapter baseQuickAdapter
     * @return 创建DragSwipeHelper
     */
    fun createDragHelper(baseQuickAdapter: BaseQuickAdapter<*, *>): DragSwipeHelper {
        // Each call creates a new helper. Override this to supply a DragSwipeHelper subclass.
        return DragSwipeHelper(baseQuickAdapter)
    }


    /**
     * 创建DragHelper
     * @param baseQuickAdapter baseQuickAdapter
     * @return 创建DragHelper
     */
    fun createDefaultHelper(baseQuickAdapter: BaseQuickAdapter<*, *>): DragHelper {
        return DragHelper(baseQuickAdapter)
    }
}
