/*
 * Unpacks an RGBA byte array into ARGB ints in parallel, one coroutine per chunk of up to 1024
 * pixels starting at each given index, and returns once every chunk is written.
 */
package app.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

object PixelChunkDecoder {

    suspend fun CoroutineScope.decode(
        chunkStarts: List<Int>,
        pixels: IntArray,
        bytes: ByteArray
    ) {
        chunkStarts.map { chunkStart ->
            async {
                // Each pixel takes four bytes, so a chunk starting at pixel 2048 reads from byte
                // 8192.
                var index = chunkStart * 4
                val chunkEnd = minOf(chunkStart + 1024, pixels.size)

                for (x in chunkStart until chunkEnd) {
                    // Convert unsigned bytes to integers (0-255)
                    val r = bytes[index].toInt() and 0xFF
                    val g = bytes[index + 1].toInt() and 0xFF
                    val b = bytes[index + 2].toInt() and 0xFF
                    val a = bytes[index + 3].toInt() and 0xFF

                    // Alpha << 24
                    // Red << 16
                    // Green << 8
                    // Blue << 0
                    pixels[x] = (a shl 24) or (r shl 16) or (g shl 8) or b

                    index += 4
                }
            }
        }.forEach { it.await() }
    }
}
