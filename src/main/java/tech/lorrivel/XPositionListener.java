/*
 * Animator update listener that moves the held ImageView horizontally, setting its x position to
 * each animated float value in pixels.
 */
package tech.lorrivel;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import intro.IntroActivity;

public class XPositionListener implements ValueAnimator.AnimatorUpdateListener {

    final IntroActivity owner;
    final ImageView imageView;

    public XPositionListener(IntroActivity owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a float-valued animator; an int-valued one would throw
        // ClassCastException.
        float value = (float) animation.getAnimatedValue();
        imageView.setX(value);
    }
}
