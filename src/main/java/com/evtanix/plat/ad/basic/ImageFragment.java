/*
 * Fragment that shows one advertisement's image, loads it with Glide and reports SHOW and ACTION
 * events. Its layout and advertisement come from the argument bundle, usually filled by Builder,
 * or from XML attributes when the fragment is inflated from a layout. Scale type, corner radius
 * and placeholder come from the SpaceViewModel found through the fragment hierarchy. Each resume
 * posts a SHOW event and each click on the root view posts an ACTION event to the hierarchy's
 * EventViewModel. The image is loaded again from the theme LiveData whenever the ThemeChanged
 * predicate accepts a value, so the image resource picked follows the current theme.
 */
package com.evtanix.plat.ad.basic;

import static com.evtanix.plat.ad.basic.Basics.logger;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Predicate;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.evtanix.plat.ad.R;
import com.evtanix.plat.ad.event.AdEvent;
import com.evtanix.plat.ad.event.AdEvent.Type;
import com.evtanix.plat.ad.event.EventViewModel;
import com.evtanix.plat.ad.idea.Advertisement;
import com.evtanix.plat.ad.idea.ImageRes;
import com.evtanix.plat.ad.space.SpaceViewModel;
import com.evtanix.plat.ad.theme.Theme;
import com.evtanix.plat.ad.theme.ThemeViewModel;

import java.util.Objects;

import unnamed.ObserverUtils;

public class ImageFragment extends Fragment {

    /**
     * Used when neither the arguments nor the XML layout attribute supply a layout.
     */
    @LayoutRes
    private static final int DEFAULT_LAYOUT = R.layout.ad_basic_fragment_banner;

    @NonNull
    private static final String TAG = "ImageFragment";
    @NonNull
    private static final String EXTRA_LAYOUT = "extra:layout";
    @NonNull
    private static final String EXTRA_ADVERTISEMENT = "extra:advertisement";

    @LayoutRes
    private int mLayout;
    @Nullable
    private Advertisement mAdvertisement;
    /**
     * Only the XML clickable attribute can change this; Builder does not expose it.
     */
    private boolean mClickable;
    /**
     * When null, the scale type declared in the layout is kept.
     */
    @Nullable
    private ScaleType mScaleType;

    /**
     * Defaults are set here so that onInflate and onCreate can fall back to them.
     */
    public ImageFragment() {
        mLayout = DEFAULT_LAYOUT;
        mClickable = true;
    }

    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Picks the image resource matching the theme, which may be null, and loads its URL into the
     * view. The placeholder comes from the space view model and shows while loading.
     */
    private void loadImage(@Nullable Theme theme, @NonNull ImageView imageView) {
        ImageRes image = getAdvertisement().getRes(theme).asImage();
        SpaceViewModel model;
        RequestBuilder<Drawable> builder;
        String url;
        int radius;
        int placeholderResource;

        logger().d(TAG, "Load image with theme="
                + theme + ", image=" + image);
        url = image.getUrl();
        model = spaceViewModel();
        radius = model.getRoundingRadius();
        placeholderResource = model.getPlaceHolderRes();
        builder = Glide.with(this).load(url).placeholder(placeholderResource);
        // Rounding applies only for a positive radius; for example, a radius of 12 rounds each
        // corner by 12 pixels, while 0 leaves the bitmap untransformed.
        if (radius > 0) {
            builder = builder.apply(RequestOptions
                    .bitmapTransform(new RoundedCorners(radius)));
        }
        // SIZE_ORIGINAL loads the source at its own size instead of the view's size; the listener
        // only logs and returns false, so Glide still sets the result into the view itself.
        builder.override(Target.SIZE_ORIGINAL).listener(new GlideListenerImpl())
                .into(imageView);
    }

    /**
     * Each click creates and posts a new ACTION event, so repeated clicks are each reported.
     */
    private void performAction() {
        EventViewModel model;
        AdEvent event;

        model = EventViewModel.ofHierarchy(this);
        event = AdEvent.of(getAdvertisement(), Type.ACTION);
        model.setEvent(event);
    }

    @NonNull
    private SpaceViewModel spaceViewModel() {
        return SpaceViewModel.ofHierarchy(this);
    }

    /**
     * Throws NullPointerException when the advertisement was set neither through the arguments nor
     * through setAdvertisement.
     */
    @NonNull
    public Advertisement getAdvertisement() {
        Advertisement advertisement = mAdvertisement;

        Objects.requireNonNull(advertisement);
        return advertisement;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();

        // With arguments present, the advertisement is mandatory and the layout falls back to
        // mLayout, which may already hold the XML value because onInflate runs first. Without
        // arguments, setAdvertisement must be called before onResume reads the advertisement.
        if (arguments != null) {
            mLayout = arguments.getInt(EXTRA_LAYOUT, mLayout);
            mAdvertisement = arguments.getParcelable(EXTRA_ADVERTISEMENT);
            Objects.requireNonNull(mAdvertisement);
        }
        {
            // Read once at creation; later changes in the space view model do not reach this
            // fragment.
            ScaleType scaleType = spaceViewModel().getScaleType();

            mScaleType = scaleType;
        }
        logger().d(TAG, "Advertisement = " + mAdvertisement);
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // mLayout by now holds the argument, XML or default layout, in that order of priority.
        return inflater.inflate(mLayout, container, false);
    }

