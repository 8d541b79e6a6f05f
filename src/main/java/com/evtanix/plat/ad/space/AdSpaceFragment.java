/*
 * Shows one ad space inside an activity. The fragment reads its settings from XML attributes in
 * onInflate and then from arguments in onCreate, where arguments win, and pushes them into a
 * SpaceViewModel and a ThemeViewModel. It observes the space and its status and keeps at most one
 * child content fragment, tagged TAG_CONTENT_FRAGMENT. Pager and text-chain spaces are placed in
 * the container view, while an interstitial space gets a view-less host whose pending-ad events
 * are relayed through a shared MediatorLiveData. Public setters cache their value and forward it
 * only once an activity is attached, so onCreate replays the cached values.
 */
package com.evtanix.plat.ad.space;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.evtanix.plat.ad.AdContext;
import com.evtanix.plat.ad.Ads;
import com.evtanix.plat.ad.R;
import com.evtanix.plat.ad.collection.InterstitialHostFragment;
import com.evtanix.plat.ad.collection.PagerBannerFragment;
import com.evtanix.plat.ad.collection.PendingAdvertisement;
import com.evtanix.plat.ad.collection.TextChainFragment;
import com.evtanix.plat.ad.event.AdEvent;
import com.evtanix.plat.ad.event.EventViewModel;
import com.evtanix.plat.ad.repo.Repository;
import com.evtanix.plat.ad.theme.Theme;
import com.evtanix.plat.ad.theme.ThemeViewModel;

import java.time.Period;
import java.util.Locale;
import java.util.Objects;

import unnamed.ObserverUtils;
import unnamed.SingleEvent;

/**
 * 间接在宿主Activity中展现广告位数据的{@link Fragment}。
 * <p>
 * 通过{@link AdSpaceFragment}来展现广告位数据，可以不必在宿主Activity中关心
 * 广告状态变更、广告主题切换、数据刷新等问题；同时，{@link AdSpaceFragment}
 * 是普通的{@link Fragment}，可参与宿主的生命周期。
 *
 * @see SpaceViewModel
 */
public final class AdSpaceFragment extends Fragment
{
    @NonNull
    private static final String TAG = "AdSpaceFragment";

    @NonNull
    private static final String EXTRA_SPACE_KEY = "extra:spaceKey";
    @NonNull
    private static final String EXTRA_THEME = "extra:theme";
    @NonNull
    private static final String EXTRA_ROUNDING_RADIUS = "extra:roundingRadius";
    @NonNull
    private static final String EXTRA_PLACE_HOLDER = "extra:placeHolder";
    @NonNull
    private static final String EXTRA_SCALE_TYPE = "extra:scaleType";
    @NonNull
    private static final String EXTRA_COOLING_PERIOD = "extra:coolingPeriod";

    /**
     * The one tag given to every kind of content fragment, so lookup and removal work without
     * knowing which type is attached.
     */
    @NonNull
    private static final String TAG_CONTENT_FRAGMENT = "tag:contentFragment";

    /**
     * Bundle key for the current theme; initTheme reads it before any other theme source.
     */
    @NonNull
    private static final String SAVED_THEME = "saved:theme";

    @Nullable
    private String mSpaceKey;
    @Nullable
    private Theme mTheme;
    /**
     * Cached so that a setEnabled call made before onCreate still reaches the status when onCreate
     * replays it.
     */
    private boolean mEnabled = true;
    /**
     * Pixels, never negative; starts at 0, may come from XML, and is replaced only by a positive
     * argument, because Builder stores radius only when above 0.
     */
    @IntRange(from = 0)
    private int mRoundingRadius;
    /**
     * Stays at the library default unless XML or a non-zero argument supplies another drawable.
     */
    @DrawableRes
    private int mPlaceHolderRes = Ads.DEFAULT_PLACE_HOLDER_RES;
    @Nullable
    private android.widget.ImageView.ScaleType mScaleType = null;
    /**
     * Null means initSpaceViewModel does not call setCoolingPeriod, so the view model keeps its
     * own value.
     */
    @Nullable
    private Period mCoolingPeriod = null;


