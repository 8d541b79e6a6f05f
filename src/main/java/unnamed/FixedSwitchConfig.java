/*
 * Holds an open or closed switch that callers can flip through changeSwitch, while the monitor
 * interval and both aggregator thresholds are fixed at zero.
 */
package unnamed;

public class FixedSwitchConfig implements AggregatorConfig {

    public boolean open;

    public FixedSwitchConfig(boolean open) {
        this.open = open;
    }

    @Override
    public void changeSwitch(boolean open) {
        this.open = open;
    }

    @Override
    public boolean isOpen() {
        return open;
    }

    @Override
    public int monitorInterval() {
        return 0;
    }

    @Override
    public int aggregatorSizeThreshold() {
        return 0;
    }

    @Override
    public int aggregatorTimeThreshold() {
        return 0;
    }
}
