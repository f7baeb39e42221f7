/*
 * Stand-in for TakePhoto's CropOptions (not served by Maven Central): holds the crop settings the
 * app sets. There is no cropping engine in the TakePhoto stand-in, so they are only carried.
 */
package org.devio.takephoto.model;

public class CropOptions {
    private int aspectX;
    private int aspectY;
    private boolean withOwnCrop;

    public static class Builder {
        private CropOptions options = new CropOptions();

        public Builder setAspectX(int aspectX) {
            options.aspectX = aspectX;
            return this;
        }

        public Builder setAspectY(int aspectY) {
            options.aspectY = aspectY;
            return this;
        }

        public Builder setWithOwnCrop(boolean withOwnCrop) {
            options.withOwnCrop = withOwnCrop;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
