/*
 * Exposes the state of one ad space to fragments as LiveData: its display status, rounding radius
 * and the AdSpace found under a key. Once setRepository is called, the repository's accession is
 * turned into a lookup filtered by mKey, and the stored cancel time is turned into the canceled
 * flag. A view model built with a parent mirrors status in both directions, follows the parent's
 * rounding radius and copies its placeholder and scale type. setKey must come before
 * setRepository, because the lookup requires a non-null key.
 */
package com.evtanix.plat.ad.space;

import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProviders;

import com.alrivia.util.Optional;
import com.evtanix.plat.ad.Ads;
import com.evtanix.plat.ad.repo.Repository;
import com.evtanix.plat.ad.util.HierarchyViewModel;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.util.List;
import java.util.Objects;

import unnamed.LiveDataUtils;
import unnamed.LiveOptionals;
import unnamed.ResultCallback5;

public final class SpaceViewModel extends HierarchyViewModel<SpaceViewModel> {

    @NonNull
    private static final String TAG = "SpaceViewModel";

    @Nullable
    private final SpaceViewModel mParent;
    @NonNull
    private final LiveData<AdSpace> mLiveAdSpace;

    @NonNull
    private final MutableLiveData<Repository> mLiveRepository = new MutableLiveData<>();
    @NonNull
    private final MediatorLiveData<SpaceStatus> mLiveStatus = new MediatorLiveData<>();
    @NonNull
    private final MediatorLiveData<Integer> mLiveRoundingRadius = new MediatorLiveData<>();

    @Nullable
    private String mKey;

    @DrawableRes
    private int mPlaceHolderRes = Ads.DEFAULT_PLACE_HOLDER_RES;
    @NonNull
    private Period mCoolingPeriod = Period.ZERO;
    @Nullable
    private ImageView.ScaleType mScaleType;

    public SpaceViewModel() {
        mParent = null;
        mLiveStatus.setValue(SpaceStatus.ofInit());
        // Canceled while the stored cancel time is still within the cooling period.
        final var lpBoolean = LiveDataUtils.mapAsync(LiveOptionals.map(mLiveRepository, Repository::getCancelTime)
                                          .map(cancelTime -> LocalDate.now()
                                                                    .isBefore(cancelTime.toLocalDate()
                                                                                        .plus(mCoolingPeriod)))
                                          .toLiveData(),
                                       o -> o.orElse(Boolean.FALSE));
        // Each computed flag goes through setStatus, so an unchanged value causes no emission.
        // Example: a cancel time on day D with a one-day cooling period gives true on day D and
        // false from D+1; with the default Period.ZERO it is false even on day D. mCoolingPeriod
        // is read only when the repository emits, so setCoolingPeriod takes effect only if called
        // before setRepository. With no stored cancel time the flag falls back to false.
        mLiveStatus.addSource(lpBoolean, canceled -> setStatus(getStatus().cancel(canceled)));
        mLiveAdSpace = liveAdSpace(Transformations.map(mLiveRepository, Repository::requestOfAdSpaceAccession));
        // Seeded with 0 so getRoundingRadius, which asserts a value, works before any setter.
        mLiveRoundingRadius.setValue(0);
    }

    public static @NonNull SpaceViewModel of(@NonNull Fragment fragment) {
        return ViewModelProviders.of(fragment).get(SpaceViewModel.class);
    }

    @NonNull
    public static SpaceViewModel ofHierarchy(@NonNull Fragment fragment) {
        var factory = new HierarchyViewModel.Factory(fragment);
        return ViewModelProviders.of(fragment, factory).get(SpaceViewModel.class);
    }

    @VisibleForTesting
    @Nullable
    public AdSpace findSpaceIn(@NonNull List<AdSpace> adSpaces) {
        // If several spaces share the key, the last one in the list wins; with mKey null no key
        // equals it and the result is null.
        AdSpace match = null;
        for (final var space : adSpaces) {
            if (space.getKey().equals(mKey)) {
                match = space;
            }
        }
        return match;
    }

    @Nullable
    public AdSpace getAdSpace() {
        // Stays null until a lookup finds a match, and while nothing observes getLiveAdSpace,
        // since switchMap sources only run with active observers.
        return mLiveAdSpace.getValue();
    }

    @NonNull
    public LiveData<AdSpace> getLiveAdSpace() {
        return mLiveAdSpace;
    }

    @NonNull
    public LiveData<Integer> getLiveRoundingRadius() {
        return this.mLiveRoundingRadius;
    }

    @NonNull
    public MutableLiveData<SpaceStatus> getLiveStatus() {
        return mLiveStatus;
    }

    @DrawableRes
    public int getPlaceHolderRes() {
        return mPlaceHolderRes;
    }

    @IntRange(from = 0)
    public int getRoundingRadius() {
        assert this.mLiveRoundingRadius.getValue() != null;
        return this.mLiveRoundingRadius.getValue();
    }

    @Nullable
    public ImageView.ScaleType getScaleType() {
        return mScaleType;
    }

    @NonNull
    public SpaceStatus getStatus() {
        var status = mLiveStatus.getValue();
        // Both constructors seed a status, so this throws only if null was pushed through the
        // MutableLiveData from getLiveStatus.
        Objects.requireNonNull(status);
        return status;
    }

    public boolean isCanceled() {
        return getStatus().isCanceled();
    }

    public boolean isEnabled() {
        return getStatus().isEnabled();
    }

