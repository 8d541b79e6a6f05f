package common.app.core.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ellevik.stockscreener.dao.AppDateBase;
import com.ellevik.stockscreener.entity.Stock;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.shared.core.mvp.listener.ResultListener;
import app.stock.core.event.watch.WatchUpdateEvent;
import app.stock.data.db.BuyingPowerDao;
import app.stock.data.db.WatchEntity;
import unnamed.AppLog;
import unnamed.BackgroundExecutor;

/**
 * The screener's collected stocks (its watch lists). Signed in, the lists live on the server and
 * CloudCollectManager follows them; signed out, the stocks of the selected list are kept on the
 * device ("collect_manager" preferences, one Gson list per list name), and the lists themselves,
 * with their stock counts, in table Watch of AppDateBase. The selected list starts as "Watchlist".
 */
public final class CollectManager {

    private static final String TAG = "CollectManager";
    private static final String PREFS_NAME = "collect_manager";
    private static final String KEY_SELECTED = "selected_watch";
    private static final String KEY_STOCKS = "stocks_";
    public static final String DEFAULT_WATCH_LIST = "Watchlist";

    private static volatile CollectManager instance;

    private final List<Stock> localStocks = new ArrayList<>();
    private String watchListName = DEFAULT_WATCH_LIST;

    /** Hears the end of a collect, a load or a list switch. */
    public interface ICollectListener {
        void onCollect(boolean success, boolean isCollect);
    }

    /** Hears that a watch list was stored; called on a background thread. */
    public interface OnWatchAddedListener {
        void onWatchAdded(WatchEntity watch);
    }

    public static CollectManager getInstance() {
        if (instance == null) {
            synchronized (CollectManager.class) {
                if (instance == null) {
                    instance = new CollectManager();
                }
            }
        }
        return instance;
    }

    private CollectManager() {
    }

    public boolean isLoggedIn() {
        return UserManager.getInstance().getUser() != null;
    }

    /** Signed in, collected stocks are the server's, followed by CloudCollectManager. */
    public boolean isCloudMode() {
        return isLoggedIn();
    }

    public boolean isCloudSync() {
        return isCloudMode();
    }

    /** The name of the selected watch list. */
    public synchronized String getWatchListName() {
        return watchListName;
    }

    public String getGroupName() {
        return getWatchListName();
    }

    public String getCollectListName() {
        return getWatchListName();
    }

    public String getUserName() {
        return getWatchListName();
    }

    public synchronized boolean isSelectedWatchList(String name) {
        return TextUtils.equals(watchListName, name);
    }

    /** Reads the selected list and its stocks from the device; the listener may be null. */
    public void load(Context context, ICollectListener listener) {
        boolean loaded = context != null;
        if (loaded) {
            SharedPreferences prefs = prefs(context);
            String name = prefs.getString(KEY_SELECTED, DEFAULT_WATCH_LIST);
            List<Stock> stocks = readStocks(prefs, name);
            synchronized (this) {
                watchListName = name;
                localStocks.clear();
                localStocks.addAll(stocks);
            }
        }
        if (listener != null) {
            listener.onCollect(loaded, false);
        }
    }

    /** Makes the list the selected one and reads its stocks; the watch list page reloads. */
    public void selectWatch(Context context, WatchEntity watch) {
        if (context == null || watch == null) {
            return;
        }
        prefs(context).edit().putString(KEY_SELECTED, watch.getName()).apply();
        load(context, null);
        EventBus.getDefault().post(new WatchUpdateEvent());
    }

    /** The selected list's stocks on the device, in their stored order. */
    public synchronized List<Stock> getLocalStocks() {
        return new ArrayList<>(localStocks);
    }

    /** Selects the list of that name; the listener hears whether it could. */
    public static void switchWatchList(Context context, String name, ICollectListener listener) {
        boolean switched = context != null && !TextUtils.isEmpty(name);
        if (switched) {
            getInstance().selectWatch(context, new WatchEntity(name, 0));
        }
        if (listener != null) {
            listener.onCollect(switched, false);
        }
    }

