// Stand-in for MPAndroidChart 3.1's ValueFormatter (not served): turns a value into the text a chart writes for it.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    /** Text for a value written beside its entry. */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** Text for a label on an axis; by default the same as for a value. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }
}
