/*
 * Static helpers for the ad module: one shared wrapped logger, a fixed table of ImageView scale
 * types, and a rule and routine for showing a regular ad as a dialog. showDialogIfPossible passes
 * the pending ad's fragment to Competitor under the advertisement business. It builds and shows
 * the dialog only inside the compete callback, so Competitor decides whether and when that
 * happens.
 */
package com.alrivia.business.ad;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.alrivia.business.competition.Competitor;
import com.alrivia.business.competition.GeneralBusiness;
import com.evtanix.plat.ad.basic.GeneralDialogFragment;
import com.evtanix.plat.ad.collection.PendingAdvertisement;
import com.evtanix.plat.ad.idea.CancelAction;
import com.evtanix.plat.ad.idea.RegularAdvertisement;

import unnamed.Logger18;

public abstract class Ads {

    @NonNull
    public static final String TAG = "Advertisement";

    /**
     * Entries follow ImageView.ScaleType's declaration order, so an int index maps as 0 to MATRIX,
     * 3 to FIT_CENTER and 6 to CENTER_CROP.
     */
    @NonNull
    public static final ImageView.ScaleType[] SCALE_TYPES = new ImageView.ScaleType[]{
            ImageView.ScaleType.MATRIX,
            ImageView.ScaleType.FIT_XY,
            ImageView.ScaleType.FIT_START,
            ImageView.ScaleType.FIT_CENTER,
            ImageView.ScaleType.FIT_END,
            ImageView.ScaleType.CENTER,
            ImageView.ScaleType.CENTER_CROP,
            ImageView.ScaleType.CENTER_INSIDE
    };

    /**
     * Built once when the class loads: the default logger wrapped by AdLogger, so warnings and
     * errors from every caller of logger() carry the "Advertisement" tag.
     */
    @NonNull
    private static final Logger18 LOGGER = AdLogger.of(Logger18.ofDefault());

    /**
     * Private constructor to prevent instantiations of this class.
     */
    private Ads() {
        // Throwing here also stops instances made through reflection.
        throw new UnsupportedOperationException("No instance of " + getClass());
    }

    public static boolean isCanceledOnTouchOutside(@NonNull RegularAdvertisement idea) {
        // True only when a cancel action is present and its type is TOUCH_OUTSIDE. With no cancel
        // action, outside touches do not dismiss the dialog.
        return idea.isCancelActionPresent() ? idea.getCancelAction().getType().equals(CancelAction.Type.TOUCH_OUTSIDE) : false;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @NonNull
    public static Logger18 logger() {
        return LOGGER;
    }

    public static void showDialogIfPossible(@NonNull PendingAdvertisement pendingIdea) {
        logger().i(TAG, "showDialogIfPossible for PendingAdvertisement: " + pendingIdea);
        Fragment fragment = pendingIdea.getFragment();
        RegularAdvertisement regularAdvertisement = pendingIdea.getAdvertisement();
        Competitor.with(fragment)
                .business(GeneralBusiness.ADVERTISEMENT.asBusiness())
                .compete(f -> {
                    GeneralDialogFragment dialogFragment = GeneralDialogFragment.of(regularAdvertisement.getAdvertisement());
                    dialogFragment.setCanceledOnTouchOutside(isCanceledOnTouchOutside(regularAdvertisement));
                    // The dialog is shown on the fragment's child manager under a fixed tag, and
                    // it is returned to Competitor.
                    dialogFragment.show(f.getChildFragmentManager(), "GeneralDialogFragment");
                    logger().i(TAG, f + " show " + dialogFragment);
                    return dialogFragment;
                });
    }

}
