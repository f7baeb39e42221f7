/*
 * Stand-in for TakePhoto's CompressConfig (not served by Maven Central): holds the limits the app
 * sets. There is no compression engine in the TakePhoto stand-in, so they are only carried.
 */
package org.devio.takephoto.compress;

public class CompressConfig {
    private int maxSize;
    private int maxPixel;

    public static class Builder {
        private CompressConfig config = new CompressConfig();

        public Builder setMaxSize(int maxSize) {
            config.maxSize = maxSize;
            return this;
        }

        public Builder setMaxPixel(int maxPixel) {
            config.maxPixel = maxPixel;
            return this;
        }

        public CompressConfig create() {
            return config;
        }
    }
}
