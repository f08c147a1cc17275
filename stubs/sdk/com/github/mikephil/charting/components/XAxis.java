// Stand-in for MPAndroidChart 3.1's XAxis (not served): the horizontal axis, drawn along the top or the bottom of the chart.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /**
     * In the library, XAxisPosition also has BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE.
     */
    public enum XAxisPosition {
        TOP, BOTTOM
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
