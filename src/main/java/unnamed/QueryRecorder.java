/*
 * An implementation of ResultCallback2 that passes results on to FuncProvider.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 收到非空的flag后交给FuncProvider处理
 */
public class QueryRecorder implements ResultCallback2 {

    @Override
    public void onResult(String flag) {
        // TextUtils.isEmpty treats both a null flag and a zero-length flag as empty.
        if (TextUtils.isEmpty(flag)) {
            return;
        }
        FuncProvider.getInstance().onFlagReceived(flag);
    }
}
