/*
 * Wraps a page node in a Fragment and drives that fragment through the page lifecycle. The
 * constructor settles the page id, then does one of two things: it adds a PageFragment built from
 * the node's layout to the activity's FragmentManager, or it instantiates a fragment named by the
 * router. onPaused, onResumed, onRemoved and onDestroy2 record a state code in pageState, cap a
 * layout page's maximum lifecycle, and call the abstract dispatchEvent. The first three of them
 * also notify the registered listeners.
 */
package unnamed;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.evtanix.android.ui.framework.fragment.PageFragment;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.performancemonitor.CustomExceptionSave;
import com.zenvivo.b2c.android.futures.router_annotation.utils.SupportRouterUtils;

import java.util.HashSet;

public abstract class PageController implements RuntimeComponent {
    @NonNull
    public Fragment fragment;
    public EQParam eqParam;
    public final boolean active = true;
    public LayoutItem pageNode;
    public String pageId;
    /**
     * Codes written here are 2 for paused, 3 for resumed, 4 for removed and 5 for destroyed.
     * addPageFragment reads 3 to choose the starting lifecycle.
     */
    public IntHolder pageState;
    @NonNull
    public FragmentActivity activity;
    public String cachedTag;

    /**
     * A set, so a listener registered twice is notified once, and in no fixed order.
     */
    public HashSet<PageLifecycleListener> listeners = new HashSet<>();

    public PageController(@NonNull FragmentActivity activity, LayoutItem node, String id) {
        // pageNode is assigned first because ensureId reads its layout id.
        this.pageNode = node;
        this.pageId = ensureId(id);
        this.pageState = new IntHolder();
        this.activity = activity;

        FragmentManager fm = activity.getSupportFragmentManager();
        if (TextUtil.isEmpty(pageId)) {
            pageId = generateId(node.getLayoutId());
        }
        // Pages with a nonzero layout id get a PageFragment added now. Others get a router
        // fragment that is created but not added here.
        fragment = isFragmentPage() ? addPageFragment(fm) : createFragmentFromRouter(fm);
    }

    @NonNull
    private Fragment createFragmentFromRouter(@NonNull FragmentManager fm) {
        String fragmentClassName = SupportRouterUtils.getFragmentClassName(pageNode.getId());
        return fm.getFragmentFactory().instantiate(activity.getClassLoader(), fragmentClassName);
    }

    @NonNull
    public final String ensureId(@Nullable String id) {
        return TextUtil.isEmpty(id) ? generateId(pageNode.getLayoutId()) : id;
    }

    @NonNull
    public final Fragment addPageFragment(@NonNull FragmentManager fm) {
        try {
            int layout = getLayoutRes(pageNode);
            PageFragment fragment = PageFragment.newInstance(layout);
            // The tag comes from the layout's resource entry name, e.g. entry page_home gives
            // pageFragment:layout/page_home.
            String entryName = activity.getResources().getResourceEntryName(layout);
            String pageTag = "pageFragment:layout/" + entryName;
            // Only a page already marked resumed starts at RESUMED; any other state caps the new
            // fragment at STARTED.
            Lifecycle.State currentState = (pageState.value == 3) ? Lifecycle.State.RESUMED : Lifecycle.State.STARTED;
            // commitNow adds the fragment synchronously, before it is returned. Allowing state
            // loss avoids an exception once the activity has saved its state.
            fm.beginTransaction().add(fragment, pageTag).setMaxLifecycle(fragment, currentState).commitNowAllowingStateLoss();
            return fragment;
        } catch (RuntimeException e) {
            // Any runtime failure, such as an unknown layout resource, is rethrown with the node
            // in the message, which fails the constructor.
            throw new UnsupportedOperationException("Fail to init fragment by pageNode=" + pageNode, e);
        }
    }

    public boolean isFragmentPage() {
        return pageNode.getLayoutId() != 0;
    }

    public boolean isNodeFlagSet() {
        return pageNode != null && pageNode.isLocked();
    }

    /**
     * An explicit layout resource on the node takes precedence; otherwise the node's layout id is
     * mapped through PageLayoutMap.
     */
    @LayoutRes
    public final int getLayoutRes(@NonNull LayoutItem node) {
        int layoutRes = node.getLayoutRes();
        if (layoutRes != 0) {
            return layoutRes;
        }
        return PageLayoutMap.getLayoutId(node.getLayoutId());
    }

