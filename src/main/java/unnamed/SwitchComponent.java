/*
 * Component binding that creates Switch views and handles the setChecked call.
 */
package unnamed;

import com.didi.hummer.component.switchview.Switch;

public class SwitchComponent extends ComponentBase<Switch> {
    @Override
    public Switch createInstance(HummerParams hummerParams, Object[] args) {
        String string;
        // A present first argument is passed on as a string; a missing or null one passes null.
        if (args.length > 0) {
            if (args[0] != null) {
                string = args[0].toString();
                return new Switch(this.mHummerContext, hummerParams, string);
            }
        }
        string = null;
        return new Switch(this.mHummerContext, hummerParams, string);
    }

    @Override
    public Object invoke(Switch switchView, String str, Object[] args) {
        str.hashCode();
        if (str.equals("setChecked")) {
            boolean checked = false;
            // A missing or null argument unchecks the switch, and any argument that is not a
            // Boolean throws ClassCastException. Other method names are ignored, and every call
            // returns null.
            if (args.length > 0 && args[0] != null) {
                checked = (Boolean) args[0];
            }
            switchView.setChecked(checked);
        }
        return null;
    }

    @Override
    public String getName() {
        return "Switch";
    }
}
