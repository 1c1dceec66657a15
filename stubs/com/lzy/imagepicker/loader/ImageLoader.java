// Replacement for ImagePicker (com.lzy.imagepicker): the image loader an app hands in. The system
// chooser that ui.ImageGridActivity hands on to draws its own thumbnails, so nothing is asked of it.
package com.lzy.imagepicker.loader;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
}
