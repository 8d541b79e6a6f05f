/*
 * Hosts the fractional-share home screen and turns navigation events from HomeViewModel into
 * actual navigation. onCreate subscribes to liveNavEvent, and each event's destination goes to
 * performNavigateTo. performNavigateTo asks OddLotAds for a navigator and logs a failure instead
 * of throwing it. getContext and onGetLayoutInflater substitute the context supplied by
 * ContextOwner, so views inflated here resolve resources through it. onStart records a SHOW
 * analytics event.
 */
package com.alrivia.business.trade.ola

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import com.alrivia.business.common.CbasPoster
import com.zenvivo.b2c.android.futures.apt2.SupportPage
import com.zenvivo.event_capture_api.event.Action

@SupportPage(
    cbasId = "fractionalshare",
    frameId = HomeFragment.FRAME_ID,
    stackLevel = 30
)
class HomeFragment : Fragment(R.layout.trade_ola_fragment_home) {

    companion object {
        private const val TAG = "OddLotAdFragment"
        const val FRAME_ID = 3993
    }

    /**
     * Resolved through HomeViewModel.of on every access rather than kept in a field.
     */
    private val viewModel: HomeViewModel
        get() = HomeViewModel.of(this)

    override fun getContext(): Context = ContextOwner.of(this).context

    /**
     * Navigates to the given [destination] through [OddLotAds.navigatorFunc]; failures are logged.
     */
    private fun performNavigateTo(destination: NavDestination) {
        try {
            OddLotAds.logger().d(TAG, "Navigate to $destination")
            // The navigator is obtained from navigatorFunc on each call rather than cached.
            val navController = OddLotAds.navigatorFunc.apply(this)
            navController.navigate(destination)
        } catch (t: Exception) {
            OddLotAds.logger().w(TAG, "Fail to navigate to $destination", t)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer is bound to the fragment's own lifecycle, not the view's, so it is
        // registered once per fragment instance and does not depend on a view existing.
        viewModel.liveNavEvent.observe(this) { event ->
            event.observe { performNavigateTo(it) }
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val context = ContextOwner.of(this).ensureContext(this)
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(context)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every start, so the SHOW event is posted again each time the screen
        // comes back to the foreground.
        CbasPoster.post {
            eventId = "mob_fractionOperate"
            action = Action.SHOW
        }
    }
}
