/*
 * Stand-in for MVPArms' com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy: loads an
 * ImageConfigImpl with Glide.
 */
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Applies centre crop, then circle, then rounded corners, plus a placeholder. MVPArms's version
 * also checks for null arguments and supports more options.
 */
public class GlideImageLoaderStrategy {

    public void loadImage(Context context, ImageConfigImpl config) {
        RequestOptions options = new RequestOptions();
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        if (config.isCenterCrop) {
            transformations.add(new CenterCrop());
        }
        if (config.isCircle) {
            transformations.add(new CircleCrop());
        }
        if (config.imageRadius > 0) {
            transformations.add(new RoundedCorners(config.imageRadius));
        }
        if (!transformations.isEmpty()) {
            options = options.transform(new MultiTransformation<>(transformations));
        }
        if (config.placeholder != 0) {
            options = options.placeholder(config.placeholder);
        }
        Glide.with(context).load(config.url).apply(options).into(config.imageView);
    }
}
