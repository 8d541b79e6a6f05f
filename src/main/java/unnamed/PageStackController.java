/*
 * Keeps one tab's page stack as a list of page controllers and drives their lifecycle as pages are
 * opened, reused, popped and rebuilt; index 0 is the root and the last entry is the visible top.
 * Navigation requests enter through handleRequest or gotoPage. These either reuse a matching
 * controller and move it up with popUntil, or build one with createOrFindController and place it
 * with pushController after clearAbove trims higher-ranked pages. Back presses go through
 * onBackPressed, goBack and popController, with handleSpecialRedirect and getTransitionType
 * choosing special targets and transitions. Visible changes end in refreshPage, which resumes the
 * top, informs the navigation listener and page-change hooks, and updates the stack info manager;
 * destroyController updates that manager too.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DialogFragment;
import android.os.Looper;
import android.text.TextUtils;

import com.evtanix.android.debug.StackInfoManager;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.app.event.param.EQRunTimeParam;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 每个Tab的页面栈管理
 */
public class PageStackController implements PageChangeListener2, ProgressListener3 {

  // 页面id -> 返回到这些父页面时使用特殊的切换动画
  public static Map<Integer, Integer[]> subPageMap = new HashMap();

  public static int[] tabPageIds = new int[]{
    2238, 2239, 2240, 2591, 2241, 2248, 2215, 2217, 2224, 2226, 2356, 2780, 2369, 2119, 2331,
    2332, 2741
  };

  /**
   * Pages counted as stock pages by isStockPageId, which scans linearly, so order here doesn't
   * matter.
   */
  public static int[] stockPageIds = new int[]{
    2205, 2221
  };

  /**
   * Guards the one-time lazy creation in getTopController; it is set even when creation returns
   * null, so no retry happens until resetInitFlag clears it.
   */
  public boolean controllerInitialized;
  public DialogFragment dialog;
  /**
   * The stack itself: index 0 is the root page and the last element is the top. onFoldStateChange
   * swaps in a new list, so don't hold on to the reference.
   */
  public ArrayList<PageController> controllers;
  /**
   * Snapshot of node types from bottom to top, taken by onPause.
   */
  public int[] pageIds;
  /**
   * Set by onDataReceived; its page id seeds the lazily created root controller.
   */
  public StackModel model;
  /**
   * Last request from setPendingRequest; getPendingPageId reads its tab id and gives -1 while this
   * is null.
   */
  public PendingRequest pendingRequest;
  /**
   * One-shot action, consumed and cleared by handleBackRequest.
   */
  public Action3 backRequest;
  /**
   * Updated by addController and replaceRoot; replaceRoot(0) reuses it as the page to rebuild.
   */
  public int currentPageId = 0;
  /**
   * Set by setPaused; while true, onProgress ignores progress events and onPause skips hiding the
   * top.
   */
  public boolean paused = false;
  public int tabIndex = 0;

  /**
   * Told about top changes by notifyNavigationListener; when null, that notification is skipped.
   */
  public UiDisplayer navigationListener;

  public PageStackController(int indexOfTabBar) {
    // The map is static, so each new instance puts the same keys again, replacing the arrays
    // rather than adding entries. Keys are popped page ids; values are the parent ids that give
    // transition 3 in getTransitionType.
    subPageMap.put(2704, new Integer[]{1564, 2713, 1566, 1565, 2707});
    subPageMap.put(2058, new Integer[]{2218});
    subPageMap.put(2729, new Integer[]{2721, 2722, 2723, 2723});
    subPageMap.put(2209, new Integer[]{2222, 2220, 2223});
    controllerInitialized = false;
    tabIndex = indexOfTabBar;
    // Starts empty; the first getTopController call on the main thread fills it from the model.
    controllers = new ArrayList<>();
  }

  /**
   * 切换页
   */
  public boolean handleRequest(GotoFrameAction action) {
    // Returns false only here or when popUntil fails; the create-and-push path reports true even
    // when no controller could be built.
    if (controllers == null) {
      return false;
    }
    boolean result = true;
    boolean exists = false;
    int targetId = action.getGotoFrameId();
    int index = 0;
    int subIndex = -1;
    int length = controllers.size();
    // Scans from the top, so the highest match wins. A multi-page controller matches when one of
    // its sub-pages fits the target, and subIndex then holds that sub-page's position. Detail,
    // dialog and tab-stack controllers match on their own node type, and any other controller type
    // is skipped.
    for (int i = length - 1; i >= 0; i--) {
      PageController c = controllers.get(i);
      if (c instanceof MultiPageController) {
        subIndex = ((MultiPageController) c).findPageIndex(targetId, action);
        if (subIndex >= 0) { // tab中存在subId目标页
          index = i;
          exists = true;
          break;
        }
        continue;
      }
      if ((c instanceof DetailPage || c instanceof DialogPageController
        || c instanceof TabStackController) && c.getNodeType() == targetId) {
        index = i;
        subIndex = -1;
        exists = true;
        break;
      }
    }
    // A missing page, or an action asking to replace the old one, always goes through creation and
    // push, even when a match exists.
    if (!exists || action.isReplaceOld()) {
      PageController uiController = createOrFindController(action);
      if (uiController != null) {
        pushController(uiController, action);     // 会destroy很多controller
      }
    } else {
      PageController controller = controllers.get(index);
      // Compares node types, not identity, so a different controller of the same type on top also
      // counts as top.
      boolean isTop = getTopController().getNodeType() == controller.getNodeType();
      // For a single-new-page action, a match below the top is removed, destroyed and rebuilt, and
      // the result of pushController is not used.
      if (action.isSingleNewPage() && !isTop) {
        // destroy and re-create for single New Page
        controllers.remove(index);
        destroyController(controller);
        PageController uiController = createOrFindController(action);
        if (uiController != null) {
          pushController(uiController, action);
        }
        return true;
      }
      // A sub-page hit reuses the multi-page controller: its current page is torn down with
      // onDestroy2 before applyRequest switches to sub-page subIndex.
      if (subIndex != -1) {
        controller.onDestroy2();
        ((MultiPageController) controller).applyRequest(subIndex, action);
      } else {
        if (controller instanceof TabStackController) {
          ((TabStackController) controller)
            .setButtonFocusById(action.getPageNaviFrameId());
        }
        // A null param leaves the reused controller with the param it already holds.
        EQParam param = action.getParam();
        if (param != null) {
          controller.setEqParam(param);
        }
      }
      // Below the top, popUntil clears the pages above the match and moves it up; already on top,
      // only a forced refresh runs.
      if (!isTop) {
        result = popUntil(controller, action.getNavigationIndex(), true, action.isReAddToStackDirect());
      } else {
        refreshPage(true, action.getNavigationIndex());
      }
    }
    return result;
  }

