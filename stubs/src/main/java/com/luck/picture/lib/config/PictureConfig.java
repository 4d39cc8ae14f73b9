// Stand-in for the picture picker library's constants: the multiple-selection mode and the
// request code the app uses for picks.
package com.luck.picture.lib.config;

public final class PictureConfig {
    /** Selection mode for several pictures; 1 is a single one. */
    public static final int MULTIPLE = 2;
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
