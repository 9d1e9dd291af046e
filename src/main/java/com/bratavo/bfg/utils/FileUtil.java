/*
 * Manages audio recordings on disk and handles general file chores. New recordings get timestamped
 * paths in the app's audio folder. After upload, renameFile gives a file its record id, so
 * getAudioFileInfo finds "<id>.mp3" locally before falling back to the url. audioMerge and
 * downloadUpdateFile stream bytes through the shared copy helper. deleteFile and getDirSize walk
 * directories recursively.
 */
package com.bratavo.bfg.utils;

import android.content.Context;

import com.bratavo.bfg.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;

/**
 * 文件工具：录音文件放在应用的 audio 目录，上传成功后以记录 id 命名（见 renameFile），播放时优先用本地文件。
 */
public class FileUtil {

    private static File getAudioDir(Context context) {
        // When external app storage is unavailable, internal storage is used instead. mkdirs runs
        // on every call, so the folder exists even after it has been cleared.
        File dir = context.getExternalFilesDir("audio");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "audio");
        }
        dir.mkdirs();
        return dir;
    }

    /**
     * 新录音文件的路径（不含扩展名）。
     */
    public static String getAudioFileName() {
        // The millisecond timestamp keeps paths distinct for recordings started at different
        // moments.
        return new File(getAudioDir(MyApplication.getInstance()), "audio_" + System.currentTimeMillis()).getAbsolutePath();
    }

    /**
     * 记录 id 对应的可播放地址：本地已有 "<id>.mp3" 时用本地文件；否则 url 为 http 地址时原样返回，
     * 为本地路径时文件存在才返回，为服务器相对路径时拼上服务器地址。没有可播放的返回 null。
     */
    public static String getAudioFileInfo(Context context, String id, String url) {
        File local = new File(getAudioDir(context), id + ".mp3");
        if (local.exists()) {
            return local.getAbsolutePath();
        }
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Matches both http and https addresses.
        if (url.startsWith("http")) {
            return url;
        }
        if (url.startsWith(File.separator)) {
            return new File(url).exists() ? url : null;
        }
        // Example: "resources/audio/a.mp3" becomes the server base followed by that path.
        return Constant.RESOURCES_URL + url;
    }

    /**
     * 把文件改名为 newName（保留扩展名，目录不变），返回新路径；失败时返回原路径。
     */
    public static String renameFile(String path, String newName) {
        File file = new File(path);
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // Example: "/x/audio_1.mp3" renamed to "42" becomes "/x/42.mp3", the name getAudioFileInfo
        // looks for. Only the text after the last dot is kept as the extension.
        File target = new File(file.getParentFile(), newName + (dot >= 0 ? name.substring(dot) : ""));
        return file.renameTo(target) ? target.getAbsolutePath() : path;
    }

    /**
     * 删除文件；目录则清空其中的内容（目录本身保留）。
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            for (File child : file.listFiles()) {
                deleteFile(child);
                // After deleteFile has emptied a subfolder, this removes the subfolder itself.
                child.delete();
            }
        } else {
            file.delete();
        }
    }

    public static long getDirSize(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += getDirSize(child);
        }
        return size;
    }

    /**
     * 按顺序把几段 mp3 录音接成一个文件。
     */
    public static void audioMerge(String outPath, List<File> files) {
        try (OutputStream out = new FileOutputStream(outPath)) {
            for (File file : files) {
                try (InputStream in = new FileInputStream(file)) {
                    // Bytes are appended unchanged, in list order, with no re-encoding.
                    copy(in, out);
                }
            }
        } catch (IOException e) {
            LogUtil.e("FileUtil", "合并录音失败：" + e.getMessage());
            // Removes a partly written output so that no truncated recording remains.
            new File(outPath).delete();
        }
    }

    public static void downloadUpdateFile(String url, String path) throws IOException {
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(path)) {
            copy(in, out);
        }
    }

    /**
     * Neither stream is closed here; the callers own both.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
    }
}