  /**
   * 返回上一页
   */
  public final void goBack(NavigationHost navigationHost, int stackSize){
    // Requires stackSize to equal the current size and be at least 2, since both the redirect
    // check and the parent lookup read index size-2. A handled special redirect replaces the
    // normal pop entirely.
    boolean handled = handleSpecialRedirect();
    if (!handled) {
      PageController popController = this.controllers.get(stackSize - 1);
      // A dialog on top is only closed here; this method does not remove it from the list.
      if (popController instanceof DialogPageController) {
        ((DialogPageController)popController).closeDialog();
      } else {
        PageController parentPage = this.controllers.get(stackSize - 2);
        int parentPageType = parentPage.getPageNode().getId();
        // Over parents 1999 or 1997, the top is removed and destroyed without resuming or
        // refreshing the parent. BackAction(1) is dispatched instead.
        if (parentPageType != 1999 && parentPageType != 1997) {
          // The 3 or -1 from getTransitionType is passed on as the navigation index given to the
          // listener, for example 3 when popping page 2058 back to 2218.
          PageStatHelper.refreshPage();
          this.popController(this.getTransitionType(popController, parentPage), true);
        } else {
          this.controllers.remove(popController);
          this.hideController(popController);
          this.destroyController(popController);
          MiddlewareProxy.executorAction(new BackAction(1));
          // navigationHost may be null here; pending work is cleared only when one is given.
          if (navigationHost != null) {
            navigationHost.clearPending();
          }
        }
      }
    }
  }


  /**
   * 仅用于添加新页,不负责弹出页面
   * @param controller
   */

  public void addController(PageController controller) {
    // Plain append: no lifecycle call, no refresh and no stack info update, so callers handle
    // those.
    if (controller == null) {
      return;
    }
    currentPageId = controller.getNodeType();
    this.controllers.add(controller);
  }

  /**
   * 绑定关联管理器，这里进行交叉引用
   * @param controller
   */
  public final void bindController(PageController controller){
    // Sets up the back-reference only for dialog and multi-page controllers; other types and null
    // fall through untouched.
    if (controller instanceof DialogPageController) {
      ((DialogPageController) controller).attachToStack(this);
    } else if (controller instanceof MultiPageController) {
      ((MultiPageController) controller).attachController(this);
    }
  }

  public boolean shouldExitApp(boolean flag){
    // Example: a lone root with pending page id -1 and flag false gives true; pending id 6629 or
    // flag true gives false.
    return this.controllers.size() <= 1 && this.getPendingPageId() != 6629 && !flag;
  }

  /**
   * 是否为个股页面id
   */
  public final boolean isStockPageId(int pageId){
    boolean stock = false;
    for (int stockPageId : stockPageIds) {
      if (pageId == stockPageId) {
        stock = true;
        break;
      }
    }
    return stock;
  }

  /**
   * 通知当前页切换
   */
  public final void notifyPageChanged(){
    // Reports the highest page found by findTopStockController, so a dialog on top doesn't hide
    // the page beneath it; with none found, nothing is reported.
    DetailPage page = findTopStockController();
    if (page != null) {
      MiddlewareProxy.showPageChanged(page.getNodeType());
    }
  }

  /**
   * 通知根页面切换
   */
  public final void notifyRootPageChanged() {
    // onPause sends this 0 when the stack is paused.
    MiddlewareProxy.showPageChanged(0);
  }

  @SuppressLint("NewApi")
  public void dismissDialog(){
    // Exceptions thrown by dismiss are caught and ignored.
    if (dialog != null) {
      try {
        dialog.dismiss();
      } catch (Exception e) {
      }
    }
  }

