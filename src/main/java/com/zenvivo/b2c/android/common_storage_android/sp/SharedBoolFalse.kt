package com.zenvivo.b2c.android.common_storage_android.sp

/**
 * 使用案例如下：
 * var boolData : Boolean by SharedBoolFalse
 */
object SharedBoolFalse: SharedProperty<Boolean>(false)
