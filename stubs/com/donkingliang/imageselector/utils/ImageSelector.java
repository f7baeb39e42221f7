/*
 * Stand-in for ImageSelector (com.donkingliang.imageselector, not served by Maven Central): start()
 * opens ImageSelectorActivity (beside this package), which lets the system pick or take the image
 * and returns the paths under SELECT_RESULT. setViewImage (tap to enlarge) has no effect here.
 */
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Intent;

import com.donkingliang.imageselector.ImageSelectorActivity;

public class ImageSelector {
    public static final String SELECT_RESULT = "select_result";
    public static final String IS_CAMERA_IMAGE = "is_camera_image";

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean useCamera;
        private boolean single;

        public Builder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        public Builder setViewImage(boolean viewImage) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(new Intent(activity, ImageSelectorActivity.class)
                    .putExtra("camera", useCamera).putExtra("single", single), requestCode);
        }
    }
}
