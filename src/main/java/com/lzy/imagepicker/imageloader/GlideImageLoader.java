package com.lzy.imagepicker.imageloader;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;
import com.veldevia.base.AppResource;

import java.io.File;

/**
 * The app's image loader for ImagePicker: shows local pictures with Glide.
 */
public class GlideImageLoader implements ImageLoader {

    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)
                .load(new File(path))
                .placeholder(AppResource.DrawableIds.default_image)
                .error(AppResource.DrawableIds.default_image)
                .centerCrop()
                .into(imageView);
    }
}
