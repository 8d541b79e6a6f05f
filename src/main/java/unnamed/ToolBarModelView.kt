/*
 * A page-change-listening toolbar that builds tabs, links a WorkspaceView and finds tabs by name.
 */
package unnamed

interface ToolBarModelView : PageChangeListener2 {
    //刷新切换tab卡
    fun initToolBarModel(strings: Array<String>, scripts: Array<String>)

    fun setViewScrollPage(workspaceView: WorkspaceView)

    fun indexOfName(tabName: String): Int
}
