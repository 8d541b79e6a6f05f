/*
 * Converts an index, or an index paired with a float value, to an int.
 */
package unnamed;

public interface ValueMapper {
    int mapIndex(int index);

    int mapValue(int index, float value);
}
