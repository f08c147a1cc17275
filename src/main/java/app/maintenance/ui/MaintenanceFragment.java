/*
 * Shows the maintenance ring by binding a layout to a view model taken from the host activity's
 * provider, so other fragments in the same activity share its counters. The view model is fetched
 * in onViewCreated and refreshed in onResume, which follows it, so the request finds the view
 * model already set.
 */
package app.maintenance.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding2.CircleProgressBinding;
import app.common.base.BaseFragment;

import com.quavabex.R;
import com.quavabex.view.CircleProgressView;

/**
 * 维修总览-维修-圆环
 */
public class MaintenanceFragment extends BaseFragment {

    public MaintenanceViewModel viewModel;
    public CircleProgressBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_equipment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Tapping the ring replays its animation. The cast holds because this listener is attached
        // only to the progress view.
        binding.progressView.setOnClickListener(v -> ((CircleProgressView) v).startAnimation());
        viewModel = new ViewModelProvider(requireActivity()).get(MaintenanceViewModel.class);
        binding.setProgressModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fresh counts are requested each time the fragment becomes visible again, not only on
        // first creation.
        viewModel.requestData();
    }
}
