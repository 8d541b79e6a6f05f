package unnamed;

/**
 * A mutable int shared by reference, such as a page's lifecycle state (2 paused, 3 resumed,
 * 4 removed, 5 destroyed).
 */
public class IntHolder {
    public int value;
}
