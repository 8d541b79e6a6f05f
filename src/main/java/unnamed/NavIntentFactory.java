/*
 * Contract for turning a NavPage into an Intent for a context, with separate builders for browser,
 * native and page targets.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.didi.hummer.adapter.navigator.NavPage;

public interface NavIntentFactory {
    Intent buildBrowserIntent(Context context, NavPage navPage);

    Intent buildNativeIntent(Context context, NavPage navPage);

    Intent buildPageIntent(Context context, NavPage navPage);
}
