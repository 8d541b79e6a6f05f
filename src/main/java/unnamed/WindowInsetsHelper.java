package unnamed;

import android.view.WindowInsets;

/**
 * Calls {@code WindowInsets.Builder#setVisible}, which exists only from API level 30.
 */
public final class WindowInsetsHelper {
  /**
   * Callers must check that the API level is 30 or higher first.
   */
  public static WindowInsets.Builder setVisible(
      WindowInsets.Builder builder, int types, boolean visible) {
    return builder.setVisible(types, visible);
  }
}
