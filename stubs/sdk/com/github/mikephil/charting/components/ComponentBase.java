// Stand-in for MPAndroidChart 3.1's ComponentBase (not served): what the chart parts share (shown or not, offset, text colour).
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {
    protected boolean mEnabled = true;
    /** In dp; the chart converts it when it draws. */
    protected float mYOffset = 5f;
    protected int mTextColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /** The offset is given in dp. */
    public void setYOffset(float yOffset) {
        // This stub keeps the value in dp; the library's setYOffset converts it to pixels when it
        // is set.
        mYOffset = yOffset;
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getTextColor() {
        return mTextColor;
    }
}
