/*
 * Floating color-picker view that samples the screen under its own center. e() registers the view
 * with ColorPickManager, finds the ColorPickerInfoView reporter and creates the ScreenCapturer.
 * g() then runs initPicker, which sizes the picker, caches the screen metrics and schedules the
 * first capture. Each n() call clamps the position to the screen. It does this on the FrameLayout
 * margins or on the window params, depending on R(). It then crops a 32×32 patch around the center
 * and sends its middle pixel to pickerView and colorReporter. T() cancels any pending show before
 * releasing the capturer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import com.didichuxing.doraemonkit.kit.colorpick.ColorPickerView;
import com.didichuxing.doraemonkit.kit.core.AbsDoKitView;

/**
 * 颜色拾取
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class FloatColorPickerView extends AbsDoKitView {
    /**
     * Screen metrics cached by initPicker. They stay zero until then, so clamping that runs
     * earlier uses zero bounds.
     */
    public int screenWidth;
    public int screenHeight;
    public int statusBarHeight;
    /**
     * Created in e(), used for every capture and crop, and released in T().
     */
    public ScreenCapturer screenCapturer;

    @Override
    public void e(Context context) {
        ColorPickManager.getInstance().setColorPickerView(this);
        colorReporter = DoKitViewRegistry.findFloatingView(com.didichuxing.doraemonkit.util.a.b(),
                ColorPickerInfoView.class);
        screenCapturer = new ScreenCapturer();
        // A failing init is only printed, and setup of the view continues.
        try {
            screenCapturer.init(context, E(), this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean g0() {
        return false;
    }

    @Override
    public void T() {
        // The pending show is cancelled first so that a queued run() cannot call capture() after
        // release() below.
        if (showRunnable != null) {
            G().removeCallbacks(showRunnable);
        }
        super.T();
        screenCapturer.release();
    }

    @Override
    public void i(ViewLayoutParams windowParams) {
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, which the clamping
        // allows for half the picker. FLAG_NOT_FOCUSABLE keeps key input away from this window.
        windowParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        windowParams.height = ViewLayoutParams.WRAP_CONTENT;
        windowParams.width = ViewLayoutParams.WRAP_CONTENT;
    }


    @Override
    public void k(int newConfig, int orientation) {
        super.k(newConfig, orientation);
        // After a configuration change, the picker is hidden and the screen is recaptured 100 ms
        // later.
        showAfterDelay(100);
    }

    @Override
    public View o(Context context, FrameLayout rootView) {
        return LayoutInflater.from(context).inflate(R.layout.dk_float_color_picker, null);
    }

    @Override
    public void g(FrameLayout rootView) {
        initPicker();
    }

    @Override
    public void n(int left, int top, int right, int bottom) {
        super.n(left, top, right, bottom);
        if (R() && J() != null) {
            FrameLayout.LayoutParams layoutParams = J();
            placeFloatingView(layoutParams);
        } else if (N() != null) {
            WindowManager.LayoutParams layoutParams = N();
            clampWindowPosition(layoutParams);
        }
        // After every reposition, the colour under the new center is resampled.
        updatePickerBitmap();
    }

    public ColorPickerInfoView colorReporter;
    public ColorPickerView pickerView;

    /**
     * Any pending runnable is replaced, so only the most recent request fires. The picker stays
     * invisible until the delay ends. run() captures first, then shows the picker and refreshes
     * the crop.
     */
    public final void showAfterDelay(int delay) {
        if (showRunnable != null) {
            G().removeCallbacks(showRunnable);
        }
        showRunnable = new Runnable() {
            @Override
            public void run() {
                screenCapturer.capture();
                pickerView.setVisibility(View.VISIBLE);
                FloatColorPickerView.this.updatePickerBitmap();
            }
        };
        pickerView.setVisibility(View.INVISIBLE);
        G().postDelayed(showRunnable, delay);
    }

    public Runnable showRunnable;
    /**
     * Side length in pixels of the picker. Half of it locates the center used for sampling.
     */
    private final static int SIZE = 512;

    public final void initPicker() {
        pickerView = (ColorPickerView) C(R.id.picker_view);
        ViewGroup.LayoutParams layoutParams = pickerView.getLayoutParams();
        layoutParams.width = SIZE;
        layoutParams.height = SIZE;
        pickerView.setLayoutParams(layoutParams);
        screenWidth = ScreenUtils2.getScreenWidth();
        screenHeight = ScreenUtils2.getScreenHeight();
        statusBarHeight = ScreenUtils2.getStatusBarHeight();
        // The first capture waits 500 ms, longer than the 100 ms used after configuration changes.
        showAfterDelay(500);
    }


    /**
     * 将悬浮窗位置限制在屏幕范围内
     */
    public final void clampWindowPosition(WindowManager.LayoutParams layoutParams) {
        if (layoutParams.x < -pickerView.getWidth() / 2) {
            layoutParams.x = -pickerView.getWidth() / 2;
        }
        if (layoutParams.x > screenWidth - pickerView.getWidth() / 2 - 16) {
            layoutParams.x = screenWidth - pickerView.getWidth() / 2 - 16;
        }
        if (layoutParams.y < -pickerView.getHeight() / 2 - statusBarHeight) {
            layoutParams.y = -pickerView.getHeight() / 2 - statusBarHeight;
        }
        if (layoutParams.y > screenHeight - pickerView.getHeight() / 2 - 16) {
            layoutParams.y = screenHeight - pickerView.getHeight() / 2 - 16;
        }
    }

    /**
     * Applies the same bounds as clampWindowPosition, but to the margins, then forces the size
     * back to SIZE.
     */
    public final void placeFloatingView(FrameLayout.LayoutParams layoutParams) {
        if (layoutParams.leftMargin < -pickerView.getWidth() / 2) {
            layoutParams.leftMargin = -pickerView.getWidth() / 2;
        }
        if (layoutParams.leftMargin > screenWidth - pickerView.getWidth() / 2 - 16) {
            layoutParams.leftMargin = screenWidth - pickerView.getWidth() / 2 - 16;
        }
        if (layoutParams.topMargin < -pickerView.getHeight() / 2 - statusBarHeight) {
            layoutParams.topMargin = -pickerView.getHeight() / 2 - statusBarHeight;
        }
        if (layoutParams.topMargin > screenHeight - pickerView.getHeight() / 2 - 16) {
            layoutParams.topMargin = screenHeight - pickerView.getHeight() / 2 - 16;
        }
        layoutParams.width = SIZE;
        layoutParams.height = SIZE;
        Q();
    }

    public void syncColor() {
        screenCapturer.setCaptureSource(ColorPickManager.getInstance().getCaptureSource());
    }

    /**
     * 截取悬浮窗中心附近的区域并更新实时拾取的颜色
     */
    public final void updatePickerBitmap() {
        int left;
        int top;
        if (R()) {
            left = J().leftMargin;
            top = J().topMargin;
        } else {
            left = N().x;
            top = N().y;
        }
        // The origin plus 256 minus 16 puts the 32×32 crop on the picker center. Example: x=100,
        // y=200, status bar 60 gives left 340 and top 500.
        left = left + SIZE / 2 - 16;
        top = top + SIZE / 2 - 16 + ScreenUtils2.getStatusBarHeight();
        final Bitmap bitmap = screenCapturer.getBitmap(left, top, 32, 32);
        // With no bitmap, the picker and the reporter keep their previous values.
        if (bitmap == null) {
            return;
        }
        // Samples the crop's middle pixel, (16,16) for a full 32×32 crop.
        final int pixelColor = ColorUtil.getPixelColor(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2);
        pickerView.setBitmap(bitmap, pixelColor, left, top);
        colorReporter.updateColorInfo(pixelColor, left, top);
    }


}
