/*
 * RecyclerView adapter for one level of a cascading filter popup. Row 0 is the fixed "unlimited"
 * entry and row n shows items[n-1], and selectedPos uses the same offset. A click stores the
 * selection, refreshes the rows, updates the owning FilterItem's name and then notifies the
 * callback. updateData replaces the rows when FilterItem delivers data and drops data whose parent
 * id does not match the selected parent option.
 */
package app.filter.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.R;

import app.common.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class PopupFilterAdapter extends RecyclerView.Adapter {
    // 当前 items 的数据来自哪一个 parent item？为更新 items 提供条件。
    public FilterOption parentItem;

    public List<? extends FilterOption> items;

    /**
     * 0 means "unlimited"; 1 to items.size() selects items[selectedPos - 1].
     */
    public int selectedPos = 0;

    // 标识一下在 FilterItem.children 里的位置
    public int displayIndex;

    public FilterItem parentFilter; // 所属的 FilterItem
    public Context context;

    // 选中回调与拉取数据
    public interface PopupCallback {
        void onItemSelected(int select);

        void getData();
    }

    public PopupCallback callback;

    public PopupFilterAdapter(Context context) {
        this.context = context;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 所有条目共用同一个布局
        final View ret = LayoutInflater.from(parent.getContext()).inflate(R.layout.popup_filter_item, parent, false);
        return new ItemHolder(ret);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // items is indexed only for positions of 1 or more, which exist only when items is
        // non-null, per getItemCount.
        itemHolder.nameView.setText(position == 0 ? context.getResources()
                .getString(R.string.unlimited) : items.get(position - 1).getFilterItemDisplayName());

        if (selectedPos == position) {
            itemHolder.nameView.setTextColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            itemHolder.nameView.setTextColor(context.getResources().getColor(R.color.grayLevel36));
        }

        itemHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 设置选中，刷 UI，再回调给外面；位置 0 是“不限”
                selectPosition(position, true);
                if (null != callback) {
                    callback.onItemSelected(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra row for "unlimited", so a null list still shows that single row.
        return items != null ? items.size() + 1 : 1;
    }

    public String getSelectedId() {
        LogUtil.v("PopupFilterAdapter",  "getKeyForChildDisplay, mSelectedPos="+selectedPos);

        // With items [A, B]: selectedPos 2 returns B's id, and selectedPos 0 returns A's id rather
        // than an empty string; an empty string comes back only for a null or empty list or a
        // negative selectedPos.
        if (items == null || items.size() == 0 || selectedPos <= 0) {
            if (selectedPos == 0 && items != null && !items.isEmpty()) {
                LogUtil.v("PopupFilterAdapter",  "id: " + items.get(0).getFilterItemId());
                LogUtil.v("PopupFilterAdapter",  "name: " + items.get(0).getFilterItemDisplayName());
                return items.get(0).getFilterItemId();
            }
            return "";
        }

        LogUtil.v("PopupFilterAdapter",  "id: " + items.get(selectedPos - 1).getFilterItemId());
        LogUtil.v("PopupFilterAdapter",  "name: " + items.get(selectedPos - 1).getFilterItemDisplayName());
        return items.get(selectedPos - 1).getFilterItemId();
    }

    public void requestData() {
        if (callback != null) {
            callback.getData();
        }
    }

    // 刷新 FilterItem、FilterBarItem 里显示的名字；
    // 选了“不限”时向上一级取名字。
    public final void updateDisplayName(int pos) {
        LogUtil.v("PopupFilterAdapter",  "setDisplayName, INDEX = " + displayIndex + ", pos = " + pos);

        // TREE: 递归
        if (pos == 0) { // 用户选择了“不限”
            // Choosing "unlimited" at level 0 reverts the title to the key; deeper levels
            // recompute the name from the previous level's own selection, which may recurse upward
            // again.
            if (displayIndex == 0) {
                parentFilter.resetDisplayName();
            } else {
                // 级联向上更新名字
                PopupFilterAdapter parent = parentFilter.children.get(displayIndex - 1);
                // Example: level 0 holds selection 2 and level 1 picks 0, so level 0 runs with pos
                // 2 and sets the title to its items[1] name.
                parent.updateDisplayName(parent.selectedPos);
            }
        } else {
            // Reads selectedPos rather than pos; both callers pass the current selectedPos, so the
            // two agree.
            parentFilter.setDisplayName(selectedPos == 0 ? "" : items.get(selectedPos - 1).getFilterItemDisplayName());
        }
    }

    // 设置选中位置；isUserInput 为 true 时同时更新显示的名字
    public void selectPosition(int position, boolean isUserInput) {
        LogUtil.v("PopupFilterAdapter",  "setSelectedPos=" + position);

        // Must be set before updateDisplayName, which reads selectedPos.
        selectedPos = position;

        if (isUserInput)
            updateDisplayName(position);

        // Rebinds every row so the highlight colour moves to the new selection.
        notifyDataSetChanged();
    }

    public void updateData(List<? extends FilterOption> data, FilterOption isParent) {
        LogUtil.v("PopupFilterAdapter",  "updateData");

        items = data;

        parentItem = isParent;

        String parentItemId = parentItem != null ? parentItem.getFilterItemId() : null;
        String currentId = items != null && !items.isEmpty() ? items.get(0).getParentId() : null;

        LogUtil.v("PopupFilterAdapter",  "mParent ID = " + parentItemId);
        LogUtil.v("PopupFilterAdapter",  "Item.Parent ID = " + currentId);
        // 数据不属于当前选中的父项时丢弃
        if (parentItemId != null && currentId != null) {
            if (!parentItemId.equals(currentId))
                this.items = null;
        }

        // After this, items is never null, and a null or rejected list also resets the selection
        // to "unlimited".
        if (items == null) {
            items = new ArrayList<>();
            selectedPos = 0;
        }

        notifyDataSetChanged();
    }

    /**
     * Caches the row's root view for click handling and its name text view.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public TextView nameView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }
}
