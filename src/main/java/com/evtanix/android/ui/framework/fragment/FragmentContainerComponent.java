/*
 * FrameLayout that hosts one Fragment named in its XML attributes. The host-taking constructor
 * reads the class name, tag and faultTolerant flag, then looks up a fragment under this view's id
 * in the host's FragmentManager. If none is found, it creates one and adds it inside a
 * FragmentSession. As a page event listener, it caps the fragment's lifecycle at STARTED in the
 * background and RESUMED in the foreground, and removes the fragment on onRemove, after which
 * requireFragment throws. Failures in these callbacks go to handleException, which rethrows only
 * when faultTolerant is false.
 */
package com.evtanix.android.ui.framework.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.evtanix.app.event.param.EQParam;

import unnamed.FragmentCallbackUtils;
import unnamed.FragmentHost;
import unnamed.PageEventListener;
import unnamed.Styleables;

/**
 * 它可以通过 FragmentLayoutInflaterFactory，以XML标签的方式插入。
 * Fragment的宿主。
 * 它有一个 {@link #fragment} 成员变量，指向一个实例，同时它也有
 * 一个id（{@link #getId()}），可以通过 {@link FragmentManager#findFragmentById(int)} 找到它。
 */
@SuppressLint("LongLogTag")
public final class FragmentContainerComponent extends FrameLayout implements PageEventListener {
    /**
     * 默认不抛出异常。
     */
    public boolean              faultTolerant = true;
    /**
     * Set only when this view created the fragment itself; it stays null if the manager already
     * held a fragment for this id, and onRemove clears it.
     */
    @Nullable
    public Fragment             fragment;

    public FragmentContainerComponent(@NonNull Context context) {
        this(context, null);
    }

