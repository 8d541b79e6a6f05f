package unnamed;

/**
 * Told by ThemeResourceManager when the day/night theme switches, so the view can recolor itself.
 */
public interface SelectionListener2 {
    void notifyThemeChanged();
}
