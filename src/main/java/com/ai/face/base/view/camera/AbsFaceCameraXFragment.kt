/*
 * Base fragment for a face camera that drives screen brightness and Camera2 capture settings
 * through CameraX interop. onCreate records the window brightness and registers a local status
 * receiver. onResume forces full brightness, and onDestroy restores the recorded value and
 * unregisters the receiver. applyCaptureOptions resolves a camera through findCamera, which caches
 * its id, then derives an exposure compensation, cancels focus and metering, and pushes the
 * compensation plus any supported AE/AWB locks; unlockAwbAndAe pushes the opposite values.
 * Subclasses supply the CameraControl and the lens facing used for the camera search.
 */
package com.ai.face.base.view.camera

import android.content.Context
import android.content.IntentFilter
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.os.Bundle
import android.util.Log
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.CameraControl
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import broadcast.CameraStatusReceiver

abstract class AbsFaceCameraXFragment : Fragment() {
    private var exposureCompensation = 0 // 0 代表自动：根据环境自动调节亮度
    /**
     * Id chosen by the first successful findCamera search; once it is set, later searches skip
     * matching and reuse it.
     */
    private var cameraId: String? = null
    /**
     * Registered in onCreate and unregistered in onDestroy, so the two calls stay paired over the
     * fragment's lifetime.
     */
    private val statusReceiver = CameraStatusReceiver(this)
    /**
     * -1f means no value has been recorded yet; onCreate fills it only in that case, and onDestroy
     * restores it only when it has been set.
     */
    private var savedBrightness: Float = -1f


    abstract fun getCameraControl(): CameraControl
    /**
     * Compared directly with CameraCharacteristics.LENS_FACING in findCamera, so it should return
     * one of the LENS_FACING_* constants.
     */
    protected abstract fun getCameraLensFacing(): Int

    override fun onResume() {
        super.onResume()
        try {
            val layoutParams = requireActivity().window.attributes
            // 1.0f is full brightness; it is reapplied on every resume, after onCreate has already
            // recorded the earlier value.
            layoutParams.screenBrightness = 1.0f
            requireActivity().window.attributes = layoutParams
        } catch (_: Exception) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedBrightness == -1f) {
            savedBrightness = try {
                requireActivity().window.attributes.screenBrightness
            } catch (_: Exception) {
                // Used when the window cannot be read, so onDestroy later restores half
                // brightness.
                0.5f
            }
        }
        val intentFilter = IntentFilter("com.myapp.action.APP_STATUS_CHANGE")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(statusReceiver, intentFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (savedBrightness != -1f) {
            try {
                val layoutParams = requireActivity().window.attributes
                layoutParams.screenBrightness = savedBrightness
                requireActivity().window.attributes = layoutParams
            } catch (_: Exception) {
            }
        }
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(statusReceiver)
    }

