/*
 * Contract for a component container covering bottom visibility, title data, background,
 * foreground and remove events, and menu item selection.
 */
package unnamed;

import android.view.MenuItem;

public interface ComponentContainerCallback {
    boolean getBottomVisiable();

    TitleStruct getTitleStruct();

    void onComponentContainerBackground();

    void onComponentContainerForeground();

    void onComponentContainerRemove();

    boolean onMenuItemSelected(MenuItem menuItem);
}
