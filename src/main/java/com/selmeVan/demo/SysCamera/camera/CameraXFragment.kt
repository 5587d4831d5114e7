/*
 * Settings from a CameraXBuilder are kept in the fragment's arguments Bundle by newInstance. Once
 * the camera provider is ready, onViewCreated binds an image analysis use case. Its analyzer runs
 * on one background thread. Each frame is converted to a Bitmap, posted to this fragment's
 * ImageView and passed to the listener, then closed.
 */
package com.selmeVan.demo.SysCamera.camera

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.camera.core.Camera
import androidx.camera.core.CameraControl
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.ai.face.base.utils.DataConvertUtils
import com.ai.face.base.view.camera.AbsFaceCameraXFragment
import com.ai.face.base.view.camera.CameraXBuilder
import java.util.concurrent.Executors

/**
 * The camera of the demo screens, filling their fragment_camerax: binds CameraX's image analysis
 * with a CameraXBuilder's settings, shows each frame and hands it, upright, to its screen.
 */
class CameraXFragment : AbsFaceCameraXFragment() {

    fun interface OnFrameListener {
        fun onFrame(bitmap: Bitmap)
    }

    private var camera: Camera? = null
    /**
     * Called on the analysis thread. While it is null, frames are shown but not passed on.
     */
    private var frameListener: OnFrameListener? = null
    private val analysisExecutor = Executors.newSingleThreadExecutor()

    fun setOnFrameListener(listener: OnFrameListener) {
        frameListener = listener
    }

    /**
     * Throws if called before the provider listener has bound the camera.
     */
    override fun getCameraControl(): CameraControl = camera!!.cameraControl

    override fun getCameraLensFacing(): Int = requireArguments().getInt(LENS_FACING)

    /**
     * The view is a plain ImageView that shows the analysed frames; no preview use case is bound.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        val providerFuture = ProcessCameraProvider.getInstance(requireContext())
        // Runs on the main executor once the provider future completes.
        providerFuture.addListener({
            val analysis = ImageAnalysis.Builder()
                .setTargetRotation(args.getInt(ROTATION))
                .setTargetResolution(if (args.getBoolean(SIZE_HIGH)) Size(1280, 720) else Size(640, 480))
                .build()
            analysis.setAnalyzer(analysisExecutor) { imageProxy ->
                val bitmap = DataConvertUtils.imageProxy2Bitmap(imageProxy)
                // The analyzer runs off the main thread, so the ImageView update is posted to it.
                view.post { (view as ImageView).setImageBitmap(bitmap) }
                frameListener?.onFrame(bitmap)
                // Closed only after the listener returns. ImageAnalysis delivers no new frame
                // until this one is closed, so a slow listener delays the next frame.
                imageProxy.close()
            }
            val selector = CameraSelector.Builder().requireLensFacing(getCameraLensFacing()).build()
            // Bound to the view's lifecycle, so the camera stops when the view is destroyed.
            camera = providerFuture.get().bindToLifecycle(viewLifecycleOwner, selector, analysis)
            camera!!.cameraControl.setLinearZoom(args.getFloat(LINEAR_ZOOM))
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the analysis thread from accepting further frames.
        analysisExecutor.shutdown()
    }

    companion object {
        private const val LENS_FACING = "lensFacing"
        private const val SIZE_HIGH = "sizeHigh"
        private const val LINEAR_ZOOM = "linearZoom"
        private const val ROTATION = "rotation"

        @JvmStatic
        fun newInstance(builder: CameraXBuilder) = CameraXFragment().apply {
            arguments = Bundle().apply {
                putInt(LENS_FACING, builder.cameraLensFacing)
                putBoolean(SIZE_HIGH, builder.cameraSizeHigh)
                putFloat(LINEAR_ZOOM, builder.linearZoom)
                putInt(ROTATION, builder.rotation)
            }
        }
    }
}
