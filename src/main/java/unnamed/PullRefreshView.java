/*
 * Setters for a pull-to-refresh header: its loading icon and the text for the pull, refreshing,
 * release and last-updated states.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * 下拉刷新: 更新提示控制类
 */
public interface PullRefreshView {
    void setLoadingDrawable(Drawable drawable);
    void setPullLabel(CharSequence label);
    void setRefreshingLabel(CharSequence label);
    void setReleaseLabel(CharSequence label);
    void setLastUpdatedLabel(CharSequence label);
}
