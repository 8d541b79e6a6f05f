/*
 * A FrameLayout that hosts a fragment declared in XML and drives that fragment's maximum lifecycle
 * from the view's own events. The constructor reads the fragment class name, tag and space key
 * from attributes. Window attach and detach and the page callbacks write a target state into a
 * LiveData, and a copy derived by LiveDataUtils.distinctAsync feeds setFragmentState. Nothing is
 * created or observed until getFragment() is first called. That call instantiates the fragment
 * through the activity's FragmentFactory, adds it capped at CREATED, registers the state observer,
 * and places the fragment's view into this container whenever its view lifecycle owner changes.
 */
package com.alrivia.business.ad;

import static androidx.lifecycle.Lifecycle.State.CREATED;
import static androidx.lifecycle.Lifecycle.State.DESTROYED;
import static androidx.lifecycle.Lifecycle.State.RESUMED;
import static androidx.lifecycle.Lifecycle.State.STARTED;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.alrivia.util.Optional;
import com.evtanix.app.event.param.EQParam;

import java.util.Objects;

import unnamed.FragmentUtils;
import unnamed.LiveDataUtils;
import unnamed.PageEventListener;

public final class SpaceComponentContainer extends FrameLayout implements PageEventListener {

    @NonNull
    private static final String TAG = "SpaceComponentContainer";

    /**
     * Target state written by the attach, detach and page callbacks. It starts at INITIALIZED.
     */
    @NonNull
    private final MutableLiveData<Lifecycle.State> mMutableLiveState = new MutableLiveData<>(Lifecycle.State.INITIALIZED);
    @NonNull
    private final LiveData<Lifecycle.State> mLiveState = LiveDataUtils.distinctAsync(mMutableLiveState);
    /**
     * Stays null when the view is built without attributes or no FragmentActivity is found.
     * requireActivity() then throws, and getFragment() returns null.
     */
    @Nullable
    private FragmentActivity mActivity;
    @Nullable
    private Fragment mFragment;
    /**
     * Resolved on first use and cached afterwards.
     */
    @Nullable
    private LifecycleOwner mLifecycleOwner;

    @Nullable
    private String mName;
    @Nullable
    private String mTag;
    @Nullable
    private String mSpaceKey;

    public SpaceComponentContainer(@NonNull Context context) {
        this(context, null);
    }

    public SpaceComponentContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpaceComponentContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Without attributes, no class name, tag, space key or activity is read.
        if (attrs == null) return;

        try {
            mActivity = activityFromContext(context);
        } catch (Exception e) {
            Ads.logger().w(TAG, e);
        }

        // A class attribute on the XML tag takes precedence. android:name is read only when it is
        // absent.
        String className = attrs.getClassAttribute();

        final TypedArray a =
                context.obtainStyledAttributes(
                        attrs, R.styleable.FragmentContainerView);
        try {
            if (className == null) {
                className = a.getString(R.styleable.FragmentContainerView_android_name);
            }
            mName = className;
            mTag = a.getString(R.styleable.FragmentContainerComponent_android_tag);
        } finally {
            a.recycle();
        }

