/*
 * Shows grid entries, each an icon and a title taken from a BaseGridBean. Every cell is bound
 * through the activity's bindClick to an ItemClickConsumer for its position. That consumer reads
 * listener, which stays null until something assigns it, and clicks do nothing while it is null.
 */
package app.workorder.manager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.bean.BaseGridBean;
import com.quavabex.R;

import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<GridAdapter.GridViewHolder> {
    public BaseActivity activity;
    public List<BaseGridBean> items;
    /**
     * Assigned from outside; ItemClickConsumer casts it to WorkOrderItemClickListener, so any
     * other implementation makes clicks throw ClassCastException.
     */
    public GridItemClickListener listener;

    public GridAdapter(BaseActivity activity, List<BaseGridBean> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * 网格项点击监听，跳转由 {@link ItemClickConsumer} 处理。
     */
    public interface GridItemClickListener {
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView icon;
        public TextView title;

        public GridViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.toolbar_title);
        }
    }

    @NonNull
    @Override
    public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView =
            LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.base_grid_item, parent, false);
        return new GridViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
        holder.icon.setImageResource(items.get(position).getIcon());
        holder.title.setText(items.get(position).getTitle());
        // The position is fixed when the cell is bound, and the consumer looks it up in the
        // listener's list, not in items.
        activity.bindClick(holder.rootView, new ItemClickConsumer(this, position));
    }

    @Override
    public int getItemCount() {
        // items must be non-null, because size() is called on it without a check.
        return items.size();
    }
}
