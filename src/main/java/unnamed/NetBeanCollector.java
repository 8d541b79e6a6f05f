/*
 * Records NetBean entries, each built from a key, a request body and a response, in the order
 * addBean is called. getBeans returns the same live list that the public field exposes, so changes
 * made through either one are seen by both.
 */
package unnamed;

import com.didi.hummer.devtools.bean.NetBean;

import java.util.ArrayList;
import java.util.List;

public class NetBeanCollector {
    public List<NetBean> beans = new ArrayList<>();

    public void addBean(String key, Object bodyJson, Object responseJson) {
        NetBean bean = new NetBean(key, bodyJson, responseJson);
        beans.add(bean);
    }

    public List<NetBean> getBeans() {
        return beans;
    }
}
