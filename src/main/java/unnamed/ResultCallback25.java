/*
 * A single-method callback that receives a Result2 once a result is available.
 */
package unnamed;

/**
 * <p>
 * 获取结果回调
 */
public interface ResultCallback25 {
    void onResult(Result2 result);
}
