/*
 * Watches the accelerometer and gyroscope and tells a CameraCallback when the device has stopped
 * moving. Each reading is compared with the previous reading of the same sensor, and a change
 * above 0.05 counts as movement. The first still reading after movement posts onCameraStill with
 * an 800 ms delay through HandlerUtils, and any movement before then removes it. Sensors are
 * looked up only when ScanBridge.isAutoOcrAllowed() is true, so otherwise start registers nothing.
 */
package unnamed

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import kotlin.math.abs

class CameraStillDetector(context: Context?) : SensorEventListener {

    private var listener: CameraCallback? = null

    private var sensorManager: SensorManager? = null

    private var accelerometer: Sensor? = null

    private var gyroscope: Sensor? = null

    private val lastAcceleration = FloatArray(3)

    private val lastRotation = FloatArray(3)

    /**
     * True while waiting to schedule a still callback; cleared once one is posted, so repeated
     * still readings post it only once per still period.
     */
    private var idle = true

    private val stillRunnable = Runnable {
        listener?.onCameraStill()
    }

    init {
        if (ScanBridge.isAutoOcrAllowed()) {
            sensorManager = context?.getSystemService(Context.SENSOR_SERVICE) as SensorManager
            accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
            gyroscope = sensorManager?.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        }
    }

    private fun accelerationDelta(acceleration: FloatArray): Float {
        val array = FloatArray(3)
        System.arraycopy(acceleration, 0, array, 0, 3)
        val lastOffset = abs(lastAcceleration[0]) + abs(lastAcceleration[1]) + abs(lastAcceleration[2])
        // Only the summed magnitudes are compared, e.g. last (1, -2, 0) and new (-1, 2, 0) both
        // sum to 3, giving delta 0 even though two axes flipped.
        return abs(abs(array[0]) + abs(array[1]) + abs(array[2]) - lastOffset)
    }

    private fun rotationDelta(rotationRate: FloatArray): Float {
        val array = FloatArray(3)
        System.arraycopy(rotationRate, 0, array, 0, 3)
        val lastOffset = abs(lastRotation[0]) + abs(lastRotation[1]) + abs(lastRotation[2])
        return abs(abs(array[0]) + abs(array[1]) + abs(array[2]) - lastOffset)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        event ?: return
        // 判断静止还是移动：当加速度或者旋转角速度大于一定数值之后可以认为相机在移动
        val state = if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val detla = accelerationDelta(event.values)
            // Stored after the delta so the next event of this sensor compares against it; the
            // first accelerometer event compares against zeros, so gravity alone, about 9.8, makes
            // it count as movement.
            System.arraycopy(event.values, 0, lastAcceleration, 0, 3)
            detla > 0.05f
        } else {
            val delta = rotationDelta(event.values)
            System.arraycopy(event.values, 0, lastRotation, 0, 3)
            delta > 0.05f
        }
        if (state) {
            // 移动时取消静止回调
            idle = true
            HandlerUtils.removeCallbacks(stillRunnable)
        } else if (idle) {
            idle = false
            HandlerUtils.postDelayed(stillRunnable, 800)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, acuracy: Int) {
    }

    fun start(listener: CameraCallback) {
        this.listener = listener
        this.sensorManager?.let {
            it.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)
            it.registerListener(this, gyroscope, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    fun stop() {
        listener = null
        HandlerUtils.removeCallbacks(stillRunnable)
        sensorManager?.unregisterListener(this)
    }
}
