/*
 * Stand-in for TakePhoto's TImage (not served by Maven Central): the path of a taken or picked
 * image. Nothing compresses here, so the compress path is the original path.
 */
package org.devio.takephoto.model;

public class TImage {
    private String originalPath;
    private String compressPath;

    public TImage(String path) {
        this.originalPath = path;
        this.compressPath = path;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
