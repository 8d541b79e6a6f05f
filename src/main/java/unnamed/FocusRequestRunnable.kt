/*
 * Runnable that asks the held WebView for focus when run.
 */
package unnamed

import android.webkit.WebView

internal class FocusRequestRunnable(private val mWebView: WebView) : Runnable {
  override fun run() {
    mWebView.requestFocus()
  }
}
