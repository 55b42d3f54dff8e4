/*
 * Animator update listener that moves the held ImageView vertically, setting its y position to
 * each animated float value in pixels.
 */
package tech.lorrivel;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import intro.IntroActivity;

public class YOffsetListener implements ValueAnimator.AnimatorUpdateListener {

    final IntroActivity owner;
    final ImageView imageView;

    public YOffsetListener(IntroActivity owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Requires a float-valued animator; compare YPositionListener, which casts to int instead.
        float value = (float) animation.getAnimatedValue();
        imageView.setY(value);
    }
}
