/*
 * Supplies a ServerAddress2 for a flag and receives a string result.
 */
package unnamed;

public interface ResultCallback19 {
    ServerAddress2 prepare(boolean flag);

    void onResult(String result);
}
