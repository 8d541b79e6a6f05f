/*
 * Callbacks for navigation on a NavPage: opening with a callback, going back, replacing, closing
 * and delivering a result code.
 */
package unnamed;

import android.content.Context;

import com.didi.hummer.adapter.navigator.NavPage;

public interface NavListener {

    void onOpen(Context context, NavPage page, DataCallback2 config);

    void onBack(Context context, NavPage page);

    void onReplace(Context context, NavPage page);

    void onClose(Context context, NavPage page);

    void onResult(Context context, int code, NavPage page);
}
