package com.alrivia.business.trade.account.oao

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.common.fragment.OwnerViewModel
import com.alrivia.business.trade.account.Accounts
import com.alrivia.business.trade.account.oao.repo.Repository

/**
 * Holds the account-opening form of the OAO screen. OaoFragment refreshes it on resume and picks
 * the destination from it; the step fragments inside its navigation host read the same form.
 */
class OaoViewModel(fragment: Fragment) : OwnerViewModel<Fragment>(fragment) {

    private val _liveForm = MediatorLiveData<OaoForm?>()

    /** Null until the first answer arrives, and after a failed request. */
    val liveForm: LiveData<OaoForm?> = _liveForm

    /** Detaches the source of the latest request from the form. */
    private var removeCurrentSource: (() -> Unit)? = null

    /** Sends a new request for the form; the answer replaces the current value. */
    fun refresh() {
        val future = Repository.of(requireOwner().requireContext())
            .getAccountFormAsync()
            .asFuture()
        removeCurrentSource?.invoke()
        removeCurrentSource = { _liveForm.removeSource(future.liveData) }
        _liveForm.addSource(future) { result ->
            if (!result.isPresent) {
                Accounts.logger().w(TAG, result.exception)
            }
            _liveForm.value = result.orNull()?.oaoForm
        }
    }

    companion object {
        private const val TAG = "OaoViewModel"

        /**
         * The model belongs to the enclosing OaoFragment, so the step fragments in its navigation
         * host share the form that it refreshes. A fragment outside an OaoFragment gets its own.
         */
        @JvmStatic
        fun of(fragment: Fragment): OaoViewModel {
            var owner: Fragment = fragment
            var parent: Fragment? = fragment
            while (parent != null) {
                if (parent is OaoFragment) {
                    owner = parent
                    break
                }
                parent = parent.parentFragment
            }
            return ViewModelProvider(
                owner,
                OwnerViewModel.OwnerFactory.of(owner)
            )[OaoViewModel::class.java].apply {
                setOwner(owner)
            }
        }
    }
}
