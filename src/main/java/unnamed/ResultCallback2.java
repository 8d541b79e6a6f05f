/*
 * Single-method callback that hands one String result to onResult.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(String iPushToken);
}
