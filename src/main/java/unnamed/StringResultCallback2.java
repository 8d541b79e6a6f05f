/*
 * Single-method callback that receives one String result.
 */
package unnamed;

public interface StringResultCallback2 {
    void onResult(String result);
}
