/*
 * Shows the same-day order ring by binding its layout to a view model shared through the host
 * activity, so other fragments there see the same counts. The view model is set in onViewCreated
 * before onResume asks it for fresh data, and that request repeats every time the fragment
 * resumes.
 */
package app.sameday.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.databinding2.CircleProgressAltBinding;

import com.quavabex.R;
import com.quavabex.view.CircleProgressView;

public class SameDayFragment extends Fragment {

    public SameDayViewModel viewModel;
    public CircleProgressAltBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_work_order, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Tapping the ring replays its animation. The cast holds because the listener is attached
        // only to the progress view.
        binding.progressView.setOnClickListener(v -> ((CircleProgressView) v).startAnimation());
        viewModel = new ViewModelProvider(requireActivity()).get(SameDayViewModel.class);
        binding.setProgressModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.requestData();
    }
}
