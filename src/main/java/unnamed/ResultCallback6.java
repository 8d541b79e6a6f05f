/*
 * Callback that receives a single boolean outcome through onResult.
 */
package unnamed;

public interface ResultCallback6 {
    void onResult(boolean result);
}
