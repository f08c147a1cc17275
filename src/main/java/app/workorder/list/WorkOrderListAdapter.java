/*
 * Binds work orders into list rows, adding each order's village name and a deadline subtitle, and
 * opens an order's detail screen when its row is clicked. The subtitle comes from comparing the
 * time since creation with the allowed span parsed from the order's useTime JSON.
 */
package app.workorder.list;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsanix.libcommon.ui.BaseActivity;
import com.quavabex.AppModels;
import com.quavabex.R;
import com.quavabex.bean.workorder.WorkOrderBean;

import app.databinding2.WorkOrderInfoBinding;
import app.time.UseTimeSpan;

import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class WorkOrderListAdapter extends RecyclerView.Adapter {

    public List<WorkOrderBean> items;

    public BaseActivity activity;

    public WorkOrderListAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // items may stay null until it is set; the list then has no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        WorkOrderViewHolder viewHolder = (WorkOrderViewHolder) holder;
        WorkOrderBean bean = items.get(position);

        // Each bind attaches a fresh listener carrying this row's bean, so a recycled row opens
        // the order it now shows.
        activity.bindClick(viewHolder.itemView, new WorkOrderOpenListener(this, bean));

        viewHolder.binding.setBean(bean);
        viewHolder.binding.setVillageName(AppModels.Holder.INSTANCE.getVillageName(bean.getVillageId()));

        /* 1: more than 80% of the allowed time used, 2: allowed time exceeded */
        int type = 0;
        String subtitle = null;
        if (bean.getUseTime() != null) {
            UseTimeSpan useTimeSpan = com.alibaba.fastjson.JSON.parseObject(bean.getUseTime(), UseTimeSpan.class);
            if (useTimeSpan != null) {
                Date createdAt = bean.getCreatedDate();
                // The deadline is the creation time plus each span field, added from years down to
                // seconds with Joda-Time.
                Date endAt = new DateTime(createdAt)
                        .plusYears(useTimeSpan.year)
                        .plusMonths(useTimeSpan.month)
                        .plusDays(useTimeSpan.day)
                        .plusHours(useTimeSpan.hour)
                        .plusMinutes(useTimeSpan.minute)
                        .plusSeconds(useTimeSpan.second)
                        .toDate();

                Date now = new Date();

                long total = endAt.getTime() - createdAt.getTime();
                long used = now.getTime() - createdAt.getTime();
                if (used > total) {
                    type = 2;
                } else if (used * 1.25F > total) {
                    type = 1;
                }
            }

            switch (type) {
                case 1:
                    subtitle = "即将超时";
                    break;
                case 2:
                    subtitle = "已超时";
                    break;
            }
        }

        // Set on every bind, null included, so a recycled row drops a subtitle its previous order
        // had.
        viewHolder.binding.setSubtitle(subtitle);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        WorkOrderInfoBinding binding = androidx.databinding.DataBindingUtil.inflate(android.view.LayoutInflater.from(parent.getContext()), R.layout.work_order_list_item, parent, false);
        return new WorkOrderViewHolder(binding);
    }

    public class WorkOrderViewHolder extends RecyclerView.ViewHolder {

        public WorkOrderInfoBinding binding;

        public WorkOrderViewHolder(WorkOrderInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
