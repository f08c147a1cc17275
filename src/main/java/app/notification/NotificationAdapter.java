/*
 * Feeds paged notification rows into a RecyclerView, binding each row's entity through data
 * binding and wiring click and long-click handlers on every bind. Clicks go through the owning
 * fragment's throttled listener into a consumer, and long clicks go to a listener object. Both
 * forward to the adapter's optional callback fields, which can therefore be set after
 * construction. The diff callback tells the paging adapter when two rows are the same item, by id,
 * and when their content changed.
 */
package app.notification;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.NotificationItemBinding;
import app.common.base.BaseFragment;

import com.belsanix.lib_persistence.NotificationEntity;

import com.quavabex.R;
import java.text.SimpleDateFormat;
import java.util.Objects;

public class NotificationAdapter extends PagedListAdapter<NotificationEntity, NotificationAdapter.NotificationViewHolder> {

    /**
     * One stateless diff callback is shared by every adapter instance.
     */
    public static final NotificationAdapter.DiffCallback DIFF_CALLBACK = new DiffCallback();
    public BaseFragment fragment;
    public OnItemClickListener onItemClickListener;
    public OnItemLongClickListener onItemLongClickListener;
    public SimpleDateFormat dateFormat;

    public NotificationAdapter(BaseFragment fragment) {
        super(DIFF_CALLBACK);
        this.fragment = fragment;
        dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationAdapter.NotificationViewHolder holder,
                                 int position) {

        // Handlers are rebuilt on each bind, so a recycled row carries the entity for its current
        // position rather than its previous one.
        NotificationEntity entity = getItem(position);
        fragment.setThrottledClickListener(holder.itemView,
                new NotificationClickConsumer(this, position, entity));
        holder.itemView.setOnLongClickListener(
                new NotificationLongClickListener(this, position, entity));

        holder.binding.setNotification(entity);
    }

    @Override
    @NonNull
    public NotificationAdapter.NotificationViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewTyp) {
        NotificationItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.notification_item, parent, false);
        return new NotificationViewHolder(binding);
    }

    public interface OnItemClickListener {
        void onItemClick(NotificationEntity entity);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(NotificationEntity entity);
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder {
        public NotificationItemBinding binding;

        public NotificationViewHolder(NotificationItemBinding binding) {
            super(binding.getRoot());
            // The binding is kept on the holder so onBindViewHolder can set the entity without
            // inflating again.
            this.binding = binding;
        }
    }

    public static class DiffCallback extends DiffUtil.ItemCallback<NotificationEntity> {
        @Override
        public boolean areItemsTheSame(@NonNull NotificationEntity oldItem, @NonNull NotificationEntity newItem) {
            // Rows match by id using Objects.equals, so two null ids count as the same item.
            return Objects.equals(oldItem.getId(), newItem.getId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull NotificationEntity oldItem, @NonNull NotificationEntity newItem) {
            // Content is compared with the entity's own equals, so fields that method ignores do
            // not trigger a rebind.
            return oldItem.equals(newItem);
        }
    }
}
