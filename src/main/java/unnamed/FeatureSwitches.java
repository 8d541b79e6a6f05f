/*
 * Four global on/off flags, all off by default, that any code can read or set.
 */
package unnamed;

public class FeatureSwitches {
    public static boolean pluginEnabled = false;
    public static boolean methodPluginEnabled = false;
    public static boolean bigImgEnabled = false;
    public static boolean networkPluginEnabled = false;
}
