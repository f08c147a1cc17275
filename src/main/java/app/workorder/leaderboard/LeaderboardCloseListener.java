/*
 * Closes the leaderboard screen by finishing the activity it was given whenever the bound view is
 * clicked.
 */
package app.workorder.leaderboard;

import android.view.View;

import com.quavabex.ui.workorder.leaderboard.WorkOrderLeaderboardActivity;

public class LeaderboardCloseListener implements View.OnClickListener {

    public final WorkOrderLeaderboardActivity activity;

    public LeaderboardCloseListener(WorkOrderLeaderboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
