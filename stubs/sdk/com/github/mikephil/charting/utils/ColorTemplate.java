// Stand-in for MPAndroidChart 3.1's ColorTemplate (not served): five ready palettes for data set colours (this stand-in's own colours).
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * MPAndroidChart also has MATERIAL_COLORS and helpers such as getHoloBlue(); this stub has only
 * these five palettes.
 */
public class ColorTemplate {
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(205, 225, 230), Color.rgb(150, 195, 205), Color.rgb(115, 160, 175), Color.rgb(75, 130, 150), Color.rgb(45, 95, 115)
    };
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(200, 40, 70), Color.rgb(250, 150, 0), Color.rgb(245, 205, 30), Color.rgb(100, 165, 45), Color.rgb(40, 110, 160)
    };
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(215, 80, 130), Color.rgb(250, 155, 90), Color.rgb(255, 215, 120), Color.rgb(110, 200, 130), Color.rgb(60, 150, 200)
    };
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 250, 150), Color.rgb(255, 245, 145), Color.rgb(255, 210, 145), Color.rgb(145, 225, 255), Color.rgb(255, 145, 155)
    };
    public static final int[] PASTEL_COLORS = {
            Color.rgb(65, 90, 130), Color.rgb(110, 60, 100), Color.rgb(80, 110, 70), Color.rgb(135, 115, 70), Color.rgb(140, 65, 65)
    };
}
