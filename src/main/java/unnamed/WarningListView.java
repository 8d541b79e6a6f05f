package unnamed;

import java.util.List;

/**
 * View side of the list of all price warnings.
 */
public interface WarningListView {

    void refreshList(List<WarningItem> stocks);

    void showEmptyPage();
}
