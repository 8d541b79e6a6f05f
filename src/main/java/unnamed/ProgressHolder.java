/*
 * Wraps a BaseItem task together with a list that records progress values. init must run first:
 * before it, setProgress is ignored and getProgress returns -1.
 */
package unnamed;

public class ProgressHolder extends ValueHolder5 {
    public BaseItem task;
    public ObjectList progressController;

    public void setProgress(int percent) {
        // Only positive values are recorded, and getProgress returns how many were recorded, not
        // the latest value.
        if (percent > 0 && this.progressController != null) {
            this.progressController.add(percent);
        }
    }

    public int getTaskValue() {
        // Returns -1 unless the task's type code is 4001. The cast that follows depends on that
        // code meaning the task is a LayoutItem.
        if (this.task == null || this.task.getTypeCode() != 4001) {
            return -1;
        }
        return ((LayoutItem) this.task).getFlags();
    }

    public int getProgress() {
        if (this.progressController != null) {
            return this.progressController.size();
        }
        return -1;
    }

    /**
     * The frame id of the node this was built from; -1 until init has run with a node.
     */
    public int getNodeId() {
        return this.task != null ? this.task.getNodeId() : -1;
    }

    public void init(BaseItem task) {
        // Replaces the list on every init, even when the task is null, which discards recorded
        // progress. A null task leaves the previous task and primaryValue in place.
        this.progressController = new ObjectList();
        if (task != null) {
            this.primaryValue = task.getValue();
            this.task = task;
        }
    }
}