    /**
     * 广告事件动作消费对象。
     */
    @Nullable
    private Consumer<AdEvent> mAdActionConsumer;

    /**
     * 待定广告事件的{@link LiveData}
     */
    @Nullable
    private MediatorLiveData<SingleEvent<PendingAdvertisement>> mLivePendingAdEvent;


    public AdSpaceFragment() {
        super(R.layout.ad_space_fragment_ad_space);
    }

    @Override
    public void onInflate(@NonNull Context context,
                          @NonNull AttributeSet attrs,
                          @Nullable Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        // Each attribute falls back to the field's current value, so attributes missing from the
        // layout leave the defaults untouched.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Ad_AdSpaceFragment);
        try {
            mSpaceKey = typedArray.getString(R.styleable.Ad_AdSpaceFragment_spaceKey);
            mRoundingRadius = typedArray.getDimensionPixelSize(R.styleable.Ad_AdSpaceFragment_roundingRadius, mRoundingRadius);
            mPlaceHolderRes = typedArray.getResourceId(R.styleable.Ad_AdSpaceFragment_placeHolder, mPlaceHolderRes);

            // -1 marks an absent attribute; a present value is used as an index into
            // Spaces.SCALE_TYPES.
            final int scaleType = typedArray.getInt(R.styleable.Ad_AdSpaceFragment_scaleType, -1);
            if (scaleType >= 0) {
                try {
                    // An index outside the array throws, which is caught and logged, so a bad
                    // value leaves the scale type null.
                    mScaleType = Spaces.SCALE_TYPES[scaleType];
                } catch (Exception ex) {
                    Spaces.logger().w(TAG, ex);
                }
            }

            // The attribute counts whole days, so a value of 7 becomes Period.ofDays(7); an absent
            // attribute (-1) leaves the period null.
            final int coolingDays = typedArray.getInt(R.styleable.Ad_AdSpaceFragment_coolingPeriod, -1);
            if (coolingDays >= 0) {
                mCoolingPeriod = Period.ofDays(coolingDays);
            }
        } finally {
            // Recycled in finally so the TypedArray is released even when a read throws.
            typedArray.recycle();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            // Arguments are read after onInflate has run, so any value present here overrides the
            // XML attribute.
            final Bundle arguments = getArguments();
            if (null != arguments) {
                mRoundingRadius = arguments.getInt(EXTRA_ROUNDING_RADIUS, mRoundingRadius);
                mPlaceHolderRes = arguments.getInt(EXTRA_PLACE_HOLDER, mPlaceHolderRes);
                mScaleType = (android.widget.ImageView.ScaleType) arguments.getSerializable(EXTRA_SCALE_TYPE);

                // A null period in the arguments keeps whatever onInflate set.
                final Period coolingPeriod = (Period) arguments.getSerializable(EXTRA_COOLING_PERIOD);
                if (null != coolingPeriod) {
                    mCoolingPeriod = coolingPeriod;
                }
            }

            // 当AdContext发生改变，则需要重建Fragment。
            final AdContext current = Ads.getAdContext();
            // The observer is given the context read just above, and on firing it posts the
            // recreate to the view's queue so the transactions run after the current dispatch.
            Ads.getLiveAdContext().observe(this, ObserverUtils.observeChangesFrom(current, it -> {
                requireView().post(this::recreateIfPossible);
            }));

            // The space view model must exist before setEnabled and setRoundingRadius run, because
            // both forward to it once an activity is attached.
            initSpaceViewModel();
            initThemeViewModel(savedInstanceState);
            initEventViewModel();

            // Replays values cached by setters called before the fragment was created.
            setEnabled(mEnabled);
            setRoundingRadius(mRoundingRadius);

            final SpaceViewModel spaceViewModel = requireSpaceViewModel();
            spaceViewModel.setPlaceHolderRes(mPlaceHolderRes);
            spaceViewModel.setScaleType(mScaleType);
        } catch (Exception ex) {
            // Any failure during setup is only logged, so the fragment may continue with some view
            // models unset.
            Spaces.logger().w(TAG, ex);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            final String language = newConfig.locale.getLanguage();
            // Keeps the rest of the current theme and swaps in the new configuration's language;
            // getTheme throws if no theme was set, which is logged here.
            setTheme(getTheme().language(language));
        } catch (Exception ex) {
            Spaces.logger().w(TAG, ex);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that after recreation initTheme restores this theme in preference to arguments
        // or the default.
        outState.putParcelable(SAVED_THEME, mTheme);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // 只要SpaceViewModel发生变化，则刷新内容Fragment。
            final SpaceViewModel viewModel = requireSpaceViewModel();
            // Both observers use the view lifecycle, so they stop when the view is destroyed and
            // are registered again for a new view.
            viewModel.getLiveAdSpace().observe(getViewLifecycleOwner(), $ -> refreshContentFragment());
            viewModel.getLiveStatus().observe(getViewLifecycleOwner(), $ -> refreshContentFragment());
        } catch (Exception ex) {
            Spaces.logger().w(TAG, ex);
        }
    }

