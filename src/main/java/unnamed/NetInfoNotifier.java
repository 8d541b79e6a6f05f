/*
 * Forwards network info events to the provider registered with NetInfoManager, either at once
 * through the dispatch methods or later through HandlerUtils.post via the post methods. Both
 * dispatch methods drop the event silently when no provider is set. For posted events, the
 * provider is looked up when the task runs, not when it is posted.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.evtanix.socketlib.monitor.netinfo.BaseNetInfoBean;
import com.evtanix.socketlib.monitor.netinfo.NetInfoType;

/**
 * 负责网络状态的通知
 */
public class NetInfoNotifier {

    /**
     * 通过 HandlerUtils 异步分发网络信息
     */
    public static void postNetInfo(final NetInfoType type, @NonNull final BaseNetInfoBean b){
        HandlerUtils.post(() -> dispatchNetInfo(type, b));
    }

    public static void dispatchNetInfo(NetInfoType type, BaseNetInfoBean bean){
        if (NetInfoManager.getInstance().getProvider() != null) {
            NetInfoManager.getInstance().getProvider()
                    .onNetInfo(type, bean);
        }
    }

    /**
     * 通过 HandlerUtils 异步分发网络信息的更新
     */
    public static void postNetInfoUpdate(final NetInfoType type, final BaseNetInfoBean t){
        HandlerUtils.post(() -> dispatchNetInfoUpdate(type, t));
    }
    public static void dispatchNetInfoUpdate(NetInfoType type, BaseNetInfoBean t){
        if (NetInfoManager.getInstance().getProvider() != null) {
            NetInfoManager.getInstance().getProvider()
                    .onNetInfoUpdate(type, t);
        }
    }
}
