/*
 * Bottom sheet like the priority picker but for work order types: it caps its height at half the
 * screen, fetches the types through a WorkOrderTypesCallback into a view model scoped to this
 * dialog, and lists each type by proName. Tapping a row passes the type to OnTypePickedListener
 * and dismisses the sheet.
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
import com.quavabex.bean.workorder.WorkOrderTypeBean;

import app.common.util.LogUtil;

import java.util.List;

/**
 * WorkOrderTypePicker
 * 展示工单类型选取的对话框。
 */
public class WorkOrderTypePicker extends BaseBottomSheetDialog {
    public OnTypePickedListener typeListener;
    public TypeAdapter typeAdapter;
    public List<WorkOrderTypeBean> types;

    @Override
    public int getSheetMaxHeight() {
        // The height comes from the display metrics of the context LogUtil returns, not from this
        // dialog's own context.
        int screenHeight = LogUtil.getContext().getResources().getDisplayMetrics().heightPixels;

        // Integer division: a 1921-pixel screen gives a 960-pixel cap.
        return screenHeight / 2;
    }

    @Override
    public void initContent() {
        WorkOrderAddViewModel viewModel = new ViewModelProvider(this).get(WorkOrderAddViewModel.class);
        ApiImpl api = ApiImpl.getInstance();
        WorkOrderTypesCallback callback = new WorkOrderTypesCallback(viewModel);
        // A request is made each time initContent runs; on error the callback posts null, which
        // getItemCount turns into an empty list.
        api.subscribe(api.getApiService().getWorkOrderTypes(), callback);
        viewModel.typeList.observe(this, new Observer<List<WorkOrderTypeBean>>() {
            @Override
            public void onChanged(List<WorkOrderTypeBean> types) {
                // This uses typeAdapter, so initAdapter must have run before data arrives.
                WorkOrderTypePicker.this.types = types;
                typeAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initAdapter() {
        typeAdapter = new TypeAdapter();
        recyclerView.setAdapter(typeAdapter);
    }

    public class TypeAdapter extends RecyclerView.Adapter {
        @Override
        public int getItemCount() {
            // Null counts as empty, both before the response and after an error.
            return types == null ? 0 : types.size();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sheet_text_item, parent, false);

            return new TypeViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The click listener captures this row's type and replaces whatever a recycled view
            // held.
            WorkOrderTypeBean type = types.get(position);
            // 列表项的根视图即为 TextView
            TextView tvName = (TextView) holder.itemView;
            tvName.setText(type.getProName());
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (typeListener != null) {
                        typeListener.onTypePicked(type);
                        dismiss();
                    }
                }
            });
        }

        public class TypeViewHolder extends RecyclerView.ViewHolder {

            public TypeViewHolder(@NonNull View itemView) {
                super(itemView);
            }

        }
    }

    public interface OnTypePickedListener {
        void onTypePicked(WorkOrderTypeBean type);
    }
}
