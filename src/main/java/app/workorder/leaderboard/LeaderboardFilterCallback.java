/*
 * Turns a filter popup submission into a leaderboard reload. It takes the key of the first
 * selection in group 0 and in group 1 and passes both to the activity's view model.
 */
package app.workorder.leaderboard;

import com.belsanix.libcommon.view.filterview.core.PopupFilterView;
import com.quavabex.ui.workorder.leaderboard.WorkOrderLeaderboardActivity;

import app.filter.popup.SelectResult;

import java.util.ArrayList;
import java.util.List;

public class LeaderboardFilterCallback implements PopupFilterView.OnSubmitListener {

    public final WorkOrderLeaderboardActivity activity;

    public LeaderboardFilterCallback(WorkOrderLeaderboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit(List<ArrayList<ArrayList<SelectResult>>> results) {

        String startDate = null;
        String endDate = null;

        // Each group must hold at least one inner list; an empty selection leaves its value null
        // instead of failing.
        if (!results.get(0).get(0).isEmpty()) {
            startDate = results.get(0).get(0).get(0).key;
        }
        if (!results.get(1).get(0).isEmpty()) {
            endDate = results.get(1).get(0).get(0).key;
        }

        activity.viewModel.loadLeaderboard(startDate, endDate);
    }
}
