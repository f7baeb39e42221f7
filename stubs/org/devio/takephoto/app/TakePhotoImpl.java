/*
 * Stand-in for TakePhoto's TakePhotoImpl (not served by Maven Central). Capture starts the system
 * camera (MediaStore.ACTION_IMAGE_CAPTURE) writing into the app's output Uri; gallery starts
 * ACTION_PICK and copies the chosen image into that same output file. The result reaches the app's
 * TakeResultListener as a TResult whose image path is the output file. There is no cropping or
 * compression engine here: the CropOptions and CompressConfig the app gives are only carried, and
 * the compress path is the original path.
 */
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int CAPTURE = 1011;
    private static final int PICK = 1012;
    private Activity activity;
    private TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        // 相机写入 file:// 地址：关掉 FileUriExposure 检查
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, outPutUri), CAPTURE);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK)
                .setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*"), PICK);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != CAPTURE && requestCode != PICK) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            if (requestCode == PICK) {
                // 相册返回的 content:// 图片复制到 app 给的输出文件
                InputStream in = activity.getContentResolver().openInputStream(data.getData());
                OutputStream out = new FileOutputStream(outPutUri.getPath());
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                in.close();
                out.close();
            }
            listener.takeSuccess(new TResult(new TImage(outPutUri.getPath())));
        } catch (IOException e) {
            listener.takeFail(null, e.getMessage());
        }
    }
}
