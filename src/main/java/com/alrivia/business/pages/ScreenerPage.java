/*
 * Web page for the stock screener. It loads a URL taken from UrlManager and passes the web view's
 * scroll positions to an optional OnScrollListener, storing the last Y in LhCommonManager. Near
 * the top, updates are delayed and dropped if a farther scroll arrives first. On return to the
 * foreground, it replays the stored Y, reports a tracker event and turns the TimeKeepingUtil live
 * flag back on; leaving the foreground turns that flag off. Both flag changes are skipped for
 * AIdeaPage instances.
 */
package com.alrivia.business.pages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.alrivia.business.R;
import com.alrivia.business.common.managers.UrlManager;
import com.alrivia.business.common.utils.LhCommonManager;
import com.alrivia.business.firstpage.IScrollView;
import com.alrivia.business.firstpage.OnScrollListener;
import com.alrivia.business.scoreguide.TimeKeepingUtil;

import unnamed.CbasTracker;
import unnamed.SkinResourceHelper;
import unnamed.ThreadUtils2;
import unnamed.TitleStruct;

public class ScreenerPage extends BaseWebViewPage implements IScrollView {

    /**
     * Delay in milliseconds before a near-top scroll update is delivered.
     */
    public static final int SCROLL_DELAY = 200;
    private OnScrollListener onScrollListener = null;
    private boolean isOnForeground = true;
    /**
     * Counts scrolls past the top zone; a delayed update fires only if this is unchanged.
     */
    private int scrollSeq = 0;

    public ScreenerPage(Context context) {
        super(context);
    }

    public ScreenerPage(Context context,
                        @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void sendOnForegroundCbas() {
        CbasTracker.trackSimple("screener");
    }

    @Override
    public void applySkin() {
        super.applySkin();
        initRefreshViewBgColor();
    }

    private void initRefreshViewBgColor() {
        int bgColor = SkinResourceHelper.getSkinColor(getContext(), R.color.lh_divider);
        // The refresh header gets the divider color for both its primary colors and its view
        // background.
        refreshLayout.getRefreshHeader().setPrimaryColors(bgColor);
        ((View)refreshLayout.getRefreshHeader()).setBackgroundColor(bgColor);
    }


    @Override
    public TitleStruct getTitleStruct() {
        return null;
    }

    @Override
    public String getUrl() {
        String url = UrlManager.getInstance().getUrl("wencai_select_stock");
        // The configured URL is a format string, and the 1 fills its placeholder.
        return String.format(url, 1);
    }

    @Override
    public int getUrlLevel() {
        return UrlManager.getInstance().getLevel("wencai_select_stock");
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        mWebView.setWebViewScrollListener((scrollX, scrollY, oldl, oldt) -> {
            // Updates are dropped with no listener, while in the background, or while the keyboard
            // is shown.
            if (onScrollListener == null || !isOnForeground || isKeyboardShown) return;
            // near the top, scroll updates are delivered with a delay
            final int seq = scrollY < 401 ? scrollSeq : ++scrollSeq;
            if (scrollY < 401) {
                ThreadUtils2.postDelayed(() -> {
                    if (seq != scrollSeq || onScrollListener == null) return;
                    onScrollListener.onScrolled(scrollX, scrollY);
                    LhCommonManager.getInstance().setDiscoveryScreenerY(scrollY);
                }, SCROLL_DELAY);
            } else {
                onScrollListener.onScrolled(scrollX, scrollY);
                LhCommonManager.getInstance().setDiscoveryScreenerY(scrollY);
            }

        });
    }

    @Override
    public void onComponentContainerBackground() {
        super.onComponentContainerBackground();
        isOnForeground = false;
        // For AIdeaPage instances, the live flag is left as it is.
        if (!(this instanceof AIdeaPage)) {
            TimeKeepingUtil.Companion.getLiveEnabled().setValue(false);
        }
    }

    @Override
    public void onComponentContainerForeground() {
        super.onComponentContainerForeground();
        if (!(this instanceof AIdeaPage)) {
            TimeKeepingUtil.Companion.getLiveEnabled().setValue(true);
        }
        sendOnForegroundCbas();
        // The foreground flag is set before the replay, so scrolls after the replay reach the
        // listener again.
        isOnForeground = true;
        if (onScrollListener != null) {
            // Replays the stored Y with x 0 so the listener can restore its scroll-dependent
            // state.
            onScrollListener.onScrolled(0, LhCommonManager.getInstance().getDiscoveryScreenerY());
        }
    }

    @Override
    public void setOnScrollListener(@Nullable OnScrollListener listener) {
        this.onScrollListener = listener;
    }
}
