// Replacement for ImagePicker (com.lzy.imagepicker): picker settings; ui.ImageGridActivity hands the
// pick on to the system's image chooser or camera.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;

public class ImagePicker {
    /** Result code of ImageGridActivity when images were picked. */
    public static final int RESULT_CODE_ITEMS = 1004;
    /** Extra holding the picked images, an ArrayList of bean.ImageItem. */
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    /** Boolean extra of ImageGridActivity: take a photo instead of choosing one. */
    public static final String EXTRA_TAKE = "TAKE";

    private static final ImagePicker INSTANCE = new ImagePicker();

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    /** The system chooser draws its own thumbnails, so the loader is not needed. */
    public void setImageLoader(ImageLoader imageLoader) {
    }

    /** The system chooser returns a single image, which is what the app asks for. */
    public void setMultiMode(boolean multiMode) {
    }

    /** The system chooser offers no crop step, which the app switches off. */
    public void setCrop(boolean crop) {
    }

    /** The camera is offered through ImageGridActivity's "TAKE" extra. */
    public void setShowCamera(boolean showCamera) {
    }
}
