/*
 * Boolean preference delegate that yields true when nothing is stored.
 */
package com.zenvivo.b2c.android.common_storage_android.sp

object SharedBoolTrue: SharedProperty<Boolean>(true)
