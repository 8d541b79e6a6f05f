/*
 * Shows a collapsing toolbar whose inflater and context come from ContextOwner. onResume hides the
 * status bar through the web host and makes it transparent, saving the previous colour, which
 * onPause restores. The back button sends BackAction(1) to the web host. A banner click posts a
 * click event tagged with the account state, then takes the fragment_edu destination from the
 * inflated trade_ola_nav graph and passes it to the HomeViewModel.
 */
package com.alrivia.business.trade.ola

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.get
import com.alrivia.business.common.CbasPoster
import com.google.android.material.appbar.AppBarLayout
import com.zenvivo.event_capture_api.event.Action
import unnamed.BackAction
import unnamed.ServiceLocator
import unnamed.WebHostBridge

class ToolbarFragment : Fragment(R.layout.trade_ola_fragment_toolbar) {

  companion object {
    private const val TAG = "ToolbarFragment"
  }

  /**
   * Holds the default until onResume saves the window's actual colour.
   */
  private var originalStatusBarColor: Int = Color.TRANSPARENT

  /**
   * A getter, so the view model is looked up on every access rather than stored.
   */
  private val viewModel get() = HomeViewModel.of(this)

  override fun getContext(): Context {
    return ContextOwner.of(this).context
  }

  override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
    val context = ContextOwner.of(this).ensureContext(this)

    // The cloned inflater carries the ContextOwner context, so the fragment's views inflate with
    // it.
    return super.onGetLayoutInflater(savedInstanceState)
        .cloneInContext(context)
  }

  override fun onPause() {
    super.onPause()

    val webHost = ServiceLocator.getService(WebHostBridge::class.java)
    webHost.showStatusBar()

    // Restores the colour that onResume saved.
    requireActivity().window.statusBarColor = originalStatusBarColor
  }

  override fun onResume() {
    super.onResume()

    val webHost = ServiceLocator.getService(WebHostBridge::class.java)
    webHost.hideStatusBar(requireActivity())

    requireActivity().window.also {
      // The colour is saved before it is overwritten, so onPause can restore it.
      originalStatusBarColor = it.statusBarColor
      it.statusBarColor = Color.TRANSPARENT
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    view.findViewById<View>(R.id.ib_back)
        .setOnClickListener { performBack() }

    view.findViewById<AppBarLayout>(R.id.app_bar_layout)
        .also { appbar ->
          appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, offset ->
            val scrollRange = appbar.totalScrollRange
            // The offset becomes more negative as the bar collapses. With a scroll range of 300,
            // an offset of -300 activates the view, while -150 does not.
            view.isActivated = Math.abs(offset) >= scrollRange
          })
        }

    view.findViewById<ImageView>(R.id.iv_banner)
        .setOnClickListener { performBannerEvent() }
  }

  private fun performBack() {
    BackAction(1)
        .also {
          ServiceLocator.getService(WebHostBridge::class.java)
              .executeAction(it)
        }
  }

  private fun performBannerEvent() {
    CbasPoster.post {
      eventId = "mob_fractionOperate_main_banner"
      action = Action.CLICK
      extras =
          mapOf("content" to with(OddLotAds) { accountStateSupplier.get().asTag() })
    }

    // The destination is handed to the view model, which handles the navigation from there.
    requireActivity().let {
      OddLotAds.navControllerOf(it)
          .navInflater
          .inflate(R.navigation.trade_ola_nav)
          .get(R.id.fragment_edu)
          .also { viewModel.postNavEvent(it) }
    }
  }

}
