// Stand-in for MPAndroidChart 3.1's LineData (not served): the lines that a line chart shows.
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class LineData extends ChartData<LineDataSet> {

    public LineData(LineDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }
}
