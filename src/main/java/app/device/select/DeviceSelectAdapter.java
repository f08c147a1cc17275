package app.device.select;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.bean.DeviceInfoVOBean;

import app.databinding2.IconTextBinding;

import j.m.f_2;

import java.util.List;

/**
 * 设备列表适配器
 */
public class DeviceSelectAdapter extends RecyclerView.g<DeviceSelectAdapter.ViewHolder> {

    public BaseActivity activity;
    /**
     * Rows are marked selected by device id, not by position. Until it is set, selectedId is 0.
     */
    public long selectedId;
    public List<DeviceInfoVOBean.DataBean> devices;

    public DeviceSelectAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int c() {
        // A null list counts as empty, so the adapter can exist before devices is assigned.
        return devices == null? 0 : devices.size();
    }

    @NonNull
    @Override
    public ViewHolder i(@NonNull ViewGroup parent, int viewType) {
        IconTextBinding binding = (IconTextBinding) f_2.c(LayoutInflater.from(parent.getContext()), 2131493051, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void h(@NonNull ViewHolder holder, int position) {
        DeviceInfoVOBean.DataBean info = devices.get(position);
        // Tapping a row returns its id and name under the keys "id" and "name", with RESULT_OK,
        // and closes the activity.
        activity.bindClick(holder.a_3, unit -> {
            Intent data = new Intent();
            data.putExtra("id", info.getDeviceId());
            data.putExtra("name", info.getDeviceName());
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        });
        // Only the row whose id equals selectedId is selected. This is refreshed on every bind, so
        // recycled rows do not keep stale state.
        holder.binding.setSelected(selectedId == info.getDeviceId());
        holder.binding.setText(info.getDeviceName());
    }

    public static class ViewHolder extends RecyclerView.a0{

        public IconTextBinding binding;

        public ViewHolder(IconTextBinding binding) {
            super(binding.e);
            this.binding = binding;
        }
    }

}
