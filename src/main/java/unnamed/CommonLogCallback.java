/*
 * Callback that supplies shared LogInfo and is told when work completes.
 */
package unnamed;

import com.landevex.log.LogInfo;

public interface CommonLogCallback {

    LogInfo getCommonInfo();

    void onComplete();
}
