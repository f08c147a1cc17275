// Stand-in for the support library's ActivityOptionsCompat, a type that the served arouter-api's
// Postcard holds; it hands on to AndroidX.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {

    private final androidx.core.app.ActivityOptionsCompat options;

    public ActivityOptionsCompat(androidx.core.app.ActivityOptionsCompat options) {
        this.options = options;
    }

    public Bundle toBundle() {
        return options.toBundle();
    }
}
