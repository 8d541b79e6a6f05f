/*
 * Callback that reports the position whose loading has finished.
 */
package unnamed;

public interface LoadCompleteListener {
    void loadComplete(int position);
}
