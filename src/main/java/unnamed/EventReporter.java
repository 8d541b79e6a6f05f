/*
 * Reports a keyed event with a percent value and string extras, and nests a generic single-result
 * callback.
 */
package unnamed;

import java.util.Map;

public interface EventReporter {

    void report(String key, int percent, Map<String, String> extra);

    /**
     * 回调
     */
    interface Callback2<DATA> {
        /**
         * 调用回调请求结果
         *
         * @param t 执行的参数
         */
        void onResult(DATA t);
    }
}
