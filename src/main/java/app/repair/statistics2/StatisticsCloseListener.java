/*
 * Closes the hosting activity when the view carrying this listener is clicked, by calling finish
 * on the stored activity.
 */
package app.repair.statistics2;

import android.view.View;

import android.app.Activity;

public class StatisticsCloseListener implements View.OnClickListener {

    public final Activity activity;

    public StatisticsCloseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
