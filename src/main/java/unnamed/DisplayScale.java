/*
 * Holds global width and height scale factors in mutable static fields.
 */
package unnamed;

public final class DisplayScale {

    public static float widthScale;
    public static float heightScale;

}
