/*
 * Assembles the first-level screener list off the calling thread. It has three sections in fixed
 * order: objective indices, subjective indices and categories. Each section opens with a
 * SeatScreener header titled from string resources, followed by one FilterScreener per filter from
 * ScreenerManager. The finished list is handed to callback.onSuccess through GlobalEventBus.post.
 */
package com.ellevik.stockscreener.mvp.model;

import unnamed.AppExecutors;
import app.screener.core.manager.ScreenerManager;
import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.event.GlobalEventBus;

import com.evtanix.plat.android.HexinApplication;
import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.entity.base.BaseScreener;
import com.ellevik.stockscreener.entity.screener.Filter;
import com.ellevik.stockscreener.entity.screener.FilterScreener;
import com.ellevik.stockscreener.entity.screener.SeatScreener;
import com.ellevik.stockscreener.mvp.model.imodel.IFirstFilterModel;

import java.util.ArrayList;
import java.util.List;

public class FirstFilterModel implements IFirstFilterModel {
    @Override
    public void loadScreenerData(ModelCallbacks.Callback<List<BaseScreener>> callback) {
        // All ScreenerManager reads and list building run on the background executor, so the
        // caller returns immediately.
        AppExecutors.getBackgroundExecutor().execute(() -> {
            List<BaseScreener> screeners = new ArrayList<>();

            SeatScreener seatScreener = new SeatScreener();
            seatScreener.setTitle(HexinApplication.getInstance().getString(R.string.objective_index));
            screeners.add(seatScreener);
            // An empty filter group still yields its section header.
            for (Filter firstFilter : ScreenerManager.getInstance().getFirstFilters()) {
                FilterScreener screener = new FilterScreener();
                screener.setFilter(firstFilter);
                screeners.add(screener);
            }

            SeatScreener secondSeatScreener = new SeatScreener();
            secondSeatScreener.setTitle(HexinApplication.getInstance().getString(R.string.subjective_index));
            screeners.add(secondSeatScreener);
            for (Filter firstFilter : ScreenerManager.getInstance().getSecondFilters()) {
                FilterScreener screener = new FilterScreener();
                screener.setFilter(firstFilter);
                screeners.add(screener);
            }

            SeatScreener thirdSeatScreener = new SeatScreener();
            thirdSeatScreener.setTitle(HexinApplication.getInstance().getString(R.string.catagory));
            screeners.add(thirdSeatScreener);
            for (Filter filter : ScreenerManager.getInstance().getThirdFilters()) {
                FilterScreener filterScreener = new FilterScreener();
                filterScreener.setFilter(filter);
                screeners.add(filterScreener);
            }

            // The list is delivered only through onSuccess; no path here calls onFailed.
            GlobalEventBus.post(() -> callback.onSuccess(screeners));
        });
    }
}
