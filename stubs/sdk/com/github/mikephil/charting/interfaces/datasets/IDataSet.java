// Stand-in for MPAndroidChart 3.1's IDataSet (not served): how the values of a data set are written on the chart.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet {

    void setValueFormatter(ValueFormatter formatter);

    /** The size is in dp. */
    void setValueTextSize(float size);

    void setValueTextColor(int color);
}
