package common.screener.core.ui;

import com.ellevik.stockscreener.fragment.NewsTabFragment;
import com.flyco.tablayout.listener.CustomTabEntity;

/** A tab of the news page (News, Blog): the title at its index in NewsTabFragment's titles, without icons. */
public class TabEntity implements CustomTabEntity {
    public final int index;

    public TabEntity(int index) {
        this.index = index;
    }

    @Override
    public String getTabTitle() {
        return NewsTabFragment.Companion.getTabTitles().get(index);
    }

    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
