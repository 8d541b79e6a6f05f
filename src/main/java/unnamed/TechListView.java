/*
 * Declares what a view over Tech lists must supply: move-state queries and a setter, click
 * callbacks taking a Tech, a data-change notice, an uninstall tip and a jump to an edit page.
 */
package unnamed;

import com.alrivia.business.curve.tech.model.Tech;

public interface TechListView {

    /**
     * 获取显示在上层之行 指标 的 Move 状态
     */
    boolean hasShowTechListMoved();


    /**
     * 设置显示在上层之行 指标 的 Move 状态
     */
    void setShowTechListMoved(boolean moved);

    boolean hasMDTMoved();

    boolean hasMTMoved();

    boolean hasSQDBMoved();

    void onShowTechListDeleteClick(Tech tech);

    void onHidePlatFormTechUninstallClick(Tech tech);

    void onHideTechListAddClick(Tech tech);

    void onDataChanged();

    void showUninstallTip(boolean isClick);

    // 跳转到编辑页面
    void jumpToTechEditPage(int curIndex, String fullUrl);
}
