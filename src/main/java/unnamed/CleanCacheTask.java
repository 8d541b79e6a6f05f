package unnamed;

import android.content.Context;
import android.view.View;
import android.webkit.WebStorage;

import com.bumptech.glide.Glide;
import com.ellevik.stockscreener.R;

/**
 * The settings page's "clear cache" job: drops the WebView storage, clears Glide's disk cache off
 * the main thread, then tells the user on the page's thread (the same steps as MeFragment's
 * clearCache). The callbacks are optional; the settings page passes none.
 */
public class CleanCacheTask {

    /** Set by the caller before execute; nothing runs without it. */
    public Context context;

    private final Runnable onStart;
    private final Runnable onDone;
    private final Runnable onError;
    private final View owner;

    public CleanCacheTask(Runnable onStart, Runnable onDone, Runnable onError, View owner) {
        this.onStart = onStart;
        this.onDone = onDone;
        this.onError = onError;
        this.owner = owner;
    }

    public void execute() {
        if (context == null) {
            return;
        }
        final Context app = context.getApplicationContext();
        if (onStart != null) {
            onStart.run();
        }
        WebStorage.getInstance().deleteAllData();
        ThreadUtils2.runInBackground(() -> {
            boolean ok = true;
            try {
                Glide.get(app).clearDiskCache();
            } catch (RuntimeException e) {
                LogUtil2.printStackTrace(e);
                ok = false;
            }
            final boolean success = ok;
            Runnable report = () -> {
                if (success) {
                    ToastUtils2.show(R.string.clear_cache_success);
                    if (onDone != null) {
                        onDone.run();
                    }
                } else if (onError != null) {
                    onError.run();
                }
            };
            if (owner != null) {
                owner.post(report);
            } else {
                ThreadUtils2.runOnUiThread(report);
            }
        });
    }
}
