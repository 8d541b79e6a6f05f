/*
 * Checks registered views for blank rendering and reports to a HummerListener. commitCheck, only
 * on the main thread and with the switch on, stores a PerformanceReport per view and calls
 * scheduleCheck. scheduleCheck cancels pending work and runs runCheck on the main thread after
 * checkDelayMillis. runCheck picks one view, the work handler captures and measures it, and the
 * result is posted back through the view to reportResult. The listener hears only results that
 * differ from the one already stored.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 白屏检测
 * 开启白屏检测需要指定检测的界面，检测完自行remove防止内存泄露
 * 业务想停止检测，调取cancelCheck方法
 */
public class WhiteScreenChecker {
    public final static String TAG = "ic3";
    /**
     * Runs the delayed runCheck, so finding the target view happens on the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @NonNull
    public Map<View, PerformanceReport> reports = new HashMap<>();
    /**
     * 白屏检测，屏幕宽度
     */
    public int screenWidth;

    /**
     * 白屏检测，屏幕的长度
     */
    public int screenHeight;
    public Context context;
    @Nullable
    public HummerListener listener;
    /**
     * Compared with BitmapUtils.mostCommonColorPercent of the capture; a value above it gives
     * result 1.
     */
    public double threshold = 0.95;
    public boolean notifyEnabled = true;
    /**
     * Off by default, so commitCheck and cancelCheck do nothing until setCheckSwitch(true).
     */
    public boolean checkSwitch = false;
    public Handler workHandler;
    /**
     * Each commit or cancel restarts this delay in milliseconds, so several commits within two
     * seconds lead to a single check.
     */
    public int checkDelayMillis = 2 * 1000;

    /**
     * @param hummerListener 可以为null，不需要回调的场景
     */
    public WhiteScreenChecker(Context context, @Nullable HummerListener hummerListener) {
        this.context = context;
        this.listener = hummerListener;
        workHandler = WorkHandlerProvider.getHandler();
        initScreenSize(this.context.getResources());
    }

    private void runCheck() {
        final View targetView = findTargetView();
        if (targetView != null) {
            // The capture moves to the work handler; each round checks only the one view that
            // findTargetView chose.
            workHandler.post(() -> checkView(targetView));
        } else {
            AppLog.warn(TAG, "unable to find target View");
        }
    }

    private void checkView(View view) {
        performCheck(view);
    }

    private void reportResult(@NonNull final View targetView, final long checkTimeCost, final int whiteScreenCheckResult) {
        PerformanceReport report = reports.get(targetView);
        AppLog.info(TAG, "whiteScreenCheck ready to upload = " + checkTimeCost);
        // The listener is told only when the result differs from the one stored in the report,
        // which is then overwritten, so a repeated result is logged and dropped.
        if (report != null && whiteScreenCheckResult != report.whiteScreenResult) {
            AppLog.info(TAG, String.format(
                    Locale.getDefault(),
                    "runCheckAndUpLoad business = %s checkResult = %d", report.a, whiteScreenCheckResult));
            report.whiteScreenResult = whiteScreenCheckResult;
            report.checkTimeCost = checkTimeCost;
            notifyReport(report);
        } else if (report == null) {
            AppLog.info(TAG, "whiteScreenCheck result is null");
        } else {
            AppLog.info(TAG, "whiteScreenCheck result is same as last record = " + whiteScreenCheckResult);
        }
    }

    /**
     * 取消对该view的白屏检测
     */
    public void cancelCheck(@NonNull View target) {
        if (!checkSwitch) {
            AppLog.error(TAG, "cancelWhiteScreenCheck mCheckSwitch is not on");
            return;
        }

        if (isOffMainThread()) {
            AppLog.error(TAG, "cancelWhiteScreenCheck on work thread!");
            return;
        }
        //cancel可以移除这个view的所有检测记录
        reports.remove(target);
        // Rescheduling lets another registered view be checked; when none remains, findTargetView
        // returns null and runCheck only logs.
        scheduleCheck();
        AppLog.info(TAG, "cancelWhiteScreenCheck");
    }

    /**
     * 提交检测任务，并不是立即执行，需要等待一段时间，防止重复测量
     */
    @UiThread
    public void commitCheck(@Nullable View target, @NonNull HummerBusinessBaseInfo hummerConfig) {
        if (!checkSwitch) {
            AppLog.info(TAG, "commitWhiteScreenCheck checkSwitch is off");
            return;
        }

        com.didi.hummer.e config = new com.didi.hummer.e.b()
                .j(hummerConfig.businessName)
                .p(hummerConfig.renderType)
                .n(hummerConfig.jsPath)
                .k(hummerConfig.businessVersion)
                .i();
        PerformanceReport report = new PerformanceReport(config);
        // An off-main-thread call or a null target is reported right away with result 2, and the
        // report is not stored, so no check follows.
        if (isOffMainThread()) {
            report.whiteScreenResult = 2;
            report.a("check not on main thread! ");
            notifyReport(report);
            AppLog.error(TAG, "commitWhiteScreenCheck on work thread!");
            return;
        }

        if (target == null) {
            report.whiteScreenResult = 2;
            report.a("target hummer layout is null");
            notifyReport(report);
            AppLog.error(TAG, "commitWhiteScreenCheck ");
            return;
        }
        // A later commit for the same view replaces its report, and with it the stored result that
        // reportResult compares against.
        reports.put(target, report);
        scheduleCheck();
    }

