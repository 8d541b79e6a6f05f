/*
 * Builds navigation intents for pages, but only page navigation is handled: it produces an
 * explicit intent to the activity named by class string. Browser and native requests return null,
 * which callers must handle.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.didi.hummer.adapter.navigator.NavPage;

public class HummerNavigator implements NavIntentFactory {
    @Override
    public Intent buildPageIntent(Context context, NavPage navPage) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.didi.hummer.HummerActivity");
        return putPageExtras(intent, navPage);
    }

    /**
     * Adds the page id and the whole NavPage under fixed keys and returns the same intent so it
     * can be chained.
     */
    public Intent putPageExtras(Intent intent, NavPage navPage) {
        intent.putExtra("PAGE_ID", navPage.id);
        intent.putExtra("PAGE_MODEL", navPage);
        return intent;
    }

    @Override
    public Intent buildBrowserIntent(Context context, NavPage navPage) {
        return null;
    }

    @Override
    public Intent buildNativeIntent(Context context, NavPage navPage) {
        return null;
    }
}
