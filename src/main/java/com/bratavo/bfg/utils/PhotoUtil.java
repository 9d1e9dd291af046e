/*
 * Prepares local photos for upload and display, writing results into the app cache directory as a
 * prefix plus the source file name. ImageCompress first subsamples by powers of two while
 * decoding, then scales exactly to a 1280-pixel long side. resetPhotoList reads each photo's EXIF
 * orientation with readPictureDegree and passes it to rotateImage to redraw the photo upright.
 * Every write goes through ImageUtils.saveBitmap. ImageCompress and rotateImage fall back to the
 * original path on failure, while getVideoPic returns null.
 */
package com.bratavo.bfg.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.bratavo.bfg.MyApplication;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * 照片处理：压缩、按拍摄方向转正、取视频封面。处理后的图片放在应用缓存目录。
 */
public class PhotoUtil {

    /**
     * Upper bound, in pixels, for the longer side of a compressed image.
     */
    private static final int MAX_SIDE = 1280;

    private static File cacheFile(String prefix, String path) {
        // The same source file name always maps to the same cache file, so reprocessing a photo
        // overwrites the earlier result.
        return new File(MyApplication.getInstance().getCacheDir(), prefix + new File(path).getName());
    }

    /**
     * 把本地图片缩到长边不超过 1280 像素并压成 jpg，返回新路径；服务器上的图片（http 开头）和读不出的
     * 文件返回原路径。
     */
    public static String ImageCompress(String path) {
        if (path == null || path.startsWith("http")) {
            return path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the dimensions, allocating no pixels, so the sample size can be chosen before
        // the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size while another halving would still leave the long side at least
        // 1280. For 4000×3000, 4000/2 = 2000 passes and 4000/4 = 1000 stops, so sampleSize is 2
        // and the decode is about 2000×1500.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Subsampling only gets close, so an exact scale follows: 2000×1500 times 0.64 gives
        // 1280×960. Math.max keeps very thin images at least 1 pixel on each side.
        if (longSide > MAX_SIDE) {
            float scale = (float) MAX_SIDE / longSide;
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        }
        File file = cacheFile("compress_", path);
        // Saved at quality 80. A failed write returns the source path.
        return ImageUtils.saveBitmap(bitmap, file, 80) ? file.getAbsolutePath() : path;
    }

    /**
     * 照片拍摄时的旋转角度（0、90、180、270）。
     */
    public static int readPictureDegree(String path) {
        try {
            // ExifInterface throws IOException for an unreadable file, and a missing tag defaults
            // to normal. Both cases, like mirrored or transposed values, give 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * 把图片旋转 degree 度另存，返回新路径；不需旋转或失败时返回原路径。
     */
    public static String rotateImage(int degree, String path) {
        if (degree == 0) {
            return path;
        }
        // Decodes at full size with no subsampling.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        Matrix matrix = new Matrix();
        // Positive degrees rotate clockwise. For 90 and 270, the new bitmap has its width and
        // height swapped.
        matrix.postRotate(degree);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        File file = cacheFile("rotate_", path);
        // Saved at quality 100. A failed write returns the unrotated source path.
        return ImageUtils.saveBitmap(rotated, file, 100) ? file.getAbsolutePath() : path;
    }

    /**
     * 选中的照片逐张转正，返回新的路径列表（顺序不变）。
     */
    public static ArrayList<String> resetPhotoList(ArrayList<String> paths) {
        ArrayList<String> list = new ArrayList<>();
        for (String path : paths) {
            // Photos needing no rotation keep their original path, because rotateImage returns it
            // unchanged for 0 degrees.
            list.add(rotateImage(readPictureDegree(path), path));
        }
        return list;
    }

    public static String[] getNewPhotoSeq(ArrayList<String> paths) {
        return resetPhotoList(paths).toArray(new String[0]);
    }

    /**
     * 取视频的一帧作封面，存为 "<视频路径>.jpg"，返回图片路径；失败时返回 null。
     */
    public static String getVideoPic(String videoPath) {
        Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        // The cover is written next to the video, not in the cache directory: /x/clip.mp4 gives
        // /x/clip.mp4.jpg. A thumbnail that can't be made or saved gives null.
        File file = new File(videoPath + ".jpg");
        return bitmap != null && ImageUtils.saveBitmap(bitmap, file, 90) ? file.getAbsolutePath() : null;
    }
}
