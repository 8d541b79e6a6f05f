/*
 * WebChromeClient for the bridged purchase page. It feeds load progress into the fragment's bar.
 * It turns a page's file input into a storage permission check that comes before the album opens.
 */
package app.screener.core.web;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ellevik.stockscreener.fragment.WvjbWebViewFragment;

/** Load progress into the page's bar; a file input asks for an image from the album. */
public class WvjbChromeClient extends WebChromeClient {
    private final WvjbWebViewFragment fragment;

    public WvjbChromeClient(WvjbWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (fragment.progressBar != null) {
            fragment.progressBar.setProgress(newProgress);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // The callback is stored before the permission check, because the grant or refusal arrives
        // later and must answer this same file input.
        fragment.fileCallbackLollipop = filePathCallback;
        fragment.checkStoragePermission();
        // Returning true tells the WebView the chooser is handled here, so the stored callback has
        // to be answered later.
        return true;
    }
}
