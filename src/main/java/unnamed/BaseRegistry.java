package unnamed;

/**
 * Common parent of the registries that take handlers under a name.
 */
public interface BaseRegistry {
}
