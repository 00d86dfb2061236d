package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the banner library's ImageLoader: the app fills each page's ImageView.
 */
public abstract class ImageLoader {
    /**
     * This stub has no createImageView, so Banner makes each ImageView itself, while the real
     * ImageLoader also supplies the view.
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
