package unnamed;

/**
 * An object that ObjectRegistry keeps under its id; the first one registered for an id wins.
 */
public interface Identifiable {
    int getId();
}
