package com.veldevia.b2b.res;

import com.veldevia.b2b.R;

/**
 * The styleables that CustomEditText and CustomTextView read by index, taken from the app's R.
 */
public final class Styleable {
    public static final int[] CustomEditText = R.styleable.CustomEditText;
    public static final int[] CustomTextview = R.styleable.CustomTextview;
}