  public void onFoldStateChange(boolean flag, boolean flag1) {
    // flag is only logged. When flag1 is true, the current top is paused and removed before the
    // rebuild.
    LogUtil2.info("AM_SCREEN", "PageStackController_onFoldStateChange(): fold = " + flag + ", onbackground = " + flag1);
    if (this.controllers != null && this.controllers.size() != 0) {
      PageController controller;
      if (flag1) {
        controller = this.getTopController();
        if (controller != null) {
          controller.onPaused();
          controller.onRemoved();
        } else {
          LogUtil2.warn("AM_SCREEN", "PageStackController_onFoldStateChange(): top ui controller is null.");
        }
      }

      // Works on a copy and builds a fresh list that is assigned only at the end, so controllers
      // keeps the old entries if an exception stops the loop.
      ArrayList newControllers = new ArrayList();
      List oldControllers = new ArrayList(this.controllers);
      int size = oldControllers.size();

      for(int i = 0; i < size; ++i) {
        PageController oldController = (PageController)oldControllers.get(i);
        int pageId = oldController.getNodeType();
        PageController newController;
        int subId;
        if (oldController instanceof MultiPageController) {
          // Page 2690 is rebuilt as itself, with its active index passed as the fourth argument.
          // Other multi-page controllers are rebuilt as their active sub-page alone, with 0 in
          // that position.
          if (pageId == 2690) {
            subId = ((MultiPageController)oldController).getActiveIndex();
          } else {
            pageId = ((MultiPageController)oldController).getActivePage().getNodeType();
            subId = 0;
          }

          // The context comes from the old fragment view, or is null when there is no view.
          newController = MiddlewareProxy.createController(oldController.getFragmentView() != null ? oldController.getFragmentView().getContext() : null, pageId, -1, subId, null);
          if (newController != null) {
            EQParam param = oldController.getEqParam();
            if (param != null) {
              newController.setEqParam(param);
            }

            // The old EqParam is carried over when present.
            newControllers.add(newController);
          } else {
            // A controller that can't be rebuilt is left out of the new list, so the stack shrinks
            // by one for each failure.
            LogUtil2.warn("AM_SCREEN", "PageStackController_onFoldStateChange(): created new PageController is null.");
          }
        } else {
          subId = -1;
          if (oldController instanceof TabStackController) {
            // A tab stack passes its current page's type as the third argument in place of -1.
            subId = ((TabStackController)oldController).getCurrentPage().getNodeType();
          }

          newController = MiddlewareProxy.createController(oldController.getFragmentView() != null ? oldController.getFragmentView().getContext() : null, pageId, subId, 0, null);
          if (newController != null) {
            EQParam param = oldController.getEqParam();
            if (param != null) {
              newController.setEqParam(param);
            }

            newControllers.add(newController);
          } else {
            LogUtil2.warn("AM_SCREEN", "PageStackController_onFoldStateChange(): created new PageController is null.");
          }
        }
      }

      this.controllers = newControllers;
    } else {
      LogUtil2.warn("AM_SCREEN", "PageStackController_onFoldStateChange(): return cause controller list is empty.");
    }
  }

  public void stopTopPage(){
    PageController controller = getTopController();
    // Only controllers that also implement LifecycleCallbacks receive onStop; other types and an
    // empty stack are ignored.
    if (controller instanceof LifecycleCallbacks) {
      LifecycleCallbacks lifecycle = (LifecycleCallbacks) controller;
      lifecycle.onStop();
    }
  }

  public void onPause() {
    // Hides the top, snapshots the stack into pageIds, then reports page 0; this method does not
    // set paused itself.
    if (!paused) {
      PageController controller = getTopController();
      if (controller != null) {
        hideController(controller);
      }
      pageIds = getPageIds();
      notifyRootPageChanged();
    }
  }

  public void handleNullResult(PageParams2 result, boolean action) {
    // Only a null result triggers back handling, which consumes backRequest and refreshes.
    if (result == null) {
      handleBackRequest(action);
    }
  }

  public void restartTopPage() {
    PageController controller = getTopController();
    if (controller instanceof LifecycleCallbacks) {
      LifecycleCallbacks lifecycle = (LifecycleCallbacks) controller;
      lifecycle.onRestart();
    }
  }

  public final void popController(int navigationIndex, boolean forceRefresh) {
    // Never pops the root: with one controller or none, nothing happens.
    int len = this.controllers.size();
    if (len > 1) {
      PageController controller = this.controllers.remove(len - 1);
      LogUtil2.debug("sendlog", "popUIController mIndexOfTabBar=" + this.tabIndex + ", when back or Dialog dismiss " + controller.getNodeType());
      // Order matters: the popped page is paused, then removed and the stack info refreshed, and
      // only then is the new top resumed.
      this.hideController(controller);
      this.destroyController(controller);
      PageController uiController = this.getTopController();
      // LifecycleCallbacks.onResume here is separate from the onResumed call that refreshPage
      // makes through showController.
      if (uiController instanceof LifecycleCallbacks) {
        ((LifecycleCallbacks)uiController).onResume();
      }

      this.refreshPage(forceRefresh, navigationIndex);
    }
  }

