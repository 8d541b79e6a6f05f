/*
 * Returning true from onConsoleMessage marks every page console message as handled, so WebView's
 * default handling is skipped.
 */
package unnamed;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public class SilentWebChromeClient extends WebChromeClient {

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return true;// 不将控制台信息输出到Logcat
    }
}
