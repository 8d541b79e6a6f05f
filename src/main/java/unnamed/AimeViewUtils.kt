/*
 * Adjusts, on the main thread, the view with id fragment_aime that shares a parent with this
 * context's web view: one function sets its visibility, the other its bottom margin. Both reach
 * the view by casting the web view to LhWebView and searching that view's parent. Any failure on
 * that path is caught and logged as a warning rather than thrown, such as a failed cast, a missing
 * parent or a missing view.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentContainerView
import com.alrivia.business.trade.inquire.LhWebView
import com.ellevik.stockscreener.R
import com.zenvivo.android.b2c.falcon.FalconWebViewContext

fun FalconWebViewContext.changeAimeVisible(visibility: Int) {
    HandlerUtils.runOnMainThread(Runnable {
        try {
            val webView = webView as LhWebView
            val parentView = webView.parent as ViewGroup
            val fragmentAime = parentView.findViewById<View>(R.id.fragment_aime)
            // The value passed in is expected to be one of View.VISIBLE, View.INVISIBLE or
            // View.GONE.
            fragmentAime.visibility = visibility
        } catch (e: Exception) {
            Logger18.ofDefault().w("changeAimeVisible", e)
        }
    })
}


fun FalconWebViewContext.updateAnyWhereAImeSafeAreaInsets(bottom: Int) {
    HandlerUtils.runOnMainThread(Runnable {
        try {
            val webView = webView as LhWebView
            val parentView = webView.parent as ViewGroup
            val fragmentAime: FragmentContainerView =
                parentView.findViewById(R.id.fragment_aime)
            val layoutParams = fragmentAime.layoutParams
            // Only the bottom margin is set, and left, top and right are reset to 0. Layout params
            // of any other type are left unchanged.
            if (layoutParams is RelativeLayout.LayoutParams) {
                layoutParams.setMargins(0, 0, 0, bottom)
            } else if (layoutParams is FrameLayout.LayoutParams) {
                layoutParams.setMargins(0, 0, 0, bottom)
            }
            // Assigning the params back makes the view request a new layout, so the new margin
            // takes effect.
            fragmentAime.layoutParams = layoutParams
        } catch (e: Exception) {
            Logger18.ofDefault().w("updateAnyWhereAImeSafeAreaInsets", e)
        }
    })
}