    public FragmentContainerComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The host comes from obtainHost, so a context that is not a FragmentActivity throws before
     * any attribute is read; the attributes are read again afterwards only to decide whether to
     * throw.
     */
    public FragmentContainerComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, obtainHost(context));

        if (attrs != null) {
            String className = attrs.getClassAttribute();
            TypedArray a = context.obtainStyledAttributes(attrs, Styleables.FragmentContainerComponent);
            try {
                className = className == null ? a.getString(Styleables.FragmentContainerComponent_android_name) : className;
                faultTolerant = a.getBoolean(Styleables.FragmentContainerComponent_faultTolerant, faultTolerant);
            } finally {
                a.recycle();
            }
            // When a fragment class is named and faultTolerant is set to false in XML,
            // construction along this path fails outside the layout preview, even after the
            // fragment was added; the default of true lets it pass.
            if (className != null/*有Fragment*/) {
                if (!(isInEditMode()/*Preview*/) && !faultTolerant) {
                    throw new UnsupportedOperationException("FragmentContainerComponent must be inflated by FragmentLayoutInflaterFactory. Your inflater should composite it.");
                }
            }
        }
    }

    /**
     * @param attrs {@code null} when create dynamically.
     */
    public FragmentContainerComponent(@NonNull Context context, @Nullable AttributeSet attrs, @NonNull FragmentHost hostManager) {
        super(context, attrs);

        // A view created in code has no attributes and therefore gets no fragment here.
        if (attrs == null) {
            return;
        }

        // The class attribute takes precedence over android:name.
        String className = attrs.getClassAttribute();
        TypedArray a = context.obtainStyledAttributes(attrs,
                Styleables.FragmentContainerComponent);
        String tag;
        try {
            className = className == null ? a.getString(Styleables.FragmentContainerComponent_android_name) : className;
            tag = a.getString(Styleables.FragmentContainerComponent_android_tag);
            faultTolerant = a.getBoolean(Styleables.FragmentContainerComponent_faultTolerant, faultTolerant);
        } finally {
            a.recycle();
        }

        FragmentManager cm = hostManager.getFragmentManager();
        int id = getId();
        // If the manager already holds a fragment for this id, nothing is added, so a second
        // inflation does not duplicate it.
        Fragment fragment = cm.findFragmentById(id);
        if (className != null) {
            if (fragment == null) {
                /*有Fragment*/
                if (id <= 0) {
                    throw new IllegalStateException("FragmentContainerComponent must have an android:id" +
                            " to add Fragment " + className);
                }
                // The session may put this view into the host view for its duration, so that the
                // container id can be resolved while the add is committed; try-with-resources then
                // takes it out again.
                try (FragmentSession fragmentSession = openSession(hostManager)) {
                    fragment = cm.getFragmentFactory()
                            .instantiate(context.getClassLoader(), className);
                    // Passes the XML attributes to the fragment, with no saved state.
                    fragment.onInflate(context, attrs, null);
                    fragmentSession.addFragment(fragment, id, tag);
                }
                this.fragment = fragment;
            }
        }
    }

    @NonNull
    public final FragmentSession openSession(@NonNull FragmentHost hostManager) {
        // A ViewAttachedSession is used when the host has a view that does not yet resolve this id
        // to this view, as during inflation before the view has a parent. Otherwise a plain
        // session adds directly through the FragmentManager.
        if (hostManager.getHostView() != null && hostManager.findViewById(getId()) != this) {
            return new ViewAttachedSession(hostManager, this);
        } else {
            return new FragmentSession(hostManager.getFragmentManager());
        }
    }

    /**
     * @throws RuntimeException If {@link #faultTolerant} is {@code false}!
     */
    public final void handleException(RuntimeException e) {
        // In tolerant mode the error is only reported to FragmentCallbackUtils, and the caller
        // carries on.
        if (!faultTolerant) {
            throw e;
        } else {
            FragmentCallbackUtils.getInstance().onException("FragmentContainerComponent", e);
        }
    }

    @NonNull
    public final Fragment requireFragment() {
        Fragment f = this.fragment;

        // Null means this view never created the fragment, or onRemove has already cleared it.
        if (f == null) {
            throw new IllegalStateException(this + " is dead.");
        }

        return f;
    }

    @Override
    public void onActivity() {

    }

    @NonNull
    public Fragment getFragment() {
        return requireFragment();
    }

    @Override
    public void lock() {

    }

    @Override
    public void unlock() {

    }

    @Override
    public void parseRuntimeParam(EQParam param) {

    }

    public int OnNotifyProcess(String action) {
        return 0;
    }

    @Override
    public void onPageFinishInflate() {

    }

    @Override
    public void onBackground() {
        try {
            // Capping at STARTED pauses the fragment but keeps it. commitNow applies the change
            // synchronously, and the AllowingStateLoss variant avoids the exception raised after
            // state has been saved.
            final Fragment f = requireFragment();
            FragmentManager fm = f.requireFragmentManager();
            fm.beginTransaction()
                    .setMaxLifecycle(f, Lifecycle.State.STARTED)
                    .commitNowAllowingStateLoss();
        } catch (RuntimeException e) {
            handleException(e);
        }
    }

    @Override
    public void onForeground() {
        try {
            // Raises the cap back to RESUMED. A missing fragment or one without a manager makes
            // requireFragment or requireFragmentManager throw, and that is routed to
            // handleException.
            final Fragment f = requireFragment();
            FragmentManager fm = f.requireFragmentManager();
            fm.beginTransaction()
                    .setMaxLifecycle(f, Lifecycle.State.RESUMED)
                    .commitNowAllowingStateLoss();
        } catch (RuntimeException e) {
            handleException(e);
        }
    }

    @Override
    public void onRemove() {
        Fragment f = this.fragment;
        // The removal is committed asynchronously and skipped when the fragment has no manager.
        // The field is cleared in every case, so later lifecycle callbacks fail inside
        // requireFragment.
        if (f != null) {
            FragmentManager fm = f.getFragmentManager();
            if (fm != null) {
                fm.beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss();
            }
        }
        this.fragment = null;
    }

    @NonNull
    public static FragmentHost obtainHost(@NonNull Context context) {
        // Only a direct FragmentActivity is accepted; a wrapper context around an activity fails
        // the instanceof check.
        if (!(context instanceof FragmentActivity)) {
            throw new UnsupportedOperationException("Must use FragmentContainerComponent int a FragmentActivity.");
        }
        return FragmentHost.fromActivity((FragmentActivity) context);
    }

    /**
     * 当使用XML动态声明{@link Fragment}的时候，可以通过它实现对{@link Fragment}的安全操作。
     * 也可以使用它，直接实现与XML中类似的操作。
     */
    public static class FragmentSession implements AutoCloseable {
        /**
         * @see FragmentContainerComponent#FragmentContainerComponent(Context, AttributeSet, FragmentHost)
         */
        @NonNull
        public final FragmentManager fragmentManager;

        public FragmentSession(@NonNull FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        /**
         * 被添加的{@link Fragment}将包含一个由{@code containerViewId}定义的宿主，
         * 并以{@code tag}作为它的标签。
         *
         * @param fragment      宿主{@code containerViewId}内将要被添加的{@link Fragment}。
         * @param containerViewId {@code fragment}的宿主ID。
         *                        {@link Fragment#getId()} 和 {@code containerViewId}不是同一个概念。
         */
        @NonNull
        public Fragment addFragment(@NonNull Fragment fragment, @IdRes int containerViewId, @Nullable String tag) {
            FragmentManager fm = this.fragmentManager;
            // Reordering is allowed, and the fragment is capped at STARTED, so it is not resumed
            // until a later RESUMED cap such as onForeground. commitNow makes it visible to
            // findFragmentById immediately.
            fm.beginTransaction()
                    .setReorderingAllowed(true)
                    .add(containerViewId, fragment, tag)
                    .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                    .commitNowAllowingStateLoss();
            return fragment;
        }

        /**
         * A plain session has nothing to undo; subclasses override this to reverse their setup.
         */
        @Override
        public void close() {
        }
    }

    /**
     * 在会话期间把视图临时挂到宿主视图上，关闭时再移除。
     */
    public static final class ViewAttachedSession extends FragmentSession {
        @NonNull
        public final View view;
        @Nullable
        public final ViewGroup parent;

        public ViewAttachedSession(@NonNull FragmentHost hostManager, @NonNull View view) {
            super(hostManager.getFragmentManager());
            // A null host view means nothing is attached, and close then does nothing either.
            this.parent = (ViewGroup) hostManager.getHostView();
            this.view = view;
            if (this.parent != null) {
                this.parent.addView(view);
            }
        }

        @Override
        public void close() {
            super.close();
            if (this.parent != null) {
                // Taking the view out again lets its real parent add it later; addView throws for
                // a child that still has a parent.
                this.parent.removeView(view);
            }
        }
    }
}
