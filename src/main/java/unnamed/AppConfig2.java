package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

/**
 * A toast drawn as its own window: show adds the view to the window manager with the params set
 * (on the main thread, when called from another), hide removes it (hideRunnable does so on the main
 * thread). While toastDisabled is set, no toast is shown.
 */
public class AppConfig2 {
    public static boolean toastDisabled;

    public final WindowManager windowManager;
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public final Runnable hideRunnable = this::hide;
    public View view;
    public WindowManager.LayoutParams params;
    private boolean showing;

    public AppConfig2(Context context) {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    public void setParams(WindowManager.LayoutParams params) {
        this.params = params;
    }

    public void setView(View view) {
        this.view = view;
    }

    public void show() {
        // a worker's callback (the watchlist import's) shows it: its window goes up on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mHandler.post(this::show);
            return;
        }
        if (toastDisabled || view == null || params == null || showing) {
            return;
        }
        windowManager.addView(view, params);
        showing = true;
    }

    public void hide() {
        if (!showing) {
            return;
        }
        windowManager.removeView(view);
        showing = false;
    }
}