  public final boolean popUntil(PageController controller, int navigationIndex, boolean forceNotify, boolean reAddDirect){
    if (controller == null || this.controllers == null) {
      return false;
    }
    LogUtil2.debug("sendlog", "popUIController mIndexOfTabBar=" + this.tabIndex + ", remove lower level page than page " + controller.getNodeType());
    int topIndex = this.controllers.size() - 1;
    int targetIndex = -1;
    // Matches by identity, searching from the top.
    for (int i = topIndex; i >= 0; i--) {
      if (this.controllers.get(i) == controller) {
        targetIndex = i;
        break;
      }
    }
    if (targetIndex < 0) {
      return false;
    }
    // Pages above the target are ranked against this node extra value.
    int sortOrder = controller.getNodeExtra();
    // 目标页之上只有弹窗时为true
    boolean onlyDialogs = true;
    // Walks down from the top to just above the target. Example: with stack [A:0, B:2, C:1, D:3]
    // (extras after the colon) and target B, D (3 ≥ 2) is destroyed, C (1 < 2) stays, and B moves
    // to the top, giving [A, C, B].
    for (int i = topIndex; i > targetIndex; i--) {
      PageController above = this.controllers.get(i);
      // Only the current top is paused; the pages beneath it are already hidden.
      if (i == topIndex) {
        this.hideController(above);
      }
      // Dialogs above the target are always closed, removed and destroyed, whatever their rank.
      if (above instanceof DialogPageController) {
        ((DialogPageController) above).closeDialog();
        this.controllers.remove(above);
        this.destroyController(above);
      } else {
        // With reAddDirect, the walk stops at the first non-dialog and leaves it and everything
        // under it in place.
        if (reAddDirect) {
          onlyDialogs = false;
          break;
        }
        // Pages ranked at or above the target, or with a negative extra, are destroyed;
        // lower-ranked ones stay and end up beneath the target.
        if (above.getNodeExtra() >= sortOrder || above.getNodeExtra() < 0) {
          this.controllers.remove(above);
          this.destroyController(above);
        }
        onlyDialogs = false;
      }
    }
    // Removing and then adding moves the target to the top even when it is already there.
    this.controllers.remove(controller);
    this.controllers.add(controller);
    // If only dialogs were cleared and forceNotify is false, the listener isn't told, though the
    // top is still resumed and reported.
    this.refreshPage(forceNotify || !onlyDialogs, navigationIndex);
    return true;
  }

  public final void showExitDialog(int stackSize){
    // Does nothing unless the UI manager, its activity and the runtime data manager all exist.
    if (MiddlewareProxy.getUiManager() != null && MiddlewareProxy.getUiManager().getActivity() != null && MiddlewareProxy.getmRuntimeDataManager() != null) {
      if (stackSize != 0) {
        ExitController.onBackPressed();
      } else {
        try {
          // A zero stack size is logged as an error and shown as a toast with the init_fail
          // string; a failure while showing it is only logged.
          LogUtil2.error("PageStackController", "PageStackController  back error stackSize == 0");
          HexinToast.makeToastWithGravity(MiddlewareProxy.getUiManager().getActivity(), MiddlewareProxy.getUiManager().getActivity().getResources().getString(R.string.init_fail), 2000, 0).show();
        } catch (Exception e) {
          LogUtil2.errorWithException("PageStackController", "popUpExitDialog", e);
        }
      }
    }
  }

  public void notifyNavigationListener(PageController controller, int navigationIndex) {
    if (this.navigationListener == null) {
      return;
    }

    // Dialog controllers go to hide, and all others go to display with the navigation index.
    if (controller instanceof DialogPageController) {
      this.navigationListener.hide(controller);
    } else {
      this.navigationListener.display(controller, navigationIndex);
    }
  }

  public final boolean pushController(PageController newController, GotoFrameAction action) {
    boolean pushed = false;
    // Returns false and changes nothing when the new controller or the list is null.
    if (newController != null && this.controllers != null) {
      if (this.controllers.size() > 0) {
        PageController topController = this.controllers.get(this.controllers.size() - 1);
        // The outgoing top gets the PageController onPaused through hideController and, when it
        // implements LifecycleCallbacks, onPause as well.
        this.hideController(topController);
        if (topController instanceof LifecycleCallbacks) {
          ((LifecycleCallbacks)topController).onPause();
        }

        // A top of type 1997 is never kept under a new page: it is destroyed and dropped before
        // the push.
        if (topController.getNodeType() == 1997) {
          this.destroyController(topController);
          this.controllers.remove(topController);
        }
      }

      // clearAbove runs before the add because the new controller would rank equal to itself and
      // be removed again.
      this.clearAbove(newController, action);
      this.controllers.add(newController);
      LogUtil2.verbose("sendlog", "pushUIController mIndexOfTabBar=" + this.tabIndex + ", newController " + newController.getNodeType());
      if (newController instanceof LifecycleCallbacks) {
        ((LifecycleCallbacks)newController).onResume();
      }

      // Always notifies the listener, using the action's navigation index.
      this.refreshPage(true, action.getNavigationIndex());
      pushed = true;
    }

    return pushed;
  }

  public void removeControllers(int pageId) {
    // Removes every controller of that type with no lifecycle calls and no refresh;
    // finishControllers is the variant that pauses and removes them first.
    if (this.controllers == null || this.controllers.isEmpty()) {
      return;
    }
    Iterator iterator = this.controllers.iterator();
    while(iterator.hasNext()) {
      PageController controller = (PageController)iterator.next();
      if (controller.getNodeType() == pageId) {
        iterator.remove();
      }
    }
  }

