/*
 * Turns the user's price-warning reply into one WarningItem per stock code and hands the list to a
 * WarningListView, which gets the empty page when there are none. refreshData fetches and groups
 * the warnings, and deleteSelected sends the ids of every checked item in one request. Both paths
 * end in showItems, which replaces the shared items list that onEditingChanged and later deletes
 * read.
 */
package unnamed;

import android.text.TextUtils;

import com.alrivia.business.common.managers.UrlManager;
import com.evtanix.middleware.MiddlewareProxy;
import com.ellevik.stockscreener.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads the user's price warnings, one list row per stock, and deletes the warnings of the
 * checked stocks (the same warning service the single-stock warning pages use).
 */
public class WarningPresenter {

    private static final String TAG = "AM_STOCK_WARNING";

    private final WarningListView view;

    private List<WarningItem> items = new ArrayList<>();

    /**
     * Set before a delete request goes out and cleared on its reply, error or completion, so
     * repeated taps cannot send overlapping deletes.
     */
    private boolean deleting;

    public WarningPresenter(WarningListView view) {
        this.view = view;
    }

    /**
     * Asks for every warning of the user; the reply is grouped by stock code in reply order.
     */
    public void refreshData() {
        String action = String.format(ConfigManager2.getInstance().getUrlByResId(R.string.stock_warning_url),
                "selectalarmweb", MiddlewareProxy.getUserId());
        String url = UrlManager.getInstance().getUrl("light_horse_price_warning") + action + "&alarmtype=3";
        LogUtil2.info(TAG, "query all stock warnings, request text = " + url);
        // A null parse result or null data groups to an empty list, which shows the empty page.
        new StockWarningClient(4202, url, json -> {
            StockWarningInfo info = GsonUtil2.fromJson(json, StockWarningInfo.class);
            List<WarningItem> result = group(info != null ? info.getData() : null);
            // showItems is posted to the UI thread because it replaces items and calls the view.
            ThreadUtils2.runOnUiThread(() -> showItems(result));
        }).request();
    }

    /**
     * Deletes every warning of the checked stocks in one request; on success the stocks leave the
     * list. Ignored while a delete is on its way or when nothing is checked.
     */
    public void deleteSelected() {
        if (deleting) {
            return;
        }
        final List<WarningItem> selected = new ArrayList<>();
        StringBuilder ids = new StringBuilder();
        for (WarningItem item : items) {
            if (!item.isChecked()) {
                continue;
            }
            selected.add(item);
            // The ids of all checked stocks form one comma-separated string: stocks holding a,b
            // and c give "a,b,c". A checked stock with no ids adds nothing.
            for (String id : item.getWarningIds()) {
                if (ids.length() > 0) {
                    ids.append(',');
                }
                ids.append(id);
            }
        }
        if (selected.isEmpty()) {
            return;
        }
        deleting = true;
        // The request runs on the io scheduler and fails with a timeout error after 20 seconds.
        // Its callbacks run on the main thread.
        StockWarningApi.INSTANCE.deleteStockWarning(ids.toString())
                .timeout(20000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean success) {
                        deleting = false;
                        // A null or false result counts as failure, and the list is left as it
                        // was.
                        if (Boolean.TRUE.equals(success)) {
                            List<WarningItem> rest = new ArrayList<>(items);
                            // WarningItem does not override equals, so removeAll drops exactly the
                            // instances gathered in selected.
                            rest.removeAll(selected);
                            showItems(rest);
                        } else {
                            HexinToast.showById(R.string.request_failed_and_try_later);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        deleting = false;
                        LogUtil2.error(TAG, "delete stock warnings failed: " + e);
                        HexinToast.showById(R.string.request_failed_and_try_later);
                    }

                    @Override
                    public void onComplete() {
                        deleting = false;
                    }
                });
    }

    /**
     * Editing was switched on or off: the checks start over and the rows are drawn again (they
     * show check boxes only while editing).
     */
    public void onEditingChanged() {
        // Clears the checks in place and redraws the list even when it is empty, without switching
        // to the empty page.
        for (WarningItem item : items) {
            item.setChecked(false);
        }
        view.refreshList(items);
    }

    private void showItems(List<WarningItem> result) {
        items = result;
        if (items.isEmpty()) {
            view.showEmptyPage();
        } else {
            view.refreshList(items);
        }
    }

    private static List<WarningItem> group(List<StockDataBean> warnings) {
        Map<String, WarningItem> byCode = new LinkedHashMap<>();
        if (warnings != null) {
            for (StockDataBean warning : warnings) {
                // Null entries and entries without a stock code are skipped, since there is no key
                // to group them under.
                if (warning == null || TextUtils.isEmpty(warning.getStockCode())) {
                    continue;
                }
                // The first warning of a code creates its row, and later ones only add ids. For
                // example, (600000, 1), (000001, 2), (600000, 3) give 600000 with [1, 3], then
                // 000001 with [2].
                WarningItem item = byCode.get(warning.getStockCode());
                if (item == null) {
                    // A blank stock info falls back to the stock code as the name. Only the first
                    // warning's info is used.
                    String name = TextUtils.isEmpty(warning.getStockInfo()) ? warning.getStockCode() : warning.getStockInfo();
                    item = new WarningItem(warning.getStockCode(), name);
                    byCode.put(warning.getStockCode(), item);
                }
                if (!TextUtils.isEmpty(warning.getId())) {
                    item.getWarningIds().add(warning.getId());
                }
            }
        }
        return new ArrayList<>(byCode.values());
    }
}
