/*
 * Pushes each new work order list into the fragment's equipmentAdapter and redraws it.
 */
package app.repair.statistics.home;

import androidx.lifecycle.Observer;

import com.quavabex.bean.workorder.WorkOrderBean;
import com.quavabex.ui.main.home.HomeFragment;

import java.util.List;

public class OrderListObserver implements Observer<List<WorkOrderBean>> {
    public final HomeFragment fragment;

    public OrderListObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<WorkOrderBean> orders) {
        fragment.equipmentAdapter.items = orders;
        // notifyDataSetChanged rebinds every row, because no diff is computed.
        fragment.equipmentAdapter.notifyDataSetChanged();
    }
}
