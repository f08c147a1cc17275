/*
 * Observes an employee list for the maintenance details screen, showing the first employee's real
 * name in the state text and caching the whole list in AppModels.
 */
package ui.repairregular;

import com.belsanix.libcommon.bean.PeopleEmployeeBean;
import com.quavabex.AppModels;
import com.quavabex.ui.repair.regular.RepairRegularDetailsActivity;

import androidx.lifecycle.Observer;

import java.util.List;

public class AssigneeCallback implements Observer {
    public final RepairRegularDetailsActivity activity;

    public AssigneeCallback(RepairRegularDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object _result) {
        // The unchecked cast only checks that the payload is a List; a wrong element type fails
        // later, at getRealName.
        List<PeopleEmployeeBean> result = (List<PeopleEmployeeBean>) _result;
        if (result == null) {
            return;
        }
        // An empty list changes nothing, so the text and cache keep their earlier values.
        if (result.size() > 0) {
            activity.binding.stateText.setText(result.get(0).getRealName());
            AppModels.Holder.instance.cacheEmployees(result);
        }
    }
}
