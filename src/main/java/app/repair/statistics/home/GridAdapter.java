/*
 * Binds a list of BaseGridBean entries into RecyclerView grid cells, each showing the bean's icon
 * and title. Each cell's click goes through the host fragment's throttled click helper to a
 * GridItemClickConsumer that captures this adapter and the cell's position. That consumer acts
 * only once listener has been assigned, which happens after construction.
 */
package app.repair.statistics.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.BaseFragment;
import com.quavabex.bean.BaseGridBean;
import com.quavabex.R;

import java.util.List;

public class GridAdapter extends RecyclerView.Adapter {
    public BaseFragment context;
    /**
     * Read on every bind and count query without copying, so callers that change the list must
     * notify the adapter themselves.
     */
    public List<BaseGridBean> items;

    public GridSource listener;

    public GridAdapter(BaseFragment fragment, List<BaseGridBean> items) {
        this.context = fragment;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GridViewHolder gridViewHolder = (GridViewHolder) holder;
        gridViewHolder.iconView.setImageResource(items.get(position).getIcon());
        gridViewHolder.titleView.setText(items.get(position).getTitle());
        // The position is captured at bind time; the consumer resolves the item through listener's
        // own list, not through this adapter's items.
        context.setThrottledClickListener(gridViewHolder.rootView, new GridItemClickConsumer(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GridViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.base_grid_item, parent, false));
    }

    public interface GridSource {
    }

    public class GridViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public ImageView iconView;
        public TextView titleView;

        public GridViewHolder(@NonNull View rootView) {
            super(rootView);
            this.rootView = rootView;
            iconView = rootView.findViewById(R.id.icon);
            // The title text view is looked up under the toolbar_title id inside base_grid_item.
            titleView = rootView.findViewById(R.id.toolbar_title);
        }
    }
}
