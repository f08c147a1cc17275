/*
 * Lists chosen inventory items, each with an editable quantity field, step controls and a remove
 * control. onBindViewHolder limits the field to the range from minQuantity to the item's amount
 * and binds the item. It then wires three clicks: actionIcon removes the item from items,
 * priceText steps the quantity down and nameText steps it up, both through adjustQuantity.
 * Removals change the assigned items list in place, so whoever else holds that list sees them too.
 */
package app.inventory;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.InventoryInfoBinding;
import app.filter.RangeInputFilter;
import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;
import com.quavabex.bean.warehouse.InventoryInfoVOBean;

import java.util.List;

/**
 * 可编辑数量的库存列表适配器。
 */
public class InventoryEditAdapter extends RecyclerView.Adapter<InventoryEditAdapter.InventoryEditViewHolder> {

    public List<InventoryInfoVOBean> items;
    /**
     * Lowest allowed quantity, shared by the input filter and by adjustQuantity.
     */
    public int minQuantity = 1;

    public BaseActivity activity;

    public InventoryEditAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    public static class InventoryEditViewHolder extends RecyclerView.ViewHolder {
        public InventoryInfoBinding binding;

        public InventoryEditViewHolder(@NonNull final InventoryInfoBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }

    @NonNull
    @Override
    public InventoryEditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        return new InventoryEditViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.requisition_item,
            parent,
            false
        ));
    }

    @Override
    public void onBindViewHolder(@NonNull final InventoryEditViewHolder holder, final int position) {
        InventoryInfoVOBean item = items.get(position);
        // The filter is set on every bind, because a recycled holder's field still carries the
        // range of the item it showed before.
        holder.binding.countInput.setFilters(new InputFilter[]{new RangeInputFilter(minQuantity, item.getAmount())});
        holder.binding.setInventoryInfo(item);

        activity.bindClick(holder.binding.actionIcon, value -> {
            // Removes by the captured item, not by position, so the right row goes even after
            // earlier removals have shifted positions; only the first equal element is removed.
            items.remove(item);
            notifyDataSetChanged();
        });
        activity.bindClick(holder.binding.priceText, _v -> {
            adjustQuantity(holder.binding.countInput, false, item.getAmount());
            holder.binding.setInventoryInfo(item);
        });
        activity.bindClick(holder.binding.nameText, _v -> {
            adjustQuantity(holder.binding.countInput, true, item.getAmount());
            holder.binding.setInventoryInfo(item);
        });
    }

    /**
     * Steps the number in quantityInput by one, staying inside the range from minQuantity to
     * maxQuantity; a step that would leave the range does nothing. Empty text becomes "1" without
     * a step. Example with minQuantity 1 and maxQuantity 5: "5" plus one gives 6, which is over 5,
     * so the text stays "5"; "2" minus one gives "1".
     */
    public final void adjustQuantity(EditText quantityInput, boolean adjustAdd, int maxQuantity) {
        final String quantity = quantityInput.getText().toString();
        if (TextUtils.isEmpty(quantity)) {
            quantityInput.setText("1");
            return;
        }
        // Throws NumberFormatException if the text is not a plain integer.
        int quantity1 = Integer.parseInt(quantity);
        if (adjustAdd) {
            quantity1++;
        } else {
            quantity1--;
        }
        if (quantity1 < minQuantity || quantity1 > maxQuantity) return;
        quantityInput.setText(String.valueOf(quantity1));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
