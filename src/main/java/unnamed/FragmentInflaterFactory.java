/*
 * Installs a LayoutInflater.Factory2 that creates FragmentContainerComponent views bound to one
 * FragmentHost given at construction; for every other tag it returns null, so the inflater's
 * normal view creation takes over.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.LayoutInflaterCompat;

import com.evtanix.android.ui.framework.fragment.FragmentContainerComponent;

/**
 * 为 LayoutInflater 安装的工厂：把 FragmentContainerComponent 标签创建为带宿主的容器视图。
 */
public final class FragmentInflaterFactory implements LayoutInflater.Factory2 {
    @NonNull
    public final FragmentHost host;

    public FragmentInflaterFactory(@NonNull FragmentHost host) {
        this.host = host;
    }

    @NonNull
    public static LayoutInflater installFactory(@NonNull LayoutInflater inflater, @NonNull FragmentHost host) {
        // The factory goes on a clone because LayoutInflater accepts a Factory2 only once per
        // instance; the caller's inflater stays unchanged, and the returned clone must be used for
        // inflation.
        final LayoutInflater ret = inflater.cloneInContext(inflater.getContext());
        LayoutInflaterCompat.setFactory2(ret, new FragmentInflaterFactory(host));
        return ret;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return onCreateView(null, name, context, attrs);
    }

    @Override
    @Nullable
    public View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        // Only the fully qualified class name matches, so the layout tag must spell out the full
        // class name for the view to get the host.
        if (FragmentContainerComponent.class.getName().equals(name)) {
            return new FragmentContainerComponent(context, attrs, host);
        }
        // we won't inject any view
        return null;
    }
}
