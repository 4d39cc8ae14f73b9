// Stand-in for com.google.android.flexbox.FlexDirection (the flexbox layout library): the main axis
// of FlexboxLayoutManager; items run left to right in rows.
package com.google.android.flexbox;

public final class FlexDirection {
    public static final int ROW = 0;

    private FlexDirection() {
    }
}
