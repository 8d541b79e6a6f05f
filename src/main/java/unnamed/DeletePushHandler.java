package unnamed;

import android.text.TextUtils;

import com.evtanix.android.service.push.PushDbOperate;
import com.evtanix.plat.android.HexinApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Group key "delPush": the push ids, separated by commas, whose stored messages the server has
 * withdrawn; they are deleted from the push message store.
 */
public class DeletePushHandler implements ResultCallback2 {

    @Override
    public void onResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
        List<String> pushIds = new ArrayList<>();
        for (String id : result.split(",")) {
            if (!TextUtils.isEmpty(id.trim())) {
                pushIds.add(id.trim());
            }
        }
        int deleted = PushDbOperate.deletePushMessages(HexinApplication.getInstance(), pushIds);
        LogUtil2.debug("DeletePushHandler", "delPush " + result + ", deleted " + deleted);
    }
}
