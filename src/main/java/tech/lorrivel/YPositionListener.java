/*
 * Animator update listener that sets the held ImageView's y position from an integer-valued
 * animation on each frame.
 */
package tech.lorrivel;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import intro.IntroActivity;

public class YPositionListener implements ValueAnimator.AnimatorUpdateListener {

    final IntroActivity owner;
    final ImageView imageView;

    public YPositionListener(IntroActivity owner, ImageView imageView) {
        this.owner = owner;
        this.imageView = imageView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Unlike the float listeners, this expects an int animated value, which setY widens to
        // float; a float animator would fail this cast.
        int value = (int) animation.getAnimatedValue();
        imageView.setY(value);
    }
}
