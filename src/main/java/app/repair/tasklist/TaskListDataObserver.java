/*
 * Takes a new employee list, caches it in the AppModels holder, and then refreshes the task rows
 * on screen so their bindings run again with the cache filled. A null list, which is set after a
 * failed request, changes nothing.
 */
package app.repair.tasklist;

import android.view.View;

import androidx.lifecycle.Observer;

import com.belsanix.libcommon.bean.PeopleEmployeeBean;
import com.quavabex.AppModels;
import com.quavabex.ui.repair.task.RepairTaskListActivity;

import java.util.List;

public class TaskListDataObserver implements Observer<List<PeopleEmployeeBean>> {

    public final RepairTaskListActivity activity;

    public TaskListDataObserver(RepairTaskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<PeopleEmployeeBean> dto) {
        if (dto != null) {
            AppModels.Holder.instance.cacheEmployees(dto);

            // rebind the visible rows after the employees were cached
            for (int child = 0; child < activity.adapter.getItemCount(); child++) {
                View v = activity.binding.recyclerList.getChildAt(child);
                if (v != null) {
                    TaskListAdapter.ViewHolder vh = (TaskListAdapter.ViewHolder) activity.binding.recyclerList.getChildViewHolder(v);
                    // Setting the title variable makes that row's binding evaluate again.
                    vh.binding.setTitle(null);
                }
            }
        }
    }
}
