/*
 * Predicate that decides whether a given RefreshLayout meets a condition.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

public interface ItemFilter2 {

  /**
   * 判断该数据是否满足条件
   */
  boolean test(@NonNull RefreshLayout refreshLayout);
}
