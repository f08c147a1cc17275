// Stand-in for MPAndroidChart 3.1's YAxis (not served): a vertical axis at the left or right side of the chart.
package com.github.mikephil.charting.components;

/**
 * Empty in this stub; the library's YAxis adds its side, inversion, zero line and more.
 */
public class YAxis extends AxisBase {
}
