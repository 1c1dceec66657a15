/*
 * Clips the image to the largest circle centred in the area inside the padding, then lets
 * ImageView draw into it; the clip is set up again on every draw, so size or padding changes need
 * no extra call.
 */
package com.veldevia.b2b.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView drawn inside the largest circle that fits its content area (the user's avatar).
 */
public class CircleImageView extends ImageView {

    /**
     * Kept as a field and reset on each draw, so onDraw allocates no new Path per frame.
     */
    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        clipPath.reset();
        // Example: a 100x80 view with 10px padding on every side gives an 80x60 area, centre (50,
        // 40) and radius 30.
        clipPath.addCircle(left + width / 2, top + height / 2, Math.min(width, height) / 2, Path.Direction.CW);
        // save and restore keep the circular clip to ImageView's own drawing, not to what the
        // canvas draws after it.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
