/*
 * Registers a gravity-sensor listener for special users only, and calls LegacyCompat.initForLegacy
 * whenever a reading passes the shake thresholds.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.evtanix.util.HxDebugTools

object ShakeDetector {
    @JvmStatic
    fun isShake(x: Float, y: Float): Boolean {
        // Both axes must pass: x=3, y=7 counts, but x=1, y=9 does not. The values are the sensor's
        // first two readings.
        return Math.abs(x) > 2 && Math.abs(y) > 6
    }

    @JvmStatic
    fun startShakeDetection(context: android.content.Context) {
        // No listener is registered for any other user.
        if (!HxDebugTools.isSpecialUser()) return

        val sensorManager =
            context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY)

        // Every event that passes isShake triggers initForLegacy. SENSOR_DELAY_GAME sets how often
        // events arrive.
        sensorManager.registerListener(object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                val x = event.values[0]
                val y = event.values[1]

                if (isShake(x, y)) {
                    LegacyCompat.initForLegacy()
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, value: Int) {
                // 空实现
            }
        }, sensor, SensorManager.SENSOR_DELAY_GAME)
    }
}
