package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import androidx.annotation.NonNull;

/**
 * 过滤器接口，用于判断是否接受传入的 RefreshLayout2 对象。
 */
public interface ResultFilter {
    /**
     * 判断是否接受传入的 RefreshLayout2 对象。
     * @param layout RefreshLayout2 对象
     * @return 是否接受
     */
    boolean accept(@NonNull RefreshLayout layout);
}
