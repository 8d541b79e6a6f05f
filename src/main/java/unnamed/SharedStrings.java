/*
 * Four public mutable static strings, each empty until some code assigns it.
 */
package unnamed;

public class SharedStrings {
    public static String first = "";
    public static String second = "";
    public static String third = "";
    public static String fourth = "";
}
