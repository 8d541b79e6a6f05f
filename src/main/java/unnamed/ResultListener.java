package unnamed;

import androidx.annotation.NonNull;

public interface ResultListener {

    /**
     * 拿到处理结果
     *
     * @param request 请求
     * @param result  处理结果
     */
    void onResult(@NonNull Request2 request, @NonNull StepListener result);

}
