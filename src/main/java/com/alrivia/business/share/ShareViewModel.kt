/*
 * Holds the share state for one sponsor screen: the selected Share, the list of shares, the
 * channels, a short-link flag and a result stream that fires once. of() walks up the parent
 * fragments to the SponsorFragment, so every child fragment gets the same instance, scoped to that
 * host. Setting share feeds liveShare and then liveType, and each of them emits only on a change.
 * A result, a cancellation or a failure is wrapped in an Optional and posted to a stream that
 * forwards only its first value.
 */
package com.alrivia.business.share

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alrivia.business.common.lang.CancelException
import com.alrivia.business.common.lifecycle.map
import com.alrivia.business.common.lifecycle.onlyChanged
import com.alrivia.business.share.idea.Channel
import com.alrivia.business.share.idea.Share
import com.alrivia.business.share.idea.ShareResult
import com.alrivia.util.Optional
import java.util.ArrayList
import java.util.Collections

/**
 * Share view model.
 */
internal class ShareViewModel : ViewModel() {
    companion object {
        private const val TAG = "ShareViewModel"

        /**
         * @throws IllegalArgumentException if can't find host share fragment.
         */
        fun of(fragment: Fragment): ShareViewModel {
            return if (fragment is SponsorFragment) {
                ViewModelProvider(fragment).get(ShareViewModel::class.java)
            } else {
                // At the top of the fragment tree parentFragment is null, and requireNotNull then
                // throws IllegalArgumentException.
                requireNotNull(fragment.parentFragment) {
                    "Cannot find host SponsorFragment by $fragment"
                }.let(::of)
            }
        }
    }

    var share: Share? = null
        set(value) {
            Shares.logger().d(TAG, "Set share = $value")
            field = value
            // setValue, so share must be assigned on the main thread.
            _liveShare.value = value
        }

    var shares: List<Share> = emptyList()
        set(value) {
            Shares.logger().d(TAG, "Set shares = $value")
            // The list is copied and then wrapped, so later changes to the caller's list do not
            // show here.
            field = ArrayList(value).let(Collections::unmodifiableList)
        }

    private val _liveShare: MutableLiveData<Share> = MutableLiveData()

    val liveShare: LiveData<Share> = _liveShare.onlyChanged()

    val liveType: LiveData<Share.Type> = liveShare.map { it.type }.onlyChanged()

    var channels: List<Channel> = emptyList()

    var isShortLinkEnabled: Boolean = false

    private val _liveOptShareResult: MutableLiveData<Optional<ShareResult>> = MutableLiveData()

    /**
     * asDisposable forwards only the first value, so a second result posted to this ViewModel
     * never reaches observers.
     */
    val liveOptShareResult: LiveData<Optional<ShareResult>> = _liveOptShareResult.asDisposable()

    fun postShareResult(shareResult: ShareResult) {
        // postValue can be called from any thread. Of several posts made before the main thread
        // runs, only the last is delivered.
        _liveOptShareResult.postValue(Optional.of(shareResult))
    }

    fun postShareCanceled() {
        // A cancellation is reported as a failure that carries a CancelException.
        postShareFailed(CancelException("The sharing operation was canceled."))
    }

    fun postShareFailed(cause: Exception) {
        _liveOptShareResult.postValue(Optional.fromThrowable(cause))
    }

    fun share(share: Share) = apply {
        this.share = share
    }
}
