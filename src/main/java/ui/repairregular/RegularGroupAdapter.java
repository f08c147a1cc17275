/*
 * RecyclerView adapter that shows maintenance groups through data binding and opens a group's
 * details on tap. onCreateViewHolder inflates regular_task_item into a DeviceMaintenanceBinding
 * kept on the holder. onBindViewHolder hands the row's bean to that binding and registers an
 * OpenDetailsConsumer through the activity's bindClick. items is public and is read on every count
 * and bind, so after replacing it the owner must notify the adapter.
 */
package ui.repairregular;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;
import com.quavabex.bean.DeviceMaintenanceGroupVO;

import app.databinding2.DeviceMaintenanceBinding;
import androidx.databinding.DataBindingUtil;

import java.util.List;

public class RegularGroupAdapter extends RecyclerView.Adapter {
    public RegularGroupAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    public BaseActivity activity;

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder _holder, int i) {
        // The cast holds because onCreateViewHolder only ever returns a GroupViewHolder.
        GroupViewHolder holder = (GroupViewHolder) _holder;
        DeviceMaintenanceGroupVO.DataBean bean = items.get(i);
        // The click handler is registered again on each bind, so a recycled row opens the bean it
        // currently shows.
        activity.bindClick(holder.itemView, new OpenDetailsConsumer(this, bean));
        holder.binding.setDataBean(bean);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DeviceMaintenanceBinding inflate = DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.regular_task_item, parent, false);
        return new GroupViewHolder(inflate);
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        public DeviceMaintenanceBinding binding;

        public GroupViewHolder(DeviceMaintenanceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public List<DeviceMaintenanceGroupVO.DataBean> items;
}
