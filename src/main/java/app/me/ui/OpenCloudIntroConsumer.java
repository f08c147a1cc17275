/*
 * Opens an in-app web page when the settings item fires. It starts the web activity with the page
 * address under the "URL" extra, and that key must match the one the web activity reads.
 */
package app.me.ui;

import android.content.Intent;

import com.quavabex.ui.main.me.SettingsActivity;
import com.quavabex.ui.web.WebActivity;

import io.reactivex.functions.Consumer;

public class OpenCloudIntroConsumer implements Consumer<Object> {

    public final SettingsActivity activity;

    public OpenCloudIntroConsumer(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("URL", "http://www.vendor.example/cloud.html?introId=16");
        activity.startActivity(intent);
    }
}
