/*
 * Renders text into a QR code bitmap with ZXing, optionally stamps a logo in the centre, and saves
 * the result as JPEG via ImageUtils.saveBitmap.
 */
package com.bratavo.bfg.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成
 */
public class QRCodeUtil {

    /**
     * 生成 width × height 的二维码（可在中间放 logo，占五分之一宽），以 jpg 存到 filePath，成功返回 true。
     */
    public static boolean createQRImage(String content, int width, int height, Bitmap logo, String filePath) {
        // Empty content or a non-positive size is rejected before encoding.
        if (content == null || content.isEmpty() || width <= 0 || height <= 0) {
            return false;
        }
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H is the highest error correction. It lets the code still scan with the logo
            // covering its centre, which is a fifth of the width squared, or 1/25 (4%) of a square
            // code's area. MARGIN 1 keeps a one-module quiet zone.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            // The matrix is requested at the bitmap's own size, so each pixel reads exactly one
            // matrix cell below.
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Fills row by row: pixel (x, y) goes to y*width + x, matching the stride of
                    // width passed to setPixels.
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logo != null) {
                // The logo is scaled into a centred square a fifth of the width on each side. For
                // 500×500, that is size 100 from (200, 200) to (300, 300). A non-square code still
                // gets a square logo.
                int size = width / 5;
                int left = (width - size) / 2;
                int top = (height - size) / 2;
                new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
            }
            // Saved at quality 100, the least JPEG loss on the black and white modules.
            return ImageUtils.saveBitmap(bitmap, new File(filePath), 100);
        } catch (WriterException e) {
            LogUtil.e("QRCodeUtil", "生成二维码失败：" + e.getMessage());
            return false;
        }
    }
}
