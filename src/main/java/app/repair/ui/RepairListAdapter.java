/*
 * Lists repair records, binding each DeviceMaintenanceVOBean.DataBean to a task_item layout
 * through data binding. Unlike DeviceListAdapter, a tap sends only the record's maintenance id,
 * under the "id" extra, to RepairDetailsActivity, started for a result with request code 0. Items
 * are assigned from outside, and after any change the caller must notify the adapter.
 */
package app.repair.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;
import com.quavabex.bean.DeviceMaintenanceVOBean;
import com.quavabex.ui.repair.details.RepairDetailsActivity;

import app.databinding2.DeviceMaintenanceBinding2;

import java.util.List;

/**
 * 维修记录-列表适配器
 */
public class RepairListAdapter extends RecyclerView.Adapter<RepairListAdapter.RepairViewHolder> {

    public BaseActivity activity;
    public List<DeviceMaintenanceVOBean.DataBean> items;

    public RepairListAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, so binding never runs before items are set.
        return items==null?0:items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RepairViewHolder holder1, int position) {
        RepairViewHolder holder = (RepairViewHolder)holder1;
        DeviceMaintenanceVOBean.DataBean item = items.get(position);
        activity.bindClick(holder.itemView, v -> {
            Intent intent = new Intent(activity, RepairDetailsActivity.class);
            // item is captured when the row is bound, so the id sent is that of the record shown
            // at the last bind of this view.
            intent.putExtra("id",item.getDeviceMaintenanceId());
            activity.startActivityForResult(intent, 0);
        });
        DeviceMaintenanceBinding2 binding = holder.binding;
        binding.setDataBean(item);
    }

    @Override
    @NonNull
    public RepairViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DeviceMaintenanceBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.task_item,parent,false);
        return new RepairViewHolder(binding);
    }

    public static class RepairViewHolder extends RecyclerView.ViewHolder {
        public DeviceMaintenanceBinding2 binding;

        public RepairViewHolder(DeviceMaintenanceBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
