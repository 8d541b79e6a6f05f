/*
 * Lets a web page open a native login dialog and learn whether the user ended up logged in. The
 * event resolves the hosting fragment from the WebView and picks a dialog layout from the event
 * data through Type. It shows the dialog as a child of that fragment and observes its result. The
 * outcome, or any exception, goes back to the page through onActionCallBack.
 */
package com.evtanix.android.component.webjs

import android.webkit.WebView
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.alrivia.business.common.fragment.Fragments
import com.alrivia.business.common.lifecycle.asFuture
import com.alrivia.business.user.LoginDialogFragment
import com.alrivia.lifecycle.LiveFuture
import com.ellevik.stockscreener.R
import unnamed.LiveOptional
import unnamed.Logger18
import unnamed.ResultCallback5

class LoginDialogController : PrivateJavaScriptInterface() {

    companion object {
      private const val TAG = "LoginDialogController"

      /**
       * This is a getter, so Logger18.ofDefault() runs again on every access instead of being
       * kept.
       */
      private val logger: Logger18 get() = Logger18.ofDefault()
    }

    override fun onEventAction(view: WebView?, event: String?, data: String?) {
        try {
            // A null view or null data throws here and lands in the catch below, so the page still
            // gets a callback carrying the exception.
            val fragment = Fragments.requireFragment<Fragment>(view!!)
            val type = data!!
            logger.i(TAG, "Attempt to showLoginDialog with type=$type")
            showLoginDialogFragment(fragment, type)
                    .observe(fragment, object : ResultCallback5<LoginDialogFragment.Result> {
                        override fun onException(exception: Exception) {
                            logger.w(TAG, "onLoginDialogException: $exception")
                            onActionCallBack(exception)
                        }

                        override fun onResult(result: LoginDialogFragment.Result) {
                            logger.i(TAG, "onLoginDialogResult: $result")
                            onActionCallBack(mapOf("isLoggedIn" to result.isLoggedIn))
                        }
                    })
        } catch (e: Exception) {
            logger.w(TAG, "Fail to show login Dialog", e)
            onActionCallBack(e)
        }
    }

  /**
   * The dialog is shown before the future is returned, and the result event is consumed as it is
   * mapped, so the caller only needs to observe the returned future.
   */
  fun showLoginDialogFragment(host: Fragment, type: String): LiveFuture<LoginDialogFragment.Result> {
    val fragment = LoginDialogFragment.of {
      layoutRes(Type.of(type).layoutRes)
    }
    fragment.show(host.childFragmentManager, null)
    return LiveOptional.from(fragment.liveResultEvent) { it.consume() }
      .asFuture()
  }

    enum class Type(private val key: String, @LayoutRes val layoutRes: Int) {
      REWARD("newUserBonus", R.layout.user_reward_bonus_dialog_fragment_login);

      companion object {

        @JvmStatic
        fun of(key: String): Type {
          // Only the key "newUserBonus" maps to a type; any other key throws
          // IllegalArgumentException, which onEventAction catches and reports back to the page.
          return requireNotNull(values().find { it.key == key }) {
            "Unknown type=$key"
          }
        }
      }
    }
}
