/*
 * Turns sensor readings into shake events. A strong x-axis reading sends one handler message
 * tagged with the x direction. It also fires the listener, but only if a strong y-axis reading
 * earlier armed pendingTrigger while a listener was set.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.os.Message;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.plat.android.Hexin;

public class ShakeDetector2 implements SensorEventListener {
    public ShakeListener listener;
    public boolean wasShaking = false;
    public boolean pendingTrigger = false;

    public interface ShakeListener {
        void onShake();
    }

    /**
     * Positive values give 3, and zero or negative values give 4; the result becomes the message's
     * arg1.
     */
    public final int directionOf(float f) {
        return f > 0.0f ? 3 : 4;
    }

    public final Handler getHandler() {
        Hexin hexin = MiddlewareProxy.getHexin();
        if (hexin != null) {
            return hexin.getHandlerInstance();
        }
        return null;
    }

    public static boolean isShakeX(float x, float y) {
        // The two checks exclude each other, since a magnitude cannot be both above 7.8 and below
        // 2.2. For example, (9.0, 1.0) is an x shake and (0.5, 9.5) is a y shake.
        return Math.abs(x) > 7.8f && Math.abs(y) < 2.2f;
    }

    public static boolean isShakeY(float x, float y) {
        return Math.abs(x) < 2.2f && Math.abs(y) > 7.8f;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void setListener(ShakeListener shakeListener) {
        this.listener = shakeListener;
        // Rotation stays enabled exactly while a listener is set.
        OrientationManager.setRotationEnabled(shakeListener != null);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        if (values.length >= 3) {
            boolean isShakeY = isShakeY(values[0], values[1]);
            if (isShakeX(values[0], values[1])) {
                // wasShaking is set only after a message is actually sent. A missing handler or a
                // showing standout window therefore leaves the next x shake free to try again.
                if (!this.wasShaking && !MiddlewareProxy.isStandoutWindowShow()) {
                    Handler handler = getHandler();
                    if (handler != null) {
                        Message obtainMessage = handler.obtainMessage(44);
                        obtainMessage.arg1 = directionOf(values[0]);
                        handler.sendMessage(obtainMessage);
                        this.wasShaking = true;
                    }
                }
                if (this.pendingTrigger) {
                    ShakeListener shakeListener = this.listener;
                    if (shakeListener != null) {
                        shakeListener.onShake();
                        this.pendingTrigger = false;
                        return;
                    }
                    return;
                }
                return;
            }
            if (isShakeY && this.listener != null) {
                this.pendingTrigger = true;
            }
        }
    }
}
