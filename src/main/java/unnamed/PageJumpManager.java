/*
 * Passes page ids to registered listeners and logs each dispatch, even when no listener is
 * registered.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 跳页
 */

public class PageJumpManager {

    public List<PageJumpListener> listeners;

    public void dispatchPageJump(int pageId) {
        if (listeners != null) {
            for (PageJumpListener pageJumpListener : listeners) {
                if (pageJumpListener != null) {
                    pageJumpListener.onPageJump(pageId);
                }
            }
        }
        LogUtil2.debug("PageJumpManager", "------------------->pageJump " + pageId);
    }

    public void addListener(PageJumpListener listener) {
        // The list is created on the first add, which is why dispatch and remove check it for
        // null.
        if (listeners == null) {
             listeners = new ArrayList<>();
        }
        // contains uses equals, so an equal listener is kept only once and is notified once per
        // dispatch.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PageJumpListener listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * @note 监听器
     * @example 使用 重写onPageJump方法
     */
    public interface PageJumpListener {
        void onPageJump(int pageId);
    }


}
