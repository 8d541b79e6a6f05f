/*
 * Single-method callback that is handed a ResultPayload through onResult.
 */
package unnamed;

public interface OnResultCallback {
    void onResult(ResultPayload result);
}
