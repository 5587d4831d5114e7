package com.face.libyuv;

/**
 * Stand-in for the libyuv binding's pixel format codes (not served): four characters packed
 * little-endian into an int. ABGR is bytes R, G, B, A in memory.
 */
public final class FourCC {
    public static final int FOURCC_NV21 = code('N', 'V', '2', '1');
    public static final int FOURCC_ABGR = code('A', 'B', 'G', 'R');

    private FourCC() {
    }

    private static int code(char a, char b, char c, char d) {
        return a | b << 8 | c << 16 | d << 24;
    }
}
