// Stand-in for com.google.android.flexbox.FlexWrap (the flexbox layout library): with WRAP an item
// that does not fit in the row starts a new row.
package com.google.android.flexbox;

public final class FlexWrap {
    public static final int WRAP = 1;

    private FlexWrap() {
    }
}
