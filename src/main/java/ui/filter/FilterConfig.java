/*
 * Bundles the Android Context and LifecycleOwner that filter views are built with, in public
 * mutable fields.
 */
package ui.filter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public class FilterConfig {
    public Context context;
    public LifecycleOwner lifecycleOwner;

    public FilterConfig(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }
}
