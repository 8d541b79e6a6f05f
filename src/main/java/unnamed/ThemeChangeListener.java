package unnamed;

/**
 * Told by LightHorseThemeManager after the app's light/dark appearance has changed.
 */
public interface ThemeChangeListener {
    void onThemeChanged();
}
