/*
 * Shows a work-order leaderboard in a RecyclerView. Position 0 is a header with the first three
 * entries of items, and each later row shows one further entry with its rank. Both bind paths read
 * only orderCount from each LeaderboardItem and load the same round avatar drawable with Glide.
 * The row count and the index mapping depend on each other, so getItemCount, getItemViewType and
 * onBindViewHolder must be changed together.
 */
package app.workorder.leaderboard;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavabex.R;

import app.databinding2.DeviceInfoBinding5;
import app.databinding2.StatusCardBaseBinding;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled from outside; it starts empty so the header can bind with placeholders before any
     * data arrives.
     */
    public List<LeaderboardItem> items = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the header and type 2 a list row; onCreateViewHolder switches on these same
        // two numbers.
        return position == 0 ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        // The header takes in the first three items, so the count is size minus two, header
        // included; with fewer than three items only the header shows. Example: 5 items give 3
        // positions, the header plus rows for items 3 and 4.
        return items.size() >= 3 ? (items.size() - 2) : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TopViewHolder) {
            DeviceInfoBinding5 binding = ((TopViewHolder) holder).binding;

            // CircleCrop crops each avatar to a circle; this one transformation is shared by the
            // three header icons.
            MultiTransformation options = new MultiTransformation<>(new CircleCrop());

            com.bumptech.glide.Glide.with(holder.itemView.getContext())
                    .load(R.drawable.avatar2)
                    .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(options))
                    .into(binding.iconOne);
            com.bumptech.glide.Glide.with(holder.itemView.getContext())
                    .load(R.drawable.avatar2)
                    .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(options))
                    .into(binding.iconTwo);
            com.bumptech.glide.Glide.with(holder.itemView.getContext())
                    .load(R.drawable.avatar2)
                    .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(options))
                    .into(binding.iconThree);

            // the items carry no employee name, so the name labels are cleared
            if (!items.isEmpty()) {
                // A present entry clears its name label and shows its count; a missing slot gets
                // an empty name and a "0" count.
                binding.labelFour.setText(null);
                binding.labelOne.setText(items.get(0).orderCount);

                // With exactly one item, this else branch also fills the third slot with its
                // placeholder, and the size check below sets it again.
                if (items.size() > 1) {
                    binding.labelFive.setText(null);
                    binding.labelTwo.setText(items.get(1).orderCount);
                } else {
                    binding.labelFive.setText("");
                    binding.labelTwo.setText("0");
                    binding.labelSix.setText("");
                    binding.labelThree.setText("0");
                }

                if (items.size() > 2) {
                    binding.labelSix.setText(null);
                    binding.labelThree.setText(items.get(2).orderCount);
                } else {
                    binding.labelSix.setText("");
                    binding.labelThree.setText("0");
                }
            } else {
                // An empty list still shows the header, with all three slots at their placeholder
                // values.
                binding.labelFour.setText("");
                binding.labelOne.setText("0");
                binding.labelFive.setText("");
                binding.labelTwo.setText("0");
                binding.labelSix.setText("");
                binding.labelThree.setText("0");
            }
        } else if (holder instanceof ItemViewHolder) {
            StatusCardBaseBinding binding = ((ItemViewHolder) holder).binding;

            MultiTransformation options = new MultiTransformation<>(new CircleCrop());

            com.bumptech.glide.Glide.with(holder.itemView.getContext())
                    .load(R.drawable.avatar2)
                    .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(options))
                    .into(binding.statusIcon);

            // The rank shown is position plus 3, so row position 1 reads as 4, after the three
            // entries in the header.
            binding.countText.setText(String.valueOf(position + 3));

            binding.titleText.setText(null);
            // Row position p reads items[p + 2], so position 1 reads items[3]; getItemCount keeps
            // p + 2 inside the list.
            binding.valueText.setText(items.get(position + 2).orderCount);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                DeviceInfoBinding5 binding = androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.work_order_leadboard_header, parent, false);
                return new TopViewHolder(binding);
            case 2:
                StatusCardBaseBinding binding2 = androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.leader_board_list_item, parent, false);
                return new ItemViewHolder(binding2);
        }
        // getItemViewType yields only 1 or 2, so this return is not reached for this adapter's own
        // view types.
        return null;
    }

    public class TopViewHolder extends RecyclerView.ViewHolder {

        public DeviceInfoBinding5 binding;

        public TopViewHolder(DeviceInfoBinding5 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        public StatusCardBaseBinding binding;

        public ItemViewHolder(StatusCardBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