    /**
     * 设置广告动作消费者。
     *
     * @param consumer 消费者。
     */
    public void setAdActionConsumer(@Nullable Consumer<AdEvent> consumer) {
        mAdActionConsumer = consumer;
    }

    /**
     * 设置是否启用广告展示功能。
     *
     * @param enabled 若为{@code true}则展示广告，反之禁用广告展示功能。
     */
    public void setEnabled(boolean enabled) {
        // The flag is always stored; it reaches the view model only when an activity is attached,
        // otherwise onCreate forwards it later.
        mEnabled = enabled;
        if (isViewModelsPresent()) {
            final SpaceViewModel spaceViewModel = requireSpaceViewModel();
            // Derives a new status with only the enabled flag changed and pushes it, which
            // triggers refreshContentFragment through the status observer.
            spaceViewModel.setStatus(spaceViewModel.getStatus().enabled(enabled));
        }
    }

    /**
     * 设置广告圆角半径。
     *
     * @param radius 圆角半径(单位为像素)。
     */
    public void setRoundingRadius(@IntRange(from = 0) int radius) {
        // Rejected before being cached, so a negative value never reaches the field or the view
        // model.
        if (radius < 0) {
            throw new IllegalArgumentException("Negative radius: " + radius);
        }
        mRoundingRadius = radius;
        if (isViewModelsPresent()) {
            requireSpaceViewModel().setRoundingRadius(radius);
        }
    }

    /**
     * 设置广告主题。
     *
     * @param theme 广告主题。
     */
    public void setTheme(@NonNull Theme theme) {
        mTheme = theme;
        if (isViewModelsPresent()) {
            requireThemeViewModel().setTheme(theme);
        }
    }

    /**
     * 获得广告事件{@link LiveData}。
     *
     * @return 广告事件{@link LiveData}。
     */
    @NonNull
    public LiveData<AdEvent> getLiveEvent() {
        // Without an activity the view model cannot be reached yet, so the result waits for the
        // view lifecycle owner LiveData to emit and then asks again.
        if (isViewModelsPresent()) {
            return getEventViewModel().getLiveEvent();
        }
        final AdSpaceFragment self = this;
        return Transformations.switchMap(getViewLifecycleOwnerLiveData(), $ -> self.getLiveEvent());
    }

    /**
     * 获得待定广告事件的{@link LiveData}。
     *
     * @return 待定广告事件的{@link LiveData}。
     */
    @NonNull
    public LiveData<SingleEvent<PendingAdvertisement>> getLivePendingAdEvent() {
        // Created lazily and kept for the fragment's life, so observers obtained before an
        // interstitial attaches still receive its events once attachInterstitialFragment adds it
        // as a source.
        if (null == mLivePendingAdEvent) {
            mLivePendingAdEvent = new MediatorLiveData<>();
        }
        return mLivePendingAdEvent;
    }

