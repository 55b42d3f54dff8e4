/*
 * Blends two packed ARGB colors for property animations. evaluate unboxes the start and end and
 * passes them to evaluateArgb, which splits each color into four channels scaled to 0..1 and
 * raises red, green and blue to the power 2.2. It then interpolates all four channels by fraction,
 * undoes the power and repacks the result, while alpha is interpolated directly. getInstance hands
 * out one shared instance.
 */
package tech.lorrivel;

import android.animation.TypeEvaluator;

public class ArgbEvaluator implements TypeEvaluator {

    private static final ArgbEvaluator INSTANCE = new ArgbEvaluator();

    public static ArgbEvaluator getInstance() {
        return INSTANCE;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // A null start or end value fails at unboxing with a NullPointerException.
        return evaluateArgb(fraction, (Integer) startValue, (Integer) endValue);
    }

    public Integer evaluateArgb(float fraction, Integer startValue, Integer endValue) {
        int startInt = startValue;
        float startA = (float) ((startInt >> 24) & 0xff) / 255.0f;
        float startR = (float) ((startInt >> 16) & 0xff) / 255.0f;
        float startG = (float) ((startInt >>  8) & 0xff) / 255.0f;
        float startB = (float) ( startInt        & 0xff) / 255.0f;

        int endInt = endValue;
        float endA = (float) ((endInt >> 24) & 0xff) / 255.0f;
        float endR = (float) ((endInt >> 16) & 0xff) / 255.0f;
        float endG = (float) ((endInt >>  8) & 0xff) / 255.0f;
        float endB = (float) ( endInt        & 0xff) / 255.0f;

        // Convert from sRGB to linear
        startR = (float) Math.pow(startR, 2.2);
        startG = (float) Math.pow(startG, 2.2);
        startB = (float) Math.pow(startB, 2.2);

        endR = (float) Math.pow(endR, 2.2);
        endG = (float) Math.pow(endG, 2.2);
        endB = (float) Math.pow(endB, 2.2);

        // Compute the interpolated color in linear space
        float a = startA + fraction * (endA - startA);
        float r = startR + fraction * (endR - startR);
        float g = startG + fraction * (endG - startG);
        float b = startB + fraction * (endB - startB);

        // Convert back to sRGB in the [0..255] range
        a = a * 255.0f;
        // For example, going from 0xFF000000 to 0xFFFFFFFF at fraction 0.5 gives a linear 0.5 per
        // channel, and 0.5^(1/2.2)*255 rounds to 186. The result is 0xFFBABABA, lighter than the
        // plain midpoint of 128.
        r = (float) Math.pow(r, 1.0/2.2) * 255.0f;
        g = (float) Math.pow(g, 1.0/2.2) * 255.0f;
        b = (float) Math.pow(b, 1.0/2.2) * 255.0f;

        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }
}
