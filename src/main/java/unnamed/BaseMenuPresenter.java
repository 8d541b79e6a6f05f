/*
 * Drives an activity's options menu from page data that subclasses supply through getMenuData, and
 * forwards UI requests to the host. updateMenu rebuilds the Menu from the page's nodes and then
 * lets menuCache prepare it, while refreshMenu only re-prepares it. A selection enters
 * onMenuItemSelected, which offers it to the page's component first, then looks the id up among
 * the page nodes and passes it to onMenuItemClick. That call either stores a parameter on the page
 * or runs a navigation or list action. Toasts and goto requests travel as Messages to the shared
 * handler, a Menu is found only when the host is a ParentActivity, and tab, title bar and tip
 * dialog features work only when the host is a Hexin.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evtanix.android.view.TabWidget;
import com.evtanix.android.view.TitleBar;
import com.evtanix.app.event.param.EQGotoParam;
import com.evtanix.app.event.param.EQParam;
import com.evtanix.app.event.struct.EQTechStockInfo;
import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;
import com.evtanix.plat.android.HexinApplication;
import com.evtanix.plat.android.ParentActivity;
import com.evtanix.util.HexinUtils;
import com.ellevik.stockscreener.R;
import com.landevex.entities.EQBasicStockInfo;

import java.util.Iterator;
import java.util.List;

public abstract class BaseMenuPresenter implements FoldStateListener {
    /**
     * Host activity; its runtime type decides which features work, since menus are read only from
     * a ParentActivity and tab, title bar and tip dialog calls only reach a Hexin.
     */
    public Activity activity;
    /**
     * Receives toast messages (what 2) and goto requests (what 8); while it is null those messages
     * are dropped without notice.
     */
    public Handler handler;
    /**
     * Created once per presenter; prepareMenu is called on it after every rebuild or refresh of
     * the menu.
     */
    public StockMenuHandler menuCache;

    public BaseMenuPresenter(Activity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
        this.menuCache = new StockMenuHandler(); 
    }

    /**
     * Packs the text and both flags into a Bundle under fixed keys, so the handler's receiver must
     * read the same key names; the length flag is stored as "toastLengthShort".
     */
    public void showToast(String message, boolean length, boolean center) {
        Message msg = new Message();
        Bundle bundle = new Bundle();
        bundle.putString("toastBody", message);
        bundle.putBoolean("toastLengthShort", length);
        bundle.putBoolean("toastInCenter", center);
        msg.obj = bundle;
        msg.what = 2; 
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    public void showSeriousError(String error) {
        // Runs only with debug logging on and a non-empty error; it reuses the what 2 toast path
        // but sets neither flag key, so the receiver finds them absent.
        if (LogUtil2.isDebugEnabled() && error != null && error.length() > 0) {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("toastBody", "serious error:" + "\n[" + error + "]");
            msg.obj = bundle;
            msg.what = 2;
            if (handler != null) {
                handler.sendMessage(msg);
            }
        }
    }

    public Activity getActivity() {
        return this.activity;
    }

    public Handler getHandler() {
        return this.handler;
    }

    /**
     * Returns the same handler as getHandler.
     */
    public Handler getMessageHandler() {
        return this.handler;
    }

    public TabWidget getTabWidget() {
        // Returns null for any host that is not a Hexin, so callers must check the result.
        if (getActivity() instanceof Hexin) {
            return ((Hexin) getActivity()).getTabWidget();
        }
        return null;
    }

    public TitleBar getTitleBar() {
        if (getActivity() instanceof Hexin) {
            return ((Hexin) getActivity()).getTitleBar();
        }
        return null;
    }

    public void sendRequest(GotoFrameAction action) {
        Message msg = new Message();
        msg.obj = action;
        // The receiver of what 8 is expected to treat msg.obj as a GotoFrameAction.
        msg.what = 8;
        if (handler != null) {
            handler.sendMessage(msg);
        }
    }

    /**
     * Re-prepares the current menu without rebuilding its items; both the menu and the page data
     * passed on can be null when the host is not a ParentActivity or no page is available.
     */
    public final void refreshMenu() {
        Menu menu = null;
        Activity activity = this.activity;
        if (activity instanceof ParentActivity) {
            menu = ((ParentActivity) activity).getMenu();
        }
        DetailPage frameData = getMenuData();
        menuCache.prepareMenu(frameData, menu); 
    }

    public void onMenuItemSelected(int tabIndex, MenuItem menuItem) {
        DetailPage frameData = getMenuData();
        // Ignores selections when there is no page data or the page id differs from tabIndex, so a
        // callback meant for another tab does nothing.
        if (frameData == null || frameData.getPageId() != tabIndex) {
            return;
        }
        int itemId = menuItem.getItemId();
        
        ComponentContainerCallback containerCallback = frameData.getComponent();
        boolean goBack = false;
        
        // Home goes back one step through BackAction(1) unless the page component returns true to
        // claim the item; the keyboard is hidden before leaving.
        if (itemId == android.R.id.home) {
            // the page's own component gets the first chance to handle the item
            if (containerCallback == null) {
                goBack = true;
            } else {
                goBack = !containerCallback.onMenuItemSelected(menuItem);
            }
            if (goBack) {
                hideSoftInput();
                MiddlewareProxy.executorAction(new BackAction(1));
            }
        } else {
            // Other items also go to the component first; only unconsumed ids are looked up among
            // the page nodes, and an id with no node is ignored.
            boolean notConsumed = containerCallback == null || !containerCallback.onMenuItemSelected(menuItem);
            if (notConsumed) {
                MenuItem3 nodeItem = frameData.getNode(itemId);
                if (nodeItem != null) {
                    hideSoftInput();
                    onMenuItemClick(frameData, nodeItem);
                }
            }
        }
    }

    public final void onMenuItemClick(DetailPage page, MenuItem3 menuItem) {
        boolean isCustomAction = menuItem.isCustomAction();
        Menu menu = null;
        // The menu is closed before the action runs so its panel does not stay open during
        // navigation; any exception from the action is logged and swallowed, so the caller sees no
        // failure.
        try {
            Activity activity = this.activity;
            if (activity instanceof ParentActivity) {
                menu = ((ParentActivity) activity).getMenu();
            }
            if (menu != null) {
                menu.close();
            }
            if (isCustomAction) {
                handleMenuAction(page, menuItem);
            } else {
                sendStockParam(page, menuItem);
            }
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        }
    }

    public final void sendStockParam(DetailPage page, MenuItem3 menuItem) {
        // The item id and parameter value become a CodeParam stored on the page as an EQParam of
        // type 30, and the menu is then refreshed to match the page's new parameter.
        CodeParam codeParam = new CodeParam(menuItem.getId(), menuItem.getParamValue());
        page.setEqParam(new EQParam(30, codeParam));
        refreshMenu();
    }

    public final void handleMenuAction(DetailPage page, MenuItem3 menuItem) {
        // Dispatches on action type: 3 opens frames for the page's stock, 5 opens the item's own
        // target frame, 6 runs the selfcode list and warning items; any other type does nothing.
        int actionType = menuItem.getActionType();
        if (actionType != 3) {
            if (actionType != 5) {
                if (actionType == 6) {
                    EQBasicStockInfo stockInfo = page.getStockInfo();
                    // Ids 6000 and 6019 add or delete the page stock through addSelfcode or
                    // deleteSelfcode, then refresh the menu.
                    if (menuItem.getId() == 6000) {
                        MiddlewareProxy.addSelfcode(-1, 1254, stockInfo);
                        refreshMenu();
                        return;
                    } else if (menuItem.getId() == 6019) {
                        MiddlewareProxy.deleteSelfcode(-1, 1254, stockInfo);
                        refreshMenu();
                        return;
                    } else if (menuItem.getId() == 6097) {
                        // Login is checked first, so a logged-out user is sent to login even when
                        // the stock info is invalid; next, a valid stock whose market fails
                        // isCanAddToStockWarning gets a toast, invalid info does nothing, and only
                        // a valid, allowed stock opens frame 2104.
                        if (!UserInfoHelper.INSTANCE.isLoggedIn()) {
                            MiddlewareProxy.gotoLoginActivity();
                            return;
                        } else if (HexinUtils.isStockInfoValidate(stockInfo) && !HexinUtils.isCanAddToStockWarning(stockInfo.mMarket)) {
                            showToast(activity.getString(R.string.price_warning_notice17), false, false);
                            return;
                        } else if (!HexinUtils.isStockInfoValidate(stockInfo)) {
                            return;
                        } else {
                            Action3 action3 = new GotoFrameAction(1, 2104);
                            EQBasicStockInfo cloneStockInfo = stockInfo.cloneStockInfo();
                            EQGotoParam runTimeParam = new EQGotoParam(1, cloneStockInfo);
                            runTimeParam.setUsedForAll();
                            action3.setParam(runTimeParam);
                            MiddlewareProxy.executorAction(action3);
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            } else {
                // Stock info is attached only when the page has a stock code; unlike the other
                // branches this one goes through the subclass's dispatchAction, not
                // executorAction.
                GotoFrameAction action2 = new GotoFrameAction(1, menuItem.getTargetFrameId());
                if (page.getStockCode() != null) {
                    EQBasicStockInfo eQBasicStockInfo = new EQBasicStockInfo(page.getStockName(), page.getStockCode(), page.getMarket());
                    EQGotoParam runTimeParam2 = new EQGotoParam(1, eQBasicStockInfo);
                    runTimeParam2.setUsedForAll();
                    action2.setParam(runTimeParam2);
                }
                dispatchAction(action2);
                return;
            }
        } else {
            String stockName = page.getStockName();
            String stockCode = page.getStockCode();
            String marketCode = page.getMarket();
            // Id 6029 needs both a runtime data manager and a current account, otherwise nothing
            // happens; with trade login it opens frame 2682 directly, otherwise it runs a
            // DualActionRequest holding 2607 and 2682, each with a type 21 parameter.
            if (menuItem.getId() == 6029) {
                StockPageState runtimeDataManager = MiddlewareProxy.getmRuntimeDataManager();
                String currentAccount = MiddlewareProxy.getCurrentAccount();
                if (runtimeDataManager == null || currentAccount == null) {
                    return;
                }
                
                if (ActivityUtils.isTradeLoggedIn()) {
                    Action3 action = new GotoFrameAction(0, 2682);
                    EQTechStockInfo stockInfo = new EQTechStockInfo(stockName, stockCode, marketCode);
                    EQGotoParam gotoParam = new EQGotoParam(21, stockInfo);
                    action.setParam(gotoParam);
                    MiddlewareProxy.executorAction(action);
                } else {
                    Action3 dualAction = new DualActionRequest(1, 2607, 2682);
                    EQTechStockInfo stockInfo2 = new EQTechStockInfo(stockName, stockCode, marketCode);
                    EQGotoParam gotoParam2 = new EQGotoParam(21, stockInfo2);
                    dualAction.setParam(gotoParam2);
                    MiddlewareProxy.executorAction(dualAction);
                }
            } else if (menuItem.getId() == 6030) {
                StockPageState runtimeDataManager2 = MiddlewareProxy.getmRuntimeDataManager();
                String currentAccount2 = MiddlewareProxy.getCurrentAccount();
                if (runtimeDataManager2 != null && currentAccount2 != null) {
                    if (ActivityUtils.isTradeLoggedIn()) {
                        Action3 action4 = new GotoFrameAction(0, 2604);
                        EQTechStockInfo stockInfo3 = new EQTechStockInfo(stockName, stockCode, marketCode);
                        EQGotoParam gotoParam3 = new EQGotoParam(21, stockInfo3);
                        action4.setParam(gotoParam3);
                        MiddlewareProxy.executorAction(action4);
                        return;
                    }
                    Action3 dualAction2 = new DualActionRequest(1, 2607, 2604);
                    EQTechStockInfo stockInfo4 = new EQTechStockInfo(stockName, stockCode, marketCode);
                    EQGotoParam gotoParam4 = new EQGotoParam(21, stockInfo4);
                    dualAction2.setParam(gotoParam4);
                    MiddlewareProxy.executorAction(dualAction2);
                    return;
                }
                MiddlewareProxy.executorAction(new GotoFrameAction(1, 2602));
                return;
            } else if (menuItem.getId() == 6015) {
                // Id 6015 opens frame 2214 with no login or account check.
                Action3 gotoAction = new GotoFrameAction(1, 2214);
                EQTechStockInfo stockInfo5 = new EQTechStockInfo(stockName, stockCode, marketCode);
                // Both frame ids are stored on the stock info as its range, and the first matches the goto
                // target.
                stockInfo5.setRange(2214, 2218);
                EQGotoParam runTimeParam5 = new EQGotoParam(21, stockInfo5);
                gotoAction.setParam(runTimeParam5);
                MiddlewareProxy.executorAction(gotoAction);
                return;
            } else {
                return;
            }
        }
    }

    public boolean showTipDialog(String title, String body, int delayMs, boolean autoDismiss) {
        // Bodies that are empty or start with "@" are rejected; the title key is set only for a
        // non-null title, and the last flag is stored as "tipDialogLogin".
        if (!TextUtils.isEmpty(body) && !body.startsWith("@")) {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            if (title != null) {
                bundle.putString("tipDialogTitle", title);
            }
            bundle.putString("tipDialogBody", body);
            bundle.putBoolean("tipDialogLogin", autoDismiss);
            msg.obj = bundle;
            msg.what = 10;
            Activity activity = this.activity;
            if (activity instanceof Hexin) {
                // The what 10 message goes to the Hexin's enqueuePush with the delay, not to the
                // handler; the result is false when the body is rejected or the host is not a
                // Hexin, otherwise whatever enqueuePush returns.
                return ((Hexin) activity).enqueuePush(msg, delayMs);
            }
        }
        return false;
    }

    public void showTip(String title, String body) {
        // Shows the tip with no delay and the flag off.
        showTipDialog(title, body, 0, false);
    }

    /**
     * Bypasses the handler and shows the toast at once with the application context and a duration
     * value of 4000.
     */
    public void showShortToast(String msg) {
        // 使用 HexinToast 显示 Toast 的简洁写法
        HexinToast.makeToast(HexinApplication.getApp(), msg, 4000).show();
    }

    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        Activity activity = getActivity();
        // The keyboard is hidden only when some view in the activity has focus, since its window
        // token is needed to address the input method.
        if (imm != null && activity != null) {
            View focusView = activity.getCurrentFocus();
            if (focusView != null) {
                imm.hideSoftInputFromWindow(focusView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Returns the page id on success, or -1 when there is no page data or no menuCache; it also
     * sets a Hexin host's tab index to that page id.
     */
    public int updateMenu(int pageId) {
        Menu menu = null;
        Activity act = this.activity;
        if (act instanceof ParentActivity) {
            menu = ((ParentActivity) act).getMenu();
        }
        DetailPage frameData = getMenuData();
        if (frameData == null) {
            return -1;
        }
        
        int t = frameData.getPageId();
        
        Activity currentActivity = this.activity;
        if (currentActivity instanceof Hexin) {
            ((Hexin) currentActivity).getTabIndex();
            ((Hexin) this.activity).setTabIndex(t);
        }
        
        StockMenuHandler menuCache = this.menuCache;
        
        if (menuCache == null) {
            return -1;
        }
        
        // Without a menu, or when shouldHideMenu says so, the page id is returned without
        // rebuilding; otherwise the items are rebuilt and then prepared.
        if (menu == null) {
            return t;
        }
        if (menuCache.shouldHideMenu(t, menu)) {
            return t;
        }
        buildMenu(frameData, menu);
        this.menuCache.prepareMenu(frameData, menu);

        return t;
    }
    
    /**
     * Clears the menu and re-adds every node; a null iterator leaves the menu empty, and each node
     * that is not a MenuItem3 must be a SubMenuData or the cast throws.
     */
    public final void buildMenu(DetailPage frameData, Menu menu) {
        menu.clear();
        Iterator<NamePair> nodeIter = frameData.getNodeIterator();
        if (nodeIter == null) {
            return;
        }
        int menuIndex = 0;
        while (nodeIter.hasNext()) {
            NamePair nodeItem = nodeIter.next();
            // An icon lookup that returns 0 means no icon, which leaves the item without an icon
            // or show-as-action setting.
            int drawableResId = TabIconResolver.getIconRes(nodeItem.getIconName(), 0);
            boolean isMenuItem = nodeItem instanceof MenuItem3;
            if (isMenuItem) {
                MenuItem3 menuItem3 = (MenuItem3) nodeItem;
                MenuItem item = menu.add(1, menuItem3.getId(), menuIndex, menuItem3.getTitle());
                menuIndex++;
                if (drawableResId != 0) {
                    item.setIcon(drawableResId);
                    // These are the MenuItem show-as-action constants: always 2, if room 1, never
                    // 0, with text 4, checked in that order and falling back to if room when no
                    // flag is set.
                    item.setShowAsAction(menuItem3.isShowAlways() ? 2 : menuItem3.isShowIfRoom() ? 1 : menuItem3.isShowNever() ? 0 : menuItem3.isShowWithText() ? 4 : 1);
                }
            } else {
                SubMenuData subMenuData = (SubMenuData) nodeItem;
                // Submenus do not advance menuIndex, and their children keep their own order count
                // from 0 with no show-as-action setting.
                SubMenu subMenu = menu.addSubMenu(subMenuData.getTitle());
                if (drawableResId != 0) {
                    subMenu.setIcon(drawableResId);
                }
                Iterator<MenuItem3> subNodeIter = subMenuData.getSubItems();
                int subIndex = 0;
                while (subNodeIter.hasNext()) {
                    MenuItem3 subItem = subNodeIter.next();
                    MenuItem item2 = subMenu.add(1, subItem.getId(), subIndex, subItem.getTitle());
                    int subIconResId = TabIconResolver.getIconRes(subItem.getIconName(), 0);
                    if (subIconResId != 0) {
                        item2.setIcon(subIconResId);
                    }
                    subIndex++;
                }
            }
        }
    }

    public abstract void onInit();
    public abstract void onRefresh();
    /**
     * Page data behind every menu method; it may return null, which each caller treats as nothing
     * to show or handle.
     */
    public abstract DetailPage getMenuData();
    public abstract PageController getStateHolder();
    public abstract List<PageStackController> getItems();
    /**
     * Used by action type 5 to perform navigation in place of MiddlewareProxy.executorAction.
     */
    public abstract void dispatchAction(GotoFrameAction action);
    public abstract void onRelease();
    public abstract void onPageChange(PageParams2 data, boolean isBackNotShowPage);

}
