/*
 * Maps animation time to the damped cosine 1 − e^(−t/amplitude)·cos(frequency·t), which swings
 * around 1 with shrinking overshoot.
 */
package com.galvinia.mycardsinfo.mycardsinfo;

import android.view.animation.Interpolator;

public class MyBounceInterpolator implements Interpolator {

    private double amplitude;
    private double frequency;

    public MyBounceInterpolator(double amplitude, double frequency)
    {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        // At time 0 this gives 1 − 1·cos 0 = 0.
        return (float) (1 - Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time));
    }
}
