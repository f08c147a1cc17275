// Stand-in for MPAndroidChart 3.1's Description (not served): the small text a chart writes in its lower right corner while enabled.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /**
     * In this stub the text is fixed, with no setter, unlike the library's Description, whose
     * setText changes it.
     */
    private final String text = "Description Label";

    public String getText() {
        return text;
    }
}
