/*
 * Declares two no-argument callbacks, one for success, one for error.
 */
package unnamed;

public interface LoadCallback {
    void onSuccess();

    void onError();
}
