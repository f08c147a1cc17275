/*
 * Shows one maintenance record through data binding. The caller assigns dataBean before the view
 * is created. onCreateView inflates fragment_schedule into a MaintenanceItemBinding, and
 * onViewCreated hands the record to the binding. The record lives only in a field, not in the
 * arguments, so a fragment the system recreates binds null.
 */
package app.repair.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding2.MaintenanceItemBinding;
import com.quavabex.R;
import com.quavabex.bean.DeviceMaintenanceVOBean;

public class RepairHistoryFragment extends Fragment {
    public DeviceMaintenanceVOBean.DataBean dataBean;
    public MaintenanceItemBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field so that onViewCreated, which runs after this method
        // returns, can set its variable.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schedule, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        dataBean = this.dataBean;
        if (binding != null) {
            // setMaintenance accepts the bean as is, so a null dataBean reaches the layout.
            binding.setMaintenance(dataBean);
        }
    }
}
