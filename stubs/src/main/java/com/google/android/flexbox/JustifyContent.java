// Stand-in for com.google.android.flexbox.JustifyContent (the flexbox layout library): items of a
// row are packed at its start.
package com.google.android.flexbox;

public final class JustifyContent {
    public static final int FLEX_START = 0;

    private JustifyContent() {
    }
}
