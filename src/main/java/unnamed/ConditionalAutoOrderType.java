/*
 * Names a user-control switch by returning the fixed key WT_CONDITIONAL_AUTO_ORDER.
 */
package unnamed;

/**
 * @Note: 条件单自适应
 */
public class ConditionalAutoOrderType extends UserControlSwitchHandler {

    @Override
    public String getKey() {
        return "WT_CONDITIONAL_AUTO_ORDER";
    }
}
