// Stand-in for MPAndroidChart 3.1's ChartData (not served): the data sets that one chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet> {
    protected final List<T> mDataSets;

    /**
     * Unlike MPAndroidChart, this constructor computes no minimum or maximum values of the sets.
     */
    protected ChartData(List<T> dataSets) {
        mDataSets = new ArrayList<>(dataSets);
    }

    public List<T> getDataSets() {
        return mDataSets;
    }
}
