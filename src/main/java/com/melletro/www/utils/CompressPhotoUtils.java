/*
 * Runs compress on each path in order on an io thread, then delivers the results on the main
 * thread through CompressCallBack.success. The output list always has the same size as the input,
 * and each entry is either a new cache file path or the original path.
 */
package com.melletro.www.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 上传前压缩图片：每张图缩到最长边不超过 MAX_SIDE，再以 JPEG 质量 QUALITY 写进缓存目录，
 * 在 io 线程做完后在主线程把新路径（顺序不变）交给回调。读不出或写不了的路径（空串等）原样保留。
 */
public class CompressPhotoUtils {
    /**
     * Largest allowed long edge, in pixels, after sampling.
     */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    public interface CompressCallBack {
        void success(List<String> list);
    }

    public void CompressPhoto(final Context context, final List<String> paths, final CompressCallBack callBack) {
        // fromCallable defers the work until subscribe, so the loop runs on the io scheduler.
        Observable.fromCallable(new Callable<List<String>>() {
            @Override
            public List<String> call() {
                List<String> result = new ArrayList<>();
                for (int i = 0; i < paths.size(); i++) {
                    result.add(compress(context, paths.get(i), i));
                }
                return result;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<String>>() {
                    @Override
                    public void accept(List<String> list) {
                        callBack.success(list);
                    }
                });
    }

    private String compress(Context context, String path, int index) {
        // Missing files and directories are returned untouched.
        if (!new File(path).isFile()) {
            return path;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the image size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // The sample size doubles each step because the decoder works in powers of two. For
        // 4000x3000 it goes 1, 2, 4 and stops at 4, since 4000/4 = 1000 ≤ 1280, giving 1000x750. A
        // larger image therefore ends with its long edge between 640 and 1280.
        while (side / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // Files that cannot be decoded as images come back as their original path.
        if (bitmap == null) {
            return path;
        }
        // The index keeps names unique within one batch when several files are written in the same
        // millisecond.
        File file = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
            out.close();
            return file.getAbsolutePath();
        } catch (IOException e) {
            return path;
        } finally {
            // Frees the pixels whether the write succeeded or failed.
            bitmap.recycle();
        }
    }
}
