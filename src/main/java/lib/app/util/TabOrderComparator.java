/*
 * Sorts ascending by index using Integer.compare, which avoids the overflow that subtracting the
 * indexes could hit. Equal indexes compare as 0, so a stable sort keeps their input order.
 */
package lib.app.util;

import com.quavabex.bean.NotificationTab;

import java.util.Comparator;

/**
 * Orders the configured notification tabs by their index, smallest first.
 */
public class TabOrderComparator implements Comparator<NotificationTab.Tabs> {
    @Override
    public int compare(NotificationTab.Tabs a, NotificationTab.Tabs b) {
        return Integer.compare(a.index, b.index);
    }
}