  /**
   * Matches the same way as removeControllers, but each match gets onPaused and onRemoved; the
   * stack info manager is not updated.
   */
  public void finishControllers(int pageId) {
    if (this.controllers == null || this.controllers.isEmpty()) {
      return;
    }
    Iterator iterator = this.controllers.iterator();
    while(iterator.hasNext()) {
      PageController controller = (PageController)iterator.next();
      if (controller.getNodeType() == pageId) {
        controller.onPaused();
        controller.onRemoved();
        iterator.remove();
      }
    }
  }

  public void resetInitFlag() {
    // Lets the next getTopController call on an empty stack create the root from the model again.
    this.controllerInitialized = false;
  }

  /**
   * 清空根页面以上的页面，pageId不为-3时替换根页面
   */
  public void clearStackTo(boolean flag, int pageId) {
    // Example: stack [R, A, B] with pageId -3 and flag true destroys B and then A, keeps R and
    // refreshes; with pageId 0, the root is also rebuilt from currentPageId.
    if( this.controllers.isEmpty()){
      return;
    }
    boolean changed = false;
    int size = this.controllers.size();
    if (size > 1) {
      // Stops at index 1, so the root survives.
      for(int i = size - 1; i > 0; --i) {
        PageController controller = this.controllers.remove(i);
        this.destroyController(controller);
        changed = true;
      }
    }
    if (pageId != -3) {
      this.replaceRoot(pageId);
      changed = true;
    }
    // Refreshes only when asked and when something changed; a lone root with pageId -3 leaves the
    // screen untouched.
    if (flag && changed) {
      this.refreshPage(true, -1);
    }
  }

  public final void hideController(PageController controller){
    // Hiding only calls onPaused; the controller stays in the list.
    controller.onPaused();
  }

  public void showController(PageController controller) {
    if (controller != null) {
      controller.onResumed();
    }
  }

  public void destroyController(PageController controller){
    // Does not remove the controller from the list; callers do that, either before or after.
    controller.onRemoved();
    StackInfoManager.getInstance().updateFromPage(this);
  }

  @Override
  public void onProgress(int pageId) {
    // Pops the top only when it is a dialog whose type matches pageId and it isn't the root; the
    // pop does not force a listener notification.
    if (paused) {
      return;
    }
    int stackLen = controllers.size();
    if (stackLen > 1) {
      PageController controller = controllers.get(stackLen - 1);
      if (controller instanceof DialogPageController && controller.getNodeType() == pageId) {
        popController(-1, false);
      }
    }
  }


  public void onDataReceived(ContentWrapper modelData) {
    // Only wrappers whose fallback value is 1019 are taken and cast to StackModel; the model is
    // stored even when no pending request can be built from it.
    if (modelData != null && modelData.getFallbackValue() == 1019) {
      model = (StackModel) modelData;
      String pageValue = model.getPageValue();
      if (model.getPageKey() != null && pageValue != null) {
        // Needs both key and value to be non-null; the wrapper's primary value becomes the
        // request's third argument.
        setPendingRequest(model.getPageKey(), pageValue, modelData.getPrimaryValue());
      }
    }
  }


  /**
   * Reads the two top entries, so at least two controllers are required.
   */
  public final boolean handleSpecialRedirect() {
    boolean handled = false;
    int length = this.controllers.size();
    PageController currentController = this.controllers.get(length - 1);
    PageController parentController = this.controllers.get(length - 2);
    int currentPageId = -1;
    // A multi-page controller is judged by its active sub-page, and any other type than multi-page
    // or detail gives -1, which is not a stock page id.
    if (currentController instanceof MultiPageController) {
      currentPageId = ((MultiPageController)currentController).getActivePage().getNodeType();
    } else if (currentController instanceof DetailPage) {
      currentPageId = ((DetailPage)currentController).getNodeType();
    }

    int parentPageId = -1;
    if (parentController instanceof MultiPageController) {
      parentPageId = ((MultiPageController)parentController).getActivePage().getNodeType();
    } else if (parentController instanceof DetailPage) {
      parentPageId = ((DetailPage)parentController).getNodeType();
    }
    // Example: stock page 2205 over parent 2247, with stored stock info, sends a goto to 2221
    // carrying that stock and then clears the stored info.
    if (isStockPageId(currentPageId) && (parentPageId == 2247 || parentPageId == 2204)) {
      Action3 actionRequest = new GotoFrameAction(1, 2221);
      Activity activity = MiddlewareProxy.getUiManager().activity;
      EQBasicStockInfo stockInfo = HexinApplication.getInstance().getStockInfo();
      // Without stored stock info, nothing is sent and the normal back continues.
      if (stockInfo != null) {
        EQRunTimeParam param = new EQGotoParam(1, stockInfo);
        param.setUsedForAll();
        actionRequest.setParam(param);
        MiddlewareProxy.executorAction(actionRequest);
        HexinApplication.getInstance().setStockInfo(null);
        handled = true;
      }
    }
    return handled;
  }

  public void replaceRoot(int pageId){
    // A pageId of 0 keeps the current page id; any other value becomes the new one.
    currentPageId = pageId == 0 ? currentPageId : pageId;
    // Needs a non-empty list. The new controller is appended, so it lands at index 0 only when the
    // root was the only entry, as in clearStackTo.
    PageController controller = controllers.remove(0);
    destroyController(controller);
    controller = MiddlewareProxy.createController(currentPageId, -1);
    bindController(controller);
    // A null controller leaves the stack without a root.
    if (controller != null) {
      controllers.add(controller);
    }
    if (controller instanceof MultiPageController) {
      ((MultiPageController) controller).attachController(this);
    }
  }

