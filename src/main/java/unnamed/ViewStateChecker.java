/*
 * Pair of checks reporting whether a given view is expanded or collapsed.
 */
package unnamed;

import android.view.View;

public interface ViewStateChecker {

    /**
     * 判断view是否是是展开状态
     */
    boolean isExpandedView(View view);

    /**
     * 判断view是否是收起状态
     */
    boolean isCollapsedView(View view);

}
