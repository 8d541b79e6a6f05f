/*
 * Single-method string mapping, so any String-to-String lambda fits it.
 */
package unnamed;

public interface StringMapper {
    String map(String i);
}
