/*
 * Callback for RefreshLayout state transitions that receives both the previous and the new
 * RefreshState, so a handler can react to a specific change rather than only to the resulting
 * state.
 */
package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Restricted to library, library-group and subclass use.
 */
public interface OnStateChangedListener {

    /**
     * 监听状态改变事件
     * @param refreshLayout RefreshLayout
     * @param oldState 改变之前的状态
     * @param newState 改变之后的状态
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState);

}