    /**
     * 获得广告位状态的{@link LiveData}。
     *
     * @return 广告位状态的{@link LiveData}。
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public LiveData<SpaceStatus> getLiveStatus() {
        // Same deferral as getLiveEvent when no activity is attached.
        if (isViewModelsPresent()) {
            return requireSpaceViewModel().getLiveStatus();
        }
        final AdSpaceFragment self = this;
        return Transformations.switchMap(getViewLifecycleOwnerLiveData(), $ -> self.getLiveStatus());
    }

    /**
     * 获得广告位Key。
     *
     * @return 广告位Key。
     */
    @NonNull
    public String getSpaceKey() {
        final String spaceKey = mSpaceKey;
        // Throws if called before onInflate or onCreate has supplied a key.
        Objects.requireNonNull(spaceKey);

        return spaceKey;
    }

    /**
     * 获得广告主题。
     *
     * @return 广告主题。
     */
    @NonNull
    public Theme getTheme() {
        final Theme theme = mTheme;
        // Throws if no theme has been set yet; initThemeViewModel in onCreate always assigns one.
        Objects.requireNonNull(theme);

        return theme;
    }

    /**
     * 检查广告展示功能是否启用。
     *
     * @return 当启用广告展示功能时，为{@code true}；反之为{@code false}。
     */
    public boolean isEnabled() {
        return mEnabled;
    }


    /**
     * 获得{@link EventViewModel}，其用于投递广告动作事件。
     *
     * @return 事件投递器。
     */
    @NonNull
    public EventViewModel getEventViewModel() {
        return EventViewModel.of(this);
    }

    /**
     * 获得{@link Builder}。
     *
     * @return {@link Builder}。
     */
    @NonNull
    public static Builder builder() {
        return new Builder();
    }


    /**
     * 按广告位类型挂载内容Fragment，失败时仅记录日志。
     *
     * @param adSpace 广告位。
     */
    private void addContentFragmentIfPossible(@NonNull AdSpace adSpace) {

        try {
            // Wraps the attach so that an unknown space type or a failed transaction is logged
            // instead of reaching the LiveData observer.
            addContentFragmentOrThrow(adSpace);
        } catch (Exception ex) {
            Spaces.logger().e(TAG, "Fail to attach content fragment.", ex);
        }
    }

    /**
     * 按广告位类型挂载内容Fragment。
     *
     * @param adSpace 广告位。
     */
    private Fragment addContentFragmentOrThrow(@NonNull AdSpace adSpace) {
        final Fragment fragment;
        // Dispatches on the space type and converts the space to the matching subtype before
        // attaching.
        switch (adSpace.getType()) {
        case PAGER:
            fragment = attachPagerFragment(adSpace.asPagerSpace());
            break;
        case INTERSTITIAL:
            fragment = attachInterstitialFragment(adSpace.asInterstitialSpace());
            break;
        case TEXT_CHAIN:
            fragment = attachTextChainFragment(adSpace.asTextChainSpace());
            break;
        default:
            // Types other than the three handled ones end up here and are logged by
            // addContentFragmentIfPossible.
            throw new IllegalArgumentException("Unknown type space: " + adSpace);
        }
        return fragment;
    }

