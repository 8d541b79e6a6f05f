/*
 * A fragment-scoped ViewModel exposes whether rewards are present. The value starts at false and
 * changes only when the repository future emits a present value, and each refresh replaces any
 * pending one.
 */
package com.alrivia.business.user.reward

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.common.fragment.OwnerViewModel
import com.alrivia.business.user.reward.repo.Repository

class RewardsViewModel(fragment: Fragment) : OwnerViewModel<Fragment>(fragment) {

    private val _liveRewardsPresent = MediatorLiveData<Boolean>()
    val liveRewardsPresent: LiveData<Boolean> = _liveRewardsPresent

    private val repository: Repository
        get() = Repository.of(requireOwner().requireContext())

    init {
        _liveRewardsPresent.value = false
    }

    fun refreshRewardsPresent() {
        _liveRewardsPresent.sourceFrom(repository.getRewardsPresentAsync())
    }

    companion object {
        @JvmStatic
        fun of(fragment: Fragment): RewardsViewModel {
            return ViewModelProvider(
                fragment,
                OwnerViewModel.OwnerFactory.of(fragment)
            )[RewardsViewModel::class.java].apply {
                // The provider may return an existing instance, so the owner is rebound to this
                // fragment on each call.
                setOwner(fragment)
            }
        }
    }
}
