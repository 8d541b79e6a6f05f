/*
 * UserControlSwitchHandler subclass whose only override returns a fixed switch key.
 */
package unnamed;

public class RemouldVersion1Provider extends UserControlSwitchHandler {

    @Override
    public String getKey() {
        return "HKMarketRemouldVersion1";
    }
}
