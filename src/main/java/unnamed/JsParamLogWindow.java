package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evtanix.android.debug.FloatWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Debug float window (opened from the debug tools) listing what web pages pass to the JS
 * interfaces: LogPrinter.print hands on each message with its kind (1 an event's data, 3 a
 * callback's). Like the page stack window, nothing is recorded until show() enables it, and
 * closing the window drops the lines.
 */
public class JsParamLogWindow {

    /** Lines kept; the oldest go first. */
    public static final int MAX_LINES = 200;

    public static JsParamLogWindow instance;

    public final List<String> lines = new ArrayList<>();
    public Handler mainHandler;
    public FloatWindow floatWindow;
    public TextView logView;
    public boolean enabled = false;

    public static synchronized JsParamLogWindow getInstance() {
        if (instance == null) {
            instance = new JsParamLogWindow();
        }
        return instance;
    }

    public void show() {
        enabled = true;
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        if (floatWindow == null) {
            createFloatView(AppContext.get());
        }
        floatWindow.expand();
        refresh();
    }

    public void append(String message, int type) {
        if (!enabled) {
            return;
        }
        String kind = type == 1 ? "event" : type == 3 ? "callback" : String.valueOf(type);
        synchronized (lines) {
            lines.add("[" + kind + "] " + message);
            while (lines.size() > MAX_LINES) {
                lines.remove(0);
            }
        }
        // JS interfaces are called off the main thread; the view is written on it.
        mainHandler.post(this::refresh);
    }

    public final void refresh() {
        if (logView == null) {
            return;
        }
        StringBuilder text = new StringBuilder();
        synchronized (lines) {
            for (String line : lines) {
                text.append(line).append('\n');
            }
        }
        logView.setText(text);
    }

    public final void createFloatView(Context context) {
        logView = new TextView(context);
        logView.setTextColor(Color.WHITE);
        logView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        logView.setTextIsSelectable(true);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(logView);

        floatWindow = new FloatWindow(context);
        floatWindow.setup();
        floatWindow.setContentView(scroll);
        floatWindow.setCallback(() -> {
            floatWindow = null;
            logView = null;
            enabled = false;
            synchronized (lines) {
                lines.clear();
            }
        });
    }
}
