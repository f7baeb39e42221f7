/*
 * Returns fixed file locations: two named files under the app's private files directory and one at
 * a caller path.
 */
package com.melletro.www.utils;

import android.content.Context;

import java.io.File;

/**
 * 身份证拍照的文件：正面、反面存在 app 的 files 目录，或调用方给的路径。
 */
public class FileUtils {
    public static File getSaveFile(Context context) {
        // The same context always yields the same file, so each new photo overwrites the last.
        return new File(context.getFilesDir(), "pic.jpg");
    }

    public static File getSaveFilefanmian(Context context) {
        return new File(context.getFilesDir(), "picfanmian.jpg");
    }

    public static File getSaveFilezuoyong(String path) {
        return new File(path);
    }
}
