/*
 * Adjusts a detail page's options menu by fixed item ids, adding, removing or swapping items.
 * prepareMenu runs the steps in this order. On page 2216 the 6089/6090 pair is toggled by the
 * curve data's statQ. On every page the 6000/6019 pair is toggled by MiddlewareProxy.isSelfStock.
 * Items 6002 and 6004 are dropped when their function flags equal 10000. On page 2223, item 6080
 * is kept only if the mapper's ids for the stock include 7030. Missing items are rebuilt from
 * MenuItem3 entries found in the page's node iterator.
 */
package unnamed;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.evtanix.middleware.MiddlewareProxy;

import java.util.Iterator;

public class StockMenuHandler {

    public CurveTechIdMapper config = CurveTechIdMapper.getInstance();

    /**
     * When statQ is 10, 6090 is removed and 6089 is added if absent; any other value does the
     * reverse. targetMenuId stays 0 when the wanted item already exists, which skips the add.
     */
    public final void updateModeMenu(DetailPage page, Menu menu) {
        int targetMenuId = 0;
        MenuItem mqMenu = menu.findItem(6089);
        MenuItem zxMenu = menu.findItem(6090);
        int statusQ = MiddlewareProxy.getmRuntimeDataManager().getCurveDataStruct().getStatQ();
        if (statusQ == 10) {
            if (zxMenu != null) {
                menu.removeItem(6090);
            }
            if (mqMenu == null) {
                targetMenuId = 6089;
            }
        } else {
            if (mqMenu != null) {
                menu.removeItem(6089);
            }
            if (zxMenu == null) {
                targetMenuId = 6090;
            }
        }
        if (targetMenuId != 0) {
            Iterator<NamePair> itr = page.getNodeIterator();
            if (itr != null) {
                MenuItem3 data = findMenuItemData(itr, targetMenuId);
                if (data != null) {
                    // The order argument is size minus 2, for example 3 in a five-item menu, and 0
                    // when the menu has fewer than two items.
                    int position = menu.size() >= 2 ? menu.size() - 2 : 0;
                    MenuItem targetMenuItem = menu.add(1, data.getId(), position, data.getTitle());
                    // An icon is set only when the name resolves to a non-zero resource id; 0 is
                    // the fallback passed in.
                    int resId = TabIconResolver.getIconRes(data.getIconName(), 0);
                    if (resId != 0) {
                        targetMenuItem.setIcon(resId);
                    }
                }
            }
        }
    }

    /**
     * Each item is removed only when it is present and its flag reads exactly 10000. A missing
     * flag defaults to 0, which keeps the item.
     */
    public final void removeHiddenMenus(Menu menu) {
        if (menu.findItem(6002) != null
                && MiddlewareProxy.getFunctionManager().getInt("my_zhuanqu_menu", 0) == 10000) {
            menu.removeItem(6002);
        }
        if (menu.findItem(6004) != null
                && MiddlewareProxy.getFunctionManager().getInt("software_share_menu", 0) == 10000) {
            menu.removeItem(6004);
        }
    }

    public void prepareMenu(DetailPage page, Menu menu) {
        // updateModeMenu runs first, so its size-based order is computed before the self-stock
        // step can append an item.
        if (page.getPageId() == 2216) {
            updateModeMenu(page, menu);
        }
        updateSelfStockMenu(page, menu);
        removeHiddenMenus(menu);
        updateTagMenu(page, menu);
    }

