package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.ColorInt;

/**
 * Color filter that tints with the given color using {@link PorterDuff.Mode#SRC_ATOP}.
 *
 */
public class TintColorFilter extends PorterDuffColorFilter {
  /**
   * SRC_ATOP paints the tint only over existing pixels, keeping their alpha.
   */
  public TintColorFilter(@ColorInt int tintColor) {
    super(tintColor, PorterDuff.Mode.SRC_ATOP);
  }
}
