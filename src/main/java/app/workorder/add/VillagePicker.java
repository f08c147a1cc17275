/*
 * Bottom sheet listing the villages already held in AppModels by name; tapping one passes it to
 * OnVillagePickedListener and dismisses the sheet. initAdapter attaches the adapter to the base
 * dialog's recyclerView and initContent assigns the list and notifies it, so initAdapter has to
 * run first or the notify call finds no adapter. Unlike the type and priority pickers, it makes no
 * network request.
 */
package app.workorder.add;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.BaseBottomSheetDialog;

import com.belsanix.libcommon.bean.VillageBean;
import com.quavabex.AppModels;

import com.quavabex.R;
import java.util.List;

/**
 * VillagePicker
 * 展示园区列表的对话框。
 */
public class VillagePicker extends BaseBottomSheetDialog {
    public OnVillagePickedListener villageListener;
    public VillageAdapter villageAdapter;
    public List<VillageBean> villages;

    @Override
    public int getSheetPeekHeight() {
        return super.getSheetPeekHeight();
    }

    @Override
    public void initContent() {
        // The field refers to the same list AppModels holds, so later changes there appear on the
        // next notify.
        villages = AppModels.Holder.instance.villages;
        villageAdapter.notifyDataSetChanged();
    }

    @Override
    public void initAdapter() {
        villageAdapter = new VillageAdapter();
        recyclerView.setAdapter(villageAdapter);
    }

    public class VillageAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            // A null list counts as empty, so the sheet can be shown before villages are loaded.
            return villages == null ? 0 : villages.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sheet_text_item, parent, false);

            return new VillageViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Each bind sets a new click listener capturing this row's village, replacing the one
            // a recycled view had from its earlier position.
            VillageBean village = villages.get(position);
            // 列表项的根视图即为 TextView
            TextView tvName = (TextView) holder.itemView;
            tvName.setText(village.getVillage_name());
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set the tap does nothing and the sheet stays open.
                    if (villageListener != null) {
                        villageListener.onVillagePicked(village);
                        dismiss();
                    }
                }
            });
        }

        public class VillageViewHolder extends RecyclerView.ViewHolder {

            public VillageViewHolder(@NonNull View itemView) {
                super(itemView);
            }

        }
    }

    public interface OnVillagePickedListener {
        void onVillagePicked(VillageBean village);
    }
}
