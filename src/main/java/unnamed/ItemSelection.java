package unnamed;

import java.util.List;

/**
 * Interface for the item selection state.
 */
public interface ItemSelection {

    /**
     * Selection state over items addressed by int index.
     */
    int size();

    boolean isSelected(int i);

    void clearSelection();

    void setSelected(List<Integer> _selection);
}
