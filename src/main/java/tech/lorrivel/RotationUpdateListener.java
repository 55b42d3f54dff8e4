package tech.lorrivel;

import android.animation.ValueAnimator;

import intro.IntroActivity;

/**
 * Animator update listener that applies each integer animated value as the rotation, in degrees,
 * of the icon from IntroActivity.getFinalIcon, looked up on every frame.
 */
public class RotationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final IntroActivity owner;

    public RotationUpdateListener(IntroActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast requires an int-valued animator.
        int value = (int) animation.getAnimatedValue();
        IntroActivity.getFinalIcon(owner).setRotation(value);
    }
}
