/*
 * Shows inventory items as cards and turns a tap into a quantity dialog. setItems stores the list
 * and redraws it. onBindViewHolder checks each item's inventory id against selectedIds. A matching
 * item shows imageView and gets a click that does nothing; any other item opens
 * InventoryQuantityDialog for itself. The activity supplies bindClick and the fragment manager
 * that the dialog is shown in.
 */
package app.inventory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.InventoryCardBinding;
import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;
import com.quavabex.bean.warehouse.InventoryInfoVOBean;

import java.util.List;

/**
 * 库存信息列表 RecyclerView.Adapter。
 */
public class InventoryAdapter extends RecyclerView.Adapter<InventoryAdapter.InventoryViewHolder> {
    public List<InventoryInfoVOBean> items;
    public BaseActivity activity;
    /**
     * Inventory ids that are already chosen; when this is null or empty, no item is marked and
     * every card can be tapped.
     */
    public int[] selectedIds;

    public InventoryAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    public static class InventoryViewHolder extends RecyclerView.ViewHolder {
        public InventoryCardBinding binding;

        public InventoryViewHolder(@NonNull final InventoryCardBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }

    @NonNull
    @Override
    public InventoryViewHolder onCreateViewHolder(
        @NonNull final ViewGroup parent, final int viewType
    ) {
        return new InventoryViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.requisition_add_item, parent, false
        ));
    }

    @Override
    public void onBindViewHolder(@NonNull final InventoryViewHolder holder, int position) {
        InventoryInfoVOBean item = items.get(position);
        holder.binding.setInventoryInfo(item);
        // Linear search: with selectedIds {4, 9}, an item whose id is 9 ends the loop at the
        // second entry and is marked.
        boolean canSelect = false;
        if (selectedIds != null && selectedIds.length != 0) {
            for (final int selectedId : selectedIds) {
                if (item.getInventoryId() == selectedId) {
                    canSelect = true;
                    break;
                }
            }
        }
        if (canSelect) {
            holder.binding.imageView.setVisibility(View.VISIBLE);
            // 屏蔽点击
            activity.bindClick(holder.binding.getRoot(), EmptyConsumer.INSTANCE);
        } else {
            holder.binding.imageView.setVisibility(View.GONE);
            // 点击弹出数量选择对话框
            activity.bindClick(holder.binding.getRoot(), value -> {
                // The lambda captures the item bound at this position, so the dialog works on the
                // tapped card's item even after the holder is recycled.
                InventoryQuantityDialog dialog = new InventoryQuantityDialog(activity, item);
                dialog.show(activity.getSupportFragmentManager(), "num_select");
            });
        }
    }

    @Override
    public int getItemCount() {
        // Zero until setItems supplies a list, so an adapter attached before loading shows no
        // rows.
        return items == null ? 0 : items.size();
    }

    /**
     * 设置或更新数据。
     *
     * @param items 相关数据。
     */
    public void setItems(List<InventoryInfoVOBean> items) {
        this.items = items;
        // Every row is redrawn because the whole list may have been replaced; the reference is
        // stored as given, not copied.
        notifyDataSetChanged();
    }
}
