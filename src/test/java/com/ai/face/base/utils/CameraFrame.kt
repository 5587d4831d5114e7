package com.ai.face.base.utils

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import com.face.libyuv.LibYuv
import java.nio.ByteBuffer

/**
 * A camera frame as CameraX hands it on: YUV_420_888 planes over the NV21 data of [source], V and U
 * interleaved, with the rotation that turns it upright.
 */
class CameraFrame(source: Bitmap, private val rotation: Int = 0) : ImageProxy {
    private val w = source.width
    private val h = source.height
    private val nv21 = LibYuv.bitmapToNv21(source, w, h)

    private fun plane(offset: Int, pixelStride: Int) = object : Image.Plane() {
        override fun getRowStride() = w
        override fun getPixelStride() = pixelStride
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(nv21, offset, nv21.size - offset).slice()
    }
    private val image = object : Image() {
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = w
        override fun getHeight() = h
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes() = arrayOf(plane(0, 1), plane(w * h + 1, 2), plane(w * h, 2))
        override fun close() {}
    }
    override fun getWidth() = w
    override fun getHeight() = h
    override fun getImageInfo() = object : ImageInfo {
        override fun getRotationDegrees() = rotation
    }
    override fun getImage() = image
    override fun close() {}
}
