// Stand-in for MPAndroidChart 3.1's DefaultAxisValueFormatter (not served): axis labels with a fixed number of decimals.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

public class DefaultAxisValueFormatter extends ValueFormatter {
    private final int digits;

    public DefaultAxisValueFormatter(int digits) {
        this.digits = Math.max(0, digits);
    }

    @Override
    public String getFormattedValue(float value) {
        // Fixed US format with no digit grouping; the library uses a DecimalFormat pattern with
        // thousands separators.
        return String.format(Locale.US, "%." + digits + "f", value);
    }
}
