/*
 * Runs each compression on a new background thread and posts its outcome back through a Handler on
 * the main looper. compressFile decodes in two passes: first only the size, to choose a
 * power-of-two sample size, then the pixels, with a final exact scale when the long side still
 * exceeds the limit. One shared instance serves all callers; each Task holds its own source file
 * and callback.
 */
package com.veldevia.base.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.veldevia.base.utils.ContextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shrinks a picture for upload: the longer side is cut to at most MAX_SIDE pixels and the result
 * is written as a JPEG into the cache directory. Use as
 * getInstance().compress(file).listener(callback).start(). The callback hears onComplete when the
 * work starts, then onSuccess with the new file or onFailure, all on the main thread.
 */
public class ImageCompressor {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;
    private static final ImageCompressor INSTANCE = new ImageCompressor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ImageCompressor() {
    }

    public static ImageCompressor getInstance() {
        return INSTANCE;
    }

    public Task compress(File file) {
        return new Task(file);
    }

    public class Task {
        private final File source;
        /**
         * Read on the main thread when the result is delivered, not when the work starts.
         */
        private ImageCallback callback;

        private Task(File source) {
            this.source = source;
        }

        public Task listener(ImageCallback callback) {
            this.callback = callback;
            return this;
        }

        public void start() {
            if (callback != null) {
                callback.onComplete();
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Any exception, unchecked ones included, is caught here and reaches the
                    // callback as onFailure instead of ending the thread.
                    try {
                        final File result = compressFile(source);
                        deliver(result, null);
                    } catch (final Exception e) {
                        deliver(null, e);
                    }
                }
            }).start();
        }

        private void deliver(final File result, final Throwable error) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback == null) {
                        return;
                    }
                    if (error != null) {
                        callback.onFailure(error);
                    } else {
                        callback.onSuccess(result);
                    }
                }
            });
        }
    }

    private File compressFile(File source) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode reads only the image's size and allocates no pixels; a size of 0 or
        // less means the file could not be read as an image.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            throw new IOException("Not an image: " + source);
        }
        int sampleSize = 1;
        // Doubles the sample size while halving once more still leaves the long side at MAX_SIDE
        // or more: 4000 x 3000 stops at 2 (4000 / 4 = 1000), giving about 2000 x 1500, while a
        // long side under 2560 keeps 1.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            throw new IOException("Cannot decode " + source);
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide > MAX_SIDE) {
            // Exact scale to the limit: 2000 x 1500 is scaled by 0.64 to 1280 x 960.
            float scale = (float) MAX_SIDE / longSide;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
            bitmap.recycle();
            bitmap = scaled;
        }
        File target = new File(ContextUtils.getContext().getCacheDir(),
                "compressed_" + System.currentTimeMillis() + ".jpg");
        OutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            // Running in finally, this releases the stream and the bitmap even when compress
            // throws.
            out.close();
            bitmap.recycle();
        }
        return target;
    }
}