    public final void updateTagMenu(DetailPage page, Menu menu) {
        if (2223 == page.getPageId()) {
            String stockCode = page.getStockCode();
            String marketId = page.getMarket();
            if (stockCode != null && !TextUtils.isEmpty(marketId)) {
                int market = 0;
                try {
                    // An unparsable market string logs the error and leaves the menu unchanged for
                    // this step.
                    market = Integer.parseInt(marketId);
                } catch (NumberFormatException e) {
                    LogUtil2.printStackTrace(e);
                    return;
                }
                int[] ids = null;
                // When config is null it is fetched again, but ids stay null for this call. Item
                // 6080 is therefore removed this time, and the mapper is consulted only on later
                // calls.
                if (config == null) {
                    config = CurveTechIdMapper.getInstance();
                } else {
                    ids = config.findIds(stockCode, market);
                }
                boolean isIdsEmpty = ids == null;
                MenuItem gnMenu = menu.findItem(6080);
                Iterator<NamePair> itr = page.getNodeIterator();
                // Item 6080 is kept or added only if 7030 is among the ids. For example, {7030,
                // 7031} keeps it, while null or {7031} removes it.
                if (isIdsEmpty || !containsId(ids, 7030)) {
                    if (gnMenu != null) {
                        menu.removeItem(6080);
                    }
                } else if (gnMenu == null && itr != null) {
                    MenuItem3 data = findMenuItemData(itr, 6080);
                    if (data != null) {
                        // Group Menu.NONE with order menu.size() places the item after the
                        // existing ones, unlike the self-stock item, which uses group 1.
                        MenuItem targetMenuItem = menu.add(Menu.NONE, data.getId(), menu.size(), data.getTitle());
                        int resId = TabIconResolver.getIconRes(data.getIconName(), 0);
                        if (resId != 0) {
                            targetMenuItem.setIcon(resId);
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns early when neither 6000 nor 6019 is in the menu, so the pair is swapped only on
     * menus that already show one of them. A self-stock gets 6019 and loses 6000; any other stock
     * gets the reverse.
     */
    public final void updateSelfStockMenu(DetailPage page, Menu menu) {
        String stockCode = page.getStockCode();
        String marketId = page.getMarket();
        if (stockCode != null) {
            boolean isSelfStock = false;
            int targetMenuId = 0;
            MenuItem selfstockMenu = menu.findItem(6000);
            MenuItem selfstockMenu2 = menu.findItem(6019);
            if (selfstockMenu == null && selfstockMenu2 == null) {
                return;
            } else {
                isSelfStock = MiddlewareProxy.isSelfStock(stockCode, marketId);
                if (isSelfStock) {
                    if (selfstockMenu != null) {
                        menu.removeItem(6000);
                    }
                    if (selfstockMenu2 == null) {
                        targetMenuId = 6019;
                    }
                } else {
                    if (selfstockMenu2 != null) {
                        menu.removeItem(6019);
                    }
                    if (selfstockMenu == null) {
                        targetMenuId = 6000;
                    }
                }
            }


            if (targetMenuId != 0) {
                Iterator<NamePair> itr = page.getNodeIterator();
                if (itr != null) {
                    MenuItem3 data = findMenuItemData(itr, targetMenuId);
                    if (data != null) {
                        int position = menu.size();
                        MenuItem targetMenuItem = menu.add(1, data.getId(), position, data.getTitle());
                        int resId = TabIconResolver.getIconRes(data.getIconName(), 0);
                        if (resId != 0) {
                            targetMenuItem.setIcon(resId);
                        }
                    }
                }
            }
        }
    }

    /**
     * Advances the iterator to the first MenuItem3 with the matching id, skipping other NamePair
     * entries, and returns null if none matches. Every caller asks the page for its iterator just
     * before calling.
     */
    public final MenuItem3 findMenuItemData(Iterator<NamePair> itr, int targetId) {
        while (itr.hasNext()) {
            NamePair pair = itr.next();
            if (pair instanceof MenuItem3) {
                MenuItem3 menuData = (MenuItem3) pair;
                if (menuData.getId() == targetId) {
                    return menuData;
                }
            }
        }
        return null;
    }

    /**
     * Returns false for every id and menu.
     */
    public boolean shouldHideMenu(int menuId, Menu menu) {
        return false;
    }

    /**
     * Linear scan. A null array gives false, and an empty array falls through to false.
     */
    public final boolean containsId(int[] ids, int targetMenuId) {
        if (ids == null) {
            return false;
        }
        int length = ids.length;
        for (int i = 0; i < length; i++) {
            if (targetMenuId == ids[i]) {
                return true;
            }
        }
        return false;
    }
}
