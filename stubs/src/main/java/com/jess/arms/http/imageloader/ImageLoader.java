/*
 * Stand-in for MVPArms' com.jess.arms.http.imageloader.ImageLoader: loads images through the
 * strategy that GlobalConfigModule.Builder.imageLoaderStrategy set.
 */
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;

/**
 * Forwards each load to one fixed Glide strategy; MVPArms allows swapping it.
 */
public final class ImageLoader {
    private final GlideImageLoaderStrategy mStrategy;

    public ImageLoader(GlideImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    public void loadImage(Context context, ImageConfigImpl config) {
        mStrategy.loadImage(context, config);
    }
}
