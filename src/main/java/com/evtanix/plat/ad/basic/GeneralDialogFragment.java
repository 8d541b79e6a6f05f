/*
 * Dialog that shows one advertisement as an image banner, with an optional cancel button. The
 * factory stores the advertisement in the argument bundle, and onCreate reads it back, failing
 * fast if it is absent, then restores the cancel-on-touch-outside flag and applies a no-title
 * style. onViewCreated sizes the content container and puts in it a child ImageFragment built from
 * the same advertisement. The touch-outside flag lives in a field so that it survives recreation
 * through onSaveInstanceState and can be pushed to the Dialog once the Dialog exists.
 */
package com.evtanix.plat.ad.basic;

import static com.evtanix.plat.ad.basic.Basics.logger;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.evtanix.plat.ad.R;
import com.evtanix.plat.ad.idea.Advertisement;

import java.util.Objects;

@SuppressWarnings("unused")
public final class GeneralDialogFragment extends DialogFragment {

    @NonNull
    private static final String TAG = "GeneralDialogFragment";
    @NonNull
    private static final String SAVED_CANCELED_ON_TOUCH_OUTSIDE =
            "saved:canceledOnTouchOutside";
    @NonNull
    private static final String EXTRA_ADVERTISEMENT = "extra:advertisement";

    @Nullable
    private Advertisement mAdvertisement;
    /**
     * Defaults to false for a new instance; saved state and the setter are the only ways it
     * changes.
     */
    private boolean mCanceledOnTouchOutside;

    /**
     * Sets the container width to the smaller of the dialog-width dimension and 70% of the screen
     * width. For example, with a 320px dimension on a 1080px-wide screen, 0.7 × 1080 = 756, so the
     * width is 320; on a 400px screen the cap of 280 wins.
     */
    private void adjustContainerWidth(@NonNull ViewGroup group) {
        int defaultWidthInPixels;
        int parentWidthInPixels;

        {
            Context context = group.getContext();
            Resources resources = context.getResources();
            DisplayMetrics metrics = resources.getDisplayMetrics();
            defaultWidthInPixels = resources
                    .getDimensionPixelOffset(R.dimen.ad_basic_dialog_width);
            // The cast truncates toward zero, so 0.7 × 1001 = 700.7 becomes 700.
            parentWidthInPixels = (int) (0.7f * metrics.widthPixels);
        }
        ViewGroup.LayoutParams layoutParams = group.getLayoutParams();
        layoutParams.width = Math.min(defaultWidthInPixels, parentWidthInPixels);
    }

    private void cancelDialog() {
        Dialog dialog = requireDialog();

        logger().d(TAG, "Cancel dialog: " + dialog);
        dialog.cancel();
    }

    /**
     * The child uses the dialog's own banner content layout instead of ImageFragment's default
     * one; requireAdvertisement throws if onCreate has not filled the field yet.
     */
    @SuppressLint("CheckResult")
    @NonNull
    private ImageFragment newBannerFragment() {
        ImageFragment.Builder builder = ImageFragment.builder();

        builder.layoutRes(R.layout.ad_basic_dialog_fragment_banner_content)
                .advertisement(requireAdvertisement());
        return builder.build();
    }

    @NonNull
    public static GeneralDialogFragment of(@NonNull Advertisement advertisement) {
        GeneralDialogFragment instance = new GeneralDialogFragment();
        Bundle arguments = new Bundle();

        arguments.putParcelable(EXTRA_ADVERTISEMENT, advertisement);
        instance.setArguments(arguments);
        return instance;
    }

    /**
     * Returns the advertisement read in onCreate, or throws NullPointerException if it is still
     * null.
     */
    @NonNull
    private Advertisement requireAdvertisement() {
        Advertisement advertisement = mAdvertisement;

        Objects.requireNonNull(advertisement);
        return advertisement;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setCanceledOnTouchOutside(mCanceledOnTouchOutside);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = requireArguments();

        mAdvertisement = arguments.getParcelable(EXTRA_ADVERTISEMENT);
        // Called only for its check, so a missing extra fails creation here instead of later in
        // onViewCreated.
        requireAdvertisement();
        logger().d(TAG, "Advertisement = " + mAdvertisement);
        // On recreation the saved value replaces the field; for a fresh instance the field keeps
        // its default.
        if (savedInstanceState != null) {
            mCanceledOnTouchOutside = savedInstanceState
                    .getBoolean(SAVED_CANCELED_ON_TOUCH_OUTSIDE, mCanceledOnTouchOutside);
        }
        logger().d(TAG, "CancelableOnTouchOutside: " + mCanceledOnTouchOutside);
        // Must run in onCreate, before the Dialog is built, for the style and theme to take
        // effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Ad_Theme_Dialog);
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return inflater.inflate(R.layout.ad_basic_dialog_fragment_banner,
                container, false);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(SAVED_CANCELED_ON_TOUCH_OUTSIDE, mCanceledOnTouchOutside);
    }

    @SuppressLint("CommitTransaction")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageFragment fragment;
        View content;

        adjustContainerWidth(view.<ViewGroup>findViewById(R.id.fragment_content));
        fragment = newBannerFragment();
        // replace, rather than add, leaves one banner in the container each time the view is
        // created; commitAllowingStateLoss avoids an exception if state was already saved.
        getChildFragmentManager().beginTransaction().replace(R.id.fragment_content, fragment)
                .commitAllowingStateLoss();
        // The cancel button is optional; a layout without it simply has no cancel action.
        content = view.findViewById(R.id.btn_cancel);
        if (content != null) {
            content.setOnClickListener(v -> cancelDialog());
        }
    }

    /**
     * May be called before or after the Dialog exists: the field is always updated, and the Dialog
     * only when it is present, with onActivityCreated applying the field later.
     */
    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        logger().d(TAG, "setCanceledOnTouchOutside: " + canceledOnTouchOutside);
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        }
    }

}
