/*
 * Fragment that shows a work order's records in a vertical list. onCreate creates RecordViewModel,
 * which holds the records LiveData. onViewCreated installs a RecordAdapter and observes records,
 * swapping each delivered list into that adapter. loadRecords starts the query and needs onCreate
 * to have run first, because the view model is created there.
 */
package app.workorder.detail.record;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.base.BaseFragment;
import app.databinding2.RecyclerBinding;

import com.quavabex.R;

public class RecordFragment extends BaseFragment {
    public RecyclerBinding binding;
    public RecordViewModel viewModel;

    public RecordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
        }
        viewModel = new ViewModelProvider(this).get(RecordViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work_order_record, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(new RecordAdapter(this));
        // Observing with the view's lifecycle owner drops this observer when the view is
        // destroyed. LiveData hands its latest list to a new observer, so records loaded before
        // the view existed still appear.
        viewModel.records.observe(getViewLifecycleOwner(), records -> {
            RecordAdapter adapter = (RecordAdapter) binding.recyclerView.getAdapter();
            // The delivered list replaces the adapter's list object outright rather than being
            // copied into it.
            adapter.records = records;
            adapter.notifyDataSetChanged();
        });
    }

    public void loadRecords(String workOrderId) {
        viewModel.queryRecords(workOrderId);
    }
}
