/*
 * Interface whose default methods build drag, animation and load-more modules, each around the
 * given BaseQuickAdapter; an implementer can override any single factory to supply a different
 * module while keeping the others.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 描述: 可以提供Adapter相关扩展能力的类
 */
interface AdapterExtensionProvider {

    /**
     * 创建拖拽能力模块
     */
    fun createDraggableModule(baseQuickAdapter: BaseQuickAdapter<*, *>): DraggableMixin {
        return DraggableMixin(baseQuickAdapter)
    }

    /**
     * 创建加载动画能力模块
     */
    fun createAnimationModule(baseQuickAdapter: BaseQuickAdapter<*, *>): LoadMoreMixin {
        return LoadMoreMixin(baseQuickAdapter)
    }

    /**
     * 创建上拉加载更多能力模块
     */
    fun createLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): LoadMoreMixin2 {
        return LoadMoreMixin2(baseQuickAdapter)
    }

}
