/*
 * Shows a splash advertisement as a full-screen dialog that closes itself after a fixed time. The
 * Builder stores the layout, the advertisement and a duration checked against one to fifteen
 * seconds in the arguments, and onCreate reads them back. onViewCreated inserts the banner child
 * fragment and keeps the cancel button. onActivityCreated, which the fragment lifecycle runs after
 * onViewCreated, starts a CountDownTimer that relabels that button each second and cancels the
 * dialog when it finishes, and onDestroyView stops the timer.
 */
package com.evtanix.plat.ad.splash;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.Range;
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

import java.time.Duration;
import java.util.Objects;

public final class SplashScreenFragment extends DialogFragment {

    /**
     * Inclusive one to fifteen seconds; Builder.duration enforces it, and its lower bound of one
     * second is the default for both this fragment and the Builder.
     */
    public static final @NonNull Range<Duration> DURATION_RANGE = Range.create(Duration.ofSeconds(1L),
        Duration.ofSeconds(15L));
    /**
     * Keys written by Builder.build and read in onCreate; both sides must use the same constants.
     */
    private static final   @NonNull String EXTRA_DURATION = "extra:duration";
    private static final   @NonNull String EXTRA_LAYOUT = "extra:layout";
    private static final   @NonNull String EXTRA_ADVERTISEMENT = "extra:advertisement";
    @LayoutRes
    private static final int            DEFAULT_LAYOUT = R.layout.ad_splash_dialog_fragment_splash_screen;
    private static final @NonNull String TAG = "SplashScreenFragment";

    public static @NonNull Builder builder() {
        return new Builder();
    }

    private @Nullable Button     mCancelButton;
    /**
     * Null until onActivityCreated creates it; onDestroyView checks for null before cancelling.
     */
    private @Nullable CountDownTimer mCountDownTimer;
    /**
     * The time duration after which this fragment would finish itself.
     */
    private           @NonNull Duration       mDuration = DURATION_RANGE.getLower();
    private @LayoutRes         int                 mLayout   = DEFAULT_LAYOUT;
    private           @Nullable  ReadySplashAdvertisement mAdvertisement;

    /**
     * Called from the button and from the timer's onFinish; requireDialog throws if the fragment
     * has no dialog. cancel() closes it even though setCancelable(false) blocks back presses and
     * outside touches.
     */
    private void cancelDialog() {
        final Dialog dialog = this.requireDialog();
        Log.d(TAG, "Cancel dialog: " + dialog);
        dialog.cancel();
    }

    private @NonNull ImageFragment newBannerFragment() {
        final ImageFragment.Builder builder = ImageFragment.builder();
        final Advertisement         advertisement = this.requireAdvertisement().asGeneric().getAdvertisement();

        builder.layoutRes(R.layout.ad_splash_fragment_banner_content)
               .advertisement(advertisement);

        return builder.build();
    }

    private @NonNull ReadySplashAdvertisement requireAdvertisement() {
        return Objects.requireNonNull(this.mAdvertisement);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The timer reads mDuration in its constructor, so it must be created after onCreate has
        // loaded the duration; by now onViewCreated has also stored the cancel button for onTick.
        this.mCountDownTimer = new CountDownTimerImpl();
        this.mCountDownTimer.start();

        final Window window = Objects.requireNonNull(this.requireDialog().getWindow());
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The fullscreen flag hides the status bar, and clearing FLAG_LAYOUT_NO_LIMITS keeps the
        // content within the window bounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final Bundle bundle = this.requireArguments();
        this.mLayout = bundle.getInt(EXTRA_LAYOUT, mLayout);
        this.mAdvertisement = bundle.getParcelable(EXTRA_ADVERTISEMENT);
        // Throws at once when no advertisement was passed, before the banner fragment needs it.
        this.requireAdvertisement();

        Splashes.logger().d(TAG, "Advertisement = " + this.mAdvertisement);

        // Falls back to the one-second default when the key is missing or holds null.
        this.mDuration = Optional.ofNullable((Duration) bundle.getSerializable(EXTRA_DURATION))
                                 .orElse(this.mDuration);

        this.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.Ad_Theme_LaunchingDialog);
        // Back presses and outside touches cannot close the splash; only the button or the timer
        // does.
        this.setCancelable(false);
    }

    @Override
    public @NonNull View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                      @Nullable Bundle savedInstanceState) {
        return inflater.inflate(this.mLayout, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops pending callbacks, so onTick does not write to a button of a destroyed view and
        // onFinish does not cancel the dialog afterwards.
        if (this.mCountDownTimer != null)
            this.mCountDownTimer.cancel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final ImageFragment fragment = this.newBannerFragment();
        this.getChildFragmentManager()
            .beginTransaction()
            .replace(R.id.fragment_content, fragment)
            .commitAllowingStateLoss();

        // Kept in a field because the timer's onTick updates its text; a layout without btn_cancel
        // leaves it null and the timer skips the update.
        this.mCancelButton = view.findViewById(R.id.btn_cancel);

        if (this.mCancelButton != null) {
            this.mCancelButton.setOnClickListener(v -> this.cancelDialog());
        }
    }

    public static final class Builder {

        private @LayoutRes int                 mLayoutRes     = DEFAULT_LAYOUT;
        private           @NonNull Duration       mDuration      = DURATION_RANGE.getLower();
        private           @Nullable  ReadySplashAdvertisement mAdvertisement = null;

        public @NonNull Builder advertisement(@NonNull ReadySplashAdvertisement advertisement) {
            this.mAdvertisement = advertisement;
            return this;
        }

        public @NonNull SplashScreenFragment build() {
            final SplashScreenFragment fragment = new SplashScreenFragment();
            final Bundle     bundle   = new Bundle();

            bundle.putInt(EXTRA_LAYOUT, this.mLayoutRes);
            bundle.putParcelable(EXTRA_ADVERTISEMENT, this.mAdvertisement);
            // Always written, so a Builder without duration() passes one second.
            bundle.putSerializable(EXTRA_DURATION, this.mDuration);

            fragment.setArguments(bundle);
            return fragment;
        }

        /**
         * Validates before storing: Duration.ofSeconds(20) or Duration.ZERO throws, while one and
         * fifteen seconds are both accepted because the range is inclusive.
         */
        public @NonNull Builder duration(@NonNull Duration duration) {
            if (!DURATION_RANGE.contains(duration)) {
                throw new IllegalArgumentException(duration + " is not in " + DURATION_RANGE);
            }

            this.mDuration = duration;
            return this;
        }

        public @NonNull Builder layoutRes(@LayoutRes int layoutRes) {
            this.mLayoutRes = layoutRes;
            return this;
        }

    }

    /**
     * An inner class so it can read mDuration and mCancelButton and call the enclosing fragment's
     * cancelDialog and getString.
     */
    public class CountDownTimerImpl extends CountDownTimer {

        public CountDownTimerImpl() {
            // Counts down the full duration in one-second steps; a five-second duration gives a
            // 5000 ms timer ticking every 1000 ms.
            super(mDuration.toMillis(), 1000L);
        }

        @Override
        public void onFinish() {
            cancelDialog();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mCancelButton != null) {
                // Integer division floors the value: 4999 ms remaining shows 4.
                final long   seconds = millisUntilFinished / 1000L;
                final String text = getString(R.string.ad_launch_button_text_cancel, String.valueOf(seconds));

                mCancelButton.setText(text);
            }
        }

    }

}
