/*
 * Animator listener that, when an animation ends, leaves the held ImageView fully transparent.
 */
package tech.lorrivel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import intro.IntroActivity;

public class FadeOutEndListener extends AnimatorListenerAdapter {

    final IntroActivity owner;
    final ImageView imageView;

    public FadeOutEndListener(IntroActivity owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        // The super call runs first, and alpha is then set to 0 whatever value the last update
        // frame applied.
        imageView.setAlpha(0);
    }
}
