/*
 * Animator update listener that copies each animated float value onto the held ImageView's alpha,
 * so the view fades in step with the ValueAnimator.
 */
package tech.lorrivel;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import intro.IntroActivity;

public class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final IntroActivity owner;
    final ImageView imageView;

    public AlphaUpdateListener(IntroActivity owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator, such as one from ValueAnimator.ofFloat; an
        // int-valued one would throw ClassCastException here.
        float value = (float) animation.getAnimatedValue();
        imageView.setAlpha(value);
    }
}
