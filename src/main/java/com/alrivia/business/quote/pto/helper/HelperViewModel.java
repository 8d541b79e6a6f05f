package com.alrivia.business.quote.pto.helper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alrivia.business.product.permission.Permission;
import com.alrivia.business.quote.pto.enums.OpportunityState;

import java.time.Duration;

/**
 * State shared by the helper sheet and the pages inside it: the user's permission, which picks
 * the page, and the time-driven opportunity state with the time left until release.
 */
public class HelperViewModel extends ViewModel {

    private final OpportunityStateViewModel stateViewModel = new OpportunityStateViewModel();

    private final MediatorLiveData<Permission> livePermission = new MediatorLiveData<>();

    @Nullable
    private LiveData<Permission> livePermissionSource;

    /**
     * The view model of the nearest HelperFragment at or above the given fragment; without one
     * the fragment itself holds it.
     */
    @NonNull
    public static HelperViewModel of(@NonNull Fragment fragment) {
        Fragment owner = fragment;
        while (owner != null && !(owner instanceof HelperFragment)) {
            owner = owner.getParentFragment();
        }
        return new ViewModelProvider(owner != null ? owner : fragment).get(HelperViewModel.class);
    }

    @Nullable
    public LiveData<Permission> getLivePermissionSource() {
        return livePermissionSource;
    }

    /**
     * The permission follows the given source from now on, skipping its nulls; a previous source
     * is dropped.
     */
    public void setLivePermissionSource(@Nullable LiveData<Permission> source) {
        if (livePermissionSource == source) {
            return;
        }
        if (livePermissionSource != null) {
            livePermission.removeSource(livePermissionSource);
        }
        livePermissionSource = source;
        if (source != null) {
            livePermission.addSource(source, permission -> {
                if (permission != null) {
                    livePermission.setValue(permission);
                }
            });
        }
    }

    @NonNull
    public LiveData<Permission> getLivePermission() {
        return livePermission;
    }

    @NonNull
    public LiveData<OpportunityState> getLiveOpportunityState() {
        return stateViewModel.getLiveOpportunityState();
    }

    @NonNull
    public OpportunityState getOpportunityState() {
        return stateViewModel.getOpportunityState();
    }

    @NonNull
    public LiveData<Duration> getLiveDurationToRelease() {
        return stateViewModel.getLiveDurationToRelease();
    }
}
