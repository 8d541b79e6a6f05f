package unnamed;

public class FeatureSwitches {
    /**
     * Global mutable flags. All start false and any code may change them.
     */
    public static boolean featureA = false;
    public static boolean featureB = false;
    public static boolean featureC = false;
    public static boolean featureD = false;
}
