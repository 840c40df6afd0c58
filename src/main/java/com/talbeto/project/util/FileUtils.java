/*
 * Resolves and creates per-name storage directories and deletes files or whole directory trees.
 * getDir tries external app storage, then internal storage, and only logs when creation fails;
 * delete passes directories on to the recursive deleteDirectory.
 */
package com.talbeto.project.util;

import android.content.Context;
import android.os.Environment;

import com.talbeto.project.app.base.BaseApp;

import java.io.File;

/**
 * 文件与目录操作
 */
public class FileUtils {

    /**
     * 应用外部文件目录下名为 name 的子目录(不存在则创建)，外部存储不可用时用内部 files 目录
     */
    public static String getDir(String name) {
        Context context = BaseApp.getContext();
        File dir;
        // Without an application context, the directory goes under the shared external storage
        // root in a talbeto folder.
        if (context == null) {
            dir = new File(Environment.getExternalStorageDirectory(), "talbeto" + File.separator + name);
        } else {
            dir = context.getExternalFilesDir(name);
            // getExternalFilesDir returns null when external storage is unavailable, hence the
            // internal fallback.
            if (dir == null) {
                dir = new File(context.getFilesDir(), name);
            }
        }
        // A failed mkdirs is only logged, so callers still get the path and must cope with a
        // directory that may not exist.
        if (!dir.exists() && !dir.mkdirs()) {
            LogUtils.e("FileUtils", "getDir: cannot create " + dir.getAbsolutePath());
        }
        return dir.getAbsolutePath();
    }

    /**
     * 删除文件或目录(目录连同其内容)
     */
    public static boolean delete(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return false;
        }
        if (file.isFile()) {
            return file.delete();
        }
        return deleteDirectory(path);
    }

    /**
     * 删除目录及其下所有文件和子目录
     */
    public static boolean deleteDirectory(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists() || !dir.isDirectory()) {
            return false;
        }
        // ok becomes false once any child fails, but the remaining children are still deleted.
        boolean ok = true;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isFile()) {
                    ok &= f.delete();
                } else {
                    ok &= deleteDirectory(f.getAbsolutePath());
                }
            }
        }
        // dir.delete() runs first, so the directory is attempted even after a child failed; it
        // fails anyway while children remain.
        return dir.delete() && ok;
    }
}
