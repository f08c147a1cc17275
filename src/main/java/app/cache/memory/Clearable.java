/*
 * Contract for objects whose cached contents can be emptied through clear().
 */
package app.cache.memory;

public interface Clearable {
    void clear();
}
