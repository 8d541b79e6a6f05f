package com.alrivia.widget;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.LongSparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter that shows one fragment per item of a plain RecyclerView (no ViewPager2 needed). Each
 * item sits in its own FrameLayout; a fragment is added when its item is bound and attached,
 * and removed, with its state kept, when the item is recycled. Items are keyed by getItemId, and
 * containsItem tells which keys are still in the data set.
 */
public abstract class FragmentStateAdapter
        extends RecyclerView.Adapter<FragmentStateAdapter.FragmentViewHolder> {

    private static final String KEY_FRAGMENT = "f#";
    private static final String KEY_STATE = "s#";

    private final FragmentManager fragmentManager;
    private final LongSparseArray<Fragment> fragments = new LongSparseArray<>();
    private final LongSparseArray<Fragment.SavedState> savedStates = new LongSparseArray<>();

    public FragmentStateAdapter(@NonNull Fragment fragment) {
        this(fragment.getChildFragmentManager());
    }

    public FragmentStateAdapter(@NonNull FragmentActivity activity) {
        this(activity.getSupportFragmentManager());
    }

    public FragmentStateAdapter(@NonNull FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        super.setHasStableIds(true);
    }

    @NonNull
    public abstract Fragment createFragment(int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    public boolean containsItem(long itemId) {
        return itemId >= 0 && itemId < getItemCount();
    }

    @NonNull
    @Override
    public FragmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        container.setSaveEnabled(false);
        // The item wraps its content along the scroll axis and fills the other one.
        boolean horizontal = parent instanceof RecyclerView
                && ((RecyclerView) parent).getLayoutManager() != null
                && ((RecyclerView) parent).getLayoutManager().canScrollHorizontally();
        container.setLayoutParams(new ViewGroup.LayoutParams(
                horizontal ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT,
                horizontal ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        return new FragmentViewHolder(container);
    }

    @Override
    public void onBindViewHolder(@NonNull FragmentViewHolder holder, int position) {
        long itemId = getItemId(position);
        if (holder.boundItemId != RecyclerView.NO_ID && holder.boundItemId != itemId) {
            removeFragment(holder.boundItemId);
        }
        holder.boundItemId = itemId;
        if (fragments.get(itemId) == null) {
            Fragment fragment = createFragment(position);
            fragment.setInitialSavedState(savedStates.get(itemId));
            savedStates.remove(itemId);
            fragments.put(itemId, fragment);
        }
        if (holder.getContainer().isAttachedToWindow()) {
            placeFragment(holder);
        }
        removeStaleFragments();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull FragmentViewHolder holder) {
        placeFragment(holder);
    }

    @Override
    public void onViewRecycled(@NonNull FragmentViewHolder holder) {
        if (holder.boundItemId != RecyclerView.NO_ID) {
            removeFragment(holder.boundItemId);
            holder.boundItemId = RecyclerView.NO_ID;
        }
        holder.getContainer().removeAllViews();
    }

    @Override
    public boolean onFailedToRecycleView(@NonNull FragmentViewHolder holder) {
        // The container's fragment view may still hold transient state; recycle it anyway.
        return true;
    }

    private void placeFragment(@NonNull FragmentViewHolder holder) {
        Fragment fragment = fragments.get(holder.boundItemId);
        if (fragment == null) {
            return;
        }
        FrameLayout container = holder.getContainer();
        View view = fragment.getView();
        if (fragment.isAdded() && view != null) {
            addViewToContainer(view, container);
            return;
        }
        if (fragment.isAdded() || fragmentManager.isStateSaved() || fragmentManager.isDestroyed()) {
            return;
        }
        fragmentManager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f,
                                              @NonNull View v, @Nullable Bundle savedInstanceState) {
                if (f == fragment) {
                    fm.unregisterFragmentLifecycleCallbacks(this);
                    addViewToContainer(v, container);
                }
            }
        }, false);
        fragmentManager.beginTransaction().add(fragment, KEY_FRAGMENT + holder.boundItemId).commitNow();
    }

    private static void addViewToContainer(@NonNull View view, @NonNull FrameLayout container) {
        ViewParent parent = view.getParent();
        if (parent == container) {
            return;
        }
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        container.removeAllViews();
        container.addView(view);
    }

    /** Removes the fragment of an item; its state is kept while the item stays in the data set. */
    private void removeFragment(long itemId) {
        Fragment fragment = fragments.get(itemId);
        if (fragment == null) {
            return;
        }
        View view = fragment.getView();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        if (!containsItem(itemId)) {
            savedStates.remove(itemId);
        }
        if (!fragment.isAdded()) {
            fragments.remove(itemId);
            return;
        }
        if (fragmentManager.isStateSaved()) {
            // Removal would lose state now; it is retried on the next bind.
            return;
        }
        if (containsItem(itemId)) {
            savedStates.put(itemId, fragmentManager.saveFragmentInstanceState(fragment));
        }
        fragmentManager.beginTransaction().remove(fragment).commitNow();
        fragments.remove(itemId);
    }

    private void removeStaleFragments() {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            long itemId = fragments.keyAt(i);
            if (!containsItem(itemId)) {
                removeFragment(itemId);
            }
        }
    }

    /** Bundles the added fragments and the kept states, for restoreState on a new adapter. */
    @NonNull
    public final Parcelable saveState() {
        Bundle bundle = new Bundle();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.valueAt(i);
            if (fragment.isAdded()) {
                fragmentManager.putFragment(bundle, KEY_FRAGMENT + fragments.keyAt(i), fragment);
            }
        }
        for (int i = 0; i < savedStates.size(); i++) {
            long itemId = savedStates.keyAt(i);
            if (containsItem(itemId)) {
                bundle.putParcelable(KEY_STATE + itemId, savedStates.valueAt(i));
            }
        }
        return bundle;
    }

    /** Takes back what saveState gave; only an adapter that holds no fragments yet accepts it. */
    public final void restoreState(@NonNull Parcelable savedState) {
        if (fragments.size() != 0 || savedStates.size() != 0) {
            throw new IllegalStateException("Expected the adapter to be fresh while restoring state.");
        }
        Bundle bundle = (Bundle) savedState;
        if (bundle.getClassLoader() == null) {
            bundle.setClassLoader(getClass().getClassLoader());
        }
        for (String key : bundle.keySet()) {
            if (key.startsWith(KEY_FRAGMENT)) {
                long itemId = Long.parseLong(key.substring(KEY_FRAGMENT.length()));
                Fragment fragment = fragmentManager.getFragment(bundle, key);
                if (fragment != null) {
                    fragments.put(itemId, fragment);
                }
            } else if (key.startsWith(KEY_STATE)) {
                long itemId = Long.parseLong(key.substring(KEY_STATE.length()));
                Fragment.SavedState state = bundle.getParcelable(key);
                if (containsItem(itemId)) {
                    savedStates.put(itemId, state);
                }
            }
        }
    }

    /** Holder of one item: a FrameLayout that receives the item's fragment view. */
    public static final class FragmentViewHolder extends RecyclerView.ViewHolder {
        long boundItemId = RecyclerView.NO_ID;

        FragmentViewHolder(@NonNull FrameLayout container) {
            super(container);
        }

        @NonNull
        public FrameLayout getContainer() {
            return (FrameLayout) itemView;
        }
    }
}
