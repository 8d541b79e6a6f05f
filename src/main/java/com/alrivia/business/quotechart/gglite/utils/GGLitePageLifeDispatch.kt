/*
 * Walks Android view trees to pass page lifecycle events, runtime parameters and ViewModel lists
 * to every descendant that implements GGLifeCycleInterface, and to attach or detach snapshot
 * listeners on the enclosing GGLitePage. Each dispatch method recurses depth-first over the
 * children. A view that implements the interface and is also a ViewGroup gets its own callback
 * before its children are visited. The Item register and remove variants find the page by climbing
 * parents, the direct register variant takes the page as an argument, and the single-listener
 * remove climbs until it meets the nearest page.
 */
package com.alrivia.business.quotechart.gglite.utils

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.alrivia.business.quotechart.gglite.GGLifeCycleInterface
import com.alrivia.business.quotechart.gglite.GGLitePage
import com.evtanix.app.event.param.EQParam

object GGLitePageLifeDispatch {
    /**
     * 前后台生命周期分发
     */
    fun dispatchOnBackground(viewGroup: ViewGroup) {
        val count = viewGroup.childCount
        for (i in 0 until count) {
            val childAt = viewGroup.getChildAt(i)
            if (childAt is GGLifeCycleInterface) {
                childAt.onBackground()
            }
            // This is a separate check rather than an else, so a container that implements the
            // interface is notified and its descendants are still reached.
            if (childAt is ViewGroup) {
                dispatchOnBackground(childAt)
            }
        }
    }

    fun dispatchOnForeground(viewGroup: ViewGroup) {
        val count = viewGroup.childCount
        for (i in 0 until count) {
            val childAt = viewGroup.getChildAt(i)
            if (childAt is GGLifeCycleInterface) {
                childAt.onForeground()
            }
            if (childAt is ViewGroup) {
                dispatchOnForeground(childAt)
            }
        }
    }

    fun dispatchOnRemove(viewGroup: ViewGroup) {
        val count = viewGroup.childCount
        for (i in 0 until count) {
            val childAt = viewGroup.getChildAt(i)
            if (childAt is GGLifeCycleInterface) {
                childAt.onRemove()
            }
            if (childAt is ViewGroup) {
                dispatchOnRemove(childAt)
            }
        }
    }

    /**
     * 生命周期分发
     */
    fun dispatchParseRuntimeParam(viewGroup: ViewGroup, runtimeParam: EQParam?) {
        val count = viewGroup.childCount
        for (i in 0 until count) {
            val childAt = viewGroup.getChildAt(i)
            if (childAt is GGLifeCycleInterface) {
                // A null runtimeParam is passed unchanged to every implementer.
                childAt.parseRuntimeParam(runtimeParam)
            }
            if (childAt is ViewGroup) {
                dispatchParseRuntimeParam(childAt, runtimeParam)
            }
        }
    }

    /**
     * 数据分发
     */
    fun dispatchViewModel(viewGroup: ViewGroup, viewModels: MutableList<ViewModel>?) {
        val count = viewGroup.childCount
        for (i in 0 until count) {
            val childAt = viewGroup.getChildAt(i)
            if (childAt is GGLifeCycleInterface) {
                // The same list reference, or null, goes to every implementer in the subtree.
                childAt.dispatchViewModel(viewModels)
            }
            if (childAt is ViewGroup) {
                dispatchViewModel(childAt, viewModels)
            }
        }
    }


    /**
     * 注册快照监听
     */
    fun registerItemStockSnapShootDataListener(
        parent: ViewGroup,
        viewGroup: ViewGroup
    ) {
        var parent = parent
        // Listeners are attached only at a level where parent's own parent is a GGLitePage. For
        // page > container > item, a call with (item, item) skips here, climbs so that parent
        // becomes container, and then scans item's children.
        if (parent.parent is GGLitePage) {
            val count = viewGroup.childCount
            for (i in 0 until count) {
                val childAt = viewGroup.getChildAt(i)
                // Because of the else, a listener view is registered but its own children are not
                // searched.
                if (childAt is GGLitePage.StockSnapShootDataListener) {
                    (parent.parent as GGLitePage).addStockSnapShootDataListener(childAt)
                } else if (childAt is ViewGroup) {
                    // The recursion keeps the same parent, so the page check above still holds for
                    // the nested subtree.
                    registerItemStockSnapShootDataListener(parent, childAt)
                }
            }
        }
        // 继续沿父容器向上查找
        if (parent.parent is ViewGroup) {
            // The climb runs whether or not a page matched at this level. It ends at the first
            // ancestor that is not a ViewGroup.
            parent = parent.parent as ViewGroup
            registerItemStockSnapShootDataListener(parent, viewGroup)
        }
    }

    /**
     * 注册快照监听
     */
    fun registerStockSnapShootDataListener(view: GGLitePage, viewGroup: ViewGroup) {
        // No climbing happens here: only the page passed in receives the listeners found in
        // viewGroup.
        val count = viewGroup.childCount
        for (i in 0 until count) {
            val childAt = viewGroup.getChildAt(i)
            if (childAt is GGLitePage.StockSnapShootDataListener) {
                view.addStockSnapShootDataListener(childAt)
            } else if (childAt is ViewGroup) {
                registerStockSnapShootDataListener(view, childAt)
            }
        }
    }

    /**
     * 移除快照监听
     */
    fun removeItemStockSnapShootDataListener(parent: ViewGroup, viewGroup: ViewGroup) {
        var parent = parent
        // This mirrors the Item register path step for step, so removal reaches the same pages
        // that registration reached.
        if (parent.parent is GGLitePage) {
            val count = viewGroup.childCount
            for (i in 0 until count) {
                val childAt = viewGroup.getChildAt(i)
                if (childAt is GGLitePage.StockSnapShootDataListener) {
                    (parent.parent as GGLitePage).removeStockSnapShootDataListener(childAt)
                } else if (childAt is ViewGroup) {
                    removeItemStockSnapShootDataListener(parent, childAt)
                }
            }
        }
        // 继续沿父容器向上查找
        if (parent.parent is ViewGroup) {
            parent = parent.parent as ViewGroup
            removeItemStockSnapShootDataListener(parent, viewGroup)
        }
    }

    /**
     * 移除快照监听
     */
    fun removeStockSnapShootDataListener(
        view: View,
        listener: GGLitePage.StockSnapShootDataListener
    ) {
        // This climbs through View parents and removes the listener only from the nearest
        // GGLitePage. If it reaches a parent that is not a View first, it ends without removing
        // anything.
        if (view.parent is GGLitePage) {
            (view.parent as GGLitePage).removeStockSnapShootDataListener(listener)
        } else if (view.parent is View) {
            removeStockSnapShootDataListener(view.parent as View, listener)
        }
    }
}
