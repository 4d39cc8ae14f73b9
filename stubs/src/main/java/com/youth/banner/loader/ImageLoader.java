// Stand-in for com.youth.banner.loader.ImageLoader (the 1.x image banner library): loads one
// element of the list given to Banner.setImages into that page's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
