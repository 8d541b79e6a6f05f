/*
 * Extends ResultException with an int priority and an enabled flag, both of which can be set. The
 * three-argument constructor leaves enabled false, and the four-argument one sets both values.
 */
package unnamed;

/**
 * 带优先级和标记的任务
 */
public class PrioritizedTask extends ResultException {

    /**
     * 是否标记了任务.
     */
    public boolean enabled;
    /**
     * Only stored and returned here; nothing in this class orders tasks by it.
     */
    public int priority;

    public PrioritizedTask(String path, ParentContainer viewHolder, int priority) {
        super(path, viewHolder);
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Marks this task as enabled or disabled
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * @param uri          路径
     * @param holder       容器
     */
    public PrioritizedTask(String uri, ParentContainer holder, int priority, boolean enabled) {
        super(uri, holder);
        this.priority = priority;
        this.enabled = enabled;
    }
}
