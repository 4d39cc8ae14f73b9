// Stand-in for com.willy.ratingbar.ScaleRatingBar (the star rating bar library): the star rating
// bar the layouts and rows use.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

public class ScaleRatingBar extends BaseRatingBar {

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
