package unnamed;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * 宿主：提供添加 Fragment 所用的 FragmentManager，以及容器 id 在其中被查找的宿主视图。
 */
public abstract class FragmentHost {

    @NonNull
    public abstract FragmentManager getFragmentManager();

    /**
     * The view in which the fragment manager looks up container ids; null when there is none yet.
     */
    @Nullable
    public abstract View getHostView();

    @Nullable
    public final View findViewById(@IdRes int id) {
        View hostView = getHostView();
        return hostView == null ? null : hostView.findViewById(id);
    }

    /**
     * An activity adds fragments through its support fragment manager, into its content view.
     */
    @NonNull
    public static FragmentHost fromActivity(@NonNull final FragmentActivity activity) {
        return new FragmentHost() {
            @NonNull
            @Override
            public FragmentManager getFragmentManager() {
                return activity.getSupportFragmentManager();
            }

            @Nullable
            @Override
            public View getHostView() {
                return activity.findViewById(android.R.id.content);
            }
        };
    }

    /**
     * A fragment adds child fragments through its child fragment manager, into its own view.
     */
    @NonNull
    public static FragmentHost fromFragment(@NonNull final Fragment fragment) {
        return new FragmentHost() {
            @NonNull
            @Override
            public FragmentManager getFragmentManager() {
                return fragment.getChildFragmentManager();
            }

            @Nullable
            @Override
            public View getHostView() {
                return fragment.getView();
            }
        };
    }
}
