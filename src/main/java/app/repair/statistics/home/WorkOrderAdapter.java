/*
 * Shows at most the first three work orders from items through data binding, with a throttled
 * click per row that opens the order's details. items is null until it is assigned from outside.
 * listener must be set for clicks to do anything, and both fields are public and assigned after
 * construction.
 */
package app.repair.statistics.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.BaseFragment;
import app.databinding2.WorkOrderBinding;
import com.quavabex.R;
import com.quavabex.bean.workorder.WorkOrderBean;

import java.util.List;

public class WorkOrderAdapter extends RecyclerView.Adapter {
    public BaseFragment host;

    public OrderItemSource listener;

    public List<WorkOrderBean> items;

    /**
     * The RecyclerView argument is not kept; only the host fragment is stored.
     */
    public WorkOrderAdapter(RecyclerView view, BaseFragment host) {
        this.host = host;
    }

    // 最多显示3条
    @Override
    public int getItemCount() {
        // Five orders show three rows, two orders show two, and a null list shows none.
        return items == null ? 0 : (items.size() <= 3 ? items.size() : 3);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WorkOrderViewHolder viewHolder = (WorkOrderViewHolder) holder;
        WorkOrderBean bean = items.get(position);
        viewHolder.binding.setWorkOrder(bean);
        // The bean is captured at bind time, so a click opens the order shown in that row.
        host.setThrottledClickListener(viewHolder.itemView, new WorkOrderClickConsumer(this, position, bean));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated through DataBindingUtil so the holder can set the work order on the binding.
        WorkOrderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.main_list_message, parent, false);
        return new WorkOrderViewHolder(binding);
    }

    public interface OrderItemSource {
    }

    public class WorkOrderViewHolder extends RecyclerView.ViewHolder {
        public WorkOrderBinding binding;

        public WorkOrderViewHolder(WorkOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
