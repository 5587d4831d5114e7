/*
 * Feeds fake light readings through the shadow sensor manager to a registered light sensor. One
 * test builds a colour-flash VerifyProcess and reads the trimmed mean it keeps of recent readings.
 * The other checks which readings a LightSensorListener passes on between start and stop.
 */
package app.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.ai.face.faceVerify.verify.VerifyProcess
import com.ai.face.faceVerify.verify.VerifyProcessBuilder
import com.ai.face.faceVerify.verify.liveness.FaceLivenessType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class LightSensorListenerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val sensors = shadowOf(context.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
    /**
     * A light sensor has to be registered before listeners can subscribe to it; send then delivers
     * one reading to its listeners.
     */
    private val light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT).also { sensors.addSensor(it) }

    private fun send(lux: Float) = sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, floatArrayOf(lux)).build())

    @Test
    fun colourFlashSessionKeepsTheTrimmedMeanOfTheLast12Readings() {
        val session = VerifyProcess(
            VerifyProcessBuilder.Builder(context).setLivenessType(FaceLivenessType.COLOR_FLASH).create(), null
        )
        // 0, 10, ..., 130 lux: 0 and 10 fall out, then 20 and 130 are trimmed.
        for (i in 0..13) send(i * 10f)
        assertEquals(12, session.ambientLux.size)
        // The buffer holds 20 to 130. Dropping the lowest and highest leaves 30 to 120, whose mean
        // is 750 / 10 = 75.
        assertEquals(75f, session.ambientLux.getTrimmedMean(), 1e-4f)
        session.lightSensor!!.stop()
    }

    @Test
    fun readingIsPassedOnWhenItChangesBy2LuxOrAfter600Ms() {
        val heard = mutableListOf<Float>()
        val listener = LightSensorListener(context) { heard += it }
        listener.start()
        // 100 is the first reading. 101.5 is within 2 of it and is dropped. 103 is 3 away and
        // passes. 104 is within 2 of 103 and is dropped.
        for (lux in listOf(100f, 101.5f, 103f, 104f)) send(lux)
        // Moving lastTime back 600 ms makes the next reading count as late. So 104.5, only 1.5
        // above the last passed 103, still passes.
        listener.lastTime -= 600
        send(104.5f)
        assertEquals(listOf(100f, 103f, 104.5f), heard)
        listener.stop()
        // After stop, this reading no longer reaches the listener.
        send(200f)
        assertEquals(3, heard.size)
    }
}
