/*
 * Extends ResultCallback2 with key discovery and injection of string extras.
 */
package unnamed;

import java.util.Map;

public interface ExtrasHolder extends ResultCallback2 {

    //获取支持的额外数据Key
    public String[] getKeys();
    //参数替换实现的接口
    public void setExtras(Map<String, String> extras);
}
