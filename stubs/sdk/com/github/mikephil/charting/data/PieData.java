// Stand-in for MPAndroidChart 3.1's PieData (not served): the one data set that a pie chart shows.
package com.github.mikephil.charting.data;

import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {

    public PieData(PieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }
}
