// Replacement for ViewAnimator (com.github.florent37.viewanimator): the animations of some views,
// on Android's animators.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final ViewAnimator viewAnimator;
    private final View[] views;
    final List<Animator> animators = new ArrayList<>();

    AnimationBuilder(ViewAnimator viewAnimator, View... views) {
        this.viewAnimator = viewAnimator;
        this.views = views;
    }

    /** Moves each view's x and y (in its parent) along path. */
    public AnimationBuilder path(Path path) {
        for (View view : views) {
            animators.add(ObjectAnimator.ofFloat(view, "x", "y", path));
        }
        return this;
    }

    public ViewAnimator accelerate() {
        return viewAnimator.interpolator(new AccelerateInterpolator());
    }
}