    @Override
    public void onInflate(@NonNull Context context,
                          @NonNull AttributeSet attrs,
                          @Nullable Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        // The TypedArray must be recycled; the finally block does this even if reading an
        // attribute throws.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.Fragment);

        try {
            mLayout = attributes.getResourceId(R.styleable.Fragment_layout, mLayout);
            mClickable = attributes.getBoolean(R.styleable.Fragment_clickable, mClickable);
        } finally {
            attributes.recycle();
        }
    }

    /**
     * Posts SHOW on every resume, so coming back to the screen reports the advertisement again.
     */
    @Override
    public void onResume() {
        super.onResume();
        AdEvent event;
        EventViewModel model;

        event = AdEvent.of(getAdvertisement(), Type.SHOW);
        model = EventViewModel.ofHierarchy(this);
        model.setEvent(event);
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LiveData<Theme> loadingCurrentTheme;
        ImageView imageView;

        // setOnClickListener makes a view clickable, so setClickable has to come after it for a
        // false value to disable clicks.
        view.setOnClickListener(v -> performAction());
        view.setClickable(mClickable);
        imageView = view.findViewById(R.id.image_view);
        if (mScaleType != null) {
            imageView.setScaleType(mScaleType);
        }
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // the captured imageView is not used after that. A new ThemeChanged is created for each
        // view, so its remembered theme starts empty each time.
        loadingCurrentTheme = ThemeViewModel.ofHierarchy(this).getLiveTheme();
        loadingCurrentTheme.observe(getViewLifecycleOwner(), ObserverUtils
                .observeIf(new ThemeChanged(), theme -> loadImage(theme, imageView)));
    }

    /**
     * Also writes into the argument bundle so the advertisement is restored on recreation; without
     * a bundle, only the field changes and the value is lost when the fragment is recreated.
     */
    public void setAdvertisement(@NonNull Advertisement advertisement) {
        mAdvertisement = Objects.requireNonNull(advertisement);
        Bundle arguments = getArguments();

        if (arguments != null) {
            arguments.putParcelable(EXTRA_ADVERTISEMENT, advertisement);
        }
    }

    /**
     * Builds an ImageFragment whose arguments carry the layout and advertisement. If the
     * advertisement is never set, a null is stored and the fragment's onCreate throws.
     */
    public static final class Builder {

        @LayoutRes
        private int mLayoutRes;
        @Nullable
        private Advertisement mAdvertisement;

        public Builder() {
            mLayoutRes = ImageFragment.DEFAULT_LAYOUT;
        }

        @NonNull
        public Builder advertisement(@NonNull Advertisement advertisement) {
            mAdvertisement = advertisement;
            return this;
        }

        @SuppressLint("CheckResult")
        @NonNull
        public ImageFragment build() {
            ImageFragment fragment = new ImageFragment();
            Bundle arguments = new Bundle();

            arguments.putInt(EXTRA_LAYOUT, mLayoutRes);
            arguments.putParcelable(EXTRA_ADVERTISEMENT, mAdvertisement);
            fragment.setArguments(arguments);
            return fragment;
        }

        @NonNull
        public Builder layoutRes(@LayoutRes int layoutRes) {
            mLayoutRes = layoutRes;
            return this;
        }

    }

    /**
     * Logs load results without consuming them; the private constructor means only this file
     * creates instances.
     */
    public static final class GlideListenerImpl implements RequestListener<Drawable> {

        private GlideListenerImpl() {
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e,
                                    Object model,
                                    Target<Drawable> target,
                                    boolean isFirstResource) {
            logger().w(TAG, "Fail to load: " + model, e);
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource,
                                       Object model,
                                       Target<Drawable> target,
                                       DataSource dataSource,
                                       boolean isFirstResource) {
            logger().d(TAG, "Success to load: " + model);
            return false;
        }

    }

    /**
     * Remembers the last theme it was given, so each instance serves one observation.
     */
    public static final class ThemeChanged implements Predicate<Theme> {

        @Nullable
        private Theme mTheme;

        private ThemeChanged() {
        }

        /**
         * The first value always passes because previous is null. After that, a value passes only
         * when Theme.equalsIgnoreNightMode(previous, theme) is true. For example, with themes A
         * then B, A passes, and B passes only if equalsIgnoreNightMode(A, B) holds; B is stored
         * either way.
         */
        @Override
        public boolean test(@Nullable Theme theme) {
            Theme previous;
            boolean changed;

            previous = mTheme;
            changed = previous == null
                    || Theme.equalsIgnoreNightMode(previous, theme);
            mTheme = theme;
            return changed;
        }

    }

}