    @NonNull
    private Fragment attachInterstitialFragment(@NonNull InterstitialSpace interstitialSpace) {
        final FragmentManager fm = getChildFragmentManager();

        // 若已存在插屏内容Fragment，则直接复用，不存在则新建Fragment。
        final Fragment oldFragment = fm.findFragmentByTag(TAG_CONTENT_FRAGMENT);
        // Any existing interstitial host is reused without comparing spaces, unlike the pager and
        // text-chain cases.
        if (oldFragment instanceof InterstitialHostFragment) {
            return oldFragment;
        }
        removeContentFragmentIfPossible();

        // 新建Fragment，成为AdSpaceFragment的子Fragment。
        final InterstitialHostFragment newFragment = InterstitialHostFragment.of(interstitialSpace);
        Spaces.logger().i(TAG, "Attach content fragment = " + newFragment);

        final FragmentTransaction fragmentTransaction = fm.beginTransaction();
        // Added with no container, so it has no place in the layout; the commit runs at once so
        // later lookups by tag find it, and it is allowed after state has been saved.
        fragmentTransaction.add(newFragment, TAG_CONTENT_FRAGMENT).commitNowAllowingStateLoss();

        if (null == mLivePendingAdEvent) {
            mLivePendingAdEvent = new MediatorLiveData<>();
        }
        final LiveData<SingleEvent<PendingAdvertisement>> liveEvent = newFragment.getLivePendingAdEvent();
        // MediatorLiveData.addSource rejects a source already registered with a different
        // observer, and each method reference here is a new observer, so the old registration is
        // removed first.
        mLivePendingAdEvent.removeSource(liveEvent);
        mLivePendingAdEvent.addSource(liveEvent, mLivePendingAdEvent::setValue);

        return newFragment;
    }

    /**
     * 将轮播广告以{@link PagerBannerFragment}形式展示。
     *
     * @param pagerSpace 轮播广告。
     */
    @NonNull
    private Fragment attachPagerFragment(@NonNull PagerSpace pagerSpace) {
        final FragmentManager fm = getChildFragmentManager();

        // 若已存在同一广告位的内容Fragment，则直接复用，不存在则新建Fragment。
        final Fragment oldFragment = fm.findFragmentById(R.id.container);
        // Reused only when the container already holds a pager fragment for an equal space; any
        // other case rebuilds it.
        if (oldFragment instanceof PagerBannerFragment && pagerSpace.equals(((PagerBannerFragment) oldFragment).getSpace())) {
            return oldFragment;
        }

        // 新建Fragment并展示到View上，成为AdSpaceFragment的子Fragment。
        final PagerBannerFragment newFragment = PagerBannerFragment.builder().space(pagerSpace).build();

        Spaces.logger().i(TAG, "Attach content fragment = " + newFragment);

        // Removes whatever holds the tag, including a view-less interstitial host that replace
        // would not touch because it is not in the container.
        removeContentFragmentIfPossible();
        // replace puts the new fragment in R.id.container under the shared tag; the commit runs at
        // once so the next refresh sees it.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, newFragment, TAG_CONTENT_FRAGMENT)
                .commitNowAllowingStateLoss();
        return newFragment;
    }

