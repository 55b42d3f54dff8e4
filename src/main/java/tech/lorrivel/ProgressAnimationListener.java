package tech.lorrivel;

import android.animation.ValueAnimator;

import app.charging.ChargingActivity;

/**
 * Moves the fill view of the charging screen by the animated value (Float, in pixels).
 */
public class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    final ChargingActivity host;

    public ProgressAnimationListener(ChargingActivity host) {
        this.host = host;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        ChargingActivity.getDivider(host).setTranslationX(value);
    }
}
