/*
 * Mutable holder for two boolean flags set at construction.
 */
package app.filter;

public class BooleanPair {
    public boolean firstFlag;
    public boolean secondFlag;

    public BooleanPair(boolean first, boolean second) {
        firstFlag = first;
        secondFlag = second;
    }
}