    /**
     * 将文字链广告以{@link TextChainFragment}形式展示。
     *
     * @param textChainSpace 文字链广告。
     */
    @NonNull
    private Fragment attachTextChainFragment(@NonNull TextChainSpace textChainSpace) {
        final FragmentManager fm = getChildFragmentManager();

        // 若已存在同一广告位的内容Fragment，则直接复用，不存在则新建Fragment。
        final Fragment oldFragment = fm.findFragmentById(R.id.container);
        // Same reuse rule as the pager case: a text-chain fragment is kept only when it shows an
        // equal space.
        if (oldFragment instanceof TextChainFragment && textChainSpace.equals(((TextChainFragment) oldFragment).getSpace())) {
            return oldFragment;
        }

        // 新建Fragment并展示到View上，成为AdSpaceFragment的子Fragment。
        final TextChainFragment newFragment = TextChainFragment.builder().space(textChainSpace).build();
        removeContentFragmentIfPossible();

        Spaces.logger().i(TAG, "Attach content fragment = " + newFragment);

        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, newFragment, TAG_CONTENT_FRAGMENT)
                .commitNowAllowingStateLoss();
        return newFragment;
    }


    /**
     * 获得默认的{@link Theme}实例。
     *
     * @return 默认的{@link Theme}实例。
     */
    @NonNull
    private Theme defaultTheme() {
        try {
            // Language comes from this fragment's resources, night mode from the activity.
            final String language = getResources().getConfiguration().locale.getLanguage();

            // 获得当前的夜间模式状态。
            final boolean nightMode;
            final FragmentActivity activity = requireActivity();
            // For an AppCompatActivity the night flag is read from the activity configuration's
            // uiMode; otherwise it falls back to AppCompatDelegate's process-wide default.
            if (activity instanceof AppCompatActivity) {
                nightMode = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                        == Configuration.UI_MODE_NIGHT_YES;
            } else {
                nightMode = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;
            }

            // 结合语言和夜间模式状态构建默认的[Theme]实例。
            return Theme.builder().language(language).nightMode(nightMode).build();
        } catch (Exception ex) {
            // On any failure, such as no activity being attached, the theme uses English and
            // leaves night mode at the builder's default.
            Spaces.logger().w(TAG, ex);
            final String language = Locale.ENGLISH.getLanguage();
            return Theme.builder().language(language).build();
        }
    }

    /**
     * 处理广告动作事件。
     *
     * @param event 广告动作事件
     */
    private void handleActionEvent(@NonNull AdEvent event) {
        // Reached only for events that pass the AdEvent::isActionEvent filter set in
        // initEventViewModel.
        Spaces.logger().d(TAG, this + " handleActionEvent: " + event);

        // 广告动作消费者已注册时，分发广告动作事件到消费者。
        final Consumer<AdEvent> consumer = mAdActionConsumer;
        if (null != consumer) {
            consumer.accept(event);
        }
    }

    /**
     * 监听本地广告事件。
     */
    private void initEventViewModel() {
        final AdSpaceFragment self = this;
        // Observed with the fragment lifecycle rather than the view lifecycle, so action events
        // are handled even while no view exists.
        getEventViewModel().getLiveEvent()
                .observe(this, ObserverUtils.observeIf(AdEvent::isActionEvent, self::handleActionEvent));
    }

    /**
     * 初始化广告位Key。
     *
     * @return 广告位Key.
     */
    @NonNull
    private String initSpaceKey() {
        final BaseBundle arguments = getArguments();
        // An argument key wins over the XML key; a missing or null argument, as Builder writes
        // when no key was given, falls back to mSpaceKey.
        final String spaceKey = null != arguments ? arguments.getString(EXTRA_SPACE_KEY, mSpaceKey) : mSpaceKey;

        // With neither source the call throws, and onCreate logs it and skips the rest of its
        // setup.
        Objects.requireNonNull(spaceKey);
        return spaceKey;
    }

    /**
     * 初始化广告位{@link ViewModel}。
     */
    private void initSpaceViewModel() {
        // 初始化SpaceViewModel
        mSpaceKey = initSpaceKey();

        final SpaceViewModel spaceViewModel = requireSpaceViewModel();
        spaceViewModel.setKey(mSpaceKey);

        if (null != mCoolingPeriod) {
            spaceViewModel.setCoolingPeriod(mCoolingPeriod);
        }

        // The repository is set after the key and cooling period.
        spaceViewModel.setRepository(Repository.of(this));
    }

    /**
     * 初始化广告主题。
     *
     * @param savedInstanceState 保存实例。
     */
    @NonNull
    private Theme initTheme(@Nullable Bundle savedInstanceState) {
        // Precedence: saved theme, then a theme already set through setTheme, then the argument
        // theme, then defaultTheme.
        if (null != savedInstanceState) {
            mTheme = savedInstanceState.getParcelable(SAVED_THEME);
        }
        if (null != mTheme) {
            return mTheme;
        }

        final Bundle arguments = getArguments();
        if (null != arguments) {
            @Nullable Theme theme = arguments.getParcelable(EXTRA_THEME);
            if (null != theme) {
                return theme;
            }
        }
        return defaultTheme();
    }

    /**
     * 初始化主题{@link ViewModel}。
     *
     * @param savedInstanceState 保存实例。
     */
    private void initThemeViewModel(@Nullable Bundle savedInstanceState) {
        mTheme = initTheme(savedInstanceState);

        final ThemeViewModel viewModel = requireThemeViewModel();
        // The view model gets the resolved theme first, and the observer then copies every later
        // theme change back into mTheme through setTheme.
        viewModel.setTheme(mTheme);
        viewModel.getLiveTheme().observe(this, this::setTheme);
    }

    /**
     * 检查{@link ViewModel}是否可用，即是否已关联Activity。
     *
     * @return 若已关联Activity，则为{@code true}；反之为{@code false}。
     */
    private boolean isViewModelsPresent() {
        // Setters use this to decide whether to forward a value now or leave it for onCreate to
        // replay.
        return null != getActivity();
    }

    private void recreate() {
        Spaces.logger().i(TAG, "Recreate fragment = " + this);

        // Container id and tag are captured before removal so the same instance can be added back
        // where it was.
        final FragmentManager fm = getParentFragmentManager();
        final int id = getId();

        // Removing and re-adding the same instance runs its lifecycle again, so onCreate reads the
        // current AdContext state; both commits run at once so the removal completes before the
        // add.
        fm.beginTransaction().remove(this).commitNowAllowingStateLoss();
        fm.beginTransaction().add(id, this, getTag()).commitNowAllowingStateLoss();
    }

    private void recreateIfPossible() {
        try {
            recreate();
        } catch (Exception ex) {
            Spaces.logger().w(TAG, "Fail to recreate fragment = " + this, ex);
        }
    }

    /**
     * 当{@link SpaceViewModel}发生改变时，刷新内容Fragment。
     */
    private void refreshContentFragment() {
        final SpaceViewModel spaceViewModel = requireSpaceViewModel();
        final SpaceStatus status = spaceViewModel.getStatus();
        final AdSpace adSpace = spaceViewModel.getAdSpace();
        Spaces.logger().d(TAG, "Refresh content fragment with space = " + adSpace + " , status = " + status);

        // Content is shown only when a space exists, the status is enabled and it is not canceled;
        // for example, a loaded space with enabled false leads to removal.
        final boolean active = null != adSpace && status.isEnabled() && !status.isCanceled();
        if (active) {
            addContentFragmentIfPossible(adSpace);
        } else {
            removeContentFragmentIfPossible();
        }
    }

    /**
     * 移除内容Fragment（若存在）。
     */
    private void removeContentFragmentIfPossible() {
        try {
            final FragmentManager fm = getChildFragmentManager();
            final Fragment fragment = fm.findFragmentByTag(TAG_CONTENT_FRAGMENT);
            if (null == fragment) {
                // 无广告内容，不必处理。
                return;
            }

            Spaces.logger().i(TAG, "Remove content fragment = " + fragment);
            // The host's LiveData is detached before removal so the mediator stops relaying events
            // from a fragment that is gone.
            if (fragment instanceof InterstitialHostFragment && null != mLivePendingAdEvent) {
                mLivePendingAdEvent.removeSource(((InterstitialHostFragment) fragment).getLivePendingAdEvent());
            }
            // Synchronous so that a replace following this call does not find the old fragment.
            fm.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
        } catch (Exception ex) {
            Spaces.logger().w(TAG, "Fail to remove " + this, ex);
        }
    }

    /**
     * 获得广告位{@link ViewModel}实例。
     *
     * @return 广告位{@link ViewModel}实例。
     */
    @NonNull
    private SpaceViewModel requireSpaceViewModel() {
        return SpaceViewModel.of(this);
    }

    /**
     * 获得主题{@link ViewModel}实例。
     *
     * @return 主题{@link ViewModel}实例。
     */
    @NonNull
    private ThemeViewModel requireThemeViewModel() {
        return ThemeViewModel.of(this);
    }


    /**
     * {@link AdSpaceFragment}的构建器。
     */
    public final static class Builder {
        /**
         * Every field starts unset, at null or 0; build writes only the values that differ from
         * the fragment's own defaults where that matters.
         */
        @Nullable
        private String mSpaceKey;
        @Nullable
        private Theme mTheme;
        @IntRange(from = 0)
        private int mRoundingRadius;
        @DrawableRes
        private int mPlaceHolderRes;
        @Nullable
        private android.widget.ImageView.ScaleType mScaleType;
        @Nullable
        private Period mCoolingPeriod;

        /**
         * 通过构建器来新建{@link AdSpaceFragment}实例。
         * <p>
         * 你也可以通过设置{@link Fragment#setArguments(Bundle)}来实例化{@link AdSpaceFragment}。
         *
         * @return {@link AdSpaceFragment}实例。
         */
        @SuppressWarnings("WeakerAccess")
        @NonNull
        public AdSpaceFragment build() {
            final AdSpaceFragment fragment = new AdSpaceFragment();
            final Bundle arguments = new Bundle();
            arguments.putString(EXTRA_SPACE_KEY, mSpaceKey);
            arguments.putParcelable(EXTRA_THEME, mTheme);
            // A radius of 0 is not written, so the fragment keeps its XML or default radius.
            if (mRoundingRadius > 0) {
                arguments.putInt(EXTRA_ROUNDING_RADIUS, mRoundingRadius);
            }
            // 0 means no drawable was given, so the fragment keeps Ads.DEFAULT_PLACE_HOLDER_RES or
            // its XML value.
            if (0 != mPlaceHolderRes) {
                arguments.putInt(EXTRA_PLACE_HOLDER, mPlaceHolderRes);
            }
            // Null scale type and period are still written; onCreate ignores a null period but
            // assigns the scale type as read.
            arguments.putSerializable(EXTRA_SCALE_TYPE, mScaleType);
            arguments.putSerializable(EXTRA_COOLING_PERIOD, mCoolingPeriod);

            fragment.setArguments(arguments);
            return fragment;
        }

        /**
         * 设置展示广告位时的冷却时间，最终会传给{@link SpaceViewModel#setCoolingPeriod(Period)}。
         *
         * @param period 冷却周期。
         * @return 构建器{@link Builder}。
         */
        @NonNull
        public Builder coolingPeriod(@Nullable Period period) {
            mCoolingPeriod = period;
            return this;
        }

        /**
         * 设置占位图资源Id。
         *
         * @param placeHolderRes 占位图资源Id。
         * @return 构建器{@link Builder}。
         */
        @NonNull
        public Builder placeHolderRes(@DrawableRes int placeHolderRes) {
            mPlaceHolderRes = placeHolderRes;
            return this;
        }

        /**
         * 设置广告位的圆角半径。
         *
         * @param radius 圆角半径(单位为像素)。
         * @return 构建器{@link Builder}.
         */
        @NonNull
        public Builder roundingRadius(@IntRange(from = 0) int radius) {
            mRoundingRadius = radius;
            return this;
        }

        /**
         * 设置广告位图片的缩放类型。
         *
         * @param scaleType 广告位图片的缩放类型。
         * @return 构建器{@link Builder}.
         */
        @NonNull
        public Builder scaleType(@Nullable android.widget.ImageView.ScaleType scaleType) {
            mScaleType = scaleType;
            return this;
        }

        /**
         * 设置广告位Key。
         *
         * @param key 广告位Key。
         * @return 构建器{@link Builder}。
         */
        @NonNull
        public Builder spaceKey(@NonNull String key) {
            mSpaceKey = key;
            return this;
        }

        /**
         * 设置初始主题。
         *
         * @param theme 主题。
         * @return 构建器{@link Builder}。
         */
        @NonNull
        public Builder theme(@Nullable Theme theme) {
            mTheme = theme;
            return this;
        }
    }
}
