/*
 * Runs a share flow from a headless fragment that a Builder configures and adds to an activity's
 * or parent fragment's fragment manager. The Builder packs the share, share list, channels,
 * short-link flag and optional channel into the arguments bundle, and onCreate unpacks them into
 * the ShareViewModel. With no channel, each type the view model emits replaces the shown dialog;
 * with a channel, a child function fragment does the work. Results from the view model are
 * forwarded to liveOptShareResult, which shareAsync wraps in a LiveFuture, and every result is
 * logged and this fragment is passed to Fragments.remove.
 */
package com.alrivia.business.share

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.alrivia.business.common.fragment.Fragments
import com.alrivia.business.share.function.FunctionFragment
import com.alrivia.business.share.function.SystemFragment
import com.alrivia.business.share.idea.Channel
import com.alrivia.business.share.idea.Share
import com.alrivia.business.share.idea.ShareResult
import com.alrivia.business.share.image.ImageDialogFragment
import com.alrivia.business.share.image.SnapshotDialogFragment
import com.alrivia.business.share.web.WebPageDialogFragment
import com.alrivia.lifecycle.LiveFuture
import com.alrivia.util.Optional
import unnamed.ResultCallback5

class SponsorFragment : Fragment() {
    /**
     * Resolved through ShareViewModel.of on every access rather than kept in a field.
     */
    private val viewModel: ShareViewModel get() = ShareViewModel.of(this)

    companion object {
        private const val TAG = "SponsorFragment"
        private const val TAG_DIALOG_FRAGMENT = "DialogFragment"
        private const val TAG_FUNCTION_FRAGMENT = "FunctionFragment"

        private const val EXTRA_SHARE = "share"
        private const val EXTRA_SHARES = "shares"
        private const val EXTRA_CHANNELS = "channels"
        private const val EXTRA_SHORT_LINK_ENABLED = "shortLinkEnabled"
        private const val EXTRA_CHANNEL = "channel"

        @JvmStatic
        fun builder(): Builder = Builder()

        // Builds only the arguments bundle, so no host is needed; of goes through build, so its
        // func must set a host or newFragment throws.
        inline fun argumentsOf(crossinline func: Builder.() -> Unit): Bundle = builder().apply(func).buildArguments()

        inline fun of(crossinline func: Builder.() -> Unit): SponsorFragment = builder().apply(func).build()
    }

    /**
     * Gets values two ways: relayed from the view model once onCreate adds the source, or set
     * directly by onCreate's failure path, so shareAsync callers still see a failure.
     */
    private val _liveOptShareResult = MediatorLiveData<Optional<ShareResult>>()
    val liveOptShareResult: LiveData<Optional<ShareResult>> get() = _liveOptShareResult

    internal fun onSharingResult(result: Optional<ShareResult>) {
        Shares.logger().d(TAG, "The sharing result is $result")
        Fragments.remove(this)
    }

    /**
     * Attach the function fragment.
     */
    private fun attachFunctionFragment(channel: Channel) {
        // Only Channel.SYSTEM has an implementation; any other channel throws, and since this is
        // called from onCreate the exception becomes a failure result there.
        val fragment: FunctionFragment = when (channel) {
            Channel.SYSTEM -> SystemFragment()
            else -> throw UnsupportedOperationException("Specified $channel is not supported.")
        }
        val childFragmentManager = childFragmentManager
        // commit is asynchronous, so the fragment is not yet attached when the observer below is
        // registered.
        val transaction = childFragmentManager.beginTransaction()
        transaction.add(fragment, TAG_FUNCTION_FRAGMENT)
        transaction.commit()

        // The callback is registered with the new fragment as lifecycle owner; an exception from
        // performFunction is posted to the view model as a share failure, while an error from the
        // future itself is only logged.
        LiveFuture.of { fragment }.observe(fragment, object : ResultCallback5<FunctionFragment> {
            override fun onResult(result: FunctionFragment) {
                try {
                    result.performFunction()
                } catch (e: Exception) {
                    Shares.logger().w(TAG, "Fail to perform function.", e)
                    viewModel.postShareFailed(e)
                }
            }

            override fun onException(e: Exception) {
                Shares.logger().wtf(TAG, e)
            }
        })
    }

