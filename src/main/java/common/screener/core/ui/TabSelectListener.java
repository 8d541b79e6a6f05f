package common.screener.core.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.ellevik.stockscreener.R;
import com.ellevik.stockscreener.fragment.NewsTabFragment;
import com.flyco.tablayout.listener.OnTabSelectListener;

/** The news page's tab strip: a tapped tab shows its page in the pager (the pager moves the strip back in step). */
public class TabSelectListener implements OnTabSelectListener {
    public final NewsTabFragment fragment;

    public TabSelectListener(NewsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelect(int position) {
        View root = fragment.getView();
        ViewPager pager = root == null ? null : root.findViewById(R.id.viewPager);
        if (pager != null) {
            pager.setCurrentItem(position);
        }
    }

    @Override
    public void onTabReselect(int position) {
    }
}
