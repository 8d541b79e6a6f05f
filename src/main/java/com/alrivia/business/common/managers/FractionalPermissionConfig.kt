/*
 * Keeps the sets of stock codes allowed to open or close fractional positions. loadConfig rebuilds
 * both sets from a JSON list, and isOpenAllow and isCloseAllow look a code up in them. Both sets
 * start empty, so every query returns false until a non-empty list has loaded.
 */
package com.alrivia.business.common.managers

import unnamed.Logger18
import unnamed.GsonUtil2

/**
 * 碎股交易权限锁
 */
object FractionalPermissionConfig {
  /**
   * A flag counts only when it equals exactly 1; any other value leaves that code out of the set.
   */
  private const val VALUE_ALLOWED = 1
  private var mSetOpenAllow: HashSet<String> = HashSet()
  private var mSetCloseAllow: HashSet<String> = HashSet()

  fun isCloseAllow(stockCode: String): Boolean {
    return mSetCloseAllow.contains(stockCode)
  }

  fun isOpenAllow(stockCode: String): Boolean {
    return mSetOpenAllow.contains(stockCode)
  }

  fun loadConfig(jsonObject: String) {
    val list =
      GsonUtil2.fromJsonToList(jsonObject, FractionPermissionItem::class.java)
    // A null or empty list only logs an error, so the previously loaded sets stay in effect.
    if (!list.isNullOrEmpty()) {
      val openAllowSet = HashSet<String>()
      val closeAllowSet = HashSet<String>()
      list.forEach {
        if (it.fractionalCloseAllow == VALUE_ALLOWED) {
          closeAllowSet.add(it.stockCode)
        }
        if (it.fractionalOpenAllow == VALUE_ALLOWED) {
          openAllowSet.add(it.stockCode)
        }
      }
      // New sets replace the old ones rather than merging, so a stock dropped from the config
      // loses its permission.
      mSetOpenAllow = openAllowSet
      mSetCloseAllow = closeAllowSet
    } else {
      Logger18.ofDefault()
        .e("config", "FractionalPermissionConfig load failed")
    }
  }

}
