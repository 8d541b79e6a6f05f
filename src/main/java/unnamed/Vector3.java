/*
 * Plain mutable holder of three float coordinates, each starting at 0.
 */
package unnamed;

public class Vector3 {

    public float x;
    public float y;
    public float z;

}
