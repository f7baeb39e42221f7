/*
 * Stand-in for PictureSelector's LocalMedia (com.luck.picture.lib, not served by Maven Central):
 * one picked image (path, mime type); the app also keeps a server image's id in it.
 */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String id;
    private String pictureType;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }
}
