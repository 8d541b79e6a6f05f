/*
 * Callback that receives a single result value of type T.
 */
package unnamed;

public interface ResultCallback13<T> {

    void onResult(T data);

}
