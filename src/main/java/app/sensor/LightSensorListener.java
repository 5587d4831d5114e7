/*
 * Wraps the platform light sensor and forwards lux readings to a callback, throttled. A reading is
 * reported if it is the first since start, differs from the last reported value by at least 2 lux,
 * or arrives 600 ms or more after the last report. start resets that state and registers; stop
 * unregisters and drops the callback.
 */
package app.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

public final class LightSensorListener implements SensorEventListener {

    public LightLevelCallback callback;
    public final SensorManager sensorManager;
    public Sensor lightSensor;
    /**
     * The value −1 means nothing has been reported since start; last and lastTime always describe
     * the most recently reported reading, not the latest event.
     */
    public float last = -1f;
    public long lastTime = 0;
    private static final float THRESHOLD = 2f;
    private static final long TIME_THRESHOLD = 600;

    public LightSensorListener(Context context, LightLevelCallback callback) {
        this.callback = callback;

        sensorManager = (SensorManager) context.getApplicationContext()
                .getSystemService(Context.SENSOR_SERVICE);

        if (sensorManager != null) {
            lightSensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        }

        if (lightSensor == null) {
            Log.e("LightSensor", "设备不支持光线传感器或初始化失败");
        }
    }

    /**
     * Does nothing when no sensor was found; resetting first makes the next event report
     * immediately.
     */
    public void start() {
        if (sensorManager != null && lightSensor != null) {
            last = -1.0f;
            lastTime = 0L;
            sensorManager.registerListener(this, this.lightSensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void stop() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        // start does not restore the callback, so after stop the listener updates its state but
        // reports nothing.
        callback = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            float lux = event.values[0];

            // 首次更新：直接保存并通知
            if (last == -1f) {
                last = lux;
                lastTime = System.currentTimeMillis();
                if (callback != null) {
                    callback.onLightChanged(lux);
                }
            } else {
                // Example: after reporting 100 lux, a reading of 101 arriving 300 ms later is
                // dropped, while 101 arriving after 650 ms is reported and becomes the new
                // baseline. A reading of 103 is reported at any time.
                boolean changeEnough = Math.abs(lux - last) >= THRESHOLD;
                boolean timeGap = (System.currentTimeMillis() - lastTime) >= TIME_THRESHOLD;
                if (changeEnough) {
                    last = lux;
                    lastTime = System.currentTimeMillis();
                    if (callback != null) {
                        callback.onLightChanged(lux);
                    }
                } else if (timeGap) {
                    last = lux;
                    lastTime = System.currentTimeMillis();
                    if (callback != null) {
                        callback.onLightChanged(lux);
                    }
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // 无需处理
    }

}
