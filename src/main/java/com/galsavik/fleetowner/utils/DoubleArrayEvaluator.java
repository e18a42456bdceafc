/*
 * Linearly interpolates two double arrays element by element for property animations. When mArray
 * is set, results are written into it so the same array is reused on every frame.
 */
package com.galsavik.fleetowner.utils;

import android.animation.TypeEvaluator;

public class DoubleArrayEvaluator implements TypeEvaluator<double[]> {

    public double[] mArray;

    @Override
    public double[] evaluate(float fraction, double[] startValue, double[] endValue) {
        double[] retArray = mArray;
        if (retArray == null) {
            retArray = new double[startValue.length];
        }

        // The loop length comes from the result array, so startValue and endValue must be at least
        // that long. For example, fraction 0.25 from 10 to 30 gives 15.
        for (int i = 0; i < retArray.length; i++) {
            double start = startValue[i];
            double end = endValue[i];
            retArray[i] = start + (fraction * (end - start));
        }

        return retArray;
    }
}
