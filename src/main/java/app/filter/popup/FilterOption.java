/*
 * An option in a filter level, identified by id and linked to its parent option by id.
 */
package app.filter.popup;

import java.util.ArrayList;

public interface FilterOption {
    // 用来给 FilterBar 显示 displayName
    String getFilterItemDisplayName();

    String getFilterItemId();

    String getParentId();

    ArrayList<SelectResult> getSelectedValue();
}
