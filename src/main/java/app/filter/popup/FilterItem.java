/*
 * Drives one filter in a filter bar as an ordered chain of PopupFilterAdapter levels, where each
 * level's options depend on the option selected in the level before it. pullChild asks a level's
 * adapter to request data through its callback. The data is handed to onDataPulled, which fills
 * that level along with the previous level's selected option and then pulls the next level, so
 * loading cascades down the chain. displayName is kept in step with barView's title.
 */
package app.filter.popup;

import com.belsanix.libcommon.view.filterview.core.FilterBarItemView;

import app.common.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class FilterItem {
    public String itemKey;
    public String displayName; // 与 FilterBarItemView 的标题一起更新
    public boolean expanded;

    public List<PopupFilterAdapter> children = new ArrayList<>();

    // 这个 FilterItem 在 UI 里对应的控件；名字的更新同步到它的标题上。
    public FilterBarItemView barView;

    public FilterItem(String key, String name) {
        itemKey = key;
        displayName = name;
    }

    public interface SelectionListener {
        void onSelected(int level, int pos);
    }

    public SelectionListener listener;

    public void addChild(PopupFilterAdapter adapter) {
        // displayIndex records the level's position, which updateDisplayName uses to step back to
        // the previous level.
        adapter.displayIndex = children.size();
        adapter.parentFilter = this;
        children.add(adapter);
    }

    public void onDataPulled(int childIndex, final List<? extends FilterOption> childDataList) {
        LogUtil.v("FilterItem",  "onAdapterDataPullFinished index: " + childIndex);

        if (childDataList == null || childDataList.size() == 0) {
            // 本次没有拉到数据，从这一级起往后的数据都要清空
            for (int i = childIndex; i < children.size(); i++) {
                LogUtil.v("FilterItem",  "onAdapterDataPullFinished set NULL index: " + childIndex);

                children.get(i).updateData(null, null);
            }

            return;
        }

        // 找到对应的 adapter
        PopupFilterAdapter childAdapter = children.get(childIndex); // 要更新的

        // Row 0 is "unlimited", so selection p maps to items[p-1]; at level 0 or with "unlimited"
        // selected, parentData stays null and the adapter skips its parent-id check.
        FilterOption parentData = null;
        if (childIndex - 1 >= 0) {
            PopupFilterAdapter parentAdapter = children.get(childIndex - 1);
            if (parentAdapter.selectedPos >= 1) {
                parentData = parentAdapter.items.get(parentAdapter.selectedPos - 1);
            }
        }

        // 开始刷 data
        childAdapter.updateData(childDataList, parentData);

        // 级联调用子集
        if (childIndex + 1 < children.size()) {
            pullChild(childIndex + 1);
        }
    }

    public void dispatchSelection(int level, int pos) {
        if (listener != null)
            listener.onSelected(level, pos);
    }

    public void pullFirstChild() {
        pullChild(0);
    }

    public void pullChild(int index) {
        LogUtil.v("FilterItem", itemKey + ":" + children.size() + ": pullData, index=" + index);

        // An index past the last level is ignored, which also ends the cascade.
        if (index < children.size()) {
            LogUtil.v("FilterItem", itemKey + ": Go to Pull, index=" + index);
            children.get(index).requestData();
        }
    }

    /**
     * Falls back to the key as the title, both here and on the bar view.
     */
    public void resetDisplayName() {
        displayName = itemKey;
        if (null != barView)
            barView.titleView.setText(itemKey);
    }

    public void setDisplayName(String text) {
        displayName = text;
        if (null != barView)
            barView.titleView.setText(text);
    }
}
