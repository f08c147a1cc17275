// Stand-in for MPAndroidChart 3.1's PercentFormatter (not served): pie values written with one decimal and a percent sign.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.util.Locale;

public class PercentFormatter extends ValueFormatter {
    private final PieChart pieChart;

    /** The sign is added only while the chart turns its values into percentages. */
    public PercentFormatter(PieChart pieChart) {
        this.pieChart = pieChart;
    }

    @Override
    public String getFormattedValue(float value) {
        String text = String.format(Locale.US, "%.1f", value);
        // The library's getFormattedValue always adds the sign; only its getPieLabel checks the
        // chart.
        return pieChart == null || pieChart.isUsePercentValuesEnabled() ? text + " %" : text;
    }
}
