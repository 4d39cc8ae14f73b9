// Stand-in for the view animation library's listener types: Stop is called when an animation
// started by ViewAnimator ends.
package com.github.florent37.viewanimator;

public interface AnimationListener {
    interface Stop {
        void onStop();
    }
}
