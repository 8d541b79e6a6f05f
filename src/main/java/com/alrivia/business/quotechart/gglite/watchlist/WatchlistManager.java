/*
 * Process-wide holder of watchlist state for the quote chart. It keeps the selected group, display
 * flags, an entity map, the toolbar view model and the chosen stock. The single instance is
 * created lazily with double-checked locking. onStockInfoChange sends a stock change both to one
 * registered listener and to a LiveData, so callback users and observers each receive it. No field
 * other than the instance is guarded by a lock.
 */
package com.alrivia.business.quotechart.gglite.watchlist;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.alrivia.business.crypto.viewmodel.ToolbarViewModel;
import com.alrivia.business.quotechart.R;
import com.alrivia.business.quotechart.gglite.StockInfoChangeListener;
import com.alrivia.business.watchlist.WatchListManager;
import com.alrivia.sdk.commondatas.entities.WatchListEntity;
import com.alrivia.sdk.commondatas.entities.WatchListGroupEntity;
import com.evtanix.middleware.MiddlewareProxy;
import com.landevex.entities.EQBasicStockInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.WatchlistGroup3;

public class WatchlistManager {
    /**
     * Only one listener is held; setting a new one replaces the old one.
     */
    private StockInfoChangeListener stockInfoChangeListener = null;

    /**
     * 当前选择的自选股分组名称
     */
    private String groupName = "";

    /**
     * 当前选择的分组
     */
    private WatchListGroupEntity currentWatchlistGroup;

    /**
     * 是否使用默认分组
     */
    private boolean defaultGroup = true;

    /**
     * 是否显示自选股
     */
    private boolean watchListShown = false;

    /**
     * setWatchlistMap replaces the whole map, and the getter hands out the map that is stored.
     */
    private Map<String, WatchListEntity> watchlistMap = new HashMap<>();

    private ToolbarViewModel toolbarViewModel;

    /**
     * 当前选择的股票
     */
    private MediatorLiveData<EQBasicStockInfo> liveChooseStock = new MediatorLiveData<>();

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built object.
     */
    private static volatile WatchlistManager instance = null;

    public static WatchlistManager getInstance() {
        if (instance == null) {
            synchronized (WatchlistManager.class) {
                // This second check inside the lock stops two threads that both passed the first
                // check from each creating an instance.
                if (instance == null) {
                    instance = new WatchlistManager();
                }
            }
        }
        return instance;
    }


    public void setViewModel(ToolbarViewModel viewModel) {
        this.toolbarViewModel = viewModel;
    }

    public ToolbarViewModel getToolbarViewModel() {
        return this.toolbarViewModel;
    }

    public void setStockInfoChangeListener(StockInfoChangeListener stockInfoChangeListener) {
        this.stockInfoChangeListener = stockInfoChangeListener;
    }

    public StockInfoChangeListener getStockInfoChangeListener() {
        return stockInfoChangeListener;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setDefaultGroup(boolean defaultGroup) {
        this.defaultGroup = defaultGroup;
    }

    public boolean isDefaultGroup() {
        return defaultGroup;
    }

    public void setWatchlistMap(Map<String, WatchListEntity> watchlistMap) {
        this.watchlistMap = watchlistMap;
    }

    public Map<String, WatchListEntity> getWatchlistMap() {
        return watchlistMap;
    }

    public void currentWatchlistGroup(WatchListGroupEntity watchlistGroup) {
        // For group id "0", the name comes from a string resource of the current activity. The
        // method returns early, so currentWatchlistGroup keeps its previous value.
        if (TextUtils.equals(watchlistGroup.getGroupId(), "0")) {
            groupName = MiddlewareProxy.getCurrentActivity().getString(R.string.zxg_my_stock_title);
            return;
        }
        groupName = watchlistGroup.getGroupName();
        this.currentWatchlistGroup = watchlistGroup;
    }

    /**
     * Returns the field as it is, possibly null, with no fallback to the default group.
     */
    public WatchListGroupEntity getCurrentSelectWatchlistGroup() {
        return this.currentWatchlistGroup;
    }

    public WatchListGroupEntity getCurrentWatchlistGroup() {
        // With nothing selected, each call builds a new entity from the default group and does not
        // store it. It returns null if there is no default group either.
        if (currentWatchlistGroup == null) {
            WatchlistGroup3 currentWatchGroup = WatchListManager.INSTANCE.getGroupQueryService().getDefaultStockGroup();
            if (currentWatchGroup != null) {
                return new WatchListGroupEntity(currentWatchGroup.getGroupName(), true,
                        currentWatchGroup.getGroupId());
            }
        }
        return currentWatchlistGroup;
    }

    public void setWatchListShown(boolean watchListShown) {
        this.watchListShown = watchListShown;
    }

    public boolean isWatchListShown() {
        return watchListShown;
    }

    public LiveData<EQBasicStockInfo> getLiveChooseStock() {
        return liveChooseStock;
    }

    public void onStockInfoChange(EQBasicStockInfo stockInfo, List<EQBasicStockInfo> stockList) {
        if (stockInfoChangeListener != null) {
            stockInfoChangeListener.onStockInfoChange(stockInfo, stockList);
        }
        // postValue may be called from any thread; observers get the value later on the main
        // thread, and if several posts arrive before delivery, only the last is delivered.
        liveChooseStock.postValue(stockInfo);
    }

    public void removeStockInfoChangeListener(StockInfoChangeListener listener) {
        // Compares references, so only the listener currently registered can be removed.
        if (this.stockInfoChangeListener == listener) {
            this.stockInfoChangeListener = null;
        }
    }
}
