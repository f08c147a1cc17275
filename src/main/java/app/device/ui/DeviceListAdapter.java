/*
 * Shows device inspection records in a RecyclerView, binding each DeviceInfoVOBean.DataBean to an
 * inflated device_item layout through data binding. Tapping a row opens DeviceDetailsActivity with
 * that record as the "data" extra, started for a result with request code 0. The caller fills
 * items directly, and until it does the list is empty.
 */
package app.device.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;
import com.quavabex.bean.DeviceInfoVOBean;
import com.quavabex.ui.deivce.details.DeviceDetailsActivity;

import app.databinding2.DeviceInfoBinding3;

import java.util.List;

/**
 * 设备检测记录
 */
public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder> {

    public BaseActivity activity;
    /**
     * Assigned from outside; after replacing it the caller has to notify the adapter, because
     * nothing in this class does.
     */
    public List<DeviceInfoVOBean.DataBean> items;

    public DeviceListAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before data arrives.
        return items==null?0:items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceViewHolder holder1, int position) {
        DeviceViewHolder holder = (DeviceViewHolder)holder1;
        DeviceInfoVOBean.DataBean item = items.get(position);
        // The listener is rebound on every bind, so a recycled view opens the record now at its
        // position, not the one it showed before.
        activity.bindClick(holder.itemView, v -> {
            Intent intent = new Intent(activity, DeviceDetailsActivity.class);
            intent.putExtra("data",item);
            activity.startActivityForResult(intent, 0);
        });
        DeviceInfoBinding3 binding = holder.binding;
        binding.setDeviceInfo(item);
    }

    @Override
    @NonNull
    public DeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DeviceInfoBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.device_item,parent,false);
        return new DeviceViewHolder(binding);
    }

    public static class DeviceViewHolder extends RecyclerView.ViewHolder {
        public DeviceInfoBinding3 binding;

        public DeviceViewHolder(DeviceInfoBinding3 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
