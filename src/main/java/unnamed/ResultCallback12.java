/*
 * Callback that receives an integer result together with a string value.
 */
package unnamed;

public interface ResultCallback12 {
    void onResult(int result, String no);
}
