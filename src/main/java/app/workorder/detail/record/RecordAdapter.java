/*
 * RecyclerView adapter for a work order's record timeline. It shows 20 default-constructed records
 * until RecordFragment swaps in the loaded list. Binding marks the first row as top and the last
 * row as bottom, then hands each record to the data-bound row layout.
 */
package app.workorder.detail.record;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.BaseFragment;
import app.databinding2.WorkOrderDetailRecordBaseBinding;

import com.quavabex.R;
import com.quavabex.bean.workorder.WorkOrderDetailRecordItem;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter {
    public List<WorkOrderDetailRecordItem> records = new ArrayList<>();

    public RecordAdapter(BaseFragment fragment) {
        // Fills the list with 20 empty records
        for (int i = 0; i < 20; i++) {
            records.add(new WorkOrderDetailRecordItem());
        }
    }

    @Override
    public int getItemCount() {
        // records must not be null here, since size() is called on it directly.
        return records.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, so this cast always matches.
        RecordViewHolder viewHolder = (RecordViewHolder) holder;
        // Because this is else-if, a one-record list gets only the top flag, since position 0 is
        // both first and last. With 20 records, position 0 becomes top and position 19 becomes
        // bottom. The flags are set on the record objects themselves and are never cleared.
        if (position == 0) {
            records.get(position).setTop(true);
        } else if (position == records.size() - 1) {
            records.get(position).setBottom(true);
        }
        viewHolder.binding.setRecord(records.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WorkOrderDetailRecordBaseBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.workorder_detail_record, parent, false);
        return new RecordViewHolder(binding);
    }

    public class RecordViewHolder extends RecyclerView.ViewHolder {
        public WorkOrderDetailRecordBaseBinding binding;

        public RecordViewHolder(@NonNull WorkOrderDetailRecordBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
