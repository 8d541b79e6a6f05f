/*
 * Fragment that shows one layout resource taken from its arguments. newInstance stores the layout
 * id, and the root view is inflated once and kept until onDestroy, so it survives onDestroyView
 * and is returned again when the view is recreated. A listener on the root view attaches the
 * fragment when the view enters a window and detaches it when the view leaves. The inflater it
 * returns is wrapped by FragmentInflaterFactory with a host whose view is this root, so layouts
 * inside it can declare child fragments as XML tags.
 */
package com.evtanix.android.ui.framework.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import unnamed.FragmentCallbackUtils;
import unnamed.FragmentHost;
import unnamed.FragmentInflaterFactory;

public final class PageFragment extends Fragment {
    /**
     * Cleared only in onDestroy; getView and onCreateView both reuse it.
     */
    @Nullable
    public View rootView;
    @NonNull
    public final View.OnAttachStateChangeListener attachListener = new AttachStateListener();

    public static void checkLayoutRes(int layoutRes) {
        // getLayoutRes returns 0 when no arguments are set, so such a fragment fails here.
        if (layoutRes <= 0) {
            throw new IllegalArgumentException("Unknown layoutRes:" + layoutRes);
        }
    }

    @NonNull
    public static PageFragment newInstance(@LayoutRes int layoutRes) {
        checkLayoutRes(layoutRes);
        final Bundle args = new Bundle();
        args.putInt("extra:layoutRes", layoutRes);
        final PageFragment f = new PageFragment();
        f.setArguments(args);
        return f;
    }

    @LayoutRes
    public int getLayoutRes() {
        final Bundle args = getArguments();
        if (args == null) {
            return 0;
        } else {
            return args.getInt("extra:layoutRes", 0);
        }
    }

    @Nullable
    @Override
    public View getView() {
        // Unlike the base getView, this inflates on demand once the fragment is added, with no
        // parent, so the root's own layout parameters are not resolved against a container.
        if (rootView == null && isAdded()) {
            rootView = inflateView(getLayoutInflater(), null);
        }
        return rootView;
    }

    @NonNull
    public final View inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        int layoutRes = getLayoutRes();
        checkLayoutRes(layoutRes);
        return inflater.inflate(layoutRes, parent, false);
    }

    @NonNull
    public final String getLayoutName() {
        // "None" is also returned when the id is not a resource; for example, 0 makes
        // getResourceEntryName throw.
        if (getContext() == null) {
            return "None";
        } else {
            try {
                //noinspection ConstantConditions
                int resId = getLayoutRes();
                return "layout/" + getResources()
                        .getResourceEntryName(resId);
            } catch (RuntimeException e) {
                FragmentCallbackUtils.getInstance().onException("PageFragment", e);
                return "None";
            }
        }
    }

    /**
     * {@inheritDoc}
     *
     * @param inflater           {@inheritDoc}
     * @param container          {@inheritDoc}
     * @param savedInstanceState  {@inheritDoc}
     */
    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflateView(inflater, container);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (rootView != null) {
            // Detaching the listener stops a root view that is still held elsewhere from driving
            // this destroyed fragment.
            rootView.removeOnAttachStateChangeListener(attachListener);
        }
        rootView = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The host reads rootView on each lookup. While the root itself is being inflated,
        // rootView is still null, so openSession chooses the plain session then.
        FragmentHostManager hostManager = new FragmentHostManager();

        /*
         * 保证所有子过程（在此生成的控件）都可以通过XML标签添加Fragment。
         */
        return FragmentInflaterFactory.installFactory(layoutInflater, hostManager);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Removing first keeps a reused root from registering the listener twice.
        view.removeOnAttachStateChangeListener(attachListener);
        view.addOnAttachStateChangeListener(attachListener);
    }

    /**
     * 视图附着到窗口或从窗口分离时，同步地 attach 或 detach 本 Fragment。
     */
    public final class AttachStateListener implements View.OnAttachStateChangeListener {

        @Override
        public void onViewAttachedToWindow(View v) {
            try {
                // Failures, such as a fragment with no manager, are only logged as warnings.
                requireFragmentManager().beginTransaction()
                        .attach(PageFragment.this)
                        .commitNowAllowingStateLoss();
            } catch (Exception e) {
                FragmentCallbackUtils.getInstance().onWarning("PageFragment", "Fail to reattach " + PageFragment.this, e);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            try {
                // The detach is committed synchronously, so the fragment leaves its manager's
                // active state as soon as the view leaves the window.
                requireFragmentManager().beginTransaction()
                        .detach(PageFragment.this)
                        .commitNowAllowingStateLoss();
            } catch (Exception e) {
                FragmentCallbackUtils.getInstance().onWarning("PageFragment", "Fail to detail " + PageFragment.this, e);
            }
        }
    }

    /**
     * 以本 Fragment 当前持有的根视图作为宿主视图。
     */
    public final class FragmentHostManager extends FragmentHost {
        @NonNull
        public final FragmentHost hostManager;

        public FragmentHostManager() {
            // The fragment manager is taken from the host built for this fragment; only the host
            // view is overridden.
            this.hostManager = FragmentHost.fromFragment(PageFragment.this);
        }

        @NonNull
        @Override
        public FragmentManager getFragmentManager() {
            return this.hostManager.getFragmentManager();
        }

        @Nullable
        @Override
        public View getHostView() {
            return PageFragment.this.rootView;
        }
    }

    @Override
    public String toString() {
        String css = super.toString();
        // The layout name goes before the last closing brace, so "X{a}b" becomes "X{a
        // layout=layout/main}b". With no brace, -1 is clamped to 0 and the name is put at the
        // front.
        int i = Math.max(css.lastIndexOf("}"), 0);
        String header = css.substring(0, i);
        String footer = css.substring(i);
        return header + " layout=" + getLayoutName() + footer;
    }
}