    public boolean isPresent() {
        return getStatus().isPresent();
    }

    @NonNull
    @VisibleForTesting
    public LiveData<AdSpace> liveAdSpace(@NonNull LiveData<SpacesAccession> liveAdSpaceAccession) {
        // switchMap drops the previous inner LiveData when a new accession arrives, so an earlier
        // lookup that finishes late can no longer change the result.
        return Transformations.switchMap(liveAdSpaceAccession, accession -> {
            final var liveAdSpace = new MutableLiveData<AdSpace>();
            // Throws if setKey was not called before the repository was set.
            accession.key(Objects.requireNonNull(mKey))
                     .awaitResult(new ResultCallback5<>() {

                         @Override
                         public void onException(@NonNull Exception e) {
                             Spaces.logger()
                                   .w(TAG, e);
                         }

                         @Override
                         public void onResult(@NonNull SpacesAccession.Result result) {
                             // Errors from findSpaceIn are only logged through onException; when
                             // nothing matches, this lookup emits no value.
                             AdSpace matchedSpace = null;
                             try {
                                 matchedSpace = findSpaceIn(result.getAdSpaces());
                             } catch (Exception e) {
                                 onException(e);
                             }

                             if (matchedSpace != null) {
                                 liveAdSpace.setValue(matchedSpace);
                             }
                         }

                     });
            return liveAdSpace;
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Only child view models registered cross sources; both directions are removed so neither
        // side keeps feeding the other after clearing.
        if (mParent != null) {
            mLiveStatus.removeSource(mParent.mLiveStatus);
            mParent.mLiveStatus.removeSource(mLiveStatus);
        }
    }

    /**
     * @param canceled the canceled value
     */
    @NonNull
    public SpaceViewModel setCanceled(boolean canceled) {
        // Computed before persisting, so the status change happens whether or not a repository is
        // present.
        SpaceStatus newStatus = getStatus().cancel(canceled);
        if (canceled) {
            final var cancelTime = LocalDateTime.now();
            Spaces.logger()
                  .d(TAG, this + " put cancelTime: " + cancelTime);
            // Without a repository the cancel time is not stored, so the cooling-period check
            // never sees it.
            Optional.ofNullable(mLiveRepository.getValue())
                    .ifPresent(repository -> repository.putCancelTime(cancelTime));
        }
        return setStatus(newStatus);
    }

    public void setCoolingPeriod(@NonNull Period coolingPeriod) {
        Spaces.logger()
              .d(TAG, this + " setCoolingPeriod: " + coolingPeriod);
        mCoolingPeriod = coolingPeriod;
    }

    @NonNull
    public SpaceViewModel setEnabled(boolean enabled) {
        return setStatus(getStatus().enabled(enabled));
    }

    @NonNull
    public SpaceViewModel setKey(@NonNull String key) {
        this.mKey = key;
        return this;
    }

    public void setPlaceHolderRes(@DrawableRes int placeHolderRes) {
        mPlaceHolderRes = placeHolderRes;
    }

    @NonNull
    public SpaceViewModel setPresent(boolean present) {
        return setStatus(getStatus().present(present));
    }

    @NonNull
    public SpaceViewModel setRepository(@NonNull Repository repository) {
        mLiveRepository.setValue(repository);
        return this;
    }

    @NonNull
    public SpaceViewModel setRoundingRadius(@IntRange(from = 0) int radius) {

        // Skips setValue for an unchanged radius, which also keeps updates forwarded from the
        // parent from re-emitting the same value.
        if (getRoundingRadius() == radius) {
            return this;
        }
        mLiveRoundingRadius.setValue(radius);
        return this;
    }

    public void setScaleType(@Nullable ImageView.ScaleType scaleType) {
        this.mScaleType = scaleType;
    }

    @NonNull
    public SpaceViewModel setStatus(@NonNull SpaceStatus status) {
        // This equality check ends the two-way parent and child sync: when one side echoes a
        // status back, the other finds it equal and stops instead of looping.
        if (getStatus().equals(status)) {
            return this;
        }
        Spaces.logger()
              .d(TAG, this + " setStatus: " + status);
        mLiveStatus.setValue(status);
        return this;
    }

    public SpaceViewModel(@NonNull SpaceViewModel parent) {
        super(parent);
        this.mParent = parent;
        // Seeded with the parent's current status before linking, so getStatus works right away.
        mLiveStatus.setValue(mParent.mLiveStatus.getValue());
        mLiveStatus.addSource(mParent.mLiveStatus, this::setStatus);
        // Child changes flow up through the parent's setStatus, whose equality check stops the
        // echo coming back down.
        mParent.mLiveStatus.addSource(mLiveStatus, status -> mParent.setStatus(status));

        // Seeded with 0 first because setRoundingRadius reads getRoundingRadius, which expects a
        // value.
        mLiveRoundingRadius.setValue(0);
        setRoundingRadius(mParent.getRoundingRadius());
        mLiveRoundingRadius.addSource(mParent.mLiveRoundingRadius, this::setRoundingRadius);

        // The child has its own repository slot and lookup; it does not share the parent's AdSpace
        // LiveData.
        mLiveAdSpace = liveAdSpace(Transformations.map(mLiveRepository, Repository::requestOfAdSpaceAccession));

        mPlaceHolderRes = parent.mPlaceHolderRes;
        mScaleType = parent.mScaleType;
    }

}
