/*
 * Receives the outcome of an image task: a file, a failure, completion.
 */
package com.veldevia.base.image;

import java.io.File;

public interface ImageCallback {


    void onFailure(Throwable e);

    void onSuccess(File result);

    void onComplete();
}
