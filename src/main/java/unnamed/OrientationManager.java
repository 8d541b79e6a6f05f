/*
 * Keeps static state for listening to the gravity sensor with a ShakeDetector2, holds a rotation
 * flag, and applies the system auto-rotate setting to an activity. start lazily gets the sensor
 * manager, sensor and listener, then registers the listener; stop unregisters it; release also
 * clears them, so the next start builds fresh ones.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.Settings;

import com.evtanix.middleware.MiddlewareProxy;

public class OrientationManager {

    public static ShakeDetector2 listener;
    public static SensorManager sensorManager;
    public static Sensor sensor;
    public static boolean rotationEnabled;
    public static boolean listening;


    public static void applyScreenRotation(Activity activity) {
        if (MiddlewareProxy.getCurrentPage() == null) {
            return;
        }
        final ContentResolver contentResolver = activity.getContentResolver();
        // Auto-rotate counts as on only when the system setting reads 1; a missing setting
        // defaults to 0, which locks the activity to portrait.
        boolean autoRotationOn = Settings.System.getInt(contentResolver, android.provider.Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
        SharedPrefs.putBoolean("sp_hexin_rotate_screen", "sp_key_rotate_screen", true);
        if (autoRotationOn) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public static void start(Context context) {
        // This setup runs once until release clears sensorManager. On a device without a gravity
        // sensor, sensor stays null, so nothing is registered and listening keeps its previous
        // value.
        if (sensorManager == null) {
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
            }
            listener = new ShakeDetector2();
        }
        if (listener != null && sensor != null) {
            sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);
            listening = true;
        }
    }

    public static void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(listener, sensor);
        }
        listening = false;
    }

    public static boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public static void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public static void release() {
        stop();
        // The detector's listener is cleared but the detector itself is kept; the next start
        // replaces it because sensorManager is null again.
        if (listener != null) {
            listener.setListener(null);
        }
        rotationEnabled = false;
        sensorManager = null;
        sensor = null;
    }

    public static ShakeDetector2 getListener() {
        return listener;
    }
}
