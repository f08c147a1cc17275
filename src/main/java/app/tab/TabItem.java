/*
 * Pairs a string resource id, used for a tab's title, with the TabType that the tab stands for.
 */
package app.tab;

import androidx.annotation.StringRes;

import com.quavabex.ui.tab.TabType;

/**
 * TabItem
 * 描述类fragment标签页的内容标题栏的每个项目的内容。
 */
public class TabItem {
    @StringRes
    public int titleRes;
    public TabType type;

    public TabItem(int titleRes, TabType type) {
        this.titleRes = titleRes;
        this.type = type;
    }
}
