package unnamed;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;

import java.util.ArrayList;

/**
 * A page that holds child pages, one per child of its node (the child's value is the page's frame
 * id), and shows one of them at a time. A child page is created when it is first selected, so
 * getChildPages holds null for pages not yet shown. The shown child's view sits in this page's own view.
 */
public class MultiPageController extends PageController {
    public ArrayList<Integer> childIds = new ArrayList<>();
    public ArrayList<PageController> childPages = new ArrayList<>();
    public int activeIndex = -1;
    public PageStackController stackController;

    public MultiPageController(@NonNull FragmentActivity activity, LayoutItem node, String id, int initialIndex) {
        super(activity, node, id);
        for (int i = 0; i < node.getChildCount(); i++) {
            childIds.add(node.getChildValue(i));
            childPages.add(null);
        }
        selectIndex(initialIndex >= 0 && initialIndex < childIds.size() ? initialIndex : 0, null);
    }

    public void attachController(PageStackController controller) {
        this.stackController = controller;
    }

    public ArrayList<PageController> getChildPages() {
        return childPages;
    }

    public int getActiveIndex() {
        return activeIndex;
    }

    /**
     * Null when no child is shown or the shown child is not a DetailPage.
     */
    public DetailPage getActivePage() {
        PageController page = activeIndex >= 0 ? childPages.get(activeIndex) : null;
        return page instanceof DetailPage ? (DetailPage) page : null;
    }

    public int indexOfPage(int frameId) {
        return childIds.indexOf(frameId);
    }

    public int findPageIndex(int targetId, GotoFrameAction action) {
        return indexOfPage(targetId);
    }

    public void selectPage(int frameId) {
        int index = indexOfPage(frameId);
        if (index != -1) {
            selectIndex(index, null);
        }
    }

    /**
     * Shows the child at subIndex with the action's param. An index that is not a child keeps the
     * current child and hands it the param.
     */
    public void applyRequest(int subIndex, GotoFrameAction action) {
        EQParam param = action != null ? action.getParam() : null;
        selectIndex(subIndex >= 0 && subIndex < childIds.size() ? subIndex : activeIndex, param);
    }

    public final void selectIndex(int index, EQParam param) {
        if (index < 0 || index >= childIds.size()) {
            return;
        }
        PageController page = childPages.get(index);
        if (page == null) {
            page = MiddlewareProxy.createController(childIds.get(index), -1);
            childPages.set(index, page);
        }
        if (page == null) {
            return;
        }
        if (param != null) {
            page.setEqParam(param);
        }
        boolean resumed = pageState.value == 3;
        if (index != activeIndex) {
            PageController old = activeIndex >= 0 ? childPages.get(activeIndex) : null;
            if (old != null && resumed) {
                old.onPaused();
            }
            activeIndex = index;
            attachView(old, page);
            if (resumed) {
                page.onResumed();
            }
        }
    }

    /**
     * Shows the child's view in this page's own view, in place of the child shown before.
     */
    public final void attachView(PageController old, PageController page) {
        ViewGroup parent = getFragmentView();
        ViewGroup view = page.getFragmentView();
        if (parent == null || view == null) {
            return;
        }
        if (old != null && old.getFragmentView() != null) {
            parent.removeView(old.getFragmentView());
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void savePageStates() {
        DetailPage page = getActivePage();
        if (page != null) {
            page.savePageStates();
        }
    }

    /**
     * Leaving by back or for landscape keeps the shown child's state.
     */
    public void onLeave() {
        savePageStates();
    }

    public void onLeaveForLandscape() {
        savePageStates();
    }

    public void refresh() {
        PageController page = activeIndex >= 0 ? childPages.get(activeIndex) : null;
        if (page != null && pageState.value == 3) {
            page.onResumed();
        }
    }

    @Override
    public void onResumed() {
        super.onResumed();
        PageController page = activeIndex >= 0 ? childPages.get(activeIndex) : null;
        if (page != null) {
            page.onResumed();
        }
    }

    @Override
    public void onPaused() {
        PageController page = activeIndex >= 0 ? childPages.get(activeIndex) : null;
        if (page != null) {
            page.onPaused();
        }
        super.onPaused();
    }

    @Override
    public void onRemoved() {
        for (PageController page : childPages) {
            if (page != null) {
                page.onRemoved();
            }
        }
        super.onRemoved();
    }

    @Override
    public void dispatchEvent(int event) {
    }
}
