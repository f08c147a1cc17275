/*
 * Closes the settings screen on a click by finishing the activity passed to the constructor.
 */
package app.me.ui;

import android.view.View;

import com.quavabex.ui.main.me.SettingsActivity;

public class SettingsBackClickListener implements View.OnClickListener {

    public final SettingsActivity activity;

    public SettingsBackClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
