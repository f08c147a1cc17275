/*
 * Lists device types so the user can pick one. Each row shows a type name and is marked selected
 * when its id equals selectedId. Tapping a row gives the activity an OK result with that type's id
 * and name, then closes the activity. The owner sets the types and selectedId fields, and must
 * notify the adapter after changing them so the rows refresh.
 */
package app.device.select;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;
import com.quavabex.bean.DeviceTypeDO;

import app.databinding2.IconTextBinding;

import androidx.databinding.DataBindingUtil;

import java.util.List;

/**
 * 设备类型列表适配器
 */
public class DeviceTypeSelectAdapter extends RecyclerView.Adapter<DeviceTypeSelectAdapter.ViewHolder> {

    public BaseActivity activity;
    /**
     * Compared with each row's type id; a value that matches no type leaves every row unselected.
     */
    public long selectedId;
    public List<DeviceTypeDO.DataBean> types;

    public DeviceTypeSelectAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // A null list means zero rows, so onBindViewHolder never reads types before the list is
        // set.
        return types == null? 0 : types.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        IconTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pick_item, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DeviceTypeDO.DataBean type = types.get(position);
        // The handler captures the type for this position, so the result carries the type shown in
        // this row.
        activity.bindClick(holder.itemView, unit -> {
            Intent data = new Intent();
            // The result puts the id and the name under the extra keys "id" and "name".
            data.putExtra("id", type.getDeviceTypeId());
            data.putExtra("name", type.getDeviceTypeName());
            activity.setResult(Activity.RESULT_OK, data);
            activity.finish();
        });
        holder.binding.setSelected(selectedId == type.getDeviceTypeId());
        holder.binding.setText(type.getDeviceTypeName());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public IconTextBinding binding;

        public ViewHolder(IconTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
