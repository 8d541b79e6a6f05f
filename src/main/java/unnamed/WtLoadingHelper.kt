package unnamed

import android.content.Context
import android.view.View
import android.view.ViewStub
import androidx.lifecycle.Observer
import com.ellevik.stockscreener.R
import com.evtanix.busannocore.BusAnno
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserAuthEvent
import com.landevex.entities.WtLoginStatus

/**
 * Loading and reconnect state of a trade view, driven by the trade login status of the view's
 * account while the view is in the foreground, as LhWeituoHomePage does it: CONNECTING shows
 * loading, FAILED and NET_ERROR show reconnect (NET_ERROR not while net errors are ignored), any
 * other status hides both. Loading is a LoadingDialog2. Reconnect is the re_connect_2_server_stub
 * bar when the view's layout holds one; a tap on it asks the view to log in again.
 */
class WtLoadingHelper(private val context: Context, private val callback: TradeViewCallback) {

    private var loadingDialog: LoadingDialog2? = null
    private var reconnectBar: View? = null
    private var ignoreNetError = false

    private val statusObserver = Observer<UserWtLoginStatus> {
        // Events for other accounts leave this view as it is.
        if (it.tradeAccount != callback.tradeAccount) {
            return@Observer
        }
        when (it.status) {
            WtLoginStatus.CONNECTING -> {
                callback.dismissReconnect()
                callback.showLoading()
            }
            WtLoginStatus.FAILED -> {
                callback.dismissLoading()
                callback.showReconnect()
            }
            WtLoginStatus.NET_ERROR -> {
                callback.dismissLoading()
                if (ignoreNetError) callback.dismissReconnect() else callback.showReconnect()
            }
            else -> {
                callback.dismissLoading()
                callback.dismissReconnect()
            }
        }
    }

    fun onForeground() {
        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java).userAuthInfo().observeForever(statusObserver)
    }

    fun onBackground() {
        BusAnno.get().by(EventsDefineAsUserAuthEvent::class.java).userAuthInfo().removeObserver(statusObserver)
        dismissLoading()
    }

    /** A signed-out view waits for nothing: loading and reconnect both go. */
    fun tradeSignOut() {
        dismissLoading()
        dismissReconnect()
    }

    fun showLoading() {
        val dialog = loadingDialog ?: LoadingDialog2(context).also { loadingDialog = it }
        if (!dialog.isShowing) {
            try {
                dialog.show()
            } catch (e: Exception) {
                // A context that is no longer attached to a window cannot show dialogs.
                Logger18.ofDefault().w("WtLoadingHelper", "showLoading", e)
            }
        }
    }

    fun dismissLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    /** The name LhWeituoHomePage uses for [dismissLoading]. */
    fun hideLoading() = dismissLoading()

    fun showReconnect() {
        reconnectBar?.let {
            it.visibility = View.VISIBLE
            return
        }
        val stub = (callback as? View)?.findViewById<ViewStub>(R.id.re_connect_2_server_stub) ?: return
        reconnectBar = stub.inflate().apply {
            setOnClickListener { callback.reconnectLogin() }
        }
    }

    fun dismissReconnect() {
        reconnectBar?.visibility = View.GONE
    }

    fun setIgnoreNetError(isIgnoreNetError: Boolean) {
        ignoreNetError = isIgnoreNetError
    }
}
