/*
 * Writes images to app storage. It picks a pictures directory, renders a view into a bitmap and
 * saves bitmaps as JPEG through saveBitmap, which PhotoUtil and QRCodeUtil also call. It also
 * looks up bundled drawables by field name.
 */
package com.bratavo.bfg.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import com.bratavo.bfg.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 图片工具
 */
public class ImageUtils {

    /**
     * 保存图片（截图、二维码等）的目录，不存在时创建。
     */
    public static String getFileRoot(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, so the internal
        // files directory is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /**
     * 按名字取内置图片（R.drawable）的 id，没有时为 0。
     */
    public static int getResourceByReflect(String name) {
        try {
            // Reads the static int field of the generated R.drawable class. An unknown name, a
            // null name or any reflection error falls into the catch and yields 0. Callers such as
            // NetworkHelper.showBackGroup treat 0 as not bundled.
            return R.drawable.class.getField(name).getInt(null);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 把 view 当前的样子保存为 dir/fileName 的 jpg 图片。
     */
    public static void savePhoto(View view, String dir, String fileName) {
        try {
            // createBitmap throws IllegalArgumentException when the view has zero width or height,
            // for example before layout. That is the case the catch logs.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            saveBitmap(bitmap, new File(dir, fileName), 90);
        } catch (IllegalArgumentException e) {
            LogUtil.e("ImageUtils", "截图失败：" + e.getMessage());
        }
    }

    /**
     * 以 jpg 保存，成功返回 true。
     */
    static boolean saveBitmap(Bitmap bitmap, File file, int quality) {
        // try-with-resources closes the stream on every path. A file that can't be opened raises
        // FileNotFoundException, which is an IOException, so it also returns false.
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            LogUtil.e("ImageUtils", "保存图片失败：" + e.getMessage());
            return false;
        }
    }
}
