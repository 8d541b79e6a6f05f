/*
 * Measures frame rate by registering with Choreographer for each frame and counting frames. Once
 * more than refreshIntervalMillis has passed, it reports a rate to each listener. start posts the
 * first callback, doFrame re-posts itself every frame, and stop removes the callback and resets
 * the counters.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.Choreographer;

import com.evtanix.performancemonitor.fps.FpsMonitor.FpsListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class FpsMonitor2 implements Choreographer.FrameCallback {
    public Choreographer choreographer = Choreographer.getInstance(); // 系统的编舞者
    public long lastFrameTimeMillis = 0; // 最后一帧的时间
    public int frameCount = 0; // 累计的帧数

    public List<FpsListener> listeners = new ArrayList<>();
    public int refreshIntervalMillis = 500; // 默认以 0.5秒迭代一次

    public void addListener(FpsListener listener) {
        listeners.add(listener);
    }

    public void setRefreshIntervalMillis(int millis) {
        this.refreshIntervalMillis = millis;
    }

    public void start() {
        choreographer.postFrameCallback(this);
    }

    public void stop() {
        lastFrameTimeMillis = 0;
        frameCount = 0;
        choreographer.removeFrameCallback(this);
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        long currentFrameTimeMillis = TimeUnit.NANOSECONDS.toMillis(frameTimeNanos);
        // A zero lastFrameTimeMillis marks the first frame after construction or stop. That frame
        // only sets the baseline and is not counted.
        if (lastFrameTimeMillis > 0) {
            long diffTimeMillis = currentFrameTimeMillis - lastFrameTimeMillis;
            frameCount++;
            // 超过刷新间隔时计算帧率
            if (diffTimeMillis > refreshIntervalMillis) {
                // For example, 31 frames over 510 ms gives 60.78. That truncates to 60, becomes 61
                // after the increment, and is clamped back to 60.
                int fps = (int) (frameCount * 1000D / diffTimeMillis);

                fps += 1;

                if (fps > 60) {
                    fps = 60;
                }

                lastFrameTimeMillis = currentFrameTimeMillis;
                frameCount = 0;

                // 通知监听者
                for (FpsListener listener : listeners) {
                    listener.onFps(fps);
                }
            }
        } else {
            lastFrameTimeMillis = currentFrameTimeMillis;
        }

        // 注册下一帧回调
        choreographer.postFrameCallback(this);
    }
}
