/*
 * Stand-in for PictureSelector's PictureMimeType (com.luck.picture.lib, not served by Maven
 * Central): media kinds 1 image, 2 video, 3 audio.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }

    public static int pictureToVideo(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return 2;
        }
        return pictureType != null && pictureType.startsWith("audio") ? 3 : 1;
    }
}
