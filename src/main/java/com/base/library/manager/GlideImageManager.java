/*
 * Process-wide singleton that loads image URLs into ImageViews through Glide with a circle
 * transform. getInstance uses double-checked locking on a volatile field, so the first caller's
 * context decides the stored application context and later arguments are ignored.
 */
package com.base.library.manager;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageManager {
    private static volatile GlideImageManager instance;
    private Context context;

    private GlideImageManager(Context context) {
        this.context = context;
    }

    public static GlideImageManager getInstance(Context context) {
        if (instance == null) {
            synchronized (GlideImageManager.class) {
                if (instance == null) {
                    // Storing the application context keeps the singleton from holding an activity
                    // for the life of the process.
                    instance = new GlideImageManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** 显示圆形图片 */
    public void displayImageCircle(String url, ImageView imageView) {
        // Glide requests made with an application context follow the app's lifecycle, not the
        // screen that owns the ImageView.
        Glide.with(context)
                .load(url)
                .transform(new GlideCircleTransform(context, 0, Color.WHITE))
                .into(imageView);
    }
}
