package unnamed;

/** Told after GroupManager has handed a group data answer to its handlers. */
public interface GroupDataListener {
    void onGroupDataChanged();
}
