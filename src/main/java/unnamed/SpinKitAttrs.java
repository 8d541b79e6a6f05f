/*
 * Holds three int attribute ids; SpinKitViewStyle alone is a blank final set in the static
 * initializer.
 */
package unnamed;

public final class SpinKitAttrs
{
  public static final int SpinKitViewStyle;
  public static final int SpinKit_Color = 2130968580;
  public static final int SpinKit_Style = 2130968581;

  static
  {
    SpinKitViewStyle = 2130968579;
  }
}
