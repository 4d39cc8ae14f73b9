// Stand-in for the picture picker library's picked item: the file path, its MIME type, and the
// cropped and compressed copies when the pick asked for them.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String mimeType;
    private String cutPath;
    private String compressPath;

    public LocalMedia() {
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public boolean isCut() {
        return cutPath != null;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressPath != null;
    }

    /** Length in milliseconds of a video: the app picks only pictures, which have none. */
    public long getDuration() {
        return 0;
    }
}
