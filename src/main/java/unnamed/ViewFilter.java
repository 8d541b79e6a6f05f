package unnamed;

import android.view.View;

/**
 * 屏蔽的 View
 */
public interface ViewFilter {

    /**
     * 获取是否屏蔽该 View
     *
     * @param view view
     * @return true 屏蔽，false不屏蔽
     */
    boolean isViewBlocked(View view);

    /**
     * 过滤 View
     *
     * @param view view
     * @return true 不屏蔽，false屏蔽
     */
    boolean isViewAllowed(View view);
}