  public final void clearAbove(PageController topPageController, GotoFrameAction action) {
    // Example: a new page ranked 2 over [A:0, B:1, C:2, D:3] removes D and then C, and stops at B.
    int sortOrder = getSortOrder(topPageController);
    for (int i = controllers.size() - 1; i >= 0; --i) {
      PageController controller = controllers.get(i);
      if (getSortOrder(controller) < sortOrder) {
        break;
      }
      // A dialog is closed even when addToStackDirect then ends the walk, so it can stay in the
      // list while closed.
      if (controller instanceof DialogPageController) {
        ((DialogPageController) controller).closeDialog();
      }
      // With addToStackDirect, nothing is removed: the loop ends at the first entry ranked at or
      // above the new page.
      if (action.isAddToStackDirect()) {
        break;
      }
      PageController removedController = controllers.remove(i);
      destroyController(removedController);
    }
  }

  public final int getSortOrder(PageController controller) {
    // A null controller ranks 0.
    int sortOrder = 0;
    if (controller != null) {
      sortOrder = controller.getNodeExtra();
    }
    return sortOrder;
  }

  /**
   * Returns 3 when the parent's page id is listed in subPageMap under the popped page's id,
   * otherwise -1.
   */
  public final int getTransitionType(PageController popController, PageController parentController) {
    int popPageId = -1;
    int parentPageId = -1;

    // Ids come from the active sub-page for multi-page controllers and from the node type for
    // detail pages; other types keep -1.
    if (popController != null && parentController != null) {
      if (popController instanceof DetailPage) {
        popPageId = popController.getNodeType();
      } else if (popController instanceof MultiPageController) {
        popPageId = ((MultiPageController) popController).getActivePage().getNodeType();
      }
      if (parentController instanceof DetailPage) {
        parentPageId = parentController.getNodeType();
      } else if (parentController instanceof MultiPageController) {
        parentPageId = ((MultiPageController) parentController).getActivePage().getNodeType();
      }
      // Example: popping 2209 back to 2220 yields 3, while popping 2209 back to 2221 yields -1.
      Integer[] set = subPageMap.get(popPageId);
      if (set != null) {
        int setLen = set.length;
        for (int i = 0; i < setLen; i++) {
          if (parentPageId == set[i].intValue()) {
            return 3;
          }
        }
      }
    }
    return -1;
  }

  public void setBackRequest(Action3 action) {
    backRequest = action;
  }

  public void setPaused() {
    paused = true;
  }

  public boolean setPendingRequest(String pageKey, String pageValue, int pageId) {
    // Always replaces the previous request and always returns true.
    PendingRequest request = new PendingRequest(pageKey, pageValue, pageId);
    pendingRequest = request;
    return true;
  }

  public void onBackPressed(NavigationHost navigationHost, boolean isGobackToFirstPage, boolean flag) {
    // A multi-page top is told it is being left before any back handling starts.
    PageController top = getTopController();
    if (top instanceof MultiPageController) {
      ((MultiPageController) top).onLeave();
    }
    int stackSize = controllers.size();
    LogUtil2.debug("sendlog", "backOnPortrait stackSize=" + stackSize + ",isGobackToFirstPage=" + isGobackToFirstPage);
    if (stackSize > 1) {
      StockPageState runtimeDataManager = MiddlewareProxy.getmRuntimeDataManager();
      // When the runtime data manager reports a selection, back returns to the home page and skips
      // the normal pop.
      if (runtimeDataManager != null && runtimeDataManager.isSelected()) {
        returnToHomePage();
        return;
      }
      goBack(navigationHost, stackSize);
    } else if (getPendingPageId() == 6626) {
      showExitDialog(stackSize);
    } else if (isGobackToFirstPage) {
      PageStatHelper.refreshPage();
      navigationHost.postTabSwitch(0, true);
    }
    // Checked after the branches, so a single-root back with flag set also clears that stack.
    if (stackSize == 1 && flag) {
      navigationHost.clearTab5Stack();
    }
  }


  public void setNavigationListener(UiDisplayer navigationListener) {
    this.navigationListener = navigationListener;
  }

  public void returnToHomePage() {
    // Clears the selection first, so the next back press takes the normal path.
    MiddlewareProxy.getmRuntimeDataManager().setSelected(false);
    MiddlewareProxy.handleIsClickToChanged(true);
    int indexChangeId = MiddlewareProxy.getmRuntimeDataManager().getIndex();
    Hexin mHexin = MiddlewareProxy.getHexin();
    EQParam eqParam = MiddlewareProxy.getmRuntimeDataManager().getEqParam();
    if (mHexin != null && eqParam != null) {
      mHexin.changeToLand(indexChangeId, (EQBasicStockInfo) eqParam.getValue());
      // Walks down from the top and removes only the first entry that is null or not of type 1998,
      // pausing and removing it; type-1998 entries above it are kept. Nothing is removed when the
      // host or the param is missing.
      for (int i = controllers.size() - 1; i >= 0; i--) {
        PageController controller = controllers.get(i);
        if (controller == null || controller.getNodeType() != 1998) {
          controllers.remove(i);
          if (controller != null) {
            controller.onPaused();
            controller.onRemoved();
          }
          break;
        }
      }
    }
  }

