package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;

import com.face.libyuv.LibYuv;

import java.nio.ByteBuffer;
import java.util.concurrent.CountDownLatch;

/**
 * Part of the CameraX stand-in (CameraX is not served; there is no camera device here): one camera
 * frame made from a bitmap, its NV21 data seen as YUV_420_888 planes (V and U interleaved), with the
 * rotation that turns it upright. Closing it hands it back to the camera.
 */
public final class BitmapFrame implements ImageProxy {
    final CountDownLatch closed = new CountDownLatch(1);
    private final int width;
    private final int height;
    private final byte[] nv21;
    private final int rotation;
    private final Image image = new Image() {
        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return System.nanoTime();
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            return new Plane[]{plane(0, 1), plane(width * height + 1, 2), plane(width * height, 2)};
        }

        @Override
        public void close() {
        }
    };

    public BitmapFrame(Bitmap bitmap, int rotation) {
        this.rotation = rotation;
        // NV21 needs even sides.
        width = bitmap.getWidth() & ~1;
        height = bitmap.getHeight() & ~1;
        nv21 = LibYuv.bitmapToNv21(bitmap, width, height);
    }

    private Image.Plane plane(int offset, int pixelStride) {
        return new Image.Plane() {
            @Override
            public int getRowStride() {
                return width;
            }

            @Override
            public int getPixelStride() {
                return pixelStride;
            }

            @Override
            public ByteBuffer getBuffer() {
                return ByteBuffer.wrap(nv21, offset, nv21.length - offset).slice();
            }
        };
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public ImageInfo getImageInfo() {
        return () -> rotation;
    }

    @Override
    public Image getImage() {
        return image;
    }

    @Override
    public void close() {
        closed.countDown();
    }
}
