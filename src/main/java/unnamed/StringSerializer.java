/*
 * Converts a T to a String and back.
 */
package unnamed;

public interface StringSerializer<T> {
    String serialize(T obj);
    T deserialize(String string);
}