  /**
   * 刷新栈顶页面，notify为true时通知页面切换监听
   */
  public void refreshPage(boolean notify, int actionNaviIndex) {
    // getTopController may build the root lazily here.
    PageController controller = getTopController();
    if (notify) {
      notifyNavigationListener(controller, actionNaviIndex);
    }
    // The top is resumed on every refresh; notify only controls the listener call.
    showController(controller);
    notifyPageChanged();
    StackInfoManager.getInstance().updateFromPage(this);
  }


  public void gotoPage(int frameId, String scode, String marketId, String name, EQParam param) {
    // A param built from the top's type takes precedence; the caller's param is used only when
    // none is built.
    PageController topController = getTopController();
    EQRunTimeParam gotoParam = null;
    if (topController instanceof MultiPageController) {
      gotoParam = createTabGotoParam(frameId, scode, marketId, name, (MultiPageController) topController);
    } else if (topController instanceof DetailPage) {
      gotoParam = createGotoParam(frameId, scode, marketId, name, topController);
    } else if (topController instanceof TabStackController){
      TabStackController tabStackController = (TabStackController) topController;
      // For a tab stack, the button for frameId is focused and the request is redirected to the
      // tab stack's own page.
      tabStackController.setButtonFocusById(frameId);
      frameId = tabStackController.getNodeType();
      if (topController.getNodeType() == frameId && TextUtils.isEmpty(scode))  {
        gotoParam = new EQGotoParam(1, new EQBasicStockInfo(marketId, scode, name));
        gotoParam.setUsedForAll();
      }
    }
    // Uses action code 23; if handleRequest returns false, the top is still refreshed with
    // notification.
    GotoFrameAction request = new GotoFrameAction(23, frameId);
    if (gotoParam == null) {
      request.setParam(param);
    } else {
      request.setParam(gotoParam);
    }
    boolean handled = handleRequest(request);
    if (handled) {
      return;
    }
    refreshPage(true, request.getNavigationIndex());
  }

  public void notifyLogChanged() {
    StackInfoManager.getInstance().updateFromPage(this);
  }

  /**
   * 当前页面为个股详情时构建跳转参数
   */
  public final EQGotoParam createGotoParam(int frameId, String scode, String marketId, String name, PageController controller){
    // Returns null unless scode is empty and frameId is either the controller's own type or a
    // stock page; only the stock-page case is marked used for all.
    if (controller == null) {
      return null;
    }
    EQGotoParam gotoParam = null;
    if (controller.getNodeType() == frameId) {
      if (TextUtils.isEmpty(scode)) {
        gotoParam = new EQGotoParam(1, new EQBasicStockInfo(marketId, scode, name));
      }
    } else if (isStockPageId(frameId)) {
      if (TextUtils.isEmpty(scode)) {
        gotoParam = new EQGotoParam(1, new EQBasicStockInfo(marketId, scode, name));
        gotoParam.setUsedForAll();
      }
    }

    return gotoParam;
  }

  /**
   * 当前页面为多页Tab时选中目标页并构建跳转参数
   */
  public final EQGotoParam createTabGotoParam(int frameId, String scode, String marketId, String name, MultiPageController tabController){
    if (tabController == null) {
      return null;
    }
    EQGotoParam gotoParam = null;
    // The index is read before selectPage, so it shows whether the page was already in the tab.
    int index = tabController.indexOfPage(frameId);
    tabController.selectPage(frameId);
    // Stock pages get a used-for-all param and other pages found in the tab get a plain one; both
    // need an empty scode.
    if (this.isStockPageId(frameId)) {
      if (TextUtils.isEmpty(scode)) {
        gotoParam = new EQGotoParam(1, new EQBasicStockInfo(marketId, scode, name));
        gotoParam.setUsedForAll();
      }
    } else if (index != -1) {
      if (TextUtils.isEmpty(scode)) {
        gotoParam = new EQGotoParam(1, new EQBasicStockInfo(marketId, scode, name));
      }
    }
    return gotoParam;
  }

  public void popDialogPage(){
    // Removes and closes the top only if it is a dialog; no destroyController or refresh follows.
    PageController controller = getTopController();
    if (!(controller instanceof DialogPageController)) {
      return;
    }
    PageController removedController = controllers.remove(controllers.size() - 1);
    ((DialogPageController) removedController).closeDialog();
  }

  /**
   * 复用已有的多页控制器或创建新的页面控制器
   * @param action
   * @return
   */
  public final PageController createOrFindController(GotoFrameAction action){
    PageController target;
    int frameId = action.getGotoFrameId();
    // Forced creation skips the reuse lookup.
    if (action.isForceCreateNewPage()) {
      target = MiddlewareProxy.createController(frameId, action.getPageNaviFrameId(), action.getParam());
      EQParam param = action.getParam();
      if (target != null && param != null) {
        target.setEqParam(param);
      }
    } else {
      // A controller from the manager is treated as multi-page: its current page is torn down and
      // the request is applied at the frame's index.
      target = createPageController(frameId);
      if (target != null) {
        target.onDestroy2();
        int pageIdentify = ((MultiPageController) target).indexOfPage(frameId);
        ((MultiPageController) target).applyRequest(pageIdentify, action);
      } else {
        target = MiddlewareProxy.createController(frameId, action.getPageNaviFrameId(), action.getParam());
        EQParam param = action.getParam();
        if (target != null && param != null) {
          target.setEqParam(param);
        }
      }
    }

    if (target != null) {
      // Every controller returned, new or reused, is bound to this stack.
      bindController(target);
    }
    return target;
  }

