package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Installed last in an activity's inflater factory chain: it creates each skin widget (a Skinnable
 * class) that the activity's inflater meets, as the inflater would, and remembers it (weakly); when
 * the theme changes each remembered widget applies the new skin (its themed colours read again) and
 * is redrawn, whether its page is shown or lies below another in a stack. Other views are left to
 * the inflater. ParentActivity installs it with setFactory (so the inflater hands it no parent
 * view), registers it with LightHorseThemeManager and releases it on destroy.
 */
public final class ThemeListener implements LayoutInflater.Factory2, ThemeChangeListener {

    /** Whether a view class name is a Skinnable class, once looked up. */
    private static final Map<String, Boolean> SKINNABLE = new HashMap<>();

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
        return onCreateView(name, context, attrs);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        if (name.indexOf('.') < 0 || !isSkinnable(name, context)) {
            return null;
        }
        try {
            View view = LayoutInflater.from(context).createView(context, name, null, attrs);
            remember(view);
            return view;
        } catch (ClassNotFoundException | InflateException e) {
            return null;
        }
    }

    private static boolean isSkinnable(String name, Context context) {
        synchronized (SKINNABLE) {
            Boolean skinnable = SKINNABLE.get(name);
            if (skinnable == null) {
                try {
                    skinnable = Skinnable.class.isAssignableFrom(Class.forName(name, false, context.getClassLoader()));
                } catch (ClassNotFoundException | LinkageError e) {
                    skinnable = false;
                }
                SKINNABLE.put(name, skinnable);
            }
            return skinnable;
        }
    }

    @Override
    public synchronized void onThemeChanged() {
        Iterator<WeakReference<View>> iterator = views.iterator();
        while (iterator.hasNext()) {
            View view = iterator.next().get();
            if (view == null) {
                iterator.remove();
            } else {
                ((Skinnable) view).applySkin();
                view.invalidate();
            }
        }
    }

    public synchronized void release() {
        views.clear();
    }

    private synchronized void remember(View view) {
        if (views.size() % 1024 == 1023) {
            views.removeIf(ref -> ref.get() == null);
        }
        views.add(new WeakReference<>(view));
    }
}
