package app.core.base.util;

import android.widget.AdapterView;

import java.lang.reflect.Field;

/**
 * Small helpers of the screener's list views: the position of an id in an id array, and marking an
 * AdapterView's data as changed before it is detached (so that it does not lay out stale children).
 */
public final class AppUpdater {
    private AppUpdater() {
    }

    /** Index of value in values, -1 when values is null or does not hold it. */
    public static int indexOf(int[] values, int value) {
        if (values == null) {
            return -1;
        }
        for (int i = 0; i < values.length; i++) {
            if (values[i] == value) {
                return i;
            }
        }
        return -1;
    }

    /** Sets the AdapterView's mDataChanged flag; views whose field cannot be reached are left as they are. */
    public static void release(AdapterView<?> view, boolean dataChanged) {
        if (view == null) {
            return;
        }
        try {
            Field field = AdapterView.class.getDeclaredField("mDataChanged");
            field.setAccessible(true);
            field.setBoolean(view, dataChanged);
        } catch (Exception | LinkageError ignored) {
            // not reachable on this platform version: nothing to mark
        }
    }
}
