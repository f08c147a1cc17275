/*
 * Shows a leaderboard list with a popup filter for work order type and time. The two filter items
 * are given to the PopupFilterView, and submit goes through ForwardingFilterCallbackWithContext to
 * a LeaderboardFilterCallback that holds this activity. A LeaderboardAdapter is attached, an
 * initial load is requested with a null first argument and "0", and every rankings update is
 * copied into the adapter's items.
 */
package com.quavabex.ui.workorder.leaderboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belsanix.libcommon.view.filterview.core.PopupFilterView;
import com.quavabex.R;
import com.quavabex.view.filterview.workOrderTimeItem.WorkOrderTimeBuilder;
import com.quavabex.view.filterview.workOrderTypeItem.WorkOrderTypeBuilder;

import app.databinding2.FilterListBinding;
import app.filter.popup.FilterItem;
import app.workorder.filter.FilterRequestParams;
import app.workorder.filter.ForwardingFilterCallbackWithContext;
import app.workorder.leaderboard.LeaderboardAdapter;
import app.workorder.leaderboard.LeaderboardCloseListener;
import app.workorder.leaderboard.LeaderboardFilterCallback;
import app.workorder.leaderboard.LeaderboardViewModel;

import java.util.ArrayList;
import java.util.List;

public class WorkOrderLeaderboardActivity extends AppCompatActivity {

    public FilterListBinding binding;
    public LeaderboardViewModel viewModel;
    public LeaderboardAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_work_order_leaderboard);
        viewModel = new ViewModelProvider(this)
                .get(LeaderboardViewModel.class);
        binding.toolbar.setNavigationOnClickListener(
                new LeaderboardCloseListener(this));

        // This one params object supplies the context and config to both filter builders and to
        // the forwarding submit listener, so all of them share the same values.
        FilterRequestParams params = new FilterRequestParams(this, this);
        PopupFilterView filterView = binding.filterView;
        LeaderboardFilterCallback callback = new LeaderboardFilterCallback(this);
        List<FilterItem> filterItems = new ArrayList<>();
        // The type item goes into the list before the time item, and the filter view receives them
        // in this order.
        filterItems.add(new WorkOrderTypeBuilder(params.context, params.config).buildFilterItem());
        filterItems.add(new WorkOrderTimeBuilder(params.context, params.config).buildFilterItem());
        filterView.setFilterItems(filterItems);
        filterView.setOnSubmitClickListener(
                new ForwardingFilterCallbackWithContext(params, callback));
        // pullChild(0) runs only after setFilterItems, so it acts on items the filter view already
        // holds.
        for (FilterItem item : filterItems) {
            item.pullChild(0);
        }

        binding.recyclerView.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new LeaderboardAdapter();
        binding.recyclerView.setAdapter(adapter);

        // The load is requested before the observer is registered. LiveData still delivers its
        // latest value once this activity is at least started, so an early result is not lost.
        viewModel.loadLeaderboard(null, "0");

        viewModel.rankings.observe(this, new Observer<List>() {
            @Override
            public void onChanged(List list) {
                LeaderboardAdapter leaderboardAdapter = WorkOrderLeaderboardActivity.this.adapter;
                // The items are cleared before the copy, so a null update empties the list. For
                // example, five shown rows followed by a null update leave zero rows.
                leaderboardAdapter.items.clear();
                if (list != null) {
                    leaderboardAdapter.items.addAll(list);
                }
                leaderboardAdapter.notifyDataSetChanged();
            }
        });
    }

}