    public synchronized boolean isCollected(String stockCode) {
        if (TextUtils.isEmpty(stockCode)) {
            return false;
        }
        for (Stock stock : localStocks) {
            if (stockCode.equals(stock.getStockCode())) {
                return true;
            }
        }
        return false;
    }

    /** Adds the stock to the selected list on the device, once. */
    public void addLocalStock(Context context, Stock stock) {
        if (stock == null || TextUtils.isEmpty(stock.getStockCode())) {
            return;
        }
        synchronized (this) {
            if (isCollected(stock.getStockCode())) {
                return;
            }
            localStocks.add(stock);
        }
        save(context);
    }

    public void addStock(Context context, Stock stock) {
        addLocalStock(context, stock);
    }

    /** Removes the stocks (by code) from the selected list on the device. */
    public void deleteLocalStocks(Context context, List<Stock> stocks) {
        if (stocks == null || stocks.isEmpty()) {
            return;
        }
        synchronized (this) {
            for (Stock stock : stocks) {
                if (stock == null) {
                    continue;
                }
                for (int i = localStocks.size() - 1; i >= 0; i--) {
                    if (TextUtils.equals(localStocks.get(i).getStockCode(), stock.getStockCode())) {
                        localStocks.remove(i);
                    }
                }
            }
        }
        save(context);
    }

    public void deleteStocks(Context context, List<Stock> stocks) {
        deleteLocalStocks(context, stocks);
    }

    /** Stores the list in the background; the listener, if any, hears it there. */
    public static void addWatch(BuyingPowerDao dao, WatchEntity watch, OnWatchAddedListener listener) {
        if (dao == null || watch == null) {
            return;
        }
        BackgroundExecutor.execute(() -> {
            dao.insert(watch);
            if (listener != null) {
                listener.onWatchAdded(watch);
            }
        });
    }

    public static boolean isNameUsed(BuyingPowerDao dao, String name) {
        return dao != null && dao.findByName(name) != null;
    }

    public static void deleteWatch(BuyingPowerDao dao, WatchEntity watch) {
        if (dao != null && watch != null) {
            BackgroundExecutor.execute(() -> dao.delete(watch));
        }
    }

    public static void removeWatch(BuyingPowerDao dao, WatchEntity watch) {
        deleteWatch(dao, watch);
    }

    public static void removeWatchByName(BuyingPowerDao dao, String name) {
        if (dao != null && name != null) {
            BackgroundExecutor.execute(() -> dao.deleteByName(name));
        }
    }

    /** Reads every list in the background and hands them to the listener there. */
    public static void queryAllWatchNames(BuyingPowerDao dao, ResultListener<List<WatchEntity>> listener) {
        if (dao == null || listener == null) {
            return;
        }
        BackgroundExecutor.execute(() -> listener.onResult(dao.getAll()));
    }

    private void save(Context context) {
        if (context == null) {
            return;
        }
        String name;
        String json;
        int count;
        synchronized (this) {
            name = watchListName;
            json = new Gson().toJson(localStocks);
            count = localStocks.size();
        }
        prefs(context).edit().putString(KEY_STOCKS + name, json).apply();
        BuyingPowerDao dao = AppDateBase.getInstance(context).getBuyingPowerDao();
        BackgroundExecutor.execute(() -> dao.updateCount(name, count));
    }

    private static List<Stock> readStocks(SharedPreferences prefs, String name) {
        String json = prefs.getString(KEY_STOCKS + name, null);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            List<Stock> stocks = new Gson().fromJson(json, new TypeToken<List<Stock>>() {
            }.getType());
            return stocks == null ? new ArrayList<>() : stocks;
        } catch (RuntimeException e) {
            AppLog.e(TAG, "stored stocks of " + name + " unreadable: " + e);
            return new ArrayList<>();
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
