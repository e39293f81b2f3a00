/*
 * Stand-in for CircularReveal (com.github.ozodrukh:CircularReveal), which is not served from the
 * package registry: creates the SupportAnimator stand-in, a circular reveal of the view around
 * (centerX, centerY) done by Android's own android.view.ViewAnimationUtils.
 */
package io.codetail.animation;

import android.view.View;

public class ViewAnimationUtils {

    private ViewAnimationUtils() {
    }

    public static SupportAnimator createCircularReveal(View view, int centerX, int centerY, float startRadius, float endRadius) {
        return new SupportAnimator(view, centerX, centerY, startRadius, endRadius);
    }
}
