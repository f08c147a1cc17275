package ui.filter;

import android.content.Context;

import j.p.k_2;

/**
 * A plain holder. Both fields are public and can be reassigned after construction.
 */
public class FilterConfig {
    public Context context;
    public k_2 lifecycleOwner;

    public FilterConfig(Context context, k_2 lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }
}
