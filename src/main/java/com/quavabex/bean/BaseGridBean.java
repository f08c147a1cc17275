/*
 * Keeps two int values and a Class reference given once to the constructor; fields stay public and
 * have no setters, so callers may still overwrite them.
 */
package com.quavabex.bean;

public class BaseGridBean {

    public int icon;
    public int title;
    public Class<?> cls;


    public BaseGridBean(int icon, int title, Class<?> cls) {
        this.icon = icon;
        this.title = title;
        this.cls = cls;
    }

    public Class<?> getCls() {
        return cls;
    }

    public int getIcon() {
        return icon;
    }

    public int getTitle() {
        return title;
    }
}
