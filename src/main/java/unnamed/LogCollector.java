/*
 * Keeps every added log entry in an in-memory list and notifies an optional listener. It also
 * sends each entry as a JSON message of type "log" through the MessageBroker singleton.
 */
package unnamed;

import com.didi.hummer.devtools.bean.LogBean;
import com.didi.hummer.devtools.bean.WSMsg;
import com.zenvivo.android.b2c.dslrender.render.utility.GsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 日志收集器
 */
public class LogCollector {

    public List<LogBean> logs = new ArrayList<>();
    public LogListener listener;

    public void addLog(int type, String content) {
        LogBean bean = new LogBean(type, content);
        // The entry is stored before the listener runs, so getLogs called inside onLogAdd already
        // includes it. Sending happens last, whether or not a listener is set.
        logs.add(bean);
        if (listener != null) {
            listener.onLogAdd(bean);
        }
        sendLogMessage(bean);
    }

    public List<LogBean> getLogs() {
        return logs;
    }

    public void setListener(LogListener listener) {
        this.listener = listener;
    }

    public void sendLogMessage(LogBean log) {
        WSMsg<LogBean> msg = new WSMsg<>("log", log);
        MessageBroker.getInstance().sendMessage(GsonUtil.toJson(msg));
    }

    //region ============================================ Listener ============================================

    public interface LogListener {

        void onLogAdd(LogBean log);

    }

    //endregion
}
