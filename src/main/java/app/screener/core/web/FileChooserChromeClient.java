package app.screener.core.web;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ellevik.stockscreener.fragment.WebViewFragment;

/**
 * The web page's chrome client: a page's file input picks an image from the gallery (after the
 * storage permission), and the progress bar follows the load.
 */
public class FileChooserChromeClient extends WebChromeClient {
    public final WebViewFragment fragment;

    public FileChooserChromeClient(WebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        fragment.fileCallbackLollipop = filePathCallback;
        fragment.checkStoragePermission();
        return true;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (fragment.progressBar != null) {
            fragment.progressBar.setProgress(newProgress);
        }
    }
}
