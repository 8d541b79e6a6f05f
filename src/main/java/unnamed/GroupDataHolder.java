/*
 * Supplies group names as keys and forwards received extras to the static
 * BullGroupManager.groupCallBack; while that callback is unset the map is dropped.
 */
package unnamed;

import com.evtanix.bull.plugininterface.BullGroupInterface;
import com.evtanix.plugininterface.impl.BullGroupManager;

import java.util.Map;

public class GroupDataHolder implements ExtrasHolder {
    public String[] groups;

    @Override
    public void setExtras(Map<String, String> values) {
        BullGroupInterface.GroupCallBack callBack = BullGroupManager.groupCallBack;
        if (callBack != null) {
            callBack.callback(values);
        }

    }

    @Override
    public String[] getKeys() {
        // Never returns null: unset groups give an empty array.
        return this.groups == null ? new String[0] : this.groups;
    }

    public void setGroups(String[] groups) {
        this.groups = groups;
    }

    @Override
    public void onResult(String key) {
    }
}
