package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Pluggable log sink: tag may be null, message is declared non-null.
 */
public interface Logger3 {
    /**
     * 自定义日志接口
     *
     * @param level   日志级别
     * @param tag     标签
     * @param message 日志内容
     */
    void log(int level, @Nullable String tag, @NonNull String message);
}
