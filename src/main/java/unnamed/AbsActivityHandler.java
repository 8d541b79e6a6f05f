/*
 * Base route handler that accepts every request and turns it into an explicit Intent. handle asks
 * the subclass's createIntent for the Intent, then attaches the request URI and copies request
 * data into it. It records the package-limit flag, resolves a request code, passes that code to
 * onIntentReady and then reports it through the callback.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.NonNull;

public abstract class AbsActivityHandler extends Event3 {
    private static final String LIMIT_PACKAGE = "com.sankuai.waimai.router.activity.limit_package";

    @Override
    public boolean canHandle(@NonNull Request2 request) {
        return true;
    }

    @Override
    public void handle(@NonNull Request2 request, @NonNull StepListener callback) {
        Intent intent = createIntent(request);
        // An Intent without a component is rejected the same way as a null one: the error is
        // logged and 500 is reported through onStep instead of a request code.
        if (intent == null || intent.getComponent() == null) {
            RouterLogger.error("AbsActivityHandler.createIntent()应返回的带有ClassName的显式跳转Intent");
            callback.onStep(500);
            return;
        }
        intent.setData(request.getUri());
        RouterFromUtils.copyFrom(intent, request);
        request.putExtra(LIMIT_PACKAGE, isPackageLimited());
        int requestCode = RouterRequestCodes.resolveRequestCode(request, intent);
        onIntentReady(request, requestCode);
        callback.onStep(requestCode);
    }

    /**
     * @return 是否限制跨包跳转
     */
    public boolean isPackageLimited() {
        return true;
    }

    /**
     * 使子类获取到正在处理的Request和intent的requestCode
     *
     * @param request     待处理的请求
     * @param requestCode 该请求及其创建的intent的requestCode
     */
    public void onIntentReady(@NonNull Request2 request, int requestCode) {
    }

    /**
     * 创建Intent，供子类覆写
     *
     * @param request 待处理的请求
     * @return 带有ClassName的显式跳转Intent
     */
    @NonNull
    public abstract Intent createIntent(@NonNull Request2 request);
}
