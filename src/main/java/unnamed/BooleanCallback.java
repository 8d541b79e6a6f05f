/*
 * Callback interface that delivers a single true-or-false result.
 */
package unnamed;

public interface BooleanCallback {
    void onResult(boolean b);
}
