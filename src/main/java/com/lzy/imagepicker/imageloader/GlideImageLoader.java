package com.lzy.imagepicker.imageloader;

import com.lzy.imagepicker.loader.ImageLoader;

/**
 * The app's image loader for ImagePicker. The picker hands on to the system's image chooser,
 * which draws its own thumbnails, so the loader has nothing to load.
 */
public class GlideImageLoader implements ImageLoader {
}
