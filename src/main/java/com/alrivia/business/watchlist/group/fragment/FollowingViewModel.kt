package com.alrivia.business.watchlist.group.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import unnamed.AuthInfoProvider

/**
 * 关注组相关 ViewModel
 *
 * 内部维护的数据:
 * [liveCreateTime]: 上次刷新时间, 初始化为创建时的时间. 当有新增关注时调用 [updateCreateTime] 更新这个时间.
 *
 * 使用 [FollowingViewModel.Companion.of] 方法可以获取作用域为 FollowingGroupFragment 的 ViewModel 实例.
 * > 该方法会向上寻找第一个 FollowingGroupFragment 作为 ViewModel Owner, 找不到时使用最顶层的 Fragment.
 */
class FollowingViewModel : ViewModel() {
    /**
     * It starts at the server time of creation, so observers get a value before any refresh
     * succeeds.
     */
    private val _liveCreateTime: MediatorLiveData<Long> = MediatorLiveData<Long>()
        .apply { value = AuthInfoProvider.getServiceTimeMillis() }
    val liveCreateTime: LiveData<Long> get() = _liveCreateTime

    /**
     * 更新上次刷新时间 [liveCreateTime]
     */
    fun updateCreateTime(time: Long) {
        // postValue allows calls from any thread. Several posts made before the main thread runs
        // deliver only the last time.
        _liveCreateTime.postValue(time)
    }

    companion object {
        /**
         * 找到作用域为最近的 [FollowingGroupFragment] 的 ViewModel 实例.
         */
        fun of(fragment: Fragment): FollowingViewModel {
            // The search climbs parentFragment recursively. If no FollowingGroupFragment is found,
            // the root fragment (whose parent is null) becomes the owner.
            return when (fragment) {
                is FollowingGroupFragment -> ViewModelProvider(fragment)
                    .get(FollowingViewModel::class.java)
                else -> {
                    fragment.parentFragment?.let{ of(it)}
                        ?:ViewModelProvider(fragment)[FollowingViewModel::class.java]
                }
            }
        }
    }
}