    public void onAttach() {
    }

    public void onStart() {
    }

    public void onStop2() {
    }

    public void onPaused() {
        // The state is recorded before the fragment is capped and event 1 is dispatched, so both
        // dispatchEvent and the listeners see code 2.
        ActivityUtils.handlePageBackground(MiddlewareProxy.getCurrentActivity());
        pageState.value = 2;
        if (isFragmentPage()) {
            setStartedState();
        }
        dispatchEvent(1);
        for (PageLifecycleListener listener : listeners) {
            listener.onPageBackground();
        }
    }

    public void onResumed() {
        pageState.value = 3;
        if (isFragmentPage()) {
            setResumedState();
        }
        // Event 2 is dispatched after the fragment may reach RESUMED. The next priority dialog is
        // then shown before the listeners run.
        dispatchEvent(2);
        PriorityDialogManager.getManagerInstance().showNext2();
        for (PageLifecycleListener listener : listeners) {
            listener.onPageForeground();
        }
    }

    public void onDestroyView() {
    }

    public void onDestroy2() {
        pageState.value = 5;
        dispatchEvent(9);
    }

    public void onRemoved() {
        pageState.value = 4;
        dispatchEvent(3);
        // A fragment not added to any manager yields null here, and the removal is then skipped.
        FragmentManager fm = fragment.getFragmentManager();
        if (fm != null) {
            fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        for (PageLifecycleListener listener : listeners) {
            listener.onPageRemove();
        }
    }

    public final void setStartedState() {
        // Failures, including the IllegalStateException that requireFragmentManager throws for a
        // detached fragment, are logged and saved instead of thrown, so the lifecycle callbacks
        // carry on.
        try {
            Fragment fragment = getFragment();
            fragment.requireFragmentManager().beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.STARTED).commitNowAllowingStateLoss();
        } catch (RuntimeException e) {
            reportException(e);
        }
    }

    public final void setResumedState() {
        try {
            Fragment fragment = getFragment();
            fragment.requireFragmentManager().beginTransaction().setMaxLifecycle(fragment, Lifecycle.State.RESUMED).commitNowAllowingStateLoss();
        } catch (RuntimeException e) {
            reportException(e);
        }
    }

    public final String generateId(int layoutId) {
        // Concatenates the digits with no separator, e.g. layout id 12 at 345 ms gives "12345".
        return layoutId + "" + System.currentTimeMillis();
    }

    public abstract void dispatchEvent(int event);

    public void setEqParam(EQParam param) {
        this.eqParam = param;
    }

    public String getPageTag() {
        // Node types 1566 and 2708 use cachedTag. Other pages use the node's tag, or "" when there
        // is no node.
        if (isSpecialPage(getNodeType())) {
            return cachedTag;
        }
        return pageNode != null ? pageNode.getTag() : "";
    }

    public IntHolder getState() {
        return pageState;
    }

    /**
     * The frame id of the page node, as getNodeType.
     */
    public int getPageId() {
        return getNodeType();
    }

    public EQParam getEqParam() {
        return eqParam;
    }

    @Override
    public void registerLifeCycle(PageLifecycleListener listener) {
        listeners.add(listener);
    }

    @NonNull
    public Fragment getFragment() {
        return fragment;
    }

    /**
     * Returns 0 when there is no page node; getPageId and getPageTag rely on this value.
     */
    public int getNodeType() {
        return pageNode != null ? pageNode.getId() : 0;
    }

    public int getNodeFlag() {
        return pageNode != null ? pageNode.getLowerId() : 0;
    }

    public LayoutItem getPageNode() {
        return pageNode;
    }

    @Nullable
    public ViewGroup getFragmentView() {
        return (ViewGroup) getFragment().getView();
    }

    public int getNodeExtra() {
        return pageNode != null ? pageNode.getSortOrderValue() : 0;
    }

    public int getNodeMode() {
        return pageNode != null ? pageNode.getMode() : 0;
    }

    public final void reportException(RuntimeException e) {
        LogUtil2.error(TAG, e.getMessage());
        CustomExceptionSave.saveCustomException(TAG, Log.getStackTraceString(e), false);
    }

    private static final String TAG = "UIController";

    public boolean isSpecialPage(int nodeType) {
        return nodeType == 1566 || nodeType == 2708;
    }
}
