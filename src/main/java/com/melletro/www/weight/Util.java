/*
 * Encodes a Bitmap as PNG into an in-memory buffer and returns the bytes, recycling the bitmap
 * afterwards if asked.
 */
package com.melletro.www.weight;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享的缩略图：Bitmap 转 PNG 字节，needRecycle 为 true 时转完回收 Bitmap。
 */
public class Util {
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect on the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling happens after compress has written every byte, so the returned array is
        // complete. The caller must not draw the bitmap again.
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
