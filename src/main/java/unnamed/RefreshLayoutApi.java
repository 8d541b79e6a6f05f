/*
 * Contract for a pull-to-refresh layout whose setters mostly return the layout so calls can be
 * chained. It also exposes the header and content and animates the spinner to a given end value.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshLayoutApi {
  RefreshLayoutApi resetNoMoreData();

  ValueAnimator animateSpinner(int endSpinner);

  RefreshLayoutApi setHeaderHeight(int height);

  RefreshLayoutApi setEnableRefresh(boolean enabled);

  RefreshLayoutApi finishRefreshWithDelay(int delay, boolean flag);

  @NonNull
  tj7 getRefreshContent();

  RefreshLayoutApi setState(@NonNull RefreshState refreshState);

  RefreshLayoutApi setRefreshHeader(@NonNull qj7 component, boolean flag);

  RefreshLayoutApi setRefreshFooter(@NonNull qj7 component, boolean flag);

  RefreshLayoutApi setOnMultiPurposeListener(@NonNull qj7 component);

  @NonNull
  ij7 getRefreshHeader();

  RefreshLayoutApi setFooterOffset(@NonNull qj7 component, int offset);
}