  public final void handleBackRequest(boolean flag) {
    boolean handled = false;
    // Only codes 7501, 7510 and 7531 are treated as goto actions and replayed through
    // handleRequest; any other stored action is discarded.
    if (backRequest != null) {
      int backRequestId = backRequest.getActionCode();
      if (backRequestId == 7501 || backRequestId == 7510 || backRequestId == 7531) {
        GotoFrameAction action = (GotoFrameAction) backRequest;
        if (!handleRequest(action)) {
          refreshPage(flag, action.getNavigationIndex());
        }
        handled = true;
      }
      // Cleared in every case, so a back request runs at most once.
      backRequest = null;
    }
    if (!handled) {
      // Without a replayed request, the top is refreshed with navigation index -1.
      refreshPage(flag, -1);
    }
  }


  public final PageController createPageController(int pageId) {

    // The lookup is keyed on the pending page id and the target page; null means no reusable
    // controller.
    return ControllerManager.getInstance().getControllerForType(getPendingPageId(), pageId);
  }

  public DetailPage getTopStockController() {
    // Looks only at the top entry: a dialog or other type there gives null.
    PageController controller = getTopController();
    if (controller instanceof MultiPageController) {
      return ((MultiPageController) controller).getActivePage();
    } else if (controller instanceof DetailPage) {
      return (DetailPage) controller;
    } else if (controller instanceof TabStackController) {
      return ((TabStackController) controller).getCurrentPage();
    }
    return null;
  }

  public final DetailPage findTopStockController() {
    // Skips dialogs and other types until the first detail, multi-page or tab-stack controller,
    // and returns its page.
    for (int i = controllers.size() - 1; i >= 0; i--) {
      PageController controller = controllers.get(i);
      if (controller instanceof DetailPage) {
        return (DetailPage) controller;
      } else if (controller instanceof MultiPageController) {
        return ((MultiPageController) controller).getActivePage();
      } else if (controller instanceof TabStackController) {
        return ((TabStackController) controller).getCurrentPage();
      }
    }
    return null;
  }


  @Override
  public void pageQueueFocusPageChange(int oldPageId, int oldFrameId, int newPageId) {
    PageController controller = getTopController();
    // Only a change on the page currently on top is reported.
    if (controller != null && controller.getNodeType() == oldPageId) {
      notifyPageChanged();
    }
  }

  public ContentWrapper getModel() {
    // getModel and getCurrentModel return the same object, typed as the base type and as
    // StackModel.
    return model;
  }

  public int getStackSize() {
    return controllers.size();
  }

  public StackModel getCurrentModel(){
    return model;
  }

  public PendingRequest getPendingRequest(){
    return pendingRequest;
  }

  public int getPendingPageId(){
    // -1 means there is no pending request.
    if (pendingRequest != null) {
      return pendingRequest.getTabId();
    }
    return -1;
  }

  public int getTopPageId() {
    // Returns the type of the highest detail page. Multi-page and tab-stack hits don't return and
    // the loop goes on, so with no detail page the value comes from the lowest such controller, or
    // is 0 when there is none.
    int pageId = 0;
    if (controllers != null && controllers.size() > 0) {
      for (int i = controllers.size() - 1; i >= 0; i--) {
        PageController controller = controllers.get(i);
        if (controller instanceof DetailPage) {
          return controller.getNodeType();
        } else if (controller instanceof MultiPageController) {
          PageController activePage = ((MultiPageController) controller).getActivePage();
          if (activePage != null) {
            pageId = activePage.getNodeType();
          }
        } else if (controller instanceof TabStackController) {
          pageId = controller.getNodeType();
        }
      }
    }
    return pageId;
  }

  public PageController getTopController(){
    // Lazy root creation runs only with an empty stack, a model and the main thread; off the main
    // thread, an empty stack returns null.
    if (controllers.size() <= 0 && model != null) {
      if (Looper.myLooper() != Looper.getMainLooper()) {
        return null;
      } else if (!controllerInitialized) {
        PageController controller = MiddlewareProxy.createController(model.getPageId(), -1);
        bindController(controller);
        if (controller != null) {
          addController(controller);
        } else {
          LogUtil2.error("PageStackController", "CEQNavigationController setModel occor an error !!");
        }
        // Set even on failure, so a null result is not retried until resetInitFlag.
        controllerInitialized = true;
        return controller;
      }
    }
    int len = controllers.size();
    if (len > 0) {
      return controllers.get(len - 1);
    }
    return null;
  }

  public int[] getPageIds(){
    // Ordered bottom to top with the root first; an empty stack gives an empty array.
    int len = getStackSize();
    int[] frameIds = new int[len];
    for (int i = 0; i < len; i++) {
      PageController controller = controllers.get(i);
      frameIds[i] = controller.getNodeType();
    }
    return frameIds;
  }

  public ArrayList<PageController> getControllers() {
    // Returns the live list, not a copy; changes made through it skip all lifecycle calls.
    return controllers;
  }

}
