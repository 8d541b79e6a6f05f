package unnamed;

import android.content.ActivityNotFoundException;
import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Intent 请求回调
 */
public interface IntentHandler {
    /**
     * 处理烟囱返回的 intent 字段
     *
     * @param request             烟囱发起的请求
     * @param explicitIntentBundle 组好的 modifyBundle
     */
    boolean handle(@NonNull Request2 request, @NonNull Bundle explicitIntentBundle) throws ActivityNotFoundException, SecurityException;
}
