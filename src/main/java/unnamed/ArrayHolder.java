/*
 * Holds an int array, a String array and a size count in public mutable fields.
 */
package unnamed;

public class ArrayHolder {
    public int[] ids;
    public String[] names;
    public int size;
}
