/*
 * Plain key and display-text pair; the no-arg constructor leaves both null, and toString prints
 * both fields.
 */
package app.filter.popup;

public class SelectResult {
    public SelectResult() {
    }

    public SelectResult(String k, String d) {
        key = k;
        display = d;
    }

    public String key;
    public String display;

    @Override
    public String toString() {
        return "SelectResult{" +
                "key='" + key + '\'' +
                ", display='" + display + '\'' +
                '}';
    }
}
