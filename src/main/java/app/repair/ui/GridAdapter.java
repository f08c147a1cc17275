/*
 * Shows a grid of BaseGridBean entries, each drawn from base_grid_item with its icon resource and
 * bound item. Tapping an entry starts the activity class that the entry itself supplies through
 * getCls, for a result with request code 0, so where each cell leads is decided by the data, not
 * the adapter.
 */
package app.repair.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.R;
import com.quavabex.bean.BaseGridBean;

import app.databinding2.GridItemBaseBinding;

import java.util.List;

/**
 * grid适配器
 */
public class GridAdapter extends RecyclerView.Adapter<GridAdapter.GridViewHolder> {

	public BaseActivity activity;
	public List<BaseGridBean> items;

	public GridAdapter(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public int getItemCount() {
		// An unset list yields zero cells, so the grid can be shown before items are assigned.
		return items==null?0:items.size();
	}

	@Override
	public void onBindViewHolder(@NonNull GridViewHolder holder1, int position) {
		GridViewHolder holder = (GridViewHolder)holder1;
		BaseGridBean item = items.get(position);
		// Rebinding on each bind keeps a recycled cell's tap pointed at the entry it now shows,
		// not the one it showed earlier.
		activity.bindClick(holder.itemView, v -> {
			Intent intent = new Intent(activity, item.getCls());
			activity.startActivityForResult(intent, 0);
		});
		GridItemBaseBinding binding = holder.binding;
		binding.icon.setImageResource(item.getIcon());
		binding.setItem(item);
	}

	@Override
	@NonNull
	public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		GridItemBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
				R.layout.base_grid_item,parent,false);
		return new GridViewHolder(binding);
	}

	public static class GridViewHolder extends RecyclerView.ViewHolder {
		public GridItemBaseBinding binding;

		public GridViewHolder(GridItemBaseBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}
}
