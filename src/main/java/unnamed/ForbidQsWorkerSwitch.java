/*
 * Switch handler that overrides only its key, the string registered under it.
 */
package unnamed;

public class ForbidQsWorkerSwitch extends UserControlSwitchHandler {
    @Override
    public String getKey() {
        return "FORBID_QS_WORKER_WT";
    }
}
