package unnamed;

/**
 * The image adapter a page namespace registers with the engine configuration.
 */
public interface ImageAdapter {
}
