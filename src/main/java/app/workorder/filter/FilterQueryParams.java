/*
 * Carries an Android Context and a LifecycleOwner as two public fields, both assigned once by the
 * constructor.
 */
package app.workorder.filter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

public class FilterQueryParams {
    public Context context;

    public LifecycleOwner config;

    public FilterQueryParams(Context context, LifecycleOwner config) {
        this.context = context;
        this.config = config;
    }


}
