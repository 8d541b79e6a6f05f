/*
 * Hosts one Fragment inside a FrameLayout and drives its lifecycle from page callbacks. The
 * constructor reads the fragment class name and tag from XML and finds the FragmentActivity.
 * getFragment then creates the fragment on first use, adds it with its lifecycle capped at
 * CREATED, and starts observing the container state. Attaching sets STARTED, detaching CREATED,
 * foreground RESUMED, background drops RESUMED to STARTED, and remove sets DESTROYED. Once
 * observation has started these reach setFragmentState, which caps the fragment at that state or,
 * for DESTROYED, removes it. The fragment's view is added as the container's child while the
 * fragment has one.
 */
package com.alrivia.business.common.components;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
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
import unnamed.Logger18;
import unnamed.PageEventListener;
import unnamed.StyleableAttrIds;

/**
 * 简易的Fragment类型的page容纳体, 通用框架层代码.
 */
public final class SimpleComponentContainer extends FrameLayout implements PageEventListener {
    private static final @NonNull String TAG = "SpaceComponentContainer";
    /**
     * 组装在XML里的时候, 必需有的Fragment标识名
     */
    private @Nullable String mName;
    /**
     * 组装在XML里的时候, 不必须的Fragment标识TAG
     */
    private @Nullable String mTag;
    /**
     * 容纳体构造时候的Activity实例
     */
    private @Nullable FragmentActivity mActivity;
    /**
     * 在容纳体内部来实例化的Fragment实例
     */
    private @Nullable Fragment mFragment;
    /**
     * 当前容纳体的行为生命周期的当前状态值
     */
    private final @NonNull MutableLiveData<Lifecycle.State> mMutableLiveState = new MutableLiveData<>(Lifecycle.State.INITIALIZED);
    /**
     * setFragmentState follows this derived LiveData, built by LiveDataUtils.distinctAsync, rather
     * than the mutable one written by the page callbacks.
     */
    private final @NonNull LiveData<Lifecycle.State> mLiveState = LiveDataUtils.distinctAsync(mMutableLiveState);
    /**
     * 容纳体的生命周期的更精确的Owner.
     */
    private @Nullable LifecycleOwner mLifecycleOwner;
    private Logger18 logger = Logger18.ofDefault();

    public SimpleComponentContainer(@NonNull Context context) {
        this(context, null);
    }

    public SimpleComponentContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleComponentContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // A container built in code has no attrs, so mActivity and mName stay null; ensureFragment
        // then throws and getFragment returns null.
        if (attrs == null) {
            return;
        }

        // A failed lookup is only logged, leaving mActivity null with the same result as above.
        try {
            mActivity = activityFromContext(context);
        } catch (Exception exception) {
            logger.w(TAG, exception); // 有可能崩溃(不是必需存在指定的Activity)
        }

