package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Installed last in an activity's inflater factory chain: it creates no view, but remembers (weakly)
 * each parent that views are inflated into, and when the theme changes has each skin widget under
 * them apply the new skin (its themed colours read again) and redraws them. ParentActivity
 * registers it with LightHorseThemeManager and releases it on destroy.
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
                applySkin(view);
            }
        }
    }

    private static void applySkin(View view) {
        if (view instanceof Skinnable) {
            ((Skinnable) view).applySkin();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                applySkin(group.getChildAt(i));
            }
        }
        view.invalidate();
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
