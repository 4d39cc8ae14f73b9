/*
 * Stand-in for MVPArms' com.jess.arms.http.imageloader.glide.ImageConfigImpl: what to load
 * (url), where (imageView) and how (centre crop, circle, corner radius, placeholder).
 */
package com.jess.arms.http.imageloader.glide;

import android.widget.ImageView;

/**
 * Keeps only these six package-private fields, which GlideImageLoaderStrategy reads directly.
 * MVPArms's version instead extends ImageConfig and adds getters and error, fallback, blur and
 * cache-strategy options.
 */
public final class ImageConfigImpl {
    final String url;
    final ImageView imageView;
    final int placeholder;
    final boolean isCenterCrop;
    final boolean isCircle;
    final int imageRadius;

    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.isCenterCrop = builder.isCenterCrop;
        this.isCircle = builder.isCircle;
        this.imageRadius = builder.imageRadius;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private boolean isCenterCrop;
        private boolean isCircle;
        private int imageRadius;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        /** A drawable or mipmap resource shown while loading; 0 shows none. */
        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder isCenterCrop(boolean isCenterCrop) {
            this.isCenterCrop = isCenterCrop;
            return this;
        }

        public Builder isCircle(boolean isCircle) {
            this.isCircle = isCircle;
            return this;
        }

        /** Corner radius in pixels; 0 keeps square corners. */
        public Builder imageRadius(int imageRadius) {
            this.imageRadius = imageRadius;
            return this;
        }

        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }
}
