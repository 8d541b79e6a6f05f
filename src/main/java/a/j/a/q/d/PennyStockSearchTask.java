/*
 * Runnable that filters the request's code list by a text and delivers the matches. The matches
 * also become the model's raw list.
 */
package a.j.a.q.d;

import com.ellevik.stockscreener.mvp.model.ScreenerResultModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.shared.core.mvp.model.ModelCallbacks;
import app.stock.core.data.model.ScreenerStock;

/**
 * A search in the penny-stock list: the codes the request carries (stockCodeList) that contain the
 * request's text (requestParam), case aside; every code for an empty text.
 */
public class PennyStockSearchTask implements Runnable {
    private final ScreenerResultModel model;
    private final ScreenerResultModel.RequestEntity entity;
    private final ModelCallbacks.Callback<List<ScreenerStock>> callback;

    public PennyStockSearchTask(ScreenerResultModel model, ScreenerResultModel.RequestEntity entity,
                                ModelCallbacks.Callback<List<ScreenerStock>> callback) {
        this.model = model;
        this.entity = entity;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<String> codes = entity == null ? null : entity.getStockCodeList();
        // Upper-casing both sides with Locale.US makes the match ignore case and not depend on the
        // device locale. With a null entity the keyword is empty, but codes is null too, so
        // nothing is found.
        String keyword = entity == null ? "" : entity.getRequestParam().trim().toUpperCase(Locale.US);
        List<String> found = new ArrayList<>();
        if (codes != null) {
            for (String code : codes) {
                // contains("") is true, so an all-space text keeps every non-null code. For
                // example, "ab" keeps "AB12" and "XAB" but not "A1B".
                if (code != null && code.toUpperCase(Locale.US).contains(keyword)) {
                    found.add(code);
                }
            }
        }
        // fromCodes numbers the matches from 1, so order numbers follow the filtered list, not the
        // codes' original positions.
        ScreenerLists.deliver(model, callback, ScreenerLists.fromCodes(found));
    }
}
