package unnamed;

import androidx.annotation.NonNull;

import com.evtanix.socketlib.monitor.netinfo.BaseNetInfoBean;
import com.evtanix.socketlib.monitor.netinfo.NetInfoType;

/**
 * Receives the results of network probes (a ping gives a PingBean); NetInfoManager holds one.
 */
public interface NetInfoProvider {

    void onSuccess(@NonNull NetInfoType netInfoType, @NonNull BaseNetInfoBean netInfoBean);

    void onFailure(@NonNull NetInfoType netInfoType, @NonNull BaseNetInfoBean netInfoBean);
}
