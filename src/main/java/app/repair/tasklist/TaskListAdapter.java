/*
 * Shows repair tasks in a RecyclerView. Each row inflates the task_item layout through data
 * binding, receives its DataBean, and gets a click handler that opens that task's details.
 * TaskListObserver assigns the items list directly and then calls notifyDataSetChanged. If the
 * list is changed without that call, the rows no longer match the data.
 */
package app.repair.tasklist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.DeviceMaintenanceBinding2;
import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;
import com.quavabex.bean.DeviceMaintenanceVOBean;

import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {

    /**
     * A null list means no data and gives an item count of 0.
     */
    public List<DeviceMaintenanceVOBean.DataBean> items;
    public BaseActivity activity;

    public TaskListAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DeviceMaintenanceVOBean.DataBean item = items.get(position);
        // A new navigator is attached on every bind, so a recycled row's click follows the item it
        // now shows.
        activity.bindClick(holder.itemView, new TaskDetailsNavigator(this, item));
        holder.binding.setDataBean(item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView attaches the row itself.
        DeviceMaintenanceBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.task_item, parent, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public DeviceMaintenanceBinding2 binding;

        public ViewHolder(DeviceMaintenanceBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
