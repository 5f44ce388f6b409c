/*
 * Encodes a bitmap as JPEG again and again at falling quality until the bytes fit a fixed size
 * cap.
 */
package com.brarobex.banma.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {
    /** WeChat rejects a thumbData over 32 KB. */
    private static final int MAX_BYTES = 32 * 1024;

    /** JPEG bytes of bitmap, quality lowered until they fit in 32 KB. */
    public static byte[] toByteArray(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        // Qualities tried are 90, 80 and so on down to 10; if even 10 is over the cap, that last
        // output is returned anyway.
        do {
            // reset drops the previous attempt, so out holds only the newest encoding.
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            quality -= 10;
        } while (out.size() > MAX_BYTES && quality > 0);
        return out.toByteArray();
    }
}
