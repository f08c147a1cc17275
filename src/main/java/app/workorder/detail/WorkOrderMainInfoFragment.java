/*
 * Shows the main information page of a work order and turns three of its rows into links.
 * onCreateView inflates the binding, onViewCreated registers click handlers on the time, state and
 * content rows, and bindWorkOrder later supplies the order, date format and parsed use time to the
 * layout. The handlers read the workOrder field at click time, so clicks before bindWorkOrder do
 * nothing. The rows open the enterprise page for coId, the employee page for createdBy and the
 * employee page for employeeId.
 */
package app.workorder.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.quavabex.R;
import com.quavabex.bean.workorder.WorkOrderBean;

import app.common.base.BaseFragment;
import app.databinding2.WorkOrderDetailBinding;
import app.wheel.picker.TimeBean;

import io.reactivex.functions.Consumer;

import app.common.util.LogUtil;

import java.text.SimpleDateFormat;

public class WorkOrderMainInfoFragment extends BaseFragment {

    public WorkOrderDetailBinding binding;

    /**
     * Handed to the layout in bindWorkOrder as the minute-precision pattern for the order's dates.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public WorkOrderBean workOrder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_work_order_detail_main_info,
                container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setThrottledClickListener(binding.timeLayout, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                LogUtil.v("WorkOrderDetailMainInfoFragment", "Click Customer");
                // Each handler returns while no order is bound and skips navigation when its id is
                // null, passing the id to the target page as "_id".
                if (WorkOrderMainInfoFragment.this.workOrder == null) {
                    return;
                }
                if (workOrder.getCoId() != null) {
                    ARouter.getInstance().build("/enterprise/detail_activity")
                            .withString("_id", workOrder.getCoId())
                            .navigation();
                }
            }
        });
        setThrottledClickListener(binding.stateLayout, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (workOrder == null) {
                    return;
                }
                if (workOrder.getCreatedBy() != null) {
                    ARouter.getInstance().build("/people/employee_activity")
                            .withString("_id", workOrder.getCreatedBy())
                            .navigation();
                }
            }
        });
        setThrottledClickListener(binding.contentLayout, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if (workOrder == null) {
                    return;
                }
                if (workOrder.getEmployeeId() != null) {
                    ARouter.getInstance().build("/people/employee_activity")
                            .withString("_id", workOrder.getEmployeeId())
                            .navigation();
                }
            }
        });
    }

    /**
     * Must run after onCreateView, since it writes to binding, and needs a non-null order because
     * its use time is read at once; mode is assigned before fromJson parses that time.
     */
    public void bindWorkOrder(WorkOrderBean workOrder) {
        this.workOrder = workOrder;
        TimeBean timeBean = new TimeBean();
        timeBean.mode = 12;
        timeBean.fromJson(workOrder.getUseTime());
        binding.setDateFormat(dateFormat);
        binding.setStateHelper(timeBean);
        binding.setWorkOrder(workOrder);
    }
}
