/*
 * Assembles the screener home list on a background executor and passes it to the callback through
 * GlobalEventBus.post. The flat list mixes SeatScreener section headers with TempFilterScreener,
 * UserScreener and FilterScreener rows, all read from ScreenerManager. Sections run in this order:
 * custom filters with a trailing add entry, a "my" header, the user's saved screeners, the hot
 * section with an optional default filter and the top filters, then industry, selection and
 * market.
 */
package com.ellevik.stockscreener.mvp.model;

import unnamed.AppExecutors;
import app.screener.core.manager.ScreenerManager;
import app.shared.core.mvp.model.ModelCallbacks.Callback;
import lib.app.core.event.GlobalEventBus;

import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.base.BaseScreener;
import com.ellevik.stockscreener.entity.screener.Filter;
import com.ellevik.stockscreener.entity.screener.FilterScreener;
import com.ellevik.stockscreener.entity.screener.NewScreener;
import com.ellevik.stockscreener.entity.screener.SeatScreener;
import com.ellevik.stockscreener.entity.screener.TempFilterScreener;
import com.ellevik.stockscreener.entity.screener.UserScreener;
import com.ellevik.stockscreener.mvp.model.imodel.IScreenerModel;

import java.util.ArrayList;
import java.util.List;

public class ScreenerModel implements IScreenerModel {

    @Override
    public void loadScreenerData(Callback<List<BaseScreener>> callback) {
        // All ScreenerManager reads and string-resource lookups run off the calling thread; only
        // the callback invocation is posted.
        AppExecutors.getBackgroundExecutor().execute(() -> {
            List<BaseScreener> screenerList = new ArrayList<>();
            SeatScreener seatScreener = new SeatScreener();
            seatScreener.setTitle(HexinApplication.getInstance().getString(R.string.str_screener_custom));
            screenerList.add(seatScreener);

            List<Filter> filters = ScreenerManager.getInstance().getTempFilters();
            for (Filter filter : filters) {
                TempFilterScreener filterScreener = new TempFilterScreener();
                filterScreener.setFilter(filter);
                // State -1 marks each existing temp filter row. The extra row after the loop has
                // state 0 and no filter, so it is present even when there are no temp filters.
                filterScreener.setState(-1);
                screenerList.add(filterScreener);
            }
            TempFilterScreener filterScreener = new TempFilterScreener();
            filterScreener.setState(0);
            screenerList.add(filterScreener);

            seatScreener = new SeatScreener();
            seatScreener.setTitle(HexinApplication.getInstance().getString(R.string.str_screener_my));
            // Item type 3 sets this header apart from the other headers, which keep their default
            // item type.
            seatScreener.setItemType(3);
            screenerList.add(seatScreener);

            List<NewScreener> newScreenerList = ScreenerManager.getInstance().getUserScreeners();
            // The "my list" header and its user-screener rows are added only when at least one
            // saved screener exists; otherwise only the header above remains.
            if (newScreenerList.size() > 0) {
                seatScreener = new SeatScreener();
                seatScreener.setTitle(HexinApplication.getInstance().getString(R.string.str_my_list));
                screenerList.add(seatScreener);

                for (NewScreener newScreener : newScreenerList) {
                    UserScreener userScreener = new UserScreener();
                    userScreener.setScreener(newScreener);
                    screenerList.add(userScreener);
                }
            }

            seatScreener = new SeatScreener();
            seatScreener.setTitle(HexinApplication.getInstance().getString(R.string.str_hot_screener));
            // Only this header is flagged hot.
            seatScreener.setHot(true);
            screenerList.add(seatScreener);

            FilterScreener defaultScreener;
            // The default filter row is added only when ScreenerManager returns one; the getter is
            // called twice.
            if (ScreenerManager.getInstance().getDefaultFilter() != null) {
                defaultScreener = new FilterScreener();
                defaultScreener.setFilter(ScreenerManager.getInstance().getDefaultFilter());
                screenerList.add(defaultScreener);
            }

            List<Filter> topScreeners = ScreenerManager.getInstance().getTopFilters();
            for (Filter filter : topScreeners) {
                defaultScreener = new FilterScreener();
                defaultScreener.setFilter(filter);
                screenerList.add(defaultScreener);
            }

            // The industry, selection and market sections each get a header even when their filter
            // list is empty.
            seatScreener = new SeatScreener();
            seatScreener.setTitle(HexinApplication.getInstance().getString(R.string.str_screener_industry));
            screenerList.add(seatScreener);
            List<Filter> industryFilters = ScreenerManager.getInstance().getIndustryFilters();
            for (Filter filter : industryFilters) {
                defaultScreener = new FilterScreener();
                defaultScreener.setFilter(filter);
                screenerList.add(defaultScreener);
            }

            seatScreener = new SeatScreener();
            seatScreener.setTitle(HexinApplication.getInstance().getString(R.string.str_us_stock_selection));
            screenerList.add(seatScreener);
            List<Filter> pegionFilters = ScreenerManager.getInstance().getSelectionFilters();
            for (Filter filter : pegionFilters) {
                defaultScreener = new FilterScreener();
                defaultScreener.setFilter(filter);
                screenerList.add(defaultScreener);
            }

            seatScreener = new SeatScreener();
            seatScreener.setTitle(HexinApplication.getInstance().getString(R.string.str_screener_market));
            screenerList.add(seatScreener);

            List<Filter> markFilters = ScreenerManager.getInstance().getMarketFilters();
            for (Filter filter : markFilters) {
                defaultScreener = new FilterScreener();
                defaultScreener.setFilter(filter);
                screenerList.add(defaultScreener);
            }
            // The callback is dereferenced inside the posted task, so it must be non-null.
            GlobalEventBus.post(() -> callback.onSuccess(screenerList));
        });
    }
}
