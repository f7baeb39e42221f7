/*
 * Stand-in for TakePhoto's TResult (not served by Maven Central): the image a take or pick gave.
 */
package org.devio.takephoto.model;

public class TResult {
    private TImage image;

    public TResult(TImage image) {
        this.image = image;
    }

    public TImage getImage() {
        return image;
    }
}