    internal fun showDialogFragment(type: Share.Type) {
        try {
            Shares.logger().d(TAG, "Show dialog fragment by type=$type.")
            val childFragmentManager = childFragmentManager
            // At most one dialog is kept under TAG_DIALOG_FRAGMENT: an earlier one is dismissed
            // before the new one is shown. If show throws, for example after state was saved, that
            // becomes a share failure.
            val oldFragment = childFragmentManager.findFragmentByTag(TAG_DIALOG_FRAGMENT)
            if (oldFragment != null) {
                val oldDialog = oldFragment as? DialogFragment
                oldDialog?.dismissAllowingStateLoss()
            }
            val newFragment = when (type) {
                Share.Type.IMAGE -> ImageDialogFragment()
                Share.Type.SNAPSHOT -> SnapshotDialogFragment()
                Share.Type.WEB_PAGE -> WebPageDialogFragment()
            }
            newFragment.show(childFragmentManager, TAG_DIALOG_FRAGMENT)
        } catch (e: Exception) {
            Shares.logger().e(TAG, "Fail to show dialog.", e)
            viewModel.postShareFailed(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val arguments = requireArguments()

            // A missing share falls back to the first list entry; if both are absent, first()
            // throws NoSuchElementException and the catch reports it. Example: shares [a, b] with
            // no share gives share a and shares [a, b]; share c with no list gives shares [c].
            val shares = arguments.getParcelableArrayList<Share>(EXTRA_SHARES) ?: emptyList()
            val share = arguments.getParcelable<Share>(EXTRA_SHARE) ?: shares.first()

            this.viewModel.shares = shares.takeIf { it.isNotEmpty() } ?: listOf(share)
            this.viewModel.share = share
            // The Builder always stores an ArrayList here, possibly empty; if the key is missing
            // the cast fails and the catch handles it.
            this.viewModel.channels =
                arguments.getSerializable(EXTRA_CHANNELS) as ArrayList<Channel>
            this.viewModel.isShortLinkEnabled =
                arguments.getBoolean(EXTRA_SHORT_LINK_ENABLED, viewModel.isShortLinkEnabled)
            // Null when the Builder left channel unset, because bundleOf stores the null value
            // under the key.
            val channel = arguments.getSerializable(EXTRA_CHANNEL) as Channel?
            if (channel == null) {
                viewModel.liveType.observe(this) { type ->
                    showDialogFragment(type)
                }
            } else {
                attachFunctionFragment(channel)
            }

            // Relays every view model result into this fragment's own LiveData, which is what
            // shareAsync hands out.
            _liveOptShareResult.addSource(viewModel.liveOptShareResult) { optResult ->
                _liveOptShareResult.value = optResult
            }
            liveOptShareResult.observe(this) { optResult ->
                onSharingResult(optResult)
            }
        } catch (e: Exception) {
            Shares.logger().e(TAG, "Fail to init $this", e)
            // The observer above may not be registered yet, so the failure is both published and
            // handled directly here.
            val optResult = Optional.fromThrowable<ShareResult>(e)
            _liveOptShareResult.value = optResult
            onSharingResult(optResult)
        }
    }

    class Builder {
        /**
         * Only the two host overloads set this; it decides which fragment manager creates and
         * receives the fragment.
         */
        private var host: Any? = null
        /**
         * An activity host gives its supportFragmentManager, a fragment host its
         * childFragmentManager; any other value throws.
         */
        private val fragmentManager: FragmentManager
            get() = when (host) {
                is FragmentActivity -> (host as FragmentActivity).supportFragmentManager
                is Fragment -> (host as Fragment).childFragmentManager
                else -> throw IllegalStateException("Unsupported host: $host")
            }
        var share: Share? = null
        var shares: List<Share> = emptyList()
        var channels: List<Channel> = emptyList()
        var isShortLinkEnabled: Boolean = false
        var channel: Channel? = null

        /**
         * With no host, the null result reaches !! and throws NullPointerException, so build and
         * shareAsync need host set first. Any failure from the factory, including the cast, falls
         * back to the no-arg constructor.
         */
        private fun newFragment(): SponsorFragment {
            return when (host) {
                null -> null
                else -> {
                    // Prefer the host's fragment factory; fall back to the no-arg constructor.
                    try {
                        fragmentManager.fragmentFactory.instantiate(
                            SponsorFragment::class.java.classLoader!!,
                            SponsorFragment::class.java.name
                        ) as SponsorFragment
                    } catch (e: Throwable) {
                        SponsorFragment()
                    }
                }
            }!!
        }

        fun build(): SponsorFragment {
            val fragment = newFragment()
            fragment.arguments = buildArguments()
            return fragment
        }

        /**
         * Lists are copied into ArrayLists because Bundle's list putters take ArrayList; channels
         * is stored as Serializable to match the read in onCreate.
         */
        fun buildArguments(): Bundle {
            return bundleOf(
                EXTRA_SHARE to share,
                EXTRA_SHORT_LINK_ENABLED to isShortLinkEnabled,
                EXTRA_CHANNEL to channel,
            ).apply {
                putParcelableArrayList(EXTRA_SHARES, ArrayList(shares))
                putSerializable(EXTRA_CHANNELS, ArrayList(channels))
            }
        }

        @JvmName("channel")
        fun channel(channel: Channel): Builder {
            this.channel = channel
            return this
        }

        @JvmName("channels")
        fun channels(channels: List<Channel>): Builder {
            this.channels = channels
            return this
        }

        @JvmName("host")
        fun host(host: FragmentActivity): Builder {
            this.host = host
            return this
        }

        @JvmName("host")
        fun host(host: Fragment): Builder {
            this.host = host
            return this
        }

        @JvmName("share")
        fun share(share: Share): Builder {
            this.share = share
            return this
        }

        @JvmOverloads
        fun shareAsync(func: Builder.() -> Unit = {}): LiveFuture<ShareResult> {
            func()
            val fragment = build()
            fragmentManager.commit(allowStateLoss = true) {
                add(fragment, null)
            }
            return LiveFuture.fromLiveData(fragment.liveOptShareResult)
        }

        @JvmName("shares")
        fun shares(shares: List<Share>): Builder {
            this.shares = shares
            return this
        }

        @JvmName("shortLinkEnabled")
        fun shortLinkEnabled(isShortLinkEnabled: Boolean): Builder {
            this.isShortLinkEnabled = isShortLinkEnabled
            return this
        }
    }
}
