package com.evtanix.plat.ad.theme;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.evtanix.plat.ad.util.HierarchyViewModel;

import java.util.Objects;

/**
 * <p>ViewModel to hold the theme of an object.
 * <p>When created with a parent, the theme is kept in sync in both directions
 * between this model and its parent.
 *
 * @see Fragment
 * @see ViewModelProviders
 */
public final class ThemeViewModel extends HierarchyViewModel<ThemeViewModel> {

    @NonNull
    private final MediatorLiveData<Theme> mLiveTheme = new MediatorLiveData<>();
    @Nullable
    private final ThemeViewModel mParent;

    public ThemeViewModel() {
        this.mParent = null;
    }

    public ThemeViewModel(@NonNull ThemeViewModel base) {
        super(base);
        this.mParent = base;

        MediatorLiveData<Theme> liveTheme = mLiveTheme;
        // Each side observes the other. The equality check in setTheme stops a value from bouncing
        // between child and parent for ever.
        liveTheme.addSource(base.mLiveTheme, this::setTheme);
        base.mLiveTheme.addSource(liveTheme, base::setTheme);
    }

    @NonNull
    public static ThemeViewModel of(@NonNull Fragment fragment) {
        return ViewModelProviders.of(fragment)
                .get(ThemeViewModel.class);
    }

    @NonNull
    public static ThemeViewModel ofHierarchy(@NonNull Fragment fragment) {
        return ViewModelProviders.of(fragment, new HierarchyViewModel.Factory(fragment))
                .get(ThemeViewModel.class);
    }

    @NonNull
    public LiveData<Theme> getLiveTheme() {
        return mLiveTheme;
    }

    @NonNull
    public Theme getTheme() {
        // Throws until a theme has been set here or has arrived from the parent.
        return Objects.requireNonNull(mLiveTheme.getValue());
    }

    /**
     * Called when the ViewModel is dismissed and is no longer used.
     */
    @Override
    public void onCleared() {
        super.onCleared();

        ThemeViewModel parent = mParent;
        if (parent != null) {
            // Both links are removed, so neither model keeps observing the other after clearing.
            mLiveTheme.removeSource(parent.mLiveTheme);
            parent.mLiveTheme.removeSource(mLiveTheme);
        }
    }

    @NonNull
    public ThemeViewModel setTheme(@NonNull Theme theme) {
        // Before any value is set this compares against null, so the first theme is always stored.
        if (theme.equals(mLiveTheme.getValue())) {
            return this;
        }

        mLiveTheme.setValue(theme);
        return this;
    }

}
