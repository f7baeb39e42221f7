/*
 * Stand-in for PictureSelector (com.luck.picture.lib, not served by Maven Central). openCamera
 * starts the system camera (MediaStore.ACTION_IMAGE_CAPTURE) into a file in the picker's cache
 * directory, openGallery the system picker (ACTION_GET_CONTENT, several images when MULTIPLE);
 * forResult starts it with the app's request code, and obtainMultipleResult turns the result into
 * the selection passed with selectionMedia plus the new images (copied to cache files), at most
 * maxSelectNum. The preview calls hand the file to the system viewer (ACTION_VIEW). Display
 * options (theme, crop, compress, gif, sizes...) are accepted and have no effect here.
 */
package com.luck.picture.lib;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    // 一次只有一个选择在进行：结果回来时用到的状态
    private static List<LocalMedia> selected = new ArrayList<>();
    private static File cameraFile;
    /**
     * maxNum and selected are static and outlive create(): a later selector that skips
     * maxSelectNum or selectionMedia keeps the earlier call's limit and selection, whereas the
     * library starts each create() from fresh options.
     */
    private static int maxNum = 9;
    private static Context appContext;
    private Activity activity;
    private boolean camera;
    private boolean multiple;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelector themeStyle(int themeStyleId) {
        return this;
    }

    public PictureSelector openCamera(int mimeType) {
        camera = true;
        return this;
    }

    public PictureSelector openGallery(int mimeType) {
        camera = false;
        return this;
    }

    public PictureSelector theme(int themeStyleId) {
        return this;
    }

    public PictureSelector maxSelectNum(int maxSelectNum) {
        maxNum = maxSelectNum;
        return this;
    }

    public PictureSelector minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelector imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelector selectionMode(int selectionMode) {
        multiple = selectionMode == PictureConfig.MULTIPLE;
        return this;
    }

    public PictureSelector previewImage(boolean enable) {
        return this;
    }

    public PictureSelector previewVideo(boolean enable) {
        return this;
    }

    public PictureSelector enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelector isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelector isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelector enableCrop(boolean enable) {
        return this;
    }

    public PictureSelector compress(boolean isCompress) {
        return this;
    }

    public PictureSelector synOrAsy(boolean synOrAsy) {
        return this;
    }

    public PictureSelector glideOverride(int width, int height) {
        return this;
    }

    public PictureSelector hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelector isGif(boolean isGif) {
        return this;
    }

    public PictureSelector openClickSound(boolean openClickSound) {
        return this;
    }

    public PictureSelector previewEggs(boolean previewEggs) {
        return this;
    }

    public PictureSelector minimumCompressSize(int size) {
        return this;
    }

    public PictureSelector selectionMedia(List<LocalMedia> selectionMedia) {
        selected = new ArrayList<>(selectionMedia);
        return this;
    }

    public void forResult(int requestCode) {
        appContext = activity.getApplicationContext();
        cameraFile = null;
        Intent intent;
        if (camera) {
            // 声明了 CAMERA 权限的 app 未获授权时不能调相机：先申请，授权后再点一次
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, requestCode);
                return;
            }
            cameraFile = new File(PictureFileUtils.getCacheDir(activity), System.currentTimeMillis() + ".jpg");
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiple);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>(selected);
        if (cameraFile != null) {
            result.add(media(cameraFile.getPath()));
        } else if (data != null) {
            ClipData clip = data.getClipData();
            List<Uri> uris = new ArrayList<>();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
            if (clip == null && data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                File file = new File(PictureFileUtils.getCacheDir(appContext), System.nanoTime() + ".jpg");
                try {
                    InputStream in = appContext.getContentResolver().openInputStream(uri);
                    OutputStream out = new FileOutputStream(file);
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                    in.close();
                    out.close();
                    result.add(media(file.getPath()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The limit is applied by cutting the list, not in a picking screen as the library does:
        // with maxNum 9, 7 items passed to selectionMedia and 4 new picks, the 11 are cut to the
        // first 9 and the last 2 picks are lost.
        return result.size() > maxNum ? new ArrayList<>(result.subList(0, maxNum)) : result;
    }

    private static LocalMedia media(String path) {
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setPictureType("image/jpeg");
        return media;
    }

    public void openExternalPreview(int position, List<LocalMedia> medias) {
        // Only the item at position reaches the system viewer; the library's preview pages through
        // all of medias.
        view(medias.get(position).getPath(), "image/*");
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    private void view(String path, String type) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Uri uri = path.startsWith("http") ? Uri.parse(path) : Uri.fromFile(new File(path));
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type));
    }
}
