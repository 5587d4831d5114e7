/*
 * Converts camera frames to Android Bitmaps along three routes. NV21 buffers go through LibYuv
 * rotate, mirror and native conversion. CameraX ImageProxy frames are either copied natively into
 * a bitmap the caller supplies or built from I420 and ABGR bytes. NV21 bytes can also take a JPEG
 * round trip with a Matrix rotation. The LibYuv routes swap width and height for 90 and 270
 * degrees.
 */
package com.ai.face.base.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.util.Log
import androidx.camera.core.ImageProxy
import com.face.libyuv.FourCC
import com.face.libyuv.LibYuv
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import app.lifecycle.PixelChunkDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

object DataConvertUtils {

    //将byte[]转Bitmap
    @JvmStatic
    fun NV21Data2Bitmap(
        nv21Data: ByteBuffer,
        imageWidth: Int,
        imageHeight: Int,
        rotationDegrees: Int,
        mirror: Boolean
    ): Bitmap? {
        // A heap buffer's whole backing array is used directly, ignoring position. A direct buffer
        // is copied from index 0 up to its limit.
        val nv21Bytes =  if( nv21Data.hasArray()){
            nv21Data.array()
        } else {
            nv21Data.rewind()
            val out = ByteArray(nv21Data.limit())
            nv21Data.get(out)
            out
        }
        var rotData = nv21Bytes
        var newWidth = imageWidth
        var newHeight = imageHeight
        if (rotationDegrees != 0) {
            // Only 90, 180 and 270 rotate, and any other nonzero value reaches LibYuv as 0.
            // Dimensions swap only for 90 and 270, so a 640x480 frame at 90 becomes 480x640.
            val rotateDegrees = when (rotationDegrees) {
                90 -> 90
                180 -> 180
                270 -> 270
                else -> 0
            }
            rotData = LibYuv.rotate(rotData, imageWidth, imageHeight, rotateDegrees, FourCC.FOURCC_NV21)
            if(rotationDegrees == 90 || rotationDegrees == 270){
                newWidth = imageHeight
                newHeight = imageWidth
            }
        }
        // Mirroring uses the post-rotation dimensions, so it applies to the already rotated image.
        val resData = if(mirror) {
             LibYuv.mirror(rotData, newWidth,
                newHeight, FourCC.FOURCC_NV21)
        } else{
            rotData
        }

        // Conversion failures are logged and return null instead of throwing.
        try {
            val bitmap =
                Bitmap.createBitmap(newWidth,newHeight, Bitmap.Config.ARGB_8888)
            LibYuv.NV21ToBitmap(resData, bitmap, newWidth,  newHeight);
            return bitmap
        } catch (e: Exception) {
            Log.e("VisionProcessorBase", "Error: " + e.message)
        }
        return null

    }

    @Deprecated("use imageProxy2Bitmap(imageProxy)", replaceWith = ReplaceWith("imageProxy2Bitmap(imageProxy)"))
    @JvmStatic
    fun imageProxy2Bitmap(
        imageProxy: ImageProxy,
        frameCount: Int,
        mirror: Boolean
    ): Bitmap {
        // The frameCount and mirror arguments are ignored, and this overload just delegates.
        return imageProxy2Bitmap(imageProxy)
    }

    @JvmStatic
    fun copyImageToBitmap(imageProxy: ImageProxy, bmp: Bitmap) {
        val image = imageProxy.image ?: return
        val rotation = imageProxy.imageInfo.rotationDegrees
        val imgWidth = image.width
        val imgHeight = image.height

        val targetBmpWidth = bmp.width
        val targetBmpHeight = bmp.height

        // A null image returns at once. Otherwise the bitmap must already match the rotated size:
        // a 640x480 image at 270 needs a 480x640 bitmap, or the call logs and leaves bmp
        // untouched.
        val expectedWidth = if (rotation == 90 || rotation == 270) imgHeight else imgWidth
        val expectedHeight = if (rotation == 90 || rotation == 270) imgWidth else imgHeight

        if (targetBmpWidth != expectedWidth || targetBmpHeight != expectedHeight) {
            Log.e("LibYuv", "Bitmap尺寸不匹配! 期望: ${expectedWidth}x${expectedHeight}, 实际: ${targetBmpWidth}x${targetBmpHeight}")
            return
        }

        val planes = image.planes
        LibYuv.nativeImageToBitmap(
            planes[0].buffer, planes[0].rowStride,
            planes[1].buffer, planes[1].rowStride,
            planes[2].buffer, planes[2].rowStride,
            planes[1].pixelStride,
            imgWidth, imgHeight,
            bmp,
            rotation
        )
    }

    @JvmStatic
    fun imageProxy2Bitmap(imageProxy: ImageProxy): Bitmap   {
        val rotation = imageProxy.imageInfo.rotationDegrees
        // image!! throws when the proxy has no backing Image. Because the rotation goes into
        // imageToI420, the conversion below uses swapped dimensions.
        val i420 = LibYuv.imageToI420(imageProxy.image!!,rotation)
        var width = imageProxy.width
        var height = imageProxy.height
        if (rotation == 90 || rotation == 270) {
            width = imageProxy.height
            height = imageProxy.width
        }
        val abgr = LibYuv.convertFromI420(i420, width, height, FourCC.FOURCC_ABGR)
        val bmp = Bitmap.createBitmap(
            width, height,
            Bitmap.Config.ARGB_8888
        )
        // ABGR uses 4 bytes per pixel, so a 480x640 frame gives 1,228,800 bytes and 307,200
        // pixels. grain then holds 300 chunk starts: 0, 1024, 2048 and so on.
        val pixels = IntArray(abgr.size / 4)
        val grain = pixels.indices.step(1024).toList()
        // Convert RGBA bytes to ARGB ints in parallel chunks of 1024 pixels
        runBlocking(Dispatchers.Default) {
            // runBlocking holds the caller until every chunk is written, so setPixels sees the
            // full array.
            with(PixelChunkDecoder) { decode(grain, pixels, abgr) }
        }
        bmp.setPixels(pixels, 0, width , 0, 0, width , height )
        return bmp
    }

    @JvmStatic
    fun yuvBytesToBitmap(nv21: ByteArray, width: Int, height: Int, rotation: Int): Bitmap? {
        val yuvImage = YuvImage(
            nv21, ImageFormat.NV21, width, height, null
        )
        val out = ByteArrayOutputStream()
        // This encodes at quality 100 and decodes back, paying a JPEG encode and decode on each
        // call. A failed decode returns null.
        yuvImage.compressToJpeg(Rect(0, 0, width, height), 100, out)
        val jpegBytes = out.toByteArray()
        var bitmap = BitmapFactory.decodeByteArray(jpegBytes, 0, jpegBytes.size)

        // 根据 rotation 旋转 bitmap
        if (bitmap != null && rotation != 0) {
            val matrix = Matrix()
            matrix.postRotate(rotation.toFloat())
            // With the Matrix, createBitmap works out the rotated size, so 90 or 270 swaps the
            // output dimensions. The unrotated bitmap is then recycled.
            val rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
            bitmap.recycle()
            bitmap = rotatedBitmap
        }
        return bitmap
    }
}
