package com.zenvivo.b2c.android.common_storage_android.sp

/**
 * 使用案例如下：
 * var stringData : String by SharedString
 * 也可以保存对象，但是需要将对象转成json字符串，这里可以使用GSON 或 FastJson等。
 */
object SharedString: SharedProperty<String>("")
