// Stand-in for MPAndroidChart 3.1's PieDataSet (not served): the slices of a pie, the gap between them and how far a selected slice moves out.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends BaseDataSet<PieEntry> {
    /** In dp. */
    private float mSliceSpace = 0f;
    /** In dp. */
    private float mSelectionShift = 12f;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    /** Gap between neighbouring slices in dp. */
    public void setSliceSpace(float space) {
        // Stored as given; the library clamps the gap to 0 through 20 dp and converts it to
        // pixels.
        mSliceSpace = space;
    }

    public float getSliceSpace() {
        return mSliceSpace;
    }

    /** Distance in dp that a selected slice is moved out of the pie. */
    public void setSelectionShift(float shift) {
        mSelectionShift = shift;
    }

    public float getSelectionShift() {
        return mSelectionShift;
    }
}
