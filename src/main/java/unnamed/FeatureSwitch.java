/*
 * Singleton whose isEnabled reports what the shared AndroidRuntimeChecker's isAndroidRuntime
 * returns.
 */
package unnamed;

public class FeatureSwitch {
  public static FeatureSwitch INSTANCE = new FeatureSwitch();

  public static FeatureSwitch getInstance() {
    return INSTANCE;
  }

  public static boolean isEnabled() {
    return getInstance().store.isAndroidRuntime();
  }

  public AndroidRuntimeChecker store = new AndroidRuntimeChecker();
}
