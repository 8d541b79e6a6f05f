/*
 * Holds a page's DSL views keyed by view id, so they can be looked up by id, collected by type and
 * sent lifecycle events. Putting a view under an existing id replaces the old one. onViewDestroy
 * removes a single entry and clear removes them all. Every method is marked for the main thread.
 */
package com.zenvivo.android.b2c.dslrender

import android.view.View

import androidx.annotation.MainThread

import com.zenvivo.android.b2c.dslrender.components.webComponent.WebComponent
import com.zenvivo.android.b2c.dslrender_api.export.view.DSLBase
import com.zenvivo.android.b2c.dslrender_api.export.view.ILifeCycle

class ViewPool {
  private val viewMap = HashMap<String, DSLBase<out View>>()

  @MainThread
  fun clear() {
    viewMap.clear()
  }

  @MainThread
  fun get(viewId: String): DSLBase<out View>? {
    return viewMap[viewId]
  }

  /**
   * Builds a fresh list on each read from the entries that are WebComponents, in HashMap iteration
   * order, which is unspecified.
   */
  @get:MainThread
  val webComponents: List<WebComponent>
    get() {
      val webComponents = mutableListOf<WebComponent>()
      for (entry in viewMap.entries) {
        val dslBase = entry.value
        if (dslBase is WebComponent) {
          webComponents.add(dslBase)
        }
      }
      return webComponents
    }

  @MainThread
  fun onDestroy() {
    // Only forwards onDestroy to entries that implement ILifeCycle. The entries stay in the map
    // until clear or onViewDestroy removes them.
    for (entry in viewMap.entries) {
      val dslBase = entry.value
      if (dslBase is ILifeCycle) {
        dslBase.onDestroy()
      }
    }
  }

  @MainThread
  fun onPause() {
    for (entry in viewMap.entries) {
      val dslBase = entry.value
      if (dslBase is ILifeCycle) {
        dslBase.onPause()
      }
    }
  }

  @MainThread
  fun onResume() {
    for (entry in viewMap.entries) {
      val dslBase = entry.value
      if (dslBase is ILifeCycle) {
        dslBase.onResume()
      }
    }
  }

  @MainThread
  fun onViewDestroy(viewId: String) {
    viewMap.remove(viewId)
  }

  @MainThread
  fun put(viewId: String, dslBase: DSLBase<out View>) {
    // Overwrites any view already stored under the same id.
    viewMap[viewId] = dslBase
  }
}
