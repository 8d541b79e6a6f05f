/*
 * Pairs a string resource with an optional boolean flag or a drawable resource; the constructor
 * used decides which extra is set.
 */
package unnamed;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

public class MessageResource {
  @StringRes public final int stringRes;
  /**
   * Only the boolean constructor sets this, so a false flagValue can be told apart from a flag
   * that was never given.
   */
  public boolean hasFlag;
  public boolean flagValue;
  public String description;
  /**
   * Stays 0 unless the drawable constructor was used.
   */
  @DrawableRes public int drawableRes;

  public MessageResource(@StringRes final int stringRes) {
    this.stringRes = stringRes;
  }

  public MessageResource(@StringRes final int stringRes, final boolean flagValue) {
    this.stringRes = stringRes;
    this.flagValue = flagValue;
    hasFlag = true;
  }

  public MessageResource(@StringRes final int stringRes, @DrawableRes final int drawableRes) {
    this.stringRes = stringRes;
    this.drawableRes = drawableRes;
  }
}
