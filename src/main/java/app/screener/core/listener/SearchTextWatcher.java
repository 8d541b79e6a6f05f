/*
 * Runs after every edit of the alert page's search field: the trimmed text sets the clear button's
 * visibility, and non-empty text switches the page into search mode and passes the keyword to the
 * presenter's stock search.
 */
package app.screener.core.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.ellevik.stockscreener.fragment.AlertFragment;

import app.screener.core.mvp.presenter.AlertPresenterImpl;

/**
 * The alert page's search field: typed text opens the search results and searches for it; an
 * emptied field hides its clear button.
 */
public class SearchTextWatcher implements TextWatcher {

    private final AlertFragment fragment;

    public SearchTextWatcher(AlertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Because of the trim, a field holding only spaces counts as empty, so " " hides the clear
        // button and starts no search.
        String keyword = s == null ? "" : s.toString().trim();
        View clear = AlertFragment.getClearSearchView(fragment);
        if (clear != null) {
            clear.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
        }
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        AlertFragment.callApplySearchMode(fragment, true);
        // With no presenter the page stays in search mode but no search is started.
        AlertPresenterImpl presenter = (AlertPresenterImpl) AlertFragment.presenterOf(fragment);
        if (presenter != null) {
            presenter.searchStocks(keyword);
        }
    }
}
