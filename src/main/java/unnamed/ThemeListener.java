package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Installed last in an activity's inflater factory chain: it creates no view, but remembers (weakly)
 * each parent that views are inflated into, and redraws them when the theme changes, so themed
 * colours are read again. ParentActivity registers it with LightHorseThemeManager and releases it
 * on destroy.
 */
public final class ThemeListener implements LayoutInflater.Factory2, ThemeChangeListener {

    private final List<WeakReference<View>> views = new ArrayList<>();

    private ThemeListener() {
    }

    public static ThemeListener create() {
        return new ThemeListener();
    }

    @Nullable
    @Override
    public View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context,
            @NonNull AttributeSet attrs) {
        if (parent != null) {
            remember(parent);
        }
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    @Override
    public synchronized void onThemeChanged() {
        Iterator<WeakReference<View>> iterator = views.iterator();
        while (iterator.hasNext()) {
            View view = iterator.next().get();
            if (view == null) {
                iterator.remove();
            } else {
                view.invalidate();
            }
        }
    }

    public synchronized void release() {
        views.clear();
    }

    private synchronized void remember(View parent) {
        for (WeakReference<View> ref : views) {
            if (ref.get() == parent) {
                return;
            }
        }
        views.add(new WeakReference<>(parent));
    }
}
