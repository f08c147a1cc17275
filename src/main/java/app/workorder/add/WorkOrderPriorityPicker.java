/*
 * Bottom sheet that fetches work order priorities from the API each time its content is set up and
 * lists them by name; tapping a row hands the priority to OnPriorityPickedListener and dismisses
 * the sheet. initContent starts the request with a WorkOrderPrioritiesCallback aimed at a view
 * model scoped to this dialog, and an observer on that view model's priorityList stores the result
 * and refreshes the adapter.
 */
package app.workorder.add;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.BaseBottomSheetDialog;
import app.api.ApiImpl;

import com.quavabex.R;
import com.quavabex.bean.workorder.WorkOrderPriorityBean;

import java.util.List;

/**
 * WorkOrderPriorityPicker
 * 展示工单优先级选取的对话框。
 */
public class WorkOrderPriorityPicker extends BaseBottomSheetDialog {
    public OnPriorityPickedListener priorityListener;

    /**
     * Same effect as assigning priorityListener directly, which is what PriorityClickHandler does.
     */
    public void setOnPriorityPickedListener(OnPriorityPickedListener listener) {
        this.priorityListener = listener;
    }
    public PriorityAdapter priorityAdapter;
    public List<WorkOrderPriorityBean> priorities;

    @Override
    public void initContent() {
        // ViewModelProvider(this) scopes the view model to this dialog, so it is a different
        // instance from the activity's and its list lives only as long as the sheet.
        WorkOrderAddViewModel viewModel = new ViewModelProvider(this).get(WorkOrderAddViewModel.class);
        ApiImpl api = ApiImpl.getInstance();
        WorkOrderPrioritiesCallback callback = new WorkOrderPrioritiesCallback(viewModel);
        api.subscribe(api.getApiService().getWorkOrderPriorities(), callback);
        // The observer is bound to this dialog's lifecycle, so it stops receiving values once the
        // dialog is destroyed; it uses priorityAdapter, which initAdapter must have created before
        // data arrives.
        viewModel.priorityList.observe(this, new Observer<List<WorkOrderPriorityBean>>() {
            @Override
            public void onChanged(List<WorkOrderPriorityBean> priorities) {
                WorkOrderPriorityPicker.this.priorities = priorities;
                priorityAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initAdapter() {
        priorityAdapter = new PriorityAdapter();
        recyclerView.setAdapter(priorityAdapter);
    }

    public class PriorityAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            // A null list, as before the response arrives, counts as empty.
            return priorities == null ? 0 : priorities.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sheet_text_item, parent, false);

            return new PriorityViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            WorkOrderPriorityBean priority = priorities.get(position);
            // 列表项的根视图即为 TextView
            TextView tvName = (TextView) holder.itemView;
            tvName.setText(priority.getName());
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (priorityListener != null) {
                        priorityListener.onPriorityPicked(priority);
                        dismiss();
                    }
                }
            });
        }

        public class PriorityViewHolder extends RecyclerView.ViewHolder {

            public PriorityViewHolder(@NonNull View itemView) {
                super(itemView);
            }

        }
    }

    public interface OnPriorityPickedListener {
        void onPriorityPicked(WorkOrderPriorityBean priority);
    }
}
