// Replacement for ViewAnimator (com.github.florent37.viewanimator): animation listeners.
package com.github.florent37.viewanimator;

public interface AnimationListener {
    interface Stop {
        void onStop();
    }
}