        // A class attribute on the XML tag takes precedence over the name attribute.
        String className = attrs.getClassAttribute();
        TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrIds.FragmentContainerView);
        try {
            // 如果组装在XML里的时候确实存在类属性
            mName = className == null ? array.getString(0 /*FragmentContainerView_android_name*/) : className;
            mTag = array.getString(1 /*FragmentContainerView_android_tag*/);
        } finally {
            // 保持程序鲁棒性
            array.recycle(); // 放在finally中保持复原
        }
    }

    /**
     * 沿ContextWrapper链查找FragmentActivity
     */
    private static @NonNull FragmentActivity activityFromContext(@NonNull Context context) {
        // Example: an activity wrapped in a ContextThemeWrapper is found one level down, while a
        // chain ending in a non-wrapper base context throws.
        if (context instanceof FragmentActivity) return (FragmentActivity) context;
        if (!(context instanceof ContextWrapper)) {
            throw new IllegalArgumentException("Cannot obtain FragmentActivity from " + context);
        }
        return activityFromContext(((ContextWrapper) context).getBaseContext());
    }

    /**
     * 在容纳体内部要实例化Fragment用
     */
    private @NonNull Fragment ensureFragment() {
        FragmentActivity activity = requireActivity();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        // The instance is reused until DESTROYED clears it; a missing name throws here.
        if (mFragment == null) {
            String name = mName;
            Objects.requireNonNull(name);
            FragmentFactory fragmentFactory = fragmentManager.getFragmentFactory();
            mFragment = fragmentFactory.instantiate(activity.getClassLoader(), name);
        }

        // A fragment not yet attached to any manager means this is the first call, or the first
        // after a DESTROYED reset, so the transaction and observers are set up only then.
        if (mFragment.getFragmentManager() == null) {
            // The fragment is added without a container id, so its view is placed by the
            // view-lifecycle observer below; the CREATED cap keeps it from starting before the
            // container does.
            FragmentTransaction transaction = fragmentManager.beginTransaction().add(mFragment, mTag);
            transaction.setMaxLifecycle(mFragment, Lifecycle.State.CREATED).commitAllowingStateLoss();
            // make sure!!! notify state immediately
            mMutableLiveState.setValue(Lifecycle.State.CREATED);

            // Both observers use the cached owner so removeObservers in setFragmentState finds
            // them; LiveData delivers to them only while that owner is at least STARTED.
            mLiveState.observe(lifecycleOwner(), this::setFragmentState);
            mFragment.getViewLifecycleOwnerLiveData().observe(lifecycleOwner(), owner -> {
                try {
                    removeAllViews();
                    if (owner != null) {
                        addView(mFragment.requireView());
                    }
                } catch (Exception exception) {
                    logger.w(TAG, exception);
                }
            });
        }
        return mFragment;
    }

    /**
     * The first call fixes the owner: the view tree's owner if one is set at that moment, else the
     * activity.
     */
    private @NonNull LifecycleOwner lifecycleOwner() {
        if (mLifecycleOwner == null) {
            mLifecycleOwner = Optional
                    .ofNullable(ViewTreeLifecycleOwner.get(this))
                    .orElse(requireActivity());
        }
        return mLifecycleOwner;
    }

    private @NonNull FragmentActivity requireActivity() {
        FragmentActivity activity = mActivity;
        Objects.requireNonNull(activity);
        return activity;
    }

    /**
     * 当此容纳体的Lifecycle的状态发生变化时, 通知内部容纳的Fragment也要转换声明周期.
     */
    private void setFragmentState(@NonNull Lifecycle.State state) {

        try {
            Fragment fragment = ensureFragment();
            // Skips a transaction when the fragment is already in the requested state.
            if (fragment.getLifecycle().getCurrentState() == state) {
                return;
            }

            logger.d(TAG, this + " set fragment state=" + state);
            // States without a case, such as INITIALIZED, fall through the switch and change
            // nothing.
            switch (state) {
                case CREATED:
                case STARTED:
                case RESUMED:
                    mFragment
                            .getParentFragmentManager()
                            .beginTransaction()
                            .setMaxLifecycle(fragment, state)
                            .commitAllowingStateLoss();
                    break;
                // Both observers are removed along with the fragment, and mFragment is cleared so
                // the next ensureFragment creates and adds a fresh instance.
                case DESTROYED:
                    mLiveState.removeObservers(lifecycleOwner());
                    fragment.getViewLifecycleOwnerLiveData().removeObservers(lifecycleOwner());
                    FragmentUtils.removeFragment(fragment);

                    mFragment = null;
                    break;
            }
        } catch (Exception exception) {
            logger.w(TAG, exception);
        }
    }

    /**
     * 获取容纳体内部的Fragment实例, 失败时返回null
     */
    public @Nullable Fragment getFragment() {
        try {
            return ensureFragment();
        } catch (Exception exception) {
            // 让程序鲁棒
            logger.w(TAG, exception);
        }
        return null;
    }

    /**
     * These PageEventListener hooks are left empty; only the attach, detach, foreground,
     * background and remove callbacks below change the state.
     */
    @Override
    public void onActivity() {

    }

    public int OnNotifyProcess(String log) {
        return 0;
    }

    @Override
    public void parseRuntimeParam(EQParam param) {

    }

    @Override
    public void lock() {

    }

    @Override
    public void unlock() {

    }

    @Override
    public void onPageFinishInflate() {

    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        mMutableLiveState.setValue(Lifecycle.State.STARTED);
    }

    @Override
    public void onBackground() {
        logger.d(TAG, this + " onBackground");
        // Only a RESUMED container drops back; after a detach the state is CREATED, and a
        // background call leaves it there.
        if (mMutableLiveState.getValue() == Lifecycle.State.RESUMED) {
            mMutableLiveState.setValue(Lifecycle.State.STARTED);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mMutableLiveState.setValue(Lifecycle.State.CREATED);
    }

    @Override
    public void onForeground() {
        logger.d(TAG, this + " onForeground");
        mMutableLiveState.setValue(Lifecycle.State.RESUMED);
    }

    @Override
    public void onRemove() {
        logger.d(TAG, this + " onRemove");
        mMutableLiveState.setValue(Lifecycle.State.DESTROYED);
    }
}
