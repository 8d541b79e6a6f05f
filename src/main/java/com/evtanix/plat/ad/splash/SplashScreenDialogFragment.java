/*
 * Shows a splash advertisement as a full-screen dialog with a banner and a cancel button that
 * counts down before closing it. The Builder packs layout, space and advertisement into the
 * arguments Bundle, and onCreate unpacks them and insists on an advertisement. onActivityCreated
 * sizes the window, and onViewCreated inserts the banner child fragment and wires the countdown
 * from the space's duration. Each of these lifecycle steps catches its own failure, logs it and
 * removes the fragment instead of letting the exception escape.
 */
package com.evtanix.plat.ad.splash;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alrivia.util.Optional;
import com.evtanix.plat.ad.R;
import com.evtanix.plat.ad.basic.ImageFragment;
import com.evtanix.plat.ad.idea.Advertisement;
import com.evtanix.plat.ad.space.SplashSpace;
import com.evtanix.plat.ad.util.CountDownTimerLiveData;

import java.util.Objects;

import unnamed.FragmentUtils;

/**
 * A fragment to display advertisement for splash screen.
 *
 * <p>Use {@link #builder()} to build {@link SplashScreenDialogFragment}.</p>
 */
public final class SplashScreenDialogFragment extends DialogFragment {

    /**
     * These keys are shared by Builder.build, which writes them, and onCreate, which reads them
     * back.
     */
    private static final @NonNull String EXTRA_LAYOUT = "extra:layout";
    private static final @NonNull String EXTRA_SPACE = "space";
    private static final @NonNull String EXTRA_ADVERTISEMENT = "extra:advertisement";

    private static final @NonNull String TAG = "SplashScreenFragment";

    @LayoutRes
    private static final int DEFAULT_LAYOUT = R.layout.ad_splash_dialog_fragment_splash_screen;

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    private @LayoutRes
    int mLayout = DEFAULT_LAYOUT;
    private @Nullable
    SplashSpace mSpace;
    private @Nullable
    ReadySplashAdvertisement mAdvertisement;

    /**
     * Shared by the button and the countdown's finish event. cancel() still dismisses although
     * setCancelable(false) was applied, because that flag only blocks back presses and outside
     * touches. A failure such as no dialog being present is logged rather than thrown.
     */
    private void cancelDialog() {
        try {
            Splashes.logger().d(TAG, this + " is cancelling");
            this.requireDialog().cancel();
        } catch (final Exception exp) {
            Splashes.logger()
                    .w(TAG, "Fail to cancel " + this, exp);
        }
    }

    private @NonNull
    ImageFragment newBannerFragment() {
        final ImageFragment.Builder builder = ImageFragment.builder();
        final Advertisement advertisement =
                this.requireAdvertisement().asGeneric().getAdvertisement();

        builder
                .layoutRes(R.layout.ad_splash_fragment_banner_content)
                .advertisement(advertisement);

        return builder.build();
    }

    private @NonNull
    ReadySplashAdvertisement requireAdvertisement() {
        return Objects.requireNonNull(this.mAdvertisement);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try {
            // The window exists only once the dialog has been created, so sizing happens here
            // rather than in onCreate; a null window throws into the catch and the fragment is
            // removed.
            final Dialog dialog = this.requireDialog();
            final Window window = Objects.requireNonNull(dialog.getWindow());

            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        } catch (final Exception exp) {
            Splashes.logger()
                    .w(TAG, exp);
            FragmentUtils.removeFragment(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // requireArguments throws when the fragment was not made by Builder.build, and the
            // catch turns that into removal of the fragment.
            final Bundle bundle = this.requireArguments();

            this.mLayout = bundle.getInt(EXTRA_LAYOUT, this.mLayout);
            // Null when Builder.space was never called; onViewCreated then counts down
            // DEFAULT_DURATION, three seconds.
            this.mSpace = bundle.getParcelable(EXTRA_SPACE);
            this.mAdvertisement = bundle.getParcelable(EXTRA_ADVERTISEMENT);

            // Fails early so a fragment without an advertisement is removed before any view is
            // built; newBannerFragment depends on this value.
            this.requireAdvertisement();

            this.setStyle(STYLE_NO_FRAME, R.style.Ad_Theme_Dialog_SplashScreen);
            this.setCancelable(false);
        } catch (final Exception exp) {
            Splashes.logger()
                    .w(TAG, exp);
            FragmentUtils.removeFragment(this);
        }
    }

    @Override
    public @NonNull
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState) {
        // The layout needs a container with id fragment_content for the banner; btn_cancel may be
        // absent.
        return inflater.inflate(this.mLayout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            final ImageFragment fragment = this.newBannerFragment();
            // commitAllowingStateLoss lets the banner be added even if state was already saved,
            // accepting that the transaction may not be restored.
            this.getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_content, fragment)
                    .commitAllowingStateLoss();

            final Button button = view.findViewById(R.id.btn_cancel);

            if (button != null) {
                button.setOnClickListener(v -> this.cancelDialog());
            }

            // A space built with duration(Duration.ofSeconds(5)) starts a five-second countdown;
            // without a space the default of three seconds is used.
            final CountDownTimerLiveData liveData =
                    CountDownTimerLiveData.of(Optional.ofNullable(this.mSpace)
                            .map(SplashSpace::getDuration)
                            .orElse(SplashSpace.DEFAULT_DURATION));

            // Observed with the view lifecycle so updates stop once the view is destroyed;
            // getSeconds floors, so 2.7 seconds remaining shows 2.
            liveData.observe(this.getViewLifecycleOwner(), duration -> {
                final String text =
                        this.getString(R.string.ad_launch_button_text_cancel, String.valueOf(duration.getSeconds()));
                if (button != null) {
                    button.setText(text);
                }
            });

            // Each event delivered by the finish LiveData is observed in turn, and its callback
            // cancels the dialog, ending the splash.
            liveData.getLiveFinishEvent()
                    .observe(this.getViewLifecycleOwner(),
                            event -> event.observe(duration -> this.cancelDialog()));
        } catch (final Exception exp) {
            Splashes.logger()
                    .w(TAG, exp);
            FragmentUtils.removeFragment(this);
        }
    }

    /**
     * Collects arguments without validation; a missing advertisement is only detected in onCreate,
     * which then removes the fragment.
     */
    public static final class Builder {

        private @LayoutRes
        int mLayoutRes = DEFAULT_LAYOUT;
        private @Nullable
        SplashSpace mSpace;
        private @Nullable
        ReadySplashAdvertisement mAdvertisement;

        public @NonNull
        Builder advertisement(@NonNull ReadySplashAdvertisement advertisement) {
            this.mAdvertisement = advertisement;
            return this;
        }

        public @NonNull
        SplashScreenDialogFragment build() {
            final SplashScreenDialogFragment fragment = new SplashScreenDialogFragment();
            final Bundle bundle = new Bundle();

            bundle.putInt(EXTRA_LAYOUT, this.mLayoutRes);
            // A null space is stored as-is and read back as null in onCreate.
            bundle.putParcelable(EXTRA_SPACE, this.mSpace);
            bundle.putParcelable(EXTRA_ADVERTISEMENT, this.mAdvertisement);

            fragment.setArguments(bundle);
            return fragment;
        }

        public @NonNull
        Builder layoutRes(@LayoutRes int layoutRes) {
            this.mLayoutRes = layoutRes;
            return this;
        }

        public @NonNull
        Builder space(@NonNull SplashSpace space) {
            this.mSpace = space;
            return this;
        }

    }

}
