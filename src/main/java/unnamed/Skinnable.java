package unnamed;

/**
 * Implemented by anything that can redraw itself with the current skin.
 */
public interface Skinnable {

    /**
     * Apply the current skin.
     */
    public void applySkin();
}
