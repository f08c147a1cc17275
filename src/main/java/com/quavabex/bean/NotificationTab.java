/*
 * Plain public-field holder for tab-bar settings: active and normal colors and sizes, the
 * selection, gravity, and a list of Tabs.
 */
package com.quavabex.bean;

import java.util.List;

public class NotificationTab {

    public String activeColor;
    public int activeSize;
    public String normalColor;
    public int normalSize;

    public int select;
    public int tabGravity;

    public List<Tabs> tabs;

    public static class Tabs {

        public int index;

        public boolean enable;

        public String tag;
        public String title;
    }

}
