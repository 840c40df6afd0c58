/*
 * Reads and writes UTF-8 text files in the cache directory and reads files from the app's assets;
 * every read goes through read, which buffers the whole stream before decoding. Errors are logged
 * and turned into an empty string or a skipped write, so callers cannot tell a failure from empty
 * content.
 */
package com.talbeto.project.util;

import android.content.Context;

import com.talbeto.project.app.AppConst;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * JSON 文本的读写：本地缓存文件(AppConst.FILE_SAVE_DIR 下)与 assets 中的内置数据
 */
public class JsonUtil {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * 读取缓存文件，文件不存在或读取失败返回空字符串
     */
    public static String readFile(String fileName) {
        File file = new File(AppConst.FILE_SAVE_DIR, fileName);
        // A missing file and an empty file both give an empty string.
        if (!file.exists()) {
            return "";
        }
        try (InputStream in = new FileInputStream(file)) {
            return read(in);
        } catch (IOException e) {
            LogUtils.e("JsonUtil", "readFile: " + fileName + ", " + e.getMessage());
            return "";
        }
    }

    /**
     * 覆盖写入缓存文件
     */
    public static void writeFile(String fileName, String content) {
        File file = new File(AppConst.FILE_SAVE_DIR, fileName);
        // FileOutputStream truncates any existing file; a null content writes an empty file.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write((content == null ? "" : content).getBytes(UTF_8));
        } catch (IOException e) {
            LogUtils.e("JsonUtil", "writeFile: " + fileName + ", " + e.getMessage());
        }
    }

    /**
     * 读取 assets 中的文件，读取失败返回空字符串
     */
    public static String getJson(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            return read(in);
        } catch (IOException e) {
            LogUtils.e("JsonUtil", "getJson: " + fileName + ", " + e.getMessage());
            return "";
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        // All bytes are gathered before decoding, so a multibyte UTF-8 character split across two
        // 8192-byte reads still decodes correctly.
        return new String(out.toByteArray(), UTF_8);
    }
}