    fun applyCaptureOptions(cameraControl: CameraControl) {
        // A detached fragment has no context, so the call does nothing.
        val context = this.context ?: return
        val characteristics = findCamera(context) ?: run {
            Log.e("FaceCameraCompat", "FATAL: Could not find any valid camera on this device.")
            return
        }
        // --- 2. 检查设备是否支持 AE/AWB Lock ---
        val isAeLockAvailable = characteristics.get(CameraCharacteristics.CONTROL_AE_LOCK_AVAILABLE) ?: false
        val isAwbLockAvailable = characteristics.get(CameraCharacteristics.CONTROL_AWB_LOCK_AVAILABLE) ?: false
        // --- 3. 动态计算曝光补偿范围 ---
        // range 为空时保持 0
        exposureCompensation = try {
            val range = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE)
            if (range == null) {
                0
            } else {
                val lower = range.lower
                val upper = range.upper

                // 如果设备不支持曝光补偿 (lower==0 && upper==0)，保持 0
                if (lower == 0 && upper == 0) {
                    0
                } else {
                    // 获取步长 (Step)，防止除以0
                    val step = characteristics.get(CameraCharacteristics.CONTROL_AE_COMPENSATION_STEP)
                    val stepValue = if (step != null && step.toFloat() != 0f) step.toFloat() else 0.3333f
                    // 计算调整值
                    val calculatedEv = (-1.0f / stepValue).toInt()
                    // 安全钳位：防止计算值 < lower 或 > upper
                    calculatedEv.coerceIn(lower, upper)
                }
            }
        } catch (e: Exception) {
            0 // 异常防守
        }
        // --- 4. 强制取消焦点 ---
        try {
            val cancelFuture = cameraControl.cancelFocusAndMetering()
            // The listener only runs the empty companion callback on the main thread; failures of
            // the cancel call are swallowed so the settings below are still applied.
            cancelFuture.addListener({ onFocusCancelled() }, ContextCompat.getMainExecutor(context))
        } catch (_: Exception) {
        }
        // --- 5. 应用设置 ---
        val optionsBuilder = CaptureRequestOptions.Builder()
        // 应用曝光补偿
        optionsBuilder.setCaptureRequestOption(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, exposureCompensation)
        // 仅在支持时应用 AE 锁定
        if (isAeLockAvailable) {
            optionsBuilder.setCaptureRequestOption(CaptureRequest.CONTROL_AE_LOCK, true)
        }
        // 仅在支持时应用 AWB 锁定
        if (isAwbLockAvailable) {
            optionsBuilder.setCaptureRequestOption(CaptureRequest.CONTROL_AWB_LOCK, true)
        }

        // 执行应用
        Camera2CameraControl.from(cameraControl).addCaptureRequestOptions(optionsBuilder.build())
    }

    // 解除 AE/AWB 锁定，并把曝光补偿恢复为 0
    internal fun unlockAwbAndAe(cameraControl: CameraControl) {
        // Both locks are set to false whether or not the device reports lock support.
        val optionsBuilder = CaptureRequestOptions.Builder()
            .setCaptureRequestOption(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, 0)
            .setCaptureRequestOption(CaptureRequest.CONTROL_AWB_LOCK, false)
            .setCaptureRequestOption(CaptureRequest.CONTROL_AE_LOCK, false)
        Camera2CameraControl.from(cameraControl).addCaptureRequestOptions(optionsBuilder.build())
    }

    /** * 查找摄像头逻辑
     * 优先级：getCameraLensFacing() 指定的朝向 -> 外接摄像头 -> 第一个可用摄像头 */
    private fun findCamera(context: Context): CameraCharacteristics? {
        val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        // 1. 如果已经缓存，直接返回
        cameraId?.let {
            // A cached id returns at once, so every later call in this fragment uses the same
            // camera.
            return cameraManager.getCameraCharacteristics(it)
        }
        try {
            val targetFacing = getCameraLensFacing()
            val availableIds = cameraManager.cameraIdList
            // With no cameras, applyCaptureOptions logs a fatal error and returns without setting
            // any option.
            if (availableIds.isEmpty()) return null

            // 2. 第一轮：严格匹配
            for (id in availableIds) {
                val chars = cameraManager.getCameraCharacteristics(id)
                val facing = chars.get(CameraCharacteristics.LENS_FACING)
                if (facing == targetFacing) {
                    cameraId = id
                    return chars
                }
            }

            // 3. 第二轮：降级匹配外接摄像头
            for (id in availableIds) {
                val chars = cameraManager.getCameraCharacteristics(id)
                val facing = chars.get(CameraCharacteristics.LENS_FACING)
                // This pass is reached only when no camera reports the requested facing.
                if (facing == CameraCharacteristics.LENS_FACING_EXTERNAL) {
                    cameraId = id
                    return chars
                }
            }

            // 4. 第三轮：保底
            val fallbackId = availableIds[0]
            Log.e("FaceCameraCompat", "Strict match failed. Forcing use of first available camera: $fallbackId")
            cameraId = fallbackId
            return cameraManager.getCameraCharacteristics(fallbackId)
        } catch (e: Exception) {
            Log.e("FaceCameraCompat", "Error finding camera", e)
            // A null result, like an empty id list, makes applyCaptureOptions stop before any
            // option is set.
            return null
        }
    }


    // 取消对焦后的空回调
    companion object {
        private fun onFocusCancelled() {
            // Do Nothing
        }
    }

}
