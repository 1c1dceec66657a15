/*
 * Loads images into ImageView widgets through Glide, each call showing the same default drawable
 * while loading and on error and center-cropping the result. Remote paths can be rewritten to a
 * sized variant by inserting a suffix from ImageSize just before the extension. A separate helper
 * recolors a view by saturation instead of loading anything.
 */
package com.veldevia.base.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.veldevia.base.AppResource;

import java.io.File;

public class ImageLoad {
    private static Bitmap bitmap = null;

    public static void loadImage(Context context, ImageView imageView, String imagePath) {
        Glide.with(context).load(imagePath)
                .placeholder(AppResource.DrawableIds.default_image)
                .error(AppResource.DrawableIds.default_image)
                .centerCrop()
                .into(imageView);
    }


    /**
     * Empty or null paths skip the rewrite and go to Glide unchanged. The suffix goes at the last
     * dot, so "img/a.jpg" with IMAGE_200 becomes "img/a_200x200.jpg".
     */
    public static void loadImageWithSize(Context context, ImageView imageView, String imagePath, ImageSize imageSize) {
        String path;
        if (!TextUtils.isEmpty(imagePath)) {
            // insert the size suffix before the file extension
            int index = imagePath.lastIndexOf(".");
            String path1 = imagePath.substring(0, index);
            String path2 = imagePath.substring(index, imagePath.length());
            path = path1 + imageSize.getSize() + path2;
        } else {
            path = imagePath;
        }
        Glide.with(context).load(path)
                .placeholder(AppResource.DrawableIds.default_image)
                .error(AppResource.DrawableIds.default_image)
                .centerCrop()
                .into(imageView);
    }

    /**
     * setSaturation takes the int as a float: 0 renders grayscale and 1 leaves colors unchanged.
     * The new filter replaces any filter already set on the view.
     */
    public static void applySaturation(ImageView view, int progress) {
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(progress);
        view.setColorFilter(new ColorMatrixColorFilter(cm));
    }

    /**
     * Same rewrite as loadImageWithSize, with the suffix fixed to IMAGE_150.
     */
    public static void loadImage150(Context context, ImageView imageView, String path) {
        String path2;
        if (!TextUtils.isEmpty(path)) {
            // insert the 150x150 suffix before the file extension
            int index = path.lastIndexOf(".");
            String path3 = path.substring(0, index);
            String path4 = path.substring(index, path.length());
            path2 = path3 + ImageSize.IMAGE_150.getSize() + path4;
        }else{
            path2 = path;
        }
        Glide.with(context).load(path2)
                .placeholder(AppResource.DrawableIds.default_image)
                .error(AppResource.DrawableIds.default_image)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Loads a local file rather than a URL string; the File constructor needs a non-null path.
     */
    public static void loadImageFile(Context context, ImageView imageView, String path) {
        File imageFile = new File(path);
        Glide.with(context).load(imageFile)
                .placeholder(AppResource.DrawableIds.default_image)
                .error(AppResource.DrawableIds.default_image)
                .centerCrop()
                .into(imageView);
    }


    /**
     * Each constant holds the suffix spliced before a path's extension.
     */
    public enum ImageSize {
        IMAGE_100("_100x100"),
        IMAGE_150("_150x150"),
        IMAGE_200("_200x200"),
        IMAGE_300("_300x300");

        private String size;

        ImageSize(String size) {
            this.size = size;
        }

        public String getSize() {
            return size;
        }

        /**
         * Enum constants are single shared instances, so changing the suffix here changes it for
         * every later caller of that size.
         */
        public void setSize(String size) {
            this.size = size;
        }
    }

}
