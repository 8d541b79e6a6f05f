/*
 * Lets an implementer hand out an android.webkit.WebView through its single getWebView method.
 */
package unnamed;

import android.webkit.WebView;

public interface WebViewProvider {
    WebView getWebView();
}
