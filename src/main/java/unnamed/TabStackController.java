/*
 * Keeps a stack of page controllers grouped into entries by level and, when the layout node has
 * children, a button bar whose selection picks which page is shown below it. The constructor
 * builds the bar, then initStack pushes the page for the initially selected button. Each later
 * selection goes from onSelectedIdChange to selectController, which reuses or creates a page, lets
 * placeController trim the stack to that page's level, marks the page current, hands it the
 * pending EQParam and swaps the view through switchView. The current controller of the top entry
 * is the visible page and receives pause, resume and parameter calls. The theme listener is added
 * in the constructor and removed in onRemoved.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.evtanix.android.theme.ThemeManager;
import com.evtanix.android.ui.framework.UIControllerList;
import com.evtanix.android.view.ButtonBar;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.middleware.MiddlewareProxy;

import java.util.ArrayList;

public class TabStackController extends PageController implements SelectionListener3, SelectionListener2 {

    @Nullable
    public ButtonBar buttonBar;// 按钮栏
    public int initialIndex; // 初始化选中的下标
    public Object initialData; // 初始化的数据
    /**
     * Null until initStack runs from the constructor; the last element is the top entry, and its
     * current controller is the page that is shown.
     */
    public ArrayList<StackEntry> stackEntries; // 堆栈，按级别压入各级页面
    /**
     * Set by setEqParam and read by selectController and applyRuntimeParam; applyRuntimeParam
     * clears it after a single use unless the bar reports that the parameter is for all pages.
     */
    public EQParam eqParam2; // 用于传递数据的临时变量

    public TabStackController(@NonNull FragmentActivity activity, LayoutItem layoutItem, int selectedIndex, String frameId) {
        this(activity, layoutItem, selectedIndex, frameId, null);
    }

    public TabStackController(@NonNull FragmentActivity activity, LayoutItem layoutItem, int selectedIndex, String frameId, Object data) {
        super(activity, layoutItem, frameId);
        this.initialIndex = selectedIndex;
        this.initialData = data;
        this.buttonBar = createButtonBar(layoutItem);
        // Must come after createButtonBar: initStack pushes a page only when buttonBar is
        // non-null, so with no bar the stack stays empty and getTopController returns null.
        initStack(selectedIndex, data);
        // Paired with removeThemeChangeListener in onRemoved; while registered, notifyThemeChanged
        // refreshes the bar.
        ThemeManager.addThemeChangeListener(this);
    }

    /**
     * One button a child of the node (its page's title; the child's value is the page's frame id), at the top of this
     * page's own view. Null when the node has no children or the page no view.
     */
    @Nullable
    public final ButtonBar createButtonBar(LayoutItem node) {
        ViewGroup view = getFragmentView();
        if (view == null || node.getChildCount() == 0) {
            return null;
        }
        ButtonBar bar = new ButtonBar(activity);
        for (int i = 0; i < node.getChildCount(); i++) {
            BaseItem child = MiddlewareProxy.getNode(node.getChildValue(i));
            // A child whose node is not a LayoutItem still gets a button, with an empty label, so
            // button index i always matches child index i.
            bar.addButton(child instanceof LayoutItem ? ((LayoutItem) child).getEscapedTitle() : "", i, node.getChildValue(i), null);
        }
        // Index 0 keeps the bar first, so the page view that switchView appends later is the
        // parent's last child, which is the one that switchView(false) removes.
        view.addView(bar, 0);
        return bar;
    }

    @Override
    public void onPaused() {
        super.onPaused();
        if (buttonBar != null) {
            buttonBar.onBackground();
        }
        // The bar is sent to the background first, then only the top page is paused; pages lower
        // in the stack are left alone.
        PageController topController = getTopController();
        if (topController != null) {
            topController.onPaused();
        }
    }

    @Override
    public void onResumed() {
        super.onResumed();
        // 刷新主题
        refreshTheme();
        PageController topController = getTopController();
        if (topController != null) {
            topController.onResumed();
        }
        // With false, the last child is removed before the top page's view is added, so resuming
        // with the same page detaches and re-adds its view instead of adding it twice.
        switchView(false);
    }

    @Override
    public void onDestroy2() {
        super.onDestroy2();
        // 刷新主题
        refreshTheme();
        // Only entries whose current controller is non-null are visited, and then every controller
        // in them gets onDestroy2, not just the shown one.
        for (StackEntry entry : stackEntries) {
            if (entry.getCurrentController() != null) {
                for (PageController cneter : entry.getControllers()) {
                    cneter.onDestroy2();
                }
            }
        }
    }

    @Override
    public void onRemoved() {
        super.onRemoved();
        if (buttonBar != null) {
            buttonBar.onRemove();
        }
        ThemeManager.removeThemeChangeListener(this);
        // Goes from top to bottom, so higher pages get onRemoved before those beneath them; the
        // entries stay in the list because destroyEntry does not remove them.
        for (int i = stackEntries.size() - 1; i >= 0; i--) {
            StackEntry entry = stackEntries.get(i);
            destroyEntry(entry);
        }
    }

    @Override
    public void dispatchEvent(int event) {

    }

    /**
     * Only the top page is asked, and only when it is a MultiPageController or a DetailPage; any
     * other page is skipped.
     */
    public void savePageStates() {
        PageController controller = getTopController();
        if (controller instanceof MultiPageController) {
            ((MultiPageController) controller).savePageStates();
        } else if (controller instanceof DetailPage) {
            ((DetailPage) controller).savePageStates();
        }
    }

    public void pushController(int viewId, Object params) {
        View fragmentView = getFragmentView();
        Context context = fragmentView == null ? null : fragmentView.getContext();

        // The context is null when this page has no view yet. A null controller leaves both the
        // stack and the views unchanged.
        PageController controller = MiddlewareProxy.createController(context, viewId, -1, 0, params);
        if (controller != null) {
            // Always opens a new top entry at the page's own level without the trimming
            // placeController does, and sets index 0 so getCurrentController works at once.
            StackEntry entry = new StackEntry(controller.getNodeExtra());
            entry.addController(controller);
            entry.setCurrentIndex(0);
            stackEntries.add(entry);
            // true means nothing is removed first, so the page view goes after whatever the parent
            // already holds, such as the button bar on the first push.
            switchView(true);
        }
    }

    /**
     * 将页面放入对应级别的堆栈条目，返回它在栈顶条目中的下标。
     */
    public final int placeController(PageController controller) {
        int newIndex = -1;
        int newExtra = controller.getNodeExtra();
        boolean newLevel = false;
        // Walks from the top. With levels [0, 2, 3] and a level-2 page, the level-3 entry is
        // removed and its pages get onRemoved; the level-2 entry's page is paused and the new page
        // is found by node type or appended, and its index is returned. For a level-1 page,
        // entries 3 and 2 go, level 0 is paused and a new level-1 entry is added, returning 0.
        for (int i = stackEntries.size() - 1; i >= 0; i--) {
            StackEntry entry = stackEntries.get(i);
            int extra = entry.getLevel();
            if (extra > newExtra) {
                StackEntry cutEntry = stackEntries.remove(i);
                destroyEntry(cutEntry);
                // When every entry, down to the bottom one, had a higher level, all are gone and
                // the page still needs an entry, so a new level is opened.
                if (i == 0) {
                    newLevel = true;
                    break;
                }
            } else {
                PageController currentController = entry.getCurrentController();
                currentController.onPaused();
                if (extra < newExtra) {
                    newLevel = true;
                    break;
                } else if (extra == newExtra) {
                    int controllerId = controller.getNodeType();
                    newIndex = entry.indexOfControllerId(controllerId);
                    if (newIndex == -1) {
                        entry.addController(controller);
                        newIndex = entry.getControllerCount() - 1;
                    }
                    break;
                }
            }
        }
        // The new entry keeps currentIndex -1 here; selectController then sets it from the
        // returned 0.
        if (newLevel) {
            StackEntry newEntry = new StackEntry(controller.getNodeExtra());
            newEntry.addController(controller);
            stackEntries.add(newEntry);
            newIndex = 0;
        }
        // -1 only when stackEntries was empty on entry: any non-empty walk ends either in an
        // equal-level match or in a new level.
        return newIndex;
    }

    @Override
    public void notifyThemeChanged() {
        refreshTheme();
    }

    public final void destroyEntry(StackEntry entry) {
        ArrayList<PageController> controllers = entry.getControllers();
        // Calls onRemoved on each page but leaves the entry in stackEntries; callers that need it
        // gone remove it themselves.
        for (PageController controller : controllers) {
            controller.onRemoved();
        }
    }

    public final void initStack(int initIndex, Object specialParams) {
        stackEntries = new ArrayList<>(3);
        if (buttonBar != null) {
            buttonBar.initSelectedIndex(initIndex);
            buttonBar.setSelectedChangeListener(this);
            // The index is read back from the bar instead of using initIndex directly, so the
            // bar's handling of the requested index decides the first page.
            int itemIndex = buttonBar.getSelectedIndex();
            pushController(buttonBar.getDataId(itemIndex), specialParams);
        }
    }

    /**
     * 同步按钮栏的主题样式。
     */
    public void refreshTheme() {
        if (buttonBar != null) {
            buttonBar.initThemeAndView();
        }
    }

    public final PageController getTopController() {
        // Null before initStack or while no page has been pushed, for example when there is no
        // button bar.
        if (stackEntries != null && stackEntries.size() > 0) {
            StackEntry stackEntry = stackEntries.get(stackEntries.size() - 1);
            return stackEntry.getCurrentController();
        }
        return null;
    }

    public DetailPage getCurrentPage() {
        PageController controller = getTopController();
        return controller instanceof DetailPage ? (DetailPage) controller : null;
    }

    public final void notifyUserAction(@NonNull PageController childController) {
        // With no bar there is never a user action, so the child is neither resumed nor shown
        // here.
        boolean userAction = buttonBar == null ? false : buttonBar.isUserAction();
        if (userAction) {
            childController.onResumed();
            switchView(false);
        }
    }

    public final void applyRuntimeParam(@NonNull PageController childController) {
        if (eqParam2 != null) {
            childController.setEqParam(eqParam2);
            // Without a bar, the parameter is kept for every later page; with one, isParamForAll
            // decides whether it is used once and cleared.
            boolean paramForAll = buttonBar == null ? true : buttonBar.isParamForAll();
            if (!paramForAll) {
                eqParam2 = null;
            }
        }
    }

    @Override
    public void onSelectedIdChange(int dataId) {
        selectController(dataId);
    }

    @Override
    public void onSelectedChange(int newPosition, int newViewId) {

    }

    public void selectController(int viewId) {
        PageController controller = findController(viewId);
        if (controller == null) {
            // Only reached when no stacked page matches viewId; the description comes from the
            // pending eqParam2, which may be null.
            String description = (String) BusinessDescriptionUtils.getBusinessDescription(eqParam2);
            controller = MiddlewareProxy.createController(viewId, -1, description);
        }
        int size = stackEntries.size();
        // Precondition: stackEntries is not empty, otherwise get(size - 1) throws
        // IndexOutOfBoundsException.
        PageController topController = stackEntries.get(size - 1).getCurrentController();
        // Selecting the id of the page already shown does nothing; a controller just created for
        // it is dropped without being placed.
        if (topController.getNodeType() != viewId) {// 选中同一个tab时不切换页面
            int index = placeController(controller);
            if (index != -1) {
                StackEntry entry = stackEntries.get(stackEntries.size() - 1);
                // placeController leaves the page's entry on top, so the returned index refers to
                // the last entry.
                entry.setCurrentIndex(index);
                applyRuntimeParam(controller);
                notifyUserAction(controller);
            }
        }
    }

    public void setButtonFocusById(int eqId) {// 选中tab
        if (eqId == -1) {
            return;
        }
        if (buttonBar != null) {
            // An eqId of -1 was already rejected above; a negative index here means no button
            // carries that id, and the focus stays as it is.
            int index = buttonBar.getSelectedIndex(eqId);
            if (index > -1) {
                // The flag is false only while focus moves, so if that change reaches
                // selectController, notifyUserAction skips resuming and view swapping; afterwards
                // it is set to true whatever it was before.
                buttonBar.setIsUserAction(false);
                buttonBar.setButtonFocus(index);
                buttonBar.setIsUserAction(true);
            }
        }
    }

    /**
     * 更新按钮栏和当前页面的参数
     */
    @Override
    public void setEqParam(EQParam param) {
        super.setEqParam(param);
        // Kept for the next selectController, which hands it to the selected page through
        // applyRuntimeParam.
        eqParam2 = param;
        if (buttonBar != null) {
            buttonBar.parseRuntimeParam(param);
        }
        PageController controller = getTopController();
        if (controller != null) {
            controller.setEqParam(param);
        }
    }

    public PageController findController(int viewId) {
        // Searches from the top, so when several entries hold the same id, the one nearest the top
        // wins.
        for (int i = stackEntries.size() - 1; i >= 0; i--) {
            StackEntry entry = stackEntries.get(i);
            int controllerIndex = entry.indexOfControllerId(viewId);
            if (controllerIndex != -1) {
                return entry.getController(controllerIndex);
            }
        }
        return null;
    }

    public final void switchView(boolean firstCreate) {
        PageController controller = getTopController();
        ViewGroup curView = controller != null ? controller.getFragmentView() : null;
        if (curView != null) {
            ViewGroup parent = getFragmentView();
            if (parent != null) {
                if (!firstCreate) {
                    // Drops the parent's last child, expected to be the page view shown before,
                    // then appends the current page's view to fill the parent.
                    parent.removeViewAt(parent.getChildCount() - 1);
                }
                parent.addView(curView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    /**
     * Non-static inner class, so each entry belongs to one TabStackController. It holds the pages
     * of one level plus an index to the one shown.
     */
    public class StackEntry {
        /**
         * 子内容controller的放栈结构
         */
        public UIControllerList controllers;
        /**
         * 堆栈的中对象的级别
         */
        public int level;
        /**
         * 当前的子页面的指针
         */
        public int currentIndex = -1;

        /**
         * Starts with no current page: setCurrentIndex must follow addController before
         * getCurrentController is used, because -1 is not a valid list index.
         */
        public StackEntry(int level) {
            this.level = level;
            controllers = new UIControllerList(3);
        }

        public int getLevel() {
            return level;
        }

        public void addController(PageController controller) {
            controllers.add(controller);
        }

        public PageController getController(int index) {
            // Out-of-range indexes return null, unlike getCurrentController, which does no check.
            if (index >= 0 && index < controllers.size()) {
                return controllers.get(index);
            } else {
                return null;
            }
        }

        public int getControllerCount() {
            return controllers.size();
        }

        public PageController getCurrentController() {
            // No range check: a currentIndex of -1 makes the list lookup throw.
            return controllers.get(currentIndex);
        }

        public ArrayList<PageController> getControllers() {
            // Returns the list itself rather than a copy, so destroyEntry and onDestroy2 iterate
            // its live contents.
            return controllers;
        }

        /**
         * 按id查找子页面的下标，找不到时返回-1
         */
        public int indexOfControllerId(int viewId) {
            PageController controller;
            int count = controllers.size();
            // Linear scan by node type; if ids repeat, the first match wins.
            for (int i = 0; i < count; i++) {
                controller = controllers.get(i);
                if (controller.getNodeType() == viewId) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * 切换指针
         */
        public void setCurrentIndex(int newIndex) {
            // Out-of-range values, including -1 from a failed lookup, are ignored and the old
            // index is kept.
            if (newIndex >= 0 && newIndex < controllers.size()) {
                currentIndex = newIndex;
            }
        }
    }
}
