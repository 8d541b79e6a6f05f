package com.zenvivo.b2c.android.common_storage_android

import android.util.LruCache

/**
 * The storage module's LRU cache: Android's LruCache, whose sizeOf a subclass sets to weigh the
 * entries against maxSize.
 */
open class MyLruCache<K : Any, V : Any>(maxSize: Int) : LruCache<K, V>(maxSize)
