/*
 * Bundles the Android context, the root page fragment and a new ViewPool created for each
 * instance.
 */
package com.zenvivo.android.b2c.dslrender

import android.content.Context

import com.zenvivo.android.b2c.dslrender.container.DslPageFragment

class DSLContext(
  mContext: Context,
  mDslPageFragment: DslPageFragment,
) {
  val context: Context = mContext
  val rootPageFragment: DslPageFragment = mDslPageFragment
  val viewPool: ViewPool = ViewPool()
}
