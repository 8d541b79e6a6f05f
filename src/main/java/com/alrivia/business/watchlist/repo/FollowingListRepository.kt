/*
 * Copies the current value of StrategyRepository.liveStrategyList into followingListModuleList and
 * invokes the callback before returning.
 */
package com.alrivia.business.watchlist.repo

import com.privinia.watchlist.bean.following.StrategyEntity

class FollowingListRepository {

  var followingListModuleList: List<StrategyEntity> = emptyList()
    private set

  fun getFollowingListModuleListAsync(callBack: (List<StrategyEntity>) -> Unit) {
    val followingListModuleText: List<StrategyEntity>? = StrategyRepository.liveStrategyList.value
    // A missing value is treated as an empty list, so the callback never receives null.
    if (followingListModuleText == null) {
      followingListModuleList = ArrayList()
      callBack(emptyList())
      return
    }
    followingListModuleList = ArrayList(followingListModuleText)
    callBack(followingListModuleText)
  }

}
