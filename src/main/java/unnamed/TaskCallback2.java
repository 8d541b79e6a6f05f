/*
 * Reports a RequestBundle task's outcome: success, or failure with a Throwable.
 */
package unnamed;

public interface TaskCallback2 {

    void onSuccess(RequestBundle task);
    void onFailure(RequestBundle task, Throwable error);

}
