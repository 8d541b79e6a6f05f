package app.lib.core.listener;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.ellevik.stockscreener.fragment.AIAssistantFragment;

/**
 * Keeps the AI assistant's search bar in sight: once the page is scrolled past the header height
 * the bar moves from the top of the content into the fixed header, and back when scrolled up.
 */
public class ScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final AIAssistantFragment fragment;

    public ScrollListener(AIAssistantFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        RelativeLayout searchBar = AIAssistantFragment.getSearchBar(fragment);
        LinearLayout header = AIAssistantFragment.getHeaderContainer(fragment);
        LinearLayout content = AIAssistantFragment.getContentContainer(fragment);
        if (searchBar == null || header == null || content == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) searchBar.getParent();
        if (scrollY >= AIAssistantFragment.getHeaderHeight(fragment)) {
            if (parent != header) {
                if (parent != null) {
                    parent.removeView(searchBar);
                }
                header.addView(searchBar);
            }
        } else if (parent != content) {
            if (parent != null) {
                parent.removeView(searchBar);
            }
            content.addView(searchBar, 0);
        }
    }
}
