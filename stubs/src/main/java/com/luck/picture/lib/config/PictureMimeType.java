// Stand-in for the picture picker library's media kinds: images or videos, and the kind of a
// MIME type string.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }

    /** The kind of a MIME type such as "video/mp4"; anything not a video counts as an image. */
    public static int isPictureType(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/") ? ofVideo() : ofImage();
    }
}
