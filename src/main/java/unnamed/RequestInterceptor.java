package unnamed;

import androidx.annotation.NonNull;

public interface RequestInterceptor {

    /**
     * 拿到处理结果
     *
     * @param request 请求
     * @param result  处理结果
     */
    void intercept(@NonNull Request2 request, @NonNull ProgressObserver result);

}
