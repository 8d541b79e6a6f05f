package app.stock.core.listener;

import androidx.viewpager.widget.ViewPager;

import com.ellevik.stockscreener.activity.SearchActivity;

/** Keeps the search page's current tab index in step with its pager. */
public class SearchPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    private final SearchActivity activity;

    public SearchPageChangeListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.mCurIndex = position;
    }
}
