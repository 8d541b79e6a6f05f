package com.alrivia.business.common.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

import com.alrivia.business.common.Commons;

import java.util.Objects;

import unnamed.FragmentUtils;

/**
 * tool for fragment
 */
public abstract class Fragments {

    /**
     * log tag
     */
    @NonNull
    private static final String TAG = "Fragments";

    /**
     * utility class, cannot be instantiated
     */
    private Fragments() {
        throw new UnsupportedOperationException("No instance of " + getClass());
    }

    /**
     * creates fragment instance
     *
     * @param parent   parent fragment
     * @param cls      fragment class
     * @param <FRAGMENT> fragment type
     * @return fragment instance
     */
    @NonNull
    public static <FRAGMENT extends Fragment> FRAGMENT createFragment(@NonNull Fragment parent, @NonNull Class<? extends FRAGMENT> cls) {
        // The child manager's factory is used, so a custom FragmentFactory set on the parent
        // fragment applies.
        return createFragment(parent.getChildFragmentManager(), cls);
    }

    /**
     * finds fragment binding to view
     *
     * @param view view
     * @return fragment or null
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F findFragment(@NonNull View view) {
        // FragmentManager.findFragment throws IllegalStateException for a view not inside a
        // fragment. That case is logged as a warning and null is returned.
        try {
            return requireFragment(view);
        } catch (Exception ex) {
            Commons.logger().w(TAG, ex);
            return null;
        }
    }

    /**
     * instantiates fragment by a factory
     *
     * @param factory fragment factory
     * @param cls     fragment class
     * @param <FRAGMENT> fragment type
     * @return instance
     */
    @NonNull
    public static <FRAGMENT extends Fragment> FRAGMENT instantiate(@NonNull FragmentFactory factory, @NonNull Class<? extends FRAGMENT> cls) {
        ClassLoader loader = cls.getClassLoader();
        Objects.requireNonNull(loader);
        // A class with a null class loader fails here with NullPointerException. The cast is
        // unchecked.
        return (FRAGMENT) factory.instantiate(loader, cls.getName());
    }

    /**
     * is added to manager
     *
     * @param f target
     * @return is added to manager
     */
    public static boolean isAdded(@NonNull Fragment f) {
        return FragmentUtils.isAdded(f);
    }

    /**
     * recreates view of fragment
     *
     * @param fragment target
     */
    public static void recreateView(@NonNull Fragment fragment) {
        // Two separate transactions are used. Detach destroys the fragment's view and the later
        // attach recreates it. Both commits are asynchronous and allow state loss, so they do not
        // throw after state is saved.
        FragmentManager manager = fragment.getParentFragmentManager();
        manager.beginTransaction()
                .detach(fragment)
                .commitAllowingStateLoss();
        manager.beginTransaction()
                .attach(fragment)
                .commitAllowingStateLoss();
    }

    /**
     * removes fragment
     *
     * @param fragment target
     */
    public static void remove(@NonNull Fragment fragment) {
        FragmentUtils.removeFragment(fragment);
    }

    /**
     * removes fragment now
     *
     * @param fragment target
     */
    public static void removeNow(@NonNull Fragment fragment) {
        FragmentUtils.removeFragmentNow(fragment);
    }

    /**
     * finds fragment binding to view
     *
     * @param view view
     * @return fragment
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F requireFragment(@NonNull View view) {
        // The cast is unchecked. A wrong F fails with ClassCastException at the caller.
        return (F) FragmentManager.findFragment(view);
    }

    /**
     * creates fragment instance
     *
     * @param parent   parent activity
     * @param cls      fragment class
     * @param <FRAGMENT> fragment type
     * @return fragment instance
     */
    @NonNull
    public static <FRAGMENT extends Fragment> FRAGMENT createFragment(@NonNull FragmentActivity parent, @NonNull Class<? extends FRAGMENT> cls) {
        // The activity's fragment factory is used, so a custom FragmentFactory installed there
        // applies.
        return createFragment(parent.getSupportFragmentManager(), cls);
    }

    /**
     * creates fragment instance
     *
     * @param parent   parent manager
     * @param cls      fragment class
     * @param <FRAGMENT> fragment type
     * @return fragment instance
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static <FRAGMENT extends Fragment> FRAGMENT createFragment(@NonNull FragmentManager parent, @NonNull Class<? extends FRAGMENT> cls) {
        ClassLoader loader = cls.getClassLoader();
        Objects.requireNonNull(loader);
        // The factory instantiates by class name, so any custom factory on this manager decides
        // the instance.
        return (FRAGMENT) parent.getFragmentFactory().instantiate(loader, cls.getName());
    }


}
