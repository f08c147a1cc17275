/*
 * A start index plus a count of items, both 0 by default.
 */
package app.wheel.picker;

public class IntRange {
    public int start;
    public int count;

    public IntRange() {
        start = 0;
        count = 0;
    }

    public IntRange(int s, int c) {
        start = s;
        count = c;
    }
}