        // 加载自定义属性
        TypedArray a1 = context.obtainStyledAttributes(attrs, R.styleable.SimpleSpaceFragment);
        try {
            mSpaceKey = a1.getString(R.styleable.SimpleSpaceFragment_spaceKey);

        } finally {
            a1.recycle();
        }

    }

    /**
     * Unwraps ContextWrapper chains recursively until a FragmentActivity is found. It throws once
     * it reaches a context that is neither, such as the application context.
     */
    private static FragmentActivity activityFromContext(@NonNull Context context) {
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        } else if (context instanceof ContextWrapper) {
            return activityFromContext(((ContextWrapper) context).getBaseContext());
        }
        throw new IllegalArgumentException("Cannot obtain FragmentActivity from " + context);
    }

    @NonNull
    private Fragment ensureFragment() {
        FragmentActivity activity = requireActivity();
        FragmentManager fm = activity.getSupportFragmentManager();

        if (mFragment == null) {
            mFragment = fm.getFragmentFactory().instantiate(activity.getClassLoader(), Objects.requireNonNull(mName));
            if (mFragment instanceof SimpleSpaceFragment){
                SimpleSpaceFragment spaceFragment = (SimpleSpaceFragment) mFragment;
                // A SimpleSpaceFragment needs the spaceKey attribute. A null key throws here and
                // leaves mFragment set but not added.
                spaceFragment.setSpaceKey(Objects.requireNonNull(mSpaceKey));
            }
        }

        // A null manager means this instance has not been added yet, so the add and both observers
        // happen once per fragment instance.
        if (mFragment.getFragmentManager() == null) {
            // Capping at CREATED keeps the fragment from starting until the observed state asks
            // for more.
            fm.beginTransaction().add(mFragment, mTag).setMaxLifecycle(mFragment, CREATED).commitAllowingStateLoss();
            mMutableLiveState.setValue(CREATED);
            mLiveState.observe(lifecycleOwner(), this::setFragmentState);
            // Each change of view owner clears this container, then adds the fragment's view. A
            // null owner, meaning the view was destroyed, leaves the container empty.
            mFragment.getViewLifecycleOwnerLiveData().observe(lifecycleOwner(), viewLifecycleOwner -> {
                try {
                    super.removeAllViews();
                    if (viewLifecycleOwner != null) {
                        super.addView(mFragment.requireView());
                    }
                } catch (Exception e) {
                    Ads.logger().w(TAG, e);
                }
            });
        }

        return mFragment;
    }

    @NonNull
    private LifecycleOwner lifecycleOwner() {
        if (mLifecycleOwner == null) {
            // ViewTreeLifecycleOwner.get may return null before this view is attached to a tree
            // with an owner. In that case the activity is used and cached.
            mLifecycleOwner = Optional.ofNullable(ViewTreeLifecycleOwner.get(this)).orElse(requireActivity());
        }
        return mLifecycleOwner;
    }

    @NonNull
    private FragmentActivity requireActivity() {
        return Objects.requireNonNull(mActivity);
    }

    private void setFragmentState(@NonNull Lifecycle.State state) {
        try {
            Fragment fragment = ensureFragment();
            // Compares against the fragment's current state, so a repeated target that is already
            // reached causes no transaction.
            if (fragment.getLifecycle().getCurrentState() == state) return;
            Ads.logger().d(TAG, this + " set fragment state=" + state);
            switch (state) {
                // Unregisters both observers and removes the fragment. Clearing mFragment makes
                // the next getFragment() create and add a fresh instance.
                case DESTROYED:
                    mLiveState.removeObservers(lifecycleOwner());
                    fragment.getViewLifecycleOwnerLiveData().removeObservers(lifecycleOwner());
                    FragmentUtils.removeFragment(fragment);
                    mFragment = null;
                    break;
                case RESUMED:
                case STARTED:
                // Example sequence: attach gives STARTED, onForeground gives RESUMED, onBackground
                // returns to STARTED, and detach caps the fragment at CREATED.
                case CREATED:
                    fragment.getParentFragmentManager().beginTransaction().setMaxLifecycle(fragment, state).commitAllowingStateLoss();
            }
        } catch (Exception e) {
            Ads.logger().w(TAG, e);
        }
    }

    @Nullable
    public Fragment getFragment() {
        try {
            return ensureFragment();
        } catch (Exception e) {
            Ads.logger().w(TAG, e);
        }
        return null;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mMutableLiveState.setValue(STARTED);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mMutableLiveState.setValue(CREATED);
    }

    @Override
    public void onForeground() {
        Ads.logger().d(TAG, this + " onForeground");
        mMutableLiveState.setValue(RESUMED);
    }

    @Override
    public void onBackground() {
        Ads.logger().d(TAG, this + " onBackground");
        // Only steps down from RESUMED, so a background event while detached (CREATED) does not
        // raise the state to STARTED.
        if (mMutableLiveState.getValue() == RESUMED) mMutableLiveState.setValue(STARTED);
    }

    @Override
    public void onRemove() {
        Ads.logger().d(TAG, this + " onRemove");
        mMutableLiveState.setValue(DESTROYED);
    }

    @Override
    public void onActivity() {

    }

    @Override
    public void lock() {

    }

    @Override
    public void unlock() {

    }

    /**
     * Ignores its argument and always returns 0.
     */
    public int OnNotifyProcess(String s) {
        return 0;
    }

    @Override
    public void onPageFinishInflate() {

    }

    @Override
    public void parseRuntimeParam(EQParam eqParam) {

    }

}
