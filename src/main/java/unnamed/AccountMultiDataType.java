/*
 * Overrides getKey to give UserControlSwitchHandler one fixed switch key.
 */
package unnamed;

/**
 * 允许多账户
 *
 */

public class AccountMultiDataType extends UserControlSwitchHandler {

    @Override
    public String getKey() {
        return "WT_ACCOUNT_MULTI_DATA";
    }

}