    public final void scheduleCheck() {
        //取消上次检查
        workHandler.removeCallbacksAndMessages(null);
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(() -> runCheck(), checkDelayMillis);
    }

    @Nullable
    public View findTargetView() {
        View result = null, result2 = null;
        // Without a screen size the size is read again and this round is skipped; nothing
        // reschedules it, so the next check waits for another commit or cancel.
        if (screenWidth <= 0 || screenHeight <= 0) {
            initScreenSize(context.getResources());
            return null;
        }

        for (View view : reports.keySet()) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            PerformanceReport report = reports.get(view);
            AppLog.info(TAG, "biz " + report.b() + "visible rect left = " + rect.left + "top = " + rect.top + "bottom = " + rect.bottom);
            // result keeps the last view whose visible center lies left of the screen's right
            // edge, and result2 the last one also above the bottom edge; result2 wins. On a
            // 1080x1920 screen, a view centered at (540, 2400) qualifies only as result. HashMap
            // iteration order decides which view comes last.
            if (rect.centerX() < screenWidth) {
                result = view;
            }
            if (rect.centerX() < screenWidth
                    && rect.centerY() < screenHeight
            ) {
                result2 = view;
            }
        }
        return result2 == null ? result : result2;
    }


    public final void initScreenSize(@Nullable Resources resources) {
        AppLog.info(TAG, "initScreenSize");
        if (null != resources) {
            DisplayMetrics dm = resources.getDisplayMetrics();
            screenHeight = dm.heightPixels;
            screenWidth = dm.widthPixels;
        }
    }

    public final boolean isOffMainThread() {
        return Thread.currentThread() != Looper.getMainLooper().getThread();
    }

    public void onHummerError(@NonNull View target, @NonNull com.didi.hummer.b error) {
        PerformanceReport report = reports.get(target);
        if (report != null) {
            report.a(error.a());
        }
        notifyError(error);
    }

    public final void notifyReport(@NonNull PerformanceReport report) {
        if (listener != null)
            listener.onRender(report);
    }

    public final void notifyError(@NonNull com.didi.hummer.b e) {
        if (listener != null)
            listener.onInit(e);
    }

    public void updateReport(@NonNull View target, @NonNull com.didi.hummer.e config) {
        PerformanceReport report = reports.get(target);
        if (report != null) {
            report.h(config.e());
            report.g(config.d());
        } else {
            // An unknown view is registered through commitCheck, which still needs the switch on
            // and the main thread.
            commitCheck(target, new HummerBusinessBaseInfo(config.a, config.b_3, config.c, config.d));
        }
        // onLoad is sent even when the view was not registered.
        if (notifyEnabled && listener != null) {
            listener.onLoad(config);
        }
    }

    /**
     * 在工作线程中截图并检测是否白屏
     *
     * @return 检测结果
     */
    public final int checkWhiteScreen(@NonNull final View target) {
        // Result 3 remains only when capture or measuring throws; a null capture counts as 1.
        int checkResult = 3;
        Bitmap bitmap = null;
        try {
            if ((bitmap = BitmapUtils.captureTopPortion(target, screenHeight)) != null) {
                if (BitmapUtils.mostCommonColorPercent(bitmap) > threshold) {
                    checkResult = 1;
                } else {
                    checkResult = 0;
                }
            } else {
                checkResult = 1;
            }
        } catch (OutOfMemoryError error) {
            AppLog.errorWithThrowable(TAG, "whiteScreenCheck error ", error);
        } catch (Exception e2) {
            AppLog.errorWithThrowable(TAG, "whiteScreenCheck exception", e2);
        } finally {
            if (bitmap != null) {
                // Recycled on every path, including after an OutOfMemoryError, because the bitmap
                // is not kept.
                bitmap.recycle();
            }
            AppLog.info(TAG, "whiteScreenCheck End");
        }
        return checkResult;
    }


    public final void performCheck(@NonNull final View target) {
        long beginTime = SystemClock.elapsedRealtime();
        final int result = checkWhiteScreen(target);
        final long checkTimeCost = SystemClock.elapsedRealtime() - beginTime;
        AppLog.info(TAG, "whiteScreenCheck timeCost = " + checkTimeCost);
        // Posting through the view sends the result back to the UI thread, where reports is read
        // and updated.
        target.post(() -> reportResult(target, checkTimeCost, result));
    }

    /**
     * 设置白屏开关
     */
    public void setCheckSwitch(boolean openWhiteScreenDetect) {
        AppLog.info(TAG, "setWhiteScreenDetectionSwitch value " + openWhiteScreenDetect);
        checkSwitch = openWhiteScreenDetect;
    }

}
