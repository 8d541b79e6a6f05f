/*
 * Long preference delegate that yields 0L when nothing is stored.
 */
package com.zenvivo.b2c.android.common_storage_android.sp

object SharedLong: SharedProperty<Long>(0L)
