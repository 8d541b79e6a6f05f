package unnamed;

/**
 * The container that a ResultException item (LabeledItem, PrioritizedTask, CheckableNode, ...)
 * belongs to. The items only keep a reference to it and call nothing on it.
 */
public interface ParentContainer {
}
