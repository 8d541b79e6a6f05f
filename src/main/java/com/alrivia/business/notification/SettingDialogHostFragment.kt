/*
 * Turns push messages that ask to open notification settings into a dialog shown over the host
 * activity. A push event first passes through liveOriginalEvent, which keeps only matching events
 * and wraps them in SingleEvent. It then passes through liveEvent, which drops the event when both
 * the system check and the repository report notifications as enabled. onCreate starts observing,
 * so nothing flows until the fragment is added by bind and created. handleEvent then filters by
 * the current page id and hands dialog creation to Competitor.
 */
package com.alrivia.business.notification

import android.os.Bundle
import androidx.annotation.CheckResult
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MediatorLiveData
import com.alrivia.business.common.fragment.Fragments
import com.alrivia.business.common.lifecycle.addSource
import com.alrivia.business.common.lifecycle.switchMap
import com.alrivia.business.competition.Competitor
import com.alrivia.business.competition.GeneralBusiness
import com.alrivia.business.notification.ShowSettingDialogEvent.Companion.asShowSettingDialog
import com.alrivia.business.notification.ShowSettingDialogEvent.Companion.isShowSettingDialog
import com.alrivia.business.notification.repo.Repository
import com.alrivia.lifecycle.LiveFuture
import com.alrivia.util.Optional
import com.evtanix.middleware.MiddlewareProxy
import java.util.function.Supplier
import unnamed.LiveDataUtils
import unnamed.PushMessageProcessor
import unnamed.SingleEvent

/**
 * Short-circuit AND: the supplier runs only when the condition is true, so and(false) { query }
 * never starts the query and yields a future of false.
 */
@CheckResult
private fun and(
    condition: Boolean,
    supplier: Supplier<LiveFuture<Boolean>>
): LiveFuture<Boolean> = if (condition) {
    supplier.get()
} else {
    LiveFuture.of { false }
}

/**
 * Async form of the same rule: flatMap waits for the first value and chains the supplier's future
 * only when that value is true.
 */
@CheckResult
private fun and(
    first: LiveFuture<Boolean>,
    supplier: Supplier<LiveFuture<Boolean>>
): LiveFuture<Boolean> = first.flatMap { value ->
    if (value) {
        supplier.get()
    } else {
        LiveFuture.of { false }
    }
}

/**
 * 显示设置弹框的宿主 Fragment.
 */
class SettingDialogHostFragment : Fragment() {
    /**
     * Non-matching pushes map to absent(), which emits nothing, so only JUMP events with the
     * settings URL reach liveEvent.
     */
    private val liveOriginalEvent = PushMessageProcessor.getMessageLiveData().switchMap { pushEvent ->
        if (pushEvent.isShowSettingDialog) {
            LiveDataUtils.constantValue(SingleEvent.of(pushEvent.asShowSettingDialog()))
        } else {
            LiveDataUtils.absent()
        }
    }

    /**
     * Emits the event only when not all notifications are enabled; when they all are, nothing is
     * emitted. A newer push event replaces any check still pending. Made on first use (onCreate):
     * switchMap computes its first value at once when a push event is held, and that needs the
     * fragment's context.
     */
    private val liveEvent by lazy { liveOriginalEvent.switchMap { event ->
        Notifications.logger().i(TAG, "Receive event: $event.")
        // Example: the system reports notifications as disabled, so the result is false without
        // querying Repository, and the event is emitted.
        val liveFuture = and(Notifications.isEnabled(requireContext())) {
            Repository.of(requireContext()).getEnabledAsync()
                .map { it.isEnabled }
        }
        MediatorLiveData<SingleEvent<ShowSettingDialogEvent>>().apply {
            // enabled is an Optional; orElse(false) treats a missing value as not enabled, so the
            // dialog path is taken.
            addSource(liveFuture) { enabled ->
                if (enabled.orElse(false)) {
                    Notifications.logger()
                        .i(TAG, "No need to handle event, cause by all notification is enabled.")
                } else {
                    setValue(event)
                }
            }
        }
    } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using this as the lifecycle owner stops delivery once the fragment is destroyed;
        // singleEvent.observe unwraps the event for handleEvent.
        liveEvent.observe(this) { singleEvent: SingleEvent<ShowSettingDialogEvent> ->
            singleEvent.observe { event: ShowSettingDialogEvent -> handleEvent(event) }
        }
    }

    private fun handleEvent(event: ShowSettingDialogEvent) {
        Notifications.logger().d(TAG, "Handle event: $event.")
        // 只有在一定页面的时候，才显示设置弹框.
        val currentPageId = MiddlewareProxy.getCurrentPageId()
        // Events arriving on other pages are dropped, not queued for later.
        if (!WHITE_LIST.contains(currentPageId)) {
            Notifications.logger().i(TAG, "Cannot show dialog, because current page is $currentPageId.")
            return
        }
        // 做竞争，再显示设置弹框
        Competitor
            .with(this)
            .business(GeneralBusiness.NOTIFICATION_SETTING.asBusiness())
            .compete {
                // Runs inside compete's block, so Competitor, under the NOTIFICATION_SETTING
                // business, decides whether this is invoked.
                Notifications.logger().d(TAG, "Show setting dialog fragment.")
                SettingDialogFragment().apply {
                    // Using the host's childFragmentManager ties the dialog to this host fragment.
                    show(this@SettingDialogHostFragment.childFragmentManager, null)
                }
            }
    }

    companion object {
        private const val TAG = "SettingDialogHostFragment"

        /**
         * Reuses a host already registered under TAG, or adds a new one without a container view,
         * so it has no UI of its own.
         */
        @JvmStatic
        fun bind(activity: FragmentActivity): SettingDialogHostFragment {
            val fragmentManager = activity.getSupportFragmentManager()
            var fragment =
                fragmentManager.findFragmentByTag(TAG) as? SettingDialogHostFragment
            if (fragment == null) {
                fragment = Fragments.createFragment(
                    fragmentManager,
                    SettingDialogHostFragment::class.java
                )
                val transaction = fragmentManager.beginTransaction()
                transaction.add(fragment, TAG)
                // commit is asynchronous, so the returned fragment's onCreate, and with it the
                // push observation, runs only once the transaction executes.
                transaction.commit()
            }
            return fragment
        }

        /**
         * 显示设置弹框的页面 ID 白名单.
         */
        private val WHITE_LIST: List<Int> = listOf(
            2383,
            11931,
            2201,
            3770,
            13000
        )
    }
}
