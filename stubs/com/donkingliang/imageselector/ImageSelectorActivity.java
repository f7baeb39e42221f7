/*
 * Stand-in for ImageSelector's picking screen (com.donkingliang.imageselector, not served by Maven
 * Central; declare it in the manifest). It shows the system chooser: the gallery (ACTION_GET_CONTENT)
 * and, when the camera is allowed and granted, the camera (ACTION_IMAGE_CAPTURE into a cache file).
 * Picked images are copied to cache files; the paths go back under ImageSelector.SELECT_RESULT with
 * RESULT_OK, a cancel gives RESULT_CANCELED with no data.
 */
package com.donkingliang.imageselector;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;

import com.donkingliang.imageselector.utils.ImageSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Not granting the camera permission only leaves the camera entry out of the chooser, and nothing
 * asks for it here; the library's own screen requests the permission when its camera item is
 * tapped.
 */
public class ImageSelectorActivity extends Activity {
    private File cameraFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            cameraFile = (File) savedInstanceState.getSerializable("camera");
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !getIntent().getBooleanExtra("single", true));
        Intent chooser = Intent.createChooser(pick, null);
        if (getIntent().getBooleanExtra("camera", false)
                && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraFile = new File(getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile))});
        }
        startActivityForResult(chooser, 1);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("camera", cameraFile);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
            uris.add(clip.getItemAt(i).getUri());
        }
        if (clip == null && data != null && data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        boolean isCamera = uris.isEmpty();
        if (isCamera) {
            paths.add(cameraFile.getPath());
        }
        for (Uri uri : uris) {
            File file = new File(getExternalCacheDir(), System.nanoTime() + ".jpg");
            try {
                InputStream in = getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(file);
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
                in.close();
                out.close();
                paths.add(file.getPath());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelector.SELECT_RESULT, paths)
                .putExtra(ImageSelector.IS_CAMERA_IMAGE, isCamera));
        finish();
    }
}
