// Stand-in for MPAndroidChart 3.1's Easing (not served): the easing function the pie chart's spin is given.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    /** Maps the animation's elapsed fraction to the fraction of the change applied. */
    public interface EasingFunction extends TimeInterpolator {
    }

    /** The change follows the elapsed time at a constant rate. */
    public static final EasingFunction Linear = input -> input;
}
