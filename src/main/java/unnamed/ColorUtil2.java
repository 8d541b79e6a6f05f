/*
 * Rotates an int right by one byte, so 0x11223344 becomes 0x44112233.
 */
package unnamed;

public class ColorUtil2 {

    public static int rotateArgb(int argb) {
        return ((argb << 24) | ((argb >> 8) & 0xffffff));
    }
}
